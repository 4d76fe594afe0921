/*
 * Fills the sign-in task view from a CircleSignInInfoBean passed in the arguments under the key
 * data. It shows the task type label, visit, sign-in and online counts, the remaining diamonds and
 * a progress bar. setSignInInfo writes to binding, so onCreateView must have run first.
 */
package com.torteren.secondmoveliveproject.fragment.circle

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.base.BaseFragment2
import com.torteren.secondmoveliveproject.bean.circle.CircleSignInInfoBean
import com.torteren.secondmoveliveproject.utils.helper.UserInfoHelper
import databinding.FragmentCircleSignIn2Binding as FragmentCircleSignInBinding2
import viewmodel.CircleViewModel

/**
 * 圈子管理-活动签到
 */
class CircleSignInFragment2 : BaseFragment2() {


    private lateinit var binding: FragmentCircleSignInBinding2

    /**
     * Holds the last non-null bean given to setSignInInfo; a null bean leaves both this field and
     * the views unchanged.
     */
    private var signInInfo: CircleSignInInfoBean? = null

    override fun initData() {
        val bean = arguments?.get("data")
        setSignInInfo(bean as CircleSignInInfoBean)
    }

    override fun initView() {
    }

    override fun setListeners() {
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FragmentCircleSignInBinding2.inflate(inflater, container, false)
        initViewModel()
        return binding.root
    }


    /**
     * 初始化ViewModel
     */
    fun initViewModel() {
        viewModel = CircleViewModel()
    }

    fun setSignInInfo(bean: CircleSignInInfoBean?) {
        if (bean != null) {
            this.signInInfo = bean
            // taskType 1 and 3 have their own labels; every other value, including unknown ones,
            // shows the video-post label.
            binding.typeText.text = when (bean.taskType) {
                1 -> {
                    "发布图文帖子"
                }
                3 -> {
                    "发布语音帖子"
                }
                else -> {
                    "发布视频帖子"
                }
            }

            binding.visitNumText.text = bean.visitNum.toString()
            binding.signinNumText.text = bean.signinNum.toString()
            binding.onlineNumText.text = bean.onlineNum.toString()
            binding.diaText.text = bean.surplusDia.toString()

            // Users whose sex is 2 see woManDia, and everyone else sees manDia, in the same text
            // view.
            if (UserInfoHelper.getUserInfo(requireActivity()).data.sex == 2) {
                binding.manDiaText.text = bean.woManDia.toString()
            } else {
                binding.manDiaText.text = bean.manDia.toString()
            }

            // Max is remaining plus received diamonds, so the bar shows the remaining share; for
            // example, 30 remaining and 70 received show 30 of 100.
            binding.progressBar.max = bean.surplusDia + bean.receiveDia
            binding.progressBar.progress = bean.surplusDia
        }
    }

    private lateinit var viewModel: CircleViewModel

}
