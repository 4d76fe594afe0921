/*
 * Shows featured users, one row each: it loads the avatar, sets the nickname, and shows or hides
 * the real-person label and the online marker from numeric flags. A tap on a row opens
 * PersonalDetailsActivity. It opens in self mode when the row is the signed-in user, and otherwise
 * in other mode carrying that user's id.
 */
package app.adapter

import android.content.Intent
import android.text.TextUtils
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import androidx.constraintlayout.utils.widget.ImageFilterView
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.torteren.secondmoveliveproject.activity.PersonalDetailsActivity
import com.torteren.secondmoveliveproject.bean.GoddessExcellenceBean
import com.torteren.secondmoveliveproject.utils.ImageLoader
import com.torteren.secondmoveliveproject.utils.helper.UserInfoHelper
import com.yuban.ybapp.R
import com.chad.library.adapter.base.BaseQuickAdapter

class GoddessAdapter : BaseQuickAdapter<GoddessExcellenceBean.DataBean, BaseViewHolder>(R.layout.item_goddess_excellence) {

    private fun openProfile(item: GoddessExcellenceBean.DataBean, view: View) {
        // The row counts as the viewer's own when the id, turned into text, equals the stored
        // usercode; for example id 1024 matches usercode "1024". Only the other-user intent
        // carries the userid extra.
        val userCode = UserInfoHelper.getUserInfo(context).data.usercode
        if(TextUtils.equals("${item.id}", userCode)){
            context.startActivity(
                Intent(context, PersonalDetailsActivity::class.java).putExtra("isSelfOrOther", "self")
            )
        }else{
            context.startActivity(
                Intent(context, PersonalDetailsActivity::class.java).putExtra(
                    "userid",
                    item.id.toString()
                ).putExtra("isSelfOrOther", "other")
            )
        }
    }

    override fun convert(holder: BaseViewHolder, item: GoddessExcellenceBean.DataBean) {
        val ifvItemUserHead = holder.getView<ImageFilterView>(R.id.ifv_item_user_head)
        ImageLoader.loadImage(item.pic, ifvItemUserHead)
        val tvUserPriority = holder.getView<ImageView>(R.id.iv_immortal_label)
        // Only isReal equal to 2 shows the label, and every other value hides it; setting both
        // states keeps recycled rows correct.
        if (item.isReal == 2){
            //如果是真人神仙，展示真人的标签
            tvUserPriority.visibility = View.VISIBLE
        }else{
            tvUserPriority.visibility = View.GONE
        }
        holder.setText(R.id.tv_user_name,item.nick)
        val flOnLineLayout = holder.getView<FrameLayout>(R.id.fl_on_line_layout)
        if (item.onlinestatus ==1){
            flOnLineLayout.visibility = View.VISIBLE
        }else{
            flOnLineLayout.visibility = View.GONE
        }
        holder.itemView.setOnClickListener { openProfile(item, it) }
    }
}
