/*
 * Shows one red packet's sender avatar, name, greeting, claim totals and the list of receivers. A
 * packet passed as a Serializable "data" extra is drawn at once and then refreshed from the
 * server. When only a "redId" extra is given, the packet is fetched by id. observeDetail must run
 * before initData because it creates the view model that requestDetail calls. initView must also
 * precede initData, since showDetail fills the adapter.
 */
package com.by.im.ui

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.torteren.secondmoveliveproject.base.BaseActivityNew
import com.torteren.secondmoveliveproject.bean.RedPackInfoBean
import com.torteren.secondmoveliveproject.utils.ImageLoader
import com.torteren.secondmoveliveproject.utils.helper.UserInfoHelper
import databinding.ActivityRedPackDetailBinding
import com.torteren.secondmoveliveproject.utils.ToastUtil2
import app.adapter.RedPackDetailAdapter
import viewmodel.RedPackViewModel

class RedPackDetailActivity : BaseActivityNew() {
    lateinit var binding: ActivityRedPackDetailBinding
    /**
     * Holds the packet currently displayed; each successful fetch replaces it.
     */
    private var redPackInfo: RedPackInfoBean? = null
    private var redId: String? = null
    private lateinit var redPackVM: RedPackViewModel
    private lateinit var adapter: RedPackDetailAdapter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityRedPackDetailBinding.inflate(
            layoutInflater
        )
        setContentView(binding.root)
        applyStatusBarPadding(binding.statusBar)
        observeDetail()
        bindClickListeners()
        initView()
        initData()
    }

    private fun bindClickListeners() {
        binding.backButton.setOnClickListener { view: View -> this.onCloseClick(view) }
    }

    private fun onCloseClick(view: View) {
        finish()
    }

    private fun initView() {
        adapter = RedPackDetailAdapter()
        binding.recyclerView.adapter = adapter
        binding.recyclerView.layoutManager = LinearLayoutManager(this)
    }

    private fun initData() {
        // A missing extra yields null, and the cast to a nullable type lets that case fall through
        // to the redId path.
        val model = intent.getSerializableExtra("data") as RedPackInfoBean?
        if (model != null) {
            redPackInfo = model
            showDetail()
            requestDetail()
        }
        val redId = intent.getStringExtra("redId")
        // If both extras are present, the bean wins and the redId extra is never stored.
        if (redId != null && redPackInfo == null) {
            this.redId = redId
            requestDetail()
        }
    }

    private fun requestDetail() {
        val params = java.util.HashMap<String, Any>()
        params["userId"] = UserInfoHelper.getUserInfo(this).data.id
        // redId is set only in the no-bean path; otherwise the passed bean's id is asked for.
        params["packetsId"] = redId ?: redPackInfo?.id ?: ""
        redPackVM.fetchDetail(params)
    }

    private fun observeDetail() {
        redPackVM = RedPackViewModel()
        val liveData = redPackVM.detailResult()
        // Only status 0 replaces the stored packet and redraws it. Any other status keeps whatever
        // is already shown and toasts the message if there is one.
        liveData.observe(this) { result ->
            if (result.status == 0) {
                redPackInfo = result.data
                showDetail()
            } else {
                if (!result.msg.isNullOrEmpty()) {
                    ToastUtil2.showToast(this@RedPackDetailActivity, result.msg)
                }
            }
        }
    }

    private fun showDetail() {
        // With no packet yet, nothing is drawn and the views keep their layout defaults.
        if (redPackInfo != null) {
            ImageLoader.loadImage(redPackInfo!!.userheads, binding.ivAvatar)
            binding.senderText.text = "${redPackInfo!!.nick}发出的红包"
            binding.contentText.text = redPackInfo!!.content.toString()

            if (redPackInfo!!.packetsType == 1) {
                // For example, receiveNum 3, num 5, receivePrice 40 and price 100 produce
                // "已领取3/5,共40/100钻".
                binding.receiveInfoText.text = "已领取${redPackInfo!!.receiveNum}/${redPackInfo!!.num},共${redPackInfo!!.receivePrice}/${redPackInfo!!.price}钻"
                // showDetail can run twice (from the passed bean, then after the fetch), so the
                // list is cleared before refilling to avoid duplicate rows.
                adapter.getData().clear()
                adapter.getData().addAll(redPackInfo!!.redPacketsDetails)
                adapter.notifyDataSetChanged()
            } else {
                // 拼手气红包 / 专属
                binding.receiveInfoText.text = "已领取${redPackInfo!!.receiveNum}/${redPackInfo!!.num},共${redPackInfo!!.receivePrice}/${redPackInfo!!.price}钻"
                adapter.getData().clear()
                adapter.getData().addAll(redPackInfo!!.redPacketsDetails)
                adapter.notifyDataSetChanged()
            }
        }
    }
}
