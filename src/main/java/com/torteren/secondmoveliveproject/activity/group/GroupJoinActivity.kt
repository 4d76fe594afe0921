/*
 * Shows a group's join page and lets the user join it, either for free or by paying through Alipay
 * or WeChat Pay. The circle_id extra starts a group info load. That result fills the header and
 * price, decides whether joining is free, and then requests a preview whose result fills the
 * member avatars, jackpot figures and sign-in list. Joining, paying, inviting and quitting all go
 * through GroupJoinViewModel, whose LiveData results are observed here. A successful payment,
 * reported by the Alipay handler or by a WeChat EventBus event, reloads the group info and posts a
 * CircleRefreshListEvent.
 */
package com.torteren.secondmoveliveproject.activity.group

import android.annotation.SuppressLint
import android.app.Activity
import android.os.Bundle
import android.os.Handler
import android.os.Message
import android.text.TextUtils
import android.util.Log
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import com.alipay.sdk.app.PayTask
import com.google.gson.Gson
import com.by.im.event.QuitGroupEvent
import com.torteren.secondmoveliveproject.base.BaseActivityNew
import com.torteren.secondmoveliveproject.bean.WXPayBean
import com.torteren.secondmoveliveproject.bean.WrapperBean
import com.torteren.secondmoveliveproject.bean.WxPayEvent
import com.torteren.secondmoveliveproject.bean.circle.CircleRefreshListEvent
import com.torteren.secondmoveliveproject.bean.group.GroupInfoBean
import com.torteren.secondmoveliveproject.bean.group.GroupPreviewBean
import com.torteren.secondmoveliveproject.utils.ImageLoader
import com.torteren.secondmoveliveproject.utils.AlipayResult
import com.torteren.secondmoveliveproject.utils.ToastUtils
import com.torteren.secondmoveliveproject.utils.WxPayHelper
import com.torteren.secondmoveliveproject.utils.helper.UserInfoHelper
import com.tencent.qcloud.tuicore.TUICore
import com.tencent.qcloudnew.tim.uikit.utils.ToastUtil
import databinding.GroupJoinBinding
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import app.group.adapter.SignInAdapter
import app.group.adapter.UserAvatarAdapter
import viewmodel.CircleViewModel
import viewmodel.GroupJoinViewModel

/**
 * ClassName:GroupJoinActivity
 * Description:加入店铺
 */
class GroupJoinActivity : BaseActivityNew() {
    private lateinit var binding: GroupJoinBinding
    private lateinit var groupViewModel: GroupJoinViewModel
    /**
     * Created in observeViewModel and used only in the WeChat branch of the pay result observer.
     */
    private var wxPayHelper: WxPayHelper? = null
    private lateinit var dialogHelper: CircleViewModel
    private lateinit var signAdapter: SignInAdapter
    private lateinit var userAdapter: UserAvatarAdapter

    /**
     * Stays null until the first successful group info result, and the join and invite clicks do
     * nothing while it is null.
     */
    private var groupInfo: GroupInfoBean? = null

    /**
     * 入群免费标志位
     */
    private var moneyNotRequired = false

    /**
     * 来自圈子
     */
    private var fromCircle = false

    /**
     * 圈子角色
     */
    private var circleRole = 0

    /**
     * Sent with each preview request. When it is 1, the sign-in list is replaced instead of
     * appended to.
     */
    private var page = 1

