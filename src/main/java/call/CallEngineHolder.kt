package call

import android.content.Context
import android.graphics.PixelFormat
import android.os.Build
import android.provider.Settings
import android.view.Gravity
import android.view.WindowManager
import com.tencent.imsdk.v2.V2TIMManager
import com.tencent.rtmp.ui.TXCloudVideoView

/**
 * Holds the floating call window: when the call screen is closed into a small window, the other
 * user's stream is moved to [FloatingEngine.getVideoView] (a view shown over other apps); when the
 * call screen comes back, [FloatingEngine.stop] removes the window.
 */
class CallEngineHolder private constructor() {

    private val engine = FloatingEngine()

    fun get(): FloatingEngine = engine

    class FloatingEngine internal constructor() {
        private var videoView: TXCloudVideoView? = null
        private var shown = false

        /** The floating window's video view, added over other apps when that is allowed. */
        fun getVideoView(): TXCloudVideoView {
            val context: Context = CallManager.getInstance().topActivity?.applicationContext
                ?: V2TIMManager.getInstance().context
                ?: throw IllegalStateException("no context for the floating call window")
            val view = videoView ?: TXCloudVideoView(context).also { videoView = it }
            if (!shown && canDrawOverlays(context)) {
                try {
                    windowManager(context).addView(view, layoutParams(context))
                    shown = true
                } catch (e: RuntimeException) {
                    android.util.Log.w("CallEngineHolder", "floating window: $e")
                }
            }
            return view
        }

        fun isShowing(): Boolean = shown

        /** Removes the floating window (the stream goes back to the call screen or the call ended). */
        fun stop() {
            val view = videoView ?: return
            if (shown) {
                try {
                    windowManager(view.context).removeView(view)
                } catch (e: RuntimeException) {
                    android.util.Log.w("CallEngineHolder", "floating window: $e")
                }
                shown = false
            }
            videoView = null
        }

        private fun canDrawOverlays(context: Context) = Settings.canDrawOverlays(context)

        private fun windowManager(context: Context) =
            context.getSystemService(Context.WINDOW_SERVICE) as WindowManager

        private fun layoutParams(context: Context): WindowManager.LayoutParams {
            val density = context.resources.displayMetrics.density
            @Suppress("DEPRECATION")
            val type = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY
            else WindowManager.LayoutParams.TYPE_PHONE
            return WindowManager.LayoutParams(
                (120 * density).toInt(), (180 * density).toInt(), type,
                WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE, PixelFormat.TRANSLUCENT
            ).apply {
                gravity = Gravity.TOP or Gravity.END
                y = (80 * density).toInt()
            }
        }
    }

    companion object {
        @JvmStatic
        val instance: CallEngineHolder by lazy { CallEngineHolder() }
    }
}
