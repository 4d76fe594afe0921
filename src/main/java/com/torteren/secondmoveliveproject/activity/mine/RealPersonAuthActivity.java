/*
 * Runs real-person verification as two uploads followed by one request. Tapping the photo opens an
 * image picker: the system picker on newer Android, Matisse otherwise. The chosen image is
 * previewed, compressed with Luban and uploaded, and its URL is stored in imageUrl. Submit is
 * refused until imageUrl is set; after that it opens the camera, and the captured photo is
 * compressed and uploaded into realPicUrl. That upload's success calls submitAuth, which posts
 * both URLs. When the screen is started with intent_is_force true, it cannot be left with the back
 * button or a key press; a successful submit finishes it.
 */
package com.torteren.secondmoveliveproject.activity.mine;

import top.zibin.luban.Luban;
import top.zibin.luban.OnCompressListener;

import com.zhihu.matisse.Matisse;
import com.zhihu.matisse.MimeType;
import com.zhihu.matisse.internal.entity.CaptureStrategy;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.widget.TextView;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.PickVisualMediaRequest;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.makeramen.roundedimageview.RoundedImageView;
import com.torteren.secondmoveliveproject.base.BaseActivity;
import com.torteren.secondmoveliveproject.utils.GlideImageLoader;
import com.torteren.secondmoveliveproject.utils.ImageLoadUtils;
import com.torteren.secondmoveliveproject.utils.MainThreadUtils;
import com.tencent.RxRetrofitHttp.EasyHttp;
import com.tencent.RxRetrofitHttp.api.BaseNetWorkAllApi;
import com.tencent.RxRetrofitHttp.callback.SimpleCallBack;
import com.tencent.RxRetrofitHttp.exception.ApiException;
import com.tencent.qcloud.tuikit.timcommon.util.FileUtil;
import com.tencent.qcloud.tuikit.tuichat.component.camera.CameraActivity;
import com.yuban.ybapp.R;

import cos.CosInitCallback;
import com.torteren.secondmoveliveproject.utils.UploadManager;
import appconfig.AppConfig;

import java.io.File;
import java.util.ArrayList;
import java.util.List;


import org.json.JSONException;
import org.json.JSONObject;

public class RealPersonAuthActivity extends BaseActivity {

    @BindView(R.id.tv_title)
    TextView tvTitle;

    @BindView(R.id.personPic)
    RoundedImageView personPic;

    /**
     * URL of the camera photo. uploadRealPic sets it just before submitAuth sends it as realPic.
     */
    public String realPicUrl;
    /**
     * URL of the picked image. tvSubmit checks that it is non-empty, so the picked image must
     * finish uploading before the camera step can start.
     */
    public String imageUrl;

    /**
     * Request code for the Matisse result. Its value, 1, differs from the camera's 257, which is
     * how onActivityResult tells the two results apart.
     */
    public int pickRequestCode = 1;
    public List<String> selectedPaths = new ArrayList<>();
    public String imagePath;

    /**
     * Read once in onCreate from intent_is_force, defaulting to false. When true, rl_back and
     * every key press are swallowed.
     */
    public boolean forceAuth;

    @Override
    public int getLayoutId() {
        return R.layout.activity_real_person_auth;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
        forceAuth = getIntent().getBooleanExtra("intent_is_force", false);

    }

    // System photo picker, used on Android 14 and above
    public final ActivityResultLauncher<PickVisualMediaRequest> pickImageLauncher =
            registerForActivityResult(
                    new ActivityResultContracts.PickVisualMedia(),
                    uri -> onPhotoPicked(uri)
            );

    /**
     * A null uri means the picker was closed without a choice. A URI that cannot be resolved to a
     * path is dropped silently: there is no preview, no upload, and imageUrl stays unchanged.
     */
    private void onPhotoPicked(Uri uri) {
        if (uri != null) {
            new StringBuilder().append("选中的图片 URI: ").append(uri.toString());
            imagePath = resolveUriPath(this, uri);
            if (imagePath == null) {
                return;
            }
            ImageLoadUtils.loadImage(this, imagePath, personPic);
            compressAndUpload(imagePath);
        }
    }

    /**
     * 统一的压缩 + 上传流程
     */
    public final void compressAndUpload(String imagePath) {
        // Loading is shown before compression starts. On compression error it is dismissed and
        // uploadImage shows it again; on success, uploadImage calls showLoading while it is still
        // up.
        showLoading();
        Luban.with(this)
                .load(new File(imagePath))
                .ignoreBy(100)
                .setCompressListener(new OnCompressListener() {
                    @Override public void onStart() { Log.e("zq","开始压缩"); }
                    @Override public void onSuccess(File file) {
                        // The size is integer kilobytes, so a 153600-byte file logs 150KB and a
                        // file under 1024 bytes logs 0KB.
                        Log.e("zq","压缩成功，压缩后图片位置:" + file.getPath()
                                + "压缩后图片大小:" + file.length()/1024 + "KB");
                        uploadImage(file);
                    }
                    @Override public void onError(Throwable e) {
                        dismissLoading();
                        Log.e("zq","压缩失败,原图上传");
                        // When compression fails, the method's imagePath argument is uploaded
                        // unchanged, so a failed compression still leads to an upload attempt.
                        uploadImage(new File(imagePath));
                    }
                })
                .launch();
    }

