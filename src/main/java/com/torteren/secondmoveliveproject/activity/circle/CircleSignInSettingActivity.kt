/*
 * Lets a user set the sign-in options for a circle passed in the launch intent under "data".
 * onCreate creates the view model in observeViewModel before initData uses it. initData then
 * requests the circle's existing settings, and a successful result fills the amount fields. The
 * three option views set signInType through selectSignInType. onSubmitClick sends the chosen type
 * and the three amounts through saveSignIn. A response with code 0 closes the screen, and any
 * other code shows its msg as a toast.
 */
package com.torteren.secondmoveliveproject.activity.circle

import android.os.Bundle
import android.view.View
import com.torteren.secondmoveliveproject.base.BaseActivityNew
import com.torteren.secondmoveliveproject.bean.circle.CircleBean
import com.torteren.secondmoveliveproject.utils.MainThreadUtils
import com.yuban.ybapp.R
import databinding.ActivityCircleSignInSettingBinding
import viewmodel.Circle2ViewModel

/**
 * 圈子打卡设置页。
 */
class CircleSignInSettingActivity : BaseActivityNew() {
    companion object

    private lateinit var binding: ActivityCircleSignInSettingBinding
    private lateinit var viewModel: Circle2ViewModel

    private var circle: CircleBean? = null
    /**
     * Index of the selected option (0, 1 or 2). It stays 0 until an option is tapped, so a screen
     * where nothing was tapped submits taskType 1.
     */
    private var signInType = 0

    fun onBackClick(view: View) {
        finish()
    }

    fun onFirstTypeClick(view: View) {
        selectSignInType(0)
    }

    fun onSecondTypeClick(view: View) {
        selectSignInType(1)
    }

    fun onThirdTypeClick(view: View) {
        selectSignInType(2)
    }

    fun onSubmitClick(view: View) {
        // The inputs are trimmed, and a blank field is sent as the string "0" rather than being
        // left out.
        val edt = binding.b.text.toString().trim()
        val edt1 = binding.c.text.toString().trim()
        val edt2 = binding.d.text.toString().trim()

        val params = HashMap<String, Any>()
        params.apply {
            put("userId", getPersonalData().id)
            // This needs a circle from the intent. If none arrived, the !! throws here.
            put("groupId", circle?.id!!)
            put("surplusDia", edt.ifEmpty { "0" })
            put("manDia", edt1.ifEmpty { "0" })
            put("woManDia", edt2.ifEmpty { "0" })
            // Maps the 0-based option index to the 1-based type sent in the request: 0 gives 1, 1
            // gives 2, and anything else gives 3.
            put(
                "taskType", when (signInType) {
                    0 -> 1
                    1 -> 2
                    else -> 3
                }
            )
            put("taskContent", "")
        }

        viewModel.saveSignIn(params)
    }

    // 初始化点击事件
    private fun setClickListeners() {
        binding.e.setOnClickListener { onBackClick(it) }
        binding.f.setOnClickListener { onFirstTypeClick(it) }
        binding.h.setOnClickListener { onSecondTypeClick(it) }
        binding.i.setOnClickListener { onThirdTypeClick(it) }
        binding.l.setOnClickListener { onSubmitClick(it) }
    }

    // 监听 ViewModel 数据
    private fun observeViewModel() {
        // The view model is created here, so this method must run before initData, which calls
        // loadSignInInfo on it.
        viewModel = Circle2ViewModel()

        // 保存结果监听
        viewModel.saveResult.observe(this) {
            if (it.code == 0) {
                MainThreadUtils.showToastOnMainThread("设置成功")
                finish()
            } else {
                MainThreadUtils.showToastOnMainThread("${it.msg}")
            }
        }

        // Only a load with code 0 fills the fields. Otherwise they keep their layout defaults.
        viewModel.signInInfoResult.observe(this) {
            if (it.code == 0) {
                binding.k.setText("${it.data.surplusDia}")
                binding.c.setText("${it.data.manDia}")
                binding.d.setText("${it.data.woManDia}")
            }
        }
    }

    // 设置打卡方式选择状态
    private fun selectSignInType(type: Int) {
        // Every option is reset to the normal style first, so that afterwards only the chosen one
        // is highlighted.
        signInType = type
        // 重置样式
        binding.f.setBackgroundResource(R.drawable.circle_shape_sign_in_normal)
        binding.h.setBackgroundResource(R.drawable.circle_shape_sign_in_normal)
        binding.i.setBackgroundResource(R.drawable.circle_shape_sign_in_normal)
        binding.j.setTextColor(resources.getColor(R.color.circle_sign_in_normal))
        binding.m.setTextColor(resources.getColor(R.color.circle_sign_in_normal))
        binding.n.setTextColor(resources.getColor(R.color.circle_sign_in_normal))

        when (type) {
            0 -> {
                binding.f.setBackgroundResource(R.drawable.circle_shape_sign_in)
                binding.j.setTextColor(resources.getColor(R.color.circle_sign_in))
            }

            1 -> {
                binding.h.setBackgroundResource(R.drawable.circle_shape_sign_in)
                binding.m.setTextColor(resources.getColor(R.color.circle_sign_in))
            }

            2 -> {
                binding.i.setBackgroundResource(R.drawable.circle_shape_sign_in)
                binding.n.setTextColor(resources.getColor(R.color.circle_sign_in))
            }
        }
    }

    fun initView() {
    }

    fun initData() {
        // This is null when the extra is absent, and in that case no load request is made.
        this.circle = intent.getSerializableExtra("data") as CircleBean?
        circle?.let {
            val params = HashMap<String, Any>()
            params.run {
                put("userId", getPersonalData().id)
                put("groupId", it.id)
            }

            viewModel.loadSignInInfo(params)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityCircleSignInSettingBinding.inflate(layoutInflater)
        setContentView(binding.root)
        applyStatusBarPadding(binding.g)

        observeViewModel()
        setClickListeners()
        initView()
        initData()
    }
}
