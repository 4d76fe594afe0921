/*
 * Publishes a check-in post made of text and one photo. Tapping the preview opens the gallery, and
 * ImageSelectCallback fills imagePath with the chosen file. Tapping rl_right checks the text and
 * the photo and shows a loading dialog, then runs a chain of steps. initSdkAndUpload sets up the
 * upload manager, compressImage shrinks the photo, uploadImage sends it, and submitDynamic posts
 * the text, the returned image URL, targetId and the current user id. Each step starts from the
 * callback of the one before it. Failed init, upload or submit closes the dialog, but a failed
 * compression uploads the original file instead.
 */
package com.torteren.secondmoveliveproject.activity.zone;

import top.zibin.luban.Luban;
import top.zibin.luban.OnCompressListener;

import com.luck.picture.lib.basic.PictureSelector;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.luck.picture.lib.config.SelectMimeType;

import butterknife.BindView;
import butterknife.OnClick;

import com.torteren.secondmoveliveproject.base.BaseActivity;
import com.torteren.secondmoveliveproject.utils.MainThreadUtils;
import com.torteren.secondmoveliveproject.utils.VipUtils;
import com.torteren.secondmoveliveproject.utils.helper.UserInfoHelper;
import com.tencent.RxRetrofitHttp.EasyHttp;
import com.tencent.RxRetrofitHttp.api.BaseNetWorkAllApi;
import com.tencent.RxRetrofitHttp.callback.SimpleCallBack;
import com.tencent.RxRetrofitHttp.exception.ApiException;
import com.tencent.RxRetrofitHttp.model.HttpParams;
import com.yuban.ybapp.R;


import cos.CosInitCallback;

import com.torteren.secondmoveliveproject.utils.UploadManager;

import java.io.File;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 发布签到：文字加一张照片
 */
public class ReleaseDynamicSMActivity extends BaseActivity {

    @BindView(R.id.tv_title)
    TextView tv_title;
    @BindView(R.id.tv_textNum)
    TextView tv_textNum;
    @BindView(R.id.edit_commit)
    EditText edit_commit;
    @BindView(R.id.iv_image)
    ImageView iv_image;//图片
    /**
     * Local path of the chosen photo, written by ImageSelectCallback; while it is null or empty,
     * rl_right refuses to publish.
     */
    public String imagePath;

    /**
     * Read from the im_target_id intent extra and sent as otherId; it is null when the extra is
     * absent.
     */
    public String targetId;

    @Override
    public int getLayoutId() {
        return R.layout.activity_release_dynamic_sm;
    }

    @OnClick(R.id.rl_back)
    public void rl_back() {
        finish();
    }

    @OnClick(R.id.rl_right)
    public void rl_right() {
        // The checks and the upload run only when VipUtils.checkVip() returns true; otherwise this
        // method does nothing further.
        if (VipUtils.checkVip()) {
            // The checks run in order, so a missing message is reported before a missing photo.
            if (TextUtils.isEmpty(edit_commit.getText().toString())) {
                MainThreadUtils.showToastOnMainThread("请填写发布内容");
                return;
            }
            if (TextUtils.isEmpty(imagePath)) {
                MainThreadUtils.showToastOnMainThread("请拍摄照片");
                return;
            }
            // The dialog stays up through the whole async chain and is closed only in a failure
            // callback or when the submit request returns.
            showLoadingWithMessage("正在发布...");
            initSdkAndUpload();
        }
    }

