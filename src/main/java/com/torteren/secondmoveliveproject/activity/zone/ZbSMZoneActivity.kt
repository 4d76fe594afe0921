/*
 * Shows a shared space with another user: their avatar, companion time and value, clock-in
 * progress, an unlockable contact entry, and a paged, refreshable list of dynamics. onCreate reads
 * the target id and a serialized user bean from the intent, then builds the adapter, attaches
 * view-model observers, wires listeners and finally binds the cached user and requests page 1. The
 * dynamics observer replaces the list on page 1 and appends on later pages, using the shared page
 * counter. A successful clock-in triggers a reload of the other user's info, whose observer
 * rebinds the header and the contact-unlock state.
 */
package com.torteren.secondmoveliveproject.activity.zone

import android.content.ClipboardManager
import android.content.Context
import android.os.Bundle
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.TextUtils
import android.text.style.ForegroundColorSpan
import android.view.View
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import com.by.publish.ZonePublisher
import com.torteren.secondmoveliveproject.base.BaseActivityNew
import com.torteren.secondmoveliveproject.bean.UserInfoBean
import com.torteren.secondmoveliveproject.bean.ZoneDynamicBean
import com.torteren.secondmoveliveproject.dialog.TipDialog3
import com.torteren.secondmoveliveproject.utils.DateUtils
import com.torteren.secondmoveliveproject.utils.ImageLoader
import com.torteren.secondmoveliveproject.utils.MainThreadUtils
import com.torteren.secondmoveliveproject.utils.StatusBarUtils
import com.torteren.secondmoveliveproject.utils.helper.UserInfoHelper
import com.yuban.ybapp.R
import databinding.ActivityZoneBinding
import app.adapter.ZoneDynamicAdapter
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import common.ClickGuard
import com.torteren.secondmoveliveproject.utils.ToastUtil2
import viewmodel.DynamicViewModel
import viewmodel.OtherUserViewModel

/**
 * 小众专属空间
 */
class ZbSMZoneActivity : BaseActivityNew() {

    /**
     * Inflated in onCreate before any init step, since every init method reads views through it.
     */
    private lateinit var binding: ActivityZoneBinding
    /**
     * The other user's data, first taken from the intent and later replaced by each user-info
     * response with status 0; while null, bindUserInfo binds nothing.
     */
    private var userInfo: UserInfoBean.DataBean? = null
    private lateinit var adapter: ZoneDynamicAdapter

    //VM
    private lateinit var vm: OtherUserViewModel
    /**
     * Created in initViewModels, which must run before initData because loadDynamics uses it at
     * once.
     */
    private lateinit var dynamicVM: DynamicViewModel

    //解锁权限
    private var canLook = false //是否达到亲密度
    /**
     * Both thresholds and the current values are refreshed in bindUserInfo; the contact button
     * checks canLook first, then integral against integralLook.
     */
    private var intimacyLook = 0 //解锁亲密度值
    private var integral = 0
    private var integralLook = 0 //解锁陪伴值

    /**
     * When both are set, the mobile number wins if non-empty, in the dialog text and in the copied
     * text alike.
     */
    private var mobileNum: String? = null
    private var wechatNum: String? = null

    /**
     * Stays an empty string if the intent carries no "im_target_id" extra.
     */
    private var imTargetId = ""
    /**
     * One-based page; the dynamics observer reads it to choose between replacing and appending.
     */
    private var page = 1

    /**
     * The adapter is built over this same list, so the observer edits it in place and then
     * notifies the adapter.
     */
    private val dynamics = arrayListOf<ZoneDynamicBean>()



    /**
     * Requests the current page of dynamics for the target user together with the logged-in user's
     * id; the result arrives through dynamicsLiveData.
     */
    private fun loadDynamics() {
        val fans = UserInfoHelper.getUserInfo(this)
        val params = hashMapOf<String, Any>()
        dynamicVM.fetchDynamics(page, imTargetId, fans.data.id)
    }

    /**
     * With current "3", total "7" and need 4 the text becomes "双方陪伴打卡3/7天,还差4天即可获得当前阶段陪伴打卡礼物",
     * with only "3" colored.
     */
    private fun buildClockSpan(current: String, total: String, need: Int): SpannableStringBuilder {
        val ssb = SpannableStringBuilder("双方陪伴打卡")
        val colored = SpannableString(current)
        colored.setSpan(
            ForegroundColorSpan(ContextCompat.getColor(this, R.color.rj_color)),
            0,
            current.length,
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        ssb.append(colored)
        ssb.append("/${total}天,还差${need}天即可获得当前阶段陪伴打卡礼物")
        return ssb
    }

    private fun initListeners() {
        binding.refreshLayout.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
            override fun onRefresh(refreshLayout: RefreshLayout) {
                page = 1
                loadDynamics()
            }

            override fun onLoadMore(refreshLayout: RefreshLayout) {
                // Incremented before the request; if the new page comes back empty, the list stays
                // as is but the counter keeps its new value.
                page++
                loadDynamics()
            }

        })

