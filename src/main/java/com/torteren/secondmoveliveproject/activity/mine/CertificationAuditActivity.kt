/*
 * Shows contact strings and the user's ID to an account waiting on certification, and routes the
 * user on by auth status. onCreate reads the is_refresh extra, then loadData creates the view
 * model, observes its personal-info results and sends the first request, and UserInfoHelper's user
 * info fills the same views until a response arrives. Each successful response is stored in
 * personalBean for the copy buttons and, when isRefresh is true, goes to routeByAuthStatus.
 */
package com.torteren.secondmoveliveproject.activity.mine

import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import com.torteren.secondmoveliveproject.activity.MainActivity
import com.torteren.secondmoveliveproject.base.BaseActivityNew
import com.torteren.secondmoveliveproject.bean.MinePersonalBean
import com.torteren.secondmoveliveproject.utils.helper.UserInfoHelper
import com.torteren.secondmoveliveproject.utils.MainThreadUtils
import databinding.CertificationAuditBinding
import app.viewmodel.CertificationViewModel

class CertificationAuditActivity : BaseActivityNew() {

    lateinit var binding: CertificationAuditBinding
    lateinit var vm: CertificationViewModel

    /**
     * Read only once in onCreate to set the back icon's visibility.
     */
    var showBackButton: Boolean = true
    /**
     * Set only by a response with code 0; while it is null, the three copy buttons do nothing.
     */
    var personalBean: MinePersonalBean? = null
    /**
     * Comes from the is_refresh extra, default true. False hides the refresh button and stops
     * responses from routing away from this screen.
     */
    var isRefresh: Boolean = true

    fun bindClickListeners() {
        binding.ivBack.setOnClickListener { onBackClick(it) }
        binding.tvRefresh.setOnClickListener { onRefreshClick(it) }
        binding.tvCopyWx.setOnClickListener { onCopyWxClick(it) }
        binding.tvCopyWxNew.setOnClickListener { onCopyWxNewClick(it) }
        binding.tvCopyId.setOnClickListener { onCopyIdClick(it) }
    }

    private fun onBackClick(view: View) {
        finish()
    }

    /**
     * Hides both contact views first, so they show only when a response or the user info has a
     * non-empty value. Must run before any click can reach onRefreshClick, because vm is lateinit
     * and is created here.
     */
    fun loadData(){
        binding.tvGroupAuthWx.visibility = View.GONE
        binding.tvGroupAuthWxNew.visibility = View.GONE
        // 初始化 ViewModel
        vm = CertificationViewModel()
        // 观察数据变化
        vm.personalInfoLiveData().observe(this) { personalBean ->

             dismissLoading()
            // dismissLoading above runs on every emission, including the first request, for which
            // no loading dialog was shown.
            if (personalBean.code == 0) {

                 this.personalBean = personalBean
                if (!personalBean.data.groupAuthWx.isNullOrEmpty()) {
                    binding.tvGroupAuthWx.text = personalBean.data.groupAuthWx ?: ""
                    binding.tvGroupAuthWx.visibility = View.VISIBLE
                }
                if (!personalBean.data.groupAuthWxNew.isNullOrEmpty()) {
                    binding.tvGroupAuthWxNew.text = personalBean.data.groupAuthWxNew ?: ""
                    binding.tvGroupAuthWxNew.visibility = View.VISIBLE
                }
                binding.tvUserId.text = personalBean.data.usercode
                 if(isRefresh){
                     routeByAuthStatus(personalBean.data)
                 }
            } else {
                // A non-zero code hides both contact views but leaves personalBean at its last
                // successful value, so the copy buttons keep using it.
                binding.tvGroupAuthWx.visibility = View.GONE
                binding.tvGroupAuthWxNew.visibility = View.GONE
            }
        }

        // 调用请求
        vm.requestPersonalInfo(userDataBean.token)
    }

