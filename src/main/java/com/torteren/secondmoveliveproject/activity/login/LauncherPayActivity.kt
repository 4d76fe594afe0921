/*
 * Shows a paid-entry screen with a struck-through original price and a discounted price, and takes
 * payment through Alipay, the WeChat SDK or a WeChat H5 page opened in the browser. onCreate
 * registers with EventBus, binds the observers, wires the clicks, styles the views and then fills
 * the prices from the intent. Tapping pay opens PayConfirmDialog. PayChoiceListener then sets
 * payType and asks FirstRechargePresenter for a payment payload, and the pay-info observer handles
 * that payload according to payType. Alipay results come back through the handler, while a
 * WxPayEvent refreshes the config, and a successful config result opens MainActivity.
 */
package com.torteren.secondmoveliveproject.activity.login

import android.annotation.SuppressLint
import android.content.Intent
import android.graphics.Paint
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.os.Message
import android.text.TextUtils
import android.util.Log
import android.view.KeyEvent
import android.view.View
import com.alipay.sdk.app.PayTask
import com.google.gson.Gson
import com.torteren.secondmoveliveproject.activity.MainActivity
import com.torteren.secondmoveliveproject.base.BaseActivityNew
import com.torteren.secondmoveliveproject.bean.AlipayDataBean
import com.torteren.secondmoveliveproject.bean.H5WXPayBean
import com.torteren.secondmoveliveproject.bean.MinePersonalBean
import com.torteren.secondmoveliveproject.bean.WXPayBean
import com.torteren.secondmoveliveproject.bean.WrapperBean
import com.torteren.secondmoveliveproject.bean.WxPayEvent
import com.torteren.secondmoveliveproject.bean.login.LauncherPayConfigBean
import com.torteren.secondmoveliveproject.dialog.PayConfirmDialog
import com.torteren.secondmoveliveproject.dialog.TextDialog
import com.torteren.secondmoveliveproject.utils.AlipayResult
import com.torteren.secondmoveliveproject.utils.WxPayHelper
import com.torteren.secondmoveliveproject.utils.ToastUtils
import com.tencent.qcloudnew.tim.uikit.utils.ToastUtil
import databinding.ActivityLauncherPayBinding
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import org.json.JSONException
import org.json.JSONObject
import com.google.gson.reflect.TypeToken
import app.viewmodel.CertificationViewModel
import presenter.FirstRechargePresenter
import viewmodel.LoginViewModel

/**
 * 收费引导页
 */
class LauncherPayActivity  : BaseActivityNew() {
    private lateinit var binding: ActivityLauncherPayBinding
    private lateinit var configVM: LoginViewModel
    private var payHelper: WxPayHelper? = null
    private var personalData: MinePersonalBean.DataBean? = null
    private var payConfig: LauncherPayConfigBean? = null
    /**
     * Set to true when the H5 route opens the browser.
     */
    var isH5Paying = false
    /**
     * Read from the intent extra "is_show_close_btn", with false as the default.
     */
    var isShowCloseBtn = false
    /**
     * Stays empty until PayChoiceListener stores "1" (Alipay), "2" (WeChat SDK) or "4" (WeChat H5)
     * just before it requests pay info.
     */
    var payType: String = ""
    private val certificationViewModel: CertificationViewModel by lazy { CertificationViewModel() }

    /**
     * Public so PayChoiceListener can start the pay-info request that the observer in observeData
     * consumes.
     */
    val firstRechargePresenter: FirstRechargePresenter by lazy {
        FirstRechargePresenter()
    }

    @SuppressLint("HandlerLeak")
    private val handler: Handler = object : Handler() {
        override fun handleMessage(msg: Message) {
            // 10001 is the tag the Alipay worker thread puts on its message, and other messages
            // are ignored.
            if (msg.what == 10001) {
                // 获取支付宝传递回的参数封装
                val payResult = AlipayResult(msg.obj as Map<String?, String?>)
                val resultInfo = payResult.result // 同步返回需要验证的信息
                val resultStatus = payResult.resultStatus

                // 判断resultStatus 为9000则代表支付成功
                if (TextUtils.equals(resultStatus, "9000")) {
                    Log.e("===支付成功===", "==")
                    startActivity(Intent(this@LauncherPayActivity, MainActivity::class.java))
                    finish()
                } else {
                    //支付失败
                    Log.e("===支付失败===", "==$payResult")
                    ToastUtil.toastLongMessage("支付失败")
                }
            }
        }
    }

