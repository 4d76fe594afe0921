/*
 * Lets the user write a text post with up to three pictures and publish it. The right title-bar
 * click checks the text, then either posts at once or sets up the upload manager. In that case it
 * compresses every selected picture at the same time, uploads the results at the same time, and
 * finally posts the message, location and comma-joined image URLs. The fields totalCount,
 * compressedPaths, uploadedCount, uploadFailed and uploadedUrls are shared by the asynchronous
 * callbacks, and each stage starts the next only when its count reaches totalCount. mediaList
 * backs the picture grid and keeps an empty LocalMedia as its last entry, which is shown as the
 * add tile.
 */
package com.torteren.secondmoveliveproject.activity.dongtai;

import top.zibin.luban.Luban;
import top.zibin.luban.OnCompressListener;

import com.zhihu.matisse.Matisse;
import com.zhihu.matisse.MimeType;
import com.zhihu.matisse.internal.entity.CaptureStrategy;

import android.content.Intent;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.base.BaseRecyclerAdapter;
import app.base.CachedViewHolder;

import butterknife.BindView;
import butterknife.OnClick;

import com.torteren.secondmoveliveproject.utils.helper.UserInfoHelper;
import com.torteren.secondmoveliveproject.utils.UploadManager;
import cos.CosInitCallback;

import com.google.gson.Gson;
import com.luck.picture.lib.entity.LocalMedia;
import com.torteren.secondmoveliveproject.base.BaseActivity;
import com.torteren.secondmoveliveproject.bean.RemindDynamicBean;
import com.torteren.secondmoveliveproject.dialog.TipDialog2;
import com.torteren.secondmoveliveproject.lookimage.ImageBrowser;
import com.torteren.secondmoveliveproject.lookimage.bean.ImageViewInfo;
import com.torteren.secondmoveliveproject.utils.SpHelper;
import com.torteren.secondmoveliveproject.utils.ImageLoadUtils;
import com.torteren.secondmoveliveproject.utils.ToastUtils;
import com.torteren.secondmoveliveproject.utils.DateUtils;
import com.torteren.secondmoveliveproject.utils.GlideImageLoader;
import com.torteren.secondmoveliveproject.utils.VipUtils;
import com.tencent.RxRetrofitHttp.EasyHttp;
import com.tencent.RxRetrofitHttp.api.BaseNetWorkAllApi;
import com.tencent.RxRetrofitHttp.body.UIProgressResponseCallBack;
import com.tencent.RxRetrofitHttp.callback.SimpleCallBack;
import com.tencent.RxRetrofitHttp.exception.ApiException;
import com.tencent.RxRetrofitHttp.model.HttpParams;
import com.tencent.RxRetrofitHttp.request.PostRequest;
import com.tencent.RxRetrofitHttp.shardpreferences.SharedPreferencesUtils;
import com.yuban.ybapp.R;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/***
 *  发布动态
 */
public class ReleaseDynamicActivity extends BaseActivity {
    @BindView(R.id.tv_title)
    TextView tv_title;
    @BindView(R.id.recy_imageView)
    RecyclerView recy_imageView;
    /**
     * Grid items; the final entry is the add-tile placeholder, so the number of real pictures is
     * size minus one.
     */
    public List<LocalMedia> mediaList = new ArrayList<>();
    public BaseRecyclerAdapter adapter;
    @BindView(R.id.tv_textNum)
    TextView tv_textNum;
    @BindView(R.id.edit_commit)
    EditText edit_commit;
    /**
     * Counts finished uploads, successful or not, so the last callback to finish can tell that it
     * is last.
     */
    public int uploadedCount = 0;
    /**
     * Set by any failed upload in the current run and cleared again by compressImages.
     */
    public boolean uploadFailed = false;
    /**
     * Original paths of the picked pictures; compressImages reads from this list, and the remove
     * button and onActivityResult keep it in step with mediaList.
     */
    public List<String> selectedPaths = new ArrayList<>();
    // 存放压缩后文件的路径
    public ArrayList<String> compressedPaths = new ArrayList<>();
    // 存放上传后文件的访问地址
    public ArrayList<String> uploadedUrls = new ArrayList<>();
    /**
     * Number of pictures in the current run, fixed when compressImages starts; both the
     * compression and upload callbacks compare their counts against it.
     */
    public int totalCount;

