/*
 * Lets the user record a verification video and upload it, while showing a server-provided HTML
 * description of the process. initView fetches the description. A tap on rl_line_image checks
 * permissions and opens CameraActivity with request code 258. onActivityResult turns the returned
 * URI into a video message through createVideoMessage, shows its snapshot and enables the confirm
 * button. The video path is kept in currentVideoPath, the only state shared between the camera
 * result and the confirm click. Confirming posts that file with percentage progress in a lazily
 * created dialog, and the activity finishes when the server answers with code 0.
 */
package com.torteren.secondmoveliveproject.activity.mine;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.media.MediaMetadataRetriever;
import android.net.Uri;
import android.util.Log;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.OnClick;

import com.torteren.secondmoveliveproject.base.BaseActivity;
import com.torteren.secondmoveliveproject.utils.ImageLoadUtils;
import com.torteren.secondmoveliveproject.utils.MainThreadUtils;
import com.torteren.secondmoveliveproject.utils.PermissionUtils;
import com.tencent.RxRetrofitHttp.EasyHttp;
import com.tencent.RxRetrofitHttp.api.BaseNetWorkAllApi;
import com.tencent.RxRetrofitHttp.body.UIProgressResponseCallBack;
import com.tencent.RxRetrofitHttp.callback.ProgressDialogCallBack;
import com.tencent.RxRetrofitHttp.callback.SimpleCallBack;
import com.tencent.RxRetrofitHttp.exception.ApiException;
import com.tencent.RxRetrofitHttp.request.PostRequest;
import com.tencent.RxRetrofitHttp.subsciber.IProgressDialog;
import com.tencent.qcloud.tuikit.timcommon.bean.TUIMessageBean;
import com.tencent.qcloud.tuikit.timcommon.util.FileUtil;
import com.tencent.qcloud.tuikit.tuichat.bean.message.VideoMessageBean;
import com.tencent.qcloud.tuikit.tuichat.component.camera.CameraActivity;
import com.tencent.qcloud.tuikit.tuichat.util.ChatMessageBuilder;
import com.yuban.ybapp.R;
import com.zzhoujay.richtext.RichText;

import java.io.File;
import java.io.IOException;

import org.json.JSONException;
import org.json.JSONObject;

public class VideoRenzhengNewActivity extends BaseActivity {


    @BindView(R.id.rl_line_image)
    RelativeLayout rl_line_image;
    @BindView(R.id.iv_imageVideo)
    ImageView iv_imageVideo;
    @BindView(R.id.tv_queding)
    TextView tv_queding;
    @BindView(R.id.tv_renzShuoming)
    TextView tv_renzShuoming;

    /**
     * Null until a recording comes back from the camera; after that it holds the path of the
     * latest recording.
     */
    public String currentVideoPath;
    /**
     * 上传进度对话框
     */
    public ProgressDialog uploadProgressDialog;

    @Override
    public int getLayoutId() {
        return R.layout.activity_video_renzheng_new;
    }

    @Override
    public void initData() {
        setTitleBar("视频认证", "", true);
    }

    @Override
    public void initView() {

        ///视频认证的说明
       loadAuthDescription();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        //选择视频
        if (requestCode == 258 && resultCode == Activity.RESULT_OK) {
            Uri uri = data.getData();
            if (uri == null) {
                return;
            }
            // Null means the metadata, the first frame or the snapshot file could not be produced,
            // and the screen then stays unchanged.
            VideoMessageBean messageBean = (VideoMessageBean) createVideoMessage(FileUtil.getPathFromUri(uri));
            if (messageBean == null) {
                return;
            }

            String iamgeurl=messageBean.getSnapshotPath();
            String video=messageBean.getV2TIMMessage().getVideoElem().getVideoPath();

            // Stored before the emptiness check, so the confirm click always uploads the most
            // recent result.
            currentVideoPath=video;

            // The preview and the enabled confirm button appear only for a non-empty path.
            if(video!=null && !video.equals("")){
                ImageLoadUtils.loadImage(this,iamgeurl,iv_imageVideo);
                tv_queding.setEnabled(true);
                tv_queding.setBackground(getResources().getDrawable(R.drawable.pay_cip_btbg));
            }


        }
    }