    /**
     * The calls run in this order for two reasons: observeViewModel creates the view models, and
     * initView creates the adapters the preview observer fills. Only after both does initData
     * start the first load, so no result can arrive before those lateinit fields are set.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = GroupJoinBinding.inflate(layoutInflater)
        setContentView(binding.root)

        applyStatusBarPadding(binding.m)

        // Paired with the unregister in onDestroy, so WxPayEvent reaches this activity only while
        // it exists.
        EventBus.getDefault().register(this)
        // Preselecting f matches what selectAlipay does, so a paid join sends pay type 1 unless
        // selectWxPay runs first.
        binding.f.isSelected = true
        observeViewModel()
        bindClickListeners()
        initView()
        initData()
    }


    private fun bindClickListeners() {
        binding.c.setOnClickListener {
            onBackClick(it)
        }

        binding.C.setOnClickListener {
            onJoinClick(it)
        }

        binding.p.setOnClickListener {
            selectAlipay(it)
        }

        binding.o.setOnClickListener {
            selectWxPay(it)
        }

        binding.k.setOnClickListener {
            onInviteClick(it)
        }
    }

    private fun onBackClick(view: View) {
        finish()
    }

    /**
     * 购买，加入群聊
     */
    private fun onJoinClick(view: View) {
        // A free join sends shortId alone. A paid join sends shortId with pay type 1 when f is
        // selected and 2 otherwise.
        groupInfo?.let {
            if (moneyNotRequired) {
                //免费加入
                groupViewModel.joinGroupFree(it.shortId.toString())
            } else {
                if (binding.f.isSelected || binding.e.isSelected) {
                    groupViewModel.payJoin(
                        it.shortId.toString(),
                        if (binding.f.isSelected) 1 else 2
                    )
                } else {
                    ToastUtils.showToastOnMainThread("请选择支付方式")
                }
            }
        }
    }

    /**
     * 支付宝支付
     */
    private fun selectAlipay(view: View) {
        // selectAlipay and selectWxPay always leave exactly one of f and e selected, which
        // onJoinClick and the pay result observer both depend on.
        binding.f.isSelected = true
        binding.e.isSelected = false
    }

    /**
     * 微信支付
     */
    private fun selectWxPay(view: View) {
        binding.f.isSelected = false
        binding.e.isSelected = true
    }

    /**
     * 邀请
     */
    private fun onInviteClick(view: View) {
        groupInfo?.let {
            // Invite sends the group's id, not the shortId used by the join calls.
            groupViewModel.invite(it.id.toString())
        }
    }


    /**
     * Delivered on the main thread. Only a successful result reloads the group info and refreshes
     * circle lists; a failed one changes nothing here.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun WxPayEvent(messageEvent: WxPayEvent) {
        if (messageEvent.isResult) {
            groupInfo?.let {
                groupViewModel.loadGroupInfo(it.shortId)
                EventBus.getDefault().post(CircleRefreshListEvent(it.id.toString()))
            }
        }
    }

    @SuppressLint("HandlerLeak")
    private val payHandler: Handler = object : Handler() {
        override fun handleMessage(msg: Message) {
            when (msg.what) {
                // 10001 is the what value PayRunnable sets, and any other message is ignored.
                10001 -> {
                    val payResult = AlipayResult(msg.obj as Map<String?, String?>)
                    payResult.result
                    // Only resultStatus 9000 takes the success path. Every other status is logged
                    // and toasted as a payment failure.
                    if (TextUtils.equals(payResult.resultStatus, "9000")) {
                        groupInfo?.let {
                            groupViewModel.loadGroupInfo(it.shortId)
                            EventBus.getDefault().post(CircleRefreshListEvent(it.id.toString()))
                        }
                    } else {
                        Log.e("===支付失败===", "==" + payResult)
                        ToastUtil.toastLongMessage("支付失败")
                    }
                }
            }
        }
    }

    /**
     * PayTask.payV2 blocks until the Alipay flow ends, so it runs on a new Thread and hands its
     * result map back through payHandler. bean.data is passed as the order string via toString.
     */
    internal class PayRunnable(
        private val activity: GroupJoinActivity,
        private val bean: WrapperBean<Any>
    ) : Runnable {
        override fun run() {
            val task = PayTask(activity)
            val result = task.payV2(bean.data.toString(), true)
            val msg = Message()
            msg.what = 10001
            msg.obj = result
            activity.payHandler.sendMessage(msg)
        }
    }


