/*
 * Builds and runs a recharge dialog. It inflates the layout, loads the recharge amounts from the
 * server, lists payment methods from PayTypeProvider, and starts a WeChat or Alipay payment when
 * an amount is tapped. The constructor registers with EventBus and unregisters in the dismiss
 * listener, so WeChat results arrive through WxPayEvent while the dialog is alive. WeChat H5
 * payments go through the presenter, whose LiveData opens the returned URL in an external viewer.
 * Other payments post an order and pass the response to WxPayHelper, or to an Alipay task on a
 * worker thread that reports back through the handler. On success it calls payCallback and then
 * dismisses the dialog.
 */
package com.torteren.secondmoveliveproject.utils

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Handler
import android.os.Message
import android.text.TextUtils
import android.util.Log
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import com.alipay.sdk.app.PayTask
import com.google.gson.Gson
import com.torteren.secondmoveliveproject.activity.home.WebViewActivity
import com.torteren.secondmoveliveproject.bean.AlipayDataBean
import com.torteren.secondmoveliveproject.bean.JewelListDataBean
import com.torteren.secondmoveliveproject.bean.WXPayBean
import com.torteren.secondmoveliveproject.bean.WxPayEvent
import com.torteren.secondmoveliveproject.dialog.DialogUtils
import com.torteren.secondmoveliveproject.dialog.LoadingDialog
import com.torteren.secondmoveliveproject.utils.helper.UserInfoHelper
import com.tencent.RxRetrofitHttp.EasyHttp
import com.tencent.RxRetrofitHttp.api.BaseNetWorkAllApi
import com.tencent.RxRetrofitHttp.callback.SimpleCallBack
import com.tencent.RxRetrofitHttp.exception.ApiException
import com.tencent.RxRetrofitHttp.model.HttpParams
import com.tencent.qcloudnew.tim.uikit.utils.ToastUtil
import appconfig.AppConfig
import databinding.DialogRechargeBinding
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import org.json.JSONException
import org.json.JSONObject
import presenter.FirstRechargePresenter

/**
 * 充值Dialog
 */
class RechargeDialogHelper(val activity: Activity) {

    private var payHelper: WxPayHelper? = null


    /**
     * Created on the first showLoading call and reused for every later request.
     */
    private var loadingDialog: LoadingDialog? = null


    val binding: DialogRechargeBinding = DialogRechargeBinding.inflate(activity.layoutInflater)
    val dialog = DialogUtils.createDialog(binding.root)

    /**
     * Assigned in observePayData during init, before any amount click can call
     * createRechargeOrder.
     */
    lateinit var payVM: FirstRechargePresenter
    private lateinit var adapter: JewelAdapter  // 充值宝石

    private lateinit var payTypeAdapter: PayTypeAdapter

    /**
     * Both success paths dismiss the dialog only when this is set, so with no callback a
     * successful payment leaves the dialog open.
     */
    var payCallback: PayCallback? = null

    interface PayCallback {
        fun onPaySuccess()
    }

