/*
 * Sells a guard membership for one circle, with three price tiers read from the CircleBean passed
 * in the intent. The user picks a tier, taps buy and chooses a payment method. CircleViewModel
 * then requests an order, and the observer set up in observePayResult routes it to WeChat Pay (a
 * browser page or WxPayHelper) or to Alipay. Alipay runs its PayTask on a worker thread and posts
 * the result back to handler. Success from either path, through handler or the WxPayEvent
 * subscription, reopens CircleDetailActivity with CLEAR_TOP and closes this screen.
 */
package com.torteren.secondmoveliveproject.activity.circle

import android.annotation.SuppressLint
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.os.Message
import android.text.Html
import android.text.TextUtils
import android.util.Log
import androidx.recyclerview.widget.GridLayoutManager
import com.alipay.sdk.app.PayTask
import com.google.gson.Gson
import com.torteren.secondmoveliveproject.base.BaseActivityNew
import com.torteren.secondmoveliveproject.bean.H5WXPayBean
import com.torteren.secondmoveliveproject.bean.WXPayBean
import com.torteren.secondmoveliveproject.bean.WxPayEvent
import com.torteren.secondmoveliveproject.bean.circle.CircleBean
import com.torteren.secondmoveliveproject.dialog.PayTypeDialog
import com.torteren.secondmoveliveproject.utils.AlipayResult
import com.torteren.secondmoveliveproject.utils.ImageLoader
import com.torteren.secondmoveliveproject.utils.MainThreadUtils
import com.torteren.secondmoveliveproject.utils.PayTypeProvider
import com.torteren.secondmoveliveproject.utils.WxPayHelper
import com.tencent.qcloudnew.tim.uikit.utils.ToastUtil
import com.yuban.ybapp.R
import app.adapter2.VipActionAdapter
import databinding.CircleGuardVipBuyBinding
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import viewmodel.CircleViewModel

