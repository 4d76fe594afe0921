package com.by.publish;

import android.app.Activity;
import android.app.Dialog;
import android.text.TextUtils;
import android.view.View;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.torteren.secondmoveliveproject.dialog.DialogUtils;

import databinding.DialogCallTypeBinding;

/**
 * Chat screen's call button: video or voice call. callConfig is the chat's call settings; its
 * "videoPrice" / "voicePrice" (diamonds per minute), when present, are shown next to each choice.
 * isFree marks the video call as free (the user's free video time).
 */
public class CallTypeDialog {

    public interface OnCallTypeListener {
        void onAudioCall();

        void onVideoCall();
    }

    private final DialogCallTypeBinding binding;
    private final Dialog dialog;

    public CallTypeDialog(Activity activity, Object callConfig, boolean isFree, OnCallTypeListener listener) {
        binding = DialogCallTypeBinding.inflate(activity.getLayoutInflater());
        dialog = DialogUtils.createDialog(binding.getRoot(), true);
        String videoPrice = price(callConfig, "videoPrice");
        String voicePrice = price(callConfig, "voicePrice");
        binding.tvVideoPrice.setText(TextUtils.isEmpty(videoPrice) ? "" : videoPrice + "钻石/分钟");
        binding.tvAudioPrice.setText(TextUtils.isEmpty(voicePrice) ? "" : voicePrice + "钻石/分钟");
        binding.tvFreeFlag.setVisibility(isFree ? View.VISIBLE : View.GONE);
        binding.llVideo.setOnClickListener(v -> {
            dialog.dismiss();
            if (listener != null) listener.onVideoCall();
        });
        binding.llAudio.setOnClickListener(v -> {
            dialog.dismiss();
            if (listener != null) listener.onAudioCall();
        });
        binding.tvCancel.setOnClickListener(v -> dialog.dismiss());
    }

    public static CallTypeDialog show(Activity activity, Object callConfig, boolean isFree, OnCallTypeListener listener) {
        CallTypeDialog d = new CallTypeDialog(activity, callConfig, isFree, listener);
        d.dialog.show();
        return d;
    }

    /** The named price of the config (a bean or JSON object); empty when it has none. */
    static String price(Object config, String name) {
        if (config == null) return "";
        try {
            JsonElement tree = config instanceof JsonElement ? (JsonElement) config
                    : config instanceof String ? new Gson().fromJson((String) config, JsonElement.class)
                    : new Gson().toJsonTree(config);
            if (tree == null || !tree.isJsonObject()) return "";
            JsonObject o = tree.getAsJsonObject();
            JsonElement e = o.get(name);
            return e == null || e.isJsonNull() ? "" : e.getAsString();
        } catch (RuntimeException e) {
            return "";
        }
    }

    public DialogCallTypeBinding getBinding() {
        return binding;
    }

    public Dialog getDialog() {
        return dialog;
    }
}
