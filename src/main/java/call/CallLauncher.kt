package call

import android.app.Activity
import android.text.TextUtils
import com.tencent.qcloud.tuikit.tuichat.bean.ChatInfo

/**
 * Starts a one-to-one call with another user through [CallManager] (IM invite + TRTC room + the
 * call screen). userId is the other user's app id, imId their IM id (tengxuncode); the call runs
 * on IM ids.
 */
object CallLauncher {

    /** The app id of the user being called (the last call started here). */
    @JvmStatic
    var calleeUserId: String? = null
        private set

    /** Video call (the default kind of call on the profile, video wall and talent screens). */
    @JvmStatic
    fun startCall(activity: Activity, userId: String?, imId: String?) {
        start(activity, userId, imId, true)
    }

    @JvmStatic
    fun startVideoCall(activity: Activity, userId: String?, imId: String?) {
        start(activity, userId, imId, true)
    }

    @JvmStatic
    fun startVoiceCall(activity: Activity, userId: String?, imId: String?) {
        start(activity, userId, imId, false)
    }

    /** From the chat screen: chatInfo's id is the other user's IM id; targetId their app id. */
    @JvmStatic
    fun startAudioCall(activity: Activity, chatInfo: ChatInfo?, targetId: String?) {
        start(activity, targetId, chatInfo?.id ?: targetId, false)
    }

    @JvmStatic
    fun startVideoCall(activity: Activity, chatInfo: ChatInfo?, targetId: String?) {
        start(activity, targetId, chatInfo?.id ?: targetId, true)
    }

    private fun start(activity: Activity, userId: String?, imId: String?, video: Boolean) {
        if (TextUtils.isEmpty(imId) || imId == "null") return
        val manager = CallManager.getInstance()
        if (manager.isCalling || manager.isInCall) {
            com.tencent.qcloud.tuicore.util.ToastUtil.toastShortMessage("您正在通话中")
            return
        }
        calleeUserId = userId
        manager.invite(activity, imId, video)
    }
}
