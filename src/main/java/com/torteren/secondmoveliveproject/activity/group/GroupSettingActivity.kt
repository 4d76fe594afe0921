package com.torteren.secondmoveliveproject.activity.group

import top.zibin.luban.Luban
import top.zibin.luban.OnCompressListener

import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.util.Log
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import com.luck.picture.lib.entity.LocalMedia
import com.torteren.secondmoveliveproject.base.BaseActivityNew
import com.torteren.secondmoveliveproject.bean.group.GroupInfoBean
import com.torteren.secondmoveliveproject.utils.ImageLoader
import com.torteren.secondmoveliveproject.utils.MainThreadUtils
import com.torteren.secondmoveliveproject.utils.ThreadUtils
import com.torteren.secondmoveliveproject.utils.helper.UserInfoHelper
import databinding.GroupSettingBinding
import dialog.OptionPickerDialog
import java.io.File
import app.adapter2.CircleStatisticsAdapter
import app.adapter2.CircleStatisticsAdapter.CircleStatisticsItemBean as GroupStatItem
import viewmodel.GroupJoinViewModel
import cos.CosInitCallback
import com.torteren.secondmoveliveproject.utils.UploadManager
import java.util.HashMap

/**
 * Edits a group's name, description, avatar and pay mode, and for role 2 also shows statistics.
 * Saving goes through GroupJoinViewModel.updateGroup, and the screen closes when the result has
 * code 0.
 */
class GroupSettingActivity : BaseActivityNew() {

    private lateinit var binding: GroupSettingBinding
    private lateinit var adapter: CircleStatisticsAdapter
    private lateinit var viewModel: GroupJoinViewModel

    /**
     * Holds the group read from the "data" extra, or null if that extra is absent. When it is
     * null, submitGroupInfo sends no groupId or groupHeads, and the child screens get a null
     * "data" extra.
     */
    private var groupInfo: GroupInfoBean? = null
    /**
     * Lets onResume tell its first call, which comes right after onCreate, apart from returns from
     * other screens.
     */
    private var firstResume = true
    /**
     * Holds the local path of the last picked image, which pickImage sets and passes on to
     * compression.
     */
    var imagePath = ""
    /**
     * Holds the remote URL of the uploaded avatar. An empty value makes submitGroupInfo send the
     * group's existing groupHeads.
     */
    var avatarUrl = ""

    /**
     * Each child screen gets groupInfo as "data". It is read at click time, so it carries whatever
     * initData stored.
     */
    private fun bindClickListeners() {
        binding.ivBack.setOnClickListener {
            finish()
        }
        binding.tvSave.setOnClickListener {
            submitGroupInfo()
        }
        binding.llPayMode.setOnClickListener {
            showPayModeDialog()
        }
        binding.ivAvatar.setOnClickListener {
            pickImage()
        }
        binding.llCheckJoin.setOnClickListener {
            startActivity(Intent(this, GroupCheckJoinActivity::class.java).putExtra("data", groupInfo))
        }
        binding.llManage.setOnClickListener {
            startActivity(Intent(this, GroupManageActivity::class.java).putExtra("data", groupInfo))
        }
        binding.llNotice.setOnClickListener {
            startActivity(Intent(this, GroupNoticeActivity::class.java).putExtra("data", groupInfo))
        }
        binding.llMember.setOnClickListener {
            startActivity(Intent(this, GroupMemberActivity::class.java).putExtra("data", groupInfo))
        }
    }

    private fun observeViewModel() {
        // The view model is created here, so observeViewModel must run before initData, which
        // calls fetchStatistics and refreshGroup on it.
        viewModel = GroupJoinViewModel()
        // A save with code 0 shows a toast and closes the screen. Any other code shows the server
        // message only when it has visible text.
        viewModel.updateResult().observe(this) { data ->
            if (data.code == 0) {
                MainThreadUtils.showToastOnMainThread("修改成功")
                finish()
            } else {
                if (!data.msg.isNullOrBlank()) {
                    MainThreadUtils.showToastOnMainThread(data.msg)
                }
            }
        }
        // Shows the dot only while the count is positive
        viewModel.payMemberCount().observe(this) { data ->
            if (data.code == 0) {
                if (data.data > 0) {
                    binding.vRedDot.visibility = View.VISIBLE
                } else {
                    binding.vRedDot.visibility = View.GONE
                }
            }
        }
        // Each result replaces the grid with six tiles in a fixed order, and a null field shows as
        // "0". The adapter must already be set by initView when a result is delivered.
        viewModel.statisticsResult().observe(this) { data ->
            if (data.code == 0) {
                val statistics = data.data
                adapter.list.clear()
                adapter.list.add(GroupStatItem("全部付费用户", statistics.allPayUser ?: "0"))
                adapter.list.add(GroupStatItem("店铺人数", statistics.userNum ?: "0"))
                adapter.list.add(GroupStatItem("直营收益", statistics.directSaleMoney ?: "0"))
                adapter.list.add(GroupStatItem("分销收益", statistics.disMoney ?: "0"))
                adapter.list.add(GroupStatItem("昨日收益", statistics.yesterdayMoneyBySociety ?: "0"))
                adapter.list.add(GroupStatItem("过去七日收益", statistics.sevenDayMoneyBySociety ?: "0"))
                adapter.notifyDataSetChanged()
            } else {
                MainThreadUtils.showToastOnMainThread(data.msg.toString())
            }
        }
    }

