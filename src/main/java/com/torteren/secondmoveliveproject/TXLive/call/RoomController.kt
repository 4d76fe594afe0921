package com.torteren.secondmoveliveproject.TXLive.call

import android.content.Intent
import android.os.Handler
import android.os.Looper
import call.CallManager

/**
 * What the call screen (SingleRoomActivity) sees of the one-to-one room: [CallManager] reports
 * the other user joining (onInit; isHost false when the invite was withdrawn before this side
 * joined), the call ending (onClose), and while both are in the room a tick every second with the
 * seconds since the call connected. The screen's buttons come back here: [exit] hangs up,
 * [handleExtra] opens the recharge screen (the call is paid by the minute).
 */
class RoomController private constructor() {

    interface RoomListener {
        fun onInit(userId: String?, isHost: Boolean)
        fun onClose()
        fun onTick(seconds: Int)
    }

    var listener: RoomListener? = null

    /** Seconds since the other user joined; 0 when no call is connected. */
    var seconds = 0
        private set

    private val handler = Handler(Looper.getMainLooper())
    private val ticker = object : Runnable {
        override fun run() {
            seconds++
            listener?.onTick(seconds)
            handler.postDelayed(this, 1000)
        }
    }

    /** Called by CallManager when the other user is in the room (or withdrew the invite: isHost false). */
    fun onPeerJoined(userId: String?, isHost: Boolean) {
        listener?.onInit(userId, isHost)
        if (isHost) startTimer()
    }

    /** Called by CallManager when the call ended from the other side or timed out. */
    fun onClosed() {
        stopTimer()
        listener?.onClose()
    }

    fun startTimer() {
        handler.removeCallbacks(ticker)
        seconds = 0
        handler.postDelayed(ticker, 1000)
    }

    fun stopTimer() {
        handler.removeCallbacks(ticker)
        seconds = 0
    }

    /** Hang-up button: tells the other user and leaves the room. */
    fun exit() {
        stopTimer()
        CallManager.getInstance().hangUp()
    }

    /** The price button of a paid call: opens the recharge screen over the call. */
    fun handleExtra() {
        val activity = CallManager.getInstance().topActivity ?: return
        val intent = Intent().setClassName(activity, RECHARGE_SCREEN)
        try {
            activity.startActivity(intent)
        } catch (e: RuntimeException) {
            android.util.Log.w("RoomController", "recharge screen: $e")
        }
    }

    companion object {
        const val RECHARGE_SCREEN = "com.torteren.secondmoveliveproject.activity.mine.RechargeActivity"

        @JvmStatic
        val instance: RoomController by lazy { RoomController() }
    }
}
