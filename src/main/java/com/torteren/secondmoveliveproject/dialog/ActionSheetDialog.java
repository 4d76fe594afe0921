/*
 * Shows a full-width action sheet anchored to the bottom of the window, with three action items
 * and a cancel item. The caller sets the public listener and position before the sheet is clicked.
 * Each action item passes position to its matching listener method when a listener is set, then
 * dismisses the sheet, while cancel only dismisses. The binding is inflated in the constructor, so
 * its views exist before onCreate attaches them.
 */
package com.torteren.secondmoveliveproject.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.NonNull;

import com.yuban.ybapp.R;

import databinding.ActionSheetBinding;

public class ActionSheetDialog extends Dialog {
    public ActionSheetBinding binding;
    public OnActionListener listener;
    public int position;

    public ActionSheetDialog(@NonNull Context context) {
        super(context, R.style.DialogTheme);
        // The context must be an Activity; any other Context fails this cast with a
        // ClassCastException.
        LayoutInflater inflater = ((Activity)context).getLayoutInflater();
        binding = ActionSheetBinding.inflate(inflater);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(binding.getRoot());

        Window dialogWindow = getWindow();
        // Matching the parent width and using bottom gravity makes the sheet span the window and
        // sit at its lower edge, while its height follows the content.
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        lp.width = ViewGroup.LayoutParams.MATCH_PARENT;
        lp.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        lp.gravity = Gravity.BOTTOM;
        dialogWindow.setAttributes(lp);

        binding.itemFirst.setOnClickListener(this::onFirstClick);
        binding.itemSecond.setOnClickListener(this::onSecondClick);
        binding.itemThird.setOnClickListener(this::onThirdClick);
        binding.itemCancel.setOnClickListener(this::onCancelClick);
    }

    private void onFirstClick(View view) {
        if (listener != null) {
            listener.onFirstAction(position);
        }
        dismiss();
    }

    private void onSecondClick(View view) {
        if (listener != null) {
            listener.onSecondAction(position);
        }
        dismiss();
    }

    private void onThirdClick(View view) {
        if (listener != null) {
            listener.onThirdAction(position);
        }
        dismiss();
    }

    private void onCancelClick(View view) {
        dismiss();
    }


    public interface OnActionListener {
        void onFirstAction(int position);
        void onSecondAction(int position);
        void onThirdAction(int position);
    }
}
