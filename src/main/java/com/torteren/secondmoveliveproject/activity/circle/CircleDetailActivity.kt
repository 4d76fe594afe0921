/*
 * Runs a circle's detail screen: a header, an image banner, label tabs, and one paged list that
 * shows circle posts, city talents or chat talents depending on the selected label. Every network
 * result arrives through LiveData observers registered once in onCreate, and these write into the
 * adapters and into shared state such as page, payType and isAlipay. A purchase starts in a
 * pay-type dialog that sets payType and isAlipay, then goes through a view model pay call. It
 * continues either as a WeChat app or H5 launch or as an Alipay thread. The outcome comes back
 * through the SDK_PAY_FLAG handler or a WxPayEvent, and success either joins the circle or marks a
 * post as bought. EventBus events keep the circle and individual posts in step with other screens;
 * registration happens in onCreate and unregistration in onDestroy.
 */
package com.torteren.secondmoveliveproject.activity.circle

import android.annotation.SuppressLint
import android.content.ClipboardManager
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.os.Message
import android.text.TextUtils
import android.util.Log
import android.view.View
import android.widget.ImageView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.google.gson.Gson
import com.torteren.secondmoveliveproject.base.BaseActivityNew
import com.torteren.secondmoveliveproject.base.BaseAppLication
import com.torteren.secondmoveliveproject.bean.H5WXPayBean
import com.torteren.secondmoveliveproject.bean.IMGifsListDataBean
import com.torteren.secondmoveliveproject.bean.UserInfoBean
import com.torteren.secondmoveliveproject.bean.WXPayBean
import com.torteren.secondmoveliveproject.bean.WxPayEvent
import com.torteren.secondmoveliveproject.bean.circle.ChatTalentBean
import com.torteren.secondmoveliveproject.bean.circle.CircleBean
import com.torteren.secondmoveliveproject.bean.circle.CircleDynamicBean
import com.torteren.secondmoveliveproject.bean.circle.CircleDynamicChangeEvent
import com.torteren.secondmoveliveproject.bean.circle.CircleInfoChangeEvent
import com.torteren.secondmoveliveproject.bean.circle.CircleQuitEvent
import com.torteren.secondmoveliveproject.bean.circle.CityTalentBean
import com.torteren.secondmoveliveproject.dialog.ItemListDialog
import com.torteren.secondmoveliveproject.dialog.TipDialog3
import com.torteren.secondmoveliveproject.dialog.GiftDialog
import com.torteren.secondmoveliveproject.dialog.TitledContentDialog
import com.torteren.secondmoveliveproject.utils.ImageLoader
import com.torteren.secondmoveliveproject.utils.MainThreadUtils
import com.torteren.secondmoveliveproject.utils.AlipayResult
import com.torteren.secondmoveliveproject.utils.PayTypeProvider
import com.torteren.secondmoveliveproject.utils.RechargeDialogHelper
import com.torteren.secondmoveliveproject.utils.WxPayHelper
import com.torteren.secondmoveliveproject.utils.helper.UserInfoHelper
import com.tencent.qcloudnew.tim.uikit.utils.ToastUtil
import com.yuban.ybapp.R
import databinding.ActivityCircleDetailBinding
import dialog.OptionPickerDialog
import com.torteren.secondmoveliveproject.dialog.TipDialog2
import com.torteren.secondmoveliveproject.dialog.SignInDialog
import java.util.ArrayDeque
import java.util.ArrayList
import java.util.HashMap
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import com.torteren.secondmoveliveproject.utils.ToastUtil2
import app.adapter2.CircleDynamicAdapter
import app.adapter2.CircleOnlineUserAdapter
import app.adapter2.CircleTrendsLabelAdapter
import app.adapter2.CityTalentAdapter
import app.adapter2.TalentListAdapter
import viewmodel.Circle2ViewModel
import viewmodel.ChatViewModel
import viewmodel.CircleViewModel
import viewmodel.CircleViewModel2
import viewmodel.OtherUserViewModel

class CircleDetailActivity : BaseActivityNew(){

    private lateinit var binding: ActivityCircleDetailBinding

    /**
     * The circle being shown. It is set from the "data" intent extra, from circleInfoLiveData or
     * from a CircleInfoChangeEvent. Most click and pay handlers dereference it with !!, so they
     * expect one of these to have filled it first.
     */
    private var circle: CircleBean? = null

    lateinit var viewModel: CircleViewModel
    private lateinit var cityTalentViewModel: CircleViewModel2
    private lateinit var chatViewModel: ChatViewModel
    private lateinit var otherViewModel: OtherUserViewModel
    
    private var userInfo: UserInfoBean.DataBean? = null
    private var selectedGift: IMGifsListDataBean.DataBean.GiftListBean? = null
    private var payHelper: WxPayHelper? = null
    /**
     * Says what the pending payment is for. Values 1 and 3 join the circle once payment succeeds,
     * and any other value marks the selected post as bought. Each pay-type dialog writes it before
     * it sends its request.
     */
    private var payType = 0 // 1-圈子, 2-动态, 3-城市达人
    /**
     * Chosen in the pay-type dialogs. Every pay observer uses it to pick between the Alipay thread
     * and the WeChat route.
     */
    private var isAlipay = true
    /**
     * Recorded together with selectedDynamicPosition when a locked post is tapped. onPaySuccess
     * marks that post bought only if the id at that position still matches.
     */
    private var selectedDynamic: CircleDynamicBean? = null
    private var selectedDynamicPosition = -1
    private var likePosition = -1
    /**
     * FIFO queues of post ids that are waiting for like and unlike responses. Each response polls
     * the oldest id, which assumes responses come back in request order. Example: liking ids 5
     * then 9 queues [5, 9], and the first reply updates post 5. Matching by id instead of by
     * position keeps the update correct even if the list was reloaded in between.
     */
    private val pendingLikeIds = ArrayDeque<Int>()
    private val pendingUnlikeIds = ArrayDeque<Int>()

    // 适配器
    private lateinit var circle2ViewModel: Circle2ViewModel
    private var cityAdapter: CityTalentAdapter? = null
    private var talentAdapter: TalentListAdapter? = null
    private var dynamicAdapter: CircleDynamicAdapter? = null
    private var trendsLabelAdapter: CircleTrendsLabelAdapter? = null
    private var onlineAdapter: CircleOnlineUserAdapter? = null
    
