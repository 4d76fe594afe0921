/*
 * Runs a real-person verification screen that takes a photo, uploads it, then submits the uploaded
 * file's name for verification. Tapping submit opens CameraActivity with request code 257, and
 * onActivityResult shows the captured image and compresses it with Luban. uploadFile then sends
 * either the compressed file or the original to the upload endpoint. On success it stores the
 * returned name in realPic and calls submitAuth, which posts it and, on code 0, finishes with
 * RESULT_OK. realPic is the state these two steps share, so submitAuth must only run after a
 * successful upload.
 */
package com.torteren.secondmoveliveproject.activity.mine;

import top.zibin.luban.Luban;
import top.zibin.luban.OnCompressListener;

import com.zhihu.matisse.Matisse;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.makeramen.roundedimageview.RoundedImageView;
import com.torteren.secondmoveliveproject.base.BaseActivity;
import com.torteren.secondmoveliveproject.utils.ImageLoadUtils;
import com.torteren.secondmoveliveproject.utils.ToastUtils;
import com.tencent.RxRetrofitHttp.EasyHttp;
import com.tencent.RxRetrofitHttp.api.BaseNetWorkAllApi;
import com.tencent.RxRetrofitHttp.body.UIProgressResponseCallBack;
import com.tencent.RxRetrofitHttp.callback.SimpleCallBack;
import com.tencent.RxRetrofitHttp.exception.ApiException;
import com.tencent.RxRetrofitHttp.model.HttpParams;
import com.tencent.qcloud.tuikit.timcommon.util.FileUtil;
import com.tencent.qcloud.tuikit.tuichat.component.camera.CameraActivity;
import com.yuban.ybapp.R;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class RealPersonManActivity extends BaseActivity {

    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.personPic)
    RoundedImageView personPic;

    public int type = 1;
    /**
     * Server-side name of the uploaded photo, taken from the first entry of the upload response's
     * data array; stays null until an upload succeeds.
     */
    public String realPic;

    /**
     * Replaced by the path list parsed from a non-camera result in onActivityResult; selectedPath
     * then holds its last entry.
     */
    public List<String> selectedList = new ArrayList<>();

    public String selectedPath;

    @Override
    public int getLayoutId() {
        return R.layout.activity_real_person_man;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binding fills tvTitle and personPic and routes the three clickable views to onClick, so
        // initView relies on it having run.
        ButterKnife.bind(this);

    }

    @Override
    public void initView() {

        tvTitle.setText("真人认证");

    }

    @Override
    public void initData() {

    }

    @OnClick({R.id.rl_back, R.id.personPic, R.id.tvSubmit})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.rl_back:
                finish();
                break;
            case R.id.personPic:

                break;
            case R.id.tvSubmit:

                // 257 is used both as the camera_type extra and as the request code that
                // onActivityResult matches to route the result into compression and upload.
                Intent intent = new Intent(this, CameraActivity.class);
                intent.putExtra("camera_type", 257);
                intent.putExtra("tag", "auth");
                startActivityForResult(intent, 257);
                break;
        }
    }

    /**
     * The toast with the server's msg is shown whenever the response parses, on success and
     * failure alike; a network error only hides the loading indicator.
     */
    public final void submitAuth() {

        showLoadingWithMessage("认证中");

        EasyHttp.post(BaseNetWorkAllApi.APP_REALAUTH)
                .params("realPic", realPic)
                .execute(new SimpleCallBack<String>() {
                    @Override
                    public void onError(ApiException e) {
                        dismissLoading();
                    }

                    @Override
                    public void onSuccess(String s) {
                        dismissLoading();
                        try {
                            JSONObject jsonObject = new JSONObject(s);
                            if (jsonObject.optInt("code") == 0) {
                                setResult(RESULT_OK);
                                finish();
                            }
                            ToastUtils.showShort(jsonObject.optString("msg"));
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }

                    }
                });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A result without an Intent, such as a cancelled capture that returns none, is ignored
        // before either branch reads data.
        if (data == null) {
            return;
        }

        if (requestCode == 257 && resultCode == RESULT_OK) {

            // uri转String路径
            Uri uri = data.getData();
            // The content Uri is turned into a file path because both the image loader and Luban's
            // File input need a path.
            final String path = FileUtil.getPathFromUri(uri);

            ImageLoadUtils.loadImage(this, path, personPic);

            // ignoreBy(100) makes Luban skip compression for images under 100 KB; if compression
            // fails, the original file is uploaded, so upload happens on either outcome.
            Luban.with(this)
                    .load(new File(path))
                    .ignoreBy(100)
                    .setCompressListener(new OnCompressListener() {
                        @Override
                        public void onError(Throwable e) {
                            Log.e("zq", "压缩失败,原图上传");
                            uploadFile(new File(path));
                        }

                        @Override
                        public void onStart() {
                            Log.e("zq", "开始压缩");
                        }

                        @Override
                        public void onSuccess(File file) {
                            // Integer division floors the size, e.g. 150000 bytes logs as 146 KB.
                            Log.e("zq", "压缩成功，压缩后图片位置:" + file.getPath() + "压缩后图片大小:" + file.length() / 1024 + "KB");
                            uploadFile(file);
                        }
                    })
                    .launch();

            // Returning here keeps a camera result from also being parsed as a picker result
            // below.
            return;
        }

        // Any other result is read as a Matisse picker result; the loop leaves selectedPath as the
        // last path, and only the preview is updated, with no upload.
        selectedList.clear();
        selectedList = Matisse.obtainPathResult(data);
        for (String s : selectedList) {
            selectedPath = s;
        }

        ImageLoadUtils.loadImage(this, selectedPath, personPic);
    }


    /**
     * Sends the file as a multipart part named "files" and, on code 0 with a non-empty data array,
     * chains into submitAuth; an empty array ends silently with no verification request.
     */
    public final void uploadFile(File file) {
        showLoading();
        // 自定义回调
        UIProgressResponseCallBack uiProgressResponseListener = new UIProgressResponseCallBack() {
            @Override
            public void onUIResponseProgress(long bytesRead, long contentLength, boolean done) {
                // Multiplying before dividing keeps integer precision, e.g. 512 of 2048 bytes
                // gives 51200 / 2048 = 25 percent; the product is computed as a long.
                int progress = (int) ((bytesRead * 100) / contentLength);
                Log.e("====IMage=jsonObject==", progress + "==");
            }
        };

        HttpParams params = new HttpParams();

        params.put("files", file, file.getName(), uiProgressResponseListener);

        EasyHttp.post(BaseNetWorkAllApi.APP_UPLOAD)
                .params(params)
                .execute(new SimpleCallBack<String>() {
                    @Override
                    public void onError(ApiException e) {
                        dismissLoading();
                        ToastUtils.showShort(e.getMessage());
                    }

                    @Override
                    public void onSuccess(String s) {
                        dismissLoading();
                        try {
                            JSONObject jsonObject = new JSONObject(s);
                            if (jsonObject.optInt("code") == 0) {
                                JSONArray jsonArray = jsonObject.optJSONArray("data");
                                if (jsonArray.length() > 0) {
                                    realPic = jsonArray.optJSONObject(0).optString("name");
                                    submitAuth();
                                }
                            } else {
                                ToastUtils.showShort(jsonObject.optString("msg"));
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }
                });
    }

}
