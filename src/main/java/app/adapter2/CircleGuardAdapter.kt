/*
 * Shows a ranked list of CircleGuardBean entries, one row per entry with a rank number, avatar,
 * nickname and intimacy value. The adapter keeps the list it was given and never calls notify
 * itself, so whoever changes list must notify the adapter.
 */
package app.adapter2

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.RecyclerView
import com.torteren.secondmoveliveproject.bean.circle.CircleGuardBean
import com.torteren.secondmoveliveproject.utils.ImageLoader
import databinding.ItemGuardBinding

class CircleGuardAdapter(
    var activity: AppCompatActivity,
    var list: ArrayList<CircleGuardBean> = ArrayList()
) :
    RecyclerView.Adapter<CircleGuardAdapter.GuardViewHolder>() {

    inner class GuardViewHolder(var binding: ItemGuardBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): GuardViewHolder {
        return GuardViewHolder(
            ItemGuardBinding.inflate(
                LayoutInflater.from(
                    parent.context
                ), parent, false
            )
        )
    }

    override fun onBindViewHolder(holder: GuardViewHolder, position: Int) {


        // The rank shown is offset from the adapter position: position 0 shows 4 and position 2
        // shows 6.
        holder.binding.apply {


            // 排名从第4位开始
            tvRank.text = (position + 4).toString()

            ImageLoader.loadAvatar(list[position].pic,ivAvatar)
            tvNick.text = list[position].nick
            tvIntimacy.text = list[position].intimacy.toString()
        }
    }

    override fun getItemCount(): Int {
        return list.size
    }

}
