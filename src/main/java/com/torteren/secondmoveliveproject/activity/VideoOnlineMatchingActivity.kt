/*
 * Runs a voice or video matching screen. On entry it either starts a fresh match or resumes the
 * elapsed count handed over by FloatingMatchWindow. While matching, it ticks a mm:ss clock every
 * second and asks the server for a diamond check every 30 seconds. Code 0 tells MatchViewModel to
 * start a match, code 1002 opens a recharge dialog, and other codes toast the server message. The
 * matchStarted flag gates the exit dialog and minimizing. Minimizing stops both handlers, passes
 * the seconds to the floating window and finishes, and the window's match-end listener relaunches
 * this page with the total so the clock carries on.
 */
package com.torteren.secondmoveliveproject.activity

import android.content.Intent
import android.os.Handler
import android.os.Looper
import android.os.Message
import android.view.KeyEvent
import android.view.View

import com.torteren.secondmoveliveproject.base.BaseActivity
import com.torteren.secondmoveliveproject.base.BaseAppLication
import com.torteren.secondmoveliveproject.bean.BaseWrapperBean
import com.torteren.secondmoveliveproject.utils.helper.UserInfoHelper
import com.torteren.secondmoveliveproject.utils.FloatingMatchWindow
import com.torteren.secondmoveliveproject.utils.RechargeDialogHelper
import com.tencent.RxRetrofitHttp.EasyHttp
import com.tencent.qcloudnew.tim.uikit.base.TXAppLication
import com.tencent.qcloudnew.tim.uikit.utils.ToastUtil

import databinding.VideoMatchingBinding

import viewmodel.MatchViewModel

import org.json.JSONException

class VideoOnlineMatchingActivity : BaseActivity() {

    companion object {
        /**
         * Compared in onActivityResult; when it matches, overlay permission is checked again and
         * minimizing is retried or a toast is shown.
         */
        private const val REQ_OVERLAY_PERMISSION = 1001
    }

    /**
     * True only when the launch intent's "type" is "2"; it also picks which value startMatch
     * receives.
     */
    private var isVideoMatch = false
    /**
     * Sent as the "type" parameter of the diamond check and passed to the floating window;
     * initData replaces it with the window's type when the window is already showing.
     */
    private var matchType: String? = null

    private lateinit var binding: VideoMatchingBinding
    private lateinit var vm: MatchViewModel
    private var waitDialog: RechargeDialogHelper? = null
    private var freeTime = 0

    /**
     * Elapsed match seconds. startMatching resets it to 0, while a return from the floating window
     * restores it from the intent or the window.
     */
    private var matchSeconds = 0
    /**
     * Stops startMatching from starting twice, and keeps the exit dialog and minimize inactive
     * until a match runs.
     */
    private var matchStarted = false

    // 每秒刷新一次配对计时
    private var tickHandler: Handler? = Handler(Looper.getMainLooper())
    private val tickRunnable = object : Runnable {
        override fun run() {
            // Each run adds one second and reposts itself, so the loop lasts until its callbacks
            // are removed or tickHandler is null; for example, 125 seconds shows as 02:05.
            matchSeconds++
            val min = matchSeconds / 60
            val sec = matchSeconds % 60
            binding.tvMatchTime.text = String.format("%02d:%02d", min, sec)
            tickHandler?.postDelayed(this, 1_000L)
        }
    }

    // 每30秒请求一次钻石是否足够
    private var pollHandler: Handler? = object : Handler(Looper.getMainLooper()) {
        override fun handleMessage(msg: Message) {
            super.handleMessage(msg)
            requestDiamondEnough()
            // Each message runs one check and queues the next, so only removeMessages(0) ends the
            // cycle; a failed or unparsable response does not stop it.
            this.sendEmptyMessageDelayed(0, 30 * 1_000L)
        }
    }

    private fun onBeanReceived(bean: BaseWrapperBean<Boolean>) {
    }

    override fun getLayoutId(): Int {
        return com.yuban.ybapp.R.layout.activity_video_online_matching
    }

    override fun initData() {
        // initView uses binding, so it depends on this inflation having already happened.
        binding = VideoMatchingBinding.inflate(layoutInflater)
        setContentView(binding.root)

        TXAppLication.addDestoryActivity(this, "VideoOnline")
        applyStatusBarModeAgain(true)

        matchType = intent.getStringExtra("type")
        // Creates vm, which requestDiamondEnough needs before any successful check calls
        // startMatch.
        observeViewModel()

        // 从悬浮窗返回时恢复计时器
        if (intent.getBooleanExtra("restoreFromFloat", false)) {
            // A relaunch from the floating window carries the elapsed seconds in the intent.
            matchSeconds = intent.getIntExtra("matchSeconds", 0)
        } else {
            // 检查悬浮窗是否正在显示
            val fw = FloatingMatchWindow.getInstance()
            // If the window is still up, its count and type take over from the intent.
            if (fw.isShowing()) {
                matchSeconds = fw.getElapsedSeconds()
                matchType = fw.getType()
            }
        }
    }

