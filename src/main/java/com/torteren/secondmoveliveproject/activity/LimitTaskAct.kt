/*
 * Shows a list of limited-time tasks, lets the user act on each one, and reports the accumulated
 * time for the first task. onCreate registers the sign-in observer, then initView sets up the list
 * and starts loadUserTasks. That request fills the adapter and, when there is at least one task,
 * chains into loadTaskProgress for the first task's duration. Tapping a row opens a screen chosen
 * by the task's jump type when the task is incomplete. A completed but unclaimed task is sent to
 * claimTask instead, which reloads the list on success. Every request shows the loading indicator
 * first and dismisses it in its callbacks, except that loadUserTasks leaves the indicator up for
 * loadTaskProgress to close when tasks exist.
 */
package com.torteren.secondmoveliveproject.activity

import android.annotation.SuppressLint
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.view.Window
import android.widget.TextView
import androidx.lifecycle.LiveData
import androidx.recyclerview.widget.LinearLayoutManager
import app.adapter.TaskAdapter
import com.google.gson.Gson
import com.torteren.secondmoveliveproject.activity.dongtai.ReleaseDynamicNewActivity
import com.torteren.secondmoveliveproject.activity.home.WebViewActivity
import com.torteren.secondmoveliveproject.activity.mine.EditDataActivity
import com.torteren.secondmoveliveproject.activity.mine.RealPersonAuthActivity
import com.torteren.secondmoveliveproject.activity.mine.RechargeActivity
import com.torteren.secondmoveliveproject.activity.mine.VipNewActivity
import com.torteren.secondmoveliveproject.activity.mine.auth.ReallyAuthActivity
import com.torteren.secondmoveliveproject.base.BaseActivityNew
import com.torteren.secondmoveliveproject.bean.MineRenWuDataBean
import com.torteren.secondmoveliveproject.bean.SignInResultBean
import com.torteren.secondmoveliveproject.bean.WrapperBean
import com.torteren.secondmoveliveproject.dialog.CommonDialog
import com.torteren.secondmoveliveproject.dialog.SignResultDialog
import com.torteren.secondmoveliveproject.utils.MainThreadUtils
import com.torteren.secondmoveliveproject.utils.helper.ActivityHelper
import com.tencent.RxRetrofitHttp.EasyHttp
import com.tencent.RxRetrofitHttp.api.BaseNetWorkAllApi
import com.tencent.RxRetrofitHttp.callback.SimpleCallBack
import com.tencent.RxRetrofitHttp.exception.ApiException
import com.yuban.ybapp.R
import databinding.ActivityLimitTaskBinding
import org.json.JSONObject
import app.viewmodel.SignInPresenter
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemChildClickListener

/**
 * Holds the view binding, the task adapter and the sign-in presenter. All three are created on
 * first use during onCreate.
 */
class LimitTaskAct : BaseActivityNew() {
    /**
     * Lazily inflated the first time setContentView(binding.root) reads it, so it must not be
     * touched before onCreate.
     */
    private val binding by lazy { ActivityLimitTaskBinding.inflate(layoutInflater) }
    private val taskAdapter by lazy { TaskAdapter() }
    /**
     * Assigned only in observeSignIn. Reading it before onCreate runs throws
     * UninitializedPropertyAccessException.
     */
    lateinit var signInViewModel: SignInPresenter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        setTransparentStatusBar(true)
        observeSignIn()

