/*
 * Shows the intimacy between the signed-in user and another user: both avatars, the other user's
 * intimacy level and two privilege lists. onCreate inflates the binding, then initData fills the
 * header from the "other_info" extra and the stored personal profile, and then initView fills both
 * lists and wires the back button.
 */
package com.torteren.secondmoveliveproject.activity

import app.adapter.IntimacyPrivilegeAdapter
import android.annotation.SuppressLint
import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager
import com.torteren.secondmoveliveproject.base.BaseActivityNew
import com.torteren.secondmoveliveproject.bean.UserInfoBean
import com.torteren.secondmoveliveproject.utils.ImageLoader
import com.torteren.secondmoveliveproject.utils.helper.IntimacyLevelHelper
import com.torteren.secondmoveliveproject.utils.helper.UserInfoHelper
import databinding.ActivityIntimacyGuideBinding

class IntimacyGuideAct : BaseActivityNew() {
    private var otherInfo: UserInfoBean.DataBean? = null
    private lateinit var binding :ActivityIntimacyGuideBinding

    /**
     * Both adapters are created on first access in initView.
     */
    private val goddessAdapter by lazy { IntimacyPrivilegeAdapter()}
    private val adapter by lazy { IntimacyPrivilegeAdapter()}
    fun initData() {
        val intentInfo = intent.getSerializableExtra("other_info")
        if (intentInfo != null) {

            // This cast throws ClassCastException if the extra is a Serializable of another type.
            otherInfo = intentInfo as UserInfoBean.DataBean?
        }
        otherInfo?.let {
            ImageLoader.loader.load(it.pic,binding.ivAvatarRight)
            // Example: a diaIntimacyLevel of 3 shows "lv3". Without the extra, the right avatar
            // and this text keep their layout defaults.
            binding.tvIntimacyLevel.text = "lv"+it.diaIntimacyLevel
        }

        // When this returns null, the left avatar is not loaded.
        UserInfoHelper.getMinePersonalBean(this)?.let {
            ImageLoader.loader.load(it.data.pic,binding.ivAvatarLeft)
        }
    }

    @SuppressLint("NotifyDataSetChanged")
    fun initView() {
        binding.rvGoddessIntimacy.layoutManager = LinearLayoutManager(this)
        binding.rvGoddessIntimacy.adapter = goddessAdapter
        goddessAdapter.setList(IntimacyLevelHelper.getGoddessIntimacyLevels())
        goddessAdapter.notifyDataSetChanged()


        binding.rvManIntimacy.layoutManager = LinearLayoutManager(this)
        binding.rvManIntimacy.adapter = adapter
       adapter.setList(IntimacyLevelHelper.getManIntimacyLevels())
        adapter.notifyDataSetChanged()

        binding.ivBack.setOnClickListener {
            finish()
        }
    }

    public override fun  onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityIntimacyGuideBinding.inflate(layoutInflater)
        setContentView(binding.root)
        setTransparentStatusBar(true)
        initData()
        initView()
    }
}
