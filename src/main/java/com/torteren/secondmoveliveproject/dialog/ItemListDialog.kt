/*
 * Shows a list of strings in a dialog and reports which one the user taps. The constructor
 * inflates the binding, builds the dialog through DialogUtils, and attaches a RecyclerView with a
 * vertical LinearLayoutManager to the inner adapter, which reads the outer items list directly.
 * Assigning a new items list refreshes every row. Tapping a row passes its string to the listener,
 * if one is set, and then dismisses the dialog; the close icon also dismisses it. The listener is
 * read only at tap time, so it can be set any time before then.
 */
package com.torteren.secondmoveliveproject.dialog

import android.app.Activity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import databinding.ItemListDialogBinding
import databinding.ItemTextBinding

class ItemListDialog(val act: Activity) {
    val binding = ItemListDialogBinding.inflate(act.layoutInflater)
    val dialog = DialogUtils.createDialog(binding.root)
    /**
     * Declared above the init block so it already exists when init hands it to the RecyclerView,
     * since Kotlin runs initializers in declaration order.
     */
    private val adapter = ItemAdapter()
    /**
     * Settable as a property from Kotlin; Java and Kotlin may also call setListener or
     * setOnItemClickListener. The setter's JVM name differs so setListener can be a function.
     */
    var listener: OnItemClickListener? = null
        @JvmName("assignListener") set

    interface OnItemClickListener {
        fun onItemSelected(item: String)
    }

    fun setOnItemClickListener(listener: OnItemClickListener?) {
        this.listener = listener
    }

    /** Same as setOnItemClickListener (the name most screens use). */
    fun setListener(listener: OnItemClickListener?) {
        this.listener = listener
    }

    /**
     * Only a reassignment calls notifyDataSetChanged. Adding to the current list in place leaves
     * the rows stale until the list is assigned again.
     */
    var items = ArrayList<String>()
        set(value) {
            field = value
            adapter.notifyDataSetChanged()
        }

    init {
        binding.ivClose.setOnClickListener {
            dismissOnClick(it)
        }
        binding.recyclerView.layoutManager = LinearLayoutManager(act)
        binding.recyclerView.adapter = adapter
    }

    private fun dismissOnClick(view: View) {
        dialog.dismiss()
    }

    inner class ViewHolder(val binding: ItemTextBinding) :
            RecyclerView.ViewHolder(binding.root)

    /**
     * Inner class, so it can read items, listener and dialog from the enclosing instance.
     */
    inner class ItemAdapter : RecyclerView.Adapter<ViewHolder>() {
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
            val inflater = LayoutInflater.from(act)
            val binding = ItemTextBinding.inflate(inflater, parent, false)
            return ViewHolder(binding)
        }

        override fun onBindViewHolder(holder: ViewHolder, position: Int) {
            // A recycled holder gets a new click listener on each bind, replacing the one from its
            // earlier position.
            holder.binding.root.setOnClickListener {
                onItemClick(position, it)
            }
            holder.binding.tvText.text = items[position]
        }

        override fun getItemCount(): Int {
            return items.size
        }

        private fun onItemClick(position: Int, view: View) {
            listener?.onItemSelected(items[position])
            dialog.dismiss()
        }
    }
}
