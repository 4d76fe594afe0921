/*
 * Edits a circle's notice title and content and saves them. onCreate calls observeUpdate first
 * because it creates the view model that the submit handler uses. It then fills both fields from
 * the CircleBean passed as the "data" extra. Submitting trims both fields and sends them with the
 * circle id and the current user's id. On a zero result code, the observer copies the trimmed text
 * back onto that same CircleBean, posts a CircleInfoChangeEvent carrying it and closes the page.
 * Any other code shows the server message and leaves the page open for another try.
 */
package com.torteren.secondmoveliveproject.activity.circle

import android.os.Bundle
import android.view.View
import com.torteren.secondmoveliveproject.base.BaseActivityNew
import com.torteren.secondmoveliveproject.bean.circle.CircleBean
import com.torteren.secondmoveliveproject.bean.circle.CircleInfoChangeEvent
import com.torteren.secondmoveliveproject.utils.MainThreadUtils
import databinding.ActivityCircleNoticeBinding
import org.greenrobot.eventbus.EventBus
import viewmodel.CircleViewModel

/**
 * 圈子公告编辑页
 *
 * 作用：
 * - 编辑圈子公告（标题 + 内容），保存成功后回写到 CircleBean 并发送 CircleInfoChangeEvent
 */
class CircleNoticeActivity : BaseActivityNew() {
    private lateinit var binding: ActivityCircleNoticeBinding
    private lateinit var viewModel: CircleViewModel
    private var circle: CircleBean? = null

    private fun onBackClicked(view: View) {
        finish()
    }

    private fun onSubmitClicked(view: View) {
        val title = binding.noticeTitle.text.toString().trim()
        val content = binding.noticeContent.text.toString().trim()
        // The loading indicator is dismissed in the update observer, whatever result code comes
        // back.
        showLoading()
        viewModel.updateNotice(
            circle!!.id.toString(),
            getPersonalData().id.toString(),
            title,
            content
        )
    }

    private fun bindListeners() {
        binding.backButton.setOnClickListener { onBackClicked(it) }
        binding.submitButton.setOnClickListener { onSubmitClicked(it) }
    }

    private fun observeUpdate() {
        viewModel = CircleViewModel()
        viewModel.updateResult().observe(this) { res ->
            dismissLoading()
            if (res.code != 0) {
                MainThreadUtils.showToastOnMainThread(res.msg)
                return@observe
            }
            // 回写到本地对象
            circle!!.noticeTitle = binding.noticeTitle.text.toString().trim()
            circle!!.noticeContent = binding.noticeContent.text.toString().trim()
            // 通知其它页面刷新圈子信息
            EventBus.getDefault().post(CircleInfoChangeEvent(circle!!))
            MainThreadUtils.showToastOnMainThread("公告更新成功")
            finish()
        }
    }

    private fun initView() {
    }

    private fun initData() {
        circle = intent.getSerializableExtra("data") as CircleBean?
        if (circle == null) {
            return
        }
        // A null notice title or content shows as an empty field.
        binding.noticeTitle.setText(circle!!.noticeTitle ?: "")
        binding.noticeContent.setText(circle!!.noticeContent ?: "")
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityCircleNoticeBinding.inflate(layoutInflater)
        setContentView(binding.root)

        applyStatusBarPadding(binding.toolbar)

        observeUpdate()
        bindListeners()
        initView()
        initData()
    }
}