    private var signInDialog: SignInDialog? = null
    /**
     * One page counter shared by whichever list is active: posts, city talents or chat talents. It
     * is reset to 1 on refresh, on label change and after top or essence changes, and load-more
     * increments it. Page 1 replaces the adapter data and later pages append to it.
     */
    private var page = 1
    private var pageSize = 10
    /**
     * Sent as the page for the online-user request. While it is 1 the observer replaces the online
     * list instead of appending to it.
     */
    private var onlinePage = 1
    private var onlinePageSize = 10
    /**
     * Banner URLs, rebuilt on every refreshCircleInfo. The banner's image loader reads this list
     * by position, so it must still match what was passed to setData.
     */
    private var groupImages = ArrayList<String>()
    /**
     * Stays true until the label list first arrives. It makes sure refreshCircleInfo starts the
     * first loadDynamics only once, and it makes onResume skip rejoining before that happens.
     */
    private var firstLoad = true

    /**
     * Another screen reporting that the user left this circle closes this screen.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun messageEvent(event: CircleQuitEvent) {
        finish()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun messageEvent(event: CircleInfoChangeEvent) {
        // Replaces the circle and re-renders the header. Because firstLoad is already false by
        // then, the current list page is not reloaded.
        circle = event.bean
        refreshCircleInfo()
    }

    /**
     * Finds the changed post and swaps in the new bean. The event position is trusted only when
     * the item there has the same id; otherwise the list is scanned and the first item with that
     * id is replaced. If the id is not in the list, nothing changes. dynamicAdapter is created in
     * bindListeners during onCreate, so it exists before any event can arrive here.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun messageEvent(event: CircleDynamicChangeEvent) {
        // 更新列表
        if (event.position in dynamicAdapter!!.list.indices && dynamicAdapter!!.list.get(event.position).id == event.bean.id) {
            dynamicAdapter!!.list.set(event.position, event.bean)
            dynamicAdapter?.notifyItemChanged(event.position)
        } else {
            // 如果位置不对，尝试查找
            val size = dynamicAdapter!!.list.size
            for (i in 0 until size) {
                if (dynamicAdapter!!.list.get(i).id == event.bean.id) {
                    dynamicAdapter!!.list.set(i ,event.bean)
                    dynamicAdapter?.notifyItemChanged(i)
                    break
                }
            }
        }
    }

    /**
     * A Handler built with the no-argument constructor uses the looper of the thread that
     * constructs the activity, so handleMessage runs on the main thread. Only SDK_PAY_FLAG
     * messages are handled, and their obj is a string map wrapped in AlipayResult.
     */
    val handler: Handler = @SuppressLint("HandlerLeak")
    object : Handler() {
        override fun handleMessage(msg: Message) {
            when (msg.what) {
                SDK_PAY_FLAG -> {
                    @Suppress("UNCHECKED_CAST")
                    val payResult = msg.obj as Map<String?, String?>
                    val result = AlipayResult(payResult)
                    result.getResult()
                    val resultStatus = result.getResultStatus()
                    // Only the exact status "9000" counts as success. For payType 1 or 3 the user
                    // is then joined to the circle, and for any other payType onPaySuccess unlocks
                    // the selected post.
                    if (TextUtils.equals(resultStatus, "9000")) {
                        if (payType == 1 || payType == 3) {
                            circle?.let { 
                                viewModel.joinCircle(UserInfoHelper.getUserInfo(this@CircleDetailActivity).getData().getId().toString(), it.id.toString())
                            }
                        } else {
                            onPaySuccess()
                        }
                    } else {
                        // 判断resultStatus 为非"9000"则代表可能支付失败
                        Log.e("===支付失败===","==${result.toString()}")
                        ToastUtil.toastLongMessage("支付失败")
                    }
                }
                else -> {}
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityCircleDetailBinding.inflate(layoutInflater)
        setContentView(binding.root)
        applyStatusBarPadding(binding.j)

        // Registered before any data is loaded so that events posted while the screen is alive
        // reach it; the matching unregister is in onDestroy.
        EventBus.getDefault().register(this)
        
        // The order matters. observeViewModels creates the view models that later calls use.
        // bindListeners creates dynamicAdapter, which the observers dereference. initView creates
        // trendsLabelAdapter, which loadDynamics needs. initData comes last because it can call
        // refreshCircleInfo, which calls loadDynamics.
        observeViewModels()
        bindListeners()
        initView()
        initData()
    }

    private fun observeViewModels() {
        payHelper = WxPayHelper(this)
        chatViewModel = ChatViewModel()
        cityTalentViewModel = CircleViewModel2()
        circle2ViewModel = Circle2ViewModel()
        viewModel = CircleViewModel()
        otherViewModel = OtherUserViewModel()
        // 动态列表
        viewModel.dynamicsLiveData.observe(this) { bean ->
            dismissLoading()
            // Shared post-list handling: it stops the refresh and load-more indicators on m and
            // puts dynamicAdapter back on o, because the talent observers may have switched o to
            // their own adapter. Load-more stays on only when a full page came back. With pageSize
            // 10, a reply of 10 posts enables it and a reply of 7 disables it. An error code
            // disables load-more and shows the server message.
            binding.m.finishRefresh()
            binding.m.finishLoadMore()
            binding.o.setAdapter(dynamicAdapter)
            binding.m.setVisibility(View.VISIBLE)
            binding.k.setVisibility(View.GONE)

            if (bean.code == 0) {
                if (page == 1) {
                    // On page 1 the response list itself becomes the adapter's list, so later
                    // pages append into that same object.
                    dynamicAdapter!!.list = bean.data as ArrayList<CircleDynamicBean>
                } else {
                    dynamicAdapter!!.list.addAll(bean.data)
                }
                dynamicAdapter!!.notifyDataSetChanged()

                // 判断是否还有更多数据
                if (bean.data.size == pageSize) {
                    binding.m.setEnableLoadMore(true)
                } else {
                    binding.m.setEnableLoadMore(false)
                }
            } else {
                binding.m.setEnableLoadMore(false)
                MainThreadUtils.showToastOnMainThread(bean.msg)
            }
        }

        // 圈子详情
        viewModel.circleInfoLiveData.observe(this) { bean ->
            if (bean.code == 0) {
                // Stores the fresh circle and re-renders it. When isUpNotice is 1, the notice
                // dialog opens unless both title and content are blank. Example: an empty title
                // with content "x" still shows the dialog, while both blank returns early.
                circle = bean.data
                refreshCircleInfo()
                //获取公告，检查一下
                val isUpNotice = bean.data.isUpNotice
                if (isUpNotice == 1) {
                    val noticeTitle = bean.data.noticeTitle
                    if (noticeTitle.isNullOrBlank()) {
                        val noticeContent = bean.data.noticeContent
                        if (noticeContent.isNullOrBlank()) {
                            return@observe
                        }
                    }
                    showNoticeDialog()
                }
            } else {
                MainThreadUtils.showToastOnMainThread(bean.msg)
            }
        }

        // 点赞动态
        viewModel.likeLiveData.observe(this) { bean ->
            val likeId = pendingLikeIds.pollFirst()
            // The id is polled before the code is checked, so a failed response also uses up its
            // queued id and later replies stay aligned. When the queue was empty, likeId is null
            // and nothing is updated. On success the response data becomes the new action value
            // and laudCount goes up by one.
            if (bean.code == 0) {
                val pos = dynamicAdapter!!.list.indexOfFirst { it.id == likeId }
                if (likeId != null && pos >= 0) {
                    dynamicAdapter!!.list.get(pos).action = bean.data.toString().toInt()
                    dynamicAdapter!!.list.get(pos).laudCount++
                    dynamicAdapter!!.notifyItemChanged(pos)
                }
            } else {
                MainThreadUtils.showToastOnMainThread(bean.msg)
            }
        }

        // 取消点赞
        viewModel.unlikeLiveData.observe(this) { bean ->
            val unlikeId = pendingUnlikeIds.pollFirst()
            // Mirror of the like observer. The polled id is found by id, action is reset to 0 and
            // laudCount goes down by one.
            if (bean.code == 0) {
                val pos = dynamicAdapter!!.list.indexOfFirst { it.id == unlikeId }
                if (unlikeId != null && pos >= 0) {
                    dynamicAdapter!!.list.get(pos).action = 0
                    dynamicAdapter!!.list.get(pos).laudCount--
                    dynamicAdapter!!.notifyItemChanged(pos)
                }
            } else {
                MainThreadUtils.showToastOnMainThread(bean.msg)
            }
        }
        // 置顶
        viewModel.topLiveData.observe(this) { bean ->
            if (bean.code == 0) {
                // Pinning or marking as essence can change order and flags, so the post list
                // reloads from page 1.
                page = 1
                loadDynamics()
            } else {
                MainThreadUtils.showToastOnMainThread(bean.msg)
            }
        }
        // 精华
        viewModel.essenceLiveData.observe(this) { bean ->
            if (bean.code == 0) {
                page = 1
                loadDynamics()
            } else {
                MainThreadUtils.showToastOnMainThread(bean.msg)
            }
        }

        // 观察微信状态
        viewModel.wxStatusLiveData.observe(this) { bean ->
            if (bean.code == 0) {
                // When isBuyWechat is 1 the contact is shown with a copy button that puts
                // wechatNum on the clipboard. Otherwise the price from wechatNumMoney is shown,
                // and confirming opens the circle pay dialog, which sets payType 1.
                if (bean.data.isBuyWechat == 1) {
                    val dialog = TipDialog3(this)
                    dialog.binding.tvContent.setText(String.format("联系方式：%s", circle!!.wechatNum))
                    dialog.binding.tvCancel.text = "复制"
                    dialog.binding.tvConfirm.text = "确定"
                    dialog.dialog.show()
                    dialog.binding.tvCancel.setOnClickListener { v ->
                        val clipboard = getSystemService(CLIPBOARD_SERVICE) as ClipboardManager
                        clipboard.text = circle!!.wechatNum
                        ToastUtil2.show(this, "已复制")
                        dialog.dialog.dismiss()
                    }
                } else {
                    val dialog = TipDialog2(this)
                    dialog.getBinding().tvContent.text =
                        "查看微信需要" + circle!!.wechatNumMoney + "元，立刻解锁"
                    dialog.getDialog().show()
                    dialog.getBinding().btnConfirm.setOnClickListener { v ->
                        showPayTypeDialogForCircle()
                        dialog.getDialog().dismiss()
                    }
                }
            } else {
                MainThreadUtils.showToastOnMainThread(bean.msg)
            }
        }

        // 微信支付
        viewModel.wechatPayLiveData.observe(this) { bean ->
            if (bean.code == 0) {
                // The response data is turned back into JSON and parsed into the bean the chosen
                // route needs. With wxPayState 2 the H5 bean's mwebUrl is opened with ACTION_VIEW;
                // otherwise the app-pay fields go to payHelper as strings. For Alipay, PayRunnable
                // runs on a new thread, off the main thread. Parse or launch exceptions are only
                // printed, so a malformed payload gives the user no message.
                try {
                    val gson = Gson()
                    if (!isAlipay) {
                        if (getPersonalData().wxPayState == 2) {
                            // H5微信支付
                            val payBean: H5WXPayBean = gson.fromJson(Gson().toJson(bean.data), H5WXPayBean::class.java)
                            val intent = Intent(Intent.ACTION_VIEW, Uri.parse(payBean.mwebUrl))
                            startActivity(intent)
                        } else {
                            val payBean: WXPayBean.DataBean = gson.fromJson(Gson().toJson(bean.data), WXPayBean.DataBean::class.java)
                            payHelper?.pay(
                                this,
                                "" + payBean.getPartnerid(),
                                "" + payBean.getPrepayid(),
                                "" + payBean.getPackageX(),
                                "" + payBean.getNoncestr(),
                                "" + payBean.getTimestamp(),
                                "" + payBean.getSign()
                            )
                        }
                    } else {
                        if (isAlipay) {
                            val payRunnable = PayRunnable(this, bean)
                            val thread = Thread(payRunnable)
                            thread.start()
                        }
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            } else {
                MainThreadUtils.showToastOnMainThread(bean.msg)
            }
        }

        // 支付
        viewModel.payLiveData.observe(this) { bean ->
            if (bean.code == 0) {
                // Same routing as the observer above, for the payLiveData stream.
                try {
                    val gson = Gson()
                    if (!isAlipay) {
                        if (getPersonalData().wxPayState == 2) {
                            // H5微信支付
                            val payBean: H5WXPayBean =
                                gson.fromJson(Gson().toJson(bean.data), H5WXPayBean::class.java)
                            val intent = Intent(Intent.ACTION_VIEW, Uri.parse(payBean.mwebUrl))
                            startActivity(intent)
                        } else {
                            val payBean: WXPayBean.DataBean =
                                gson.fromJson(Gson().toJson(bean.data), WXPayBean.DataBean::class.java)
                            payHelper?.pay(
                                this,
                                "" + payBean.getPartnerid(),
                                "" + payBean.getPrepayid(),
                                "" + payBean.getPackageX(),
                                "" + payBean.getNoncestr(),
                                "" + payBean.getTimestamp(),
                                "" + payBean.getSign()
                            )
                        }
                    } else {
                        if (isAlipay) {
                            val payRunnable = PayRunnable(this, bean)
                            val thread = Thread(payRunnable)
                            thread.start()
                        }
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            } else {
                MainThreadUtils.showToastOnMainThread(bean.msg)
            }
        }

        // 观察城市达人列表
        cityTalentViewModel.getCityTalentsLiveData().observe(this) { bean ->
            dismissLoading()
            // Same paging rules as the post list, but it fills cityAdapter and puts it on o. Page
            // 1 replaces talents, and load-more stays on only for a full page of pageSize items.
            binding.m.finishRefresh()
            binding.m.finishLoadMore()
            binding.o.setAdapter(cityAdapter)
            val data = bean.data
            if (bean.code == 0) {
                if (page == 1) {
                    cityAdapter!!.talents = data as ArrayList<CityTalentBean>
                } else {
                    cityAdapter!!.talents.addAll(data)
                }
                cityAdapter!!.notifyDataSetChanged()

                // 判断是否还有更多数据
                if (data.size == pageSize) {
                    binding.m.setEnableLoadMore(true)
                } else {
                    binding.m.setEnableLoadMore(false)
                }
            } else {
                binding.m.setEnableLoadMore(false)
                MainThreadUtils.showToastOnMainThread(bean.msg)
            }
        }

        // 观察聊天达人列表
        cityTalentViewModel.getChatTalentsLiveData().observe(this) { bean ->
            dismissLoading()
            // Same paging rules again, for the chat-talent list in talentAdapter.
            binding.m.finishRefresh()
            binding.m.finishLoadMore()

            binding.o.setAdapter(talentAdapter)

            val data = bean.data
            if (bean.code == 0) {
                if (page == 1) {
                    talentAdapter!!.talents = data as ArrayList<ChatTalentBean>
                } else {
                    talentAdapter!!.talents.addAll(data)
                }
                talentAdapter!!.notifyDataSetChanged()

                // 判断是否还有更多数据
                if (data.size == pageSize) {
                    binding.m.setEnableLoadMore(true)
                } else {
                    binding.m.setEnableLoadMore(false)
                }
            } else {
                binding.m.setEnableLoadMore(false)
                MainThreadUtils.showToastOnMainThread(bean.msg)
            }
        }

        // 观察用户信息
        otherViewModel.userInfoLiveData().observe(this) { bean ->
            if (bean.getStatus() == 0) {
                // Part of the contact flow: a successful user-info load goes on to
                // showContactOrChat.
                userInfo = bean.getData()
                showContactOrChat()
            }
        }

        // 获取礼物数据
        chatViewModel.getGiftLiveData().observe(this) { bean ->
            if (bean.getStatus() == 0 && bean.getData() != null) {
                // A gift reply with status 0 and data stores the gift and opens the gift dialog
                // for it.
                selectedGift = bean.getData()
                showGiftDialog()
            }
        }

        // 检查聊天权限
        chatViewModel.getChatStatusLiveData().observe(this)  { bean ->
            if (bean.getStatus() == 0) {
                // Status 0 loads the circle owner's user info, which the userInfo observer passes
                // on to showContactOrChat. Status 1002 opens a recharge dialog whose success
                // callback does nothing. Any other status shows the message, but only when it is
                // not empty.
                otherViewModel.loadUserInfo(circle!!.userId.toString())
            } else if (bean.getStatus() == 1002) {
                val dialog = RechargeDialogHelper(this)
                dialog.payCallback = object : RechargeDialogHelper.PayCallback {
                    override fun onPaySuccess() {
                    }
                }
                dialog.dialog.show()
            } else {
                if (!TextUtils.isEmpty(bean.getMsg())) {
                    MainThreadUtils.showToastOnMainThread(bean.getMsg())
                }
            }
        }

        // 签到
        circle2ViewModel.signInLiveData.observe(this) { bean ->
            if (bean.code == 0 && bean.data.isSign == 1) {
                // The dialog is created and shown only while signInDialog is null, so it appears
                // at most once per activity instance, even if sign-in data loads again.
                if (signInDialog == null) {
                    signInDialog = SignInDialog(this, bean.data)
                    signInDialog?.getDialog()!!.show()
                }
            }
        }

        // 在线用户
        circle2ViewModel.onlineUsersLiveData.observe(this) { bean ->
            if (bean.code == 0) {
                // Page 1 replaces the online list and later pages append to it. A non-zero code is
                // ignored without a message.
                if (onlinePage == 1) {
                    onlineAdapter?.list = bean.data
                } else {
                    onlineAdapter?.list!!.addAll(bean.data)
                }
                onlineAdapter?.notifyDataSetChanged()
            }
        }

        // 观察城市达人支付
        cityTalentViewModel.getCityTalentWxPayLiveData().observe(this) { bean ->
            if (bean.code == 0) {
                // Handles the payment for city-talent access with the same WeChat, H5 and Alipay
                // routing as the circle pay observers.
                try {
                    val gson = Gson()
                    if (!isAlipay) {
                        if (getPersonalData().wxPayState == 2) {
                            val payBean: H5WXPayBean =
                                gson.fromJson(Gson().toJson(bean.data), H5WXPayBean::class.java)
                            val intent = Intent(Intent.ACTION_VIEW, Uri.parse(payBean.mwebUrl))
                            startActivity(intent)
                        }else {
                            val payBean: WXPayBean.DataBean =
                                gson.fromJson(Gson().toJson(bean.data), WXPayBean.DataBean::class.java)
                            payHelper?.pay(
                                this,
                                "" + payBean.getPartnerid(),
                                "" + payBean.getPrepayid(),
                                "" + payBean.getPackageX(),
                                "" + payBean.getNoncestr(),
                                "" + payBean.getTimestamp(),
                                "" + payBean.getSign())
                        }
                    } else {
                        if (isAlipay) {
                            val payRunnable = PayRunnable(this, bean)
                            val thread = Thread(payRunnable)
                            thread.start()
                        }
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            } else {
                MainThreadUtils.showToastOnMainThread(bean.msg)
            }
        }
    }
    
    private fun bindListeners() {
        binding.k.setOnClickListener(this::onEmptyClick)
        binding.b.setOnClickListener(this::onBackClick)
        binding.f.setOnClickListener { onSettingClick(it) }
        binding.d.setOnClickListener { startActivity(Intent(this@CircleDetailActivity, LookAtMeActivity::class.java).putExtra("data",circle)) }
        binding.e.setOnClickListener{showMoreMenu() }
        // Pull-to-refresh restarts at page 1. Load-more increments page first and then reloads, so
        // the loader for the current label asks for the next page.
        binding.m.setOnRefreshListener { refresh ->
            page = 1
            loadDynamics()
        }
        binding.m.setOnLoadMoreListener { refresh ->
            page++
            loadDynamics()
        }
        // All three adapters share the one RecyclerView o. The post adapter is attached first, and
        // each list observer attaches its own adapter when its data arrives.
        cityAdapter = CityTalentAdapter(this)
        binding.o.setLayoutManager(LinearLayoutManager(this))

        talentAdapter = TalentListAdapter(this)
        binding.o.setLayoutManager(LinearLayoutManager(this))
        
        dynamicAdapter = CircleDynamicAdapter(this)
        binding.o.setAdapter(dynamicAdapter)
        binding.o.setLayoutManager(LinearLayoutManager(this))
        
        dynamicAdapter?.listener = object : CircleDynamicAdapter.OnDynamicActionListener {
            // Remembers the locked post and its position for onPaySuccess, then opens the post pay
            // dialog, which sets payType 2.
            override fun onLockedClick(position: Int, bean: CircleDynamicBean) {
                selectedDynamic = bean
                selectedDynamicPosition = position
                showPayTypeDialogForDynamic(bean.id)
            }

            // The post id is queued before the request so that the like or unlike observer can
            // match the reply to its post.
            override fun onLikeChanged(position: Int, isLiked: Boolean) {
                likePosition = position
                if (isLiked) {
                    pendingLikeIds.addLast(dynamicAdapter!!.list.get(position).id)
                    viewModel.likeDynamic(dynamicAdapter!!.list.get(position).id.toString(),
                        UserInfoHelper.getUserInfo(this@CircleDetailActivity).getData().getId().toString(), 1)

                } else {
                    pendingUnlikeIds.addLast(dynamicAdapter!!.list.get(position).id)
                    viewModel.unlikeDynamic(dynamicAdapter!!.list.get(position).id.toString(),
                        UserInfoHelper.getUserInfo(this@CircleDetailActivity).getData().getId().toString(), 1)
                }
            }

            // Builds the post's action menu. Pin and essence toggles appear only when the circle
            // role is 2, and their text flips to the cancel form when isTop or isEssence is 2.
            // Delete is always present.
            override fun onCommentClick(position: Int, bean: CircleDynamicBean) {
                val dialog = ItemListDialog(this@CircleDetailActivity)
                dialog.binding.tvTitle.setText("更多")
                val list = ArrayList<String>()
                if (circle != null && circle!!.role == 2) {
                    // 置顶
                    if (bean.isTop == 2) {
                        list.add("取消置顶")
                    }else{
                        list.add("置顶")
                    }
                    if (bean.isEssence == 2) {
                        list.add("取消精华")
                    } else {
                        list.add("精华")
                    }
                }
                list.add("删除")
                dialog.items = list
                dialog.setListener(MoreMenuListener(this@CircleDetailActivity, bean))
                dialog.dialog.show()
            }
        }
        
        binding.l.setOnClickListener { onLikeCircleClick() }
        
        binding.h.setOnClickListener { onGuardClick() }
        
        binding.t.setOnClickListener { onVipClick() }
    }

    /**
     * The circle owner sees their own contact straight away, with a copy button. Everyone else
     * starts checkWechatStatus, and the flow continues in the wxStatus observer.
     */
    private fun onLikeCircleClick() {
        circle?.let {
            if (it.userId == UserInfoHelper.getUserInfo(this).getData().getId()) {
                // 圈主查看自己的联系方式
                val dialog = TipDialog3(this)
                dialog.binding.tvContent.setText(String.format("联系方式：%s", it.wechatNum))
                dialog.binding.tvCancel.text = "复制"
                dialog.binding.tvConfirm.text = "确定"
                dialog.dialog.show()
                dialog.binding.tvCancel.setOnClickListener { v ->
                    val clipboard = getSystemService(CLIPBOARD_SERVICE) as ClipboardManager
                    clipboard.text = it.wechatNum
                    ToastUtil2.show(this, "已复制")
                    dialog.dialog.dismiss()
                }
            } else {
                viewModel.checkWechatStatus(getPersonalData().getId().toString(), it.id.toString())
            }
        }
    }

    private fun onGuardClick() {
        val intent = Intent(this, CircleGuardListActivity::class.java).putExtra("data",circle)
        startActivity(intent)
    }

    /**
     * cityChatType 2 opens the guard VIP purchase screen and 3 opens the city-talent pay dialog;
     * any other value does nothing.
     */
    private fun onVipClick() {
        if (circle!!.cityChatType == 2) {
            val intent = Intent(this, CircleGuardVipBuyActivity::class.java).putExtra("data",circle)
            startActivity(intent)
        }else if (circle!!.cityChatType == 3) {
            showPayTypeDialogForCityTalent()
        }
    }
    

    /**
     * Sets payType 3 before the dialog shows, so a later success joins the circle.
     */
    private fun showPayTypeDialogForCityTalent() {
        payType = 3
        val dialog = ItemListDialog(this)

        dialog.items = PayTypeProvider.getPayTypeNames()
        dialog.binding.tvTitle.text = "支付方式"
        dialog.setListener(object : ItemListDialog.OnItemClickListener {
            override fun onItemSelected(type: String) {
                // The local payType below holds the pay method code, 1 for Alipay and 2 otherwise.
                // It shadows the field, which stays 3.
                isAlipay = type == "支付宝"
                // 调用支付接口
                val payType = if (type == "支付宝") 1 else 2 // 1-支付宝, 2-微信
                cityTalentViewModel.payCityTalent(circle!!.id.toString(), getPersonalData().getId().toString(), payType)
            }
        })
        dialog.dialog.show()
    }
    
    private fun onEmptyClick(v: View) {
    }

    private fun onBackClick(v: View) {
        finish()
    }
    
    private fun onSettingClick(v: View) {
        val intent = Intent(this, CircleDetailSettingActivity::class.java).putExtra("data",circle)
        startActivity(intent)
    }
    
    private fun onEditClick(v: View) {
        val intent = Intent(this, CircleUpdateActivity::class.java).putExtra("data",circle)
        startActivity(intent)
    }

    /**
     * 支付成功事件
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun WxPayEvent(event: WxPayEvent) {
        // The WeChat result event uses the same success routing as the Alipay handler. A false
        // result is ignored.
        if (event.isResult()) {
            if (payType == 1 || payType == 3) {
                circle?.let {
                    viewModel.joinCircle(UserInfoHelper.getUserInfo(this).getData().getId().toString(), it.id.toString())
                }
            } else {
                onPaySuccess()
            }
        }
    }

    /**
     * Uses the selected label. When selectedPosition is out of range, for example before labels
     * arrive, it uses a default-constructed label instead. It updates the mask first, then idX 3
     * loads city talents, idX 4 loads the more-talents variant, and any other idX queries posts.
     */
    private fun loadDynamics() {
        val label: CircleBean.TrendsLabelNewDTO? = if (trendsLabelAdapter!!.labels.size > trendsLabelAdapter!!.selectedPosition) {
            trendsLabelAdapter!!.labels.get(trendsLabelAdapter!!.selectedPosition)
        } else {
            CircleBean.TrendsLabelNewDTO()
        }
        // 加载动态列表
        updateLabelVisibility()
        when (label!!.idX) {
            3 -> {
                loadCityTalents()
            }
            4 -> {
                loadCityTalentsMore()
            }
            else -> {
                val map = HashMap<String, Any>()
                map["userId"] = UserInfoHelper.getUserInfo(this).getData().getId()
                map["groupId"] = circle!!.id

                if (trendsLabelAdapter!!.labels.size > trendsLabelAdapter!!.selectedPosition) {
                    map["trendsLabel"] = trendsLabelAdapter!!.labels.get(trendsLabelAdapter!!.selectedPosition).contentX
                    // trendstype is the label's idX, except that idX 1 and 6 both send 1. Example:
                    // idX 5 sends 5 and idX 6 sends 1. With no labels, trendsLabel is "" and no
                    // trendstype is sent.
                    if (trendsLabelAdapter!!.labels.get(trendsLabelAdapter!!.selectedPosition).idX != 1 && trendsLabelAdapter!!.labels.get(trendsLabelAdapter!!.selectedPosition).idX != 6) {
                        map["trendstype"] = trendsLabelAdapter!!.labels.get(trendsLabelAdapter!!.selectedPosition).idX
                    } else {
                        map["trendstype"] = 1
                    }
                } else {
                    map["trendsLabel"] = ""
                }
                map["page"] = page
                map["pageSize"] = pageSize
                // 加载动态列表
                viewModel.loadDynamics(map)
            }
        }
    }
    
    /**
     * Both talent loaders send the same user, group and paging parameters and differ only in the
     * view model call.
     */
    private fun loadCityTalents() {
        // 加载城市达人列表
        val map = HashMap<String, Any>()
        map["userId"] = UserInfoHelper.getUserInfo(this).getData().getId()
        map["groupId"] = circle!!.id
        map["page"] = page
        map["pageSize"] = pageSize
        cityTalentViewModel.loadCityTalents(map)
    }

    private fun loadCityTalentsMore() {
        val map = HashMap<String, Any>()
        map["userId"] = UserInfoHelper.getUserInfo(this).getData().getId()
        map["groupId"] = circle!!.id
        map["page"] = page
        map["pageSize"] = pageSize
        cityTalentViewModel.loadCityTalentsMore(map)
    }
    
    /**
     * The send button gives the stored gift from the current user to the circle owner and closes
     * the dialog.
     */
    private fun showGiftDialog() {
        val dialog = GiftDialog(this, selectedGift!!)
        dialog.dialog.show()
        dialog.binding.sendButton.setOnClickListener { v ->
            chatViewModel.sendGift(
                circle!!.userId.toString(), UserInfoHelper.getUserInfo(this).getData().getId(), selectedGift!!.getId()
            )

            dialog.dialog.dismiss()
        }
    }
    
    private fun showContactOrChat() {
        if (userInfo == null) return
        
        // When the user info has neither nanid nor nvid, chat permission is checked; otherwise the
        // user's wechatNum is shown with a copy button.
        if (TextUtils.isEmpty(userInfo!!.nanid) && TextUtils.isEmpty(userInfo!!.nvid)) {
            // 检查聊天权限
            chatViewModel.checkChat(circle!!.userId.toString(), UserInfoHelper.getUserInfo(this).getData().getId())
        } else {
            // 查看联系方式
            val dialog = TipDialog3(this)
            dialog.binding.tvContent.setText(String.format("联系方式：%s", userInfo!!.wechatNum))
            dialog.binding.tvCancel.text = "复制"
            dialog.binding.tvConfirm.text = "确定"
            dialog.dialog.show()
            dialog.binding.tvCancel.setOnClickListener { v ->
                val clipboard = getSystemService(CLIPBOARD_SERVICE) as ClipboardManager
                clipboard.text = userInfo!!.wechatNum
                ToastUtil2.show(this, "已复制")
                dialog.dialog.dismiss()
            }
        }
    }
    
    /**
     * Re-renders the whole header from circle and starts the follow-up loads. It is safe to call
     * repeatedly, except that posts load only on the first call that brings labels.
     */
    private fun refreshCircleInfo() {
        if (circle == null) return

        // 更新城市达人适配器中的圈子信息
        cityAdapter?.circle = circle!!

        // 加载圈子图标
        ImageLoader.load(circle!!.groupHeads, binding.c)
        binding.w.text = circle!!.minGroupName
        binding.r.text = "ID: " + circle!!.shortId
        binding.q.text = circle!!.trendsNum.toString() + "条帖子"
        binding.s.text = "圈子创建" + circle!!.createDay + "天"

        // 设置标签数据
        val labels = circle!!.trendsLabelNew
        // Labels are replaced only when the circle has a non-empty list, so an update without
        // labels keeps the current tabs.
        if (labels != null && labels.isNotEmpty()) {
            trendsLabelAdapter?.labels?.clear()
            trendsLabelAdapter?.labels?.addAll(circle!!.trendsLabelNew)
            trendsLabelAdapter?.notifyDataSetChanged()

            // 加载动态列表
            if (firstLoad) {
                firstLoad = false
                loadDynamics()
            }
            updateLabelVisibility()
        }

        // 设置圈主
        if (circle!!.userId == UserInfoHelper.getUserInfo(this).getData().getId()) {
            // 显示编辑按钮
            binding.x.visibility = if (circle!!.groupState == 0) View.VISIBLE else View.GONE
        } else {
            // 隐藏看过我的入口
            binding.d.visibility = View.GONE
        }

        // l, which opens the contact flow in onLikeCircleClick, is visible only when isLookWechat
        // is 1.
        val isFlagLook = circle!!.isLookWechat
        if (isFlagLook == 1) {
            binding.l.visibility = View.VISIBLE
        } else {
            binding.l.visibility = View.GONE
        }
        // Update share info
        dynamicAdapter?.dynamicShare = circle!!.isShare == 1
        
        binding.h.visibility = if (circle!!.guardState == 1) View.VISIBLE else View.GONE

        // 处理签到和在线用户
        if (circle!!.isSignLook == 1) {
            // Sign-in data is requested only when isSignLook is 1. The signInLiveData observer
            // shows its dialog only if the reply has isSign 1.
            val map = HashMap<String, Any>()
            map["userId"] = getPersonalData().getId()
            map["groupId"] = circle!!.id
            circle2ViewModel.loadSignIn(map)
        }
        if (circle!!.isOnlineLook == 1) {
            val map = HashMap<String, Any>()
            map["page"] = onlinePage
            // Online users are requested at a fixed 100 per page, not onlinePageSize, and n is
            // shown only while isOnlineLook is 1.
            map["pageSize"] = 100
            map["groupId"] = circle!!.id
            circle2ViewModel.loadOnlineUsers(map)
            binding.n.visibility = View.VISIBLE
        } else {
            binding.n.visibility = View.GONE
        }

        // 处理轮播图
        groupImages.clear()
        // Banner sources are tried in order: the comma-separated groupBackground with blank
        // entries dropped, then groupCoverImage if it is not blank, then groupHeads. Example:
        // "a.jpg,,b.jpg" gives [a.jpg, b.jpg].
        val groupBackground: String? = circle!!.groupBackground
        if (!groupBackground.isNullOrEmpty()) {
            // 多张图片
            val images = groupBackground.split(",")
            println("jdoe----<> $images")
            groupImages.addAll(images.filter { it.isNotBlank() })

            run {
                val iterator: MutableIterator<String?> = groupImages.iterator()
                while (iterator.hasNext()) {
                    val image = iterator.next()
                    println("jdoe----<> $image")
                }
            }
        } else {
            val groupCoverImage = circle!!.groupCoverImage
            if (groupCoverImage.isNullOrBlank()) {
                groupImages.add(circle!!.groupHeads)
            } else {
                groupImages.add(circle!!.groupCoverImage)
            }
        }

        // A background of only commas leaves the list empty, and then setupBanner is skipped.
        if (groupImages.isNotEmpty()) {
            setupBanner()
        }
    }
    
    /**
     * Sets payType 1 so that a successful payment joins the circle. The server gets 1 for Alipay
     * and 2 otherwise.
     */
    private fun showPayTypeDialogForCircle() {
        payType = 1
        val dialog = ItemListDialog(this)
        dialog.items = PayTypeProvider.getPayTypeNames()
        dialog.binding.tvTitle.text = "支付方式"
        dialog.setListener(object : ItemListDialog.OnItemClickListener {
            override fun onItemSelected(type: String) {
                isAlipay = type == "支付宝"

                viewModel.payCircle(
                    circle!!.id.toString(),
                    getPersonalData().getId().toString(), if (type == "支付宝") 1 else 2
                )
            }
        })
        dialog.dialog.show()
    }

    /**
     * Sets payType 2 so that success goes through onPaySuccess and unlocks selectedDynamic.
     */
    private fun showPayTypeDialogForDynamic(dynamicId:Int) {
        payType = 2
        val dialog = ItemListDialog(this)
        dialog.items = PayTypeProvider.getPayTypeNames()
        dialog.binding.tvTitle.text = "支付方式"
        dialog.setListener(object : ItemListDialog.OnItemClickListener {
            override fun onItemSelected(type: String) {
                isAlipay = type == "支付宝"
                viewModel.payDynamic(dynamicId.toString(), UserInfoHelper.getUserInfo(this@CircleDetailActivity).getData().getId().toString(), if (type == "支付宝") 1 else 2)
            }
        })
        dialog.dialog.show()
    }
    
    private fun onPaySuccess() {
        // 支付成功，更新动态状态
        if (dynamicAdapter == null || selectedDynamic == null) return
        
        // Marks the post bought only if the remembered position is still in range and still holds
        // the same id; a list reloaded in between therefore leaves it unchanged.
        if (dynamicAdapter!!.list.size > selectedDynamicPosition) {
            if (dynamicAdapter!!.list.get(selectedDynamicPosition).id == selectedDynamic!!.id) {
                dynamicAdapter!!.list.get(selectedDynamicPosition).isBuy = 1 // 已购买
            }
            dynamicAdapter!!.notifyDataSetChanged()
        }
    }
    
    /**
     * Restarts the banner autoplay stopped in onStop.
     */
    override fun onResume() {
        super.onResume()

        // 启动轮播
        binding.y.startAutoPlay()

        // After the first load, each return to this screen calls joinCircle again, for example
        // after a pay or settings screen.
        if (firstLoad) {
            return
        }
        if (circle != null) {
            viewModel.joinCircle(
                UserInfoHelper.getUserInfo(this).getData().getId().toString(),
                circle!!.id.toString()
            )
        }
    }

    override fun onStop() {
        super.onStop()

        // 停止轮播
        binding.y.stopAutoPlay()
    }

    override fun onDestroy() {
        super.onDestroy()

        // Balances the register call in onCreate so the bus stops delivering to a destroyed
        // activity.
        EventBus.getDefault().unregister(this)
    }

    /**
     * A masked label (isMask 1) for a user whose role is not 2 hides m and shows k. The mask text
     * depends on cityChatType: 2 asks for a guard and 3 asks for payment. Talent labels 3 and 4
     * show m and hide k. Other labels leave visibility to the post observer.
     */
    private fun updateLabelVisibility() {
        val label: CircleBean.TrendsLabelNewDTO? = if (trendsLabelAdapter!!.labels.size > trendsLabelAdapter!!.selectedPosition) {
            trendsLabelAdapter!!.labels.get(trendsLabelAdapter!!.selectedPosition)
        } else {
            CircleBean.TrendsLabelNewDTO()
        }
        if (label!!.isMask == 1 && circle!!.role != 2) {
            // 显示蒙版
            binding.m.setVisibility(View.GONE)
            binding.k.setVisibility(View.VISIBLE)
            if (circle!!.cityChatType == 2){
                binding.v.setText("圈主设置了守护，需要守护才能开启此功能")
            } else if (circle!!.cityChatType == 3){
                binding.v.setText("圈主设置了付费，需要付费才能开启此功能")
            }
        } else if (label.idX == 3 || label.idX == 4) {
            // 达人列表
            binding.m.setVisibility(View.VISIBLE)
            binding.k.setVisibility(View.GONE)
        }
    }

    /**
     * Builds the publish menu from the circle's limits and the user's role. The owner can always
     * post; others can post when either limit is 1, or under the role 3 and role 4 rules below.
     * Example: role 4 with trendsFreeLimits 2 and trendsPayLimits 3 still gets the post option.
     */
    private fun showMoreMenu() {
        val items = ArrayList<String>()
        // 添加菜单项
        if (circle != null) {
            if (circle!!.userId == UserInfoHelper.getUserInfo(this).getData().getId()) {
                items.add("发布帖子")
            } else {
                if (circle!!.trendsPayLimits == 1) {
                    items.add("发布帖子")
                } else if (circle!!.trendsFreeLimits==1) {
                    items.add("发布帖子")
                }else {
                    if (circle!!.role == 3 && (circle!!.trendsFreeLimits == 4 ||circle!!.trendsPayLimits == 4)) {
                        items.add("发布帖子")
                    } else if (circle!!.role == 4 && (circle!!.trendsFreeLimits != 2|| circle!!.trendsPayLimits != 2)) {
                        items.add("发布帖子")
                    }
                }
            }

            // The city-talent option needs displayCityChat 1 or 2, plus role 2 or cityExpert 1.
            if ((circle!!.displayCityChat == 1 || circle!!.displayCityChat == 2) &&
                (circle!!.role == 2 || circle!!.cityExpert == 1)
            ) {
                items.add("发布城市达人")
            }

        }

        val dialog = OptionPickerDialog(this)
        dialog.setTitle("")
        dialog.setOptions(items)
        dialog.setHeight()
        dialog.setListener(object : OptionPickerDialog.OptionPickerListener {
            override fun onSelected(option: String) {
                if (option == "发布帖子") {
                    val intent = Intent(this@CircleDetailActivity, CircleReleaseDynamicActivity::class.java)
                    intent.putExtra("data", circle)
                    startActivity(intent)
                } else if (option == "发布城市达人") {
                    // A user who already published a city guide from a group is sent to that
                    // guide's detail by its id. Otherwise the release screen opens with this
                    // circle's id and release_type 2.
                    if (getPersonalData().isSendCityGuideByGroup == 1){
                        startActivity(Intent(this@CircleDetailActivity,TravelDetailActivity::class.java)
                            .putExtra("travel_id",getPersonalData().cityGuideIdByGroup))
                    }else{
                        val intent = Intent(this@CircleDetailActivity, CircleReleaseTravelActivity::class.java)
                        intent.putExtra("data_circle_id", circle!!.id)
                        intent.putExtra("release_type", 2)
                        startActivity(intent)
                    }
                }
            }
        })
        dialog.getDialog().show()
    }

    /**
     * Shows the circle notice. Only the cancel button reports it as read; confirming or dismissing
     * in other ways does not call markNoticeRead.
     */
    private fun showNoticeDialog() {

        // 创建公告弹窗
        val dialog = TitledContentDialog(this)
        dialog.setTitleAndContent(circle!!.noticeTitle, circle!!.noticeContent)
        dialog.dialog.show()
        dialog.binding.tvCancel.setOnClickListener { v ->
            viewModel.markNoticeRead(circle!!.id.toString(), getPersonalData().getId().toString())
            dialog.dialog.dismiss()
        }
    }

    private fun setupBanner() {
        binding.y.setData(groupImages, null)
        // Autoplay switches every 5000 ms, and the stop and start calls in onStop and onResume
        // control it.
        binding.y.setAutoPalyTime(5000)

        // Each page reads its URL from groupImages by position and uses the application context
        // for Glide. A failed load shows the error drawable.
        binding.y.loadImage { banner, model, view, position ->
            val imageView = view as ImageView
            imageView.setScaleType(ImageView.ScaleType.CENTER_CROP)
            Glide.with(BaseAppLication.getAppContext())
                .load(groupImages.get(position))
                .error(R.drawable.bannerr_eoor_iconeee)
                .into(imageView)
        }
    }

    /**
     * Two entry paths. A serialized CircleBean in "data" renders at once, and a "circle_id" string
     * joins the circle and fetches it; both can be present. With neither, circle stays null until
     * an event sets it.
     */
    private fun initData() {
        // 从Intent获取圈子ID或数据
        val serializableExtra = intent.getSerializableExtra("data")
        if (serializableExtra != null) {
            circle = serializableExtra as CircleBean
            // 更新UI
            refreshCircleInfo()
        }
        val id = intent.getStringExtra("circle_id")
        if (id != null) {
            viewModel.joinCircle(UserInfoHelper.getUserInfo(this).getData().getId().toString(), id)
            viewModel.loadCircleById(id)
        }
    }
    
    /**
     * Sets up the horizontal online-user list on n and the horizontal label tabs on p.
     */
    private fun initView() {
        onlineAdapter = CircleOnlineUserAdapter(this)
        binding.n.setAdapter(onlineAdapter)
        binding.n.setLayoutManager(LinearLayoutManager(this, RecyclerView.HORIZONTAL, false))

        trendsLabelAdapter = CircleTrendsLabelAdapter()
        binding.p.setAdapter(trendsLabelAdapter)
        binding.p.setLayoutManager(LinearLayoutManager(this, RecyclerView.HORIZONTAL, false))

        // 标签点击监听
        trendsLabelAdapter?.listener = object : CircleTrendsLabelAdapter.OnLabelSelectedListener {
            override fun onLabelSelected(position: Int, bean: CircleBean.TrendsLabelNewDTO) {
                // The "签到" label opens the sign-in list instead of reloading the list. Any other
                // label restarts at page 1 for the newly selected label.
                if (bean.contentX == "签到") {
                    // 签到：跳转到签到列表页面
                    startActivity(Intent(this@CircleDetailActivity, CircleSignInListActivity::class.java).putExtra("data",circle))
                } else {
                    // 其他label：正常刷新内容
                    page = 1
                    loadDynamics()
                }
            }
        }

        // 点击跳转到编辑页面
        binding.x.setOnClickListener { onEditClick(it) }
    }

    companion object {
        /**
         * The message code the handler checks for Alipay results.
         */
        const val SDK_PAY_FLAG = 10001
    }

}
