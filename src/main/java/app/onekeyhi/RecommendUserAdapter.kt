package app.onekeyhi

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.torteren.secondmoveliveproject.bean.onekeyHi.RecommendHiUserBean
import com.torteren.secondmoveliveproject.utils.ImageLoader
import databinding.ItemRecommendHiUserBinding

/**
 * The users offered by the one-key greeting dialog (RecommendUserDialog): avatar and nick, in the
 * dialog's two-column grid. The list is the dialog's own, shown as given.
 */
class RecommendUserAdapter(private val users: ArrayList<RecommendHiUserBean>) :
    RecyclerView.Adapter<RecommendUserAdapter.UserHolder>() {

    class UserHolder(val binding: ItemRecommendHiUserBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): UserHolder =
        UserHolder(ItemRecommendHiUserBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun onBindViewHolder(holder: UserHolder, position: Int) {
        val user = users[position]
        ImageLoader.load(user.pic, holder.binding.ivAvatar)
        holder.binding.tvName.text = user.nick
    }

    override fun getItemCount(): Int = users.size
}
