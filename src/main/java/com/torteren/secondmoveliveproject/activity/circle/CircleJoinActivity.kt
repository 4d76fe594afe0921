/*
 * Shows a circle's join page, loads the circle through CircleViewModel and either calls payCircle
 * or creates a payment order before joining. Circle data comes from the intent or a loadCircle
 * response, is stored in circle and drawn by renderCircle, which hands off to CircleDetailActivity
 * once isJoin is 2. Payment results return by three paths: payHandler for the Alipay SDK result,
 * the WxPayEvent subscriber, and onResume after an external pay URL. Each path ends by reloading
 * the circle, so renderCircle decides whether to leave. When the circle has a groupVideo, a
 * draggable floating window plays it with AliPlayer, paused, resumed and released with the
 * activity.
 */
package com.torteren.secondmoveliveproject.activity.circle

import android.annotation.SuppressLint
import android.content.Intent
import android.content.pm.ActivityInfo
import android.graphics.PixelFormat
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.os.Message
import android.text.TextUtils
import android.util.Log
import android.view.Gravity
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.SurfaceHolder
import android.view.SurfaceView
import android.view.View
import android.view.WindowManager
import com.aliyun.player.AliPlayer
import com.aliyun.player.AliPlayerFactory
import com.aliyun.player.source.UrlSource
import com.alipay.sdk.app.PayTask
import com.blankj.utilcode.util.ScreenUtils
import com.blankj.utilcode.util.SizeUtils
import com.google.gson.Gson
import com.torteren.secondmoveliveproject.base.BaseActivityNew
import com.torteren.secondmoveliveproject.bean.H5WXPayBean
import com.torteren.secondmoveliveproject.bean.WXPayBean
import com.torteren.secondmoveliveproject.bean.WrapperBean
import com.torteren.secondmoveliveproject.bean.WxPayEvent
import com.torteren.secondmoveliveproject.bean.circle.CircleBean
import com.torteren.secondmoveliveproject.bean.circle.CircleRefreshListEvent
import com.torteren.secondmoveliveproject.utils.ImageLoader
import com.torteren.secondmoveliveproject.utils.WxPayHelper
import com.torteren.secondmoveliveproject.utils.AlipayResult
import com.torteren.secondmoveliveproject.utils.PayTypeProvider
import com.torteren.secondmoveliveproject.utils.ToastUtils
import com.torteren.secondmoveliveproject.utils.helper.UserInfoHelper
import com.tencent.qcloudnew.tim.uikit.utils.ToastUtil
import com.yuban.ybapp.R
import databinding.ActivityCircleJoinBinding
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import viewmodel.CircleViewModel

class CircleJoinActivity : BaseActivityNew() {
    private lateinit var binding: ActivityCircleJoinBinding
    private lateinit var viewModel: CircleViewModel
    /**
     * Null until the intent extra or the first successful loadCircle response arrives; the click
     * handler, payment callbacks and renderCircle return early while it is null.
     */
    private var circle: CircleBean? = null
    private var payHelper: WxPayHelper? = null
    /**
     * Set just before the external pay URL is opened; onResume consumes it once to reload the
     * circle when the user comes back.
     */
    private var waitingPayResult = false
    private var isPaidCircle = false
    /**
     * Read from the "form_search" extra and passed through unchanged to payCircle and
     * createPayOrder.
     */
    private var fromSearch = false

    // Receives the result posted by PayRunnable after the Alipay SDK returns
    @SuppressLint("HandlerLeak")
    private val payHandler = object : Handler() {
        override fun handleMessage(msg: Message) {
            // Only what 10001, the code PayRunnable sets, is handled; other messages are ignored.
            if (msg.what == 10001) {
                val result = AlipayResult(msg.obj as Map<String?, String?>)
                val resultInfo = result.result
                val resultStatus = result.resultStatus
                // Only status "9000" reloads the circle and posts CircleRefreshListEvent; any
                // other status, including null, is logged and shown as the failure toast.
                if (TextUtils.equals(resultStatus, "9000")) {
                    val data = circle ?: return
                    viewModel.loadCircle(UserInfoHelper.getUserInfo(this@CircleJoinActivity).data.id.toString(), data.id.toString())
                    EventBus.getDefault().post(CircleRefreshListEvent(data.id.toString()))
                } else {
                    Log.e("===支付失败===", "==$result")
                    ToastUtil.toastLongMessage("支付失败")
                }
            }
        }
    }