    init {
        // The only unregister is in the dismiss listener below, so registration lasts until the
        // dialog is dismissed.
        EventBus.getDefault()!!.register(this)

        // The checkbox starts checked when AppConfig.agreementChecked is false, and unchecked when
        // it is true.
        binding.cbAgreement.isChecked = !AppConfig.agreementChecked
        dialog.setOnDismissListener {
            EventBus.getDefault()!!.unregister(this)
        }
        observePayData()

        payHelper = WxPayHelper(activity)
        val list = ArrayList<JewelListDataBean.DataBean.ListBean>()
        // The response arrives asynchronously, and its callback fills adapter, which is assigned
        // on the next line.
        requestRechargeList()
        adapter = JewelAdapter(activity, ArrayList())
        binding.layoutContent.rvJewel.setLayoutManager(GridLayoutManager(activity, 3))
        binding.layoutContent.rvJewel.setAdapter(adapter)
        if (list.size > 0) {
            adapter.items.addAll(list)
        }

        payTypeAdapter = PayTypeAdapter()
        binding.layoutContent.rvPayType.layoutManager = LinearLayoutManager(activity)
        binding.layoutContent.rvPayType.adapter = payTypeAdapter

        // Payment methods are loaded once at construction, so later changes to the user info are
        // not reflected until a new helper is created.
        payTypeAdapter.items.apply {
            addAll(PayTypeProvider.getPayTypes())
        }
        payTypeAdapter.notifyDataSetChanged()

        // 充值宝石点击事件
        adapter.setOnItemClickListener(object : JewelAdapter.OnItemClickListener {
            override fun onItemClick(dataBean: JewelListDataBean.DataBean.ListBean) {
                if (!binding.cbAgreement.isChecked) {
                    MainThreadUtils.showToastOnMainThread("请勾选充值购买协议")
                    return
                }
                // A selectedPosition of -1 means nothing is chosen. The empty check covers the
                // mode where both methods are hidden.
                if (payTypeAdapter.selectedPosition == -1 || payTypeAdapter.items.isEmpty()) {
                    MainThreadUtils.showToastOnMainThread("请选择支付方式")
                    return
                }
                val selectedPayType = payTypeAdapter.items[payTypeAdapter.selectedPosition]
                // 微信 且是H5支付
                val userInfo = UserInfoHelper.getUserInfo(this@RechargeDialogHelper.activity)
                // WeChat, shown by type id 2, combined with wxPayState 2 takes the H5 route, whose
                // answer comes back through the h5PayData observer. Every other combination posts
                // an order through requestPay.
                if (userInfo?.data?.wxPayState == 2 && selectedPayType.typeId.toInt() == 2) {
                    payVM.createRechargeOrder(dataBean.id.toString(), dataBean.money.toString())
                } else {
                    requestPay(selectedPayType.typeId.toInt(), dataBean)
                }
            }
        })

        binding.ivClose.setOnClickListener(this::onCloseClick)
        binding.tvAgreement.setOnClickListener(this::onRechargeAgreementClick)
    }
    private fun onCloseClick(view: View) {
        dialog.dismiss()
    }


    private fun onRechargeAgreementClick(view: View) {
        val intent = Intent(activity, WebViewActivity::class.java)
        intent.putExtra("url", BaseNetWorkAllApi.HTML_RECHAGER)
        intent.putExtra("title", "充值协议")
        activity.startActivity(intent)
    }

    /**
     * EventBus calls this on the main thread. It acts only when the event is neither cancelled nor
     * missing a result.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun WxPayEvent(event: WxPayEvent) {
        if (!event.isCancel && event.isResult) {
            if (payCallback != null) {
                payCallback?.onPaySuccess()
                dialog.dismiss()
            }
        }
    }

    private fun requestPay(type: Int, dataBean: JewelListDataBean.DataBean.ListBean) {
        val url: String?
        val params = HttpParams()
        // Type 1 selects the Alipay endpoint and type 2 the WeChat endpoint. Any other value
        // leaves url null.
        when (type) {
            1 -> {
                url = BaseNetWorkAllApi.APP_alipay_diamondRecharge
            }
            2 -> {
                url = BaseNetWorkAllApi.APP_diamondRecharge
            }
            else -> {
                url = null
            }
        }
        params.put("id", dataBean.id.toString())
        params.put("money", dataBean.money.toString())

        showLoading()
        EasyHttp.post(url)
            .params(params)
            .accessToken(true)
            .timeStamp(true)
            .execute(object : SimpleCallBack<String?>() {
                override fun onSuccess(s: String?) {
                    dismissLoading()

                    var mJsonObject: JSONObject?
                    try {
                        mJsonObject = JSONObject(s)
                        // A code of 0 means the order was created, and its data is parsed
                        // according to the type. Any other code shows the server's msg. Parse
                        // exceptions are only printed, so the user sees no message.
                        if (mJsonObject.getInt("code") == 0) {
                            val gson = Gson()
                            // 微信
                            if (type == 2) {
                                val bean = gson.fromJson(s, WXPayBean::class.java)

                                payHelper?.pay(
                                    activity,
                                    "" + bean.data.partnerid,
                                    "" + bean.data.prepayid,
                                    "" + bean.data.packageX,
                                    "" + bean.data.noncestr,
                                    "" + bean.data.timestamp,
                                    "" + bean.data.sign
                                )
                            } else if (type == 1) {
                                val bean = gson.fromJson(s, AlipayDataBean::class.java)
                                val payTask = AlipayPayTask(this@RechargeDialogHelper, bean)
                                // payV2 blocks until the Alipay flow ends, so it runs on a new
                                // thread. The result returns through the handler.
                                Thread(payTask).start()
                            }
                        } else {
                            MainThreadUtils.showToastOnMainThread("" + mJsonObject.getString("msg"))
                        }
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }

                override fun onError(e: ApiException?) {
                    dismissLoading()
                }
            })
    }

    // 充值列表查询
    @SuppressLint("NotifyDataSetChanged")
    private fun requestRechargeList() {
        EasyHttp.post(BaseNetWorkAllApi.APP_getRechargeAmountList)
            .accessToken(true)
            .timeStamp(true)
            .execute(object : SimpleCallBack<String?>() {
                override fun onSuccess(s: String?) {
                    dismissLoading()
                    try {
                        val mJsonObject = JSONObject(s)
                        if (mJsonObject.getInt("code") == 0) {
                            val gson = Gson()
                            val bean: JewelListDataBean = gson.fromJson(s, JewelListDataBean::class.java)
                            // The old cached list is cleared and then replaced by the new
                            // reference. The adapter's items are appended rather than replaced.
                            JewelCache.list?.clear()
                            val list = bean.data.list
                            JewelCache.list = list as ArrayList<JewelListDataBean.DataBean.ListBean>?

                            adapter.items.addAll(list as ArrayList<JewelListDataBean.DataBean.ListBean>)
                            // Shows the balance field yue from the same response.
                            binding.tvBalance.text = bean.data.yue
                            adapter.notifyDataSetChanged()

                        } else {
                            MainThreadUtils.showToastOnMainThread(mJsonObject.getString("msg"))
                        }
                    } catch (e: JSONException) {
                        e.printStackTrace()
                    }
                }

                override fun onError(e: com.tencent.RxRetrofitHttp.exception.ApiException) {
                    dismissLoading()
                    e.printStackTrace()
                }
            })
    }


    /**
     * Runs on a worker thread and holds the helper so it can reach its activity for PayTask and
     * its handler for the result.
     */
    class AlipayPayTask(private val rechargeDialogHelper: RechargeDialogHelper, private val bean: AlipayDataBean) : Runnable {
        override fun run() {
            val payTask = PayTask(rechargeDialogHelper.activity)
            val result = payTask.payV2("" + bean.msg, true)
            val msg = Message()
            // This tag must match the case in handler.handleMessage, or the result is dropped.
            msg.what = 10001
            msg.obj = result
            rechargeDialogHelper.handler.sendMessage(msg)
        }
    }

