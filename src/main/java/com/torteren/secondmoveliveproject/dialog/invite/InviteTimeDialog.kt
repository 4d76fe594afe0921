/*
 * Lets the user pick a start date and an end date, then submits both through its own
 * InviteViewModel. Each time button opens a DatePickerBuilder dialog whose DateTextUpdater writes
 * the chosen date into the matching text view as year-month-day. Confirm reads those texts back,
 * requires both to be non-blank and calls submitTime. Results arrive on timeResult, where code 0
 * closes the dialog and the message is toasted in any case.
 */
package com.torteren.secondmoveliveproject.dialog.invite

import android.app.Dialog
import android.view.View
import android.widget.TextView

import androidx.appcompat.app.AppCompatActivity

import com.torteren.secondmoveliveproject.dialog.DatePickerDialog.DatePickerBuilder
import com.torteren.secondmoveliveproject.dialog.DatePickerDialog.DatePickerListener
import com.torteren.secondmoveliveproject.dialog.DialogUtils
import com.torteren.secondmoveliveproject.utils.DateUtils
import com.torteren.secondmoveliveproject.utils.MainThreadUtils

import databinding.DialogInviteTimeBinding

import viewmodel.InviteViewModel

/**
 * 邀请二维码：“时间”弹窗
 */
class InviteTimeDialog(context: AppCompatActivity) {
    private val activity = context
    private val binding = DialogInviteTimeBinding.inflate(activity.layoutInflater)
    val dialog: Dialog = DialogUtils.createDialog(binding.root)
    private val viewModel = InviteViewModel()

    init {
        viewModel.timeResult.observeForever {
            if (it.code == 0) {
                dialog.dismiss()
            }
            MainThreadUtils.showToastOnMainThread(it.msg)
        }

        binding.btnClose.setOnClickListener { dismissOnClick(it) }
        binding.btnStartTime.setOnClickListener { pickStartTimeOnClick(it) }
        binding.btnEndTime.setOnClickListener { pickEndTimeOnClick(it) }
        binding.btnConfirm.setOnClickListener { submitTimeOnClick(it) }
    }

    private fun dismissOnClick(view: View) {
        dialog.dismiss()
    }

    private fun pickStartTimeOnClick(view: View) {
        // Both pickers open on today's date, which getDateForString parses into a list of year,
        // month and day.
        val day = DateUtils.today()
        val date = DateUtils.getDateForString(day)
        showDatePicker(date, binding.tvStartTime)
    }

    private fun pickEndTimeOnClick(view: View) {
        val day = DateUtils.today()
        val date = DateUtils.getDateForString(day)
        showDatePicker(date, binding.tvEndTime)
    }

    private fun submitTimeOnClick(view: View) {
        val startTime = binding.tvStartTime.text.toString().trim()
        if (startTime.isBlank()) {
            MainThreadUtils.showToastOnMainThread("\u8bf7\u9009\u62e9\u5f00\u59cb\u65f6\u95f4")
            return
        }

        val endTime = binding.tvEndTime.text.toString().trim()
        if (endTime.isBlank()) {
            MainThreadUtils.showToastOnMainThread("\u8bf7\u9009\u62e9\u7ed3\u675f\u65f6\u95f4")
            return
        }

        viewModel.submitTime(startTime, endTime)
    }

    /**
     * Receives the year, month and day in indices 0 to 2 and zero-pads month and day below 10; for
     * example month 3 and day 7 give "03" and "07", while 12 stays "12".
     */
    private class DateTextUpdater(private val view: TextView) : DatePickerListener {
        override fun onDatesPicked(dates: IntArray) {
            val month = if (dates[1] > 9) dates[1].toString() else "0${dates[1]}"
            val day = if (dates[2] > 9) dates[2].toString() else "0${dates[2]}"
            view.text = "${dates[0]}-${month}-${day}"
        }

        /**
         * Cancelling leaves the target view's text unchanged.
         */
        override fun onCancel() {
        }
    }

    fun showDatePicker(defaultDate: List<Int>, targetView: TextView) {
        // 使用Builder完整配置
        val builder = DatePickerBuilder(activity)
        // Each part of the default date is passed minus one as an index; for example, month 3
        // becomes month index 2.
        builder.setListener(DateTextUpdater(targetView))
            .setYearIndex(defaultDate[0] - 1)
            .setMonthIndex(defaultDate[1] - 1)
            .setDayIndex(defaultDate[2] - 1)
        builder.setYearRange(DateUtils.currentYear())
        builder.setInitialMonth(DateUtils.getDateForString(DateUtils.today())[1])
        builder.setInitialDay(DateUtils.getDateForString(DateUtils.today())[2])

        // This local dialog shadows the class's dialog property, and the picker opens on top of
        // the invite dialog.
        val dialog = builder.build()
        dialog.show()
    }
}
