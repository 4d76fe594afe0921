/*
 * Shows the user's invitation screen: invite code, today's and total income, two tabs of invite
 * records with search, paging and pull-to-refresh, and buttons that open rule, invite, binding,
 * email and time dialogs. onCreate reads the invite code, wires listeners in initViews, then
 * loadData creates InviteViewModel, observes inviteData and requests page 1. Every request goes
 * through vm.getInviteList with the shared tabType, searchKeyword and page fields, and the single
 * observer uses page to decide whether to replace or append the list. The InviteBean from the
 * latest successful page-1 response gates the dialogs and sets whether the bind and email buttons
 * are visible.
 */
package com.torteren.secondmoveliveproject.activity.mine

import android.content.ClipboardManager
import android.os.Bundle
import android.view.View
import android.view.WindowManager
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import adapters.InviteAdapter
import com.torteren.secondmoveliveproject.base.BaseActivityNew
import com.torteren.secondmoveliveproject.bean.InviteBean
import com.torteren.secondmoveliveproject.bean.WrapperBean
import com.torteren.secondmoveliveproject.dialog.invite.InviteEmailDialog
import com.torteren.secondmoveliveproject.dialog.invite.InviteEmailPhoneDialog
import com.torteren.secondmoveliveproject.dialog.invite.InviteRulesDialog
import com.torteren.secondmoveliveproject.dialog.invite.InviteTabDialog
import com.torteren.secondmoveliveproject.dialog.invite.InviteTimeDialog
import com.torteren.secondmoveliveproject.utils.MainThreadUtils
import com.torteren.secondmoveliveproject.utils.helper.UserInfoHelper
import com.tencent.RxRetrofitHttp.utils.DoubleUtils
import com.yuban.ybapp.R
import databinding.ActivityNewInviteBinding
import com.scwang.smart.refresh.layout.api.RefreshLayout
import viewmodel.InviteViewModel

/**
 * 我的邀请页面
 */
class NewInviteActivity : BaseActivityNew() {
    lateinit var binding: ActivityNewInviteBinding
    lateinit var adapter: InviteAdapter
    lateinit var vm: InviteViewModel
    /**
     * Holds the data of the last successful page-1 response and stays null until one arrives,
     * which is why the dialog handlers check it before opening anything.
     */
    var inviteBean: InviteBean?=null
    /**
     * 1 selects the left tab and 2 the right tab, and the value is sent with every list request.
     */
    var tabType=1//默认
    /**
     * Number of the last requested page: loadInvites resets it to 1, load-more raises it, and a
     * failed later page lowers it again.
     */
    var page=1
    var inviteCode=""
    /**
     * Load-more reuses this keyword so later pages match the first, and any call to loadInvites
     * without an argument clears it.
     */
    private var searchKeyword=""

    private fun copyInviteCode(view: View){
        if (DoubleUtils.isFastDoubleClick()) {
            return
        }
        // Without a code nothing is copied and no toast appears.
        if(inviteCode.isEmpty()){
            return
        }
        val cmb = getSystemService(CLIPBOARD_SERVICE) as ClipboardManager
        cmb.setText(inviteCode)
        MainThreadUtils.showToastOnMainThread("邀请码已复制")
    }

    private fun selectFirstTab(view: View){
        tabType=1
        binding.tabRight.setBackgroundDrawable(null)
        binding.tabLeft.setBackgroundResource(R.drawable.shape_invite_topleft_tab)
        binding.leftIndicator.visibility=View.VISIBLE
        binding.rightIndicator.visibility=View.GONE
        loadInvites()
    }

    private fun selectSecondTab(view: View){
        tabType=2
        binding.tabLeft.setBackgroundDrawable(null)
        binding.tabRight.setBackgroundResource(R.drawable.shape_invite_topright_tab)
        binding.rightIndicator.visibility=View.VISIBLE
        binding.leftIndicator.visibility=View.GONE
        loadInvites()
    }

    private fun showRules(view: View){
        // The missing-data toast is checked before the fast-click check, so it still shows on a
        // rapid second tap.
        val bean = inviteBean ?: run {
            MainThreadUtils.showToastOnMainThread("获取规则失败")
            return
        }
        if (DoubleUtils.isFastDoubleClick()) {
            return
        }
        InviteRulesDialog(this).apply {
            setContent(bean.ruleTxt.toString())
            dialog.show()
        }
    }

    private fun showInviteTab(view: View){
        val bean = inviteBean ?: run {
            MainThreadUtils.showToastOnMainThread("获取信息失败")
            return
        }
        if (DoubleUtils.isFastDoubleClick()) {
            return
        }
        InviteTabDialog(this, bean).dialog.show()
    }

    private fun showInviteEmailPhoneDialog(view: View){
        if (DoubleUtils.isFastDoubleClick()) {
            return
        }
        inviteBean!!.apply {
            if(this.bindAuth!=1){
                MainThreadUtils.showToastOnMainThread("暂无权限")
                return
            }
        }
        // Only a successful bind reloads the list, starting again at page 1 of the current tab.
        InviteEmailPhoneDialog(this).apply {
            listener=object:InviteEmailPhoneDialog.OnSuccessListener{
                override fun onSuccess() {
                    loadInvites()
                }
            }
            dialog.show()
        }
    }

