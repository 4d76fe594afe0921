/*
 * Links UploadManager initialisation to GreetingActivity's image upload. On success it calls
 * uploadImage with the stored path; on failure it only hides the loader.
 */
package com.torteren.secondmoveliveproject.activity;

import cos.CosInitCallback;

public class UploadInitCallback extends CosInitCallback {

    public final GreetingActivity activity;
    public final String path;

    public UploadInitCallback(GreetingActivity activity, String path) {
        this.activity = activity;
        this.path = path;
    }

    @Override
    public void initFail() {
        super.initFail();
        activity.dismissLoading();
    }

    @Override
    public void initSucess() {
        super.initSucess();
        activity.uploadImage(path);
    }
}
