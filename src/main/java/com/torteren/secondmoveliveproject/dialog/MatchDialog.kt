/*
 * Presents a matched user and lets the user place a voice or video call, open a chat, or ask for
 * another match. Results from MatchViewModel reach showMatch through a forever observer. showMatch
 * stores the message, shows either a looping video or an avatar with the ringtone, and schedules a
 * 20-second dismissal on a main-looper handler. The call buttons record the call kind in
 * MainActivity.isVideoMatch and then run checkBlacklist, whose BlacklistCallback compares prices
 * with the user's diamonds to open recharge or launch the call. Dismissing releases the ringtone
 * and player and clears pending handler messages.
 */
package com.torteren.secondmoveliveproject.dialog

import android.annotation.SuppressLint
import android.app.Activity
import android.media.MediaPlayer
import android.os.Handler
import android.os.Looper
import android.os.Message
import android.view.SurfaceHolder
import android.view.View
import com.aliyun.player.AliPlayer
import com.aliyun.player.AliPlayerFactory
import com.aliyun.player.bean.ErrorInfo
import com.aliyun.player.source.UrlSource
import com.by.im.message.ImAutoMatchMessage
import com.torteren.secondmoveliveproject.TXKit.chat.ChatActivity
import com.torteren.secondmoveliveproject.activity.MainActivity
import com.torteren.secondmoveliveproject.base.BaseAppLication
import com.torteren.secondmoveliveproject.utils.ActionGuard
import com.torteren.secondmoveliveproject.utils.ImageLoader
import com.torteren.secondmoveliveproject.utils.MainThreadUtils
import com.torteren.secondmoveliveproject.utils.RechargeDialogHelper
import com.torteren.secondmoveliveproject.utils.SettingsUtils
import com.torteren.secondmoveliveproject.utils.helper.UserInfoHelper
import com.tencent.RxRetrofitHttp.EasyHttp
import com.tencent.RxRetrofitHttp.api.BaseNetWorkAllApi
import com.tencent.RxRetrofitHttp.callback.SimpleCallBack
import com.tencent.RxRetrofitHttp.exception.ApiException
import com.tencent.RxRetrofitHttp.shardpreferences.SharedPreferencesUtils
import com.tencent.qcloudnew.tim.uikit.utils.ToastUtil
import com.yuban.ybapp.R
import databinding.DialogVideoMatchBinding
import org.json.JSONException
import org.json.JSONObject
import call.CallLauncher
import viewmodel.MatchViewModel

@SuppressLint("SetTextI18n")
class MatchDialog(val activity: Activity) {
    val binding: DialogVideoMatchBinding = DialogVideoMatchBinding.inflate(activity.layoutInflater)
    val dialog = DialogUtils.createDialog(activity, binding.root, false)
    private val viewModel: MatchViewModel = MatchViewModel()
    /**
     * One ringtone per dialog. It starts in showMatch only for matches without video, pauses when
     * a video match arrives, and is released on dismiss, after which this instance can't play it
     * again.
     */
    private val ringtone: MediaPlayer = MediaPlayer.create(activity, R.raw.phone_ringing)
    /**
     * Holds the latest match shown. The chat and call paths return early while it is null, so they
     * only act after showMatch has run.
     */
    private var matchMessage: ImAutoMatchMessage? = null
    var player: AliPlayer? = null
        private set

