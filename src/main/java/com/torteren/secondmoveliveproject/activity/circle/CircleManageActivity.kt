/*
 * Shows and edits the settings of one circle, read from a CircleBean passed as the "data" extra.
 * Every switch and picker changes that one bean in place, shows a loading state and sends the
 * whole bean through viewModel.updateCircle. A single observer handles each result: on success it
 * posts CircleInfoChangeEvent, on failure it undoes the switch recorded in pendingAction, and
 * either way it redraws the four switch images. The activity also listens for
 * CircleInfoChangeEvent to refresh the join-type label, registering with EventBus in onCreate and
 * unregistering in onDestroy. Other rows open sibling screens and pass them the same bean as
 * "data".
 */
package com.torteren.secondmoveliveproject.activity.circle

import android.annotation.SuppressLint
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.lifecycle.Observer
import com.torteren.secondmoveliveproject.base.BaseActivityNew
import com.torteren.secondmoveliveproject.bean.circle.CircleBean
import com.torteren.secondmoveliveproject.bean.circle.CircleInfoChangeEvent
import com.torteren.secondmoveliveproject.utils.MainThreadUtils
import com.yuban.ybapp.R
import databinding.ActivityCircleManageBinding
import dialog.OptionPickerDialog
import com.torteren.secondmoveliveproject.dialog.PricePickerDialog
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import viewmodel.CircleViewModel

/**
 * 圈子管理
 */