    fun dismissLoading() {
        loadingDialog?.dismiss()
    }


    @SuppressLint("HandlerLeak")
    private val handler: Handler = @SuppressLint("HandlerLeak")
    /**
     * The no-argument Handler binds to the looper of the thread that constructs the helper, so
     * results sent from the Alipay worker are handled there.
     */
    object : Handler() {
        @SuppressLint("HandlerLeak")
        override fun handleMessage(msg: Message) {
            when (msg.what) {
                10001 -> {
                    // The map is the payV2 result, wrapped by AlipayResult to read resultStatus.
                    val resultMap = msg.obj as Map<String?, String?>
                    // 对于支付结果，请商户依赖服务端的异步通知结果。同步通知结果，仅作为支付结束的通知。
                    val payResult = AlipayResult(resultMap)
                    // 同步返回需要验证的信息
                    val resultInfo = payResult.result
                    val resultStatus = payResult.resultStatus
                    // 判断resultStatus 为9000，则代表支付成功
                    if (TextUtils.equals(resultStatus, "9000")) {
                        Log.e("===支付成功===", "==")
                        if (payCallback != null) {
                            payCallback?.onPaySuccess()
                            dialog.dismiss()
                        }
                    } else {
                        // Any status other than 9000 logs the result and shows a toast, and the
                        // dialog stays open.
                        Log.e("===支付失败===", "==$payResult")
                        ToastUtil.toastLongMessage("支付失败")
                    }
                }
            }
        }
    }


    private fun observePayData() {
        payVM = FirstRechargePresenter()

        // The URL is opened with ACTION_VIEW only when code is 0 and mwebUrl is non-empty. Other
        // responses are ignored without a message.
        payVM.h5PayData.observeForever { data ->
            if (data.code == 0) {
                val h5Data = data.data
                if (h5Data != null && !TextUtils.isEmpty(h5Data.mwebUrl)) {
                    val uri = Uri.parse(h5Data.mwebUrl)
                    val intent = Intent(Intent.ACTION_VIEW, uri)
                    activity.startActivity(intent)
                }
            }
        }
    }

    /**
     * Sets the message again on each call before showing the single shared LoadingDialog.
     */
    fun showLoading() {
        if (loadingDialog == null) {
            loadingDialog = LoadingDialog(activity)
        }
        loadingDialog?.setMessage("加载中~")
        loadingDialog?.show()
    }
}
