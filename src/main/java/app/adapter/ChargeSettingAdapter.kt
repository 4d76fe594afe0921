/*
 * Binds each price option to an item_charge_settings_pull_down row, showing its surfaceName and
 * showing the selection icon only while the item's select flag is true.
 */
package app.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.torteren.secondmoveliveproject.bean.PriceSetting
import com.yuban.ybapp.R

class ChargeSettingAdapter : BaseQuickAdapter<PriceSetting.DataBean.PriceListBean.PriceItemBean, BaseViewHolder>(R.layout.item_charge_settings_pull_down) {
    override fun convert(holder: BaseViewHolder, item: PriceSetting.DataBean.PriceListBean.PriceItemBean) {
        holder.setText(R.id.tvListName,item.surfaceName)
        holder.setVisible(R.id.ivListSelectIcon, item.select)
    }
}
