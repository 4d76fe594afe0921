/*
 * Builds a settings hub screen whose rows mostly open other activities. onCreate inflates the
 * binding, registers with EventBus, creates the view model and its observer, wires clicks, sets
 * row visibility, then loads data. The do-not-disturb state lives in disturbState. updateUserState
 * seeds it from cached user data, the view model's observer overwrites it, and toggleDisturb reads
 * it to choose the value to request. The push switch is purely local: it flips a stored
 * "custom_push" boolean and its image. EventBus registration lasts from onCreate until onDestroy.
 */
package com.torteren.secondmoveliveproject.activity

import android.content.Intent
import android.os.Bundle
import android.view.View
import com.torteren.secondmoveliveproject.activity.circle.CircleActivity
import com.torteren.secondmoveliveproject.activity.home.WebViewActivity
import com.torteren.secondmoveliveproject.activity.mine.AgreementSetActivity
import com.torteren.secondmoveliveproject.activity.mine.ChargeSettingsActivity
import com.torteren.secondmoveliveproject.activity.mine.InviteFriendsNewActivity
import com.torteren.secondmoveliveproject.activity.mine.NewInviteActivity
import com.torteren.secondmoveliveproject.activity.mine.PrivateSettingActivity
import com.torteren.secondmoveliveproject.activity.mine.SettingActivity
import com.torteren.secondmoveliveproject.activity.mine.auth.MyAuthenticationActivity
import com.torteren.secondmoveliveproject.base.BaseActivityNew
import com.torteren.secondmoveliveproject.bean.WxPayEvent
import com.torteren.secondmoveliveproject.utils.helper.ServiceLinkHelper
import com.torteren.secondmoveliveproject.utils.helper.UserInfoHelper
import com.tencent.RxRetrofitHttp.shardpreferences.SharedPreferencesUtils
import com.yuban.ybapp.R
import appconfig.AppConfig
import databinding.FunctionSetBinding
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import app.viewmodel.CertificationViewModel

class FunctionSetActivity : BaseActivityNew() {

    private lateinit var binding: FunctionSetBinding
    private lateinit var userInfoVM: CertificationViewModel

    /**
     * Disturb code: 0 means not yet known, 1 off and 2 on, matching isdisturb and the observer's
     * mapping. While it stays 0, toggleDisturb ignores taps.
     */
    private var disturbState: Int = 0

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = FunctionSetBinding.inflate(layoutInflater)
        setContentView(binding.root)
        applyStatusBarPadding(binding.titleBar)

