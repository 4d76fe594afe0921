/*
 * Shows a list of article types in a dialog and reports the one the user taps. The caller fills it
 * through setData, which swaps the backing list and refreshes the RecyclerView adapter. Each row
 * binds one ArticleTypeBean's articleType text, and a tap passes that bean to listener, if one is
 * set, then closes the dialog. The close button dismisses the dialog without any callback.
 */
package com.torteren.secondmoveliveproject.dialog

import android.app.Activity
import android.app.Dialog
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.torteren.secondmoveliveproject.bean.ArticleTypeBean
import databinding.DialogArticleTypeBinding
import databinding.ItemTextBinding

class ArticleTypeDialog(val act: Activity) {
    private val binding = DialogArticleTypeBinding.inflate(act.layoutInflater)
    val dialog: Dialog = DialogUtils.createDialog(binding.root)
    /**
     * Only setData replaces this list, and it starts empty, so the dialog shows no rows until
     * setData is called.
     */
    var articleTypes = ArrayList<ArticleTypeBean>()
        private set

    var listener : OnArticleTypeSelectedListener? = null

    private val adapter = ArticleTypeAdapter()

    init {
        binding.btnClose.setOnClickListener {
            dialog.dismiss()
        }

        binding.rvList.layoutManager = LinearLayoutManager(act)
        binding.rvList.adapter = adapter
    }

    fun setData(list: ArrayList<ArticleTypeBean>) {
        // The caller's list is kept by reference, not copied, and notifyDataSetChanged rebinds
        // every row.
        articleTypes = list
        adapter.notifyDataSetChanged()
    }

    inner class ArticleTypeAdapter : RecyclerView.Adapter<ArticleTypeViewHolder>() {

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ArticleTypeViewHolder {
            val barding = ItemTextBinding.inflate(LayoutInflater.from(act), parent, false)
            return ArticleTypeViewHolder(barding)
        }

        override fun onBindViewHolder(holder: ArticleTypeViewHolder, position: Int) {
            holder.binding.root.setOnClickListener {
                // With no listener set, a tap only closes the dialog.
                listener?.onSelected(articleTypes[position])
                dialog.dismiss()
            }
            holder.binding.tvText.text = articleTypes[position].articleType
        }

        override fun getItemCount(): Int {
            return articleTypes.size
        }
    }

    inner class ArticleTypeViewHolder(val binding : ItemTextBinding) : RecyclerView.ViewHolder(binding.root)

    interface OnArticleTypeSelectedListener {
        fun onSelected(articleType : ArticleTypeBean)
    }

}
