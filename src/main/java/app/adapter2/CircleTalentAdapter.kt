/*
 * Lists recommended talent circles plus an optional footer row that opens the full talent screen.
 * A footer is any bean whose id is -1. getItemViewType maps it to typeFooter, onCreateViewHolder
 * inflates the footer layout for that type, and onBindViewHolder casts the holder back by the same
 * code. Ordinary rows show the circle and owner details. For type 1 entries they open the circle
 * detail or join screen.
 */
package app.adapter2

import android.app.Activity
import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.torteren.secondmoveliveproject.activity.TalentActivity
import com.torteren.secondmoveliveproject.activity.circle.CircleDetailActivity
import com.torteren.secondmoveliveproject.activity.circle.CircleJoinActivity
import com.torteren.secondmoveliveproject.bean.RecommendCityTalentUserBean
import com.torteren.secondmoveliveproject.utils.ImageLoader
import databinding.ItemFooterBinding
import databinding.ItemTalentBinding

class CircleTalentAdapter(
    var activity: Activity,
    var list: ArrayList<RecommendCityTalentUserBean> = ArrayList()
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    private var enabled = true
    /**
     * View type codes shared by getItemViewType, onCreateViewHolder and onBindViewHolder. Any code
     * other than typeFooter yields a talent row.
     */
    val typeItem = 1
    val typeFooter = 2

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        if (viewType==typeFooter){
            return FooterViewHolder(
                ItemFooterBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
            )
        }
        return TalentViewHolder(
            ItemTalentBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )
    }

    override fun getItemCount(): Int {
        return list.size
    }

    override fun getItemViewType(position: Int): Int {
        // The footer is marked by the sentinel id -1. For example, ids [5, 9, -1] give types 1, 1,
        // 2, and every bean with id -1 becomes a footer.
        return if ( list[position].id == -1){
            typeFooter// 底部
        }else{
            typeItem
        }
    }
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder.itemViewType == typeItem) {
            // The cast holds because onCreateViewHolder builds a TalentViewHolder for every type
            // except typeFooter.
            val binding = (holder as TalentViewHolder).binding
            val item = list[position]

            binding.tvName.text = item.userNick
            binding.tvGroupName.text = item.minGroupName
            binding.tvTrendsNum.text = item.trendsNum.toString()
            binding.tvUserNum.text = item.userNum.toString()

            ImageLoader.loadImage(item.groupHeads,binding.ivCover)
            ImageLoader.loadAvatar(item.roleHeads,binding.ivAvatar)

            // The online dot shows for onlinestatus 1 or 3 and hides for every other value, which
            // also clears it on recycled rows.
            if (item.onlinestatus == 1 || item.onlinestatus == 3) {
                binding.onlineDot.visibility = View.VISIBLE
            } else {
                binding.onlineDot.visibility = View.GONE
            }
            binding.root.setOnClickListener {
                // Taps on entries whose type is not 1 do nothing. Joined circles (isJoin 2) open
                // the detail screen and others the join screen, both with id as circle_id.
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
        } else {
            val binding = (holder as FooterViewHolder).binding
            // The footer ignores its bean's fields and only opens TalentActivity.
            binding.root.setOnClickListener {
                val intent = Intent(activity, TalentActivity::class.java)
                activity.startActivity(intent)
            }
        }
    }
    inner class TalentViewHolder(var binding: ItemTalentBinding) : RecyclerView.ViewHolder(binding.root)
    inner class FooterViewHolder(var binding: ItemFooterBinding) : RecyclerView.ViewHolder(binding.root)
}
