/*
 * Lets the user choose whether a circle is free or paid, enter a price when it is paid, and pick a
 * tag from a list that is loaded on demand. The click handlers set mode and update the buttons,
 * hint and price row. The host reads mode, tag and price through the public getters, and
 * validatePrice checks the price only in paid mode. The first tag-row click fetches tags through
 * the view model. The observer caches them in tags and opens the selection dialog, and later
 * clicks reuse that cache.
 */
package com.torteren.secondmoveliveproject.fragment.circle

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import app.base.BaseFragment2

import com.torteren.secondmoveliveproject.bean.circle.CircleBean
import com.torteren.secondmoveliveproject.dialog.PayTypeDialog
import com.torteren.secondmoveliveproject.utils.ToastUtils
import com.yuban.ybapp.R

import databinding.FragmentCircleSettingsBinding

import viewmodel.CircleViewModel

class CircleSettingsFragment : BaseFragment2() {
    /**
     * 0 means free and 1 means paid; only onFreeChecked and onPaidChecked change it.
     */
    private var mode = 0
    lateinit var binding: FragmentCircleSettingsBinding
    private lateinit var viewModel: CircleViewModel
    private var tags: ArrayList<String> = ArrayList()
    private var circle: CircleBean? = null

    override fun initData() {
        arguments?.let {
            (it.getSerializable("data") as CircleBean?)?.let { bean -> circle = bean }
        }
        circle?.let {
            binding.tvTag.text = it.groupClass
            // An existing paid circle reuses the paid click handler to switch the UI, then
            // disables the free button so it cannot go back to free.
            if (it.isMoney == 2) {
                binding.tvPaid.performClick()
                binding.tvFree.isEnabled = false
                binding.etPrice.setText(it.moneyNum)
            }
        }
    }

    override fun initView() {
    }

    override fun setListeners() {
        binding.tvFree.setOnClickListener(this::onFreeChecked)
        binding.tvPaid.setOnClickListener(this::onPaidChecked)
        binding.llTag.setOnClickListener(this::onTagClick)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FragmentCircleSettingsBinding.inflate(inflater, container, false)
        observeTags()
        return binding.root
    }
 
    /**
     * Only paid mode needs a price: input of "  " trims to blank, shows a toast and returns false,
     * while any other mode returns true.
     */
    fun validatePrice(): Boolean = when (mode) {
        1 -> {
            val text = binding.etPrice.text.toString().trim()
            text.isNotBlank().also { ok ->
                if (!ok) ToastUtils.showToast("请填写圈子价格")
            }
        }
        else -> true
    }

    fun getSelectedTag(): String = binding.tvTag.text.toString().trim()
    fun getPriceText(): String = binding.etPrice.text.toString().trim()
    fun getMode(): Int = mode

    private fun onFreeChecked(view: View) {
        mode = 0
        binding.tvHint.text = "免费圈子可变为付费圈子"
        binding.tvFree.setTextColor(resources.getColor(R.color.white))
        binding.tvPaid.setTextColor(resources.getColor(R.color.white75))
        binding.tvFree.setBackgroundResource(R.drawable.shape_btn_purple)
        binding.tvPaid.setBackgroundResource(R.drawable.shape_round_white8)
        // 隐藏价格栏
        binding.llPrice.visibility = View.GONE
    }

    private fun onPaidChecked(view: View) {
        mode = 1
        binding.tvHint.text = "付费圈子不可变为免费圈子"
        binding.tvPaid.setTextColor(resources.getColor(R.color.white))
        binding.tvFree.setTextColor(resources.getColor(R.color.white75))
        binding.tvPaid.setBackgroundResource(R.drawable.shape_btn_purple)
        binding.tvFree.setBackgroundResource(R.drawable.shape_round_white8)
        // 显示价格栏
        binding.llPrice.visibility = View.VISIBLE
    }

    private fun onTagClick(view: View) {
        // An empty cache means tags were never loaded; the observer in observeTags hides the
        // loading indicator when the response arrives.
        if (tags.isNullOrEmpty()) {
            showLoading()
            viewModel.loadCircleTags()
        } else {
            showTagDialog()
        }
    }

    private fun showTagDialog() {
        val mDialog = PayTypeDialog(requireActivity())
        with(mDialog) {
            // Inside with, binding resolves to the dialog's binding, so the fragment's own binding
            // needs the qualified this below.
            binding.tvTitle.text = "圈子标签"
            items = tags
            listener = object : PayTypeDialog.OnPayTypeSelectListener {
                override fun onItemSelected(bean: String) {
                    this@CircleSettingsFragment.binding.tvTag.text = bean
                }
            }
            dialog.show()
        }
    }

    private fun observeTags() {
        viewModel = CircleViewModel()
        // The observer is tied to the view lifecycle; code 0 appends the data to the cache and
        // opens the dialog, and any other code shows the returned message.
        viewModel.circleTagLiveData().observe(viewLifecycleOwner) {
            hideLoading()
            if (it.code == 0) {
                tags.addAll(it.data)
                showTagDialog()
            } else {
                ToastUtils.showToast(it.msg)
            }
        }
    }
}
