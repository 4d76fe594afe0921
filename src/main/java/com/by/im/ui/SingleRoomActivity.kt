/*
 * Runs the screen for a one-to-one audio/video call whose session lives in the CallManager,
 * CallEngineHolder and RoomController singletons. On startup the screen asks for camera and
 * microphone permission. Only once both are granted does it enter the room, start the local
 * preview, schedule a five-second check that closes the call if no peer user ID has appeared, and
 * read the camera state. RoomController callbacks drive the screen's lifetime and the call clock,
 * while the buttons toggle camera, microphone and audio route through the shared engine. The
 * remote video can be handed to a floating view before this screen finishes, and onNewIntent
 * attaches it to this screen again.
 */
package com.by.im.ui

import android.Manifest
import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.os.Message
import android.provider.Settings
import android.text.TextUtils
import android.view.KeyEvent
import android.view.View
import androidx.core.app.ActivityCompat
import call.CallEngineHolder
import call.CallManager
import com.torteren.secondmoveliveproject.TXLive.call.RoomController
import com.google.gson.Gson
import com.torteren.secondmoveliveproject.base.BaseActivityNew
import com.torteren.secondmoveliveproject.bean.GetOtherUserDataBean
import com.torteren.secondmoveliveproject.bean.WrapperBean
import com.torteren.secondmoveliveproject.utils.MainThreadUtils
import com.torteren.secondmoveliveproject.utils.helper.UserInfoHelper
import com.tencent.RxRetrofitHttp.EasyHttp
import com.tencent.RxRetrofitHttp.api.BaseNetWorkAllApi
import com.tencent.RxRetrofitHttp.callback.SimpleCallBack
import com.tencent.RxRetrofitHttp.exception.ApiException
import com.tencent.RxRetrofitHttp.model.HttpParams
import com.tencent.liteav.device.TXDeviceManager
import appconfig.AppConfig
import databinding.ActivitySingleRoomBinding
import java.util.Locale

class SingleRoomActivity : BaseActivityNew() {

    lateinit var binding: ActivitySingleRoomBinding
    /**
     * Elapsed call time in seconds, set by RoomController ticks and shown by formatTimeLabel.
     */
    private var seconds = 0
    /**
     * These flags start in the on state; each button click flips its flag and then applies the new
     * value to the engine.
     */
    private var frontCamera = true
    private var audioEnabled = true
    private var speakerEnabled = true

    // 延迟检查：若仍无对方用户 ID 则释放通话并退出
    @SuppressLint("HandlerLeak")
    private val handler = object : Handler() {
        override fun handleMessage(msg: Message) {
            super.handleMessage(msg)
            if (CallManager.instance.userId.isNullOrBlank()) {
                // Teardown happens here directly: the holder's engine is stopped and CallManager
                // released before the screen closes.
                CallEngineHolder.instance.get().stop()
                println("woolin---->release1111111")
                CallManager.instance.release()
                finish()
            }
        }
    }

    private val PERMISSION_REQUEST_CODE = 11

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivitySingleRoomBinding.inflate(layoutInflater)
        setContentView(binding.root)
        clearRoomState()
        CallManager.instance.autoJoin = false
        initListeners()
        // A peer ID may already be known when the screen opens, so the remote view is bound at
        // once instead of waiting for RoomController.onInit.
        if (!TextUtils.isEmpty(CallManager.instance.userId)) {
            CallManager.instance.startRemoteView(CallManager.instance.userId, binding.remoteView)
        }
        // Entering the room waits for onRequestPermissionsResult.
        requestPermissions()

