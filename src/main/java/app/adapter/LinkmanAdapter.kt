/*
 * Shows contacts from a LinkmanBean list, one ItemLinkmanBinding row each, with avatar, nick and
 * qinmidu value. A paid badge appears when ismoney is 1, and an online dot appears when
 * onlinestatus is 1. Row taps are forwarded to listener, and while listener is null, taps do
 * nothing.
 */
package app.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.torteren.secondmoveliveproject.bean.LinkmanBean
import com.torteren.secondmoveliveproject.utils.ImageLoader
import databinding.ItemLinkmanBinding

/**
 * items is read directly on every bind, so callers that replace or change it must also notify the
 * adapter.
 */
class LinkmanAdapter(
    var items: ArrayList<LinkmanBean> = ArrayList()
) : RecyclerView.Adapter<LinkmanAdapter.LinkmanViewHolder>() {

    // 列表项点击回调接口
    var listener: OnLinkmanClickListener? = null

    // 联系人列表项点击回调接口
    interface OnLinkmanClickListener {
        fun onLinkmanClick(linkman: LinkmanBean)
    }

    // ViewHolder类持有ViewBinding实例
    inner class LinkmanViewHolder(val binding: ItemLinkmanBinding) :
        RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): LinkmanViewHolder {
        // 创建ViewBinding实例（替代inflater.inflate()）
        val binding =
            ItemLinkmanBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return LinkmanViewHolder(binding)
    }

    override fun onBindViewHolder(holder: LinkmanViewHolder, position: Int) {
        val binding = holder.binding
        // 加载头像
        ImageLoader.loadAvatar(items[position].pic, binding.ivAvatar)

        // 设置付费标识
        binding.ivPaid.visibility = if (items[position].ismoney == 1) {
            View.VISIBLE
        } else {
            View.GONE
        }

        // 设置姓名
        binding.tvNick.text = items[position].nick.toString()

        // 设置亲密度
        binding.tvIntimacy.text = items[position].qinmidu.toString()

        // 设置在线状态
        binding.viewOnline.visibility = if (items[position].onlinestatus != 1) {
            View.GONE
        } else {
            View.VISIBLE
        }

        // 设置列表项点击事件
        binding.root.setOnClickListener {
            // The click passes items[position], using the position from this bind.
            listener?.onLinkmanClick(items[position])
        }
    }

    override fun getItemCount(): Int {
        return items.size
    }
}
