/*
 * Screen for editing a group's notice title and content. The group arrives as a serialized
 * GroupInfoBean under the "data" extra and pre-fills both fields. Submitting sends the trimmed
 * text to GroupJoinViewModel.updateNotice with a loading indicator. The noticeResult observer then
 * writes the text back into the same bean, posts a GroupInfoChangeEvent and closes the screen, or
 * shows the server message on failure.
 */
package com.torteren.secondmoveliveproject.activity.group

import android.os.Bundle
import android.view.View
import androidx.lifecycle.Observer
import com.torteren.secondmoveliveproject.base.BaseActivityNew
import com.torteren.secondmoveliveproject.bean.group.GroupInfoBean
import com.torteren.secondmoveliveproject.bean.group.GroupInfoChangeEvent
import com.torteren.secondmoveliveproject.utils.MainThreadUtils
import databinding.ActivityGroupNoticeBinding
import org.greenrobot.eventbus.EventBus
import viewmodel.GroupJoinViewModel

class GroupNoticeActivity() : BaseActivityNew() {
    private lateinit var binding: ActivityGroupNoticeBinding
    private lateinit var vm: GroupJoinViewModel
    private var groupInfo: GroupInfoBean? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityGroupNoticeBinding.inflate(layoutInflater)
        setContentView(binding.root)
        applyStatusBarPadding(binding.titleBar)
        // This creates vm, so it must run before any submit click can reach vm.updateNotice.
        observeViewModel()
        setListeners()
        initView()
        initData()
    }
    override fun getTransparentStatusBar(): Boolean = false

    private fun setListeners() {
        binding.ivBack.setOnClickListener { onBackClick(it) }
        binding.tvSubmit.setOnClickListener { onSubmitClick(it) }
    }



    fun initData() {
        val beanSerializable = intent.getSerializableExtra("data")
        // Without the extra, groupInfo stays null, the fields stay empty and submit does nothing.
        if (beanSerializable != null) {
            groupInfo = beanSerializable as GroupInfoBean
        }else{
            return
        }
        binding.editTitle.setText(groupInfo!!.noticeTitle?:"")
        binding.editContent.setText(groupInfo!!.noticeContent?:"")
    }

    private fun observeViewModel() {
        vm = GroupJoinViewModel()
        vm.noticeResult.observe(this,  Observer {
            dismissLoading()
            // Only code 0 counts as success; the bean is updated before posting so subscribers see
            // the new title and content.
            if(it.code == 0){
                groupInfo!!.noticeTitle = binding.editTitle.text.toString().trim()
                groupInfo!!.noticeContent = binding.editContent.text.toString().trim()
                EventBus.getDefault().post(GroupInfoChangeEvent(groupInfo))
                MainThreadUtils.showToastOnMainThread("公告更新成功")
                finish()
            }else{
                MainThreadUtils.showToastOnMainThread(it.msg)
            }
        })
    }


    // --- 事件 ---
    fun onBackClick(view: View) {
        finish()
    }



    fun onSubmitClick(view: View) {
        val title = binding.editTitle.text.toString().trim()
        val content = binding.editContent.text.toString().trim()
        // Returning here happens before showLoading, so no indicator is left waiting for a
        // response that never comes.
        val info = groupInfo ?: return
        showLoading()
        // The group id and the current user's id are sent as strings; the reply arrives through
        // noticeResult, which dismisses the loading indicator.
        vm.updateNotice(info.id.toString() ,getPersonalData().id.toString(),title,content)
    }

    // --- 初始化 ---
    fun initView() {

    }
}