    /**
     * 支付结果回调
     *
     * @param event
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun WxPayEvent(event: WxPayEvent) {
        // The WeChat SDK route does not report success here directly: the refreshed config reaches
        // the getConfigResult observer, and code 0 there opens MainActivity.
        configVM.refreshConfig() //刷新配置
    }

    /**
     * 绑定各接口返回数据的观察
     */
    private fun observeData() {
        // configVM is only assigned here, so observeData must run before any WxPayEvent handler
        // uses it.
        configVM = LoginViewModel()

        configVM.getConfigResult().observe(this@LauncherPayActivity) {
            if (it.code == 0) {
                // The extra is true here, while the close button passes false, so MainActivity can
                // tell a paid entry from a skip.
                val intent = Intent(this, MainActivity::class.java).putExtra("isPrepostitonSkip",true)
                startActivity(intent)
                finish()
            } else {
                ToastUtils.showToastOnMainThread(it.msg)
            }
        }

        certificationViewModel.getPersonalInfoData().observe(this) { bean: MinePersonalBean ->
            if (bean.code == 0) {
                personalData = bean.data
            }
        }

        //获取个人信息
        userDataBean?.let {
            if (!TextUtils.isEmpty(userDataBean!!.token)) {
                val token = userDataBean!!.token
                certificationViewModel.loadPersonalInfo(token)
            }
        }

        firstRechargePresenter.getPayInfoData().observe(this) {
            // An empty payload stops here with a toast and is never parsed.
            if (TextUtils.isEmpty(it)) {
                ToastUtils.showToastOnMainThread("获取支付信息失败")
                return@observe
            }
            try {
                val jsonObj = JSONObject(it)
                // A non-zero code falls through silently, and no payment screen is opened.
                if (jsonObj.optInt("code") == 0) {//success
                    // payType is read when the response arrives, so it reflects the latest choice
                    // stored by PayChoiceListener.
                    if (TextUtils.equals(payType, "4")) {
                        isH5Paying = true
                        val h5PayLlBean = Gson().fromJson<WrapperBean<H5WXPayBean>>(it, object  : TypeToken<WrapperBean<H5WXPayBean>>() {}.type)
                        val intent = Intent(Intent.ACTION_VIEW, Uri.parse(h5PayLlBean.data.mwebUrl))
                        startActivity(intent)
                    } else {
                        if ("2" == payType) {
                            val wxPayBean = Gson().fromJson(it, WXPayBean::class.java)
                            // Concatenating with "" turns each field into a String. For example, a
                            // numeric timestamp of 123 becomes "123".
                            payHelper?.pay(this,
                                "" + wxPayBean.data.partnerid,
                                "" + wxPayBean.data.prepayid,
                                "" + wxPayBean.data.packageX,
                                "" + wxPayBean.data.noncestr,
                                "" + wxPayBean.data.timestamp,
                                "" + wxPayBean.data.sign)
                        } else {

                            val aliPayBean = Gson().fromJson(it, AlipayDataBean::class.java)
                            // PayTask.payV2 blocks, so it runs on a separate thread, and the
                            // result goes back through the handler.
                            Thread {
                                val alipay = PayTask(this@LauncherPayActivity)
                                val result = alipay.payV2(aliPayBean.data, true)
                                val msg = Message()
                                msg.what = 10001
                                msg.obj = result
                                handler.sendMessage(msg)
                            }.start()
                        }
                    }
                }
            } catch (e: JSONException) {
                // Malformed JSON is only logged, and the user sees no message.
                e.printStackTrace()
            }
        }
    }