    /**
     * Returns a filesystem path for the URI, or null. A content URI is looked up through the
     * MediaStore DATA column of the first row; no row, no column (index -1) or any exception gives
     * null, and the cursor is closed in every case. A file URI returns its path part, and any
     * other scheme gives null.
     */
    public final String resolveUriPath(Context context, Uri uri) {
        String path = null;

        if ("content".equalsIgnoreCase(uri.getScheme())) {
            Cursor cursor = null;
            try {
                cursor = context.getContentResolver().query(uri,
                        new String[]{MediaStore.MediaColumns.DATA},
                        null, null, null);
                if (cursor != null && cursor.moveToFirst()) {
                    int idx = cursor.getColumnIndex(MediaStore.MediaColumns.DATA);
                    if (idx >= 0) {
                        path = cursor.getString(idx);
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            } finally {
                if (cursor != null) cursor.close();
            }

        } else if ("file".equalsIgnoreCase(uri.getScheme())) {
            // --> file:///storage/emulated/0/DCIM/Camera/xxx.jpg
            path = uri.getPath();
        }

        return path;
    }

    public final void openPicker() {

        // SDK_INT above TIRAMISU (33) means 34 and up. Only the older branch checks storage
        // permission before opening a picker.
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.TIRAMISU) {
            pickImageLauncher.launch(
                    new PickVisualMediaRequest.Builder()
                            .setMediaType(ActivityResultContracts.PickVisualMedia.ImageOnly.INSTANCE)
                            .build()
            );
        } else {
            // When checkReadStoragePermission returns false, no picker opens on this tap.
            if (checkReadStoragePermission()) {

                // Matisse is limited to one image. Its result comes back to onActivityResult under
                // pickRequestCode.
                Matisse.from(this)
                        .choose(MimeType.ofImage(), false)
                        .countable(true)
                        .capture(false)
                        .theme(R.style.Matisse_Dracula)
                        .capture(false)
                        .captureStrategy(new CaptureStrategy(true, "com.asiacircle.yqapp.provider", "test"))
                        .maxSelectable(1)
                        .restrictOrientation(1)
                        .thumbnailScale(0.85f)
                        .imageEngine(new GlideImageLoader())
                        .showPreview(true)
                        .originalEnable(true)
                        .maxOriginalSize(1)
                        .autoHideToolbarOnSingleTap(true)
                        .forResult(pickRequestCode);
            }

        }

    }

    @OnClick({R.id.rl_back,R.id.personPic,R.id.tvSubmit})
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.rl_back:
                // While forceAuth is set, the back button does nothing.
                if (forceAuth) {
                    return;
                }
                finish();
                break;
            case R.id.personPic:

                openPicker();
                break;
            case R.id.tvSubmit:
                // Submit requires the picked image's upload to have finished; the camera step
                // comes only after that.
                if (TextUtils.isEmpty(imageUrl)) {
                    MainThreadUtils.showToastOnMainThread("请先上传图片");
                    return;
                }

                // Without camera permission the tap ends here and nothing is uploaded or sent.
                if (!checkCameraPermission()) {
                    return;
                }
                // 257: request code for taking the real-person photo
                Intent intent = new Intent(RealPersonAuthActivity.this, CameraActivity.class)
                        .putExtra("camera_type", 257)
                        .putExtra("tag", "auth");
                // The photo from this camera launch drives the second upload and then the submit,
                // through onActivityResult.
                startActivityForResult(intent, 257);
                break;
        }
    }

    @Override
    public void initData() {
    }

    @Override
    public void initView() {
        tvTitle.setText("真人认证");
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Returning false for every key code, not only back, skips the activity's default key
        // handling, such as finishing on back, while forceAuth is set.
        if (forceAuth) {
            return false;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable @org.jetbrains.annotations.Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A null result ends handling for both request codes.
        if (data == null) {
            return;
        }

        // If compression fails, the original file is uploaded instead, so a captured photo always
        // reaches the upload step.
        if (requestCode == 257 && resultCode == RESULT_OK) {
            // FileUtil turns the camera result's data URI into a path, and both the preview and
            // Luban read from that path.
            String photoPath = FileUtil.getPathFromUri(data.getData());
            // This loading stays up through compression and upload. uploadRealPic's success
            // dismisses it just before submitAuth shows its own message.
            showLoading();
            ImageLoadUtils.loadCameraImage(this, photoPath, personPic);
            Luban.with(this)
                    .load(new File(photoPath))
                    .ignoreBy(100)
                    .setCompressListener(new OnCompressListener() {
                        @Override public void onStart() { Log.e("zq","开始压缩"); }
                        @Override public void onSuccess(File file) {
                            Log.e("zq","压缩成功，压缩后图片位置:" + file.getPath()
                                    + "压缩后图片大小:" + file.length()/1024 + "KB");
                            uploadRealPic(file);
                        }
                        @Override public void onError(Throwable e) {
                            Log.e("zq","压缩失败,原图上传");
                            uploadRealPic(new File(photoPath));
                        }
                    })
                    .launch();
            return;
        }
        // This branch checks only the request code, not resultCode.
        if (requestCode == pickRequestCode) {
            selectedPaths = Matisse.obtainPathResult(data);
            // Only the last returned path is kept, and Matisse is set to allow one. An empty list
            // leaves imagePath at its previous value, which is then previewed and uploaded again.
            for (String path : selectedPaths) {
                imagePath = path;
            }
            ImageLoadUtils.loadImage(this, imagePath, personPic);
            compressAndUpload(imagePath);
        }
    }

    /**
     * Initialises the upload manager and, once that succeeds, uploads the file under the image/
     * prefix; a non-empty URL becomes imageUrl. An empty URL or an upload failure shows a toast
     * and leaves imageUrl as it was. An init failure only dismisses loading, with no toast.
     */
    public final void uploadImage(File photoPath) {
        showLoading();
        UploadManager.UploadManagerHolder.getInstance().init(new CosInitCallback() {
            @Override
            public void initSucess() {
                super.initSucess();
                UploadManager.UploadManagerHolder.getInstance().upload("image/", photoPath.getAbsolutePath(), new UploadManager.UploadCallback() {
                    @Override
                    public void success(@NonNull String url) {
                        dismissLoading();
                        if(!TextUtils.isEmpty(url)){
                            imageUrl = url;
                        } else {
                            MainThreadUtils.showToastOnMainThread("上传失败");
                        }
                    }

                    @Override
                    public void progress(int progress) {
                        // Upload progress is only printed to standard output, not shown on screen.
                        System.out.println("-----> " + progress );
                    }

                    @Override
                    public void failure() {
                        MainThreadUtils.showToastOnMainThread("上传失败");
                        dismissLoading();
                    }
                });
            }

            @Override
            public void initFail() {
                super.initFail();
                dismissLoading();
            }
        });
    }

    /**
     * Same init-then-upload sequence as uploadImage, but a non-empty URL goes into realPicUrl and
     * immediately triggers submitAuth, so the request is sent only after the camera photo is
     * uploaded. It does not show loading itself, because onActivityResult already did.
     */
    public final void uploadRealPic(File photoPath) {
        UploadManager.UploadManagerHolder.getInstance().init(new CosInitCallback() {
            @Override
            public void initSucess() {
                super.initSucess();
                UploadManager.UploadManagerHolder.getInstance().upload("image/", photoPath.getAbsolutePath(), new UploadManager.UploadCallback() {
                    @Override
                    public void success(@NonNull String url) {
                        dismissLoading();
                        if(!TextUtils.isEmpty(url)){
                            realPicUrl = url;
                            submitAuth();
                        } else {
                            MainThreadUtils.showToastOnMainThread("上传失败");
                        }
                    }

                    @Override
                    public void progress(int progress) {
                        System.out.println("-----> " + progress );
                    }

                    @Override
                    public void failure() {
                        MainThreadUtils.showToastOnMainThread("上传失败");
                        dismissLoading();
                    }
                });
            }

            @Override
            public void initFail() {
                super.initFail();
                dismissLoading();
            }
        });
    }

    /**
     * Posts realPic and image to the verification endpoint. Response code 0 counts as accepted;
     * any other code shows the server's msg and keeps the screen open for another try. A body that
     * is not JSON is only printed, and a network error just dismisses loading.
     */
    public final void submitAuth() {
        showLoadingWithMessage("认证中");
        EasyHttp.post(BaseNetWorkAllApi.APP_REALAUTH)
                .params("realPic", realPicUrl)
                .params("image", imageUrl)
                .execute(new SimpleCallBack<String>() {

                    @Override
                    public void onSuccess(String t) {
                        dismissLoading();
                        try {

                            JSONObject jsonObject = new JSONObject(t);
                            if(jsonObject.optInt("code") == 0){
                                // With the audit page enabled, the user is sent to
                                // CertificationAuditActivity. Otherwise a toast is shown and the
                                // screen finishes with RESULT_OK for its caller.
                                if (AppConfig.auditPageEnabled) {
                                    startActivity(new Intent(RealPersonAuthActivity.this, CertificationAuditActivity.class));
                                    finish();
                                } else {
                                    MainThreadUtils.showToastOnMainThread("审核中");
                                    setResult(Activity.RESULT_OK);
                                    finish();
                                }
                            }else{
                                MainThreadUtils.showToastOnMainThread(jsonObject.optString("msg"));
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onError(ApiException e) {
                        dismissLoading();
                    }
                });
    }
}
