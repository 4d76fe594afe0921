/*
 * Shows one intimacy level per row: its image, its content text and, when drawableRes is non-zero,
 * a drawable at the end of that text.
 */
package app.adapter

import android.widget.TextView
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.torteren.secondmoveliveproject.utils.helper.IntimacyLevelHelper
import com.yuban.ybapp.R

class IntimacyPrivilegeAdapter :
    com.chad.library.adapter.base.BaseQuickAdapter<IntimacyLevelHelper.IntimacyLevel, BaseViewHolder>(R.layout.item_intimacy_privilege) {
    override fun convert(helper: BaseViewHolder, item: IntimacyLevelHelper.IntimacyLevel) {
        helper.setImageResource(R.id.iv_intimacy_level, item.imageRes)
        val tvIntimacyLevel = helper.getView<TextView>(R.id.tv_intimacy_content)
        val pos = item.drawableRes
        tvIntimacyLevel.text = item.content
        // The third argument is the right-hand drawable. A resource id of 0 means no drawable, so
        // every bind also clears an icon left over from a recycled row.
        tvIntimacyLevel.setCompoundDrawablesWithIntrinsicBounds(
            0, 0, if (pos == 0) {
                0
            } else {
                pos
            }, 0
        )
    }
}