    override fun initView() {
        // 初始化状态
        freeTime = UserInfoHelper.getUserInfo(this).data.freetime
        // Reads the type from the intent rather than matchType, so a type taken from the floating
        // window in initData does not change the labels set here.
        val type = intent.getStringExtra("type")

        // 根据类型设置 UI
        isVideoMatch = "2" == type
        if (isVideoMatch) {
            binding.tvTitle.text = "视频搭子"
            binding.tvMatchLabel.text = "视频匹配"
            binding.btnStartMatch.setBackgroundResource(com.yuban.ybapp.R.drawable.ic_match_video_btn_bg)
            binding.ivMatchIcon.setImageResource(com.yuban.ybapp.R.drawable.ic_match_video_btn_icon)
        } else {
            isVideoMatch = false
            binding.tvTitle.text = "语音搭子"
            binding.tvMatchLabel.text = "语音匹配"
            binding.btnStartMatch.setBackgroundResource(com.yuban.ybapp.R.drawable.ic_match_voice_btn_bg)
            binding.ivMatchIcon.setImageResource(com.yuban.ybapp.R.drawable.ic_match_voice_btn_icon)
        }

        // 按钮事件
        binding.ivBack.setOnClickListener { showExitConfirm() }
        binding.btnCancelMatch.setOnClickListener { onCancelClick() }
        binding.btnStartMatch.setOnClickListener { startMatching() }
        binding.btnMinimize.setOnClickListener { finishMatching() }

        // 检查是否从悬浮窗返回，恢复计时器
        val restoreFromFloat = intent.getBooleanExtra("restoreFromFloat", false)
        val floatWindowShowing = FloatingMatchWindow.getInstance().isShowing()

        // Either case means a match is already running, so the clock continues from matchSeconds
        // instead of restarting at 00:00.
        if (restoreFromFloat || floatWindowShowing) {
            // 恢复计时器状态，继续配对不重置
            resumeTimer()
        } else {
            // 正常启动配对
            startMatching()
        }

        // 需要时弹出退出确认弹窗
        if (intent.getBooleanExtra("showCloseDialog", false)) {
            // Runs after the match state is set above, so the matchStarted check in
            // showExitConfirm passes.
            showExitConfirm()
        }
    }

    /**
     * 开始配对：显示配对中 UI + 启动计时和轮询
     */
    private fun startMatching() {
        if (matchStarted) return
        matchStarted = true

        // 切换到配对中状态
        binding.btnCancelMatch.setVisibility(View.VISIBLE)
        binding.btnStartMatch.setVisibility(View.GONE)

        // 启动计时
        matchSeconds = 0
        binding.tvMatchTime.text = "00:00"
        binding.tvMatchTime.setTextColor(getColor(com.yuban.ybapp.R.color.black25))
        // Removing callbacks before posting keeps a single tick chain, so the clock cannot advance
        // twice per second.
        tickHandler?.removeCallbacks(tickRunnable)
        tickHandler?.postDelayed(tickRunnable, 1_000L)

        // An immediate message runs the first diamond check now; the handler queues the later
        // ones.
        pollHandler?.sendEmptyMessage(0)
    }


    private fun requestDiamondEnough() {
        EasyHttp.post(com.tencent.RxRetrofitHttp.api.BaseNetWorkAllApi.APP_DIAMONDENOUGH)
            .params("tengxuncode", TencentAccount.getCurrentUid().toString())
            .params("type", matchType)
            .execute(object : com.tencent.RxRetrofitHttp.callback.SimpleCallBack<String>() {
                override fun onSuccess(data: String) {
                    try {
                        val JSONObject = org.json.JSONObject(data)
                        val code = JSONObject.optInt("code")
                        // 1002 (diamonds short) offers the recharge dialog; other codes show msg.
                        if (code == 0 || code == 1002) {
                            if (JSONObject.getInt("code") == 0) {
                                // Sends "1" for video and "2" for voice, an encoding that differs
                                // from the intent's, where "2" means video.
                                vm.startMatch(if (isVideoMatch) "1" else "2")
                            } else {
                                // Because apply is inline, this return leaves onSuccess, so a
                                // recharge dialog that is already visible is not stacked again by
                                // the next 30-second poll.
                                waitDialog.apply {
                                    if (null != this && this.dialog.isShowing) {
                                        return
                                    }
                                }
                                waitDialog = RechargeDialogHelper(this@VideoOnlineMatchingActivity)
                                waitDialog!!.payCallback = object : RechargeDialogHelper.PayCallback {
                                    override fun onPaySuccess() {
                                    }
                                }
                                waitDialog!!.dialog.show()
                            }
                        } else {
                            ToastUtil.toastShortMessage(JSONObject.optString("msg"))
                        }
                    } catch (e: JSONException) {
                        // Parse errors are only printed; the next poll was already queued in
                        // handleMessage.
                        e.printStackTrace()
                    }
                }

                override fun onError(e: com.tencent.RxRetrofitHttp.exception.ApiException) {
                }
            })
    }

    // ========== 退出确认（返回键） ==========

