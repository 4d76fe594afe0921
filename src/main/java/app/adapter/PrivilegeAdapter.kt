/*
 * Binds a list of privilege items, each with a title, a description and an optional icon, into
 * rows inflated through view binding. The adapter offers no way to change the list after
 * construction.
 */
package app.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.torteren.secondmoveliveproject.utils.helper.IntimacyLevelHelper
import databinding.ItemPrivilegeBinding

class PrivilegeAdapter(
    val context: Context,
    private val items: ArrayList<IntimacyLevelHelper.LevelItem>
) : RecyclerView.Adapter<PrivilegeAdapter.PrivilegeViewHolder>() {

    inner class PrivilegeViewHolder(val binding: ItemPrivilegeBinding) :
        RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PrivilegeViewHolder {
        val binding =
            ItemPrivilegeBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return PrivilegeViewHolder(binding)
    }

    override fun onBindViewHolder(holder: PrivilegeViewHolder, position: Int) {

        // Only the last row hides its divider, so a list of 3 shows dividers under rows 0 and 1.
        // Both branches set visibility because rows are recycled.
        if (position == items.size - 1) {
            holder.binding.viewDivider.visibility = View.GONE
        } else {
            holder.binding.viewDivider.visibility = View.VISIBLE
        }

        holder.binding.tvTitle.text = items[position].title
        holder.binding.tvDesc.text = items[position].description
        // An iconRes of 0 means no icon, so the image view is hidden instead of loading resource
        // 0.
        if (items[position].iconRes == 0) {
            holder.binding.ivIcon.visibility = View.GONE
        } else {
            holder.binding.ivIcon.visibility = View.VISIBLE
            holder.binding.ivIcon.setImageResource(items[position].iconRes)
        }


    }

    override fun getItemCount(): Int {
        return items.size
    }
}