    /**
     * 初始化上传器
     */
    public final void initUploader() {
        // On success the flow continues with compression; on failure only the loading dialog is
        // hidden, so nothing is posted and no message is shown.
        UploadManager.Companion.getInstance().init(new CosInitCallback() {
            @Override
            public void initSucess() {
                super.initSucess();
                compressImages();
            }

            @Override
            public void initFail() {
                super.initFail();
                dismissLoading();
            }
        });
    }

    /**
     * Resets the per-run state first, so a second publish attempt after a failed upload starts
     * from zero instead of stale counts. With no selected paths totalCount is 0, no compression
     * starts and uploadImages is never reached.
     */
    public final void compressImages() {
        compressedPaths.clear();
        uploadedCount = 0;
        uploadFailed = false;
        totalCount = selectedPaths.size();
        // 并发压缩，全部结束后统一上传
        for (int i = 0; i < totalCount; i++) {
            compressImage(selectedPaths.get(i));
        }
    }


    public final void compressImage(String path) {
        // ignoreBy(100) tells Luban to leave files of 100 KB or less uncompressed.
        Luban.with(this)
                .load(new File(path))
                .ignoreBy(100)
                .setCompressListener(new OnCompressListener() {  //压缩回调
                    @Override
                    public void onSuccess(File file) {
                        Log.e("zq", "压缩成功，压缩后图片位置:" + file.getPath() + "压缩后图片大小:" + file.length() / 1024 + "KB");
                        // Paths are added in the order compressions finish, not the order the
                        // pictures were picked.
                        compressedPaths.add(file.getAbsolutePath());
                        if (compressedPaths.size() == totalCount) {
                            // 全部压缩完成再上传
                            uploadImages();
                        }
                    }

                    @Override
                    public void onError(Throwable error) {
                        Log.e("zq", "压缩失败,原图上传");
                        // The original path stands in for the failed compression, so the count
                        // still reaches totalCount and the run goes on.
                        compressedPaths.add(path);
                        if (compressedPaths.size() == totalCount) {
                            uploadImages();
                        }
                    }

                    @Override
                    public void onStart() {
                        Log.e("zq", "开始压缩");
                    }
                })
                .launch();
    }


    // 最后提交
    public final void submitDynamic() {
        HttpParams params = new HttpParams();

        new UIProgressResponseCallBack() {
            @Override
            public void onUIResponseProgress(long bytesRead, long contentLength, boolean done) {
                int progress = (int) (bytesRead * 100 / contentLength);
                Log.e("====IMage=jsonObject==", progress + "==");
            }
        };

        // The longitude is left out when the helper returns null or the literal text "null"; the
        // latitude below follows the same rule.
        if (UserInfoHelper.getLongitude() != null && !UserInfoHelper.getLongitude().equals("null")) {
            params.put("lon", UserInfoHelper.getLongitude() + "");
        }
        if (UserInfoHelper.getLatitude() != null && !UserInfoHelper.getLatitude().equals("null")) {
            params.put("lat", UserInfoHelper.getLatitude() + "");
        }
        // The city is always sent as an empty string.
        params.put("city", "");
        params.put("message", edit_commit.getText().toString());

        // Joins the URLs: for a and b the loop builds "a,b," and the substring strips the trailing
        // comma to give "a,b". With no uploads the string stays empty and no image parameter is
        // sent.
        String imageUrls = "";
        for (String path : uploadedUrls) {
            imageUrls += path + ",";
        }

        if (!TextUtils.isEmpty(imageUrls)) {
            params.put("image", imageUrls.substring(0, imageUrls.length() - 1));
        }

        PostRequest postRequest = EasyHttp.post(BaseNetWorkAllApi.APP_ADDDONGTAI_NEW).
                params(params).accessToken(true).timeStamp(true);
        postRequest.execute(new SimpleCallBack<String>() {
            @Override
            public void onSuccess(String t) {
                JSONObject jsonObject = null;
                // The loading dialog is hidden before parsing, so it goes away whatever the
                // response holds.
                dismissLoading();
                try {
                    jsonObject = new JSONObject(t);
                    // A code of 0 means the post was accepted; only then is the reminder record
                    // updated and the screen closed.
                    if (jsonObject.getInt("code") == 0) {
                        SpHelper spHelper = new SpHelper(ReleaseDynamicActivity.this);
                        // 记录允许提醒发布动态的次数
                        String strConfig = (String) spHelper.get("sp_remind_dynamic", "");
                        RemindDynamicBean remindDynamicBean = null;
                        if (!TextUtils.isEmpty(strConfig)) {
                            remindDynamicBean = new Gson().fromJson(strConfig, RemindDynamicBean.class);
                        } else {
                            remindDynamicBean = new RemindDynamicBean();
                        }
                        // A record from an earlier day is reset to today with a count of 0. For
                        // example, {yesterday, 5} becomes {today, 0} and is then raised to 3 and
                        // saved.
                        String today = DateUtils.today();
                        if (!TextUtils.equals(remindDynamicBean.date, today)) {
                            remindDynamicBean.date = today;
                            remindDynamicBean.count = 0;
                        }
                        // The record is written only when the count is below 3; a record for today
                        // that already has 3 or more is left as it is.
                        if (remindDynamicBean.count < 3) {
                            remindDynamicBean.count = 3;
                            spHelper.put("sp_remind_dynamic", new Gson().toJson(remindDynamicBean));
                        }

                        finish();
                    }
                    // The server message is shown for both accepted and rejected posts.
                    ToastUtils.showToastOnMainThread(jsonObject.getString("msg"));
                } catch (JSONException e) {
                    e.printStackTrace();
                }

            }

            @Override
            public void onError(ApiException e) {
                // A network error only hides the loading dialog; no message is shown.
                dismissLoading();
            }
        });

    }

