/*
 * Shows a dialog that checks camera and microphone permission, asks CallViewModel for a room,
 * enters it through the CallManager singleton and then hides itself. The singleton's isCalling
 * flag is the shared state: the room observer sets it, updateCallButtons and the hangup button
 * read it, and dismissal clears it. Icons of nearby users fill six avatar slots while an image
 * rotates.
 */
package com.torteren.secondmoveliveproject.dialog

import android.Manifest
import android.app.Activity
import android.content.DialogInterface
import android.content.pm.PackageManager
import android.text.TextUtils
import android.view.View
import android.view.animation.Animation
import android.view.animation.AnimationSet
import android.view.animation.LinearInterpolator
import android.view.animation.RotateAnimation
import androidx.core.content.ContextCompat
import com.blankj.utilcode.util.ScreenUtils
import com.torteren.secondmoveliveproject.utils.ImageLoader
import com.torteren.secondmoveliveproject.utils.ToastUtils
import com.torteren.secondmoveliveproject.utils.helper.UserInfoHelper
import databinding.CallDialogBinding
import androidx.core.app.ActivityCompat
import call.CallManager
import viewmodel.CallViewModel
import viewmodel.HomeListViewModel
import appconfig.AppConfig

class CallDialog(val act: Activity) {

  private val binding = CallDialogBinding.inflate(act.layoutInflater)
  val dialog = DialogUtils.createDialog(act, binding.root, 0, false)

  private lateinit var imActVM: CallViewModel
  private lateinit var homeListVM: HomeListViewModel

  /**
   * Optional, so events reach an owner only if it is set before the room reply or the dismissal
   * arrives.
   */
  var callback: CallDialogCallback? = null

  interface CallDialogCallback {
    fun onCreatingRoom()
    fun onCallStarted()
    fun onDismissed()
  }

  /**
   * Button state comes from whatever isCalling the singleton already holds, so a dialog built
   * while it is true starts with the call button disabled.
   */
  init {
    initViewModels()


    initListeners()
    dialog.setOnDismissListener { onDialogDismissed(it) }

    updateCallButtons()

    binding.ivRotate.scaleX = 1.2f
    binding.ivRotate.scaleY = 1.2f
    startLoadingAnimation()

    if (UserInfoHelper.getUserInfo(act).data.freetime != 0) {
      binding.tvFreeTime.visibility = View.VISIBLE
    } else {
      binding.tvFreeTime.visibility = View.GONE
    }
  }

  /**
   * 设置监听器
   */
  private fun initListeners() {
   binding.ivHangup.setOnClickListener { onHangupClick(it) }
    binding.ivClose.setOnClickListener { onCloseClick(it) }
    binding.btnCall.setOnClickListener { onCallClick(it) }
  }

  /**
   * 页面对话框面板消失时
   */
  private fun onDialogDismissed(it: DialogInterface) {
    // Cleared on every dismissal, so the next dialog starts with the call button enabled.
    CallManager.getInstance().isCalling = false

    // The global in-call flag and user sig are reset only when no active call id is recorded.
    if (TextUtils.isEmpty(CallManager.getInstance().activeCallId)) {
      AppConfig.inCall = false
      CallManager.getInstance().userSig = null
    }

    callback?.onDismissed()
  }

  /**
   * 挂断按钮
   */
  private fun onHangupClick(it: View) {
    // While calling, the dialog is only hidden, so the dismiss listener and its resets do not run.
    if (CallManager.getInstance().isCalling) {
      callback?.onCallStarted()

      dialog.hide()
    } else {
      dialog.dismiss()
    }


  }

  /**
   * 关闭按钮
   */
  private fun onCloseClick(it: View) {
    dialog.dismiss()
  }

