/*
 * Dialog built in the constructor. The save row closes it, then calls the callback, which does the
 * actual saving; cancel only closes. The static show() builds and shows in one step and returns
 * the instance, so the caller can reach the binding or dialog.
 */
package com.torteren.secondmoveliveproject.dialog;

import android.app.Activity;
import android.app.Dialog;

import databinding.DialogSaveImageBinding;

/** Long press on a previewed picture: "保存图片" calls back, "取消" closes. */
public class SaveImageDialog {

    public interface SaveCallback {
        void onSave();
    }

    private final DialogSaveImageBinding binding;
    private final Dialog dialog;

    public SaveImageDialog(Activity activity, SaveCallback callback) {
        binding = DialogSaveImageBinding.inflate(activity.getLayoutInflater());
        dialog = DialogUtils.createDialog(binding.getRoot(), true);
        binding.tvSave.setOnClickListener(v -> {
            dialog.dismiss();
            // With a null callback, the save row acts like cancel.
            if (callback != null) callback.onSave();
        });
        binding.tvCancel.setOnClickListener(v -> dialog.dismiss());
    }

    public static SaveImageDialog show(Activity activity, SaveCallback callback) {
        SaveImageDialog d = new SaveImageDialog(activity, callback);
        d.dialog.show();
        return d;
    }

    public DialogSaveImageBinding getBinding() {
        return binding;
    }

    public Dialog getDialog() {
        return dialog;
    }
}