    /**
     * Compresses the picked image with Luban and skips files under 200 KB. Both callbacks go on to
     * upload: success sends the compressed file, and an error sends the original path.
     */
    private fun compressImage(path: String) {
        Luban.with(this).load(File(path)).ignoreBy(200).setCompressListener(object : OnCompressListener {
            override fun onError(e: Throwable) {
                Log.e("zq", "压缩失败,原图上传")
                initUploaderAndUpload(path)
            }

            override fun onStart() {
                Log.e("zq", "开始压缩")
            }

            override fun onSuccess(file: File) {
                Log.e("zq", "压缩成功，压缩后图片位置:${file.path}压缩后图片大小:${file.length() / 1024}KB")
                initUploaderAndUpload(file.path)
            }
        }).launch()
    }

    /**
     * Opens the gallery for a single image. Only one item can come back, so imagePath ends up as
     * that item's real path. Cancelling does nothing, so the current avatar stays.
     */
    private fun pickImage() {
        com.luck.picture.lib.basic.PictureSelector.create(this).openGallery(com.luck.picture.lib.config.SelectMimeType.ofImage()).setImageEngine(ThreadUtils.getImageEngine()).setSelectionMode(1)
            .setMaxSelectNum(1).forResult(object : com.luck.picture.lib.interfaces.OnResultCallbackListener<LocalMedia> {
                override fun onCancel() {
                }

                override fun onResult(result: ArrayList<LocalMedia>) {
                    result.forEach {
                        imagePath = it.realPath
                    }
                    compressImage(imagePath)
                }
            })
    }

    /**
     * Picking "免费" hides and clears both amount rows. submitGroupInfo decides the mode from
     * whether llMaleMoney is shown, so it then sends the free values. Picking the other option
     * shows the rows again and keeps any typed amounts.
     */
    private fun showPayModeDialog() {
        val options = ArrayList<String>()
        options.add("免费")
        options.add("付费")
        val dialog = OptionPickerDialog(this)
        dialog.setOptions(options)
        dialog.setListener(object : OptionPickerDialog.OptionPickerListener {
            override fun onSelected(bean: String) {
                binding.tvPayMode.text = bean.toString()
                if (TextUtils.equals("免费", bean)) {
                    binding.llMaleMoney.visibility = View.GONE
                    binding.llFemaleMoney.visibility = View.GONE
                    binding.etFemaleMoney.setText("")
                    binding.etMaleMoney.setText("")
                } else {
                    binding.llMaleMoney.visibility = View.VISIBLE
                    binding.llFemaleMoney.visibility = View.VISIBLE
                }
            }
        })
        dialog.build().show()
    }

    /**
     * Uploads under the "image/" prefix. On success, avatarUrl and the avatar view are updated
     * inside runOnUiThread. On failure, the user sees a retry toast and avatarUrl keeps its
     * earlier value.
     */
    private fun uploadImage(path: String) {
        UploadManager.UploadManagerHolder.getInstance().uploadFile("image/", path, object : UploadManager.UploadCallback {

            override fun failure() {
                MainThreadUtils.showToastOnMainThread("获取图片失败,请重试")
                dismissLoading()
            }

            override fun progress(progress: Int) {
                println("-----> $progress")
            }

            override fun success(url: String) {
                println("-----> $url    ${Thread.currentThread().name}")
                dismissLoading()
                runOnUiThread {
                    avatarUrl = url
                    ImageLoader.load(url, binding.ivAvatar)
                }
            }
        })
    }

    /**
     * Initialises the upload manager before every upload. If init fails, loading is dismissed and
     * no upload starts, so the avatar is not changed.
     */
    private fun initUploaderAndUpload(path: String) {
        UploadManager.UploadManagerHolder.getInstance().init(object : CosInitCallback() {
            override fun initFail() {
                super.initFail()
                dismissLoading()
            }

            override fun initSucess() {
                super.initSucess()
                uploadImage(path)
            }
        })
    }

