/*
 * Shows a red-packet dialog for a RedPackInfoBean and drives its opening through RedPackViewModel.
 * observeResults registers both LiveData observers in init, bound to the activity's lifecycle,
 * before any click can start a request. When isGet is 1, tapping open requests openRedPack. On
 * code 0 the observer writes a state map onto the IM message, as cloud data for packetsType 2 and
 * as local data otherwise, asks the SDK to modify the message, and requests fresh red-pack info.
 * That reply replaces bean, opens RedPackDetailActivity with it and dismisses the dialog.
 */
package com.torteren.secondmoveliveproject.dialog

import android.content.Intent
import android.text.TextUtils
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import com.by.im.message.ImGroupRedPackMessage
import com.by.im.ui.RedPackDetailActivity
import com.google.gson.Gson
import com.torteren.secondmoveliveproject.bean.RedPackInfoBean
import com.torteren.secondmoveliveproject.utils.ImageLoader
import com.torteren.secondmoveliveproject.utils.MainThreadUtils
import com.torteren.secondmoveliveproject.utils.helper.UserInfoHelper
import com.tencent.imsdk.v2.V2TIMCompleteCallback
import com.tencent.imsdk.v2.V2TIMManager
import com.tencent.imsdk.v2.V2TIMMessage
import com.tencent.qcloud.tuikit.timcommon.bean.TUIMessageBean
import databinding.RedPackDialogBinding
import com.torteren.secondmoveliveproject.utils.ToastUtil2
import viewmodel.RedPackViewModel

class RedPackDialog(
    val mContext: AppCompatActivity,
    var bean: RedPackInfoBean
) {
    private val binding = RedPackDialogBinding.inflate(mContext.layoutInflater)
    val dialog = DialogUtils.createAlertDialog(mContext, binding.root, 10, false)
    val viewModel = RedPackViewModel()
    /**
     * Must be assigned by the caller before a successful open, because both modify calls
     * dereference it with !!.
     */
    var message: TUIMessageBean? = null
    var redPackMessage: ImGroupRedPackMessage? = null

    init {
        observeResults()
        binding.ivClose.setOnClickListener {
            onCloseClick(it)
        }
        ImageLoader.loadAvatar(bean.userheads, binding.ivAvatar)
        binding.tvTitle.text = "${bean.nick}发出的红包"
        binding.tvContent.text = bean.content.toString()
        // The detail link is visible only when isGet is 2.
        if (bean.isGet == 2) {
            binding.tvDetail.visibility = View.VISIBLE
        } else {
            binding.tvDetail.visibility = View.GONE
        }
        binding.ivOpen.setOnClickListener {
            onOpenClick(it)
        }
        binding.tvDetail.setOnClickListener {
            onDetailClick(it)
        }

    }

    private fun onCloseClick(view: View) {
        dialog.dismiss()
    }

    private fun onOpenClick(view: View) {
        // Only isGet 1 sends a request. Values 2 and 3 show a toast, and any other value does
        // nothing.
        if (bean.isGet == 1) {
            viewModel.openRedPack(
                "" + UserInfoHelper.getUserInfo(mContext).data.id,
                bean.id
            )
        } else if (bean.isGet == 2) {
            MainThreadUtils.showToastOnMainThread("已领取")
        } else if (bean.isGet == 3) {
            MainThreadUtils.showToastOnMainThread("等待确认中")
        }
    }

    private fun onDetailClick(view: View) {
        openDetail()
        dialog.dismiss()
    }

    private fun observeResults() {
        viewModel.getOpenRedPackData().observe(mContext) { result ->
            if (result.code == 0) {
                if (bean.packetsType == 2) {
                    MainThreadUtils.showToastOnMainThread(String.format("获取%s钻石", result.data.price))
                    //修改当前消息内容数据
                    val map = HashMap<String, Any>()
                    // Gson serializes this map as {"state":2}, which becomes the message's cloud
                    // custom data.
                    map["state"] = 2
                    val mapJson = Gson().toJson(map)
                    message?.v2TIMMessage?.setCloudCustomData(mapJson)
                    // The callback only logs the result. The info request below is sent right
                    // away, without waiting for the modification to finish or succeed.
                    V2TIMManager.getMessageManager().modifyMessage(
                        message?.v2TIMMessage!!,
                        V2TIMCompleteCallback<V2TIMMessage> { code, desc, modified ->
                            logCloudModify(code, desc, modified)
                        })
                } else {
                    MainThreadUtils.showToastOnMainThread(String.format("获取%s钻石", result.data.price))
                    //修改当前消息内容数据
                    val map = HashMap<String, Any>()
                    // The non-type-2 branch stores state 3 in local custom data instead of cloud
                    // data.
                    map["state"] = 3
                    val mapJson = Gson().toJson(map)
                    message?.v2TIMMessage?.setLocalCustomData(mapJson)
                    V2TIMManager.getMessageManager().modifyMessage(
                        message?.v2TIMMessage!!,
                        V2TIMCompleteCallback<V2TIMMessage> { code, desc, modified ->
                            logLocalModify(code, desc, modified)
                        })
                }
                // The refresh is keyed by the current user id and this packet's id; its reply is
                // handled by the second observer.
                val params = HashMap<String, Any>()
                params["userId"] = UserInfoHelper.getUserInfo(mContext).data.id
                params["packetsId"] = bean.id
                viewModel.requestRedPackInfo(params)
            } else {
                MainThreadUtils.showToastOnMainThread(result.msg)
            }
        }

        // This response reports success through status, while the open response uses code.
        viewModel.getRedPackInfoData().observe(mContext) { response ->
            if (response.status == 0) {
                // The bean is replaced before openDetail runs, so the detail screen receives the
                // refreshed data rather than what the dialog was built with.
                bean = response.data
                openDetail()
                dialog.dismiss()
            } else {
                // On failure with an empty message, nothing is shown and the dialog stays open.
                if (!TextUtils.isEmpty(response.msg)) {
                    ToastUtil2.showToast(mContext, response.msg)
                }
            }
        }
    }

    /**
     * Called from the detail link and after a successful refresh; it sends the current bean under
     * the "data" extra.
     */
    fun openDetail() {
        mContext.startActivity(
            Intent(mContext, RedPackDetailActivity::class.java)
                .putExtra("data", bean)
        )
    }

    private fun logCloudModify(code: Int, desc: String?, msg: V2TIMMessage?) {
        println("------> $code $desc")
    }

    private fun logLocalModify(code: Int, desc: String?, msg: V2TIMMessage?) {
        println("------> $code $desc")
    }
}
