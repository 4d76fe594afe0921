/*
 * Shows a city talent's travel-guide profile and lets the user chat with them, get their WeChat
 * number, or pay for it first. The talent comes from an intent extra or a `travel_id`, and is
 * reloaded through `CircleViewModel2`, whose `talentData` observer rebinds the view. The
 * `wechatData` observer either opens the payment-method dialog (code 1002) or shows the number
 * (code 0). The chosen method is stored in `isAlipay` before `vm.pay`, and the `payData` observer
 * then starts WeChat or Alipay payment. Both success paths, an EventBus `WxPayEvent` and Alipay
 * status "9000", call `sendChatRequest` again.
 */
package com.torteren.secondmoveliveproject.activity.circle

import app.adapter2.ImageListAdapter
import android.annotation.SuppressLint
import android.content.ClipboardManager
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Message
import android.text.TextUtils
import android.util.Log
import android.view.View
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import com.alipay.sdk.app.PayTask
import com.google.gson.Gson
import com.torteren.secondmoveliveproject.TXKit.chat.ChatActivity
import com.torteren.secondmoveliveproject.base.BaseActivityNew
import com.torteren.secondmoveliveproject.bean.WXPayBean
import com.torteren.secondmoveliveproject.bean.WrapperBean
import com.torteren.secondmoveliveproject.bean.WxPayEvent
import com.torteren.secondmoveliveproject.bean.circle.CircleBean
import com.torteren.secondmoveliveproject.bean.circle.CityTalentBean
import com.torteren.secondmoveliveproject.bean.circle.TalentWChatBean
import com.torteren.secondmoveliveproject.dialog.ItemListDialog
import com.torteren.secondmoveliveproject.dialog.TipDialog3
import com.torteren.secondmoveliveproject.utils.AlipayResult
import com.torteren.secondmoveliveproject.utils.ImageLoader
import com.torteren.secondmoveliveproject.utils.MainThreadUtils
import com.torteren.secondmoveliveproject.utils.WxPayHelper
import com.tencent.qcloudnew.tim.uikit.utils.ToastUtil
import com.yuban.ybapp.R
import databinding.ActivityTravelDetailBinding
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import com.torteren.secondmoveliveproject.utils.ToastUtil2
import viewmodel.CircleViewModel2

class TravelDetailActivity : BaseActivityNew() {
    private lateinit var binding: ActivityTravelDetailBinding
    private lateinit var adapterImage :ImageListAdapter
    private lateinit var vm: CircleViewModel2
    /**
     * Set only from the `data_circle` extra and read only to forward its id to the edit screen.
     */
    private var circle: CircleBean? = null
    /**
     * Null until an intent extra or a successful load supplies it; every use either returns early
     * on null or dereferences with `!!`.
     */
    private var talent: CityTalentBean? = null
    // true 为支付宝，false 为微信
    private var isAlipay = true

    /**
     * Created in `observeViewModel`; the safe call in the `payData` observer skips WeChat payment
     * while it is null.
     */
    private var payHelper: WxPayHelper? = null

    /**
     * The no-argument Handler binds to the looper of the thread that builds this field, which is
     * the activity's construction thread, so the Alipay result posted from the worker thread is
     * handled there.
     */
    @SuppressLint("HandlerLeak")
    private val handler = object : Handler() {
        override fun handleMessage(msg: Message) {
            // 10001 为支付宝支付结果
            if (msg.what == 10001) {
                // `msg.obj` is the map returned by `payV2` in the `payData` observer, sent with
                // `what` 10001.
                val payResult = AlipayResult(msg.obj as Map<String?, String?>)
                payResult.getResult()
                val resultStatus = payResult.getResultStatus()
                // resultStatus 为“9000”则代表支付成功
                if (TextUtils.equals(resultStatus, "9000")) {
                    sendChatRequest()
                } else {
                    // Any status other than "9000", such as a cancel, ends here with only a toast
                    // and no retry.
                    Log.e("===支付失败===", "==" + payResult)
                    ToastUtil.toastLongMessage("支付失败")
                }


            }
        }
    }


    companion object

    /**
     * Both payment success paths end here to repeat the request once paid. Nothing is sent until
     * talent is loaded.
     */
    private fun sendChatRequest() {
        if (talent == null) return
        val map = hashMapOf<String, Any>()
        // `otherId` is the profile owner and `userId` is the signed-in user.
        map.put("otherId", talent!!.userId)
        map.put("userId", personalData.id)
        vm.sendChat(map)
    }


