/*
 * Loads each URL string into the row's ImageFilterView through ImageLoadUtils, using the adapter's
 * own context; InformantCenterAdapter fills it with the split picture URLs of one report.
 */
package app.adapter

import androidx.constraintlayout.utils.widget.ImageFilterView
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.torteren.secondmoveliveproject.utils.ImageLoadUtils
import com.yuban.ybapp.R

class InformantPictureAdapter() :
    com.chad.library.adapter.base.BaseQuickAdapter<String, BaseViewHolder>(R.layout.item_informant_center_picture) {
    override fun convert(helper: BaseViewHolder, item: String) {
        val imageFilterView = helper.getView<ImageFilterView>(R.id.circle_image)
        ImageLoadUtils.loadImage(
            context,
            item,
            imageFilterView
        )
    }
}
