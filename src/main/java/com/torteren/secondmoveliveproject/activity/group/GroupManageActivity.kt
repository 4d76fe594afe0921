/*
 * Shows three group flags as switches and saves them. load fetches the flags of the group passed
 * in and sets each switch on only when its value is 1. save posts all three switches as "1"/"0",
 * whatever they show at that moment. So if load failed, the layout's default switch states are
 * sent. A successful save closes the screen.
 */
package com.torteren.secondmoveliveproject.activity.group

import android.os.Bundle
import android.view.View
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.SwitchCompat
import com.tencent.RxRetrofitHttp.EasyHttp
import com.tencent.RxRetrofitHttp.api.BaseNetWorkAllApi
import com.tencent.RxRetrofitHttp.callback.SimpleCallBack
import com.tencent.RxRetrofitHttp.exception.ApiException
import com.torteren.secondmoveliveproject.bean.group.GroupInfoBean
import com.yuban.ybapp.R
import org.json.JSONObject

/**
 * "群管理" (GroupSettingActivity's manage row, extra "data" = the GroupInfoBean): the group's
 * switches — joins need approval (then requests wait in GroupCheckJoinActivity), all muted,
 * members may invite — read from GROUP_MANAGE_INFO and saved with GROUP_MANAGE_SAVE ("修改成功").
 */
class GroupManageActivity : AppCompatActivity() {

    var groupInfo: GroupInfoBean? = null
    lateinit var switchCheckJoin: SwitchCompat
    lateinit var switchMuteAll: SwitchCompat
    lateinit var switchAllowInvite: SwitchCompat

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_group_manage)
        // Null when the "data" extra is missing; both load and save then return without a request,
        // and the switches keep their layout defaults.
        groupInfo = intent.getSerializableExtra("data") as GroupInfoBean?
        switchCheckJoin = findViewById<SwitchCompat>(R.id.switchCheckJoin)!!
        switchMuteAll = findViewById<SwitchCompat>(R.id.switchMuteAll)!!
        switchAllowInvite = findViewById<SwitchCompat>(R.id.switchAllowInvite)!!
        findViewById<View>(R.id.backButton)?.setOnClickListener { finish() }
        findViewById<View>(R.id.tvSave)?.setOnClickListener { save() }
        load()
    }

    fun load() {
        val group = groupInfo ?: return
        EasyHttp.post(BaseNetWorkAllApi.GROUP_MANAGE_INFO)
            .params("groupId", group.id.toString())
            .accessToken(true)
            .timeStamp(true)
            .execute(object : SimpleCallBack<String>() {
                override fun onError(e: ApiException) {
                    toast("获取数据失败")
                }

                override fun onSuccess(data: String) {
                    val json = JSONObject(data)
                    val d = json.optJSONObject("data")
                    // A missing "code" reads as -1. A missing "data" object is treated as a
                    // failure too, so the switches are left unchanged.
                    if (json.optInt("code", -1) != 0 || d == null) {
                        toast(json.optString("msg"))
                        return
                    }
                    // optInt gives 0 for a missing or non-numeric value, so only an exact 1 turns
                    // a switch on; 2 or absent leaves it off.
                    switchCheckJoin.isChecked = d.optInt("checkJoin") == 1
                    switchMuteAll.isChecked = d.optInt("muteAll") == 1
                    switchAllowInvite.isChecked = d.optInt("allowInvite") == 1
                }
            })
    }

    fun save() {
        // Without a group the tap does nothing, with no message.
        val group = groupInfo ?: return
        EasyHttp.post(BaseNetWorkAllApi.GROUP_MANAGE_SAVE)
            .params("groupId", group.id.toString())
            .params("checkJoin", if (switchCheckJoin.isChecked) "1" else "0")
            .params("muteAll", if (switchMuteAll.isChecked) "1" else "0")
            .params("allowInvite", if (switchAllowInvite.isChecked) "1" else "0")
            .accessToken(true)
            .timeStamp(true)
            .execute(object : SimpleCallBack<String>() {
                override fun onError(e: ApiException) {
                    toast("修改失败")
                }

                override fun onSuccess(data: String) {
                    val json = JSONObject(data)
                    if (json.optInt("code", -1) == 0) {
                        toast("修改成功")
                        // The screen closes only on success; on failure it stays open with the
                        // user's switch positions, so they can save again.
                        finish()
                    } else {
                        toast(json.optString("msg"))
                    }
                }
            })
    }

    /**
     * Null or empty messages are skipped, so a failure without "msg" shows no toast.
     */
    private fun toast(msg: String?) {
        if (!msg.isNullOrEmpty()) Toast.makeText(this, msg, Toast.LENGTH_SHORT).show()
    }
}
