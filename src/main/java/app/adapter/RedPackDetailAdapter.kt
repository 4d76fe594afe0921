/*
 * Keeps its own list, which getData exposes for changes, and binds each entry's avatar, nick,
 * claim time and diamond amount into a view-binding row.
 */
package app.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.torteren.secondmoveliveproject.bean.RedPackInfoBean.RedPacketsDetailsBean
import com.torteren.secondmoveliveproject.utils.ImageLoader
import databinding.ItemRedPackDetailBinding

/**
 * The claim list of a red packet (RedPackDetailActivity): avatar, nick, time and the diamonds each
 * receiver took. The caller fills getData() and notifies.
 */
class RedPackDetailAdapter : RecyclerView.Adapter<RedPackDetailAdapter.ViewHolder>() {

    private val data = ArrayList<RedPacketsDetailsBean>()

    fun getData(): MutableList<RedPacketsDetailsBean> = data

    override fun getItemCount() = data.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        ViewHolder(ItemRedPackDetailBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = data[position]
        with(holder.binding) {
            ImageLoader.loadImage(item.userheads, ivAvatar)
            // A null nick or time shows as empty text, so a recycled row does not keep the
            // previous entry's values.
            tvNick.text = item.nick ?: ""
            tvTime.text = item.createTime ?: ""
            // A null price shows as 0, so the row reads "0钻"; a price of 12 reads "12钻".
            tvPrice.text = "${item.price ?: "0"}钻"
        }
    }

    class ViewHolder(val binding: ItemRedPackDetailBinding) : RecyclerView.ViewHolder(binding.root)
}