    /**
     * Only the first matching branch runs, and the special branches all need sex 2 and
     * isConstraintRealNew 1. isReal 0 or 3 opens RealPersonAuthActivity, isReal 1 stays here with
     * a toast, and anything else, such as sex 1, opens MainActivity. Each branch that leaves also
     * finishes this screen, so going back does not return to it.
     */
    private fun routeByAuthStatus(data: MinePersonalBean.DataBean) {
        when {
            data.sex == 2 && data.isReal == 0  && data.isConstraintRealNew==1-> {
                // 女士未认证且要求认证 跳转真人认证
                startActivity(Intent(this, RealPersonAuthActivity::class.java))

                finish()
            }

            data.sex == 2 && data.isReal == 1  && data.isConstraintRealNew==1-> {
                // 女士一直在审核中 停留在本页面
                MainThreadUtils.showToastOnMainThread("审核中,请添加客服进行审核")
            }

            data.sex == 2 && data.isReal == 3 && data.isConstraintRealNew==1 -> {
                // 女士认证状态为 3 时同样跳转真人认证
                startActivity(Intent(this, RealPersonAuthActivity::class.java))

                finish()
            }

            else -> {
                // 其他情况正常走流程
                startActivity(Intent(this, MainActivity::class.java))

                finish()
            }
        }
    }


    private fun onRefreshClick(view: View) {
        // 处理刷新逻辑
        showLoadingWithMessage("刷新中...")
        vm.requestPersonalInfo(userDataBean.token)
    }

    private fun onCopyWxClick(view: View) {
        // 处理复制微信逻辑
        personalBean?.data?.let { data ->
            val wxStr = data.groupAuthWx?.let { it.substring(it.indexOf("：") + 1).trim() } ?: return@let
            val clipboard = getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
            clipboard.setText(wxStr)
            MainThreadUtils.showToastOnMainThread("复制成功")
        }
    }


    private fun onCopyWxNewClick(view: View) {
        // 处理复制微信逻辑
        personalBean?.data?.let { data ->
            val wxStrNew = data.groupAuthWxNew?.let { it.substring(it.indexOf("：") + 1).trim() } ?: return@let
            val clipboard = getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
            clipboard.setText(wxStrNew)
            MainThreadUtils.showToastOnMainThread("复制成功")
        }
    }

    private fun onCopyIdClick(view: View) {
        // 处理复制ID逻辑

        personalBean?.data?.let { data ->
            val idStr = data.usercode

            val clipboard = getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
            clipboard.setText(idStr)
            MainThreadUtils.showToastOnMainThread("复制ID成功")
        }

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = CertificationAuditBinding.inflate(layoutInflater)
        setContentView(binding.root)

        applyStatusBarPadding(binding.titleBar)

        // Must be read before loadData, since the observer checks isRefresh on each response.
        isRefresh = intent.getBooleanExtra("is_refresh", true)
        if(isRefresh==false){
            binding.tvRefresh.visibility = View.GONE
        }

        loadData()

        bindClickListeners()


        if (showBackButton) {
            binding.ivBack.visibility = View.VISIBLE
        } else {
            binding.ivBack.visibility = View.GONE
        }

        // Fills the views that loadData just hid. A later successful response overwrites these
        // values, but personalBean stays null until one arrives.
        val userInfo = UserInfoHelper.getUserInfo(this)
        userInfo.data?.let { data ->

            if (!data.groupAuthWx.isNullOrEmpty()) {
                binding.tvGroupAuthWx.text = data.groupAuthWx ?: ""
                binding.tvGroupAuthWx.visibility = View.VISIBLE
            }
            if (!data.groupAuthWxNew.isNullOrEmpty()) {
                binding.tvGroupAuthWxNew.text = data.groupAuthWxNew ?: ""
                binding.tvGroupAuthWxNew.visibility = View.VISIBLE
            }

            binding.tvUserId.text = data.usercode
        }

    }

    companion object
}