    /**
     * floatView, floatWindowManager and layoutParams are set together by initFloatWindow; a
     * non-null floatWindowManager marks that the floating window already exists.
     */
    var floatView: View? = null
    var floatWindowManager: WindowManager? = null
        private set
    private var surfaceView: SurfaceView? = null
    lateinit var layoutParams: WindowManager.LayoutParams
    /**
     * Null until a circle with a groupVideo is rendered, so the lifecycle calls on it do nothing
     * before then.
     */
    private var player: AliPlayer? = null

    /**
     * Delivered on the main thread while registered, from onCreate to onDestroy; only an event
     * with isResult set reloads the circle and notifies the lists.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun WxPayEvent(e: WxPayEvent) {
        if (e.isResult) {
            val data = circle ?: return
            viewModel.loadCircle(UserInfoHelper.getUserInfo(this).data.id.toString(), data.id.toString())
            EventBus.getDefault().post(CircleRefreshListEvent(data.id.toString()))
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityCircleJoinBinding.inflate(layoutInflater)
        setContentView(binding.root)
        applyStatusBarPadding(binding.toolbar)
        EventBus.getDefault().register(this)
        // Must run before initData, which uses the lateinit viewModel and may already call
        // loadCircle, whose response needs an observer in place.
        initViewModelObservers()
        bindClickListeners()
        initView()
        initData()
    }

    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
        // The floating view belongs to the WindowManager rather than the activity layout, so it is
        // not torn down with the layout and is removed explicitly here.
        floatView?.let { floatWindowManager?.removeViewImmediate(it) }
        player?.apply {
            stop()
            // The surface is detached before release so the player is not left holding it.
            setSurface(null)
            release()
        }
    }

    override fun onPause() {
        super.onPause()
        player?.pause()
    }

    override fun onResume() {
        super.onResume()
        player?.start()
        // The flag is cleared before the reload so later resumes do not reload again.
        if (waitingPayResult) {
            waitingPayResult = false
            circle?.let { viewModel.loadCircle(UserInfoHelper.getUserInfo(this).data.id.toString(), it.id.toString()) }
        }
    }

    fun initViewModelObservers() {
        payHelper = WxPayHelper(this)
        viewModel = CircleViewModel()
        viewModel.circleData().observe(this) { response ->
            if (response.code == 0) {
                // Every successful load replaces circle and re-renders, which may finish the
                // activity if the new data has isJoin 2.
                circle = response.data
                renderCircle()
            } else {
                ToastUtils.showToast(response.msg)
            }
        }
        viewModel.payData().observe(this) { response ->
            if (response.code == 0) {
                try {
                    val gson = Gson()
                    if (!binding.ivWxSelect.isSelected) {
                        // When wxPayState is 2, mwebUrl opens in an external app and onResume
                        // picks up the result; otherwise the prepay fields go to WxPayHelper.
                        if (getUserData().wxPayState == 2) {
                            waitingPayResult = true
                            // Round-tripping response.data through JSON converts it into the bean
                            // shape, whatever type it was parsed as.
                            val h5 = gson.fromJson(Gson().toJson(response.data), H5WXPayBean::class.java)
                            startActivity(Intent("android.intent.action.VIEW", Uri.parse(h5.mwebUrl)))
                        } else {
                            val wxData = gson.fromJson(Gson().toJson(response.data), WXPayBean.DataBean::class.java)
                            payHelper?.pay(
                                this,
                                "${wxData.partnerid}",
                                "${wxData.prepayid}",
                                "${wxData.packageX}",
                                "${wxData.noncestr}",
                                "${wxData.timestamp}",
                                "${wxData.sign}"
                            )
                        }
                    } else if (binding.ivWxSelect.isSelected) {
                        // PayRunnable calls the Alipay SDK off the main thread, and its result
                        // comes back through payHandler.
                        Thread(PayRunnable(this, response)).start()
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                    ToastUtil.toastLongMessage("支付失败")
                }
            } else {
                ToastUtils.showToast(response.msg)
            }
        }
        viewModel.joinData().observe(this) { response ->
            if (response.code == 0) {
                // After a successful join the circle is reloaded; renderCircle then opens the
                // detail page if isJoin is 2.
                circle?.let { viewModel.loadCircle(UserInfoHelper.getUserInfo(this).data.id.toString(), it.id.toString()) }
            } else {
                ToastUtils.showToast(response.msg)
            }
        }
    }

    fun bindClickListeners() {
        binding.btnBack.setOnClickListener { finish() }
        binding.btnPay.setOnClickListener {
            val data = circle ?: return@setOnClickListener
            // With isMoney 1, payCircle is called without any pay-type check; otherwise a type
            // must be selected, and createPayOrder gets 1 when ivWxSelect is selected, else 2.
            if (data.isMoney == 1) {
                viewModel.payCircle(data.id.toString(), UserInfoHelper.getUserInfo(this).data.id.toString(), fromSearch)
            } else {
                if (!binding.ivWxSelect.isSelected && !binding.ivAliSelect.isSelected) {
                    ToastUtils.showToast("请选择支付方式")
                } else {
                    viewModel.createPayOrder(
                        data.id.toString(),
                        UserInfoHelper.getUserInfo(this).data.id.toString(),
                        if (binding.ivWxSelect.isSelected) 1 else 2,
                        fromSearch
                    )
                }
            }
        }
        // The two rows act as a radio pair: selecting one always clears the other.
        binding.layoutWx.setOnClickListener {
            binding.ivWxSelect.isSelected = true
            binding.ivAliSelect.isSelected = false
        }
        binding.layoutAli.setOnClickListener {
            binding.ivWxSelect.isSelected = false
            binding.ivAliSelect.isSelected = true
        }
    }

    fun initView() {
        // Both rows start hidden and are shown only for type ids "1" and "2" from PayTypeProvider.
        // ivWxSelect is preselected only when "1" is present, so without it the order path asks
        // the user to choose first.
        binding.layoutWx.visibility = View.GONE
        binding.layoutAli.visibility = View.GONE
        for (item in PayTypeProvider.getPayTypes()) {
            when (item.typeId) {
                "1" -> {
                    binding.ivWxSelect.isSelected = true
                    binding.layoutWx.visibility = View.VISIBLE
                }
                "2" -> binding.layoutAli.visibility = View.VISIBLE
            }
        }
    }

    fun initData() {
        // A serialized CircleBean is shown at once; a "circle_id" extra also triggers a fresh
        // load, whose response re-renders over it.
        intent.getSerializableExtra("data")?.let {
            circle = it as CircleBean
            renderCircle()
        }
        intent.getStringExtra("circle_id")?.let {
            viewModel.loadCircle(UserInfoHelper.getUserInfo(this).data.id.toString(), it)
        }
        fromSearch = intent.getBooleanExtra("form_search", false)
    }

    fun renderCircle() {
        val data = circle ?: return
        // With isJoin 2 the page sets RESULT_OK, finishes and opens CircleDetailActivity with the
        // same circle, skipping all rendering.
        if (data.isJoin == 2) {
            setResult(RESULT_OK)
            finish()
            startActivity(Intent(this, CircleDetailActivity::class.java).putExtra("data", data).putExtra("circle_id", data.id.toString()))
            return
        }
        ImageLoader.loadCover(data.groupHeads, binding.ivCover)
        val background = data.groupBackground
        // groupBackground may hold comma-separated URLs and only the first is used, so
        // "a.jpg,b.jpg" loads a.jpg; otherwise it falls back to groupCoverImage, then groupHeads.
        if (!background.isNullOrBlank()) {
            ImageLoader.loadBackground(background.split(",")[0], binding.ivCoverBg)
        } else if (!data.groupCoverImage.isNullOrBlank()) {
            ImageLoader.loadBackground(data.groupCoverImage, binding.ivCoverBg)
        } else {
            ImageLoader.loadBackground(data.groupHeads, binding.ivCoverBg)
        }
        binding.tvContent.text = data.content
        binding.tvName.text = data.minGroupName
        binding.tvId.text = "ID: ${data.shortId}"
        binding.tvMemberCount.text = "${data.trendsNum}条帖子"
        binding.tvCreateInfo.text = "圈子创建${data.createDay}天，刚刚活跃"
        isPaidCircle = data.isMoney == 1
        if (isPaidCircle) {
            binding.tvMoney.visibility = View.GONE
            binding.tvCycle.visibility = View.GONE
            binding.layoutPrice.visibility = View.GONE
        } else {
            binding.tvMoney.visibility = View.VISIBLE
            binding.tvCycle.visibility = View.VISIBLE
            binding.layoutPrice.visibility = View.VISIBLE
            binding.tvMoney.text = data.moneyNum
            // Any cycleNum other than 1 or 2, including 0, shows the permanent-membership label.
            binding.tvCycle.text = when (data.cycleNum) {
                1 -> "一个月会员"
                2 -> "一年会员"
                else -> "永久会员"
            }
        }
        // renderCircle runs on every load, so this check keeps a single floating window and
        // player; a null or blank groupVideo creates neither.
        if (floatWindowManager == null) {
            data.groupVideo?.takeIf { it.isNotBlank() }?.let {
                initFloatWindow()
                // floatView was set by initFloatWindow just above, so the non-null assertion
                // holds.
                floatView!!.setOnTouchListener(FloatViewTouchListener())
                floatWindowManager?.addView(floatView, layoutParams)
                initPlayer(it)
            }
        }
    }

    fun initFloatWindow() {
        floatWindowManager = getSystemService(WINDOW_SERVICE) as WindowManager
        floatView = LayoutInflater.from(this).inflate(R.layout.float_layout, null)
        surfaceView = floatView?.findViewById(R.id.m_texture_iew)
        // The window is not touch-modal and not focusable, so touches outside the small window and
        // key input still reach the activity.
        layoutParams = WindowManager.LayoutParams().apply {
            format = PixelFormat.RGBA_8888
            flags = WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL or
                WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE
            width = WindowManager.LayoutParams.WRAP_CONTENT
            height = WindowManager.LayoutParams.WRAP_CONTENT
            screenOrientation = ActivityInfo.SCREEN_ORIENTATION_NOSENSOR
            gravity = Gravity.START or Gravity.TOP
            // Gravity is top-left, so x places the window 135dp from the right edge; on a 1080px
            // screen at density 3 that gives x = 1080 - 405 = 675, and y = 120.
            x = ScreenUtils.getScreenWidth() - SizeUtils.dp2px(135f)
            y = SizeUtils.dp2px(40f)
        }
    }

    fun initPlayer(videoUrl: String) {
        player = AliPlayerFactory.createAliPlayer(this).apply {
            setOnErrorListener { }
        }
        // The display is attached only once the surface exists and is detached when the surface is
        // destroyed, so the player never draws to a dead surface.
        surfaceView?.holder?.addCallback(object : SurfaceHolder.Callback {
            override fun surfaceChanged(holder: SurfaceHolder, format: Int, width: Int, height: Int) {
                player?.redraw()
            }

            override fun surfaceCreated(holder: SurfaceHolder) {
                player?.setDisplay(holder)
            }

            override fun surfaceDestroyed(holder: SurfaceHolder) {
                player?.setDisplay(null)
            }
        })
        val source = UrlSource().apply { uri = videoUrl }
        player?.apply {
            setDataSource(source)
            enableHardwareDecoder(true)
            // config is read, changed and assigned back so that mClearFrameWhenStop takes effect
            // on the player.
            config = config.apply { mClearFrameWhenStop = true }
            isLoop = false
            setAutoPlay(true)
            prepare()
            start()
            setOnPreparedListener { }
            setOnCompletionListener { }
        }
    }

    /**
     * Drags the floating window using raw screen coordinates, which do not shift as the window
     * itself moves under the finger.
     */
    inner class FloatViewTouchListener : View.OnTouchListener {
        private var lastRawX = 0
        private var lastRawY = 0
        private var rawX = 0
        private var rawY = 0
        private var deltaX = 0
        private var deltaY = 0

        @SuppressLint("ClickableViewAccessibility")
        override fun onTouch(view: View, event: MotionEvent): Boolean {
            when (event.action) {
                MotionEvent.ACTION_DOWN -> {
                    lastRawX = event.rawX.toInt()
                    lastRawY = event.rawY.toInt()
                    deltaX = 0
                    deltaY = 0
                }
                MotionEvent.ACTION_MOVE -> {
                    rawX = event.rawX.toInt()
                    rawY = event.rawY.toInt()
                    // Deltas come from the previous event, not from ACTION_DOWN: a finger moving
                    // 500, 520, 530 adds 20 and then 10 to layoutParams.x.
                    deltaX = rawX - lastRawX
                    deltaY = rawY - lastRawY
                    lastRawX = rawX
                    lastRawY = rawY
                    layoutParams.x += deltaX
                    layoutParams.y += deltaY
                    floatWindowManager?.updateViewLayout(floatView, layoutParams)
                }
                MotionEvent.ACTION_UP -> floatWindowManager?.updateViewLayout(floatView, layoutParams)
            }
            return false
        }
    }

    companion object {
    }

    /**
     * run blocks in payV2 with response.data's string as the order info, then posts the returned
     * map to payHandler as message 10001, so the result is handled on the main thread.
     */
    private inner class PayRunnable(
        private val activity: CircleJoinActivity,
        private val response: WrapperBean<*>
    ) : Runnable {
        override fun run() {
            val map = PayTask(activity).payV2(response.data.toString(), true)
            val message = Message()
            message.what = 10001
            message.obj = map
            activity.payHandler.sendMessage(message)
        }
    }
}
