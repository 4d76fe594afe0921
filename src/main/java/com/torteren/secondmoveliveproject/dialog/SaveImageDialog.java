package com.torteren.secondmoveliveproject.dialog;

import android.app.Activity;

/** The long-press sheet of a previewed image: 保存图片 asks the screen to save it. */
public final class SaveImageDialog {

    /** Told when the user chose to save the image. */
    public interface SaveCallback {
        void onSave();
    }

    private SaveImageDialog() {
    }

    public static void show(Activity activity, SaveCallback callback) {
        if (activity == null || activity.isFinishing()) {
            return;
        }
        DialogViews.sheet(activity, new DialogViews.Row("保存图片", () -> {
            if (callback != null) {
                callback.onSave();
            }
        })).show();
    }
}