    /**
     * Fills the form from the "data" extra. An isMoney of 1 shows the free label and any other
     * value shows the paid label. The amount rows are made visible only when isMoney is 2;
     * otherwise they keep their layout default.
     */
    fun initData() {
        val groupInfo = intent.getSerializableExtra("data")
        if (groupInfo != null) {
            this.groupInfo = groupInfo as GroupInfoBean
            binding.etGroupName.setText(this.groupInfo!!.minGroupName)
            binding.etContent.setText(this.groupInfo!!.content)
            binding.etMaleMoney.setText(this.groupInfo!!.nanMoney)
            binding.etFemaleMoney.setText(this.groupInfo!!.nvMoney)
            binding.tvPayMode.text = if (this.groupInfo!!.isMoney == 1) "免费" else "付费"
            if (this.groupInfo!!.isMoney == 2) {
                binding.llMaleMoney.visibility = View.VISIBLE
                binding.llFemaleMoney.visibility = View.VISIBLE
            }
            ImageLoader.load(this.groupInfo!!.groupHeads, binding.ivAvatar)
            binding.tvShopId.text = "店铺ID：${this.groupInfo!!.shortId}"

            // Only role 2 gets the statistics block. The request pairs the current user's id with
            // the group id, and the group is refreshed as well.
            if (this.groupInfo!!.role == 2) {
                binding.llStatistics.visibility = View.VISIBLE
                val params = HashMap<String, Any>()
                params["userId"] = personalData.id
                params["societyId"] = this.groupInfo!!.id
                viewModel.fetchStatistics(params)
                viewModel.refreshGroup(this.groupInfo!!.id)
            }
        }
    }

    /**
     * The grid has three columns, so the six statistics tiles form two rows.
     */
    fun initView() {
        adapter = CircleStatisticsAdapter()
        binding.rvStatistics.adapter = adapter
        binding.rvStatistics.layoutManager = GridLayoutManager(this, 3)
    }

    /**
     * Builds the update request from what is on screen. For example, paid mode with a blank male
     * amount and a female amount of "5" sends nanMoney 0 (an Int), nvMoney "5" and isMoney "2".
     * Free mode sends "0", "0" and "1" as strings.
     */
    private fun submitGroupInfo() {
        val params = HashMap<String, Any>()
        params["minGroupName"] = binding.etGroupName.text.toString().trim()
        // This user id comes from UserInfoHelper, while initData uses personalData.id for the
        // statistics request.
        params["userId"] = UserInfoHelper.getUserInfo(this).data.id
        // isShown is true only when the row and all its ancestors are visible and attached. Paid
        // mode is decided from this, not from the tvPayMode text.
        if (binding.llMaleMoney.isShown) {
            if (binding.etMaleMoney.text.toString().trim().isNullOrBlank()) {
                params["nanMoney"] = 0
            } else {
                params["nanMoney"] = binding.etMaleMoney.text.toString().trim()
            }
            if (binding.etFemaleMoney.text.toString().trim().isNullOrBlank()) {
                params["nvMoney"] = 0
            } else {
                params["nvMoney"] = binding.etFemaleMoney.text.toString().trim()
            }
            params["isMoney"] = "2"
        } else {
            params["nanMoney"] = "0"
            params["nvMoney"] = "0"
            params["isMoney"] = "1"
        }
        if (groupInfo != null) {
            params["groupId"] = groupInfo!!.id
            // Keep the current avatar unless a new one was uploaded
            if (avatarUrl.isNullOrBlank()) {
                params["groupHeads"] = groupInfo!!.groupHeads
            } else {
                params["groupHeads"] = avatarUrl
            }
        }
        // The description is trimmed and sent in both modes, whether or not groupInfo is present.
        params["content"] = binding.etContent.text.toString().trim()
        viewModel.updateGroup(params)
    }

    /**
     * The order matters here. The binding must exist before any view access, observeViewModel
     * creates the view model that initData uses, and initView creates the adapter that the
     * statistics observer fills.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = GroupSettingBinding.inflate(layoutInflater)
        setContentView(binding.root)
        applyStatusBarPadding(binding.titleBar)
        observeViewModel()
        initView()
        bindClickListeners()
        initData()
    }

    override fun onDestroy() {
        super.onDestroy()
    }

    override fun onResume() {
        super.onResume()
        // The first load happens in initData; later resumes refresh the group
        if (firstResume) {
            firstResume = false
        } else {
            // Groups that were never passed in are not refreshed.
            if (groupInfo != null) {
                viewModel.refreshGroup(groupInfo!!.id)
            }
        }
    }

    companion object
}
