package com.torteren.secondmoveliveproject.utils

import android.content.Context
import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.yuban.ybapp.R

/**
 * The look of a post's kind tag ("definition"): 小众搭子, 玩搭子, 饭搭子 and 聊搭子 each have their
 * icon, background and text colour; any other tag takes the first look; an empty tag is hidden.
 */
object DefinitionIconHelper {

    private fun style(tag: String?): Int = when (tag) {
        "玩搭子" -> 1
        "饭搭子" -> 2
        "聊搭子" -> 3
        else -> 0
    }

    private val icons = intArrayOf(R.drawable.ic_tag1, R.drawable.ic_tag2, R.drawable.ic_tag3, R.drawable.ic_tag4)
    private val backgrounds = intArrayOf(
        R.drawable.dynamic_shape_text_tag_bg, R.drawable.dynamic_shape_text_tag_bg2,
        R.drawable.dynamic_shape_text_tag_bg3, R.drawable.dynamic_shape_text_tag_bg4
    )
    private val colors = intArrayOf(R.color.tag_1, R.color.tag_2, R.color.tag_3, R.color.tag_4)

    /** Shows the tag row (background, icon, text) for [tag], or hides it when the tag is empty. */
    @JvmStatic
    fun showDefinition(context: Context, layout: LinearLayout, icon: ImageView, text: TextView, tag: String?) {
        if (TextUtils.isEmpty(tag)) {
            layout.visibility = View.GONE
            return
        }
        val s = style(tag)
        layout.visibility = View.VISIBLE
        layout.setBackgroundResource(backgrounds[s])
        icon.setImageResource(icons[s])
        text.text = tag
        text.setTextColor(ContextCompat.getColor(context, colors[s]))
    }

    /** Only the tag's icon; hidden when the tag is empty. */
    @JvmStatic
    fun setDefinitionIcon(icon: ImageView, tag: String?) {
        if (TextUtils.isEmpty(tag)) {
            icon.visibility = View.GONE
            return
        }
        icon.visibility = View.VISIBLE
        icon.setImageResource(icons[style(tag)])
    }
}