    /**
     * Needs `binding` already inflated, so `onCreate` calls it after `setContentView`.
     */
    private fun bindClickListeners() {
        with(binding) {
            tvId.setOnClickListener { copyId(it) }
            ivBack.setOnClickListener { onBackClick(it) }
            tvEdit.setOnClickListener { onEditClick(it) }
            btnGetWechat.setOnClickListener { onRefreshClick(it) }
            btnChat.setOnClickListener { onChatClick(it) }
        }
    }
    private fun copyId(view: View) {
        if (talent == null) return
        val clipboard = getSystemService(CLIPBOARD_SERVICE) as ClipboardManager
        clipboard.setText(talent!!.usercode.toString())
        MainThreadUtils.showToastOnMainThread("复制成功")
    }

    private fun onBackClick(view: View) = this.finish()
    /**
     * Passes the current talent, plus the circle id when one was supplied, then finishes this
     * screen, so backing out of the editor does not come back here.
     */
    private fun onEditClick(view:View) {
        startActivity(Intent(this,CircleReleaseTravelActivity::class.java).putExtra("data_Travel", talent)
            .apply {
                if (circle != null) putExtra("data_circle_id",circle!!.id)
            })
        finish()
    }

    /**
     * The get-WeChat button sends the same request that a successful payment repeats.
     */
    private fun onRefreshClick(view: View) = sendChatRequest()
    private fun onChatClick(view:View) {
        // Chat opens only with a loaded talent whose `sex` differs from the user's; every other
        // case shows the same-sex toast.
        if (talent != null && personalData.sex != talent!!.sex) ChatActivity.startChat(
            this,
            talent!!.tengxuncode.toString(),
            talent!!.nick
        )
        else MainThreadUtils.showToastOnMainThread("同性之间,禁止交流")
    }

    /**
     * Delivered on the main thread while registered, between `onCreate` and `onDestroy`; an event
     * with `isResult` false is ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun WxPayEvent(event: WxPayEvent) {
        if (event.isResult) {
            sendChatRequest()
        }
    }
    private fun observeViewModel() {
        payHelper= WxPayHelper(this)

        vm = CircleViewModel2()
        vm.talentData().observe(this, Observer<WrapperBean<CityTalentBean>> {
            // Only code 0 replaces `talent`; on other codes the intent-supplied talent stays on
            // screen.
            if (it.code == 0) {
                talent = it.data
                bindTalentView()
            }
        })
        vm.wechatData().observe(this, Observer<WrapperBean<TalentWChatBean>> { bean ->
           when(bean.code){
                1002 -> {
                    // 需要付费，弹出支付方式选择
                    showPayDialog()
                }
               0->{
                   val dialog = TipDialog3(this)
                   dialog.binding.tvContent.setText(String.format("微信：%s" ,bean.data.wechatNum))
                   dialog.binding.tvCancel.setText("复制")
                   dialog.binding.tvConfirm.setText("确定")
                   dialog.dialog.show()
                   // The cancel button is relabelled "copy" and copies the number before closing;
                   // the confirm button keeps the dialog's own handling.
                   dialog.binding.tvCancel.setOnClickListener {
                       val cmb = this@TravelDetailActivity.getSystemService(CLIPBOARD_SERVICE) as ClipboardManager
                       cmb.setText(bean.data.wechatNum)
                       ToastUtil2.showToast(this@TravelDetailActivity, "已复制")

                       dialog.dialog.dismiss()
                   }
               }

            }


        })

        // `isAlipay` must already hold the user's choice from `showPayDialog`, since the same
        // order data is handled differently for each method.
        vm.payData().observe(this, Observer<WrapperBean<Any>> {

            when(it.code){
                0->{

                        try {
                            val gson=Gson()

                            if (!isAlipay){
                            // `it.data` is untyped, so it is serialized back to JSON and parsed as
                            // `WXPayBean.DataBean`. Each field is concatenated with "" to make a
                            // String, so a null field becomes the text "null".
                            val info=gson.fromJson(Gson().toJson(it.data), WXPayBean.DataBean::class.java)
                            payHelper?.pay(this,""+info.partnerid,""+info.prepayid,""+info.packageX,""+info.noncestr,""+info.timestamp,""+info.sign)
                            }else if (isAlipay){
                                // `payV2` runs on a new thread, and its result map returns to the
                                // main thread only through `handler` with `what` 10001.
                                val payRunnable = Runnable {
                                    val alipay = PayTask(this)
                                    val result: Map<String, String> = alipay.payV2(it.data.toString(),true)
                                    val msg = Message()
                                    msg.what =10001
                                    msg.obj = result
                                    handler.sendMessage(msg)
                                }
                                val payThread = Thread(payRunnable)
                                payThread.start()

                            }
                        } catch (e: Exception) {
                            // A conversion or payment-start failure is only printed, with no
                            // message to the user.
                            e.printStackTrace()
                        }



                    }
                else->{
                    // Any non-zero code shows the server's message.
                    MainThreadUtils.showToastOnMainThread(it.msg)
                }
            }


        })
    }

    /**
     * Uses `adapterImage`, so `initView` must run before the first call, which `initData` may
     * make.
     */
    private fun bindTalentView() {
        if (talent == null) return
        // `userId` is compared with the user's id as text. On one's own profile, edit is shown and
        // chat is disabled.
        val flat = talent!!.userId == personalData.id.toString()
        if (flat) {
            binding.tvEdit.visibility = View.VISIBLE
            binding.btnChat.isEnabled = false
        }
        binding.tvNick.text = talent!!.nick
        binding.tvCity.text = talent!!.city
        binding.tvGuideType.text = talent!!.guideType
        binding.tvIdleTime.text = talent!!.idleTime
        binding.tvVehicle.text = talent!!.vehicle
        binding.tvHobby.text = talent!!.hobby
        binding.tvGuidePrice.text = talent!!.guidePrice
        binding.tvContent.text = talent!!.content
        println("---->${talent!!.usercode}")
        binding.tvId.text = "ID: "+talent!!.usercode+ " 复制"
        binding.tvAge.text =talent!!.age.toString()
        // Sex 2 selects the woman background and icon; any other value selects the man ones.
        if (talent!!.sex == 2) {
            binding.layoutSex.setBackgroundResource(R.drawable.home_shape_woman_bg)
            binding.ivSex.setImageResource(R.drawable.ic_home_woman)
        } else {
            binding.layoutSex.setBackgroundResource(R.drawable.home_shape_man_bg)
            binding.ivSex.setImageResource(R.drawable.ic_home_man)
        }

        ImageLoader.loadImage(talent!!.headImage, binding.ivAvatar)
        // This replaces the icon set just above. It keys on sex 1 instead, so for example sex 0
        // gets a man background with a woman icon.
        binding.ivSex.setImageResource(if (talent!!.sex == 1) R.drawable.ic_article_man else R.drawable.ic_article_woman)
        adapterImage.list.clear()
        // `image` is comma-separated; blank pieces are skipped, so "a,,b," yields two items.
        val list = talent!!.image.split(",")
        for (item in list) {
            if (item.isBlank()) continue
            adapterImage.list.add(item)
        }
        adapterImage.notifyDataSetChanged()
    }

