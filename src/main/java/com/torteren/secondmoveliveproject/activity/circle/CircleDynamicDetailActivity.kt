/*
 * Shows one circle post, with its text, swipeable images, video, voice clip, likes and paged
 * comments, and lets the viewer pay to unlock gated media by Alipay or WeChat. The post arrives as
 * an intent extra, is drawn at once by bindDetailViews, then replaced by a fresh server copy.
 * Every network result comes back through CircleViewModel LiveData observers that change the
 * shared `dynamic`, `page` or `commentPosition` and redraw. EventBus carries WeChat payment
 * results in and post changes out. onCreate must create the view model and adapters before
 * initData triggers the first bind.
 */
package com.torteren.secondmoveliveproject.activity.circle

import app.adapter2.CircleCommentAdapter
import app.adapter2.PhotoListAdapter
import android.annotation.SuppressLint
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.os.Message
import android.text.TextUtils
import android.util.Log
import android.view.View
import android.widget.ImageView
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.PagerSnapHelper
import androidx.recyclerview.widget.RecyclerView
import com.alipay.sdk.app.PayTask
import com.google.gson.Gson
import com.torteren.secondmoveliveproject.GiftBottomDialog
import com.torteren.secondmoveliveproject.activity.PersonalDetailsActivity
import com.torteren.secondmoveliveproject.base.BaseActivityNew
import com.torteren.secondmoveliveproject.bean.H5WXPayBean
import com.torteren.secondmoveliveproject.bean.WXPayBean
import com.torteren.secondmoveliveproject.bean.WxPayEvent
import com.torteren.secondmoveliveproject.bean.circle.CircleBean
import com.torteren.secondmoveliveproject.bean.circle.CircleCommentBean
import com.torteren.secondmoveliveproject.bean.circle.CircleDynamicBean
import com.torteren.secondmoveliveproject.bean.circle.CircleDynamicChangeEvent
import com.torteren.secondmoveliveproject.dialog.ItemListDialog
import com.torteren.secondmoveliveproject.dialog.ShareDialog
import com.torteren.secondmoveliveproject.utils.AlipayResult
import com.torteren.secondmoveliveproject.utils.AudioPlayer
import com.torteren.secondmoveliveproject.utils.ImageLoader
import com.torteren.secondmoveliveproject.utils.MainThreadUtils
import com.torteren.secondmoveliveproject.utils.PayTypeProvider
import com.torteren.secondmoveliveproject.utils.WxPayHelper
import com.torteren.secondmoveliveproject.utils.helper.UserInfoHelper
import com.tencent.RxRetrofitHttp.utils.DoubleUtils
import com.tencent.qcloudnew.tim.uikit.utils.ToastUtil
import com.yuban.ybapp.R
import comment.CommentInputDialog
import appconfig.AppConfig
import databinding.ActivityCircleDynamicDetailBinding
import app.adapter.IndicatorAdapter
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import xyz.doikki.videoplayer.player.AndroidMediaPlayerFactory
import app.video.VideoPreloader
import viewmodel.CircleViewModel
import xyz.doikki.videocontroller.StandardVideoController
import xyz.doikki.videocontroller.component.CompleteView
import xyz.doikki.videocontroller.component.ErrorView
import xyz.doikki.videocontroller.component.GestureView
import xyz.doikki.videocontroller.component.PrepareView
import xyz.doikki.videocontroller.component.VodControlView
import xyz.doikki.videoplayer.controller.BaseVideoController
import xyz.doikki.videoplayer.player.BaseVideoView

/**
 * Holds one post at a time in `dynamic`; every click handler reads it when clicked, so it reflects
 * the latest server copy.
 */
class CircleDynamicDetailActivity : BaseActivityNew() {
    private lateinit var binding: ActivityCircleDynamicDetailBinding
    private lateinit var vm: CircleViewModel