        initView()
    }

    private fun observeSignIn() {
        signInViewModel = SignInPresenter()
        var data: LiveData<WrapperBean<SignInResultBean>> = signInViewModel.signInResult()
        // The observer is bound to this activity's lifecycle, so results are delivered only while
        // the screen is started. Code 0 shows the result dialog and any other code toasts msg. A
        // code-0 result with null data throws at the !!.
        data!!.observe(this) { beans ->
            dismissLoading()
            if (beans.code == 0) {
                val bean: SignInResultBean = beans.data!!
                val dialog = SignResultDialog(this, bean);
                dialog.dialog.show()

            } else {
                MainThreadUtils.showToastOnMainThread(beans.msg)
            }

        }
    }

    private fun initView() {
        binding.btnBack.setOnClickListener { finish() }

        binding.btnRule.apply {
            // TextUtils.equals treats a null userType as different from "1", so in that case the
            // rule button stays visible.
            visibility = if (TextUtils.equals(ActivityHelper.getInstance().userType, "1")
            ) View.GONE else View.VISIBLE
            setOnClickListener { loadRule() }
        }

        binding.rvTasks.layoutManager = LinearLayoutManager(this)
        binding.rvTasks.adapter = taskAdapter
        // Only taps on the tv_itemOnclick child reach the listener below; taps elsewhere on the
        // row are ignored.
        taskAdapter.addChildClickViewIds(R.id.tv_itemOnclick)
        taskAdapter.setOnItemChildClickListener(object : OnItemChildClickListener {
            override fun onItemChildClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
                if (view.id == R.id.tv_itemOnclick){

                    val item = taskAdapter.data.get(position)!!
                    // The row's state picks the action. isCompleted 0 navigates by jumpType, and a
                    // null or unknown jumpType does nothing. isCompleted 1 with isReceived 0
                    // claims the reward. Any other combination, such as an already received task,
                    // does nothing.
                    if (item.isCompleted == 0) {

                        item.jumpType?.let { type ->
                            when (type) {
                                "real_auth" -> startActivity(
                                    Intent(
                                        this@LimitTaskAct,
                                        RealPersonAuthActivity::class.java
                                    )
                                )

                                "identity_auth" -> startActivity(
                                    Intent(
                                        this@LimitTaskAct,
                                        ReallyAuthActivity::class.java
                                    )
                                )

                                "recharge" -> startActivity(
                                    Intent(
                                        this@LimitTaskAct,
                                        RechargeActivity::class.java
                                    )
                                )

                                "profile" -> startActivity(
                                    Intent(
                                        this@LimitTaskAct,
                                        EditDataActivity::class.java
                                    )
                                )

                                "h5" -> {
                                    val intent = Intent(
                                        this@LimitTaskAct,
                                        WebViewActivity::class.java
                                    )
                                    // WebViewActivity reads the page address from "url" and the
                                    // header text from "title".
                                    intent.putExtra("url", item.jumpUrl)
                                    intent.putExtra("title", item.taskName)
                                    startActivity(intent)
                                }

                                "vip" -> startActivity(Intent(this@LimitTaskAct, VipNewActivity::class.java))

                                "home" -> {
                                    // MainActivity receives "task"="home" and this screen
                                    // finishes, so Back does not return here. Most other jump
                                    // types leave this screen on the back stack.
                                    startActivity(
                                        Intent(
                                            this@LimitTaskAct,
                                            MainActivity::class.java
                                        )
                                            .putExtra("task", "home")
                                    )
                                    finish()
                                }

                                "message" -> {
                                    // Same as the "home" branch, but with "task"="chat".
                                    startActivity(
                                        Intent(
                                            this@LimitTaskAct,
                                            MainActivity::class.java
                                        )
                                            .putExtra("task", "chat")
                                    )
                                    finish()
                                }

                                "dynamic" -> startActivity(
                                    Intent(
                                        this@LimitTaskAct,
                                        ReleaseDynamicNewActivity::class.java
                                    )
                                )

                                else -> {}
                            }
                        }
                    } else if (item.isCompleted == 1 && item.isReceived == 0) {
                        // recordId identifies the completion record whose reward is claimed.
                        claimTask(item.recordId)
                    }
                }
            }

        })

        loadUserTasks()
    }


    private fun loadUserTasks() {
        // The indicator is closed in onError, in a failure branch, or by loadTaskProgress when the
        // list is not empty.
        showLoadingWithMessage("加载中...")

        EasyHttp.post(BaseNetWorkAllApi.APP_GET_USER_TASKS)
            .params("type", "1")
            .accessToken(true)
            .timeStamp(true)
            .execute(object : SimpleCallBack<String?>() {
                @SuppressLint("NotifyDataSetChanged")
                override fun onSuccess(t: String?) {
                    StringBuilder().append(t).append("==")
                    try {
                        // A null or malformed body throws here, and the catch closes the indicator
                        // with the list unchanged.
                        val jsonObj = JSONObject(t)
                        val code = jsonObj.getInt("code")

                        if (code == 0) {
                            // 成功，code=0
                            //使用 Gson.fromJson() 将 JSON 字符串直接转换为 MineRenWuDataBean 对象。
                            val bean: MineRenWuDataBean =
                                Gson().fromJson<MineRenWuDataBean>(t, MineRenWuDataBean::class.java)

                            // Only the limitedTask part of the response is shown; setList replaces
                            // the adapter's previous items.
                            val datas: MutableList<MineRenWuDataBean.TaskItemBean> =
                                bean.data.limitedTask
                            taskAdapter.setList(datas)
                            taskAdapter.notifyDataSetChanged()

                            // Only the first task's progress is fetched, and loading stays visible
                            // until that call returns. An empty list closes loading here and shows
                            // a zero-minute total.
                            if (taskAdapter.data.size > 0) {
                                val dataBean =
                                    taskAdapter.data[0]
                                loadTaskProgress(dataBean.taskCode)
                            } else {
                                dismissLoading()
                                binding.tvDuration.text = "当前累计时长：0分钟"
                            }
                        } else {
                            // The toast is shown before loading is dismissed; msg missing from the
                            // body throws and falls into the catch.
                            MainThreadUtils.showToastOnMainThread(jsonObj.getString("msg"))
                            dismissLoading()
                        }
                    } catch (e: Exception) {
                        e.printStackTrace()
                        dismissLoading()
                    }
                }

                override fun onError(e: ApiException?) {
                    StringBuilder().append(e!!.message).append("==")
                    dismissLoading()
                }
            })
    }

    /**
     * Reads an integer from data and shows it divided by 60 as minutes, using integer division.
     * For example, data 150 gives 2 minutes and data 59 gives 0. Zero or negative values show 0.
     */
    private fun loadTaskProgress(taskCode: String) {


        EasyHttp.get(BaseNetWorkAllApi.GET_TASK_PROGRESS)
            .params("taskCode", taskCode)
            .accessToken(true)
            .timeStamp(true)
            .execute(object : SimpleCallBack<String?>() {
                @SuppressLint("NotifyDataSetChanged", "SetTextI18n")
                override fun onSuccess(t: String?) {
                    // Dismissed before parsing, which closes the indicator left open by
                    // loadUserTasks whether or not parsing succeeds.
                    dismissLoading()
                    StringBuilder().append(t).append("==")
                    try {
                        val jsonObj = JSONObject(t)
                        val code = jsonObj.getInt("code")

                        if (code == 0) {
                            // 成功，code=0
                            val data = jsonObj.getInt("data")

                            if (data > 0) {
                                binding.tvDuration.text = "当前累计时长：" + (data / 60) + "分钟"
                            } else {
                                binding.tvDuration.text = "当前累计时长：0分钟"
                            }
                        } else {
                            MainThreadUtils.showToastOnMainThread("" + jsonObj.getString("msg"))
                        }
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }

                override fun onError(e: ApiException) {
                    dismissLoading()
                    StringBuilder().append(e.message).append("==")
                }
            })


    }

    /**
     * Fetches the config entry with key "task_limit_rule" and shows its data string in the rule
     * dialog. A non-zero code toasts msg instead.
     */
    private fun loadRule() {
        showLoadingWithMessage("加载中...")

        EasyHttp.get(BaseNetWorkAllApi.GET_CONFIG)
            .params("key", "task_limit_rule")
            .accessToken(true)
            .timeStamp(true)
            .execute(object : SimpleCallBack<String?>() {
                @SuppressLint("NotifyDataSetChanged")
                override fun onSuccess(t: String?) {
                    dismissLoading()
                    StringBuilder().append(t).append("==")
                    try {
                        val jsonObj = JSONObject(t)
                        val code = jsonObj.getInt("code")

                        if (code == 0) {
                            // 成功，code=0
                            val data = jsonObj.getString("data")

                            showRuleDialog(data)
                        } else {
                            MainThreadUtils.showToastOnMainThread("" + jsonObj.getString("msg"))
                        }
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }

                override fun onError(e: ApiException) {
                    dismissLoading()
                    StringBuilder().append(e.message).append("==")
                }
            })
    }

    /**
     * On success the whole list is reloaded so the claimed row shows its new state. loadUserTasks
     * opens its own loading indicator for that reload.
     */
    private fun claimTask(recordId: Int) {
        showLoadingWithMessage("加载中...")

        EasyHttp.get(BaseNetWorkAllApi.CLAIM_THE_TASK)
            .params("recordId", recordId.toString())
            .accessToken(true)
            .timeStamp(true)
            .execute(object : SimpleCallBack<String?>() {
                override fun onSuccess(t: String?) {
                    // Closed before the reload starts, so the indicator from this call never
                    // overlaps the one from loadUserTasks.
                    dismissLoading()
                    StringBuilder().append(t).append("==")
                    try {
                        val jsonObj = JSONObject(t)
                        val code = jsonObj.getInt("code")

                        if (code == 0) {
                            // 成功，code=0
                            loadUserTasks()
                        } else {
                            MainThreadUtils.showToastOnMainThread(jsonObj.getString("msg"))
                        }
                    } catch (e: Exception) {
                        e.printStackTrace()

                    }
                }

                override fun onError(e: ApiException) {
                    StringBuilder().append(e.message).append("==")
                    dismissLoading()
                }
            })
    }

    /**
     * Builds a non-cancelable dialog, so only the tv_btn button closes it. requestWindowFeature
     * has to run before setContentView, because Android rejects window features once content is
     * added.
     */
    private fun showRuleDialog(text: String) {
        val dialog = CommonDialog(this, R.style.MyDialog)
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.setContentView(R.layout.dialog_rule_layout)
        dialog.setCancelable(false)

        // The !! lookups throw if dialog_rule_layout lacks any of these ids.
        val tvTitle = dialog.findViewById<TextView>(R.id.tv_dialog_title)!!
        tvTitle.text = "限时任务规则"
        val tvContent = dialog.findViewById<TextView>(R.id.tv_dialog_content)!!
        tvContent.text = text
        val tvConfirm = dialog.findViewById<TextView>(R.id.tv_btn)!!
        tvConfirm.setOnClickListener { dialog.dismiss() }

        dialog.show()
    }

}