    @OnClick(R.id.rl_back)
    public void rl_back() {
        finish();
    }

    @OnClick(R.id.rl_right)
    public void rl_right() {
        // Returns with no message of its own when the VIP check refuses.
        if (!VipUtils.isAllowed()) {
            return;
        }

        // The check uses the untrimmed text, so input made only of spaces still passes.
        if (TextUtils.isEmpty(edit_commit.getText().toString())) {
            ToastUtils.showToastOnMainThread("请填写发布内容");
        } else {
            showLoadingWithMessage("正在发布...");
            // Cleared here so URLs from an earlier failed attempt are not added to this post.
            uploadedUrls.clear();
            // True when at least one real picture sits before the placeholder.
            if (mediaList.size() - 1 > 0) {
                initUploader();
            } else {
                submitDynamic();
            }
        }
    }


    /**
     * Uploads each compressed file under the "image/" prefix. Whichever callback brings
     * uploadedCount to totalCount decides the outcome: it submits only if no upload failed. For
     * example, with 3 files and 1 failure the count still reaches 3, uploadFailed is true, and a
     * failure toast replaces the post.
     */
    public final void uploadImages() {
        // 并发上传
        for (String path : compressedPaths) {
            UploadManager.Companion.getInstance().upload("image/",
                    path, new UploadManager.UploadCallback() {
                        @Override
                        public void progress(int progressValue) {
                            System.out.println("-----> " + progressValue);
                        }

                        @Override
                        public void success(@NonNull String url) {
                            System.out.println("-----> " + url);
                            // URLs are stored in the order uploads finish, and submitDynamic joins
                            // them in that order.
                            uploadedUrls.add(url);
                            uploadedCount++;
                            if (uploadedCount == totalCount) {
                                if (uploadFailed) {
                                    dismissLoading();
                                    ToastUtils.showToastOnMainThread("上传失败");
                                } else {
                                    submitDynamic();
                                }

                            }
                        }

                        @Override
                        public void failure() {

                            System.out.println("-----> failure");
                            uploadedCount++;
                            // The flag is checked by whichever success callback finishes last, so
                            // a late success does not post a partial set.
                            uploadFailed = true;
                            if (uploadedCount == totalCount) {
                                dismissLoading();
                                ToastUtils.showToastOnMainThread("上传失败");
                            }
                        }
                    });
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_release_dynamic;
    }

    @Override
    public void initData() {

        tv_title.setText("发布动态");

        edit_commit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // The counter counts trimmed text and updates on every change. The toast fires at
                // exactly 200 characters.
                String text = s.toString().trim();
                if (text.length() > 0) {
                    if (text.length() == 200) {
                        ToastUtils.showToastOnMainThread("最多输入200字");
                    }

                }
                // The counter shows the trimmed length: "  ab " shows "2/200".
                tv_textNum.setText(text.length() + "/200");

            }
        });

    }

    @Override
    public void initView() {
        mediaList.clear();
        // Adds the placeholder that becomes the add tile.
        mediaList.add(new LocalMedia());
        recy_imageView.setLayoutManager(new GridLayoutManager(this, 3));
        adapter = new BaseRecyclerAdapter(this, mediaList) {
            @Override
            public int getLayoutId(int viewType) {
                return R.layout.recy_pic_layoutimage;
            }

            @Override
            public void onBind(CachedViewHolder holder, final int postion) {
                ImageView iv_image = holder.getImageView(R.id.iv_image);
                ImageView iv_remove = holder.getImageView(R.id.iv_remove);
                RelativeLayout rl_all = (RelativeLayout) holder.getView(R.id.rl_all);

                // The last position is always the add tile, so it gets the add icon and no remove
                // button.
                if (postion == (mediaList.size() - 1)) {
                    iv_remove.setVisibility(View.GONE);
                    iv_image.setImageResource(R.drawable.haoyou_dongtai_addimage);
                } else {
                    iv_remove.setVisibility(View.VISIBLE);
                    ImageLoadUtils.loadRounded(ReleaseDynamicActivity.this, mediaList.get(postion).getPath(), iv_image, 10);
                }

                // Position 3 can only be the placeholder once three pictures are in the grid, so
                // the add tile is hidden at the three-picture limit.
                if (postion == 3) {
                    iv_image.setVisibility(View.GONE);
                } else {
                    iv_image.setVisibility(View.VISIBLE);
                }

                iv_remove.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Removes by path from selectedPaths and by position from mediaList, so
                        // the two lists stay matched.
                        selectedPaths.remove(mediaList.get(postion).getPath());
                        mediaList.remove(postion);
                        notifyDataSetChanged();
                    }
                });
                iv_image.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                        // If either permission check returns false, the click does nothing here.
                        if (checkCameraPermission() && checkReadStoragePermission()) {
                            if (mediaList.size() > 0) {
                                if (postion == (mediaList.size() - 1)) { //添加图片
                                    if (checkReadStoragePermission()) {
                                        Matisse.from(ReleaseDynamicActivity.this)
                                                .choose(MimeType.ofImage(), false)
                                                .countable(true)
                                                .originalEnable(false)
                                                .theme(R.style.Matisse_Dracula)
                                                .captureStrategy(new CaptureStrategy(true, "com.example.app.provider"))
                                                .maxSelectable(4 - (mediaList.size()))
                                                .restrictOrientation(1)
                                                .thumbnailScale(0.85f)
                                                .imageEngine(new GlideImageLoader())
                                                .capture(true)
                                                .autoHideToolbarOnSingleTap(true)
                                                .maxOriginalSize(1)
                                                .showPreview(true)
                                                .forResult(188);
                                    }

                                } else { // 点击图片查看
                                    List<ImageViewInfo> imageInfo = new ArrayList<>();
                                    imageInfo.clear();
                                    // The browser list skips the placeholder; because real
                                    // pictures come first, postion is also the correct index into
                                    // this list.
                                    for (int i = 0; i < (mediaList.size() - 1); i++) {
                                        ImageViewInfo imageList = new ImageViewInfo();
                                        imageList.setUrl(String.valueOf(mediaList.get(i).getPath()));
                                        imageInfo.add(imageList);
                                    }
                                    ImageBrowser.from(ReleaseDynamicActivity.this).setData(imageInfo)
                                            .setSingleFling(true).setDrag(false).setCurrentIndex(postion)
                                            .setType(ImageBrowser.IndicatorStyle.Number).start();
                                }
                            }
                        }
                    }
                });
            }

        };
        recy_imageView.setAdapter(adapter);
        // The tip dialog appears while the stored preference is empty; this class never writes
        // that preference.
        if (TextUtils.isEmpty(SharedPreferencesUtils.getString(this, "isShowDynamicTip", ""))) { //显示弹窗
            TipDialog2.show(this);
        }

    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Returns early when no result data comes back, for example when the picker is cancelled.
        if (data == null) return;

        if (requestCode == 188) {
            // The paths from this pick are added to selectedPaths, and compressImages works from
            // this list.
            List<String> pickedPaths = Matisse.obtainPathResult(data);
            selectedPaths.addAll(pickedPaths);
            List<LocalMedia> tempMediaList = new ArrayList<>();

            for (String path : pickedPaths) {
                LocalMedia media = new LocalMedia();
                media.setPath(path);
                tempMediaList.add(media);
                Log.e("=====path==", path + "==");
            }

            // New picks are placed before the existing entries, so the placeholder stays last: [A,
            // +] plus picks [B, C] becomes [B, C, A, +].
            for (int i = 0; i < mediaList.size(); i++) {
                tempMediaList.add(mediaList.get(i));
            }
            mediaList.clear();
            mediaList.addAll(tempMediaList);
            adapter.notifyDataSetChanged();


        }
    }
}