    override fun onKeyDown(keyCode: Int, event: KeyEvent): Boolean {
        // Back is always consumed here, so before a match starts the key does nothing.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            showExitConfirm()
            return true
        }
        return super.onKeyDown(keyCode, event)
    }

    /**
     * 退出确认弹窗
     */
    private fun showExitConfirm() {
        // Without a running match there is nothing to confirm, so cancel and back are ignored.
        if (!matchStarted) return

        com.torteren.secondmoveliveproject.dialog.SimpleDialog(this).apply {
            dialog.show()
            binding.btnConfirm.setOnClickListener {
                // 确定退出：关闭悬浮窗并结束页面
                val fw = FloatingMatchWindow.getInstance()
                // Dismissing the window as well means no floating match outlives the exit.
                fw.dismiss()
                finish()
            }
        }
    }

    /**
     * 取消配对按钮：显示确认弹窗，点击确定退出
     */
    private fun onCancelClick() {
        showExitConfirm()
    }

    /**
     * 最小化到悬浮窗：检查悬浮窗权限后显示悬浮窗并关闭当前页面
     */
    private fun finishMatching() {
        if (!matchStarted) {
            ToastUtil.toastShortMessage("请先开始匹配")
            return
        }

        val fw = FloatingMatchWindow.getInstance()
        val currentUid = TencentAccount.getCurrentUid()

        // 检查悬浮窗权限
        if (!fw.hasOverlayPermission()) {
            // Returns without finishing; the retry happens in onActivityResult when the result
            // carries REQ_OVERLAY_PERMISSION.
            fw.requestOverlayPermission(this)
            return
        }

        fw.setOnDismissListener {
        }
        // The window reports the final seconds, and this page is reopened with them so counting
        // resumes from there.
        fw.setOnMatchEndListener { totalSec ->
            // 重新打开本页面并恢复计时
            relaunchWithSeconds(totalSec)
        }

        // 停止计时和轮询，显示悬浮窗，然后关闭 Activity
        tickHandler?.removeCallbacks(tickRunnable)
        pollHandler?.removeMessages(0)
        fw.show(matchSeconds, isVideoMatch, matchType, currentUid.toString())
        finish()
    }

    private fun relaunchWithSeconds(totalSec: Int) {
        // Started from the application context because this activity has already finished, which
        // requires FLAG_ACTIVITY_NEW_TASK; CLEAR_TOP with SINGLE_TOP avoids stacking a second copy
        // on an existing one.
        val intent = android.content.Intent(
            BaseAppLication.getAppContext(),
            VideoOnlineMatchingActivity::class.java
        ).apply {
            addFlags(
                android.content.Intent.FLAG_ACTIVITY_NEW_TASK or
                android.content.Intent.FLAG_ACTIVITY_CLEAR_TOP or
                android.content.Intent.FLAG_ACTIVITY_SINGLE_TOP
            )
            putExtra("type", matchType)
            putExtra("restoreFromFloat", true)
            putExtra("matchSeconds", totalSec)
        }
        BaseAppLication.getAppContext().startActivity(intent)
    }

    /**
     * 恢复计时器：从悬浮窗返回时调用，继续计时不重置
     */
    private fun resumeTimer() {
        val fw = FloatingMatchWindow.getInstance()
        if (fw.isShowing()) {
            // The window is hidden because this page now shows and continues the same count.
            fw.dismiss()
        }

        matchStarted = true
        binding.btnCancelMatch.setVisibility(View.VISIBLE)
        binding.btnStartMatch.setVisibility(View.GONE)

        // 恢复计时，不重置为0
        val min = matchSeconds / 60
        val sec = matchSeconds % 60
        // Shows the restored value at once, for example 90 seconds as 01:30, rather than waiting
        // for the first tick.
        binding.tvMatchTime.text = String.format("%02d:%02d", min, sec)
        binding.tvMatchTime.setTextColor(getColor(com.yuban.ybapp.R.color.black25))

        // 确保计时器和轮询都在运行
        tickHandler?.removeCallbacks(tickRunnable)
        tickHandler?.postDelayed(tickRunnable, 1_000L)
        // Unlike startMatching, the first poll here waits 30 seconds instead of running at once.
        pollHandler?.sendEmptyMessageDelayed(0, 30 * 1_000L)
    }

    // ========== ViewModel ==========

    private fun observeViewModel(): Unit {
        vm = MatchViewModel()
        // Results are observed with this activity as lifecycle owner and passed to onBeanReceived.
        vm.getMatchResult().observe(this) { onBeanReceived(it) }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == REQ_OVERLAY_PERMISSION) {
            val fw = FloatingMatchWindow.getInstance()
            if (fw.hasOverlayPermission()) {
                // Permission is now granted, so the same minimize path runs again from its start.
                finishMatching() // 权限已开启，重新最小化到悬浮窗
            } else {
                ToastUtil.toastShortMessage("悬浮窗权限未开启")
            }
        }
    }

    override fun onDestroy(): Unit {
        super.onDestroy()
        pollHandler?.let {
            if (it.hasMessages(0)) {
                it.removeMessages(0)
            }
        }
        pollHandler = null
        tickHandler?.removeCallbacks(tickRunnable)
        // Nulling the handlers makes the tick runnable's and the poll's safe calls stop reposting
        // after destruction.
        tickHandler = null
    }

}
