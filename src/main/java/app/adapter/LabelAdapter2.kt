/*
 * Shows a list of label strings in which a blank entry becomes an edit button instead of text.
 * Each bind sets the text and the edit icon to opposite visibility, so a recycled row never shows
 * both.
 */
package app.adapter

import android.content.Context
import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.torteren.secondmoveliveproject.activity.EditlAbelActivity
import databinding.ItemLabel2Binding as ItemLabelBinding2

class LabelAdapter2(
    private var context: Context, var labels: ArrayList<String>
) : RecyclerView.Adapter<LabelAdapter2.LabelViewHolder>() {
    override fun onBindViewHolder(holder: LabelViewHolder, position: Int) {
        holder.binding.tvLabel.text = labels[position]
        if (labels[position].isNullOrBlank()) {
            holder.binding.tvLabel.visibility = View.GONE
            holder.binding.ivEdit.visibility = View.VISIBLE
        } else {
            holder.binding.tvLabel.visibility = View.VISIBLE
            holder.binding.ivEdit.visibility = View.GONE
        }
        // The listener is set on every row, but the icon is visible only for blank labels; a tap
        // opens EditlAbelActivity with no extras, started from the context passed in.
        holder.binding.ivEdit.setOnClickListener {
            context.startActivity(
                Intent(
                    context,
                    EditlAbelActivity::class.java
                )
            )
        }
    }
    
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): LabelViewHolder {
        val view = ItemLabelBinding2.inflate(LayoutInflater.from(parent.context), parent, false)
        return LabelViewHolder(view)
    }
    
    override fun getItemCount() = labels.size
    
    inner class LabelViewHolder(val binding: ItemLabelBinding2) : RecyclerView.ViewHolder(binding.root)
}
