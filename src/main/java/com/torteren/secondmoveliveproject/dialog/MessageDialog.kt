/*
 * Shows a reply dialog for one DestinyPoolBean: the sender's avatar and nickname, a rounded image,
 * and an editable message prefilled from the bean with a live character counter. The init block
 * adds the TextWatcher before calling setText, so the counter is already computed for the
 * prefilled message. Tapping the avatar opens the VIP screen when the user's isVip is not "1", and
 * the sender's PersonalDetailsActivity otherwise. Tapping the image only shows a toast, and the
 * close icon dismisses the dialog.
 */
package com.torteren.secondmoveliveproject.dialog

import android.content.Intent
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.View
import com.torteren.secondmoveliveproject.activity.PersonalDetailsActivity
import com.torteren.secondmoveliveproject.activity.mine.VipNewActivity
import com.torteren.secondmoveliveproject.base.BaseActivity
import com.torteren.secondmoveliveproject.bean.DestinyPoolBean
import com.torteren.secondmoveliveproject.utils.ImageLoader
import com.torteren.secondmoveliveproject.utils.MainThreadUtils
import com.torteren.secondmoveliveproject.utils.helper.UserInfoHelper
import databinding.ReplyDialogBinding

class MessageDialog(
    private val act: BaseActivity,
    private val bean: DestinyPoolBean,
) {
    val binding = ReplyDialogBinding.inflate(act.layoutInflater)
    val dialog = DialogUtils.createAlertDialog(act, binding.root, 60, false)

    init {
        binding.ivClose.setOnClickListener {
            onCloseClick(it)
        }

        binding.ivAvatar.setOnClickListener {
            onAvatarClick(it)
        }

        binding.ivImage.setOnClickListener {
            onLockedClick(it)
        }

        binding.etMessage.addTextChangedListener(object: TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable) {
                val sb = s.toString()
                // 去除首尾空白字符后统计字数
                var start: Int = 0
                var end: Int = sb.length - 1
                var flag = false
                // Two phases share one loop. While flag is false, start moves forward past blank
                // characters; the first non-blank one sets flag, and end then moves backward. For
                // "  ab " start goes 0→2, end goes 4→3, the substring is "ab", and the counter
                // reads 2/200.
                while (start <= end) {
                    var edge = if (!flag) {
                        sb[start]
                    } else {
                        sb[end]
                    }
                    // Any character whose code is at or below a space counts as blank, including
                    // tabs and newlines.
                    val match = edge <= ' '
                    if (!flag) {
                        if (!match) {
                            // This continue switches to the backward scan without moving start, so
                            // the non-blank character at start is kept.
                            flag = true;
                            continue
                        } else {
                            start++
                        }
                    } else {
                        if (!match) {
                            break
                        }
                        end--;
                    }
                }
                // All-blank input leaves start at end + 1, giving "", and tvCount then shows 0/200.
                val input_str = sb.subSequence(start, end + 1).toString()
                val edit_length = input_str.length.toString()
                // 200 appears only in the display text; nothing here limits how long the input can
                // be.
                val binding_text = "$edit_length/200"
                binding.tvCount.text = binding_text
            }
        })

        ImageLoader.loadAvatar(bean.pic, binding.ivAvatar)
        ImageLoader.loadRoundedImage(bean.image, binding.ivImage, 15)
        binding.tvNick.text = bean.nick
        binding.etMessage.setText(bean.message)
    }

    private fun onCloseClick(view: View) {
        dialog.dismiss()
    }

    private fun onAvatarClick(view: View) {
        // TextUtils.equals accepts null, so a missing isVip is treated like a non-VIP and opens
        // VipNewActivity.
        if(!TextUtils.equals(UserInfoHelper.getUserInfo(act).data.vipMap.isVip,"1")){
            act.startActivity(Intent(act, VipNewActivity::class.java))
        }else{
            act.startActivity(
                Intent(act, PersonalDetailsActivity::class.java)
                    .putExtra("userid", bean.userid.toString())
                    .putExtra("isSelfOrOther", "other")
            )
        }
    }

    private fun onLockedClick(view: View) {
        // Shows a toast only; the image stays as it is and nothing else happens.
        MainThreadUtils.showToastOnMainThread("需要回复才能查看")
    }
}
