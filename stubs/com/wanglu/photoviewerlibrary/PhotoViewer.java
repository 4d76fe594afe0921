// Stand-in for PhotoViewer (com.wanglu.photoviewerlibrary, JitPack-only): shows one image full
// screen in a dialog, drawn by the caller's loader; a tap closes it, a long press calls the listener.
package com.wanglu.photoviewerlibrary;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

public final class PhotoViewer {

    /** Kotlin object, as Java sees it. */
    public static final PhotoViewer INSTANCE = new PhotoViewer();

    public interface ShowImageViewInterface {
        void show(ImageView iv, String url);
    }

    private String url;
    private ShowImageViewInterface loader;
    private OnLongClickListener longClickListener;

    private PhotoViewer() {
    }

    /** The image to show; the clicked view is where it came from. */
    public PhotoViewer setClickSingleImg(String data, View view) {
        this.url = data;
        return this;
    }

    public PhotoViewer setShowImageViewInterface(ShowImageViewInterface loader) {
        this.loader = loader;
        return this;
    }

    public PhotoViewer setOnLongClickListener(OnLongClickListener listener) {
        this.longClickListener = listener;
        return this;
    }

    public void start(Activity activity) {
        final Dialog dialog = new Dialog(activity, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
        ImageView image = new ImageView(activity);
        image.setBackgroundColor(Color.BLACK);
        image.setScaleType(ImageView.ScaleType.FIT_CENTER);
        image.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        final OnLongClickListener longClick = longClickListener;
        image.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                if (longClick != null) {
                    longClick.onLongClick(v);
                }
                return longClick != null;
            }
        });
        dialog.setContentView(image, new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        if (loader != null) {
            loader.show(image, url);
        }
        dialog.show();
    }
}