    /**
     * Opened from the `wechatData` observer on code 1002.
     */
    private fun showPayDialog() {
        val dialog = ItemListDialog(this)
        val item= arrayListOf("支付宝" ,"微信")
        dialog.items = item
        dialog.binding.tvTitle.text ="支付方式"
        dialog.setListener(object : ItemListDialog.OnItemClickListener {
            override fun onItemSelected(bean: String) {
                // Set before `vm.pay` so that the `payData` observer picks the matching flow.
                isAlipay=bean=="支付宝"

                // Pay type 1 is Alipay and 2 is WeChat.
                vm.pay(talent!!.userId.toString(), personalData.id.toString(), if (bean =="支付宝") 1 else 2)
            }
        }
        )
        dialog.dialog.show()

    }

    private fun initData() {
        // Optional; only its id is used later.
        if (intent.getSerializableExtra("data_circle") != null) {
            circle = intent.getSerializableExtra("data_circle") as CircleBean
        }
        // A passed talent is shown at once, then reloaded by its `id`; a successful load replaces
        // it.
        if (intent.getSerializableExtra("data_Travel")!=null){
            val data= intent.getSerializableExtra("data_Travel") as CityTalentBean
            talent=data
            bindTalentView()
            vm.loadDetail(personalData.id, data.id)
        }

        // -1 means the extra is absent. When present, it triggers its own load, which may run
        // alongside the one above.
        val travelId = intent.getIntExtra("travel_id",-1)
        if (travelId!=-1){
            vm.loadDetail(personalData.id, travelId)
        }
    }

    private fun initView() {
        adapterImage = ImageListAdapter()
        binding.rvImage.adapter = adapterImage
        binding.rvImage.layoutManager = LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false)
    }

    /**
     * `observeViewModel` creates `vm` and `initView` creates the adapter, and both must run before
     * `initData`, which uses `vm` and may call `bindTalentView`.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityTravelDetailBinding.inflate(this.layoutInflater)
        setContentView(binding.root)
        applyStatusBarPadding(binding.layoutTitle)
        // Registration lets `WxPayEvent` receive WeChat payment results.
        EventBus.getDefault().register(this)
        observeViewModel()
        initView()
        bindClickListeners()
        initData()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Pairs with the registration in `onCreate` so that events stop reaching a destroyed
        // activity.
        EventBus.getDefault().unregister(this)
    }
}