    @Override
    public void initData() {
        targetId = getIntent().getStringExtra("im_target_id");
        tv_title.setText("发布签到");
        edit_commit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // The count uses trimmed text and is refreshed on every change. The toast fires
                // only at exactly 200.
                String string = s.toString().trim();
                // For example, 200 trimmed characters show 200/200 and raise the toast, while 199
                // or 201 only update the counter.
                if (string.length() > 0) {
                    if (string.length() == 200) {
                        MainThreadUtils.showToastOnMainThread("最多输入200字");
                    }
                }
                tv_textNum.setText(string.length() + "/200");
            }
        });
    }

    @Override
    public void initView() {
        iv_image.setOnClickListener(this::onImageClick);
    }

    private void onImageClick(View view) {
        // The gallery opens only when both the camera check and the read-storage check return
        // true.
        if (checkCameraPermission() && checkReadStoragePermission()) {
            PictureSelector.create(this)
                    .openGallery(SelectMimeType.ofImage())
                    .setImageEngine(com.torteren.secondmoveliveproject.utils.ThreadUtils.getImageEngine())
                    .forResult(new ImageSelectCallback(ReleaseDynamicSMActivity.this));
        }
    }

    public final void initSdkAndUpload() {
        // Compression starts only after the upload manager reports a successful init; a failed
        // init closes the dialog without any message.
        UploadManager.Companion.getInstance().init(new CosInitCallback() {
            @Override
            public void initFail() {
                super.initFail();
                dismissLoading();
            }

            @Override
            public void initSucess() {
                super.initSucess();
                compressImage(imagePath);
            }
        });
    }

    public final void compressImage(final String path) {
        // ignoreBy(200) makes Luban skip compression for files of 200 KB or less and return them
        // unchanged.
        Luban.with(this)
                .load(new File(path))
                .ignoreBy(200)
                .setCompressListener(new OnCompressListener() {
                    @Override
                    public void onError(Throwable e) {
                        // A compression error does not stop publishing; the original file at path
                        // is uploaded instead.
                        Log.e("zq", "压缩失败,原图上传");
                        uploadImage(path);
                    }

                    @Override
                    public void onStart() {
                        Log.e("zq", "开始压缩");
                    }

                    @Override
                    public void onSuccess(File file) {
                        // The size is whole kilobytes from integer division, e.g. 153700 bytes
                        // logs 150KB.
                        Log.e("zq", "压缩成功，压缩后图片位置:" + file.getPath() + "压缩后图片大小:" + file.length() / 1024 + "KB");
                        uploadImage(file.getAbsolutePath());
                    }
                }).launch();
    }

    /*
     * 提交发布
     * */
    public final void submitDynamic(String url) {
        HttpParams params = new HttpParams();
        // The message is sent exactly as typed, untrimmed, unlike the character counter.
        params.put("message", edit_commit.getText().toString());
        params.put("image", url);
        params.put("otherId", targetId);
        // The numeric user id is turned into a string by appending an empty string.
        params.put("userId", UserInfoHelper.getUserInfo(this).getData().getId() + "");

        EasyHttp.post(BaseNetWorkAllApi.APP_ZONE_DYNAMIC_RELEASE)
                .params(params)
                .accessToken(true)
                .timeStamp(true)
                .execute(new SimpleCallBack<String>() {
                    @Override
                    public void onError(ApiException e) {
                        dismissLoading();
                    }

                    @Override
                    public void onSuccess(String response) {
                        dismissLoading();
                        try {
                            JSONObject json = new JSONObject(response);
                            // getInt throws JSONException when code is missing; the catch then
                            // only prints the stack trace, with the dialog already closed.
                            if (json.getInt("code") == 0) {
                                MainThreadUtils.showToastOnMainThread("发布成功");
                                finish();
                            }
                            MainThreadUtils.showToastOnMainThread(json.getString("msg"));
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }
                });
    }

    /**
     * 图片上传
     */
    public final void uploadImage(String imagePath) {
        // Files go under the image/ prefix. The URL passed to success feeds submitDynamic, so the
        // dialog stays open until that request returns.
        UploadManager.Companion.getInstance().upload("image/", imagePath, new UploadManager.UploadCallback() {
            @Override
            public void failure() {
                System.out.println("-----> " + "failure");
                dismissLoading();
                MainThreadUtils.showToastOnMainThread("上传失败");
            }

            @Override
            public void progress(int progress) {
                // Progress is only printed and never shown to the user.
                System.out.println("-----> " + progress);
            }

            @Override
            public void success(@NonNull String url) {
                System.out.println("-----> " + url);
                submitDynamic(url);
            }
        });
    }
}
