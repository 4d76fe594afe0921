/*
 * Assembles coloured rich-text messages in which plain text segments alternate with user names in
 * one colour and end with a highlight in a second colour. Each builder starts a
 * SpannableStringBuilder with the leading text and appends the segments in a fixed order. The
 * spans are set on each piece before it is appended, so their offsets are relative to that piece.
 * poolMsgList is a mutable list held by the object for as long as the process lives, and neither
 * builder touches it.
 */
package com.torteren.secondmoveliveproject.utils

import android.app.Activity
import android.text.Spanned
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.style.ForegroundColorSpan
import androidx.core.content.ContextCompat
import com.torteren.secondmoveliveproject.bean.DestinyPoolMsgBean
import com.yuban.ybapp.R
import java.util.ArrayList

object PoolMsgSpanUtil {
    /**
     * Shared by every caller, because it lives on a singleton object.
     */
    var poolMsgList = ArrayList<DestinyPoolMsgBean>()

    /**
     * The result reads startContent, fromUser, centerContent, toUser, endStrDes, endStr in that
     * order. Only the two names and endStr are coloured.
     */
    public fun buildPayMsg(
        act: Activity,
        startContent: String,
        fromUser: String,
        centerContent: String,
        toUser: String,
        endStrDes: String,
        endStr: String
    ): SpannableStringBuilder {
        val ssb = SpannableStringBuilder(startContent)
        //第一个动态颜色
        val ss1 = SpannableString(fromUser)
        // The span covers the whole name, from index 0 to its length. With EXCLUSIVE_EXCLUSIVE,
        // text inserted later at either edge does not take the colour. An empty name gives a
        // zero-length span.
        ss1.setSpan(ForegroundColorSpan(ContextCompat.getColor(act, R.color.destiny_pool_msg_color1)),
            0,
            fromUser.length,
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        // Appending a Spanned copies its spans shifted by the current length. For example,
        // startContent "A " puts the fromUser colour at indices 2 to 2 plus the name length.
        ssb.append(ss1)

        ssb.append(centerContent)


        //第二个动态颜色
        val ss3 = SpannableString(toUser)
        ss3.setSpan(ForegroundColorSpan(ContextCompat.getColor(act, R.color.destiny_pool_msg_color1)),
            0,
            toUser.length,
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        ssb.append(ss3)


        // endStrDes is appended as plain text, so only endStr receives the second colour.
        ssb.append(endStrDes)

        val ss2 = SpannableString(endStr)
        ss2.setSpan(ForegroundColorSpan(ContextCompat.getColor(act, R.color.destiny_pool_msg_color2)),
            0,
            ss2.length,
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        ssb.append(ss2)
        return ssb
    }

    /**
     * Same layout as buildPayMsg, except the ending is fixed: a plain connecting word followed by
     * a literal highlight in the second colour.
     */
    public fun buildOpenMsg(
        act: Activity,
        startContent: String,
        fromUser: String,
        centerContent: String,
        toUser: String,
    ): SpannableStringBuilder {
        val ssb = SpannableStringBuilder(startContent)
        //第一个动态颜色
        val ms = SpannableString(fromUser)
        ms.setSpan(ForegroundColorSpan(ContextCompat.getColor(act, R.color.destiny_pool_msg_color1)),
            0,
            fromUser.length,
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        ssb.append(ms)

        ssb.append(centerContent)
        //第二个动态颜色
        val msg2 = SpannableString(toUser)
        msg2.setSpan(ForegroundColorSpan(ContextCompat.getColor(act, R.color.destiny_pool_msg_color1)),
            0,
            toUser.length,
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        ssb.append(msg2)
        ssb.append("开通了")
        val ss2 = SpannableString("小众搭子")
        ss2.setSpan(ForegroundColorSpan(ContextCompat.getColor(act, R.color.destiny_pool_msg_color2)),
            0,
            ss2.length,
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        ssb.append(ss2)
        return ssb
    }


}
