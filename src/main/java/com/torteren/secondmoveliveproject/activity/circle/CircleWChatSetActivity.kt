/*
 * Edits a circle's WeChat visibility flag and WeChat unlock price, starting from a CircleBean
 * passed in the intent under "data". The confirm button posts the price to the unlock endpoint
 * first. Only when that reply's JSON code is 0 does it ask CircleViewModel to save the edited
 * bean. The observer of that save then posts a CircleInfoChangeEvent and closes the screen.
 * circleBean is shared by all of these steps: initData fills it, the switch changes it in place,
 * and both network callbacks read it.
 */
package com.torteren.secondmoveliveproject.activity.circle

import android.os.Bundle
import com.torteren.secondmoveliveproject.base.BaseActivityNew
import com.torteren.secondmoveliveproject.bean.WrapperBean
import com.torteren.secondmoveliveproject.bean.circle.CircleBean
import com.torteren.secondmoveliveproject.bean.circle.CircleInfoChangeEvent
import com.torteren.secondmoveliveproject.utils.ToastUtils
import com.torteren.secondmoveliveproject.utils.helper.UserInfoHelper
import com.tencent.RxRetrofitHttp.EasyHttp
import com.tencent.RxRetrofitHttp.api.BaseNetWorkAllApi
import com.tencent.RxRetrofitHttp.callback.SimpleCallBack
import com.tencent.RxRetrofitHttp.exception.ApiException
import com.yuban.ybapp.R
import databinding.CircleWChatSetBinding
import org.greenrobot.eventbus.EventBus
import org.json.JSONException
import org.json.JSONObject
import viewmodel.CircleViewModel

class CircleWChatSetActivity : BaseActivityNew() {

    lateinit var binding: CircleWChatSetBinding
    lateinit var viewModel: CircleViewModel
    /**
     * Stays null until initData finds the "data" extra; the switch listener and the unlock
     * callback dereference it with !!.
     */
    var circleBean:CircleBean? = null

    override fun getTransparentStatusBar(): Boolean {
        return  false
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = CircleWChatSetBinding.inflate(layoutInflater)
        setContentView(binding.root)
        applyStatusBarPadding(binding.titleBar)

        // observeViewModel must run first because it creates viewModel, which the unlock success
        // path uses.
        observeViewModel()
        setListeners()
        initView()
        initData()
    }

    private fun setListeners() {
        binding.backButton.setOnClickListener {
            finish()
        }
        binding.confirmButton.setOnClickListener {
            showLoading()
            unlockWechat(binding.moneyInput.text.toString())
        }
        binding.wechatSwitch.setOnClickListener {
            // Flips between 1 (open image) and 2 (closed image); any value other than 1 becomes 1,
            // so 2 becomes 1 and 1 becomes 2.
            circleBean!!.isLookWechat = if (circleBean!!.isLookWechat == 1) 2 else 1
            if (circleBean!!.isLookWechat == 1) {
                binding.wechatSwitch.setImageResource(R.drawable.mine_switch_open)
            } else {
                binding.wechatSwitch.setImageResource(R.drawable.mine_switch_close)
            }
        }
    }

    private fun observeViewModel() {
        viewModel = CircleViewModel()

        viewModel.getUpdateCircleData().observe(this) { wrap: WrapperBean<CircleBean> ->
            dismissLoading()
            // Code 0 means the save succeeded; the event carries the locally edited circleBean,
            // not wrap.data.
            if (wrap.code == 0) {
                EventBus.getDefault().post(CircleInfoChangeEvent(circleBean))
                finish()
            } else {
                ToastUtils.showToastOnMainThread(wrap.msg)
            }
        }
    }

    // Submits the unlock price first; the circle settings are saved once it succeeds
    private fun unlockWechat(money:String) {
        showLoading()
        // Sends the stored user's id and the raw input text as money, with no validation, so an
        // empty field goes out as an empty string.
        EasyHttp.post(BaseNetWorkAllApi.APP_UNLOCK_WCHAT)
            .params("userId", "" + UserInfoHelper.getUserInfo(this).data.getId())
            .params("money",money+"")
            .execute(object : SimpleCallBack<String>() {
                override fun onSuccess(t: String?) {
                    dismissLoading()
                    try {
                        // A reply without an integer "code" throws JSONException, which is only
                        // printed, so the screen stays open with the loading indicator already
                        // dismissed.
                        val `object` = JSONObject(t)
                        val code = `object`.getInt("code")
                        val msg = `object`.optString("msg")
                        if (code == 0) {
                            // This second request is what fires the observer set up in
                            // observeViewModel.
                            viewModel.updateCircle(circleBean!!)
                        } else {
                            ToastUtils.showToastOnMainThread(msg)
                        }

                    } catch (e: JSONException) {
                        e.printStackTrace()
                    }
                }

                override fun onError(e: ApiException?) {
                    // A failed request only hides the loading indicator and shows no message.
                    dismissLoading()
                }
            })
    }

    private fun initData() {
        // The extras value goes unused; the bean is read straight from the intent, and nothing is
        // filled in when "data" is absent.
        intent.extras.let {
            val serializable = intent.getSerializableExtra("data")
            serializable?.let {
                circleBean = serializable as CircleBean

                if (circleBean!!.isLookWechat == 1) {
                    binding.wechatSwitch.setImageResource(R.drawable.mine_switch_open)
                } else {
                    binding.wechatSwitch.setImageResource(R.drawable.mine_switch_close)
                }
                // Prefills the field with the current price, so confirming without editing resends
                // the same amount.
                binding.moneyInput.setText(circleBean!!.wechatNumMoney.toString())
            }
        }
    }

    private fun initView() {

    }
}
