/*
 * Runs a report screen where the user picks one of six reasons, writes a description, attaches up
 * to three images and submits. Submitting goes through stages: tv_queding resets the counters,
 * initUploadAndCompress starts the upload service, compressAndUpload shrinks each image,
 * uploadImages sends the files once every compression has reported back, and submitFeedback posts
 * the form with the uploaded URLs once every upload has reported back. mPhotos holds the chosen
 * images plus one trailing placeholder entry that the grid draws as the add tile, so real image
 * counts are mPhotos.size() - 1 throughout. The submit button is switched on only by
 * updateSubmitButton, when the description is non-empty and at least one image is chosen.
 */
package com.torteren.secondmoveliveproject.activity.dongtai;

import top.zibin.luban.Luban;
import top.zibin.luban.OnCompressListener;

import com.zhihu.matisse.Matisse;
import com.zhihu.matisse.MimeType;
import com.zhihu.matisse.internal.entity.CaptureStrategy;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.base.BaseRecyclerAdapter;
import app.base.CachedViewHolder;

import butterknife.BindView;
import butterknife.OnClick;

import cos.CosInitCallback;
import com.google.gson.Gson;
import com.luck.picture.lib.entity.LocalMedia;
import com.torteren.secondmoveliveproject.base.BaseActivity;
import com.torteren.secondmoveliveproject.lookimage.ImageBrowser;
import com.torteren.secondmoveliveproject.lookimage.bean.ImageViewInfo;
import com.torteren.secondmoveliveproject.utils.GlideImageLoader;
import com.torteren.secondmoveliveproject.utils.ImageLoadUtils;
import com.torteren.secondmoveliveproject.utils.ToastUtils;
import com.torteren.secondmoveliveproject.utils.helper.ActivityHelper;
import com.tencent.RxRetrofitHttp.EasyHttp;
import com.tencent.RxRetrofitHttp.api.BaseNetWorkAllApi;
import com.tencent.RxRetrofitHttp.body.UIProgressResponseCallBack;
import com.tencent.RxRetrofitHttp.callback.SimpleCallBack;
import com.tencent.RxRetrofitHttp.exception.ApiException;
import com.tencent.RxRetrofitHttp.model.HttpParams;
import com.yuban.ybapp.R;

import com.torteren.secondmoveliveproject.utils.UploadManager;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * @Describe: 举报和意见反馈页面
 */

public class ReportActivity extends BaseActivity {
    @BindView(R.id.tv_queding)
    TextView tvSubmitBtn;
    @BindView(R.id.tv_image_number)
    TextView tvImageNumber;
    @BindView(R.id.recy_reportView)
    RecyclerView recy_reportView;
    @BindView(R.id.recy_imageView)
    RecyclerView recy_imageView;
    @BindView(R.id.edit_commit)
    EditText edit_commit;
    @BindView(R.id.tv_textNum)
    TextView tv_textNum;
    @BindView(R.id.tv_title)
    TextView tv_title;
    @BindView(R.id.tv_informant_center_btn)
    TextView tvInformantCenterBtn;
    @BindView(R.id.et_contact_information)
    EditText etContactInformation;
    /**
     * Reason labels shown in the reason grid; the index of a label in this list is the value sent
     * as feedbacktype.
     */
    public List<String> list_content = new ArrayList<>();
    /**
     * Index into list_content of the highlighted reason; it starts at 0, so the first label is
     * preselected and sent unless the user taps another.
     */
    public int tvpos = 0;
    /**
     * Id of the reported item from the "JubaoID" extra, sent as bjbid.
     */
    public String jubaoId;
    /**
     * Kind of item from the "leixing" extra, mapped to a numeric leixing in submitFeedback.
     */
    public String reportType;
    public String identity;
    public BaseRecyclerAdapter imageAdapter;
    /**
     * Chosen images followed by one empty LocalMedia placeholder that must stay last; the adapter,
     * counters and upload loops all rely on that position.
     */
    public List<LocalMedia> mPhotos = new ArrayList<>();
    /**
     * Paths returned by the last Matisse pick, replaced on each result.
     */
    public List<String> mSelected = new ArrayList<>();

    @Override
    public int getLayoutId() {
        return R.layout.activity_report;
    }

