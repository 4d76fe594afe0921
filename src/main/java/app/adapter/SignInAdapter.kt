/*
 * Renders the sign-in reward rows. Each row shows its day count plus a reward label and icon
 * chosen by giveType, dims days already signed, and highlights the row at selectedPosition.
 */
package app.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.torteren.secondmoveliveproject.bean.SignBean
import com.yuban.ybapp.R
import databinding.ItemSignInBinding

class SignInAdapter(private val items: ArrayList<SignBean.DataBean.ListBean>) :
    RecyclerView.Adapter<SignInAdapter.SignInViewHolder>() {

    /**
     * Index of the highlighted row, 0 by default. It is read only during binding, so a new value
     * appears only after the caller notifies the affected rows.
     */
    var selectedPosition = 0

    inner class SignInViewHolder(val binding: ItemSignInBinding) :
        RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SignInViewHolder {
        val binding = ItemSignInBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return SignInViewHolder(binding)
    }

    override fun onBindViewHolder(holder: SignInViewHolder, position: Int) {
        holder.binding.tvDay.text = items[position].day.toString() + "天"
        // The diamond icon is set first as the default, so a recycled gift row does not keep its
        // gift icon; only giveType 2 replaces it.
        holder.binding.ivIcon.setImageResource(R.drawable.ic_sign_in_diamond)
        // giveType 1 gives, for example, "50钻石" for 50 diamonds; type 2 shows the gift label; any
        // other type shows the bare number.
        if (items[position].giveType == 1) {
            holder.binding.tvReward.text =
                items[position].giveDiamonds.toString() + "钻石"
        } else if (items[position].giveType == 2) {
            holder.binding.ivIcon.setImageResource(R.drawable.ic_sign_in_gift)
            holder.binding.tvReward.text = "惊喜礼包"
        } else {
            holder.binding.tvReward.text =
                items[position].giveDiamonds.toString()
        }

        // isSign 1 halves the row's alpha, and every other value restores full opacity.
        if (items[position].isSign == 1) {
            holder.binding.itemLayout.transitionAlpha = 0.5f
        } else {
            holder.binding.itemLayout.transitionAlpha = 1f
        }

        if (selectedPosition == position) {
            holder.binding.itemLayout.setBackgroundResource(R.drawable.shape_sign_in_item_bg_select)
        } else {
            holder.binding.itemLayout.setBackgroundResource(R.drawable.shape_sign_in_item_bg)
        }

    }


    override fun getItemCount(): Int {
        return items.size
    }

}
