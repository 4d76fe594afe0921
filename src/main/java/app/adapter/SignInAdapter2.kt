/*
 * Draws a row of sign-in days joined by connector lines, and each day shows its reward and whether
 * it is signed. The holder keeps the inflated backgrounds of the lines and the dot, so a bind can
 * restore them after an earlier signed bind has recolored them.
 */
package app.adapter

import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.torteren.secondmoveliveproject.bean.SignBean
import com.yuban.ybapp.R
import databinding.ItemSignInBinding

class SignInAdapter2(
    var items: ArrayList<SignBean.DataBean.ListBean>
) : RecyclerView.Adapter<SignInAdapter2.SignInViewHolder>() {

    var position=0
    override fun getItemCount(): Int = items.size

    override fun onBindViewHolder(holder: SignInViewHolder, position: Int) {
        val binding = holder.binding

        binding.tvDay.text="${items[position].day}天"
        binding.ivReward.setImageResource(R.drawable.ic_sign_in_diamond)

       // giveType 1 shows a diamond count, and 2 switches to the gift icon and label. Any other
       // value shows the raw giveDiamonds number next to the diamond icon set just above.
       if (items[position].giveType==1){//钻石
           binding.tvReward.text= "钻石*${items[position].giveDiamonds}"
       }else if (items[position].giveType==2){//礼包
           binding.ivReward.setImageResource(R.drawable.ic_sign_in_gift)
           binding.tvReward.text="礼包"
       }else{
          binding.tvReward.text= items[position].giveDiamonds.toString()
       }

        // Both lines are reset to visible for recycled views, and then the outer ends are hidden.
        // With a single item, only the left line is hidden, because the first check matches.
        binding.viewLineRight.visibility = View.VISIBLE
        binding.viewLineLeft.visibility = View.VISIBLE

        if (position == 0) {
            binding.viewLineLeft.visibility = View.INVISIBLE
        } else if (position == items.size - 1) {
            binding.viewLineRight.visibility = View.INVISIBLE
        }

        if (items[position].isSign==1) {
            binding.layoutItem.setBackgroundResource(R.drawable.shape_sign_in_taskcenter_bg_select)
            binding.tvDay.text = "已签"
            binding.viewLineLeft.setBackgroundColor(Color.parseColor("#E9E9E9"))
            binding.viewDot.setBackgroundResource(R.drawable.shape_task_center_sign_in_finish)
            binding.ivSigned.visibility = View.VISIBLE
            binding.tvReward.visibility = View.INVISIBLE
        } else {
            binding.layoutItem.setBackgroundResource(R.drawable.shape_sign_in_taskcenter_bg)
            // newDrawable gives each view its own copy of the inflated background instead of a
            // shared instance; a null constant state leaves the background null.
            binding.viewLineLeft.background = holder.lineLeftBg?.newDrawable()
            binding.viewDot.background = holder.dotBg?.newDrawable()
            binding.ivSigned.visibility = View.INVISIBLE
            binding.tvReward.visibility = View.VISIBLE
        }

        // The right line turns grey when the next day is signed, so the line between two signed
        // days is grey from both sides. For example, if days 1 and 2 are both signed, day 1's
        // right line and day 2's left line are both grey.
        if (position < items.size - 1 && items[position + 1]?.isSign==1) {
            binding.viewLineRight.setBackgroundColor(Color.parseColor("#E9E9E9"))
        } else {
            binding.viewLineRight.background = holder.lineRightBg?.newDrawable()
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SignInViewHolder {
        val binding = ItemSignInBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return SignInViewHolder(binding)
    }

    inner class SignInViewHolder(val binding: ItemSignInBinding) : RecyclerView.ViewHolder(binding.root) {
        // Backgrounds as inflated, captured before any bind changes them.
        val lineLeftBg = binding.viewLineLeft.background?.constantState
        val lineRightBg = binding.viewLineRight.background?.constantState
        val dotBg = binding.viewDot.background?.constantState
    }
}