  /**
   * 拨打按钮
   */
  private fun onCallClick(it: View) {
    // If either permission is missing, both are requested with code 100 and this click ends
    // without creating a room.
    if (ContextCompat.checkSelfPermission(
        act,
        Manifest.permission.CAMERA
      ) != PackageManager.PERMISSION_GRANTED || ContextCompat.checkSelfPermission(
        act,
        Manifest.permission.RECORD_AUDIO
      ) != PackageManager.PERMISSION_GRANTED
    ) {
      val request = arrayOf(Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO)

      ActivityCompat.requestPermissions(act, request, 100)

      return
    }

    // Either busy flag, the CallManager one or the global AppConfig one, blocks a new room.
    if (CallManager.getInstance().isInCall) {
      ToastUtils.show("您正在通话中")
      return
    }

    if (AppConfig.inCall) {
      ToastUtils.show("您正在通话中")
      return
    }

    val userInfo = UserInfoHelper.getUserInfo(act).data

    // The reply arrives later through the create-room observer set up in initViewModels.
    imActVM.createRoom(userInfo.id, userInfo.tengxuncode)
  }

  /**
   * 启动加载动画（旋转效果）
   */
  private fun startLoadingAnimation() {
    // Half the screen width in pixels serves as both pivot coordinates, e.g. a 1080 px wide screen
    // rotates the image about (540, 540) from its top-left.
    val pivot = ScreenUtils.getScreenWidth().toFloat()
      .div(2)
    val rotate = RotateAnimation(
      0f, -360f,
      pivot,
      pivot
    )

    // One counterclockwise turn every 5 seconds, repeated without end; the linear interpolator
    // keeps the speed constant.
    rotate.duration = 5000
    rotate.repeatMode = Animation.RESTART
    rotate.repeatCount = Animation.INFINITE

    val animationSet = AnimationSet(true)

    val interpolator = LinearInterpolator()

    animationSet.interpolator = interpolator
    animationSet.addAnimation(rotate)

    binding.ivRotate.startAnimation(animationSet)
  }

  /**
   * 初始化ViewModel并观察数据变化
   */
  private fun initViewModels() {
    imActVM = CallViewModel()
    homeListVM = HomeListViewModel()

    imActVM.getCreateRoomLiveData()
      .observeForever {
        // Any code other than 0 only shows the server message and leaves the calling state
        // unchanged.
        if (it.code == 0) {
          CallManager.getInstance().roomId = it.data.roomId
          CallManager.getInstance().userSig = it.data.userSig

         CallManager.getInstance()
          .enterRoom(
            "" + UserInfoHelper.getUserInfo(act).data.tengxuncode,
            it.data.userSig,
            it.data.roomId,
          )

          callback?.onCreatingRoom()

          // Set before updateCallButtons so the button is disabled and the calling text is shown.
          CallManager.getInstance().isCalling = true

        updateCallButtons()

          callback?.onCallStarted()

          dialog.hide()
        } else {
      ToastUtils.show(it.msg)
        }

      }

    homeListVM.getNearbyLiveData()
      .observeForever { nearbyPeopleBeanWrapperBean ->
        if (nearbyPeopleBeanWrapperBean.code == 0) {
          // Fewer than six results leave the slots untouched; with more, only the first six icons
          // are shown.
          if (nearbyPeopleBeanWrapperBean.data.size >= 6) {
            val list = ArrayList<String>()

            for (it in nearbyPeopleBeanWrapperBean.data) {
              list.add(it.usericon)
            }

            showAvatars(list)
          }
        }
      }

    homeListVM.loadNearby(1)
  }

  /**
   * 展示头像
   */
  private fun showAvatars(avatars: ArrayList<String>) {
  // Needs at least six entries, which the size check in the nearby observer guarantees.
  ImageLoader.load(avatars[0], binding.ivAvatar1)
    ImageLoader.load(
      avatars[1], binding.ivAvatar2)
    ImageLoader.load(avatars[2], binding.ivAvatar3)
    ImageLoader.load(
      avatars[3], binding.ivAvatar4)
    ImageLoader.load(
      avatars[4], binding.ivAvatar5)
    ImageLoader.load(
      avatars[5], binding.ivAvatar6)
  }

  /**
   * 更新呼叫按钮的状态
   */
  private fun updateCallButtons() {
    if (CallManager.getInstance().isCalling) {
      binding.layoutCallHint.visibility = View.INVISIBLE

      binding.btnCall.isEnabled = false
      binding.tvCalling.visibility = View.VISIBLE
    } else {
    binding.layoutCallHint.visibility = View.VISIBLE

      binding.btnCall.isEnabled = true
      binding.tvCalling.visibility = View.GONE
    }
  }
}
