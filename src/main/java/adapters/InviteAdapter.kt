package adapters

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.torteren.secondmoveliveproject.bean.InviteBean
import com.torteren.secondmoveliveproject.utils.ImageLoader
import com.yuban.ybapp.R

/**
 * The invitees of the invite page (NewInviteActivity): avatar, nick, ID and registration time.
 * The page fills `data` and notifies.
 */
class InviteAdapter : BaseQuickAdapter<InviteBean.ListBean, BaseViewHolder>(R.layout.item_invite_row) {
    override fun convert(holder: BaseViewHolder, item: InviteBean.ListBean) {
        ImageLoader.load(item.pic, holder.getView(R.id.iv_row_avatar))
        holder.setText(R.id.tv_row_title, item.nick)
        holder.setText(R.id.tv_row_subtitle, "ID: ${item.usercode}")
        holder.setText(R.id.tv_row_value, item.createtime)
    }
}