    /**
     * Reads the duration in milliseconds and the first sync frame at or after time 0. The frame is
     * saved as an image file, and the message is built with the frame's width and height. Any
     * exception returns null, including a NumberFormatException when the duration metadata is
     * missing. The retriever is released in every case.
     */
    public final TUIMessageBean createVideoMessage(String videoPath) {
        MediaMetadataRetriever retriever = new MediaMetadataRetriever();
        try {
            retriever.setDataSource(videoPath);
            String duration = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION);// 播放时长单位为毫秒
            Bitmap bitmap = retriever.getFrameAtTime(0, MediaMetadataRetriever.OPTION_NEXT_SYNC);
            if (bitmap == null) {
                return null;
            }
            String snapshotPath = FileUtil.generateImageFilePath();
            boolean saveResult = FileUtil.saveBitmap(snapshotPath, bitmap);
            if (!saveResult) {
                return null;
            }
            return ChatMessageBuilder.buildVideoMessage(snapshotPath, videoPath, bitmap.getWidth(), bitmap.getHeight(), Long.parseLong(duration));
        } catch (Exception e) {
            return null;
        } finally {
            try {
                // Runs on success, on each early null return and after exceptions, so the
                // retriever is never left open.
                retriever.release();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }


    /**
     * 权限检查
     */
    public boolean checkPermissions(int type) {

        // Every type needs storage write and read access, and type 3 also needs camera and audio
        // recording. This method only checks; nothing here requests a missing permission.
        boolean isPermissionWrite = PermissionUtils.hasPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        if (!isPermissionWrite) {
            return false;
        }
        boolean isPermissionRead = PermissionUtils.hasPermission(this, Manifest.permission.READ_EXTERNAL_STORAGE);

        if (!isPermissionRead) {
            return false;
        }

        if (type == 3) {
            return PermissionUtils.hasPermission(this, Manifest.permission.CAMERA)
                    && PermissionUtils.hasPermission(this, Manifest.permission.RECORD_AUDIO);
        }

        return true;

    }


    @OnClick(R.id.rl_line_image)
    public void rl_line_image() {

        // With a permission missing, the tap does nothing and gives the user no message.
        if (!checkPermissions(3)) {
            return;
        }
        Intent pickIntent = new Intent(VideoRenzhengNewActivity.this, CameraActivity.class);

        // The same 258 is passed as the camera type and as the request code matched in
        // onActivityResult.
        pickIntent.putExtra("camera_type", 258);
        pickIntent.putExtra("tag", "auth");
            startActivityForResult(pickIntent, 258);
    }

    @OnClick(R.id.tv_queding)
    public void tv_queding() {

        uploadVideo(currentVideoPath);
    }


    /**
     * 接口对应上传 {@link ProgressDialogCallBack}
     */
    public IProgressDialog progressDialogProvider = new IProgressDialog() {
        // Builds one dialog on first use and reuses it for later uploads. The maximum of 100 lets
        // the percentage computed in uploadVideo be set directly.
        @Override
        public Dialog getDialog() {
            if (uploadProgressDialog == null) {
                uploadProgressDialog = new ProgressDialog(VideoRenzhengNewActivity.this);
                uploadProgressDialog.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);// 设置进度条的形式为横线
                uploadProgressDialog.setMessage("正在上传...");// 设置ProgressDialog 提示信息
                uploadProgressDialog.setTitle("文件上传");
                uploadProgressDialog.setMax(100);//设置进度条最大值
            }
            return uploadProgressDialog;
        }
    };


    /**
     * Posts with an access token and timestamp. For code 0 it renders the "shipinrenzheng" HTML
     * from "data" into tv_renzShuoming. JSON errors are only printed, and the loading indicator is
     * dismissed on both success and error.
     */
    public final void loadAuthDescription(){

        PostRequest postRequest = EasyHttp.post(BaseNetWorkAllApi.APP_renzheng_getShipin)
                .accessToken(true)
                .timeStamp(true);

        postRequest.execute(new SimpleCallBack<String>() {
            @Override
            public void onSuccess(String re) {
                // 请求成功
                dismissLoading();
                try {
                    JSONObject jsonObject = new JSONObject(re);
                    int code = jsonObject.getInt("code");


                    if (code == 0){
                        // getString returns the value's text even when "data" is a nested object,
                        // so re-parsing works whether the server nests it or sends it as encoded
                        // JSON.
                        String data=jsonObject.getString("data");
                        JSONObject dataObject = new JSONObject(data);
                        String  shuoming    = dataObject.getString("shipinrenzheng");

                        RichText.fromHtml(shuoming).into(tv_renzShuoming);


                    }

                    // The server message is toasted for every code, including success.
                    MainThreadUtils.showToastOnMainThread(jsonObject.getString("msg"));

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


    /**
     *
     * @param currentVideoPath 本地视频文件
     */
    public final void uploadVideo(String currentVideoPath) {

        UIProgressResponseCallBack uiProgress = new UIProgressResponseCallBack() {
            @Override
            public void onUIResponseProgress(long bytesWrite, long contentLength, boolean done) {

                // Multiplying before dividing keeps integer precision: 512000 of 2048000 bytes
                // gives 51200000 / 2048000 = 25.
                long sto = (bytesWrite * 100 / contentLength) ;
                int pint = (int) sto;
                Log.e("====video=onSuccess==", pint + "==");
                ((ProgressDialog) VideoRenzhengNewActivity.this.progressDialogProvider.getDialog()).setProgress(pint);

                // On the final callback the dialog text switches to the completion message.
                if (done) {
                    ((ProgressDialog) (VideoRenzhengNewActivity.this.progressDialogProvider.getDialog())).setMessage("上传完成");
                }
            }
        };

        // The video file is sent under the "image" form key, and uiProgress receives the write
        // progress.
        PostRequest postRequest = EasyHttp.post(BaseNetWorkAllApi.APP_saveshipin).params("image", new File(currentVideoPath), uiProgress);

        postRequest.execute(new ProgressDialogCallBack<String>(progressDialogProvider, true, true) {
            @Override
            public void onSuccess(String result) {

                Log.e("====video=onSuccess==", result + "==");

                try {
                    JSONObject jsonObject = new JSONObject(result);
                    int code = jsonObject.getInt("code");

                    // Only code 0 closes the screen. The server message is still toasted
                    // afterwards for any code.
                    if(code==0){

                       finish();
                    }

                    String msg = jsonObject.getString("msg");
                    MainThreadUtils.showToastOnMainThread(""+msg);

                } catch (Exception e) {
                    e.printStackTrace();
                }

            }

            @Override
            public void onError(ApiException e) {
                // The base callback's error handling runs first, then the generic server-error
                // toast.
                super.onError(e);
                MainThreadUtils.showToastOnMainThread("服务器异常");
                Log.e("====video=onError==", e.getMessage() + "==");

            }
        });

    }

}
