/*
 * Shows a circle's upgrade progress and a countdown of its remaining time, both taken from the
 * CircleBean in the intent extra "data". initData fills the counters and posts the first message
 * to a Handler. Once a minute the Handler subtracts 60 seconds from destroyTime and redraws the
 * days, hours and minutes fields. onDestroy removes pending messages so the ticks stop with the
 * screen.
 */
package com.torteren.secondmoveliveproject.activity.circle

import android.os.Bundle
import android.os.Handler
import android.os.Message
import android.view.View
import com.torteren.secondmoveliveproject.base.BaseActivityNew
import com.torteren.secondmoveliveproject.bean.circle.CircleBean
import databinding.ActivityCircleUpdateBinding

/**
 * 圈子升级页。
 */
class CircleUpdateActivity : BaseActivityNew() {

    private lateinit var binding: ActivityCircleUpdateBinding

    private var circle: CircleBean? = null
    /**
     * Created in setupListeners, which must run before initData. Otherwise the first
     * sendEmptyMessageDelayed is skipped by the safe call and no countdown starts.
     */
    var countdownHandler: Handler? = null
        private set

    fun onBackClick(view: View) {
        finish()
    }

    private fun setupListeners() {
        binding.d.setOnClickListener { onBackClick(it) }

        // 每分钟刷新一次剩余时间
        countdownHandler = object : Handler() {
            override fun handleMessage(msg: Message) {

                circle?.let {
                    // Clamped at zero so the fields never show negative values. For example, 30
                    // seconds left becomes 0.
                    it.destroyTime = (it.destroyTime - 60).coerceAtLeast(0)
                    // destroyTime is in seconds. 90061 gives 90061 / 86400 = 1 day, (90061 %
                    // 86400) / 3600 = 1 hour and (90061 % 3600) / 60 = 1 minute.
                    binding.g.setText("${it.destroyTime / (24 * 3600)}")
                    binding.h.setText("${((it.destroyTime) % (24 * 3600)) / 3600}")
                    binding.i.setText("${(it.destroyTime % 3600) / 60}")

                    println("-----> ${it.destroyTime}")
                }
                // Each tick schedules the next one 60 000 ms later, so the handler keeps
                // re-posting itself until the remaining time reaches zero.
                if (circle?.let { it.destroyTime > 0 } != false) countdownHandler?.sendEmptyMessageDelayed(0, (60 * 1000))
            }
        }
    }

    fun initObservers() {
    }

    fun initView() {
    }

    fun initData() {
        this.circle = intent.getSerializableExtra("data") as CircleBean?
        circle?.let {
            binding.j.setText("${it.trendsNum}/")
            binding.k.setText("${it.complianceTrends}")
            binding.l.setText("${it.userNum}/")
            binding.m.setText("${it.complianceUser}")
            binding.n.setText("1.数量提示 突破" + it.countNum + "人限制")
            binding.g.setText("${it.destroyTime / (24 * 3600)}")
            binding.h.setText("${((it.destroyTime) % (24 * 3600)) / 3600}")
            binding.i.setText("${(it.destroyTime % 3600) / 60}")
            // The first tick fires one minute after the values are shown, so the initial values
            // stay for a full minute.
            countdownHandler?.sendEmptyMessageDelayed(0, (60 * 1000))
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityCircleUpdateBinding.inflate(layoutInflater)
        setContentView(binding.root)
        applyStatusBarPadding(binding.e)

        initObservers()
        setupListeners()
        initView()
        initData()
    }

    override fun onDestroy() {
        // Clears pending ticks so the handler stops posting after the activity is gone.
        countdownHandler?.removeCallbacksAndMessages(null)
        super.onDestroy()
    }
}