    /**
     * Each observer below shows the server msg as a toast when code is non-zero.
     */
    private fun observeViewModel() {
        wxPayHelper = WxPayHelper(this)
        dialogHelper = CircleViewModel()
        groupViewModel = GroupJoinViewModel()

        // Only users with onlinestatus 1 are listed, and the avatar list is fully replaced on each
        // result.
        groupViewModel.groupPreview().observe(this) {
            if (it.code == 0) {
                userAdapter.users.clear()
                userAdapter.users.addAll(it.data.allGroupUser.filter { it.onlinestatus == 1 })
                userAdapter.notifyDataSetChanged()

                bindJackpot(it.data.rongMinGroupJackpot)

                //签到排行
                if (page == 1) signAdapter.signInList.clear()
                it.data.signInList?.let { list ->
                    signAdapter.signInList.addAll(list)
                    signAdapter.notifyDataSetChanged()
                }
            } else {
                ToastUtils.showToastOnMainThread(it.msg)
            }
        }

        // groupInfo is assigned before updateViews because updateViews reads it.
        groupViewModel.groupInfoResult().observe(this) {
            if (it.code == 0) {
                groupInfo = it.data
                updateViews()
            } else {
                ToastUtils.showToastOnMainThread(it.msg)
            }
        }

        // The payment method is read again from f when the response arrives. If f is not selected,
        // data is round-tripped through Gson into WXPayBean.DataBean and handed to wxPayHelper. If
        // f is selected, Alipay runs on a background thread. Parse errors are only printed, so the
        // user sees no message.
        groupViewModel.payResult().observe(this) {
            if (it.code == 0) {
                try {
                    val gson = Gson()
                    if (!binding.f.isSelected) {
                        val dataBean = gson.fromJson(
                            Gson().toJson(it.data),
                            WXPayBean.DataBean::class.java
                        )
                        wxPayHelper?.pay(
                            this,
                            dataBean.partnerid.toString() + "",
                            dataBean.prepayid.toString() + "",
                            dataBean.packageX.toString() + "",
                            dataBean.noncestr.toString() + "",
                            dataBean.timestamp.toString() + "",
                            dataBean.sign.toString() + ""
                        )
                    } else if (binding.f.isSelected) {
                        Thread(PayRunnable(this, it)).start()
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }

            } else {
                ToastUtils.showToastOnMainThread(it.msg)
            }
        }

        // On success a group info reload is requested, and then the page closes right after the
        // toast.
        groupViewModel.joinResult().observe(this) {
            if (it.code == 0) {
                groupInfo?.let { info ->
                    groupViewModel.loadGroupInfo(info.shortId)
                }
                ToastUtils.showToastOnMainThread("已申请加入店铺")
                finish()
            } else {
                ToastUtils.showToastOnMainThread(it.msg)
            }
        }

        // The msg is toasted on both success and failure. On success the page finishes and then
        // QuitGroupEvent is posted.
        groupViewModel.quitResult().observe(this) {
            ToastUtils.showToastOnMainThread(it.msg)
            if (it.code == 0) {
                finish()
                EventBus.getDefault().post(QuitGroupEvent())
            }
        }
    }

    /**
     * Null data leaves every jackpot view as it was.
     */
    fun bindJackpot(data: GroupPreviewBean.RongMinGroupJackpotDTO?) {
        data?.apply {
            // taskType 1 and 3 get their own labels, and any other value shows the video post
            // label.
            binding.y.text = when (data.taskType) {
                1 -> {
                    "发布图文帖子"
                }
                3 -> {
                    "发布语音帖子"
                }
                else -> {
                    "发布视频帖子"
                }
            }

            binding.t.text = data.visitNum.toString()
            binding.D.text = data.signinNum.toString()
            binding.z.text = data.onlineNum.toString()
            binding.v.text = data.surplusDia.toString()

            //显示男或者女
            if (UserInfoHelper.getInfo(this@GroupJoinActivity).data.sex == 2) {
                binding.B.text = data.woManDia.toString() //我是女的
            } else {
                binding.B.text = data.manDia.toString() //我是男的
            }

            //奖池进度
            binding.q.max = data.surplusDia+data.receiveDia
            binding.q.progress = data.surplusDia
        }

    }

    /**
     * Without circle_id nothing is loaded and the page stays empty. circle_role defaults to 0, so
     * in that case only isJoin decides visibility in the circle branch of updateViews.
     */
    private fun initData() {
        fromCircle = intent.getBooleanExtra("circle_from", false)
        circleRole = intent.getIntExtra("circle_role", 0)
        val circleId = intent.getStringExtra("circle_id")
        if (circleId != null) groupViewModel.loadGroupInfo(circleId)
    }

    private fun updateViews() {
        groupInfo?.also { info ->
            if (fromCircle) {
                // circleRole 2 hides k and b. Otherwise, isJoin 2 shows k and hides b. With
                // neither, visibility stays as laid out.
                when {
                    circleRole == 2 -> {
                        binding.k.visibility = View.GONE//隐藏邀请按钮
                        binding.b.visibility = View.GONE
                    }
                    info.isJoin == 2 -> { //圈成员
                        binding.k.visibility = View.VISIBLE
                        binding.b.visibility = View.GONE
                    }
                }
            } else {
                if (info.isJoin == 2) {
                    //已经是群成员，直接进入群聊
                    val userInfoBean = UserInfoHelper.getInfo(this)
                    // societyShortId is written only when blank, so an existing value is kept.
                    if (userInfoBean.data.societyShortId.isNullOrBlank()) {
                        userInfoBean.data.societyShortId = info.shortId
                        UserInfoHelper.save(this, userInfoBean)
                    }
                    // The return below skips the preview load and the view filling, since this
                    // page closes and the chat opens instead.
                    setResult(Activity.RESULT_OK)
                    finish()


                    val intent = Bundle()
                    //打开群聊
                    intent.putInt("chatType", 2)
                    intent.putString("chatId", info.id.toString())
                    intent.putString("chatName", info.minGroupName)
                    intent.putString("faceUrl", info.groupHeads)
                    // The chat screen is started by name through TUICore with chat type 2 and the
                    // group's id, name and avatar.
                    TUICore.startActivity("GroupChatActivity", intent)

                    return
                }
            }

            //查询任务奖金池级别
            groupViewModel.loadGroupPreview(
                UserInfoHelper.getInfo(this).data.id.toString(),
                info.id.toString(),
                page
            )

            ImageLoader.load(info.groupHeads, binding.d)
            binding.x.text = info.content
            binding.E.text = info.minGroupName
            binding.u.text =  "ID: ${info.shortId}"


            // isMoney 1 makes joining free for everyone. Otherwise sex 1 checks nanMoney and sex 2
            // checks nvMoney, and only blank, "0" or "0.0" count as free. For example, "0.0" is
            // free while "9.9" requires payment. Any other sex value is treated as free.
            moneyNotRequired = if (info.isMoney == 1) true else if (getPersonalData().sex == 1) {
                //男
                info.nanMoney.isNullOrBlank() || info.nanMoney == "0" || info.nanMoney == "0.0"
            } else if (getPersonalData().sex == 2) {
                //女
                info.nvMoney.isNullOrBlank() || info.nvMoney == "0" || info.nvMoney == "0.0"
            } else {
                true
            }

            if (moneyNotRequired) {
                binding.A.visibility = View.GONE//隐藏价格
                binding.j.visibility = View.GONE
            } else {
                binding.A.visibility = View.VISIBLE
                binding.j.visibility = View.VISIBLE
                // The shown price uses nanMoney for sex 1 and nvMoney for every other value, which
                // here can only be sex 2 since other values were made free above.
                binding.A.text = if (getPersonalData().sex == 1)
                    info.nanMoney else info.nvMoney
            }
        }
    }


    private fun initView() {
        userAdapter = UserAvatarAdapter()
        binding.s.adapter = userAdapter
        // The avatars are laid out five per row.
        binding.s.layoutManager = GridLayoutManager(this, 5)

        signAdapter = SignInAdapter(this)
        binding.r.adapter = signAdapter
        binding.r.layoutManager = LinearLayoutManager(this)
    }


    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
    }

    companion object
}
