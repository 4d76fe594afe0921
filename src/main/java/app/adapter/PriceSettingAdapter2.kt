/*
 * Fills each item_charge_settings_pull_down row from a price option: surfaceName goes into
 * tvListName, and the select icon is shown only when item.select is true. Rows are drawn from the
 * list managed by BaseQuickAdapter.
 */
package app.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.torteren.secondmoveliveproject.bean.PriceSetting
import com.yuban.ybapp.R

class PriceSettingAdapter2 : BaseQuickAdapter<PriceSetting.DataBean.PriceListBean.`_$3Bean`, BaseViewHolder>(
    R.layout.item_charge_settings_pull_down
) {

    override fun convert(holder: BaseViewHolder, item: PriceSetting.DataBean.PriceListBean.`_$3Bean`) {
        holder.setText(
            R.id.tvListName,
            item.surfaceName
        )
        holder.setVisible(
            R.id.ivListSelectIcon,
            item.select
        )
    }
}
