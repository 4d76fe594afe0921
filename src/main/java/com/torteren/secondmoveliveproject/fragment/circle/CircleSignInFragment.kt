/*
 * Displays one sign-in record passed in the fragment arguments and opens CircleSignInActivity with
 * it when the button is tapped. initData reads the bean under "data" and hands it to
 * bindSignInInfo. bindSignInInfo stores it for startSignIn and switches between the signed and
 * unsigned layouts. The diamond amount shown depends on the current user's sex value.
 */
package com.torteren.secondmoveliveproject.fragment.circle

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.base.BaseFragment2
import com.torteren.secondmoveliveproject.activity.circle.CircleSignInActivity
import com.torteren.secondmoveliveproject.bean.circle.CircleSignInInfoBean
import com.torteren.secondmoveliveproject.utils.helper.UserInfoHelper
import databinding.FragmentCircleSignInBinding
import viewmodel.CircleViewModel

class CircleSignInFragment : BaseFragment2() {
    lateinit var binding: FragmentCircleSignInBinding
    lateinit var viewModel: CircleViewModel

    /**
     * Set only by bindSignInInfo and read by startSignIn as the "signInData" extra.
     */
    private var signInInfo: CircleSignInInfoBean?=null

    private fun startSignIn(view: View){
        startActivity(Intent(requireActivity(), CircleSignInActivity::class.java).putExtra("signInData", signInInfo))
    }

    override fun initData() {
        // Expects a CircleSignInInfoBean under "data"; the non-null cast throws if the argument is
        // missing or of another type.
        val signInInfo=arguments?.get("data") as CircleSignInInfoBean
        bindSignInInfo(signInInfo)
    }

    override fun initView() {
    }

    override fun bindListeners() {
        binding.signInButton.setOnClickListener {
            startSignIn(it)
        }
    }

    fun initViewModel(){
        viewModel = CircleViewModel()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FragmentCircleSignInBinding.inflate(inflater, container, false)

        initViewModel()
        return binding.root
    }

    fun bindSignInInfo(signInInfoBean: CircleSignInInfoBean?){
        if (signInInfoBean!=null){

            this.signInInfo=signInInfoBean//保存签到数据
            if (signInInfoBean.isSign==1){//已签到
                binding.signedLayout.visibility=View.VISIBLE
                binding.unsignedLayout.visibility=View.GONE
                 // taskType 1 and 3 each have their own title; any other value, including 2, gets
                 // the else title.
                 when(signInInfoBean.taskType){
                    1->{
                        binding.titleText.text="发布图文帖子"
                    }

                     3->{
                         binding.titleText.text="发布语音帖子"
                     }
                     else->{
                         binding.titleText.text="发布视频帖子"
                     }
                }
            }else{//未签到
                binding.signedLayout.visibility=View.GONE
                binding.unsignedLayout.visibility=View.VISIBLE
                // Shows only the part after the space when updateTime splits into exactly two
                // pieces; with no space or with several, the whole string is shown.
                val time=signInInfoBean.updateTime.split(" ")
                if (time.size==2){
                    binding.timeText.text=time[1]
                }else{
                    binding.timeText.text=signInInfoBean.updateTime
                }
            }

            // A sex value of 2 selects woManDia; every other value selects manDia.
            if (UserInfoHelper.getUserInfo(requireActivity()).data.sex==2){
                binding.diamondText.text=signInInfoBean.woManDia.toString()
            }else{
                binding.diamondText.text=signInInfoBean.manDia.toString()
            }
        }
    }
}