    /**
     * initData
     */
    fun initData() {
        (intent.getSerializableExtra("pay_data") as LauncherPayConfigBean?)?.let { payConfig = it }
        // If the extra is missing or null, payConfig stays null and the price views keep their
        // layout text.
        isShowCloseBtn = intent.getBooleanExtra("is_show_close_btn", false)

        payConfig?.let {
            // For example, an originallyMoney of 199 is shown as "(199)".
            binding.originalPriceText.text = "(${it.originallyMoney})"
            binding.priceText.text = it.frontMoney.toString()
        }

        binding.closeButton.visibility = if (isShowCloseBtn) View.VISIBLE else View.GONE
    }

    /**
     * initView
     */
    fun initView() {
        // Assigning flags replaces the existing paint flags, which clears anti-aliasing, so the
        // next line sets it again.
        binding.originalPriceText.paint.flags = Paint.STRIKE_THRU_TEXT_FLAG
        binding.originalPriceText.paint.isAntiAlias = true
    }


    private fun initListeners() {
        payHelper = WxPayHelper(this)

        //为什么要付费
        binding.whyPayText.setOnClickListener {
            val dialog = TextDialog(this)
            dialog.setContent(
                "为什么要付费?",
                "感谢您选择并信任我们的APP，为了向您提供更高质量、更安全、更愉快的社交体验，我们决定引入收费模式。以下是我们收费的原因和优势:\n" +
                        "\n" +
                        "全面真实的用户群体:我们致力于打造一个真实、纯粹的社交平台。通过收费，我们能够进行更严格的人工审核，以确保平台内的用户信息真实可信，提升整体社交环境的质量。\n" +
                        "\n" +
                        "杜绝人多端用户骚扰:为了保护您的隐私和社交空间，我们采用了收费模式来阻止未认证用户对其他用户的骚扰。这一措施有效降低了虚假账号和不良行为的发生，使您能够更专注地享受纯净的社交互动。\n" +
                        "\n" +
                        "提升社交效率，打造精英社群:通过付费认证，用户能够更容易地加入社群中的精英成员，这不仅提升了社交效率，也让用户更主动地积极参社交交友。这种高质量的社交互动将为您带来更有意义的社交体验。\n" +
                        "\n" +
                        "持续改进和升级服务:收费不仅有助于维持平台的正常运营，还能够支持我们不断改进和升级服务，以满足用户日益增长的期望。我们将持续投入资源，提供更多有价值的功能和更好的用户体验。\n" +
                        "\n" +
                        "优质内容和活动:通过收费，我们能够更好地支持和推动平台上的优质内容，为您提供更多有深度、有趣味的互动体验。\n" +
                        "\n" +
                        "我们深知用户的支持和信任是我们发展的动力，因此我们将不懈努力，确保您每一次在我们平台上的交友体验都是令人满意的。感谢您对我们的理解和支持!"
            )

            dialog.binding.btnCancel.text = "我明白了"


            // Only the confirm button stays visible. Hiding the cancel button and divider makes
            // the dialog a single-button notice.
            dialog.binding.btnCancel.visibility = View.GONE
            dialog.binding.viewDivider.visibility = View.GONE
            dialog.binding.btnConfirm.text = "我明白了"
            dialog.binding.btnConfirm.setOnClickListener{
                dialog.dialog.dismiss()
            }

            dialog.dialog.show()

        }


        binding.payButton.setOnClickListener {
            PayConfirmDialog.show(
                this@LauncherPayActivity,
                payConfig?.frontMoney ?: "",
                PayChoiceListener(this@LauncherPayActivity)
            )
        }

        binding.closeButton.setOnClickListener {
            //跳转主页
            startActivity(Intent(this, MainActivity::class.java).putExtra("isPrepostitonSkip",false))
            finish()
        }
    }

    /**
     * onCreate
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityLauncherPayBinding.inflate(
            layoutInflater
        )

        setContentView(binding.root)
        // Paired with the unregister call in onDestroy, so the activity stops getting WxPayEvent
        // once it is destroyed.
        EventBus.getDefault().register(this)
        // Observers are bound before any click can trigger a pay-info request.
        observeData()
        initListeners()
        initView()
        initData()
    }


    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        if(keyCode == KeyEvent.KEYCODE_BACK){
            // Returning false without calling super skips the default back handling, so the back
            // key does not leave this screen; leaving goes through payment or the close button.
            return false
        }
        return super.onKeyDown(keyCode, event)
    }

    companion object
}
