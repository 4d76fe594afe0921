/*
 * Receives the gallery picker's result for ReleaseDynamicSMActivity. The first selected item's
 * real path is stored in the activity's imagePath and shown in its preview image. Cancelling keeps
 * the previous selection.
 */
package com.torteren.secondmoveliveproject.activity.zone;

import com.luck.picture.lib.entity.LocalMedia;
import com.torteren.secondmoveliveproject.utils.ImageLoader;

import com.luck.picture.lib.interfaces.OnResultCallbackListener;

import java.util.ArrayList;

public class ImageSelectCallback implements OnResultCallbackListener<LocalMedia> {

    private final ReleaseDynamicSMActivity activity;


    public ImageSelectCallback(ReleaseDynamicSMActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResult(ArrayList<LocalMedia> images) {
        // Only the first item is used, so the post carries at most one photo.
        activity.imagePath = images.get(0).getRealPath();
        ImageLoader.VideoCoverLoader.load(activity.imagePath, activity.iv_image);
    }

    @Override
    public void onCancel() {

    }
}
