/*
 * Shows the intimacy level between the signed-in user and another user passed in the serializable
 * "other_info" extra. For the other user it shows the avatar, level, current points, points still
 * needed and a progress bar toward the next level. The left avatar comes from UserInfoHelper's
 * stored profile. The level table from IntimacyLevelHelper is listed below these. Tapping the
 * level opens IntimacyGuideAct with the same extra.
 */
package com.torteren.secondmoveliveproject.activity

import android.content.Intent
import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager
import app.adapter.PrivilegeAdapter
import com.torteren.secondmoveliveproject.base.BaseActivityNew
import com.torteren.secondmoveliveproject.bean.UserInfoBean
import com.torteren.secondmoveliveproject.utils.ImageLoader
import com.torteren.secondmoveliveproject.utils.helper.IntimacyLevelHelper
import com.torteren.secondmoveliveproject.utils.helper.UserInfoHelper
import databinding.ActivityRelationLevelRuleBinding

class RelationLevelRuleActivity : BaseActivityNew() {

    private lateinit var binding: ActivityRelationLevelRuleBinding
    private lateinit var levelAdapter: PrivilegeAdapter
    private var otherUserInfo: UserInfoBean.DataBean? = null
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityRelationLevelRuleBinding.inflate(layoutInflater)
        setContentView(binding.root)
        applyStatusBarPadding(binding.titleBar)

        // Becomes null when the extra is missing, and initData then skips the other user's
        // section.
        otherUserInfo =
            intent.getSerializableExtra("other_info") as UserInfoBean.DataBean?

        bindClickListeners()
        initView()
        initData()
    }

    private fun bindClickListeners() {
        binding.btnBack.setOnClickListener {
            finish()
        }
    }

    private fun initView() {
        val levelList = IntimacyLevelHelper.getLevelList()
        levelAdapter = PrivilegeAdapter(this, levelList)
        binding.rvLevels.adapter = levelAdapter
        binding.rvLevels.layoutManager = LinearLayoutManager(this)

        binding.tvLevel.setOnClickListener {
            startActivity(Intent(this, IntimacyGuideAct::class.java).apply {
                putExtra("other_info", otherUserInfo)
            })
        }
    }

    private fun initData() {
        otherUserInfo?.let {

            ImageLoader.load(it.pic, binding.ivAvatarRight)

            binding.tvLevel.text = "lv${it.diaIntimacyLevel}"

            // A null or empty diaIntimacy counts as 0, and a non-numeric string throws
            // NumberFormatException. For example, "30" with diaIntimacyNext 100 shows
            // "30（还需70可升级）" and a bar at 30 of 100.
            val current = it.diaIntimacy.orEmpty().let { value ->
                if (value.isEmpty()) 0 else value.toInt()
            }

            val remain = it.diaIntimacyNext - current
            binding.tvIntimacyText.text = "${current}（还需${remain}可升级）"
            binding.tvIntimacyNext.text = "${it.diaIntimacyNext}"
            binding.progressIntimacy.max = it.diaIntimacyNext
            binding.progressIntimacy.progress = current
        }

        UserInfoHelper.getPersonalBean(this)?.let {
            val userIcon = it.data.pic
            ImageLoader.load(userIcon, binding.ivAvatarLeft)
        }

    }

}