    @Override
    public void initData() {
        tv_title.setText("举报");
        jubaoId = getIntent().getStringExtra("JubaoID");
        reportType = getIntent().getStringExtra("leixing");
        identity = getIntent().getStringExtra("identity");
        loadFeedbackList();// 举报和意见反馈的问题列表
        // The order of these adds fixes the feedbacktype codes: the first label is 0 and "其他" is
        // 5.
        list_content.add("恶意骚扰");
        list_content.add("诈骗");
        list_content.add("政治暴恐");
        list_content.add("盗用侵权");
        list_content.add("传播谣言");
        list_content.add("其他");
        // Seeding the list with just the placeholder makes the grid show a lone add tile and makes
        // the image count 0 rather than -1.
        mPhotos.clear();
        mPhotos.add(new LocalMedia());
    }

    /**
     * 加载问题列表
     */
    public final void loadFeedbackList() {
        HttpParams mHttpParams = new HttpParams();
        EasyHttp.post(BaseNetWorkAllApi.APP_addFeedback_list)
                .accessToken(true)
                .timeStamp(true)
                .execute(new SimpleCallBack<String>() {
                    @Override
                    public void onSuccess(String s) {

                        // The loading dialog is dismissed on both success and error, so a pending
                        // dialog never outlives this request.
                        dismissLoading();
                        try {
                            JSONObject jsonObject = new JSONObject(s);
                            if (jsonObject.getInt("code") == 0) {
                                new Gson();
                            } else {
                                // A non-zero code shows the server's msg text as a toast.
                                ToastUtils.showToastOnMainThread(jsonObject.getString("msg"));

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

    @Override
    public void initView() {
        applyStatusBarModeAgain(true);
        // Both grids use three columns, so three images plus the add tile wrap to a second row.
        recy_imageView.setLayoutManager(new GridLayoutManager(this, 3));
        recy_reportView.setLayoutManager(new GridLayoutManager(this, 3));
        recy_reportView.setAdapter(new BaseRecyclerAdapter(this, list_content) {
            @Override
            public int getLayoutId(int viewType) {
                return R.layout.recy_report_item;
            }


            @Override
            public void onBind(CachedViewHolder holder, int position) {
                final TextView tv_item = holder.getTextView(R.id.tv_report_item);
                tv_item.setText(list_content.get(position));
                // The tile at tvpos gets the purple background and white text; every other tile
                // gets the dim style.
                if (tvpos == position) {
                    tv_item.setBackground(getResources().getDrawable(R.drawable.bg_purple_9e_round_100));
                    tv_item.setTextColor(getResources().getColor(R.color.white));
                } else {
                    tv_item.setBackground(getResources().getDrawable(R.drawable.shape_round_100_white8));
                    tv_item.setTextColor(getResources().getColor(R.color.white75));
                }
                tv_item.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Storing the tapped index and redrawing the whole list moves the
                        // highlight and clears the old one in one pass.
                        tvpos = position;
                        notifyDataSetChanged();
                    }
                });
            }
        });

        edit_commit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // The counter uses the trimmed length, so "  ab " shows 2/200.
                String trim = s.toString().trim();
                // The limit toast is only shown for non-blank text. The counter and the submit
                // button state are re-evaluated on every change.
                if (trim.length() > 0) {
                    if (trim.length() == 200) {
                        ToastUtils.showToastOnMainThread("最多输入200字");
                    }
                }
                tv_textNum.setText(trim.length() + "/200");
                // The button check reads the raw, untrimmed text, not the trimmed value used for
                // the counter.
                updateSubmitButton();
            }
        });

        // Tile adapter over mPhotos; its positions line up with mPhotos indexes, which the remove
        // and preview handlers depend on.
        imageAdapter = new BaseRecyclerAdapter(this, mPhotos) {
            @Override
            public int getLayoutId(int viewType) {
                return R.layout.item_informant_add_picture;
            }

            @Override
            public void onBind(CachedViewHolder holder, int position) {
                ImageView imageView = holder.getImageView(R.id.iv_image);
                ImageView ivRemove = holder.getImageView(R.id.iv_remove);
                RelativeLayout allLayout = (RelativeLayout) holder.getView(R.id.rl_all);
                // The last entry is the placeholder: it has no remove icon and shows the add icon
                // stretched to fill the tile.
                if (position == mPhotos.size() - 1) {
                    ivRemove.setVisibility(View.GONE);
                    imageView.setImageResource(R.drawable.ic_informant_add_picture_icon);
                    imageView.setScaleType(ImageView.ScaleType.FIT_XY);
                } else {
                    ivRemove.setVisibility(View.VISIBLE);
                    // Real entries load the chosen local file path and crop to fill the tile.
                    ImageLoadUtils.loadImage(ReportActivity.this, mPhotos.get(position).getPath(), imageView, 10);
                    imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
                }

                // Once three images are chosen, mPhotos has four entries and the placeholder sits
                // at index 3; hiding it stops a fourth image from being added.
                if (position == 3) {
                    imageView.setVisibility(View.GONE);
                } else {
                    imageView.setVisibility(View.VISIBLE);
                }
                ivRemove.setOnClickListener(new View.OnClickListener() {
                    @SuppressLint({"SetTextI18n", "NotifyDataSetChanged"})
                    @Override
                    public void onClick(View v) {
                        // Removes by the bound position and then redraws everything, so the later
                        // tiles rebind with their shifted indexes and the placeholder stays last.
                        mPhotos.remove(position);
                        notifyDataSetChanged();
                        tvImageNumber.setText("图片或视频（" + (mPhotos.size() - 1) + "/3）");
                        updateSubmitButton();
                    }
                });
                imageView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // A tap on the last entry opens the picker; a tap on any other entry
                        // previews the images.
                        if (mPhotos.size() > 0) {
                            if (position == mPhotos.size() - 1) {//点击了添加照片
                                // The picker opens only when checkReadStoragePermission returns
                                // true.
                                if (checkReadStoragePermission()) {
                                    // maxSelectable(4 - size) leaves room for exactly three
                                    // images: with one image, size is 2 and up to 2 more can be
                                    // picked. The result comes back to onActivityResult under
                                    // request code 188.
                                    Matisse.from(ReportActivity.this)
                                            .choose(MimeType.ofImage(), false)
                                            .countable(true)
                                            .capture(false)
                                            .theme(R.style.Matisse_Dracula)
                                            .captureStrategy(new CaptureStrategy(true, "com.asiacircle.yqapp.provider"))
                                            .maxSelectable(4 - mPhotos.size())
                                            .restrictOrientation(1)
                                            .thumbnailScale(0.85F)
                                            .imageEngine(new GlideImageLoader())
                                            .showPreview(true)
                                            .originalEnable(true)
                                            .maxOriginalSize(1)
                                            .autoHideToolbarOnSingleTap(true)
                                            .forResult(188);//结果回调onActivityResult code

                                }
                            } else {
                                List<ImageViewInfo> data = new ArrayList<>();
                                data.clear();
                                // The loop stops before the placeholder, so each preview index
                                // matches the adapter position and setCurrentIndex(position) opens
                                // the tapped image.
                                for (int i = 0; i < mPhotos.size() - 1; i++) {
                                    ImageViewInfo info = new ImageViewInfo();
                                    info.setUrl((mPhotos.get(i).getPath()) + "");
                                    data.add(info);
                                }
                                ImageBrowser.from(ReportActivity.this)
                                        .setData(data)
                                        .setSingleTapFinish(true)
                                        .setDragEnabled(false)
                                        .setCurrentIndex(position)
                                        .setIndicatorStyle(ImageBrowser.IndicatorStyle.Number)
                                        .start();

                            }
                        }
                    }
                });
            }

        };
        recy_imageView.setAdapter(imageAdapter);
        // Sets the starting disabled state, because there is no text and no image yet.
        updateSubmitButton();

        // User type "3" hides the informant-centre button; a non-numeric value makes parseInt
        // throw NumberFormatException.
        if (Integer.parseInt(ActivityHelper.getInstance().getUserType()) == 3) {
            tvInformantCenterBtn.setVisibility(View.GONE);
        } else {
            tvInformantCenterBtn.setVisibility(View.VISIBLE);
        }
    }

    /**
     * 提交问题接口
     */
    public final void submitFeedback() {
        HttpParams mHttpParams = new HttpParams();
        UIProgressResponseCallBack progressResponseCallBack = new UIProgressResponseCallBack() {
            @Override
            public void onUIResponseProgress(long bytesRead, long contentLength, boolean done) {
                int res = (int) ((100 * bytesRead) / contentLength);
                Log.e("====IMage=jsonObject==", res + "==");
            }
        };
        // Appending "" turns a missing extra into the text "null".
        mHttpParams.put("bjbid", jubaoId + "");
        // room→2, dongtai→1, user→3, jiazu→4; any other reportType sends no leixing field.
        if ("room".equals(reportType)) {
            mHttpParams.put("leixing", "2");
        } else if ("dongtai".equals(reportType)) {
            mHttpParams.put("leixing", "1");
        } else if ("user".equals(reportType)) {
            mHttpParams.put("leixing", "3");
        } else if ("jiazu".equals(reportType)) {
            mHttpParams.put("leixing", "4");
        }
        mHttpParams.put("feedbacktype", tvpos + "");
        // URLs are joined with commas in the order their upload success callbacks arrived, which
        // can differ from the order on screen.
        mHttpParams.put("img", TextUtils.join(",", uploadedUrls));
        mHttpParams.put("message", edit_commit.getText().toString());
        mHttpParams.put("contact", etContactInformation.getText().toString());
        showLoadingWithMessage("正在提交");
        EasyHttp.post(BaseNetWorkAllApi.APP_addFeedback)
                .params(mHttpParams)
                .accessToken(true)
                .timeStamp(true)
                .execute(new SimpleCallBack<String>() {
                    @Override
                    public void onSuccess(String s) {

                        dismissLoading();
                        try {
                            JSONObject jsonObject = new JSONObject(s);
                            // Code 0 closes the screen; in either case the server's msg is shown
                            // as a toast.
                            if (jsonObject.getInt("code") == 0) {
                                new Gson();
                                ReportActivity.this.finish();
                            }
                            ToastUtils.showToastOnMainThread(jsonObject.getString("msg"));

                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onError(ApiException e) {

                        dismissLoading();
                        // A request or API failure shows a generic failure toast and leaves the
                        // form as it is for a retry.
                        ToastUtils.showToastOnMainThread("提交失败");
                    }
                });
    }

    // 初始化上传服务，成功后逐张压缩并上传所选图片
    public final void initUploadAndCompress() {
        // Compression starts only after the upload service reports ready; if it fails, the loading
        // dialog from tv_queding is dismissed with no toast.
        UploadManager.UploadManagerHolder.getInstance().init(new CosInitCallback() {
            @Override
            public void initFail() {
                super.initFail();
                dismissLoading();
            }

            @Override
            public void initSucess() {
                super.initSucess();
                // The bound stops before the placeholder, and entries with an empty path are
                // passed over.
                for (int i = 0; i < mPhotos.size() - 1; i++) {
                    if (!TextUtils.isEmpty(mPhotos.get(i).getPath())) {
                        compressAndUpload(mPhotos.get(i).getPath());// 开始上传图片压缩
                    }
                }
            }
        });
    }

    /**
     * Number of real images expected in this attempt; set in tv_queding and compared against both
     * compressedPaths.size() and finishedCount.
     */
    public int pendingCount = 0;

    /**
     * One path is added per compression callback, either the compressed file or the original file
     * on error.
     */
    public final ArrayList<String> compressedPaths = new ArrayList<>();

    /**
     * Remote URLs from successful uploads, joined into the img parameter.
     */
    public final ArrayList<String> uploadedUrls = new ArrayList<>();

    /**
     * Counts upload callbacks, successes and failures together, so the last callback to arrive can
     * end the attempt.
     */
    public int finishedCount = 0;

    /**
     * Set by any upload failure; checked when the last callback arrives so the report is not
     * submitted.
     */
    public boolean uploadFailed = false;


    // 根据内容和已选图片设置提交按钮是否可用
    public final void updateSubmitButton() {
        String comment = edit_commit.getText().toString();
        // Leaves out the placeholder: [A, B, +] gives 2.
        int imageCount = mPhotos.size() - 1;
        if (!TextUtils.isEmpty(comment) && imageCount > 0) {
            tvSubmitBtn.setTextColor(getResources().getColor(R.color.white));
            tvSubmitBtn.setEnabled(true);
            tvSubmitBtn.setBackgroundResource(R.drawable.bg_purple_9e_round_100);
        } else {
            tvSubmitBtn.setTextColor(getResources().getColor(R.color.white45));
            tvSubmitBtn.setEnabled(false);
            tvSubmitBtn.setBackgroundResource(R.drawable.shape_round_100_white12);
        }
    }

    // 开始压缩
    public final void compressAndUpload(String path) {
        // Luban leaves files of 100 KB or less uncompressed (ignoreBy works in KB).
        Luban.with(ReportActivity.this)
                .load(new File(path))
                .ignoreBy(100)
                .setCompressListener(new OnCompressListener() {
                    @Override
                    public void onStart() {
                        Log.e("zq", "开始压缩");
                    }

                    @Override
                    public void onSuccess(File file) {
                        Log.e("zq", "压缩成功，压缩后图片位置:" + file.getPath() + " 压缩后图片大小:" + file.length() / 1024 + "KB");
                        // Success and error each add exactly one path, so the list reaches
                        // pendingCount once every image has reported back. With three images, the
                        // third callback, in whatever order it arrives, starts uploadImages.
                        compressedPaths.add(file.getAbsolutePath());
                        if (compressedPaths.size() == pendingCount) {
                            uploadImages();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        Log.e("zq", "压缩失败，原图上传");
                        // When compression fails, the original file is uploaded, so one bad image
                        // does not stop the batch.
                        compressedPaths.add(path);
                        if (compressedPaths.size() == pendingCount) {
                            uploadImages();
                        }
                    }
                })
                .launch();
    }

    // 上传压缩后的图片，全部成功后提交举报
    public final void uploadImages() {
        // Each path is uploaded under the "image/" prefix; callbacks can arrive in any order.
        for (String compressPath : compressedPaths) {
            UploadManager.UploadManagerHolder.getInstance().upload("image/", compressPath, new UploadManager.UploadCallback() {
                @Override
                public void success(String s) {
                    System.out.println("-----> " + s);
                    uploadedUrls.add(s);
                    finishedCount++;
                    // The callback that makes finishedCount equal to pendingCount decides the
                    // result. An earlier failure turns it into a failure toast, even though the
                    // successful URLs were already collected.
                    if (finishedCount == pendingCount) {
                        if (uploadFailed) {
                            dismissLoading();
                            ToastUtils.showToastOnMainThread("上传失败");
                        } else {
                            // submitFeedback reads the EditText contents and shows a dialog, so it
                            // is posted to the main thread.
                            runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    submitFeedback();
                                }
                            });
                        }
                    }
                }

                @Override
                public void failure() {
                    System.out.println("-----> failure");
                    finishedCount++;
                    // The flag is set before the count check, so a failure that arrives last ends
                    // the attempt right away.
                    uploadFailed = true;
                    if (finishedCount == pendingCount) {
                        dismissLoading();
                        ToastUtils.showToastOnMainThread("上传失败");
                    }
                }

                @Override
                public void progress(int i) {
                    System.out.println("-----> " + i + "");
                }
            });
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A null Intent, such as the one from a cancelled picker, leaves the list unchanged.
        if (data == null) {
            return;
        }
        if (requestCode == 188) {
            mSelected = Matisse.obtainPathResult(data);
            List<LocalMedia> localMediaList = new ArrayList<>();
            for (String s : mSelected) {

                LocalMedia localMedia1 = new LocalMedia();
                localMedia1.setPath(s);
                localMediaList.add(localMedia1);
                Log.e("=====path==", s + "==");
            }
            // 显示排序：点击添加的在最前
            for (int i = 0; i < mPhotos.size(); i++) {
                localMediaList.add(mPhotos.get(i));
            }
            mPhotos.clear();
            mPhotos.addAll(localMediaList);
            imageAdapter.notifyDataSetChanged();
            // The label shows the real image count, which is the size minus the placeholder.
            tvImageNumber.setText("图片或视频（" + (mPhotos.size() - 1) + "/3）");
            updateSubmitButton();
        }
    }

    @OnClick(R.id.rl_back)
    public void rl_back() {
        closeActivity();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        switch (keyCode) {
            case KeyEvent.KEYCODE_BACK:
                closeActivity();
                return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    public final void closeActivity() {
        finish();
    }

    @OnClick(R.id.tv_informant_center_btn)
    public void skipInformantCenter() {
        startActivity(new Intent(this, InformantCenterTabAct.class));
    }

    @OnClick(R.id.tv_queding)
    public void tv_queding() {
        // The empty check uses the raw text; images were already required by the button state.
        if (TextUtils.isEmpty(edit_commit.getText().toString())) {
            ToastUtils.showToastOnMainThread("请输入举报内容");
            return;
        }
        showLoadingWithMessage("上传中...");
        // Every counter and list is reset before each attempt, so a retry after a failure starts
        // from zero.
        compressedPaths.clear();
        finishedCount = 0;
        uploadFailed = false;
        uploadedUrls.clear();
        // Real images only: [A, B, +] gives a pendingCount of 2.
        pendingCount = mPhotos.size() - 1;
        initUploadAndCompress();
    }
}
