/*
 * Hosts the circle home screen: a tab strip over a pager with one page, a search button that opens
 * the circle search screen, and a daily sign-in check. onCreateView builds the binding and the
 * view model before initData uses them. initView fills the shared fragments and titles lists that
 * the inner CirclePagerAdapter reads. requestSignRecord parses the server reply into the sign
 * fields and may pop a SignDialog.
 */
package com.torteren.secondmoveliveproject.fragment

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter
import app.base.BaseFragment2
import com.google.gson.Gson
import com.torteren.secondmoveliveproject.activity.circle.CircleSearchActivity
import com.torteren.secondmoveliveproject.bean.SignBean
import com.torteren.secondmoveliveproject.dialog.SignDialog
import com.torteren.secondmoveliveproject.utils.MainThreadUtils
import com.tencent.RxRetrofitHttp.EasyHttp
import com.tencent.RxRetrofitHttp.api.BaseNetWorkAllApi
import com.tencent.RxRetrofitHttp.callback.SimpleCallBack
import com.tencent.RxRetrofitHttp.exception.ApiException
import databinding.CircleHomeBinding
import org.json.JSONObject
import viewmodel.CircleViewModel

class CircleHomeFragment : BaseFragment2() {
    private lateinit var binding: CircleHomeBinding
    private lateinit var vm: CircleViewModel
    /**
     * Page titles, read by position in CirclePagerAdapter.getPageTitle; must have as many entries
     * as fragments has pages.
     */
    private var titles = ArrayList<String>()
    private var fragments = ArrayList<Fragment>()

    override fun initData() {
        loadData()

        requestSignRecord()
    }

    override fun initView() {
        /**
         * 加载标签
         */
        fragments = ArrayList()
        // Page swiping is switched off, so pages change only through the tab layout or code.
        binding.viewPager.setNoScroll(true)
        fragments.add(DynamicTabsFragment())
        binding.viewPager.adapter = CirclePagerAdapter(childFragmentManager)
        // Equals the page count (1 here), so every page stays attached.
        binding.viewPager.offscreenPageLimit = fragments.size

        //设置标签
        titles.add("动态")

        binding.viewPager.currentItem = 0
        // setupWithViewPager reads getPageTitle, so titles must already hold "动态" at this point.
        binding.tabLayout.setupWithViewPager(binding.viewPager)
    }

    override fun initListener() {
        binding.search.setOnClickListener {
            startActivity(Intent(requireActivity(), CircleSearchActivity::class.java))
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = CircleHomeBinding.inflate(inflater, container, false)
        // The view model is created here, before initData can call loadData, because vm is
        // lateinit and reading it earlier throws.
        adjustTopInset(binding.llTab)
        createViewModel()
        return binding.root
    }

    private fun loadData() {
        vm.fetchCircleData()
    }

    private fun createViewModel() {
        vm = CircleViewModel()
    }

    /**
     * The sign fields hold the raw strings from the last sign-record reply, and stay null until
     * one arrives.
     */
    private var todaySigned: String? = null
    private var signDay: String? = null
    private var alertFlag: String? = null
    private var signList: ArrayList<SignBean.DataBean.ListBean> = ArrayList()

    /**
     * 获取每日签到记录
     */
    private fun requestSignRecord() {
        // Posts with an access token and a timestamp; the reply body arrives as a raw JSON string.
        EasyHttp.post(BaseNetWorkAllApi.APP_SIGN_RECORD)
            .accessToken(true)
            .timeStamp(true)
            .execute(object : SimpleCallBack<String>() {
                override fun onSuccess(result: String?) {
                    try {
                        val confearnceObject = JSONObject(result)
                        val code = confearnceObject.getInt("code")
                        // The data fields are read before code is checked, so they are set even on
                        // an error reply; a reply without a data object throws inside the try and
                        // lands in the catch.
                        val dataObj = confearnceObject.optJSONObject("data")
                        todaySigned = dataObj.optString("todaySigned")
                        val node = dataObj.optString("node")
                        signDay = dataObj.optString("onDay")
                        alertFlag = dataObj.optString("alert")

                        if (code == 0) {
                            signList.clear()
                            // The whole reply is parsed a second time, with Gson, to build the
                            // typed list and the bean passed to the dialog.
                            val signBean = Gson().fromJson(result, SignBean::class.java)
                            val listBean = signBean.data.list
                            signList.addAll(listBean)

                            // The dialog shows only when alert is "1" and todaySigned is "0"; any
                            // other pair, such as "1"/"1", shows nothing.
                            if(alertFlag=="1"){
                                if(todaySigned=="0"){
                                    SignDialog(requireActivity(), signBean.data).dialog.show()
                                }
                            }

                        } else {
                            // A non-zero code shows the server's msg as a toast; a missing msg
                            // throws and is caught below.
                            MainThreadUtils.showToastOnMainThread("" + confearnceObject.getString("msg"))
                        }
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }

                // Network or API errors are ignored, so the sign fields keep their previous
                // values.
                override fun onError(e: ApiException) {
                }
            })
    }

    private inner class CirclePagerAdapter(manager: FragmentManager?) :
        FragmentStatePagerAdapter(manager!!) {
        override fun getItem(position: Int): Fragment = fragments[position]

        override fun getCount(): Int = fragments.size

        override fun getPageTitle(position: Int): CharSequence? = titles[position]
    }
}
