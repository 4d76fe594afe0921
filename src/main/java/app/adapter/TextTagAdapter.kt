/*
 * Shows strings as tags and highlights the one at selectedIndex, using the dom background for it
 * and the normal background for the rest. Tapping a tag makes it the selection and redraws the
 * list.
 */
package app.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.yuban.ybapp.R
import databinding.TagItemBinding

class TextTagAdapter(var tags:ArrayList<String>) : RecyclerView.Adapter<TextTagAdapter.TagViewHolder>() {
    inner class TagViewHolder(val binding: TagItemBinding) : RecyclerView.ViewHolder(binding.root)

    /**
     * Starts at 0, so the first tag is highlighted at first. Callers can read it or set it before
     * binding, and an index outside tags highlights nothing.
     */
    var selectedIndex = 0;
    override fun onBindViewHolder(holder: TagViewHolder, position: Int) {
        with(holder.binding){
            tagText.text = tags[position]
            if(selectedIndex == position){
                tagText.setBackgroundResource(R.drawable.shape_btn_dom)
            } else {
                tagText.setBackgroundResource(R.drawable.shape_btn_sm_normal)
            }

            tagText.setOnClickListener {
                selectedIndex = position
                // The whole list is redrawn because both the old and the new selected rows must
                // change their background.
                notifyDataSetChanged()
            }
        }
    }

    override fun getItemCount(): Int {
        return tags.size
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TagViewHolder {
        return TagViewHolder(TagItemBinding.inflate(LayoutInflater.from (parent.context), parent, false))
    }
}
