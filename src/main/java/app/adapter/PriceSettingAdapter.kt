/*
 * Renders each price option as a row showing its surfaceName, with the selection icon visible only
 * while the option's select flag is true; a changed flag shows only after a rebind.
 */
package app.adapter

import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.torteren.secondmoveliveproject.bean.PriceSetting
import com.yuban.ybapp.R
import com.chad.library.adapter.base.BaseQuickAdapter

class PriceSettingAdapter : BaseQuickAdapter<PriceSetting.DataBean.PriceListBean.PriceOptionBean, BaseViewHolder>(R.layout.item_charge_settings_pull_down) {

    override fun convert(holder: BaseViewHolder, item: PriceSetting.DataBean.PriceListBean.PriceOptionBean) {
        holder.setText(R.id.tvListName,item.surfaceName)
        val isSelect = item.select
        holder.setVisible(R.id.ivListSelectIcon,isSelect)
    }
}