        // Delivers WxPayEvent posts to the main-thread handler at the bottom of the class until
        // onDestroy unregisters this activity.
        EventBus.getDefault().register(this)
        // Must run before bindClickListeners. The disturb switch's click calls userInfoVM, a
        // lateinit that this call is the only place to assign.
        observeUserInfo()
        bindClickListeners()
        initView()
        initData()
    }

    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
    }

    /** 初始化控件的展示逻辑 */
    fun initView() {
        // 根据性别控制可见性
        if (getUserData().sex == 1) {
            binding.sayHiLayout.visibility = View.GONE
            binding.greetingLayout.visibility = View.GONE
            binding.privateSettingLayout.visibility = View.GONE
            binding.chargeSettingLayout.visibility = View.GONE
            binding.mobileShowLayout.visibility = View.GONE
            binding.genderHiddenLayout.visibility = View.GONE
        } else if (getUserData().sex == 2) {
            binding.sayHiLayout.visibility = View.GONE
            binding.greetingLayout.visibility = View.GONE
            binding.privateSettingLayout.visibility = View.VISIBLE
            binding.chargeSettingLayout.visibility = View.VISIBLE
            binding.mobileShowLayout.visibility = View.VISIBLE
            binding.genderHiddenLayout.visibility = View.GONE
        } else {
            // Any other sex value hides five rows but never touches genderHiddenLayout, which
            // keeps whatever visibility the layout gives it.
            binding.sayHiLayout.visibility = View.GONE
            binding.greetingLayout.visibility = View.GONE
            binding.privateSettingLayout.visibility = View.GONE
            binding.chargeSettingLayout.visibility = View.GONE
            binding.mobileShowLayout.visibility = View.GONE
        }

        // 按配置隐藏邀请入口
        if (AppConfig.hideInviteEntries) {
            // When the flag is false nothing is set, so both invite rows keep their layout default
            // rather than being forced visible.
            binding.inviteExtraLayout.visibility = View.GONE
            binding.newInviteLayout.visibility = View.GONE
        }

        // 自定义推送开关
        val isCustomPush = SharedPreferencesUtils.getBoolean(this, "custom_push", false)
        if (isCustomPush) {
            binding.pushSwitch.setImageResource(R.drawable.mine_switch_open)
        } else {
            binding.pushSwitch.setImageResource(R.drawable.mine_switch_close)
        }
    }

    /** 初始化数据 */
    fun initData() {
        // 邮箱显示
        if (UserInfoHelper.getUserInfo(this).data == null
            || UserInfoHelper.getUserInfo(this).data?.emailSh.isNullOrEmpty()
        ) {
            binding.emailText.visibility = View.GONE
        } else {
            val mail = UserInfoHelper.getUserInfo(this).data?.emailSh
            binding.emailText.text = "反馈邮箱: $mail"
            binding.emailText.visibility = View.VISIBLE
        }

        // 联系方式引导条
        val showCount = SharedPreferencesUtils.getInt(this, "dazi_contact_information_guide", 0)
        val isGuide = intent.getBooleanExtra("isGuide", false)
        binding.guideLayout.visibility =
            if (isGuide && showCount < 2) View.VISIBLE else View.GONE
        binding.guideLayout.setOnClickListener {
            binding.guideLayout.visibility = View.GONE
            SharedPreferencesUtils.saveInt(this, "dazi_contact_information_guide", 2)
        }
        binding.guideClose.setOnClickListener {
            binding.guideLayout.visibility = View.GONE
            SharedPreferencesUtils.saveInt(this, "dazi_contact_information_guide", 2)
        }

        // 同步用户状态（勿扰 + 认证状态）
        updateUserState()
    }

    /** 统一绑定点击事件 */
    fun bindClickListeners() {
        // 返回
        binding.backButton.setOnClickListener { onBackClick() }

        // 收费设置
        binding.chargeSettingLayout.setOnClickListener { openChargeSettings() }

        // 隐私设置
        binding.privateSettingLayout.setOnClickListener { openPrivateSetting() }

        // 圈子
        binding.circleLayout.setOnClickListener { openCircle() }

        // 招呼设置
        binding.sayHiLayout.setOnClickListener { openSetSayHi() }

        // 问候设置
        binding.greetingLayout.setOnClickListener { openGreeting() }

        // 无操作
        binding.inviteExtraLayout.setOnClickListener { onNoOpClick() }

        // 邀请中心 / 邀请好友
        binding.newInviteLayout.setOnClickListener { openNewInvite() }
        binding.inviteFriendsLayout.setOnClickListener { openInviteFriends() }

        // 设置
        binding.settingLayout.setOnClickListener { openSetting() }

        // 实名认证
        binding.authLayout.setOnClickListener { openAuthentication() }

        // 手机展示配置
        binding.mobileShowLayout.setOnClickListener { openMobileShowConfig() }

        // 协议设置
        binding.agreementLayout.setOnClickListener { openAgreement() }

        // 勿扰开关
        binding.disturbSwitch.setOnClickListener { toggleDisturb() }

        // 自定义推送开关
        binding.pushLayout.setOnClickListener { togglePush() }

        // 客服
        binding.customerServiceLayout.setOnClickListener { openCustomerService() }
    }

    /** 绑定 ViewModel 回调 */
    fun observeUserInfo() {
        userInfoVM = CertificationViewModel()
        // The observer is tied to this activity's lifecycle. Each response maps data true to 2 and
        // false to 1, the same codes toggleDisturb reads, and sets the switch image to match.
        userInfoVM.getDisturbState().observe(this) { responseData ->
            disturbState = if (responseData.data) 2 else 1
            if (responseData.data) {
                binding.disturbSwitch.setImageResource(R.drawable.mine_switch_open)
            } else {
                binding.disturbSwitch.setImageResource(R.drawable.mine_switch_close)
            }
        }
    }

    /** 同步用户状态：勿扰 & 认证状态 */
    fun updateUserState() {
        val data = getUserData()

        // 勿扰
        if (data.isdisturb == 2) {
            binding.disturbSwitch.setImageResource(R.drawable.mine_switch_open)
        } else {
            binding.disturbSwitch.setImageResource(R.drawable.mine_switch_close)
        }
        disturbState = data.isdisturb

        // 认证状态
        if (data.isReal == 0) {
            binding.authStatusText.text = "未认证"
        } else if (data.isReal == 1) {
            binding.authStatusText.text = "认证中"
        } else if (data.isReal == 2) {
            binding.authStatusText.text = "已认证"
        }
    }

    // ===== 以下是各个点击事件的实现 =====

    private fun onBackClick() {
        finish()
    }

    private fun openChargeSettings() {
        startActivity(Intent(this, ChargeSettingsActivity::class.java))
    }

    private fun openPrivateSetting() {
        startActivity(Intent(this, PrivateSettingActivity::class.java))
    }

    private fun openCircle() {
        startActivity(Intent(this, CircleActivity::class.java))
    }

    private fun openSetSayHi() {
        startActivity(Intent(this, SetSayHiActivity::class.java))
    }

    private fun openGreeting() {
        startActivity(Intent(this, GreetingActivity::class.java))
    }

    /** 空实现 */
    private fun onNoOpClick() {
    }

    private fun openNewInvite() {
        startActivity(Intent(this, NewInviteActivity::class.java))
    }

    private fun openInviteFriends() {
        startActivity(Intent(this, InviteFriendsNewActivity::class.java))
    }

    private fun openSetting() {
        startActivity(Intent(this, SettingActivity::class.java))
    }

    private fun openAuthentication() {
        startActivity(Intent(this, MyAuthenticationActivity::class.java))
    }

    private fun openMobileShowConfig() {
        startActivity(Intent(this, MobileShowConfigActivity::class.java))
    }

    private fun openAgreement() {
        startActivity(Intent(this, AgreementSetActivity::class.java))
    }

    private fun toggleDisturb() {
        // Example: state 1 requests "2", and state 2 or any other non-zero value requests "1". The
        // switch image and disturbState are not changed here; they change only through
        // getDisturbState's observer.
        if (disturbState == 0) return
        val target = if (disturbState == 1) "2" else "1"
        userInfoVM.updateDisturb(target)
    }

    private fun togglePush() {
        // The switch flips before the save and reads the stored value, not the image. For example,
        // a stored true shows the closed image and then saves false.
        val isCustomPush = SharedPreferencesUtils.getBoolean(this, "custom_push", false)
        if (isCustomPush) {
            binding.pushSwitch.setImageResource(R.drawable.mine_switch_close)
        } else {
            binding.pushSwitch.setImageResource(R.drawable.mine_switch_open)
        }
        SharedPreferencesUtils.saveBoolean(this, "custom_push", !isCustomPush)
    }

    private fun openCustomerService() {
        // The helper is built fresh on each tap. The cast needs its LiveData value to already hold
        // a non-null String when the row is tapped.
        val url = ServiceLinkHelper(this).getServiceUrl().value as String
        startActivity(
            Intent(this, WebViewActivity::class.java).apply {
                putExtra("url", url)
                putExtra("title", "客服")
            }
        )
    }

    /**
     * Runs on the main thread for each posted WxPayEvent while this activity is registered. It
     * performs no work.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun WxPayEvent(e: WxPayEvent) {
    }
}