class CircleManageActivity : BaseActivityNew() {
    lateinit var binding: ActivityCircleManageBinding
    lateinit var viewModel: CircleViewModel
    /**
     * Stays null until initData finds the "data" extra. Every click handler and result callback
     * dereferences it with !!, so they throw if the activity was started without that extra.
     */
    var circleBean: CircleBean? = null
    /**
     * Records which switch the last toggle touched, so a failed update can undo it: 1 share, 2
     * explicit, 3 online look, 4 sign look. Only the switch handlers set it, and each update
     * result clears it.
     */
    var pendingAction = -1

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityCircleManageBinding.inflate(layoutInflater)
        setContentView(binding.root)
        applyStatusBarPadding(binding.statusBarView)
        EventBus.getDefault().register(this)
        observeViewModel()
        bindClickListeners()
        initView()
        initData()
    }

    fun bindClickListeners() {
        binding.backButton.setOnClickListener { finish() }
        binding.noticeItem.setOnClickListener { // 公告
            startActivity(Intent(this, CircleNoticeActivity::class.java).putExtra("data", circleBean))
        }
        // Share and explicit switch between 1 and 2, while online look and sign look switch
        // between 1 and 0. In all four cases, only the value 1 draws the open image.
        binding.shareSwitch.setOnClickListener { // 圈子分享
            pendingAction = 1
            // Example: an isShare of 1 becomes 2 here. If the update fails, the observer applies
            // the same flip and restores 1. Any value other than 1, including 0, becomes 1.
            circleBean!!.isShare = if (circleBean!!.isShare == 1) 2 else 1
            showLoading()
            viewModel.updateCircle(circleBean!!)
        }
        binding.explicitSwitch.setOnClickListener {
            pendingAction = 2
            circleBean!!.isExplicit = if (circleBean!!.isExplicit == 1) 2 else 1
            showLoading()
            viewModel.updateCircle(circleBean!!)
        }
        binding.onlineLookSwitch.setOnClickListener {
            pendingAction = 3
            // An unset 0 turns on with the first tap. Failure flips it back to 0.
            circleBean!!.isOnlineLook = if (circleBean!!.isOnlineLook == 1) 0 else 1
            showLoading()
            viewModel.updateCircle(circleBean!!)
        }
        binding.signLookSwitch.setOnClickListener {
            pendingAction = 4
            circleBean!!.isSignLook = if (circleBean!!.isSignLook == 1) 0 else 1
            showLoading()
            viewModel.updateCircle(circleBean!!)
        }
        // The join mode, release permission, guard and greeting rows only open another screen with
        // the current bean. They send no update from this activity.
        binding.joinModeItem.setOnClickListener { // 加入方式
            startActivity(
                Intent(this, CircleJoinModelActivity::class.java).putExtra(
                    "data",
                    circleBean
                )
            )
        }
        binding.releasePermissionsItem.setOnClickListener { //发布权限设置
            startActivity(
                Intent(this, CircleReleasePermissionsActivity::class.java).putExtra(
                    "data",
                    circleBean
                )
            )
        }
        binding.guardModifyItem.setOnClickListener { // 守护人设置
            startActivity(
                Intent(this, CircleGuardModifyActivity::class.java).putExtra(
                    "data",
                    circleBean
                )
            )
        }
        binding.cityChatTypeItem.setOnClickListener { //城市广场
            showCityChatTypeDialog()
        }
        binding.cityChatDisplayItem.setOnClickListener { // 城市达人展示样式
            showCityChatDialog()
        }
        binding.chatLugDisplayItem.setOnClickListener { // 聊搭子展示样式
            showChatLugDialog()
        }
        binding.greetingItem.setOnClickListener { // 打招呼设置
            startActivity(Intent(this, CircleGreetingActivity::class.java).putExtra("data", circleBean))
        }
    }

    fun initView() {}

    @SuppressLint("SetTextI18n")
    fun initData() {
        // Without the extra, no label or switch is drawn and circleBean stays null. The cast
        // throws if the extra is a Serializable of some other type.
        val serializableExtra = intent.getSerializableExtra("data")
        if (serializableExtra != null) {
            circleBean = serializableExtra as CircleBean
            // An isMoney of 2 is shown as paid joining, and any other value as free. messageEvent
            // repeats this same rule.
            if (circleBean!!.isMoney == 2) {
                binding.joinTypeText.text = "付费加入"
            } else {
                binding.joinTypeText.text = "免费加入"
            }
            if (circleBean!!.isShare == 1) {
                binding.shareSwitch.setImageResource(R.drawable.mine_switch_open)
            } else {
                binding.shareSwitch.setImageResource(R.drawable.mine_switch_close)
            }
            if (circleBean!!.isExplicit == 1) {
                binding.explicitSwitch.setImageResource(R.drawable.mine_switch_open)
            } else {
                binding.explicitSwitch.setImageResource(R.drawable.mine_switch_close)
            }
            if (circleBean!!.isOnlineLook == 1) {
                binding.onlineLookSwitch.setImageResource(R.drawable.mine_switch_open)
            } else {
                binding.onlineLookSwitch.setImageResource(R.drawable.mine_switch_close)
            }
            if (circleBean!!.isSignLook == 1) {
                binding.signLookSwitch.setImageResource(R.drawable.mine_switch_open)
            } else {
                binding.signLookSwitch.setImageResource(R.drawable.mine_switch_close)
            }
            // Only 1 and 2 have their own labels. The pickers store 3 for the "不展示" choice, which
            // falls to the else branch here.
            when (circleBean!!.displayCityChat) {
                1 -> binding.cityChatDisplayText.setText("自营达人")
                2 -> binding.cityChatDisplayText.setText("自营达人和平台达人")
                else -> binding.cityChatDisplayText.setText("不展示")
            }

            when (circleBean!!.chatLugSend) {
                1 -> binding.chatLugDisplayText.setText("自营聊搭子")
                2 -> binding.chatLugDisplayText.setText("自营聊搭子和平台聊搭子")
                else -> binding.chatLugDisplayText.setText("不展示")
            }

            // Role decides which rows appear. Any role other than 3 shows the join mode rows, role
            // 2 also shows the greeting, city chat type and chatLug rows, and role 3 hides the
            // notice rows. These calls only change visibility in one direction, so the layout's
            // defaults settle every other case.
            if (circleBean!!.role != 3) {
                binding.joinModeItem.setVisibility(View.VISIBLE)
                binding.joinModeGroupView1.setVisibility(View.VISIBLE)
                binding.joinModeGroupView2.setVisibility(View.VISIBLE)
                binding.joinModeGroupView3.setVisibility(View.VISIBLE)

            }

            if (circleBean!!.role == 2) {
                binding.greetingGroupView1.setVisibility(View.VISIBLE)
                binding.greetingGroupView2.setVisibility(View.VISIBLE)
                binding.greetingGroupView3.setVisibility(View.VISIBLE)
                binding.greetingGroupView4.setVisibility(View.VISIBLE)
                binding.greetingItem.setVisibility(View.VISIBLE)
                binding.cityChatTypeItem.setVisibility(View.VISIBLE)
                binding.chatLugDisplayItem.setVisibility(View.VISIBLE)
            }

            if (circleBean!!.role == 3) {
                binding.noticeItem.setVisibility(View.GONE)
                binding.noticeGroupView1.setVisibility(View.GONE)
                binding.noticeGroupView2.setVisibility(View.GONE)
                binding.noticeGroupView3.setVisibility(View.GONE)
            }
        }
    }

    fun observeViewModel() {
        // Created directly rather than through a ViewModelProvider, so each new instance of this
        // activity gets a fresh view model.
        viewModel = CircleViewModel()
        // Observed with this activity as lifecycle owner, so results are delivered on the main
        // thread while it is active. Every result, success or failure, ends the loading state.
        viewModel.updateResult().observe(this, Observer { circleListBeanBaseResponse ->
            dismissLoading()
            // Code 0 means success. The bean, which already holds the new value, is then
            // broadcast. Because this activity is itself subscribed, its messageEvent also
            // receives the event and reapplies the join-type label.
            if (circleListBeanBaseResponse.code == 0) {
                EventBus.getDefault().post(
                    CircleInfoChangeEvent(
                        circleBean
                    )
                )
                MainThreadUtils.showToastOnMainThread("修改成功")
            } else {
                // On failure, the handler reapplies the same flip the switch handler made, which
                // restores the previous value for the 1/2 and 1/0 pairs. Changes made through the
                // pickers leave pendingAction at -1, so the observer undoes none of them.
                if (pendingAction == 1) {
                    circleBean!!.isShare = if (circleBean!!.isShare == 1) 2 else 1
                } else if (pendingAction == 2) {
                    circleBean!!.isExplicit = if (circleBean!!.isExplicit == 1) 2 else 1
                } else if (pendingAction == 3) {
                    circleBean!!.isOnlineLook = if (circleBean!!.isOnlineLook == 1) 0 else 1
                } else if (pendingAction == 4) {
                    circleBean!!.isSignLook = if (circleBean!!.isSignLook == 1) 0 else 1
                }
                MainThreadUtils.showToastOnMainThread(circleListBeanBaseResponse.msg)
            }
            // Cleared before redrawing so that a later result cannot undo the same switch again.
            // The four images below are redrawn from the bean for every result, success or not.
            pendingAction = -1
            if (circleBean!!.isShare == 1) {
                binding.shareSwitch.setImageResource(R.drawable.mine_switch_open)
            } else {
                binding.shareSwitch.setImageResource(R.drawable.mine_switch_close)
            }
            if (circleBean!!.isExplicit == 1) {
                binding.explicitSwitch.setImageResource(R.drawable.mine_switch_open)
            } else {
                binding.explicitSwitch.setImageResource(R.drawable.mine_switch_close)
            }
            if (circleBean!!.isOnlineLook == 1) {
                binding.onlineLookSwitch.setImageResource(R.drawable.mine_switch_open)
            } else {
                binding.onlineLookSwitch.setImageResource(R.drawable.mine_switch_close)
            }

            if (circleBean!!.isSignLook == 1) {
                binding.signLookSwitch.setImageResource(R.drawable.mine_switch_open)
            } else {
                binding.signLookSwitch.setImageResource(R.drawable.mine_switch_close)
            }
        })
    }


    /**
     * 设置城市广场
     */
    fun showCityChatTypeDialog() {
        // Each choice sets cityChatType: 2 for the guard option, 1 for free and 3 for paid. Only
        // the paid choice also stores the picked price in cityChatMoney. A choice matching none of
        // the three strings sends nothing and shows no loading state.
        val pricePickerDialog = PricePickerDialog(this)
        pricePickerDialog.setTitle("")
        pricePickerDialog.setPrice()
        pricePickerDialog.setListener(object : PricePickerDialog.PricePickerListener {
            override fun onSelected(bean: String, price: String) {
                when (bean) {
                    "开通守护开启" -> {
                        showLoading()
                        circleBean!!.cityChatType = 2
                        viewModel.updateCircle(circleBean!!)
                    }

                    "免费开启" -> {
                        showLoading()
                        circleBean!!.cityChatType = 1
                        viewModel.updateCircle(circleBean!!)
                    }

                    "付费开启" -> {
                        showLoading()
                        circleBean!!.cityChatType = 3
                        circleBean!!.cityChatMoney = price
                        viewModel.updateCircle(circleBean!!)
                    }
                }
            }
        })
        pricePickerDialog.build().show()
    }

    /**
     * 城市达人展示样式
     */
    fun showCityChatDialog() {
        val strings: MutableList<String> = ArrayList<String>()
        strings.add("自营达人")
        strings.add("自营达人和平台达人")
        strings.add("不展示")
        val optionPickerDialog = OptionPickerDialog(this)
        optionPickerDialog.setTitle("城市达人")
        optionPickerDialog.setOptions(strings)
        optionPickerDialog.setListener(object : OptionPickerDialog.OptionPickerListener {
            override fun onSelected(bean: String) {
                // The label changes before the server answers, and it is not reset if the update
                // fails.
                binding.cityChatDisplayText.setText(bean)
                if (bean == "自营达人") {
                    circleBean!!.displayCityChat = 1
                } else if (bean == "自营达人和平台达人") {
                    circleBean!!.displayCityChat = 2
                } else {
                    // Any option other than the first two, including "不展示", stores 3. initData
                    // shows 3 through its else branch.
                    circleBean!!.displayCityChat = 3
                }
                showLoading()
                viewModel.updateCircle(circleBean!!)
            }
        })
        optionPickerDialog.build().show()
    }

    /**
     * 聊搭子展示样式
     */
    fun showChatLugDialog() {
        val strings: MutableList<String> = ArrayList<String>()
        strings.add("自营聊搭子")
        strings.add("自营聊搭子和平台聊搭子")
        strings.add("不展示")
        val optionPickerDialog = OptionPickerDialog(this)
        optionPickerDialog.setTitle("聊搭子")
        optionPickerDialog.setOptions(strings)
        optionPickerDialog.setListener(object : OptionPickerDialog.OptionPickerListener {
            override fun onSelected(bean: String) {
                // As with the city chat picker, the label is written first and stays even if the
                // update is rejected.
                binding.chatLugDisplayText.setText(bean)
                if (bean == "自营聊搭子") {
                    circleBean!!.chatLugSend = 1
                } else if (bean == "自营聊搭子和平台聊搭子") {
                    circleBean!!.chatLugSend = 2
                } else {
                    // The third option stores 3, which initData renders through its else branch as
                    // "不展示".
                    circleBean!!.chatLugSend = 3
                }
                showLoading()
                viewModel.updateCircle(circleBean!!)
            }
        })
        optionPickerDialog.build().show()
    }

    /**
     * Delivered on the main thread because it touches views. Any posted CircleInfoChangeEvent,
     * including the one this activity posts on success, replaces circleBean. An event carrying a
     * null bean leaves circleBean null, after which the switch and picker handlers throw. Only the
     * join-type label is refreshed here, not the switches or display texts.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun messageEvent(event: CircleInfoChangeEvent) {
        circleBean = event.bean
        if (circleBean != null) {
            if (circleBean!!.isMoney == 2) {
                binding.joinTypeText.text = "付费加入"
            } else {
                binding.joinTypeText.text = "免费加入"
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Pairs with the register call in onCreate, so that EventBus stops delivering events to
        // this activity once it is destroyed.
        EventBus.getDefault().unregister(this)
    }

    companion object
}