    /**
     * Set from the intent, then replaced by the detail response; like, browse and payment results
     * change it in place before redrawing.
     */
    private var dynamic: CircleDynamicBean?=null//动态详情
    /**
     * -1 means every image is viewable; bindDetailViews recomputes it from access rights and
     * passes it to the image adapter as unlockCount.
     */
    private var imageLimit=-1//图片索引，默认都可以看
    /**
     * One-based comment page: refresh and a new comment reset it to 1, load-more increments it,
     * and the list observer replaces the list on page 1 and appends otherwise.
     */
    private var page=1//评论页数

    private lateinit var imgAdapter: PhotoListAdapter
    private lateinit var indicatorAdapter: IndicatorAdapter
    private lateinit var commentAdapter: CircleCommentAdapter
    /**
     * Taken from the intent and echoed in every CircleDynamicChangeEvent, so the sender can find
     * which list item to update.
     */
    private var dynamicPosition=-1//动态列表请求的位置
    /**
     * Set in onLike before the request, because the like and unlike observers index
     * commentAdapter.list with it.
     */
    private var commentPosition=-1//点击的评论位置
    private var payHelper: WxPayHelper? = null//微信支付帮助类
    private var helper: VideoPreloader? = null
    /**
     * Set only on the H5 WeChat path that opens a browser; onResume clears it and refetches the
     * detail so the purchase state shows on return.
     */
    private var isPay=false//是否从微信支付确实是否发起了支付
    /**
     * Written by the payment dialog before buyDynamic is called; the buy-result observer reads it
     * to choose between the Alipay and WeChat branches.
     */
    private var alipayType=true//支付宝支付
    private val defaultVoiceState = 0//默认状态
    private val voicePlayingState = 4//播放中
    //语音播放状态
    private var voiceState = defaultVoiceState
    private val autoPlay = true
    /**
     * Guards setupVideoPlayer so repeated bindDetailViews calls, after likes or browse results, do
     * not rebuild the controller; onStop and onDestroy touch the player only when it is true.
     */
    private var isInit=false//是否初始化过视频

    private var voicePlayer: AudioPlayer? = null

    private fun initListener() {
        binding.ivBack.setOnClickListener {
            finish()
        }
        //播放语音
        binding.layoutVoice.setOnClickListener {
            // The voice clip plays only when canAccessContent allows it; otherwise the viewer is
            // offered payment.
            if(canAccessContent(dynamic!!)){
                playVoice()
            }else{
                showPaymentMethodDialog()
            }
        }
        //聊天
        binding.tvChat.setOnClickListener(View.OnClickListener {
            // Ignores a second tap within the helper's fast-click window, so two chat dialogs are
            // not stacked.
            if (DoubleUtils.isFastDoubleClick()) {
                return@OnClickListener
            }
            val custom_dialog = GiftBottomDialog()
            custom_dialog.setUserid(dynamic!!.userId.toString() + "", dynamic!!.tengxuncode, "Chat")
            custom_dialog.show(supportFragmentManager, "chat")
        })
        //支付
        binding.tvPay.setOnClickListener {
            showPaymentMethodDialog()
        }

        // Pull-to-refresh restarts from the first page; the observer then replaces the list rather
        // than appending.
        binding.refreshLayout.setOnRefreshListener {
            page = 1
            loadComments()
        }
        binding.refreshLayout.setOnLoadMoreListener {
            page++

            loadComments()
        }
        binding.ivPlay.setOnClickListener {
        }
        //发表评论
        binding.tvComment.setOnClickListener {
            val commentDialog = CommentInputDialog(this)
            commentDialog.setOnSendListener(object : CommentInputDialog.OnSendListener {
                override fun onSend(content: String, type: Int) {
                    showLoading()
                    // Type 1 puts the text in the fourth argument and leaves the third empty;
                    // other types swap them. For types 0 and 1 this matches the reply dialog's
                    // mapping.
                    if (type == 1) {
                        vm.addComment(dynamic!!.id.toString(), UserInfoHelper.getUserInfo(this@CircleDynamicDetailActivity).data.id.toString(), "", content)
                    } else {
                        vm.addComment(dynamic!!.id.toString(), UserInfoHelper.getUserInfo(this@CircleDynamicDetailActivity).data.id.toString(), content, "")
                    }
                    // The dialog closes right away; the comment result observer later hides the
                    // loading and reloads page 1.
                    commentDialog.getDialog().dismiss()
                }
            })
            commentDialog.getDialog().show()
        }
        //点赞
        binding.layoutLike.setOnClickListener {
            // action 1 is the liked state (it draws ic_circle_like), so a tap toggles it; the
            // observers adjust the count and icon.
            if (dynamic!!.action==1) {
                vm.unlikeDynamic(dynamic!!.id.toString(),UserInfoHelper.getUserInfo(this).data.id.toString(),1)
            }else{
                vm.likeDynamic(dynamic!!.id.toString(),UserInfoHelper.getUserInfo(this).data.id.toString(),1)
            }
        }
        //头像
        binding.ivAvatar.setOnClickListener {
            val intent = Intent(this, PersonalDetailsActivity::class.java).putExtra("userid", dynamic!!.userId.toString() + "")
                .putExtra("isSelfOrOther", if (dynamic!!.userId == getUserData().id) "self" else "other")
            startActivity(intent)
        }
        //邀请
        binding.btnInvite.setOnClickListener{
            val dialog= ShareDialog(this)
            dialog.shareTitle = "${dynamic!!.nick}邀请你加入圈子"
            // the invite link names the circle the post belongs to
            dialog.circle = CircleBean().also { it.id = dynamic!!.groupId?.toIntOrNull() ?: 0 }
            // A post with no text falls back to a fixed invitation blurb.
            if(dynamic!=null&&!dynamic!!.content.isNullOrBlank()){
                dialog.shareDesc = "${dynamic!!.content}"
            }else{
                dialog.shareDesc = "圈主太心急，忘了介绍圈子~"
            }
            dialog.dialog.show()
        }
    }