class CircleGuardVipBuyActivity : BaseActivityNew() {
    private val binding by lazy { CircleGuardVipBuyBinding.inflate(layoutInflater) }
    private var circle: CircleBean? = null
    private lateinit var adapter: VipActionAdapter
    private lateinit var viewModel: CircleViewModel
    private var payHelper: WxPayHelper? = null
    /**
     * Set by the pay-type dialog before the order request goes out, and read later by the order
     * observer to choose the WeChat or Alipay branch.
     */
    private var isAlipay = true
    /**
     * Chosen tier: 1 is a month, 2 is a year, any other value means permanent. It is sent
     * unchanged as the last argument of buyCircleVip.
     */
    private var payType = 1  // 默认1个月
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        applyStatusBarPadding(binding.titleTop)
        // Order matters here: observePayResult creates viewModel, which the buy dialog needs.
        // initView must create adapter before initData adds items to it.
        observePayResult()
        initClickEvent()
        initView()
        initData()
    }

    private fun showCircleInfo(){
        circle?.let {
            binding.tvVip1.text = "￥" + it.vipMonth
            binding.tvVip2.text = "￥" + it.vipYear
            binding.tvVip3.text = "￥" + it.vipEternity
            // Only reached when a circle was passed, so the one-month tier is highlighted by
            // default only when prices are shown.
            selectVipLevel(1)
        }
        ImageLoader.show(personalData.pic, binding.ivAvatar)
    }

    private fun initClickEvent(){
        binding.ivBack .setOnClickListener { finish() }
        binding.llVip1.setOnClickListener { selectVipLevel(1) }
        binding.llVip2.setOnClickListener { selectVipLevel(2) }
        binding.llVip3.setOnClickListener { selectVipLevel(3) }
        binding.btnBuy.setOnClickListener { showPayTypeDialog() }
    }

    private fun showPayTypeDialog(){
        val dl = PayTypeDialog(this@CircleGuardVipBuyActivity)
        val items = PayTypeProvider.getPayTypeNames()
        dl.setItems(items)
        dl.binding.tvTitle.text = "支付方式"
        dl.setOnPayTypeSelectListener(object : PayTypeDialog.OnPayTypeSelectListener {
            override fun onItemSelected(type: String) {
                // Matched against the literal label; any other entry name takes the WeChat path
                // and pay type id 2.
                isAlipay = type == "支付宝"  // 根据选中的支付方式更新是否为支付宝支付

                val payTypeId = if (type == "支付宝") {
                    1
                } else {
                    2
                }

                viewModel.buyCircleVip(
                    circle!!.id.toString(),
                    personalData.id.toString(),
                    payTypeId,  // 使用对应的支付类型ID
                    payType
                )
            }
        })
        dl.dialog.show()

    }
    /**
     * 选中不同的vip等级
     */
    private fun selectVipLevel(level: Int){
        // Every background is reset first, so exactly one tier stays highlighted after each tap.
        payType = level
        binding.llVip1.setBackgroundResource(R.drawable.circle_shape_vip_buy)
        binding.llVip2.setBackgroundResource(R.drawable.circle_shape_vip_buy)
        binding.llVip3.setBackgroundResource(R.drawable.circle_shape_vip_buy)
        val vipLevel:String
        when (level) {
            1 -> {
                binding.tvValidTime.text = "开通后有效期延至一个月后"
                binding.llVip1.setBackgroundResource(R.drawable.circle_shape_vip_buy_select)
                // The label number is for display only, for example level 2 renders "LV12", while
                // payType keeps 2.
                vipLevel = "1"
            }
            2 -> {
                binding.tvValidTime.text = "开通后有效期延至十二个月后"
                binding.llVip2.setBackgroundResource(R.drawable.circle_shape_vip_buy_select)
                vipLevel = "12"
            }

            else -> {
                binding.tvValidTime.text = "开通后有效期永久"
                binding.llVip3.setBackgroundResource(R.drawable.circle_shape_vip_buy_select)
                // Any level other than 1 or 2 lands here, so an out-of-range value shows the
                // permanent tier.
                vipLevel = "1314"
            }
        }
        // 设置带颜色的 HTML 文本
        binding.tvVipInfo.text = Html.fromHtml("<html>开通我的 <font color='#FA04D4'>LV${vipLevel}</font> 守护</html>")

    }

    fun initData(){
        // Reads the "data" extra; when it is absent no prices are shown and circle stays null.
        val circle = intent.getSerializableExtra("data")
        if (circle != null) {
            this.circle = circle as CircleBean
            showCircleInfo()
        }

        // The perk list is fixed and added regardless of whether a circle was received.
        adapter.items.add(VipActionAdapter.ItemVipAction("查看亲密度", R.drawable.equity_item_icon1))
        adapter.items.add(VipActionAdapter.ItemVipAction("付费贴免费看", R.drawable.equity_item_icon3))
        adapter.items.add(VipActionAdapter.ItemVipAction("专属守护榜", R.drawable.equity_item_icon4))
        adapter.items.add(VipActionAdapter.ItemVipAction("守护等级标识", R.drawable.equity_item_icon5))
        adapter.items.add(VipActionAdapter.ItemVipAction("催更", R.drawable.equity_item_icon6))
        adapter.notifyDataSetChanged()

    }

    fun initView(){
        adapter = VipActionAdapter(this)
        binding.list.adapter = adapter
        // Four columns, so the five perks fill one row of four plus one row of one.
        binding.list.layoutManager=    GridLayoutManager(this@CircleGuardVipBuyActivity, 4)

    }
    private fun observePayResult() {
        payHelper = WxPayHelper(this)
        viewModel = CircleViewModel()

        // Observed with the activity as lifecycle owner, so results arrive only while it is
        // active; code 0 means the order was created.
        viewModel.getPayOrder().observe(this) { data ->
            if (data.code == 0) {
                try {
                    val gson = Gson()
                    if (!isAlipay) {
                        // A wxPayState of 2 selects the H5 flow: the order's mweb URL is opened
                        // with ACTION_VIEW in a browser instead of the WeChat SDK.
                        if (personalData.wxPayState == 2) {
                            // data.data is serialized back to JSON and parsed again to turn the
                            // loosely typed payload into a concrete bean.
                            val wxBean = gson.fromJson(
                                gson.toJson(data.data),
                                H5WXPayBean::class.java
                            )
                            val uri = Uri.parse(wxBean.mwebUrl)
                            val intent = Intent(Intent.ACTION_VIEW, uri)
                            startActivity(intent)
                        } else {
                            val wxBean = gson.fromJson(
                                gson.toJson(data.data),
                                WXPayBean.DataBean::class.java
                            )
                            // The "" + prefix turns each field into a String, so a null field is
                            // passed as the text "null".
                            payHelper?.pay(
                                this,
                                "" + wxBean.partnerid,
                                "" + wxBean.prepayid,
                                "" + wxBean.packageX,
                                "" + wxBean.noncestr,
                                "" + wxBean.timestamp,
                                "" + wxBean.sign
                            )
                        }
                    } else if (isAlipay) {
                        // payV2 blocks until the Alipay flow ends, so it runs on a new thread. Its
                        // result map is posted to handler with what 10001 to come back to the main
                        // thread.
                        val payRunnable = Runnable {
                            val alipay = PayTask(this)
                            val result = alipay.payV2(data.data.toString(), true)
                            val msg = Message()
                            msg.what = 10001
                            msg.obj = result
                            handler.sendMessage(msg)
                        }
                        Thread(payRunnable).start()
                    }
                } catch (e: Exception) {
                    // Parse or launch errors are only printed; the user sees no message in that
                    // case.
                    e.printStackTrace()
                }
            } else {
                // A nonzero code shows the server's msg as a toast.
                MainThreadUtils.showToastOnMainThread(data.msg)
            }
        }


    }

    /**
     * 支付宝支付结果回调
     */
    @SuppressLint("HandlerLeak")
    private val handler: Handler = object : Handler() {
        // The no-argument Handler binds to the looper of the thread that builds this field, which
        // is the main thread during construction, so UI calls here run there.
        override fun handleMessage(msg: Message) {
            when (msg.what) {
                10001 -> {
                    val payResult = AlipayResult(msg.obj as Map<String?, String?>)
                    payResult.result
                    val resultStatus = payResult.resultStatus
                    // Only resultStatus "9000" counts as success; every other status, cancellation
                    // included, logs the result and shows a failure toast.
                    if (TextUtils.equals(resultStatus, "9000")) {
                        val intent = Intent(this@CircleGuardVipBuyActivity, CircleDetailActivity::class.java)
                        // With CLEAR_TOP, if CircleDetailActivity is already in the task, the
                        // activities above it are cleared instead of a second copy being stacked.
                        intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
                        startActivity(intent)
                        finish()
                    } else {
                        Log.e("===支付失败===", "==$payResult")
                        ToastUtil.toastLongMessage("支付失败")
                    }
                }

                else -> {}
            }
        }
    }

    /**
     * Delivered on the main thread when the WeChat result event is posted; a false isResult is
     * ignored and the screen stays open.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun WxPayEvent(o: WxPayEvent) {
        if (o.isResult) {
            val intent = Intent(this, CircleDetailActivity::class.java)
            intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
            startActivity(intent)
            finish()
        }
    }
}