    private fun showEmailOrTimeDialog(view: View){
        inviteBean ?: run {
            MainThreadUtils.showToastOnMainThread("获取信息失败")
            return
        }
        if (DoubleUtils.isFastDoubleClick()) {
            return
        }

        // 未填写邮箱时先填写邮箱，否则直接选择时间
        if(inviteBean?.email.isNullOrEmpty()){
            InviteEmailDialog(this).apply {
                listener=object:InviteEmailDialog.OnSuccessListener{
                    override fun onSuccess() {
                        loadInvites()
                    }
                }
                dialog.show()
            }
        }else{
            // The time dialog gets no listener, so choosing a time does not reload the list here.
            InviteTimeDialog(this).apply {
                dialog.show()
            }
        }
    }
    private fun onRefresh(it: RefreshLayout) {
        loadInvites()
    }

    private fun onLoadMore(it: RefreshLayout) {
        // Example: after page 1 this requests page 2 with the same tab and keyword, and if that
        // request fails the observer steps page back to 1.
        page++
        vm.getInviteList(tabType,searchKeyword,page)
    }

    private fun onSearchClick(view: View) {
        // The text is trimmed, so "  abc " searches "abc" from page 1.
        loadInvites(binding.etSearch.text.toString().trim())
    }
    private fun initViews() {
        binding.recyclerView.isNestedScrollingEnabled=true
        adapter= InviteAdapter()
        binding.recyclerView.adapter=adapter
        binding.recyclerView.layoutManager=LinearLayoutManager(this)
        binding.tvInviteCode.setOnClickListener { copyInviteCode(it) }
        binding.tabLeft.setOnClickListener { selectFirstTab(it) }
        binding.tabRight.setOnClickListener { selectSecondTab(it) }
        binding.btnRules.setOnClickListener { showRules(it) }
        binding.btnInvite.setOnClickListener { showInviteTab(it) }
        binding.btnBind.setOnClickListener { showInviteEmailPhoneDialog(it) }
        binding.btnEmail.setOnClickListener { showEmailOrTimeDialog(it) }
        // Pulling to refresh calls loadInvites with no keyword, so it also drops any active
        // search.
        binding.refreshLayout.setOnRefreshListener {
             onRefresh(it)
        }
        binding.refreshLayout.setOnLoadMoreListener {
            onLoadMore(it)
        }
        binding.btnSearch.setOnClickListener {
            onSearchClick(it)
        }
    }

    private fun loadData() {
        vm= InviteViewModel()
        vm.inviteData.observe(this,Observer<WrapperBean<InviteBean>>{
            // Both are finished on every result, because the observer cannot tell whether a
            // refresh or a load-more produced it.
            binding.refreshLayout.finishRefresh()
            binding.refreshLayout.finishLoadMore()
            if(it.code==0){
                if(page==1){
                    // Turns load-more back on after an empty later page switched it off, for
                    // example when page 2 returned no rows and a refresh then went back to page 1.
                    binding.refreshLayout.setEnableLoadMore(true)
                    inviteBean=it.data
                    binding.tvTodayIncome.text=it.data!!.todayIncome.toString()
                    binding.tvTotalIncome.text=it.data!!.totalIncome.toString()
                    if(it.data!!.bindAuth==1){
                        binding.btnBind.visibility=View.VISIBLE
                    }else{
                        binding.btnBind.visibility=View.GONE
                    }
                    if(it.data!!.fromsAuth==1){
                        binding.btnEmail.visibility=View.VISIBLE
                    }else{
                        binding.btnEmail.visibility=View.GONE
                    }
                    // Page 1 replaces the list, while later pages append below it.
                    adapter.data.clear()
                    adapter.data.addAll(it.data!!.list)
                }else{
                    // An empty later page is treated as the end of the list.
                    if(it.data!!.list.isEmpty()){
                        binding.refreshLayout.setEnableLoadMore(false)
                    }
                    adapter.data.addAll(it.data!!.list)
                }
                adapter.notifyDataSetChanged()
            }else{
                // A non-zero code keeps the current list and inviteBean, steps a later page back,
                // and shows only the server message.
                if(page>1){
                    page--
                }
                MainThreadUtils.showToastOnMainThread(it.msg)
            }
        })
        // Runs after vm is assigned and the observer is attached, because loadInvites and every
        // listener use the lateinit vm.
        loadInvites()
    }

    /**
     * A null keyword becomes an empty string, and page always restarts at 1.
     */
    private fun loadInvites(keyword:String?="") {
        page=1
        searchKeyword=keyword ?: ""
        vm.getInviteList(tabType,searchKeyword,page)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Clearing FLAG_SECURE lets this window appear in screenshots and recent-apps previews.
        window.clearFlags(WindowManager.LayoutParams.FLAG_SECURE)
        binding = ActivityNewInviteBinding.inflate(layoutInflater)
        setContentView(binding.root)
        applyStatusBarPadding(binding.titleBar)
        // Read once here, and the copy handler uses this value.
        inviteCode= UserInfoHelper.getUserInfo(this).data.code
        binding.tvInviteCode.text="点击复制邀请码：$inviteCode"
        initViews()
        loadData()
    }
}
