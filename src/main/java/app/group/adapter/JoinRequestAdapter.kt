/*
 * Shows join requests as rows with avatar and nickname, plus either accept and reject buttons or a
 * status label, depending on each request's state. Clicks on accept, reject or the avatar are
 * passed, with the item and its bound position, to an optional JoinRequestListener that the caller
 * assigns. The adapter never changes items itself, so after acting on a request the caller must
 * update the list and notify the adapter.
 */
package app.group.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.torteren.secondmoveliveproject.bean.group.JoinGroupCheckBean
import com.torteren.secondmoveliveproject.utils.ImageLoader
import databinding.JoinRequestItemBinding

class JoinRequestAdapter(
    private val context: Context,
    var items: ArrayList<JoinGroupCheckBean> = arrayListOf()
) : RecyclerView.Adapter<JoinRequestAdapter.JoinRequestViewHolder>() {

    inner class JoinRequestViewHolder(val binding: JoinRequestItemBinding) :
        RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): JoinRequestViewHolder {
        val binding = JoinRequestItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return JoinRequestViewHolder(binding)
    }

    override fun getItemCount(): Int = items.size

    override fun onBindViewHolder(holder: JoinRequestViewHolder, position: Int) {
        val binding = holder.binding
        val item = items[position]

        ImageLoader.loadImage(item.pic, binding.ivAvatar)
        binding.tvNickname.text = item.nick


        // State 1 counts as pending and is the only state that shows the two action buttons; every
        // other state hides them and shows tvStatus.
        if (item.state == 1) {
            binding.tvAccept.visibility = View.VISIBLE
            binding.tvReject.visibility = View.VISIBLE
            binding.tvStatus.visibility = View.GONE
        } else {
            binding.tvAccept.visibility = View.GONE
            binding.tvReject.visibility = View.GONE
            binding.tvStatus.visibility = View.VISIBLE
            // Only states 2 and 3 set a label, so any other value keeps whatever text the recycled
            // tvStatus held from an earlier bind.
            when (item.state) {
                2 -> binding.tvStatus.text = "已通过"
                3 -> binding.tvStatus.text = "已拒绝"

            }
        }


        // The listener is read at click time, so it may be assigned after rows are bound; while it
        // is null, taps do nothing.
        binding.tvAccept.setOnClickListener { listener?.onAcceptClick(item, position) }
        binding.tvReject.setOnClickListener { listener?.onRejectClick(item, position) }
        binding.ivAvatar.setOnClickListener {
            listener?.onAvatarClick(item, position)
        }
    }


    var listener: JoinRequestListener? = null

    interface JoinRequestListener {
        fun onAcceptClick(item: JoinGroupCheckBean, position: Int)
        fun onRejectClick(item: JoinGroupCheckBean, position: Int)
        fun onAvatarClick(item: JoinGroupCheckBean, position: Int)
    }


}
