/*
 * Builds a SpannableStringBuilder in which the first occurrence of a name inside a message is
 * drawn in a resource color, and the rest of the text stays unstyled. Both variants split the
 * message into a prefix, the colored name and a suffix. The SH variant can also append a trailing
 * string in a second color. When the name is not found, the plain message comes back unchanged.
 */
package com.by.im.holder

import android.content.Context
import android.text.Spannable
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.style.ForegroundColorSpan
import androidx.core.content.ContextCompat
import com.yuban.ybapp.R

object ImSpanHelper {

    /**
     * Gives the same result as calling the four-argument form with color_tv_wall.
     */
    fun imMessage(act:Context,content:String,name:String): SpannableStringBuilder{
        return imMessage(act, content, name, R.color.color_tv_wall)
    }

    fun imMessage(act:Context,content:String,name:String,txtColor :Int= R.color.color_tv_wall): SpannableStringBuilder{
        // Only the first match is colored. For example, content "Tom invited Tom" with name "Tom"
        // gives index 0, an empty prefix, a colored "Tom" and an unstyled suffix " invited Tom".
        return   content.indexOf(name).takeIf { it != -1 }?.let { index ->
            // 1) 拿到前缀尾后缀
            val before = content.subSequence(0, index)

            // 2) 用两个部分拼成可变的 Spannable
            val sb = SpannableStringBuilder(before)

            // 2) 名字着色
            val nameSpan = SpannableString(name).apply {
                setSpan(
                    ForegroundColorSpan(ContextCompat.getColor(act, txtColor)),
                    0, name.length,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                )
            }
            sb.append(nameSpan)

            // 3) 后缀
            val after = content.substring(index + name.length)
            sb.append(after)

            sb
        }?:SpannableStringBuilder(content)
    }

    /**
     * endStr is appended in im_color_1 when name is null or empty, and also when the name is
     * found. When a non-empty name is missing, the elvis return below exits before the also block,
     * so the result is the plain content only.
     */
    fun imMessageSH(act:Context,content:String,name:String?,endStr:String): SpannableStringBuilder{
        return if (name.isNullOrEmpty()){
            SpannableStringBuilder(content)
        }else{
            // 找不到名字时直接返回原文，不追加 endStr
            content.indexOf(name).takeIf { it != -1 }?.let { index ->
                // 1) 拿到前缀尾后缀
                val before = content.subSequence(0, index)

                // 2) 用两个部分拼成可变的 Spannable
                val sb = SpannableStringBuilder(before)

                // 2) 名字着色
                val nameSpan = SpannableString(name).apply {
                    setSpan(
                        ForegroundColorSpan(ContextCompat.getColor(act, R.color.color_tv_wall)),
                        0, name.length,
                        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                    )
                }
                sb.append(nameSpan)

                // 3) 后缀
                val after = content.substring(index + name.length)
                sb.append(after)

                sb
            }?: return SpannableStringBuilder(content)


        }.also {
            val colorStr2 = SpannableString(endStr).apply {
                setSpan(
                    ForegroundColorSpan(ContextCompat.getColor(act,R.color.im_color_1)),
                    0,
                    endStr.length,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                )
            }
            it.append(colorStr2)
        }
    }

}