        binding.btnPublish.setOnClickListener {
            val d = ZonePublisher(this, imTargetId)
            d.dialog.show()
        }

        // 动态列表回调
        adapter.listener = object : ZoneDynamicAdapter.OnZoneActionListener {
            override fun onPrimaryClick() {
                finish()
            }
            override fun onSecondaryClick(index: Int) {
            }
        }

        // 打卡
        binding.btnClockIn.setOnClickListener {
            if (ClickGuard.isFastClick()) return@setOnClickListener
            val info = userInfo
            var days = 0
            if (info != null) {
                // A loaded user with no clock-in stages makes the click do nothing, while a null
                // user sends 0 days.
                if (info.clockIns.isNullOrEmpty()) return@setOnClickListener
                // Sends the day count of the last stage, the same value bindUserInfo uses as the
                // progress bar maximum.
                days = info.clockIns.last().day
            }
            dynamicVM.clockIn(imTargetId, UserInfoHelper.getUserInfo(this).data.id, days)
        }
        binding.btnContact.setOnClickListener {
            if (canLook.not()) {
                MainThreadUtils.showToastOnMainThread("需要亲密度达到%s可解锁".format(intimacyLook))
                return@setOnClickListener
            }
            if (integral < integralLook) {
                MainThreadUtils.showToastOnMainThread("需要陪伴值达到%s可解锁".format(integralLook))
                return@setOnClickListener
            }
            val dialog = TipDialog3(this)
            // Falls back to the WeChat number only when the mobile number is empty.
            dialog.binding.tvContent.text = "联系方式：%s".format(if (!TextUtils.isEmpty(mobileNum)) mobileNum else wechatNum)
            dialog.binding.tvCancel.text = "复制"
            dialog.binding.tvConfirm.text = "确定"
            dialog.dialog.show()
            dialog.binding.tvCancel.setOnClickListener {
                //复制到剪切板
                val clipboard = getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
                clipboard.setText(if (!TextUtils.isEmpty(mobileNum)) mobileNum else wechatNum)
                ToastUtil2.show(this, "已复制")
                dialog.dialog.dismiss()
            }
        }
    }

    private fun initViewModels() {
        dynamicVM = DynamicViewModel()
        vm = OtherUserViewModel()
        // Both refresh and load-more indicators are stopped for every response, whatever its
        // status.
        dynamicVM.dynamicsLiveData().observe(this) { bean ->
            binding.refreshLayout.finishRefresh()
            binding.refreshLayout.finishLoadMore()
            if (bean.status == 200) {
                if (bean.data != null && bean.data.isNotEmpty()) {
                    if (page == 1) {
                        dynamics.clear()
                    }
                    dynamics.addAll(bean.data)
                    adapter.notifyDataSetChanged()
                } else {
                    // An empty first page clears stale items; an empty later page changes nothing.
                    if (page == 1) {
                        dynamics.clear()
                        adapter.notifyDataSetChanged()
                    }
                }
            }
        }
        // On status 200 the other user's info is reloaded so the clock-in progress and companion
        // value update; the message is shown in either case.
        dynamicVM.actionLiveData().observe(this) { bean ->
            if (bean.status == 200) {
                MainThreadUtils.showToastOnMainThread(bean.msg)
                vm.loadUserInfo(imTargetId)
            } else {
                MainThreadUtils.showToastOnMainThread(bean.msg)
            }
        }
        // This response counts as success on status 0, unlike the dynamics and action responses,
        // which check for 200.
        vm.userInfoLiveData().observe(this){ bean->
            if(bean.status==0){
                userInfo = bean.data
                bindUserInfo()
            }
        }
    }

    private fun initViews() {
        binding.titleBar.ivBack.visibility = android.view.View.VISIBLE
        binding.titleBar.ivBack.setOnClickListener { finish() }
        binding.titleBar.tvTitle.text = "小众搭子"
        binding.titleBar.tvTitle.setTextColor(resources.getColor(R.color.black))

        adapter = ZoneDynamicAdapter(this, dynamics)//直接往列表里添加元素数据会更新。
        binding.recyclerView.adapter = adapter
        binding.recyclerView.layoutManager = LinearLayoutManager(this)
    }

    private fun bindUserInfo() {
        userInfo?.let { info ->
            // 头像
            ImageLoader.loadAvatar(info.pic, binding.ivAvatarRight)
            if(info.peibanCreateTime?.isNotEmpty() == true){
                val startTime = DateUtils.parseDate(info.peibanCreateTime, "yyyy-MM-dd HH:mm:ss")
                // Whole elapsed days plus one: a start 36 hours ago gives 36/24 = 1, then 2 days;
                // the check below shows at least 1 when the start lies in the future.
                val partnerDay = (System.currentTimeMillis()-startTime.time)/(24 * 60 * 60 * 1000) + 1
                binding.tvPartnerTime.text = "陪伴时间${ if(partnerDay>=1) partnerDay else 1 }天"
            }
            // 陪伴值
            binding.tvIntegral.text = "陪伴值: ${info.integral}"
            // 打卡进度
            binding.pbClockIn.progress = info.clockInDay
            binding.tvClockInDay.text = "连续打卡天数：${info.clockInDay}天"
            // 动态打卡
            if (!info.clockIns.isNullOrEmpty()) {
                // Progress is set again after the maximum because ProgressBar clamps progress to
                // the maximum current at the time it is set.
                binding.pbClockIn.max = info.clockIns.last().day
                binding.pbClockIn.progress = info.clockInDay
                // The tip and icon come from the first stage, while the bar maximum comes from the
                // last.
                val currentClockIn = info.clockIns[0]
                // Clamped at zero: a stage of 7 days with 9 clock-in days gives 0, not -2.
                val needDay = if(currentClockIn.day - info.clockInDay<0) 0 else currentClockIn.day - info.clockInDay
                binding.tvClockContent.text = currentClockIn.content
                binding.tvClockInTip.text = buildClockSpan(
                    info.clockInDay.toString(),
                    currentClockIn.day.toString(),
                    needDay
                )
                val icon = currentClockIn.icon
                ImageLoader.loadImage(icon, binding.ivIcon)
            }

            //解锁权限
            mobileNum = info.mobileNum
            wechatNum = info.wechatNum
            integral = info.integral
            integralLook = info.integralLook
            // The contact entry appears only for sex 2, with the matching setting on and that
            // number non-empty; the mobile branch is checked first, and in the hidden case the old
            // thresholds are left as they were.
            if (info.sex == 2 && info.userSetting.isLookMobile == 1 && !TextUtils.isEmpty(info.mobileNum)) {
                intimacyLook = info.userSetting.intimacyLook
                canLook = intimacyLook <= info.intimacy
                setContactVisible(true)
            } else if (info.sex == 2 && info.userSetting.isLookWechat == 1 && !TextUtils.isEmpty(info.wechatNum)) {
                intimacyLook = info.userSetting.intimacyLook
                canLook = intimacyLook <= info.intimacy
                setContactVisible(true)
            } else {
                setContactVisible(false)
            }
        }
    }

    /**
     * Also swaps the divider image so it matches whether the contact button is shown.
     */
    private fun setContactVisible(visible: Boolean) {
        if (visible) {
            binding.btnContact.visibility = android.view.View.VISIBLE
            binding.ivLine.setImageResource(R.drawable.ic_zone_line_contact)
        } else {
            binding.btnContact.visibility = android.view.View.GONE
            binding.ivLine.setImageResource(R.drawable.ic_zone_line)
        }
    }

    /**
     * Binds the user passed in the intent before any network reload, then loads the own avatar and
     * the first page.
     */
    private fun initData() {
        // 用户信息
        bindUserInfo()
        // 本人信息
        val userInfo = UserInfoHelper.getUserInfo(this)
        if (userInfo != null) {
            ImageLoader.loadAvatar(userInfo.data.pic, binding.ivAvatarLeft)
        }
        loadDynamics()
    }

    /**
     * The order of the init calls matters: the adapter must exist before initListeners sets its
     * listener, and the view models must exist before initData loads dynamics.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityZoneBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // 获取传递过来的参数, 用户id和用户信息的bean对象
        val id = intent.getStringExtra("im_target_id")
        if (id != null)
            imTargetId = id

        val userInfo = intent.getSerializableExtra("other_info")
        if (userInfo != null)
            // The extra is cast directly to UserInfoBean.DataBean, so any other Serializable type
            // here would fail at runtime.
            this.userInfo = userInfo as UserInfoBean.DataBean
        window.decorView.systemUiVisibility =
            View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
        StatusBarUtils.setStatusBarColor(this, R.color.transparentColor)
        initViews()
        initViewModels()
        initListeners()
        initData()
    }
}
