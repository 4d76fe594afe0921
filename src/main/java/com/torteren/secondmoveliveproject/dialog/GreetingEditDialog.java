/*
 * Lets the user rewrite one text greeting and hands the result back through the default EventBus,
 * not a listener. The caller constructs it, calls setIndex and setGreeting to load the row, then
 * show(). Confirm trims the text, rejects empty input with a toast and keeps the dialog open,
 * otherwise it posts a new GreetingBean that keeps the loaded greeting's group id.
 */
package com.torteren.secondmoveliveproject.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.text.Editable;
import android.text.TextWatcher;
import android.widget.Toast;

import com.torteren.secondmoveliveproject.bean.GreetingBean;

import org.greenrobot.eventbus.EventBus;

import databinding.DialogGreetingEditBinding;

/**
 * Edits one text greeting of the greeting list. "保存" posts (EventBus) a text GreetingBean with
 * the new content and the row's {@link #setIndex index}, which the greeting screen puts in that row.
 */
public class GreetingEditDialog {
    /**
     * Shown as the denominator of the live counter, for example "12/50".
     */
    public static final int MAX_LENGTH = 50;
    /** sayType of a text greeting. */
    public static final int SAY_TYPE_TEXT = 1;

    private final DialogGreetingEditBinding binding;
    private final Dialog dialog;
    private int index;
    private GreetingBean greeting;

    public GreetingEditDialog(Activity activity) {
        binding = DialogGreetingEditBinding.inflate(activity.getLayoutInflater());
        dialog = DialogUtils.createDialog(activity, binding.getRoot(), 30, true);
        binding.etContent.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Also fires for the setText call in setGreeting, so the counter matches loaded
                // content right away: a 7-character greeting shows "7/50".
                binding.tvCount.setText(s.length() + "/" + MAX_LENGTH);
            }
        });
        binding.btnCancel.setOnClickListener(v -> dialog.dismiss());
        binding.btnConfirm.setOnClickListener(v -> {
            String text = binding.etContent.getText().toString().trim();
            if (text.isEmpty()) {
                Toast.makeText(activity, "请输入招呼语", Toast.LENGTH_SHORT).show();
                return;
            }
            // The group id comes from the loaded greeting, or is null when setGreeting was never
            // called or was given null.
            GreetingBean edited = new GreetingBean(SAY_TYPE_TEXT, text,
                    greeting == null ? null : greeting.getGroupId());
            edited.index = index;
            edited.isOpenPic = false;
            // The dialog is closed before the event goes out, so no subscriber sees it still open.
            dialog.dismiss();
            EventBus.getDefault().post(edited);
        });
    }

    public void setIndex(int index) {
        this.index = index;
    }

    public void setGreeting(GreetingBean greeting) {
        this.greeting = greeting;
        // A null greeting, or one whose sayType is not text, loads an empty box. The cursor is
        // then moved to the end of whatever was loaded.
        String content = greeting == null || greeting.getSayType() != SAY_TYPE_TEXT ? "" : greeting.getContent();
        binding.etContent.setText(content == null ? "" : content);
        binding.etContent.setSelection(binding.etContent.getText().length());
    }

    public void show() {
        dialog.show();
    }

    public void dismiss() {
        dialog.dismiss();
    }

    public DialogGreetingEditBinding getBinding() {
        return binding;
    }

    public Dialog getDialog() {
        return dialog;
    }
}
