package com.torteren.secondmoveliveproject.activity.circle

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import com.yuban.ybapp.R
import java.io.Serializable

/**
 * The circle owner's settings menu (CircleDetailActivity's settings button, extra "data" = the
 * circle). Each row opens one owner screen with the same "data" extra: management
 * (CircleManageActivity), profile (CircleModifyProfileNewActivity), WeChat id
 * (CircleWChatSetActivity), sign-in task (CircleSignInSettingActivity), greeting
 * (CircleGreetingActivity) and orders (CircleOrderActivity).
 */
class CircleDetailSettingActivity : AppCompatActivity() {

    /** The circle as passed in; handed on unchanged. */
    var circle: Serializable? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_circle_detail_setting)
        circle = intent.getSerializableExtra("data")
        findViewById<View>(R.id.backButton)?.setOnClickListener { finish() }
        bind(R.id.tvManage, "CircleManageActivity")
        bind(R.id.tvModifyProfile, "CircleModifyProfileNewActivity")
        bind(R.id.tvWechatSet, "CircleWChatSetActivity")
        bind(R.id.tvSignInSet, "CircleSignInSettingActivity")
        bind(R.id.tvGreeting, "CircleGreetingActivity")
        bind(R.id.tvOrder, "CircleOrderActivity")
    }

    private fun bind(id: Int, screen: String) {
        findViewById<View>(id)?.setOnClickListener { open(screen) }
    }

    /** Opens the owner screen of this package named screen with the circle. */
    fun open(screen: String) {
        val intent = Intent().setClassName(this, "$PACKAGE.$screen")
        intent.putExtra("data", circle)
        startActivity(intent)
    }

    companion object {
        private const val PACKAGE = "com.torteren.secondmoveliveproject.activity.circle"
    }
}