    /**
     * Shows the pay-type names; the chosen name decides both the request's pay type and the branch
     * the buy-result observer takes.
     */
    private fun showPaymentMethodDialog() {
        val dialog= ItemListDialog(this)
        dialog.items = PayTypeProvider.getPayTypeNames()
        dialog.binding.tvTitle.setText("支付方式")
        dialog.setOnItemClickListener(object :
            ItemListDialog.OnItemClickListener {
            override  fun onItemSelected(bean: String) {
                // Must be set before buyDynamic, because the observer reads this flag when the
                // order arrives. For example, choosing "支付宝" sends type 1 and takes the Alipay
                // branch; any other name sends type 2 and takes the WeChat branch.
                alipayType=bean=="支付宝"
                vm.buyDynamic(dynamic!!.id.toString(),UserInfoHelper.getUserInfo(this@CircleDynamicDetailActivity).data.id.toString(),if(bean=="支付宝") 1 else 2)
            }

        })
        dialog.dialog.show()
    }

    /**
     * Releases any previous player first, so a repeated tap restarts the clip instead of
     * overlapping two players.
     */
    private fun playVoice() {
        // 初始化语音播放器
        voicePlayer?.release()
        voicePlayer = AudioPlayer()
        // 设置播放文件
        voicePlayer!!.play(dynamic!!.voice)
        voiceState=voicePlayingState
        voicePlayer?.setOnCompleteListener {
            voiceState = defaultVoiceState
        }
    }
    /**
     * Registered on the video view in setupVideoPlayer.
     */
    private val playerStateListener: BaseVideoView.OnStateChangeListener = object : BaseVideoView.SimpleOnStateChangeListener() {
        override fun onPlayStateChanged(state: Int) {
            if (state == 3) {
                binding.videoView.getVideoSize()
            }
        }

        override fun onPlayerStateChanged(state: Int) {
        }
    }
    /**
     * 微信支付结果回调事件
     *
     * @param e 事件
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun WxPayEvent(e: WxPayEvent) {
        // Success marks the post as bought locally and redraws at once, without waiting for a
        // server refetch.
        if (e.isResult()) {//支付成功
            dynamic?.isBuy=1
            bindDetailViews()
        }
    }
    // 创建Handler用于在主线程处理支付结果
    @SuppressLint("HandlerLeak")
    private val messageHandler: Handler =
        object : Handler() {
            override fun handleMessage(msg: Message) {
                // 支付宝支付信息
                when (msg.what) {
                    10001 -> {
                        // payV2 returns the result as a map; AlipayResult wraps it to read the
                        // status field.
                        val payResult = AlipayResult(msg.obj as Map<String?, String?>)
                        payResult.getResult()
                        val status = payResult.getResultStatus()
                        // Only status "9000" unlocks the post locally; any other status logs the
                        // result and shows a failure toast.
                        if (TextUtils.equals(status, "9000")) {
                           dynamic?.let {
                               it.isBuy=1
                               bindDetailViews()
                           }
                        } else {
                            // 失败
                            Log.e("===支付失败===", "==$payResult")
                            ToastUtil.toastLongMessage("支付失败")
                        }
                    }
                }
            }
        }
    /**
     * When the extra is present, the post is drawn from it first, then a browse record is sent,
     * comments are loaded, and a fresh detail fetch replaces it. Without the extra nothing is
     * loaded.
     */
    private fun initData() {
        @Suppress("DEPRECATION")
        dynamic = intent.getSerializableExtra("dynamic_data") as CircleDynamicBean?
        if(dynamic!=null){
            bindDetailViews()
            //浏览记录
            recordBrowse()
            //加载评论
            loadComments()
            //获取动态详情
            vm.getDynamicDetail(dynamic!!.id)
        }
        val id=intent.getIntExtra("dynamic_id",-1)
        dynamicPosition=intent.getIntExtra("dynamic_position",-1)
        // The invite button appears only when the caller sets "dynamic_share".
        if(intent.getBooleanExtra("dynamic_share",false)){
            binding.btnInvite.visibility=View.VISIBLE
        }else{
            binding.btnInvite.visibility=View.GONE
        }
    }
    /**
     * Reports the view with user, circle and post ids; a success reply makes the observer add one
     * to browseCount.
     */
    private fun recordBrowse(){
        val map = HashMap<String, Any?>()
        map["userId"] = UserInfoHelper.getUserInfo(this).data.id
        map["groupId"] = dynamic!!.groupId
        map["trendsId"] = dynamic!!.id
        vm.addBrowseRecord(map)
    }

