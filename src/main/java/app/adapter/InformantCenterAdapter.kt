/*
 * Shows one report record per row: its type, creation time, a state badge whose background and
 * text color follow the state code, the description, an optional grid of attached pictures, and
 * contact info. The attached images arrive as one comma-separated string. That string is split
 * into URLs for a nested InformantPictureAdapter, and tapping a picture opens that single image in
 * ImageBrowser. pageType is fixed at construction and, together with state, decides whether the
 * contact block is visible.
 */
package app.adapter

import android.annotation.SuppressLint
import android.app.Activity
import android.text.TextUtils
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.torteren.secondmoveliveproject.bean.InformantCenterBean
import com.torteren.secondmoveliveproject.lookimage.ImageBrowser
import com.torteren.secondmoveliveproject.lookimage.bean.ImageViewInfo
import com.yuban.ybapp.R

class InformantCenterAdapter(val pageType: Int) :
    com.chad.library.adapter.base.BaseQuickAdapter<InformantCenterBean.DataBean, BaseViewHolder>(R.layout.item_informant_center) {
    @SuppressLint("NotifyDataSetChanged")
    override fun convert(helper: BaseViewHolder, item: InformantCenterBean.DataBean) {
        helper.setText(R.id.tvItemTypeName, "举报类型：" + item.feedbacktypeText)
        helper.setText(R.id.tvItemCreateTime, "创建时间：" + item.createtime)
        val tvItemAuditStatus = helper.getView<TextView>(R.id.tvItemAuditStatus)
        tvItemAuditStatus.text = item.stateText
        // States 1, 2 and 3 each get their own badge shape; any other state reuses the state-1
        // look.
        tvItemAuditStatus.setBackgroundResource(
            when (item.state) {
                1 -> R.drawable.shape_round_100_white8
                2 -> R.drawable.shape_round_100_green_26_15
                3 -> R.drawable.shape_round_100_red_f9_15
                else -> R.drawable.shape_round_100_white8
            }
        )

        // The text color follows the same state mapping as the background, so badge and text
        // always change together.
        tvItemAuditStatus.setTextColor(
            when (item.state) {
                1 -> tvItemAuditStatus.context.resources.getColor(R.color.white45)
                2 -> tvItemAuditStatus.context.resources.getColor(R.color.green_26)
                3 -> tvItemAuditStatus.context.resources.getColor(R.color.red_f9)
                else -> tvItemAuditStatus.context.resources.getColor(R.color.white45)
            }
        )

        helper.setText(R.id.tvItemDescribe, item.message)
        val rvItemPicture = helper.getView<RecyclerView>(R.id.rvItemPicture)
        val imgUrl = item.img
        // isEmpty treats null and "" alike, so both hide the picture grid.
        if (!TextUtils.isEmpty(imgUrl)) {
            rvItemPicture.visibility = View.VISIBLE
            // A new adapter and a 4-column grid manager are created on every bind, so a recycled
            // row never shows another record's pictures.
            val pictureAdapter = InformantPictureAdapter()
            rvItemPicture.layoutManager = GridLayoutManager(rvItemPicture.context, 4)
            rvItemPicture.adapter = pictureAdapter
            // Splitting "a.jpg, ,b.jpg" gives "a.jpg", " " and "b.jpg"; trimming and dropping
            // empty entries leaves two URLs.
            pictureAdapter.setList(imgUrl?.split(",")?.map {
                it.trim()
            }?.filter {
                it.isNotEmpty()
            }?.toMutableList() ?: arrayListOf())
            pictureAdapter.notifyDataSetChanged()
            // The listener holds both adapters: the picture adapter to read the tapped URL, and
            // this adapter to reach its context.
            pictureAdapter.setOnItemClickListener(
                InformantPictureClickListener(
                    pictureAdapter,
                    this
                )
            )
        } else {
            rvItemPicture.visibility = View.GONE
        }
        // The contact block shows only when pageType is 0 and state is neither 3 nor 4. For
        // example, pageType 0 with state 2 shows it, while pageType 1 hides it whatever the state.
        helper.getView<FrameLayout>(R.id.flItemContactInformationLayout).visibility =
            if (pageType != 0 || item.state == 4 || item.state == 3) View.GONE else View.VISIBLE
        helper.setText(R.id.tvItemContactInformation, "我的联系方式：" + item.contact)
        // The contact line itself is hidden when contact is null or empty, even if its surrounding
        // block is visible.
        helper.setGone(R.id.tvItemContactInformation, TextUtils.isEmpty(item.contact))
    }

    /**
     * Opens the tapped picture full screen. The browser receives only that one image, so start
     * position 0 always points at it.
     */
    class InformantPictureClickListener(
        private val pictureAdapter: InformantPictureAdapter,
        private val informantAdapter: InformantCenterAdapter
    ) : com.chad.library.adapter.base.listener.OnItemClickListener {
        override fun onItemClick(
            adapter: com.chad.library.adapter.base.BaseQuickAdapter<*, *>,
            view: View,
            position: Int
        ) {
            val imageUrl = pictureAdapter.data[position]
            val imageViewInfo = ImageViewInfo()
            imageViewInfo.setUrl(imageUrl)
            // The cast requires the adapter's context to be an Activity. Saving is enabled and
            // drag is turned off.
            ImageBrowser.with(informantAdapter.context as Activity)
                .setImageInfo(imageViewInfo)
                .setEnableSave(true)
                .setEnableDrag(false)
                .setStartPosition(0)
                .setIndicatorStyle(ImageBrowser.IndicatorStyle.Number)
                .show()
        }

    }
}