        // The extra button and the price lookup appear only when callMode is the string "1" and
        // prices are not hidden.
        if (TextUtils.equals(AppConfig.callMode, "1") && !AppConfig.hideVideoPrice) {
            binding.extraButton.visibility = View.VISIBLE
            binding.extraButton.setOnClickListener { onExtraClick(it) }
            fetchUserPrice()
        } else {
            binding.extraButton.visibility = View.GONE
        }

    }

    override fun onDestroy() {
        super.onDestroy()
        // Cancels the pending five-second check so it cannot release the call or finish after this
        // screen is gone, and the listener is dropped so RoomController stops calling into this
        // binding.
        if (handler.hasMessages(0)) {
            handler.removeMessages(0)
        }
        RoomController.instance.listener = null
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        // Returning false without calling super skips the activity's default back handling, so the
        // back key does not close the call screen.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            return false
        }
        return super.onKeyDown(keyCode, event)
    }

    /**
     * When the activity is brought back, listeners are registered again, the remote video is bound
     * to this screen and the holder's engine is stopped.
     */
    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        clearRoomState()
        initListeners()
        if (!TextUtils.isEmpty(CallManager.instance.userId)) {
            CallManager.instance.startRemoteView(CallManager.instance.userId, binding.remoteView)
        }
        CallEngineHolder.instance.get().stop()
    }

    private fun clearRoomState() {

    }

    private fun initListeners() {
        RoomController.instance.listener = object : RoomController.RoomListener {
            // On the host side the given user's video is bound; in any other role the screen
            // closes.
            override fun onInit(userId: String?, isHost: Boolean) {
                if (isHost) {
                    println("woolin---->initListener SingleRoomActivity")
                    CallManager.instance.startRemoteView(userId, binding.remoteView)
                } else {
                    finish()
                }
            }

            override fun onClose() {
                finish()
            }

            // Each tick stores the count, refreshes the clock and hides the hint view once it is
            // visible.
            override fun onTick(seconds: Int) {
                this@SingleRoomActivity.seconds = seconds
                println("xl-----callId: seconds:$seconds  it:$seconds")
                formatTimeLabel()
                if (binding.hintView.visibility == View.VISIBLE) {
                    binding.hintView.visibility = View.GONE
                }
            }
        }

        binding.cameraButton.setOnClickListener { toggleCamera(it) }
        binding.audioButton.setOnClickListener { toggleAudio(it) }
        binding.speakerButton.setOnClickListener { toggleSpeaker(it) }
        binding.hangUpButton.setOnClickListener { hangUp(it) }
        binding.floatingButton.setOnClickListener { showFloatingWindow(it) }
    }

    private fun startLocalPreview() {
        CallManager.instance.startLocalPreview(binding.localView)
    }

    private fun requestPermissions() {
        ActivityCompat.requestPermissions(this, arrayOf(Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO), PERMISSION_REQUEST_CODE)
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        if (requestCode == PERMISSION_REQUEST_CODE) {
            // Both camera and microphone must be granted; otherwise only a toast is shown and the
            // room is not entered.
            val allGranted = grantResults.all { it == PackageManager.PERMISSION_GRANTED }
            if (allGranted) {
                // Starts the five-second timeout that handler acts on.
                handler.sendEmptyMessageDelayed(0, 5000)
                // The room ID is the current user's tengxuncode turned into text, and the audio
                // and video flags come from CallManager.
                CallManager.instance.enterRoom(
                    "" + UserInfoHelper.getUserInfo(this@SingleRoomActivity).data.tengxuncode,
                    CallManager.instance.audioOn,
                    CallManager.instance.videoOn
                )

                startLocalPreview()
                // The remote view is bound here only for users whose sex field equals 1; others
                // rely on onCreate or onInit.
                if (UserInfoHelper.getUserInfo(this).data.sex == 1) {
                    CallManager.instance.startRemoteView(
                        CallManager.instance.userId,
                        binding.remoteView
                    )
                }
                initData()
            } else {
                MainThreadUtils.showToastOnMainThread("获取权限失败！")
            }
        }
    }

    private fun initData() {
        // Marks the speaker icon active to match speakerEnabled's starting value, and syncs
        // frontCamera with the engine's actual camera.
        binding.speakerIcon.isActivated = true
        frontCamera = CallManager.instance.engine.deviceManager.isFrontCamera
    }

    override fun onResume() {
        super.onResume()
        println("xl----> onResume")
    }

    override fun onStart() {
        super.onStart()
        println("xl----> onStart")
    }

    fun onExtraClick(v: View) {
        RoomController.instance.handleExtra()
    }

    /**
     * Splits the seconds into hours, minutes and seconds, e.g. 3725 gives 3725/3600 = 1, 125/60 =
     * 2 and 5, shown as 01:02:05; hours are not wrapped at 24.
     */
    private fun formatTimeLabel() {
        val h = seconds / 3600
        val m = (seconds % 3600) / 60
        val s = seconds % 60
        binding.timeText.text = String.format(Locale.getDefault(), "%02d:%02d:%02d", h, m, s)
    }

    private fun toggleCamera(v: View) {
        frontCamera = !frontCamera
        CallManager.instance.setCameraEnabled(frontCamera)
    }

    /**
     * The audio icon is activated while the microphone is off, the reverse of how the speaker icon
     * is used.
     */
    private fun toggleAudio(v: View) {
        audioEnabled = !audioEnabled
        if (audioEnabled) {
            CallManager.instance.engine.startLocalAudio(1)
            binding.audioIcon.isActivated = false
        } else {
            CallManager.instance.engine.stopLocalAudio()
            binding.audioIcon.isActivated = true
        }
    }

    /**
     * Switches between speakerphone and earpiece routing; the icon is activated while on
     * speakerphone.
     */
    private fun toggleSpeaker(v: View) {
        speakerEnabled = !speakerEnabled
        if (speakerEnabled) {
            CallManager.instance.engine.deviceManager.setAudioRoute(TXDeviceManager.TXAudioRoute.TXAudioRouteSpeakerphone)
            binding.speakerIcon.isActivated = true
        } else {
            CallManager.instance.engine.deviceManager.setAudioRoute(TXDeviceManager.TXAudioRoute.TXAudioRouteEarpiece)
            binding.speakerIcon.isActivated = false
        }
    }

    /**
     * Tells RoomController to leave the room before the screen closes.
     */
    private fun hangUp(v: View) {
        RoomController.instance.exit()
        finish()
    }

    private fun showFloatingWindow(v: View) {
        // Without a peer there is no remote stream to move, so the button does nothing.
        if (TextUtils.isEmpty(CallManager.instance.userId)) return
        // Drawing over other apps needs the overlay permission; if it is missing, the user is sent
        // to system settings and no window is shown this time.
        if (!Settings.canDrawOverlays(this)) {
            requestOverlayPermission(this, 123)
        } else {
            // The remote stream is moved to the holder's video view and this screen finishes while
            // the call keeps running.
            val videoView = CallEngineHolder.instance.get().getVideoView()
            CallManager.instance.startRemoteView(CallManager.instance.userId, videoView)
            finish()
        }
    }

    private fun requestOverlayPermission(activity: Activity, requestCode: Int) {
        val intent = Intent(Settings.ACTION_MANAGE_OVERLAY_PERMISSION)
        // The package: URI opens the settings page for this app rather than the full app list.
        intent.data = Uri.parse("package:${activity.packageName}")
        activity.startActivityForResult(intent, requestCode)
    }

    /**
     * Looks up the peer's profile by user ID to show their per-minute video price.
     */
    private fun fetchUserPrice() {
        val paramsUserInfo = HttpParams().apply {
            put("userid", CallManager.instance.userId)
        }
        EasyHttp.post(BaseNetWorkAllApi.OTHER_USER_BASE_INFO)
            .params(paramsUserInfo)
            .execute(object : SimpleCallBack<String>() {
                @SuppressLint("SetTextI18n")
                override fun onSuccess(data: String) {
                    // The TypeToken subclass keeps the generic WrapperBean<DataBean> type, which a
                    // plain class literal would lose; the price is shown only when code is 0 and
                    // data is non-null.
                    val returnsDataModel =
                        Gson().fromJson<WrapperBean<GetOtherUserDataBean.DataBean>>(
                            data,
                            SingleRoomUserTypeToken().type
                        )
                    if (returnsDataModel.code == 0) {
                        returnsDataModel.data?.let {
                            binding.priceText.text = "${it.videoPrice}/分钟"
                        }
                    }
                }

                override fun onError(e: ApiException) {
                    val users = WrapperBean<GetOtherUserDataBean.DataBean>().apply {
                        code = -1
                        msg = e.message
                    }
                }
            })
    }
}