    /**
     * Must run before initData, because it creates the lateinit adapters that bindDetailViews
     * uses. The bottom bar shows when limiting is off or the user is exempt.
     */
    private fun initView() {
        // 检查配置判断显示状态
        if(!AppConfig.limitEnabled|| AppConfig.limitExempt){
            binding.bottomBar.visibility=View.VISIBLE
        }else{
            binding.bottomBar.visibility=View.GONE
        }
        binding.layoutImages.visibility=View.VISIBLE
        // 设置图片
        imgAdapter = PhotoListAdapter(imageLimit)
        // The handler opens the payment dialog without checking access; only the adapter decides
        // when it calls this.
        imgAdapter.listener = (object : PhotoListAdapter.OnItemClickListener {
            override fun onItemClick(position: Int) {
                // 点击图片弹出支付方式
                showPaymentMethodDialog()
            }
        })
        binding.rvImage.setAdapter(imgAdapter)
        binding.rvImage.layoutManager = LinearLayoutManager(this, RecyclerView.HORIZONTAL, false)
        // 初始化 PagerSnapHelper
        val snapHelper = PagerSnapHelper()
        snapHelper.attachToRecyclerView(binding.rvImage) // 绑定到 RecyclerView

        // 初始化指示器 Adapter
        indicatorAdapter = IndicatorAdapter()
        indicatorAdapter.selectedPosition = 0 // 默认选中第一个
        binding.rvIndicator.layoutManager = LinearLayoutManager(this, RecyclerView.HORIZONTAL, false)
        binding.rvIndicator.setAdapter(indicatorAdapter)
        // 监听 RecyclerView 滑动（手指滑动时更新指示器）
        binding.rvImage.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                // The indicator moves only once scrolling is idle. For example, a swipe that
                // settles on the third image selects index 2.
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    // 获取当前选中位置（PagerSnapHelper 已吸附到中间）
                    val snapView = snapHelper.findSnapView(recyclerView.layoutManager)
                    if (snapView != null) {
                        val position = recyclerView.layoutManager!!.getPosition(snapView)
                        indicatorAdapter.selectedPosition = position
                        indicatorAdapter.notifyDataSetChanged()
                    }
                }
            }

            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
            }
        })
        // Receives the logged-in user id as a string.
        commentAdapter=CircleCommentAdapter(this,UserInfoHelper.getUserInfo(this).data.id.toString())
        binding.rvComment.setAdapter(commentAdapter)
        binding.rvComment.setLayoutManager(LinearLayoutManager(this))
        commentAdapter.listener = (object : CircleCommentAdapter.CommentListener {
            override fun onReply(position: Int, bean: CircleCommentBean) {
                val dialog=CommentInputDialog(this@CircleDynamicDetailActivity)
                dialog.setOnSendListener(object : CommentInputDialog.OnSendListener {
                    override fun onSend(content: String,type: Int) {
                        showLoading()
                        // bean.id is passed both as the comment replied to and as the thread root.
                        if (type==0){
                            vm.replyComment(dynamic!!.id.toString(),UserInfoHelper.getUserInfo(this@CircleDynamicDetailActivity).data.id.toString(),content,"",bean.id,bean.id)
                        }else{
                            vm.replyComment(dynamic!!.id.toString(),UserInfoHelper.getUserInfo(this@CircleDynamicDetailActivity).data.id.toString(),"",content,bean.id,bean.id)
                        }
                        dialog.getDialog().dismiss()
                    }

                })
                dialog.getDialog().show()
            }

            override   fun onLike(position: Int,bean: CircleCommentBean) {
                showLoading()
                // Stored before the request because the result observer has no other way to know
                // which row to update.
                commentPosition=position
                // action 0 means not yet liked, so the tap likes; any other value unlikes.
                if (bean.action==0){
                    vm.likeComment(bean.id.toString(),UserInfoHelper.getUserInfo(this@CircleDynamicDetailActivity).data.id.toString(),1)
                }else{
                    vm.unlikeComment(bean.id.toString(),UserInfoHelper.getUserInfo(this@CircleDynamicDetailActivity).data.id.toString(),1)
                }
            }
        })
    }

    /**
     * Access is granted if any one of these holds: own post, free post (isMoney 0), already bought
     * (isBuy 1), or role 2. For example, another user's paid, unbought post with role 1 returns
     * false.
     */
    fun canAccessContent(bean: CircleDynamicBean): Boolean {
        return bean.userId == UserInfoHelper.getUserInfo(this).data.id || bean.isMoney == 0 || bean.isBuy == 1 || bean.role == 2
    }

    // 加载评论
    private fun loadComments() {
        vm.getCommentList(dynamic!!.id.toString(),UserInfoHelper.getUserInfo(this).data.id.toString(),page)
    }

    /**
     * 绑定详情数据
     */
    private fun bindDetailViews() {
        // Safe to call many times: it rewrites every view from `dynamic`, and only the player
        // setup is done once.
        if(dynamic==null)return
        // The post's role is passed to the comment adapter as its mode; the role badge is hidden
        // when role is 1.
        commentAdapter.mode = dynamic!!.role
        if (dynamic!!.role == 1) {
            binding.layoutRole.visibility = View.GONE
        } else {
            binding.layoutRole.visibility = View.VISIBLE
        }
        // Same sex as the viewer hides the chat button; otherwise the pay tip is shown, though the
        // video branch below may change that tip again.
        if(dynamic!!.sex==getUserData().sex){//同性
            //聊天
            binding.tvChat.visibility=View.GONE
        }else{//异性
            binding.tvPayTip.visibility=View.VISIBLE
        }
        ImageLoader.loadAvatar(dynamic!!.headImage,binding.ivAvatar)
        //浏览
        binding.tvBrowse.text = "${dynamic!!.browseCount}浏览"
        binding.tvNick.text = "${dynamic!!.nick}"
        binding.ivSex.  setImageResource(if (dynamic!!.sex==2) R.drawable.ic_article_woman else R.drawable.ic_article_man)
        if(dynamic!!.title.isNullOrBlank()){
            binding.tvTitle.visibility=View.GONE
        }else{
            binding.tvTitle.visibility=View.VISIBLE
        }
        binding.tvTitle.text=dynamic!!.title.orEmpty()

        if(dynamic!!.content.isNullOrBlank()){
            binding.tvContent.visibility=View.GONE
        }else{
            binding.tvContent.visibility=View.VISIBLE
        }
        binding.tvContent.text=dynamic!!.content.orEmpty()

        // A locked post with isMoneyimageNum 2 yields a limit of 2; an accessible post yields -1,
        // meaning no limit.
        imageLimit = if (!canAccessContent(dynamic!!)) dynamic!!.isMoneyimageNum else -1
        // 处理图片列表
        if (!dynamic!!.image.isNullOrBlank()) {
            imgAdapter.unlockCount = imageLimit
            // Empty pieces are dropped, so "a.jpg,,b.jpg" gives two images.
            val imageUrls = dynamic!!.image!!.split(",").filter { it.isNotBlank() }
            imgAdapter.photos = ArrayList(imageUrls)
            imgAdapter.notifyDataSetChanged()

            // The indicator gets the same list, so it shows one dot per image.
            indicatorAdapter.items.clear()
            indicatorAdapter.items.addAll(imgAdapter.photos)
            indicatorAdapter.notifyDataSetChanged()
        }else{
            binding.layoutImages.visibility = View.GONE
        }

        // 处理视频
        if (!dynamic!!.video.isNullOrBlank()) {
            binding.layoutVideo.visibility = View.VISIBLE
            // 判断是否可以直接播放
            if (canAccessContent(dynamic!!)) {
                ImageLoader.loadVideoFrame(dynamic!!.video,binding.ivVideoCover,"")
                binding.tvPay.visibility = View.GONE
                binding.tvPayTip.visibility = View.GONE
                binding.ivVideoCover.visibility = View.GONE
                binding.ivPlay.visibility=View.GONE
                if (!isInit) {
                    setupVideoPlayer()
                }
            } else {
                ImageLoader.loadBlur(dynamic!!.video, binding.ivVideoCover, 0, 25)
                binding.tvPay.visibility = View.VISIBLE
                binding.tvPayTip.visibility = View.VISIBLE
                binding.tvPayTip.text = "付费查看视频"
            }
        } else {
            binding.layoutVideo.visibility = View.GONE
        }
        //语音
        if (!dynamic!!.voice.isNullOrBlank()) {
            binding.layoutVoice.visibility = View.VISIBLE
            // The duration is shown in seconds, for example 12 becomes "12s".
            binding.tvVoiceTime.text = "${dynamic!!.voiceTime}s"
        } else {
            binding.layoutVoice.visibility = View.GONE
        }
        //点赞
        binding.tvLikeCount.text = "${dynamic!!.laudCount}"
        // An action value other than 0 or 1 leaves the like icon as it was.
        if (dynamic!!.action==1) {
            binding.ivLike.setImageResource(R.drawable.ic_circle_like)
        }else if(dynamic!!.action==0) {
            binding.ivLike.setImageResource(R.drawable.ic_circle_no_like)
        }
        //时间
        binding.tvTime.text = dynamic!!.createTime
    }

    /**
     * 配置视频播放器
     */
    private fun setupVideoPlayer() {
        // 1. 标记已初始化
        isInit = true
        // 2. 创建控制器实例
        val controller: BaseVideoController = StandardVideoController(this)
        // 3. 创建并配置PrepareView
        val prepareView = PrepareView(this)
        prepareView.setClickStart()
        val thumb = prepareView.findViewById<ImageView>(R.id.thumb)
        // 加载视频封面，没有封面时截取视频首帧
        if(dynamic!!.videoCover.isNullOrBlank()) {
            // With no cover URL, a snapshot query is appended to the video URL to load a still
            // frame as the thumbnail.
            ImageLoader.loadVideoFrame("${dynamic!!.video}?x-oss-process=video/snapshot,t_1,f_jpg,m_fast", thumb!!,"")
        }else{
            ImageLoader.load(dynamic!!.videoCover.toString(),thumb!!)
        }
        controller.addControlComponent(prepareView)
        // 4. 添加其他视图
        val completeView = CompleteView(this)
        controller.addControlComponent(completeView)
        val errorView = ErrorView(this)
        controller.addControlComponent(errorView)
        val controlView = VodControlView(this)
        controller.addControlComponent(controlView)
        val gestureView = GestureView(this)
        controller.addControlComponent(gestureView)
        // 5. 配置播放器
        binding.videoView.setPlayerFactory(AndroidMediaPlayerFactory())
        binding.videoView.setVideoController(controller)
        // 6. 绑定状态监听
        binding.videoView.addOnStateChangeListener(playerStateListener)
        // 7. 设置视频地址
        binding.videoView.setUrl(dynamic!!.video)
    }

    /**
     * Order matters: EventBus is registered before any event can arrive, observeViewModel creates
     * `vm` before initData calls it, and initView creates the adapters before initData binds.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityCircleDynamicDetailBinding.inflate(layoutInflater)
        setContentView(binding.root)
        applyStatusBarPadding(binding.titleBar)
        EventBus.getDefault().register(this)
        observeViewModel()
        initListener()
        initView()
        initData()
    }

    /**
     * The player is released only if setupVideoPlayer ran.
     */
    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
        if (isInit) {
            binding.videoView.release()
        }
    }

    /**
     * Returning from the browser after the H5 WeChat payment triggers one refetch of the detail,
     * which then redraws with the server's purchase state.
     */
    override fun onResume() {
        super.onResume()

        if(isPay){
            isPay=false
            if(dynamic!=null){
                vm.getDynamicDetail(dynamic!!.id)
            }
        }
    }

    /**
     * Pauses only a player that was built, so a post without video does nothing here.
     */
    override fun onStop() {
        super.onStop()
        // 停止播放
        if (isInit) {
            binding.videoView.pause()
        }
    }
    /**
     * 观察数据变化
     */
    private fun observeViewModel() {
        helper= VideoPreloader.getInstance(this)
        payHelper= WxPayHelper(this)
        vm = CircleViewModel()
        vm.getBuyResult().observe(this, Observer { bean -> //支付结果
            if (bean.code == 0) {
                try {
                    val gson = Gson()
                    if(!alipayType){
                        if(getUserData().wxPayState==2){
                            isPay = true
                            // bean.data is serialized back to JSON and parsed into the target
                            // type, turning the generic payload into typed fields.
                            val dateBean: H5WXPayBean = gson.fromJson(
                                Gson().toJson(
                                    bean
                                        .data
                                ),
                                H5WXPayBean::class.java
                            )
                            val intent = Intent(Intent.ACTION_VIEW, Uri.parse(dateBean.mwebUrl))
                            startActivity(intent)
                        }else{
                            val dataBean: WXPayBean.DataBean =
                                gson.fromJson(
                                    gson.toJson(bean.data),
                                    WXPayBean.DataBean::class.java
                                )
                            payHelper?.pay(
                                this, ""+dataBean.getPartnerid(),
                                "" + dataBean.getPrepayid(),
                                "" + dataBean.getPackageX(),
                                "" + dataBean.getNoncestr(),
                                "" + dataBean.getTimestamp(),
                                "" + dataBean.getSign()
                            )
                        }
                    }else if (alipayType) {
                        // 2.2 获取订单信息
                        val runnable = Runnable {
                            //创建支付类实例
                            val alipay = PayTask(this)
                            //调用支付接口，获取支付结果
                            val result = alipay.payV2(bean.data.toString(), true)
                            val msg = Message()
                            msg.what = 10001
                            msg.obj = result
                            messageHandler.sendMessage(msg)
                        }
                        // 2.3 开启线程，调用支付方法
                        val thread = Thread(runnable)
                        thread.start()
                    }

                } catch (e: Exception) {
                    e.printStackTrace()
                }
            } else {
               MainThreadUtils.showToast(bean.msg)
            }
        })
        vm.getCommentResult().observe(this, Observer { bean -> //评论
            dismissLoading()
            if (bean.code == 0) {
                // After a comment is posted, the list restarts from page 1 so the new comment
                // appears.
                page = 1
                loadComments()
            } else {
                MainThreadUtils.showToast(bean.msg)
            }
        })
        // Both refresh and load-more spinners stop whatever the result. Load-more stays on only
        // while a page returns at least 10 items, so a page of 7 turns it off.
        vm.getCommentListResult().observe(this, Observer { bean -> //评论列表
           binding.refreshLayout.finishRefresh()
            binding.refreshLayout.finishLoadMore()

            if (bean.code == 0) {
                if (page == 1) {
                    commentAdapter.list = bean.data
                } else {
                    commentAdapter.list.addAll(bean.data)
                }
                commentAdapter.notifyDataSetChanged()
                binding.refreshLayout.setEnableLoadMore(bean.data.size >= 10)
            } else {
                binding.refreshLayout.setEnableLoadMore(false)
            }
        })
        vm.getLikeCommentResult().observe(this, Observer { bean -> //点赞评论
            dismissLoading()
            if (bean.code == 0) {
                // Updates only the row saved in commentPosition and redraws that row.
                commentAdapter.list[commentPosition].action= 1
                commentAdapter.notifyItemChanged(commentPosition)
            } else {
               MainThreadUtils.showToast(bean.msg)
            }
        })
        vm.getUnlikeCommentResult().observe(this, Observer { bean -> //取消点赞评论
            dismissLoading()
            if (bean.code == 0) {
                commentAdapter.list[commentPosition].action = 0
                commentAdapter.notifyItemChanged(commentPosition)
            } else {
                MainThreadUtils.showToast(bean.msg)
            }
        })
        // Updates the like count locally (for example 5 becomes 6), redraws, and posts the changed
        // post with dynamicPosition so the list screen can update in step.
        vm.getLikeDynamicResult().observe(this, Observer { bean -> //点赞动态
            if (bean.code == 0) {
                if (dynamic != null) {
                    dynamic!!.action = 1
                    dynamic!!.laudCount = dynamic!!.laudCount+1
                }
                bindDetailViews()
                EventBus.getDefault().post(CircleDynamicChangeEvent(dynamicPosition, dynamic!!))
            } else {
                MainThreadUtils.showToast(bean.msg)
            }
        })
        // The mirror of the like observer: the count drops by one and the icon returns to unliked.
        vm.getUnlikeDynamicResult().observe(this, Observer { bean -> //取消点赞动态
            if (bean.code == 0) {
                if (dynamic != null) {
                    dynamic!!.action = 0
                    dynamic!!.laudCount =dynamic!!.laudCount-1
                }
                bindDetailViews()
                EventBus.getDefault().post(CircleDynamicChangeEvent(dynamicPosition, dynamic!!))
            } else {
                MainThreadUtils.showToast(bean.msg)
            }
        })
        // A successful browse record adds one to the view count and tells the list screen about
        // it.
        vm.getBrowseResult().observe(this, Observer { bean -> //浏览记录
            if (bean.code == 0) {
                if (dynamic != null) {
                    dynamic!!.browseCount = dynamic!!.browseCount +1
                }
                bindDetailViews()
                EventBus.getDefault().post(CircleDynamicChangeEvent(dynamicPosition, dynamic!!))
            }
        })
        // Replaces the whole post with the server copy, so access rights and counts, for example
        // after a payment, are redrawn from fresh data.
        vm.getDynamicDetailResult().observe(this, Observer { bean -> //动态详情
            if (bean.code == 0) {
                dynamic = bean.data
                bindDetailViews()
            } else {
                MainThreadUtils.showToast(bean.msg)
            }
        })
    }

    companion object
}
