/*
 * Binds intimacy level items to rows. In goddess mode each row shows the item's icon and hides its
 * title; otherwise it shows the title text and hides the icon. In both modes the content text is
 * set.
 */
package app.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.torteren.secondmoveliveproject.utils.helper.IntimacyLevelHelper
import databinding.ItemLabelBinding

/**
 * isGoddess is fixed at construction, so switching display modes needs a new adapter.
 */
class LabelAdapter(
    private val context: Context,
    private val labels: ArrayList<IntimacyLevelHelper.LevelItem>,
    private val isGoddess: Boolean
) : RecyclerView.Adapter<LabelAdapter.LabelHolder>() {

    inner class LabelHolder(val binding: ItemLabelBinding) :
        RecyclerView.ViewHolder(binding.root)

    override fun onBindViewHolder(holder: LabelHolder, i: Int) {
        val binding = holder.binding
        // 女神显示图标，否则显示文字
        if (isGoddess) {
            binding.tvTitle.visibility = View.GONE
            binding.ivIcon.visibility = View.VISIBLE
            // An iconRes of 0 stands for no icon, so the image view is hidden rather than given
            // resource 0; both branches set visibility because rows are recycled.
            if (labels[i].iconRes == 0) {
                binding.ivIcon.visibility = View.GONE
            } else {
                binding.ivIcon.visibility = View.VISIBLE
                binding.ivIcon.setImageResource(labels[i].iconRes)
            }
        } else {
            binding.tvTitle.visibility = View.VISIBLE
            binding.ivIcon.visibility = View.GONE
            binding.tvTitle.text = (labels[i].title)
        }
        binding.tvContent.text = (labels[i].content)
    }


    override fun onCreateViewHolder(parent: ViewGroup, i: Int): LabelHolder {
        val binding = ItemLabelBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return LabelHolder(binding)
    }

    override fun getItemCount(): Int {
        return labels.size
    }
}
