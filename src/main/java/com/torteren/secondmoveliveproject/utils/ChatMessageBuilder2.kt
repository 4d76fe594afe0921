package com.torteren.secondmoveliveproject.utils

import android.app.Activity
import android.graphics.BitmapFactory
import android.graphics.drawable.BitmapDrawable
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.text.style.ImageSpan
import androidx.core.content.ContextCompat
import com.torteren.secondmoveliveproject.bean.MyPPMessage
import com.yuban.ybapp.R

/**
 * Turns a gift record of the TV wall / scroll screen into one marquee line:
 * "<from> 送给 <to> [gift picture]". Both names are coloured; the picture is the gift icon that the
 * caller has already downloaded to a local file (an empty path or an unreadable file leaves it out).
 */
object ChatMessageBuilder2 {

    /** The line for one gift: sender, receiver and the gift icon at [giftIconPath]. */
    fun buildGiftMessage(act: Activity, fromUser: String, toUser: String, giftIconPath: String): SpannableStringBuilder {
        val ssb = SpannableStringBuilder()
        ssb.append(colored(act, fromUser))
        ssb.append(" 送给 ")
        ssb.append(colored(act, toUser))
        val bitmap = if (giftIconPath.isEmpty()) null else BitmapFactory.decodeFile(giftIconPath)
        if (bitmap != null) {
            val drawable = BitmapDrawable(act.resources, bitmap)
            val size = (20 * act.resources.displayMetrics.density).toInt()
            drawable.setBounds(0, 0, size, size)
            val icon = SpannableString(" ")
            icon.setSpan(ImageSpan(drawable, ImageSpan.ALIGN_BOTTOM), 0, 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            ssb.append(" ")
            ssb.append(icon)
        }
        return ssb
    }

    /** The marquee line of one TV-wall record (names may be missing: they show as empty). */
    fun buildNotice(act: Activity, item: MyPPMessage.DataDTO, giftIconPath: String): SpannableStringBuilder {
        return buildGiftMessage(act, item.fromUserName ?: "", item.toUserName ?: "", giftIconPath)
    }

    /** Same as [buildNotice] (the home page's name for it). */
    fun build(act: Activity, item: MyPPMessage.DataDTO, giftIconPath: String): SpannableStringBuilder {
        return buildNotice(act, item, giftIconPath)
    }

    private fun colored(act: Activity, text: String): SpannableString {
        val ss = SpannableString(text)
        ss.setSpan(ForegroundColorSpan(ContextCompat.getColor(act, R.color.destiny_pool_msg_color1)),
            0, text.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        return ss
    }
}
