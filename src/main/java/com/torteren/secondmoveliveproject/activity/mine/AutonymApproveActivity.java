/*
 * Collects a real-name verification: a name, an ID number, and photos of the front and back of an
 * ID card, then uploads them as one multipart post. At start, loadAutonym fetches HTML
 * instructions into tv_shimingrenzShuoming. Both photo areas open the same Matisse picker with
 * request code 1900, and the bool field, set by whichever area was tapped, tells onActivityResult
 * whether the returned path fills imgFrom or imgBack. tv_queding validates the inputs in a fixed
 * order before calling commitAutonym, which closes the screen on a zero response code.
 */
package com.torteren.secondmoveliveproject.activity.mine;

import com.zhihu.matisse.Matisse;
import com.zhihu.matisse.MimeType;
import com.zhihu.matisse.internal.entity.CaptureStrategy;

import android.content.Intent;
import android.text.TextUtils;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.OnClick;


import com.torteren.secondmoveliveproject.base.BaseActivity;
import com.torteren.secondmoveliveproject.utils.GlideImageLoader;
import com.torteren.secondmoveliveproject.utils.ImageLoadUtils;
import com.torteren.secondmoveliveproject.utils.ToastUtils;
import com.tencent.RxRetrofitHttp.EasyHttp;
import com.tencent.RxRetrofitHttp.api.BaseNetWorkAllApi;
import com.tencent.RxRetrofitHttp.body.UIProgressResponseCallBack;
import com.tencent.RxRetrofitHttp.callback.SimpleCallBack;
import com.tencent.RxRetrofitHttp.exception.ApiException;
import com.tencent.RxRetrofitHttp.model.HttpParams;
import com.yuban.ybapp.R;
import com.zzhoujay.richtext.RichText;

import java.io.File;
import java.util.ArrayList;
import java.util.List;


import org.json.JSONException;
import org.json.JSONObject;

public class AutonymApproveActivity extends BaseActivity {
    @BindView(R.id.iv_shengz_z)
    ImageView iv_shengz_z;
    @BindView(R.id.iv_shengfenz_f)
    ImageView iv_shengfenz_f;
    @BindView(R.id.et_fenzheng)
    EditText et_fenzheng;
    @BindView(R.id.et_name)
    EditText et_name;
    @BindView(R.id.tv_shimingrenzShuoming)
    TextView tv_shimingrenzShuoming;


    /**
     * Replaced by the picker's own list on each result rather than added to.
     */
    public List<String> selectedPaths = new ArrayList<String>();
    /**
     * true while the front photo is being picked and false for the back. It must be set before the
     * picker opens, because onActivityResult reads it only afterwards.
     */
    public boolean bool = false;  //是哪个图片
    /**
     * Local file path of the chosen front photo. It stays null until a front photo is picked, and
     * tv_queding checks this before any upload.
     */
    public String imgFrom;
    public String imgBack;

    @Override
    public int getLayoutId() {
        return R.layout.activity_autonym_approve;
    }

    @Override
    public void initData() {
        setTitleBar("实名认证", "", true);
    }

    @Override
    public void initView() {
        loadAutonym();
    }

    @OnClick({R.id.ll_shenfenz_zheng})
    public void ll_shenfenz_zheng() {
        // The flag is set before the permission check, so a denied permission still leaves it
        // pointing at the front slot.
        bool = true;
        // 授权
        boolean canUseStorage = checkStorageAndCameraPermission();
        // The picker opens only when the permission check returns true. Otherwise the tap has no
        // further effect here.
        if (canUseStorage) {
            // Allows a single image, optionally taken with the camera. The result arrives in
            // onActivityResult under request code 1900.
            Matisse.from(AutonymApproveActivity.this)
                    .choose(MimeType.ofImage(), false)
                    .countable(true)
                    .capture(true)
                    .theme(R.style.Matisse_Dracula)
                    .captureStrategy(new CaptureStrategy(true, "com.asiacircle.yqapp.provider", "test"))
                    .maxSelectable(1)
                    .restrictOrientation(1)
                    .thumbnailScale(0.85f)
                    .imageEngine(new GlideImageLoader())
                    .showPreview(true)
                    .originalEnable(true)
                    .maxOriginalSize(1)
                    .autoHideToolbarOnSingleTap(true)
                    .forResult(1900);
        }
    }

