/*
 * Loads the join requests of the group passed in and lets the owner answer them. Each response is
 * read twice: Gson turns the "data" array into the adapter's beans, and a raw JSON pass fills
 * requestIds and userIds, so row i of the adapter, requestIds[i] and userIds[i] all come from the
 * same array element. Accepting, rejecting and opening a profile all look up those lists by
 * adapter position. After a successful answer the whole list is fetched again, which rebuilds all
 * three lists together.
 */
package com.torteren.secondmoveliveproject.activity.group

import android.annotation.SuppressLint
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.group.adapter.JoinRequestAdapter
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.tencent.RxRetrofitHttp.EasyHttp
import com.tencent.RxRetrofitHttp.api.BaseNetWorkAllApi
import com.tencent.RxRetrofitHttp.callback.SimpleCallBack
import com.tencent.RxRetrofitHttp.exception.ApiException
import com.torteren.secondmoveliveproject.bean.group.GroupInfoBean
import com.torteren.secondmoveliveproject.bean.group.JoinGroupCheckBean
import com.yuban.ybapp.R
import org.json.JSONArray
import org.json.JSONObject

/**
 * "入群审核" (GroupSettingActivity's check-join row, extra "data" = the GroupInfoBean): the
 * group's join requests from GROUP_JOIN_CHECK_LIST; pending ones (state 1) can be accepted or
 * rejected (GROUP_JOIN_CHECK state 2/3), after which the list reloads. Avatars open the profile.
 */
class GroupCheckJoinActivity : AppCompatActivity() {

    /**
     * Null when the "data" extra is missing; loadRequests then shows the empty state without a
     * request.
     */
    var groupInfo: GroupInfoBean? = null
    lateinit var adapter: JoinRequestAdapter
    lateinit var recyclerView: RecyclerView
    lateinit var emptyText: TextView

    /** Request ids and applicant user ids, by row (the adapter's beans carry nick, pic, state). */
    val requestIds = ArrayList<String>()
    val userIds = ArrayList<String>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_group_check_join)
        groupInfo = intent.getSerializableExtra("data") as GroupInfoBean?
        findViewById<View>(R.id.backButton)?.setOnClickListener { finish() }
        // The !! throws at startup if the layout has no view with this id; later code then uses
        // the view without checks.
        recyclerView = findViewById<RecyclerView>(R.id.recyclerView)!!
        emptyText = findViewById<TextView>(R.id.emptyText)!!
        adapter = JoinRequestAdapter(this)
        adapter.listener = object : JoinRequestAdapter.JoinRequestListener {
            // The position is the adapter row, which indexes requestIds in answer.
            override fun onAcceptClick(item: JoinGroupCheckBean, position: Int) = answer(position, 2)
            override fun onRejectClick(item: JoinGroupCheckBean, position: Int) = answer(position, 3)
            override fun onAvatarClick(item: JoinGroupCheckBean, position: Int) {
                // getOrNull ignores a position past the end of userIds, so a click during a reload
                // cannot throw.
                val userId = userIds.getOrNull(position) ?: return
                startActivity(
                    Intent().setClassName(this@GroupCheckJoinActivity, PROFILE_SCREEN)
                        .putExtra("userid", userId)
                        .putExtra("isSelfOrOther", "other")
                )
            }
        }
        recyclerView.layoutManager = LinearLayoutManager(this)
        recyclerView.adapter = adapter
        loadRequests()
    }

    /** Loads the requests of the group; without a group there is nothing to show. */
    fun loadRequests() {
        // Without a group, showList gets an empty list, which shows emptyText and clears both id
        // lists.
        val group = groupInfo ?: return showList(arrayListOf())
        EasyHttp.post(BaseNetWorkAllApi.GROUP_JOIN_CHECK_LIST)
            .params("groupId", group.id.toString())
            .accessToken(true)
            .timeStamp(true)
            .execute(object : SimpleCallBack<String>() {
                override fun onError(e: ApiException) {
                    toast("获取数据失败")
                }

                override fun onSuccess(data: String) {
                    val json = JSONObject(data)
                    // A response with no "code" reads as -1 and counts as a failure; toast shows
                    // nothing when "msg" is missing or empty.
                    if (json.optInt("code", -1) != 0) {
                        toast(json.optString("msg"))
                        return
                    }
                    // A missing or non-array "data" becomes an empty array, so the screen shows
                    // the empty state instead of failing.
                    val array = json.optJSONArray("data") ?: JSONArray()
                    val list: ArrayList<JoinGroupCheckBean> =
                        Gson().fromJson(array.toString(), object : TypeToken<ArrayList<JoinGroupCheckBean>>() {}.type)
                    requestIds.clear()
                    userIds.clear()
                    // The loop runs over the same array that Gson parsed, so the id lists have as
                    // many entries as the adapter. For example, with 3 requests, accepting row 1
                    // posts requestIds[1].
                    for (i in 0 until array.length()) {
                        val o = array.optJSONObject(i)
                        // optString turns a numeric id into text (42 becomes "42") and gives ""
                        // for a missing key, so every element adds exactly one entry.
                        requestIds.add(o?.optString("id") ?: "")
                        userIds.add(o?.optString("userId") ?: "")
                    }
                    showList(list)
                }
            })
    }

    @SuppressLint("NotifyDataSetChanged")
    private fun showList(list: ArrayList<JoinGroupCheckBean>) {
        // The empty path may come from loadRequests without a group, where the id lists were never
        // rebuilt, so they are cleared here to match the empty adapter.
        if (list.isEmpty()) {
            requestIds.clear()
            userIds.clear()
        }
        adapter.items.clear()
        adapter.items.addAll(list)
        // The whole list is replaced, so every row is redrawn.
        adapter.notifyDataSetChanged()
        emptyText.visibility = if (list.isEmpty()) View.VISIBLE else View.GONE
    }

    /** Accepts (2) or rejects (3) the request of row position, then reloads. */
    fun answer(position: Int, state: Int) {
        // A position outside requestIds sends nothing.
        val id = requestIds.getOrNull(position) ?: return
        EasyHttp.post(BaseNetWorkAllApi.GROUP_JOIN_CHECK)
            .params("id", id)
            .params("state", state.toString())
            .accessToken(true)
            .timeStamp(true)
            .execute(object : SimpleCallBack<String>() {
                override fun onError(e: ApiException) {
                    toast("操作失败")
                }

                override fun onSuccess(data: String) {
                    val json = JSONObject(data)
                    if (json.optInt("code", -1) == 0) {
                        toast(if (state == 2) "已通过" else "已拒绝")
                        // Reloading brings in the request's new state and realigns the id lists
                        // with the rows.
                        loadRequests()
                    } else {
                        toast(json.optString("msg"))
                    }
                }
            })
    }

    private fun toast(msg: String?) {
        // Null or empty messages are dropped, so a failure response without "msg" stays silent.
        if (!msg.isNullOrEmpty()) Toast.makeText(this, msg, Toast.LENGTH_SHORT).show()
    }

    companion object {
        /**
         * Opened by class name with the extras "userid" and "isSelfOrOther" = "other".
         */
        private const val PROFILE_SCREEN = "com.torteren.secondmoveliveproject.activity.PersonalDetailsActivity"
    }
}
