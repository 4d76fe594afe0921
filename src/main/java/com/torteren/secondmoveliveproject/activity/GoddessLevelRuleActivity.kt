/*
 * Shows two rule sections fetched from the server and two local level lists, one for men and one
 * for goddesses. onCreate inflates the view binding first, because every other method writes to
 * it. It then wires the back button, starts the rules request through initView, and fills the two
 * lists in initData. The request runs asynchronously, so the lists are usually drawn before the
 * rules arrive; the callback only fills and toggles the rule layouts and never touches the lists.
 */
package com.torteren.secondmoveliveproject.activity

import app.adapter.LabelAdapter
import android.annotation.SuppressLint
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.torteren.secondmoveliveproject.base.BaseActivityNew
import com.torteren.secondmoveliveproject.bean.UserInfoBean
import com.torteren.secondmoveliveproject.utils.MainThreadUtils
import com.torteren.secondmoveliveproject.utils.helper.IntimacyLevelHelper
import com.tencent.RxRetrofitHttp.EasyHttp
import com.tencent.RxRetrofitHttp.api.BaseNetWorkAllApi
import com.tencent.RxRetrofitHttp.callback.SimpleCallBack
import com.tencent.RxRetrofitHttp.exception.ApiException
import databinding.ActivityGoddessLevelRuleBinding as PayResult
import org.json.JSONObject

class GoddessLevelRuleActivity : BaseActivityNew() {

    /**
     * Assigned in onCreate before any other method runs and read later by the network callback, so
     * it must be initialized before loadRules is called.
     */
    private lateinit var binding: PayResult
    private lateinit var adapter: LabelAdapter
    private lateinit var adapterGoddess: LabelAdapter
    /**
     * Filled from the "other_info" intent extra when one is present, otherwise stays null.
     */
    private var otherInfo: UserInfoBean.DataBean? = null

    /**
     * Posts a request with access token and timestamp, and shows a loading dialog that both
     * callbacks dismiss. On code 0 it parses the data object and shows each section only when both
     * its title and body are non-empty; any other code shows the server's msg as a toast.
     */
    fun loadRules() {
        showLoadingWithMessage("加载中...")
        EasyHttp.post(BaseNetWorkAllApi.GET_RULES)
            .accessToken(true)
            .timeStamp(true)
            .execute(object : SimpleCallBack<String>() {
                @SuppressLint("SetTextI18n")
                override fun onSuccess(s: String) {
                    dismissLoading()
                    StringBuilder().append(s).append("==")
                    try {
                        // getInt and getString throw when a key is missing. A reply without
                        // levelRuleTitle therefore skips the score section too and ends in the
                        // catch below, leaving both layouts with their current visibility.
                        val jsonObject = JSONObject(s)
                        val resultCode = jsonObject.getInt("code")
                        if (resultCode == 0) {
                            val jsonData = jsonObject.getString("data")
                            val dataJson = JSONObject(jsonData)
                            val levelRuleTitle = dataJson.getString("levelRuleTitle")
                            val levelRules = dataJson.getString("levelRules")
                            // Example: a title "Level rules" with an empty levelRules body hides
                            // the whole level section, even though the title exists.
                            if (!TextUtils.isEmpty(levelRuleTitle) && !TextUtils.isEmpty(levelRules)) {
                                binding.tvLevelRuleTitle.text = levelRuleTitle
                                binding.tvLevelRules.text = levelRules
                                binding.layoutLevelRules.visibility = View.VISIBLE
                            } else {
                                binding.layoutLevelRules.visibility = View.GONE
                            }
                            val scoreRuleTitle = dataJson.getString("scoreRuleTitle")
                            val scoreRules = dataJson.getString("scoreRules")
                            if (!TextUtils.isEmpty(scoreRuleTitle) && !TextUtils.isEmpty(scoreRules)) {
                                binding.tvScoreRuleTitle.text = scoreRuleTitle
                                binding.tvScoreRules.text = scoreRules
                                binding.layoutScoreRules.visibility = View.VISIBLE
                            } else {
                                binding.layoutScoreRules.visibility = View.GONE
                            }
                        } else {
                            val msg = jsonObject.getString("msg")
                            MainThreadUtils.showToastOnMainThread("" + msg)
                        }
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }

                // Only the dialog is dismissed here; the rule layouts keep their current
                // visibility and no message is shown.
                override fun onError(e: ApiException) {
                    StringBuilder().append(e.message).append("==")
                    dismissLoading()
                }
            })
    }

    fun bindListeners() {
        binding.ivBack.setOnClickListener {
            finish()
        }
    }

    /**
     * Both lists use the same adapter class with a vertical LinearLayoutManager each, and differ
     * only in the item list and the boolean flag passed in.
     */
    fun initData() {
        val manLevels = IntimacyLevelHelper.getManLevelList()
        adapter = LabelAdapter(this, manLevels, false)
        binding.rvManLevel.adapter = adapter
        binding.rvManLevel.layoutManager = LinearLayoutManager(this)
        
        val goddessLevels = IntimacyLevelHelper.getGoddessLevelList()
        adapterGoddess = LabelAdapter(this, goddessLevels, true)
        binding.rvGoddessLevel.adapter = adapterGoddess
        binding.rvGoddessLevel.layoutManager = LinearLayoutManager(this)
    }

    fun initView() {
        loadRules()
    }

    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = PayResult.inflate(layoutInflater)
        setContentView(binding.root)
        applyStatusBarPadding(binding.titleBar)
        val intentInfo = intent.getSerializableExtra("other_info")
        if (intentInfo != null) {
            otherInfo = intentInfo as UserInfoBean.DataBean?
        }
        bindListeners()
        initView()
        initData()
    }
}