    // Dismisses the dialog when the match times out
    private val handler: Handler = object : Handler(Looper.getMainLooper()) {
        override fun handleMessage(msg: Message) {
            super.handleMessage(msg)
            try {
                // Any message dismisses, whatever its what value. The checks skip the dismiss when
                // the dialog is already closed or the activity is finishing or destroyed.
                if (dialog != null && dialog.isShowing && !activity.isFinishing && !activity.isDestroyed) {
                    dialog.dismiss()
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    init {
        // Nothing in this class removes the observer. Every result enables rematch again. A
        // successful result is shown only while the dialog is visible, so a late reply after
        // dismissal is dropped, and a failure only shows its message.
        viewModel.matchData().observeForever {
            binding.btnRematch.isEnabled = true
            if (it.code == 0) {
                if (dialog.isShowing) showMatch(it.data)
            } else {
                MainThreadUtils.showToastOnMainThread(it.msg)
            }
        }
        binding.ivClose.setOnClickListener { dialog.dismiss() }
        binding.btnVoiceCall.setOnClickListener {
            if (ActionGuard.checkProfileAuth(activity)) return@setOnClickListener
            // This is a shared static flag that BlacklistCallback reads after the network reply to
            // pick the call type, so it must be set before the request.
            MainActivity.isVideoMatch = false
            checkBlacklist()
        }
        binding.btnVideoCall.setOnClickListener {
            if (ActionGuard.checkProfileAuth(activity)) return@setOnClickListener
            MainActivity.isVideoMatch = true
            checkBlacklist()
        }
        binding.btnChat.setOnClickListener {
            if (ActionGuard.checkProfileAuth(activity)) return@setOnClickListener
            val message = matchMessage ?: return@setOnClickListener
            ChatActivity.start(activity, message.chatID, message.name)
            dialog.dismiss()
        }
        binding.btnRematch.setOnClickListener {
            // Stays disabled until the view model answers and the observer enables it again, so
            // one tap makes one request.
            binding.btnRematch.isEnabled = false
            // Clearing the pending timeout restarts the 20-second window from this tap instead of
            // keeping the older deadline.
            handler.removeMessages(0)
            if (!activity.isFinishing) handler.sendEmptyMessageDelayed(0, 20000L)
            viewModel.rematch()
        }

        dialog.setOnDismissListener {
            ringtone.stop()
            ringtone.release()
            player?.apply {
                stop()
                setSurface(null)
                release()
            }
            handler.removeCallbacksAndMessages(null)
        }
    }
    class RechargeListener : RechargeDialogHelper.PayCallback {
        override fun onPaySuccess() {
        }
    }

    private fun showRechargePrompt() {
        showRechargeDialog()
    }

    fun showMatch(bean: ImAutoMatchMessage) {
        // The previous match's player is stopped, detached and released before the field is
        // cleared, so switching matches leaves at most one player alive.
        player?.apply {
            stop()
            setSurface(null)
            release()
        }
        player = null
        this.matchMessage = bean
        // The "msg_notify" preference defaults to true. Together with the sound setting, it
        // decides whether the ringtone starts and whether the video plays unmuted.
        val showPreview = SharedPreferencesUtils.getBoolean(activity, "msg_notify", true)
        // Without a video the avatar is shown and the ringtone plays. With a video the ringtone is
        // paused and the video supplies the sound.
        if (bean.video.isNullOrEmpty()) {
            binding.svVideo.visibility = View.GONE
            if (showPreview && SettingsUtils.isSoundEnabled()) ringtone.start()
            ImageLoader.load(bean.icon, binding.ivAvatar)
        } else {
            if (ringtone.isPlaying) ringtone.pause()
            binding.svVideo.visibility = View.VISIBLE
            playVideo(bean.video, showPreview && SettingsUtils.isSoundEnabled())
        }
        binding.tvName.text = bean.name
        binding.tvAge.text = bean.age.toString()
        // Any free time or chat coupon makes the price read free. For example, freetime 0 with
        // chatCoupons 2 shows free, while both at 0 shows videoPrice per minute.
        val freetime = UserInfoHelper.getUserInfo(activity).data.freetime
        val chatCoupons = UserInfoHelper.getUserInfo(activity).data.chatCoupons
        if (freetime == 0 && chatCoupons == 0) {
            binding.tvPrice.text = bean.videoPrice.toString() + "/分钟"
        } else {
            binding.tvPrice.text = "免费"
        }
        // Status 0 or 1 shows the online marker, and any other value hides it.
        if (bean.onlinestatus == 0 || bean.onlinestatus == 1) {
            binding.viewOnlineStatus.visibility = View.VISIBLE
        } else {
            binding.viewOnlineStatus.visibility = View.GONE
        }
        if (!activity.isFinishing) handler.sendEmptyMessageDelayed(0, 20000L)
    }

    fun playVideo(s: String, showPreview: Boolean) {
        player = AliPlayerFactory.createAliPlayer(activity).apply {
            setOnErrorListener { onPlayerError(it) }
        }
        // The callbacks read the player field, not a captured instance. After showMatch swaps
        // players they follow the current one, and they do nothing while it is null. Each call to
        // playVideo adds another callback to the same holder.
        binding.svVideo.holder.addCallback(object : SurfaceHolder.Callback {
            override fun surfaceCreated(holder: SurfaceHolder) {
                player?.setDisplay(holder)
            }

            override fun surfaceChanged(holder: SurfaceHolder, format: Int, width: Int, height: Int) {
                player?.redraw()
            }

            override fun surfaceDestroyed(holder: SurfaceHolder) {
                player?.setDisplay(null)
            }
        })
        // Attaching here covers a surface that already exists, because surfaceCreated isn't
        // delivered to a callback added after the surface was created.
        player?.setDisplay(binding.svVideo.holder)
        val source = UrlSource().apply {
            uri = s
        }
        player?.setDataSource(source)
        player?.enableHardwareDecoder(true)
        val config = player!!.config.apply { mClearFrameWhenStop = true }
        player?.setConfig(config)
        player?.setLoop(true)
        player?.setAutoPlay(true)
        // When showPreview is false the video plays muted.
        player?.setMute(!showPreview)
        player?.reload()
        player?.prepare()
        player?.start()
        player?.setOnPreparedListener { onPrepared() }
        player?.setOnCompletionListener { onCompletion() }
    }

    private fun onPrepared() {
    }

    private fun onCompletion() {
    }

    private fun onPlayerError(it: ErrorInfo) {
    }

    /**
     * Needs a shown match. It stores the match's chatID in MainActivity.currentChatId and asks the
     * server, keyed by tengxuncode, before any call is placed.
     */
    fun checkBlacklist() {
        val message = matchMessage ?: return
        MainActivity.currentChatId = message.chatID
        EasyHttp.post(BaseNetWorkAllApi.APP_ISBLACK)
            .params("tengxuncode", message.chatID)
            .execute(BlacklistCallback(message, this))
    }

    class BlacklistCallback(
        private val message: ImAutoMatchMessage,
        private val matchDialog: MatchDialog,
    ) : SimpleCallBack<String>() {
        override fun onError(e: ApiException?) {
        }

        override fun onSuccess(s: String?) {
            try {
                val jsonObject = JSONObject(s)
                if (jsonObject.optInt("code") == 0) {
                    val dataObj = jsonObject.optJSONObject("data")
                    val diamonds = dataObj.optInt("diamonds")
                    val videoPrice = dataObj.optString("videoPrice")
                    val voicePrice = dataObj.optString("voicePrice")
                    val freetime = dataObj.optInt("freetime")
                    val otherId = dataObj.optString("otherId")

                    // Type 1 checks videoPrice and lets free time bypass the check, while type 2
                    // checks voicePrice with no bypass. For example, videoPrice 30 with diamonds
                    // 20 and freetime 0 goes to recharge, and the same with freetime 5 places the
                    // call. Prices are read as integer strings. message.type picks the price check
                    // while isVideoMatch picks the call, so the two can differ.
                    if (message.type == 1 && videoPrice.toInt() > diamonds && freetime <= 0) {
                        matchDialog.showRechargePrompt()
                    } else if (message.type == 2 && voicePrice.toInt() > diamonds) {
                        matchDialog.showRechargePrompt()
                    } else {
                        val context = matchDialog.activity
                        val chatId = message.chatID
                        // The tapped button decides between a video and a voice call.
                        if (MainActivity.isVideoMatch) {
                            CallLauncher.startVideoCall(context, otherId, chatId)
                        } else {
                            CallLauncher.startVoiceCall(context, otherId, chatId)
                        }
                    }
                } else {
                    ToastUtil.toastShortMessage(jsonObject.optString("msg"))
                }
                // Closes after any parsed reply, including the recharge path and a nonzero code. A
                // JSONException skips this step.
                matchDialog.dialog.dismiss()
            } catch (e: JSONException) {
                e.printStackTrace()
            }
        }
    }

    /**
     * Opens recharge on the app's current top activity rather than on this dialog's activity.
     */
    fun showRechargeDialog() {
        val topActivity = BaseAppLication.getTopActivity()
        RechargeDialogHelper(topActivity).apply {
            payCallback = RechargeListener()
            dialog.show()
        }
    }
}
