/*
 * Binds recommended talent circles into rows of one layout showing owner nickname, circle name,
 * trend and member counts, cover and avatar. Every list entry becomes a row, with no footer type.
 * A tap on a type 1 entry opens the circle detail screen when joined or the join screen otherwise.
 */
package app.adapter2

import android.app.Activity
import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.torteren.secondmoveliveproject.activity.circle.CircleDetailActivity
import com.torteren.secondmoveliveproject.activity.circle.CircleJoinActivity
import com.torteren.secondmoveliveproject.bean.RecommendCityTalentUserBean
import com.torteren.secondmoveliveproject.utils.ImageLoader
import databinding.ItemRecommendBinding

class TalentAdapter(
    var activity: Activity,
    var list: ArrayList<RecommendCityTalentUserBean> = ArrayList()
) :
    RecyclerView.Adapter<TalentAdapter.RecommendViewHolder>() {
    private var enabled = true

    override fun onBindViewHolder(holder: RecommendViewHolder, position: Int) {
        // Every field, the online dot and the click listener are set on each bind, so a recycled
        // row keeps nothing from its previous entry.
        holder.binding.apply {

            val item = list[position]

            tvName.text = item.userNick
            tvGroupName.text = item.minGroupName
            tvTrendsNum.text = item.trendsNum.toString()
            tvUserNum.text = item.userNum.toString()
            ImageLoader.loadImage(item.groupHeads,ivCover)
            ImageLoader.loadAvatar(item.roleHeads,ivAvatar)


            // Only onlinestatus 1 or 3 shows the dot; 0, 2 or any other value hides it.
            if (item.onlinestatus == 1 || item.onlinestatus == 3) {
                onlineDot.visibility = View.VISIBLE
            } else {
                onlineDot.visibility = View.GONE
            }
            // The tap reads list again at the bound position. Entries with a type other than 1 are
            // ignored, and isJoin 2 counts as joined.
            root.setOnClickListener {

                if (list[position].type == 1) {
                    if (list[position].isJoin == 2) {
                        val intent = Intent(activity, CircleDetailActivity::class.java)
                        intent.putExtra("circle_id", list[position].id.toString())
                        activity.startActivity(intent)
                    } else {
                        val intent = Intent(activity, CircleJoinActivity::class.java)
                        intent.putExtra("circle_id", list[position].id.toString())
                        activity.startActivity(intent)
                    }
                }


            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecommendViewHolder {
        // Inflated with attachToParent false because RecyclerView attaches the row itself.
        return RecommendViewHolder(
            ItemRecommendBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )
    }

    override fun getItemCount(): Int {
        return list.size
    }

    inner class RecommendViewHolder(var binding: ItemRecommendBinding) :
        RecyclerView.ViewHolder(binding.root)

}