    @OnClick({R.id.ll_shenfenz_fan})
    public void ll_shenfenz_fan() {
        // Selects the back slot for the next picker result. The rest of the method matches
        // ll_shenfenz_zheng.
        bool = false;
        // 授权
        boolean canUseStorage = checkStorageAndCameraPermission();
        if (canUseStorage) {
            Matisse.from(AutonymApproveActivity.this)
                    .choose(MimeType.ofImage(), false)
                    .countable(true)
                    .capture(true)
                    .theme(R.style.Matisse_Dracula)
                    .captureStrategy(new CaptureStrategy(true, "com.asiacircle.yqapp.provider", "test"))
                    .maxSelectable(1)
                    .restrictOrientation(1)
                    .thumbnailScale(0.85f)
                    .imageEngine(new GlideImageLoader())
                    .showPreview(true)
                    .originalEnable(true)
                    .maxOriginalSize(1)
                    .autoHideToolbarOnSingleTap(true)
                    .forResult(1900);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        // A cancelled picker gives a null intent, so both paths and both previews keep their
        // previous values.
        if (intent == null) {
            return;
        }
        // Clears for any request code. For 1900 the list is then replaced by the picker's result.
        selectedPaths.clear();
        if (requestCode == 1900) {
            List<String> pathList = Matisse.obtainPathResult(intent);
            selectedPaths = pathList;
            // With maxSelectable(1) the loop runs at most once. If several paths ever came back,
            // the last one would win its slot.
            for (String temp : pathList) {
                if (bool) {
                    imgFrom = temp;
                    ImageLoadUtils.loadImage(this, temp, iv_shengz_z);
                } else {
                    imgBack = temp;
                    ImageLoadUtils.loadImage(this, temp, iv_shengfenz_f);
                }
            }
        }
    }

    @OnClick({R.id.tv_queding})
    public void tv_queding() {
        // Checks run in order and stop at the first failure, each with its own toast: name, ID
        // presence, ID length, front photo, back photo.
        if (TextUtils.isEmpty(et_name.getText().toString())) {
            ToastUtils.showToastOnMainThread("请输入姓名");
            return;
        }
        if (TextUtils.isEmpty(et_fenzheng.getText().toString())) {
            ToastUtils.showToastOnMainThread("请输入身份证号");
            return;
        }
        // Only a minimum length of the trimmed text is enforced. For example, "1234" is rejected
        // because 4 < 18, while any 18 or more characters pass. commitAutonym sends the untrimmed
        // text.
        if (et_fenzheng.getText().toString().trim().length() < 18) {
            ToastUtils.showToastOnMainThread("请输入正确的身份证号");
            return;
        }
        if (TextUtils.isEmpty(imgFrom)) {
            ToastUtils.showToastOnMainThread("请上传身份证正面");
            return;
        }
        if (TextUtils.isEmpty(imgBack)) {
            ToastUtils.showToastOnMainThread("请上传身份证反面");
            return;
        }
        commitAutonym();
    }


    /**
     * 加载实名认证说明
     */
    public final void loadAutonym() {
        // No loading indicator is shown before this request, but both callbacks still call
        // dismissLoading.
        EasyHttp.post(BaseNetWorkAllApi.APP_renzheng_getShiming)
                .accessToken(true)
                .timeStamp(true)
                .execute(new SimpleCallBack<String>() {
                    @Override
                    public void onError(ApiException e) {
                        dismissLoading();
                    }

                    @Override
                    public void onSuccess(String s) {
                        dismissLoading();
                        try {
                            JSONObject object = new JSONObject(s);
                            int code = object.getInt("code");
                            // The instructions are set only on code 0. msg is then toasted
                            // whatever the code, and a missing msg throws after the instructions
                            // have been set.
                            if (code == 0) {
                                String data = object.getString("data");
                                JSONObject jsonObject = new JSONObject(data);
                                String shimingrenzheng = jsonObject.getString("shimingrenzheng");
                                RichText.fromHtml(shimingrenzheng).into(tv_shimingrenzShuoming);
                            }
                            String msg = object.getString("msg");
                            ToastUtils.showToastOnMainThread(msg);
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }
                });
    }

    /**
     * 认证提交
     */
    public final void commitAutonym() {
        // imgFrom and imgBack must be non-null here, which tv_queding checks before calling this
        // method.
        HttpParams params = new HttpParams();
        // The same progress listener is attached to both file parts.
        UIProgressResponseCallBack listener = new UIProgressResponseCallBack() {
            @Override
            public void onUIResponseProgress(long bytesRead, long contentLength, boolean done) {
                long progress = ((bytesRead * 100) / contentLength);
            }
        };
        params.put("xingming", et_name.getText().toString());
        params.put("idcard", et_fenzheng.getText().toString());
        // Each photo is sent under its form field with its local file name as the upload name:
        // "zhengimg" for the front and "fanimg" for the back.
        params.put("zhengimg", new File(imgFrom), new File(imgFrom).getName(), listener);
        params.put("fanimg", new File(imgBack), new File(imgBack).getName(), listener);
        showLoadingWithMessage("正在上传...");
        EasyHttp.post(BaseNetWorkAllApi.APP_renzheng_save)
                .params(params)
                .accessToken(true)
                .timeStamp(true)
                .execute(new SimpleCallBack<String>() {
                    @Override
                    public void onError(ApiException e) {
                        dismissLoading();
                    }

                    @Override
                    public void onSuccess(String s) {
                        dismissLoading();
                        try {
                            JSONObject object = new JSONObject(s);
                            int code = object.getInt("code");
                            // On a zero code the screen finishes. On any other code it stays open
                            // with all inputs kept, and msg is toasted in both cases.
                            if (code == 0) {
                                finish();
                            }
                            String msg = object.getString("msg");
                            ToastUtils.showToastOnMainThread(msg);
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }
                });
    }
}
