/*
 * Lets the signed-in user view and edit their profile: avatar, nickname, signature, birthday,
 * address, height, weight, occupation, income, tags, a photo gallery, a profile video and a voice
 * signature. initData turns the cached userData into the gallery and tag lists, and initView binds
 * the adapters and starts the server calls that refresh the profile and fill the option lists.
 * Most pickers store an index and an opType in fields, then call postProfileField, which turns
 * that shared state into one request. Photos go through compress, then upload, then
 * postProfileField; the avatar goes through compressAvatar, then uploadImageFile, then
 * uploadHeadPic. Video changes and the category choice go through CertificationViewModel, whose
 * results come back through observers.
 */
package com.torteren.secondmoveliveproject.activity.mine;

import top.zibin.luban.Luban;
import top.zibin.luban.OnCompressListener;

import com.zhihu.matisse.Matisse;
import com.zhihu.matisse.MimeType;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.luck.picture.lib.interfaces.OnResultCallbackListener;

import com.bumptech.glide.Glide;
import com.facebook.drawee.view.SimpleDraweeView;
import com.google.gson.Gson;
import com.luck.picture.lib.entity.LocalMedia;
import com.torteren.secondmoveliveproject.activity.EditlAbelActivity;
import com.torteren.secondmoveliveproject.activity.login.QuickLoginActivity;
import com.torteren.secondmoveliveproject.activity.mine.auth.VoiceRecordActivity;
import com.torteren.secondmoveliveproject.base.BaseActivity;
import com.torteren.secondmoveliveproject.base.BaseAppLication;
import com.torteren.secondmoveliveproject.bean.BaseObjectBean;
import com.torteren.secondmoveliveproject.bean.CityJsonBean;
import com.torteren.secondmoveliveproject.bean.EditDataWorkBean;
import com.torteren.secondmoveliveproject.bean.EditNianShouRuBean;
import com.torteren.secondmoveliveproject.bean.EditShenGaoBean;
import com.torteren.secondmoveliveproject.bean.EditTizhongBean;
import com.torteren.secondmoveliveproject.bean.MinePersonalBean;
import com.torteren.secondmoveliveproject.bean.WrapperBean;
import com.torteren.secondmoveliveproject.dialog.DatePickerDialog;
import com.torteren.secondmoveliveproject.dialog.ItemListDialog;
import com.torteren.secondmoveliveproject.lookimage.ImageBrowser;
import com.torteren.secondmoveliveproject.lookimage.bean.ImageViewInfo;
import com.torteren.secondmoveliveproject.utils.DateUtils;
import com.torteren.secondmoveliveproject.utils.ImageLoadUtils;
import com.torteren.secondmoveliveproject.utils.ImageLoader;
import com.torteren.secondmoveliveproject.utils.MainThreadUtils;
import com.torteren.secondmoveliveproject.utils.ThreadUtils;
import com.torteren.secondmoveliveproject.utils.helper.UserInfoHelper;
import com.tencent.RxRetrofitHttp.EasyHttp;
import com.tencent.RxRetrofitHttp.api.BaseNetWorkAllApi;
import com.tencent.RxRetrofitHttp.body.UIProgressResponseCallBack;
import com.tencent.RxRetrofitHttp.callback.SimpleCallBack;
import com.tencent.RxRetrofitHttp.exception.ApiException;
import com.tencent.RxRetrofitHttp.model.HttpParams;
import com.tencent.RxRetrofitHttp.shardpreferences.SharedPreferencesUtils;
import com.tencent.imsdk.v2.V2TIMCallback;
import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.imsdk.v2.V2TIMUserFullInfo;
import com.tencent.qcloud.tuikit.timcommon.util.FileUtil;
import com.tencent.qcloud.tuikit.tuichat.component.camera.CameraActivity;
import com.yuban.ybapp.R;

import app.base.ActivityTracker;
import app.base.BaseRecyclerAdapter;
import app.base.CachedViewHolder;


import appconfig.AppConfig;

import cos.CosInitCallback;

import com.torteren.secondmoveliveproject.SqlitUtils.sqlitbean.DaoMaster;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import com.luck.picture.lib.config.SelectMimeType;

import org.json.JSONException;
import org.json.JSONObject;


import com.luck.picture.lib.basic.PictureSelector;

import settings.LoginSettings;

import com.torteren.secondmoveliveproject.SqlitUtils.sqlitbean.UserDataBeanDao;

import com.torteren.secondmoveliveproject.utils.UploadManager;

import app.viewmodel.CertificationViewModel;

import com.torteren.secondmoveliveproject.dialog.WheelPickerDialog;

/**
 * Screen for editing the profile. Its fields hold the picker state that the click handlers write
 * and postProfileField later reads, so a value picked in one dialog stays in place until that
 * dialog, or a fresh load, changes it.
 */
public class EditDataActivity extends BaseActivity {

    private final boolean isAndroidQ = Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q;
    /**
     * Path of the single image being compressed for the avatar. The compress error callbacks read
     * it back to upload the original file, so it has to be set before Luban is launched.
     */
    String currentPath;
    /**
     * Chooses which profile field postProfileField sends (2 sex, 3 birthday, 4 address, 5 gallery,
     * 6 height, 7 weight, 8 occupation, 9 income). The success callback reads it again when the
     * response arrives, not when the request was built.
     */
    int opType;
    /**
     * Endpoint picked by postProfileField's switch. An opType with no case keeps the endpoint from
     * the previous call.
     */
    String apiUrl;
    @BindView(R.id.recy_image)
    RecyclerView recy_image;
    @BindView(R.id.image_heard)
    SimpleDraweeView image_heard;
    @BindView(R.id.tv_name)
    TextView tv_name;
    @BindView(R.id.tv_sex)
    TextView tv_sex;
    @BindView(R.id.tv_qianming)
    TextView tv_qianming;
    @BindView(R.id.tv_birthday)
    TextView tv_birthday;
    @BindView(R.id.tv_address)
    TextView tv_address;
    @BindView(R.id.tv_height)
    TextView tv_height;
    @BindView(R.id.tv_weight)
    TextView tv_weight;
    @BindView(R.id.tv_work)
    TextView tv_work;
    @BindView(R.id.tv_nianshouru)
    TextView tv_nianshouru;
    @BindView(R.id.recy_biaoqingView)
    RecyclerView recy_biaoqingView;
    /**
     * Kept as a compile-time constant because onActivityResult uses it as a switch case label.
     */
    final int requestCodeImage = 0x11;
    final int requestCodeAlbum = 0x12;
    @BindView(R.id.tv_video_wall)
    TextView tvVideoWall;
    @BindView(R.id.iv_video_add)
    ImageFilterView ivVideoAdd;
    @BindView(R.id.iv_remove_video)
    ImageView ivRemoveVideo;
    @BindView(R.id.rl_video)
    ConstraintLayout rlVideo;
    /**
     * Last profile parsed by loadPersonalInfo. Its signature and auth data drive the
     * voice-signature views.
     */
    MinePersonalBean personalBean;
    /**
     * Player for the voice signature. playVoice replaces it with a new instance on each prepare,
     * and onDestroy stops and releases it.
     */
    MediaPlayer mediaPlayer;
    /**
     * Remote voice-signature URL. It is set only when the profile's signature has a non-empty
     * voice URL, and the first tap on the voice row copies it into audioUrl.
     */
    String voiceUrl;
    /**
     * True from onPrepared until stopVoice or an error. The voice row's click handler uses it to
     * choose between play and stop.
     */
    boolean isPlaying;
    /**
     * Blocks a second prepare while one is pending or playing. It is set back to true by
     * stopVoice, by the error listener and when setting the data source fails.
     */
    private boolean canPrepare = true;
    private CertificationViewModel editViewModel;
    /**
     * Gallery grid data. Its invariant is that the last entry is an empty LocalMedia drawn as the
     * add tile, so the real photo count is size() - 1.
     */
    private List<LocalMedia> mediaList = new ArrayList<>();
    /**
     * Local paths picked in the gallery picker, waiting to be compressed and uploaded.
     * compressAllImages takes its size as the batch total.
     */
    private List<String> imagePaths = new ArrayList<>();
    private BaseRecyclerAdapter imageAdapter;
    @BindView(R.id.iv_image_add)
    ImageView iv_image_add;
    @BindView(R.id.tv_imageNum)
    TextView tv_imageNum;
    @BindView(R.id.iv_voice_tip)
    TextView tvVoiceTip;
    @BindView(R.id.iv_signature_tip)
    TextView tvSignatureTip;
    @BindView(R.id.iv_image_tip)
    TextView tvImageTip;
    @BindView(R.id.ivVoiceSign)
    ImageView ivVoiceSign;
    @BindView(R.id.tvTimeLength)
    TextView tvTimeLength;
    @BindView(R.id.tvSignTip)
    TextView tvSignTip;
    @BindView(R.id.tvRecordVoice)
    TextView tvRecordVoice;
    @BindView(R.id.llVoiceSignTipLayout)
    LinearLayout llVoiceSignTipLayout;
    @BindView(R.id.tv_sm)
    TextView tvSM;
    @BindView(R.id.fl_edit_guide_layout)
    FrameLayout flGuideLayout;
    @BindView(R.id.rlVoiceSign)
    RelativeLayout rlVoiceSign;
    @BindView(R.id.ll_edit_step_page1)
    LinearLayout llStepPage1;
    @BindView(R.id.ll_edit_step_page2)
    LinearLayout llStepPage2;
    @BindView(R.id.ll_edit_step_page3)
    LinearLayout llStepPage3;
    @BindView(R.id.tv_edit_step_number)
    TextView tvStepNumber;
    private Dialog birthdayDialog;
    /**
     * Option lists for the wheel pickers. Each load method replaces the whole list with the
     * server's data, and postProfileField sends the id of the entry at the stored index.
     */
    private List<EditNianShouRuBean.DataBean> nianshouruList = new ArrayList<>();
    private List<EditTizhongBean.DataBean> tizhongList = new ArrayList<>();
    private List<EditShenGaoBean.DataBean> shengaoList = new ArrayList<>();
    /**
     * Tag names shown in the tag grid. tagAdapter reads this same list object, so it is cleared
     * and refilled in place rather than replaced.
     */
    private List<String> tagList = new ArrayList<>();
    private BaseRecyclerAdapter tagAdapter;
    String audioUrl = "";
    /**
     * Selected wheel positions. They start at 0 and are set only by the matching wheel's selection
     * callback.
     */
    private int nianshouruIndex;
    private int shengaoIndex;
    private int tizhongIndex;
    /**
     * -1 means no choice has been made yet. The pickers test for -1 to decide whether to show the
     * first group's children.
     */
    private int provinceIndex = -1, cityIndex = -1, areaIndex = -1, zhiyeIndex = -1, zhiyeChildIndex = -1;
    /**
     * The address hierarchy. cityList and areaList are cleared and refilled from the chosen
     * province and city, so the adapters that hold these list objects stay in step.
     */
    private List<CityJsonBean.DataBean.ListBean> provinceList = new ArrayList<>();
    private List<CityJsonBean.DataBean.ListBean.CitiesListBean> cityList = new ArrayList<>();
    private List<CityJsonBean.DataBean.ListBean.CitiesListBean.AreaListBean> areaList = new ArrayList<>();
    private BaseRecyclerAdapter provinceAdapter, cityAdapter, areaAdapter;
    private RecyclerView areaRecycler;
    /**
     * Occupation groups and the children of the chosen group. postProfileField sends the code of
     * zhiyeChildList at zhiyeChildIndex.
     */
    private List<EditDataWorkBean.DataBean> zhiyeList = new ArrayList<>();
    private List<EditDataWorkBean.DataBean.ZhiyeListBean> zhiyeChildList = new ArrayList<>();
    private BaseRecyclerAdapter zhiyeAdapter, zhiyeChildAdapter;

    @Override
    public int getLayoutId() {
        return R.layout.activity_edit_data;
    }

    /**
     * Builds the gallery and tag lists from the cached userData before the views are filled. The
     * gallery always ends with the empty add tile. For example, "a.jpg,b.jpg" gives two photos
     * plus the tile, a size of 3, and an empty value gives the tile alone.
     */
    @Override
    public void initData() {
        setTitleBar("编辑资料", "", true);

        // A null or empty image string still leaves the single add tile, so the grid shows one
        // cell.
        if (userData.getXingxiang() == null || userData.getXingxiang().equals("")) {
            mediaList.clear();
            mediaList.add(new LocalMedia());
        } else {
            mediaList.clear();
            String[] image = userData.getXingxiang().split(",");
            Log.e("=imageNew==", image.length + "==");
            for (int i = 0; i < image.length; i++) {
                LocalMedia localMedia = new LocalMedia();
                localMedia.setPath(image[i]);
                mediaList.add(localMedia);
            }
            // The trailing empty entry is the add tile that the adapter recognises by position.
            mediaList.add(new LocalMedia());
        }

        // Tag text is comma separated, and entries equal to the text "null" are skipped. For
        // example, "a,null,b" gives [a, b]. An empty value leaves tagList as it was.
        if (userData.getBiaoqianname() == null || userData.getBiaoqianname().equals("")) {

        } else {
            tagList.clear();
            String[] abel = userData.getBiaoqianname().split(",");
            for (int i = 0; i < abel.length; i++) {
                if (abel[i].equals("null")) {

                } else {
                    tagList.add(abel[i]);
                }

            }
        }


    }

    /**
     * Starts the profile and option-list requests, then fills the views from cached data and binds
     * the gallery adapter. The requests are asynchronous, so their results arrive after this
     * method returns.
     */
    @Override
    public void initView() {
        applyStatusBarModeAgain(true);
        //获取个人信息
        loadPersonalInfo();

        // The option lists are empty until their responses arrive. A wheel opened before that
        // shows no entries.
        loadShengao();
        loadTizhong();
        loadZhiye();
        loadNianshouru();
        loadCityList();

        //获取个人数据库

        refreshProfileUi();
        //初始化窗口模型
        initViewModel();
        showGuideIfNeeded();
        // Five tag cells and three photo cells per row.
        recy_biaoqingView.setLayoutManager(new GridLayoutManager(this, 5));
        recy_image.setLayoutManager(new GridLayoutManager(this, 3));
        // Gallery adapter over mediaList. The cell at size() - 1 is the add tile, and every other
        // cell is a photo that can be removed or opened in the browser.
        imageAdapter = new BaseRecyclerAdapter(this, mediaList) {
            @Override
            public int getLayoutId(int viewType) {
                return R.layout.recy_pic_layoutimage;
            }

            @Override
            public void onBind(CachedViewHolder holder, int position) {
                ImageView imageViewAdd = holder.getImageView(R.id.iv_image);
                ImageView imageViewSPic = holder.getImageView(R.id.iv_remove);
                RelativeLayout rl_all = (RelativeLayout) holder.getView(R.id.rl_all);
                // The last cell draws the add icon and hides the remove button. Every other cell
                // loads its photo with rounded corners.
                if (position == mediaList.size() - 1) {
                    imageViewSPic.setVisibility(View.GONE);
                    imageViewAdd.setImageResource(R.drawable.add_image_icon);
                } else {
                    imageViewSPic.setVisibility(View.VISIBLE);
                    ImageLoadUtils.loadRoundedImage(EditDataActivity.this, mediaList.get(position).getPath(), imageViewAdd, 10);
                }
                // Position 6 is the seventh cell. With six photos the add tile lands there and is
                // hidden, which caps the gallery at six photos.
                if (position == 6) {
                    imageViewAdd.setVisibility(View.GONE);
                } else {
                    imageViewAdd.setVisibility(View.VISIBLE);
                }


                // The count leaves out the add tile. For example, a size of 4 shows 3/6.
                tv_imageNum.setText("个人形象照片(" + (mediaList.size() - 1) + "/6)");
                // Asks the server to delete the photo, then removes it locally without waiting for
                // the reply. notifyDataSetChanged rebinds the cells, so the positions captured in
                // the click listeners are refreshed.
                imageViewSPic.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        deleteImage(mediaList.get(position).getPath());
                        mediaList.remove(position);
                        notifyDataSetChanged();
                    }
                });
//                                  添加图片
                imageViewAdd.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // Only the last cell, the add tile, opens the picker. Any other cell opens
                        // the photo browser.
                        if (mediaList.size() > 0) {
                            if (position == mediaList.size() - 1) {
                                if (mediaList.size() > 7) {
                                    return;
                                }

                                // The maximum number to select is 7 - size so the total stays at
                                // six photos. For example, 3 photos plus the tile is a size of 4,
                                // which allows 3 more.
                                if (checkMediaPermission()) {
                                    PictureSelector.create(EditDataActivity.this)
                                            .openGallery(SelectMimeType.ofImage())
                                            .setImageEngine(ThreadUtils.getImageEngine())
                                            .setMaxSelectNum(7 - mediaList.size())
                                            .isDisplayCamera(!AppConfig.cameraDisabled)
                                            .forResult(new OnResultCallbackListener<LocalMedia>() {
                                                @Override
                                                public void onCancel() {

                                                }

                                                @Override
                                                public void onResult(ArrayList<LocalMedia> result) {
                                                    // An empty result leaves imagePaths and the upload
                                                    // counters untouched.
                                                    if (result.isEmpty()) {
                                                        return;
                                                    }
                                                    // imagePaths is emptied here before the new paths are
                                                    // appended. It is also emptied in onActivityResult and
                                                    // when the opType 5 request is built, and
                                                    // compressAllImages takes its current size as the
                                                    // batch total.
                                                    imagePaths.clear();
                                                    for (LocalMedia localMedia : result) {
                                                        //重新存一晚数据方便后续 拿取
                                                        imagePaths.add(localMedia.getRealPath());
                                                    }
                                                    // opType is set to 5 before the upload starts, so
                                                    // the postProfileField call that ends the batch
                                                    // builds the gallery request.
                                                    if (!imagePaths.isEmpty()) {
                                                        opType = 5;
                                                        // Compression and upload begin only after the upload
                                                        // manager reports that it is ready. On failure
                                                        // nothing is uploaded, and no loading dialog has
                                                        // been shown yet.
                                                        UploadManager.Companion.getInstance().init(new CosInitCallback() {
                                                            @Override
                                                            public void initFail() {
                                                                super.initFail();
                                                            }

                                                            @Override
                                                            public void initSucess() {
                                                                super.initSucess();
                                                                compressAllImages();
                                                            }
                                                        });
                                                    }
                                                }
                                            });
                                }
                            } else {
                                // Builds the browser list from the photos only, then opens it at
                                // the tapped position.
                                List<ImageViewInfo> imgs = new ArrayList<>();
                                imgs.clear();
                                // The add tile is left out. Because it is last, position still
                                // points to the same photo inside the browser.
                                for (int i = 0; i < mediaList.size() - 1; i++) {
                                    ImageViewInfo img = new ImageViewInfo();
                                    img.setUrl(String.valueOf(mediaList.get(i).getPath()));
                                    imgs.add(img);
                                }
                                ImageBrowser.from(EditDataActivity.this)
                                        .setImages(imgs)
                                        .setCloseOnTap(true)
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
        recy_image.setAdapter(imageAdapter);


    }


    /**
     * Creates the view model and subscribes to its video and message results for the lifetime of
     * this activity.
     */
    private void initViewModel() {
        editViewModel = new CertificationViewModel();
        //监听视频的变化
        editViewModel.getVideoResult().observe(this, (Observer<BaseObjectBean<String>>) baseObjectBean -> {
            // Status 0 shows the returned video. Since removal posts an empty URL, a successful
            // removal returns empty data and showVideo puts back the add icon. A failure with
            // empty data is reported as a failed delete, and any other failure as a failed change.
            dismissLoading();
            if (baseObjectBean.getStatus() == 0) {
                showVideo(baseObjectBean.getData(), true);
            } else {
                if (TextUtils.isEmpty(baseObjectBean.getData())) {
                    MainThreadUtils.showToastOnMainThread("删除失败");
                    return;
                }

                MainThreadUtils.showToastOnMainThread("修改失败");
            }
        });

        //监听信息变化
        editViewModel.getMessageResult().observe(this, bean -> showResultMessage(bean));


    }

    /**
     * Both branches show the server's message, so success and failure look the same to the user.
     */
    private static void showResultMessage(WrapperBean result) {
        if (result.code == 0) {
            MainThreadUtils.showToastOnMainThread(result.msg);

        } else {
            MainThreadUtils.showToastOnMainThread(result.msg);
        }

    }

    /**
     * 显示视频封面
     */
    private void showVideo(String videoUrl, boolean changed) {
        if (TextUtils.isEmpty(videoUrl)) {
            ivVideoAdd.setImageResource(R.drawable.add_image_icon);
            ivRemoveVideo.setVisibility(View.GONE);
        } else {
            ImageLoader.INSTANCE.loadVideoCover(videoUrl, ivVideoAdd);
            ivRemoveVideo.setVisibility(View.VISIBLE);
        }
    }

    /**
     * 女性用户首次进入时显示引导
     */
    private void showGuideIfNeeded() {
        // The guide shows while the stored counter is below 2 and the cached sex is "2". Finishing
        // or skipping the guide writes 2, so it does not come back.
        if (SharedPreferencesUtils.getInt(this, "edit_guide", 0) < 2 && userData.getSex().equals("2")) {
            flGuideLayout.setVisibility(View.VISIBLE);
        } else {
            flGuideLayout.setVisibility(View.GONE);
        }
    }


    /**
     * Handles the avatar camera result and the text results of the nickname, signature and tag
     * screens. A null intent returns at once, so results without data are ignored.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {

        super.onActivityResult(requestCode, resultCode, data);
        if (data == null) {
            return;
        }
        // Request 257 is the camera started from the avatar dialog. Its image URI is turned into a
        // file path and sent to the avatar compression flow.
        if (requestCode == 257 && resultCode == Activity.RESULT_OK) {
            compressAvatar(FileUtil.getPathFromUri(data.getData()));
            return;
        }
        String result = data.getStringExtra("Result");
        imagePaths.clear();
        switch (requestCode) {
            case 10001:

                // Appending "" turns a null extra into the text "null" instead of throwing.
                tv_name.setText(result + "");
                break;
            case 10002:

                tv_qianming.setText(result + "");
                break;
            case 10003://显示标签
                // The returned comma-separated tags replace the list in place, and the existing
                // tagAdapter is notified.
                tagList.clear();
                String[] abel = result.split(",");
                for (int i = 0; i < abel.length; i++) {
                    tagList.add(abel[i]);

                }
                tagAdapter.notifyDataSetChanged();
                break;
            //            压缩图片
            case requestCodeImage://启动图片选择器返回数据
                // The loop leaves currentPath at the last selected path, so only that image is
                // compressed and uploaded here.
                List<String> mSelected = Matisse.obtainPathResult(data);
                imagePaths = mSelected;
                for (String path : mSelected) {
                    currentPath = path;
                }
                showLoading();
                // 单张图片压缩上传
                Luban.with(this).load(new File(currentPath))
                        .ignoreBy(100).setCompressListener(new OnCompressListener() {
                    @Override
                    public void onStart() {
                        Log.e("zq", "开始压缩");
                    }

                    @Override
                    public void onSuccess(final File file) {
                        Log.e("zq", "压缩成功，压缩后图片位置:" + file.getPath() + "压缩后图片大小:" + file.length() / 1024 + "KB");
                        uploadImageFile(file.getAbsolutePath());
                    }

                    @Override
                    public void onError(Throwable e) {
                        // If compression fails, the original file at currentPath is uploaded
                        // instead.
                        dismissLoading();
                        Log.e("zq", "压缩失败,原图上传");
                        uploadImageFile(currentPath);
                    }
                }).launch();
                break;
            default:
                break;
        }
    }

    /**
     * Starts one gallery batch. The counters and the compressed list are reset first, and the
     * total is fixed to the number of picked paths. Each image is then compressed on its own, and
     * the last one to finish starts the upload.
     */
    private void compressAllImages() {
        showLoading();
        compressedPaths.clear();
        uploadedCount = 0;        // 关键：每次开始都清零
        uploadFailed = false;     //  现在本次是否失败
        uploadTotal = imagePaths.size();
        for (String originPath : imagePaths) {
            compressImage(originPath);
        }

    }

    //压缩图片
    private final ArrayList<String> compressedPaths = new ArrayList<>();
    /**
     * uploadTotal is the batch size. uploadedCount counts finished uploads, both successes and
     * failures, and it is compared against uploadTotal to detect the end of the batch.
     */
    private int uploadTotal, uploadedCount;
    private boolean uploadFailed;// 本次有没有失败
    /**
     * Remote paths returned by successful uploads. postProfileField appends them after the
     * existing photos for opType 5.
     */
    private final ArrayList<String> uploadedPaths = new ArrayList<>();

    /**
     * Compresses one picked image. Whichever callback raises compressedPaths to uploadTotal calls
     * uploadCompressedImages. For example, with 3 picks the third callback to finish starts the
     * uploads.
     */
    private void compressImage(String originPath) {

        Luban.with(EditDataActivity.this).load(new File(originPath))
                .ignoreBy(100).setCompressListener(new OnCompressListener() {

                    @Override
                    public void onStart() {
                        Log.e("zq", "开始压缩");
                    }

                    @Override
                    public void onSuccess(File file) {
                        //压缩完成-收集路径
                        Log.e("zq", "压缩成功，压缩后图片位置:" + file.getPath() + "压缩后图片大小:" + file.length() / 1024 + "KB");
                        compressedPaths.add(file.getAbsolutePath());
                        if (compressedPaths.size() == uploadTotal) {
                            uploadCompressedImages();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        Log.e("zq", "压缩失败,原图上传");
                        // A failed compression still counts toward the total, using the original
                        // path, so one bad image does not stall the batch.
                        compressedPaths.add(originPath);
                        if (compressedPaths.size() == uploadTotal) {
                            uploadCompressedImages();
                        }
                    }
                }).launch();
    }

    //上传图片
    private void uploadCompressedImages() {
        uploadedPaths.clear();
        for (String path : compressedPaths) {
            UploadManager.Companion.getInstance().upload("image/", path, new UploadManager.UploadCallback() {
                @Override
                public void progress(int progress) {
                    System.out.println("-----> " + progress);
                }

                @Override
                public void success(@NonNull String filePath) {
                    System.out.println("-----> " + filePath);
                    uploadedPaths.add(filePath);
                    uploadedCount++;
                    // The profile request is sent only when every upload succeeded. A single
                    // failure turns the whole batch into a toast.
                    if (uploadedCount == uploadTotal) {
                        if (uploadFailed) {
                            dismissLoading();
                            MainThreadUtils.showToastOnMainThread("上传失败");
                        } else {
                            // 所有图片都上传成功，再调接口
                            postProfileField("");
                        }
                    }
                }

                @Override
                public void failure() {
                    System.out.println("-----> failure");
                    uploadedCount++;
                    uploadFailed = true;
                    if (uploadedCount == uploadTotal) {
                        dismissLoading();
                        MainThreadUtils.showToastOnMainThread("上传失败");
                    }
                }
            });
        }
    }

    /**
     * Uploads the chosen video and passes the remote path to the view model. The video observer
     * dismisses the loading dialog when that call returns. An upload failure dismisses it here
     * with a toast.
     */
    private void uploadVideo(String filePath) {
        UploadManager.Companion.getInstance().upload("image/", filePath, new UploadManager.UploadCallback() {
            @Override
            public void progress(int progress) {
                System.out.println("-----> " + progress);
            }

            @Override
            public void success(@NonNull String filePath) {
                System.out.println("-----> " + filePath);
                editViewModel.updateVideo(filePath);

            }

            @Override
            public void failure() {
                System.out.println("-----> failure");
                MainThreadUtils.showToastOnMainThread("上传失败");
                dismissLoading();
            }
        });
    }

    /**
     * Compresses an avatar source image and uploads the result. currentPath is stored first so the
     * error callback can fall back to the original file.
     */
    private void compressAvatar(String sourcePath) {
        currentPath = sourcePath;
        showLoading();
        // 单张图片压缩上传
        Luban.with(this).load(new File(currentPath))
                .ignoreBy(100).setCompressListener(new OnCompressListener() {
                    @Override
                    public void onStart() {
                        Log.e("zq", "开始压缩");
                    }

                    @Override
                    public void onSuccess(final File file) {
                        Log.e("zq", "压缩成功，压缩后图片位置:" + file.getPath() + "压缩后图片大小:" + file.length() / 1024 + "KB");
                        uploadImageFile(file.getAbsolutePath());
                    }

                    @Override
                    public void onError(Throwable e) {
                        dismissLoading();
                        Log.e("zq", "压缩失败,原图上传");
                        uploadImageFile(currentPath);
                    }
                }).launch();
    }

    /**
     * Posts the photo path to the delete endpoint and shows the server's message. It does not
     * change mediaList; the caller removes the cell.
     */
    private void deleteImage(String getUrlPid) {
        HttpParams params = new HttpParams();
        params.put("pic", getUrlPid);
        showLoading();
        EasyHttp.post(BaseNetWorkAllApi.APP_delxxpic).params(params).accessToken(true).timeStamp(true).execute(new SimpleCallBack<String>() {
            @Override
            public void onSuccess(String result) {
                dismissLoading();
                try {
                    JSONObject jsonObject = new JSONObject(result);
                    int code = jsonObject.getInt("code");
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
     * The first tap on the voice row copies voiceUrl into audioUrl and plays it. Later taps toggle
     * play and stop based on isPlaying. The record button opens the recording screen.
     */
    @OnClick({R.id.rlVoiceSign, R.id.tvRecordVoice})
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.rlVoiceSign) {
            if (TextUtils.isEmpty(audioUrl)) {
                Log.e("语音播放", "mp3UrL===>1");
                audioUrl = voiceUrl;
                playVoice();
            } else {
                Log.e("语音播放", "mp3UrL===>2");
                if (!isPlaying) {
                    playVoice();
                    Log.e("语音播放", "mp3UrL===>4");
                } else {
                    stopVoice();
                    Log.e("语音播放", "mp3UrL===>3");
                }
            }
        } else if (id == R.id.tvRecordVoice) {
            startActivity(new Intent(this, VoiceRecordActivity.class));
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        // The player may be null when the voice was never played or after an error released it.
        if (mediaPlayer != null) {
            mediaPlayer.stop();
            mediaPlayer.release();
        }
    }

    /**
     * 播放语音
     */
    private void playVoice() {
        Glide.with(this).asGif().load(R.drawable.voice_play).into(ivVoiceSign);
        if (TextUtils.isEmpty(audioUrl)) {
            return;
        }
        if (!audioUrl.equals("") && !audioUrl.contains("caf")) {
            try {
                if (canPrepare) {
                    Log.e("语音播放", "mp3UrL===>" + audioUrl);
                    // Any earlier player is released before a new one is created, so only one
                    // instance holds audio resources.
                    if (mediaPlayer != null) {
                        mediaPlayer.release();
                    }
                    mediaPlayer = new MediaPlayer();
                    mediaPlayer.setDataSource(audioUrl);
                    mediaPlayer.setAudioStreamType(AudioManager.STREAM_MUSIC);
                    //准备播放
                    mediaPlayer.prepareAsync();
                    // Blocks further prepares until stop or an error resets it, so repeated taps
                    // do not start overlapping players.
                    canPrepare = false;
                }

            } catch (IOException e) {
                e.printStackTrace();
                // A data-source failure releases the player and resets both flags, so the next tap
                // can try again.
                if (mediaPlayer != null) {
                    isPlaying = false;
                    canPrepare = true;
                    //重置音频
                    mediaPlayer.release();
                    mediaPlayer = null;
                }
            }
            if (mediaPlayer != null) {
                mediaPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                    @Override
                    public void onCompletion(MediaPlayer mp) {
                        // The completion callback resets the icon and the flags through stopVoice.
                        if (mediaPlayer != null) {
                            stopVoice();
                        }

                    }
                });
                mediaPlayer.setOnErrorListener(new MediaPlayer.OnErrorListener() {
                    @Override
                    public boolean onError(MediaPlayer mp, int what, int extra) {
                        // Returning true marks the error as handled, so MediaPlayer does not also
                        // call the completion listener. The player is released and the next tap
                        // prepares a fresh one.
                        isPlaying = false;
                        canPrepare = true;
                        if (mediaPlayer != null) {
                            mediaPlayer.stop();
                            //重置音频
                            mediaPlayer.release();
                            mediaPlayer = null;
                        }
                        return true;
                    }
                });
                mediaPlayer.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {

                    @Override
                    public void onPrepared(MediaPlayer mp) {
                        // Playback starts from position 0 once preparation finishes.
                        isPlaying = true;
                        //准备就绪，开始播放
                        mp.start();
                        //播放进度重置
                        mp.seekTo(0);

                    }
                });
            }

        }

    }

    /**
     * 停止播放语音
     */
    private void stopVoice() {
        Glide.with(this).load(R.drawable.home_voice_start).into(ivVoiceSign);
        mediaPlayer.stop();
        //播放结束将，播放标识设置为false
        isPlaying = false;
        canPrepare = true;
    }

    /**
     * Sends the uploaded avatar's remote path to the server. On code 0 the new picture is written
     * to the header view, the local user record and the cached profile JSON, so other screens
     * reading either store see it.
     */
    private void uploadHeadPic(final String path) {
        HttpParams params = new HttpParams();
        params.put("image", path);
        EasyHttp.post(BaseNetWorkAllApi.APP_UPPIC_NEW).params(params).execute(new SimpleCallBack<String>() {
            @Override
            public void onSuccess(String reslut) {
                dismissLoading();
                try {
                    JSONObject jsonObject = new JSONObject(reslut);
                    int code = jsonObject.getInt("code");
                    MainThreadUtils.showToastOnMainThread(jsonObject.getString("msg"));
                    if (code == 0) {
                        ImageLoadUtils.loadImage(EditDataActivity.this, path, image_heard);
                        userData.setPic(path);
                        userDataBeanDao.save(userData);
                        MinePersonalBean obj = UserInfoHelper.getUserInfo(EditDataActivity.this);
                        obj.getData().setPic(path);
                        UserInfoHelper.saveUserInfo(EditDataActivity.this, obj);
                    }

                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onError(ApiException e) {
                dismissLoading();
                MainThreadUtils.showToastOnMainThread("上传失败");

            }
        });
    }

    /**
     * 按 opType 提交对应的资料字段
     */
    private void postProfileField(String result) {
        HttpParams profileParams = new HttpParams();
        String imagePath = "";
        switch (opType) {
            case 3:
                apiUrl = BaseNetWorkAllApi.APP_upbirthday;
                profileParams.put("birthday", tv_birthday.getText().toString());
                break;
            case 2://更改性别
                apiUrl = BaseNetWorkAllApi.APP_upsex;
                // The text shown in tv_sex is mapped back to a code: the male label sends "1" and
                // anything else sends "2".
                if (tv_sex.getText().toString().equals("男")) {

                    profileParams.put("sex", "1");
                } else {

                    profileParams.put("sex", "2");
                }
                break;
            case 4://更新地址
                // The address is sent as province, city and area ids. Math.max turns an unset
                // province index of -1 into the first province. When no city or area has been
                // chosen, all three are sent empty.
                apiUrl = BaseNetWorkAllApi.APP_saveaddress;
                if (cityList.size() > 0) {
                    if (areaIndex >= 0) {
                        profileParams.put("provinceid", provinceList.get(Math.max(provinceIndex, 0)).getProvinceid() + "");
                        profileParams.put("cityid", cityList.get(cityIndex).getCityid() + "");
                        if (areaList.size() > 0) {
                            profileParams.put("areaId", areaList.get(areaIndex).getId() + "");
                        }
                    } else {
                        profileParams.put("cityid", "");
                        profileParams.put("provinceid", "");
                        profileParams.put("areaId", "");
                    }
                } else {
                    profileParams.put("cityid", "");
                    profileParams.put("provinceid", "");
                    profileParams.put("areaId", "");
                }
                break;
            case 5://修改形象照
                // imagePaths is cleared because the picked paths have already been uploaded and
                // are not needed for the request.
                imagePaths.clear();
                apiUrl = BaseNetWorkAllApi.APP_upxingxiang;
                new UIProgressResponseCallBack() {
                    @Override
                    public void onUIResponseProgress(long bytesRead, long contentLength, boolean done) {
                        int progress = (int) ((bytesRead * 100) / contentLength);
                        Log.e("====IMage=jsonObject==", progress + "==");
                    }
                };


                // Existing photos come first and new uploads after, joined by commas. The add tile
                // has an empty path and is skipped. For example, existing a, b and uploaded c give
                // "a,b,c," and the trailing comma is then cut off.
                for (LocalMedia localMedia : mediaList) {
                    if (TextUtils.isEmpty(localMedia.getPath())) {
                        continue;
                    }
                    imagePath += localMedia.getPath() + ",";
                }

                for (String path : uploadedPaths) {
                    imagePath += path + ",";
                }
                // With no photos at all, no pic parameter is sent.
                if (!TextUtils.isEmpty(imagePath)) {
                    imagePath = imagePath.substring(0, imagePath.length() - 1);
                    profileParams.put("pic", imagePath);
                }
                break;
            case 6:
                // Height, weight and income send the option's id, not the text shown on the wheel.
                apiUrl = BaseNetWorkAllApi.APP_upshengao;
                if (shengaoList.size() > 0) {
                    if (shengaoIndex >= 0) {
                        profileParams.put("shengao", shengaoList.get(shengaoIndex).getId() + "");
                    }
                }
                break;
            case 7:
                apiUrl = BaseNetWorkAllApi.APP_uptizhong;
                if (tizhongList.size() > 0) {
                    if (tizhongIndex >= 0) {
                        profileParams.put("tizhong", tizhongList.get(tizhongIndex).getId() + "");
                    }
                }
                break;
            case 8:
                apiUrl = BaseNetWorkAllApi.APP_upzhiye;
                // Occupation sends the child entry's code, and an empty code when no child list is
                // loaded or no child is chosen.
                if (zhiyeChildList.size() > 0) {
                    if (zhiyeChildIndex >= 0) {
                        profileParams.put("zhiyecode", zhiyeChildList.get(zhiyeChildIndex).getCode() + "");
                    }else {
                        profileParams.put("zhiyecode", "");
                    }
                }else {
                    profileParams.put("zhiyecode", "");
                }
                break;
            case 9:
                apiUrl = BaseNetWorkAllApi.APP_upnianshouru;
                if (nianshouruList.size() > 0) {
                    if (nianshouruIndex >= 0) {
                        profileParams.put("nianshouru", nianshouruList.get(nianshouruIndex).getId() + "");
                    }
                }
                break;
            default:
                break;
        }

        new StringBuilder().append(profileParams.toString()).append("==");
        showLoading();
        // Every field update goes through the same post. The toast shows the server's message for
        // both success and failure codes.
        EasyHttp.post(apiUrl).params(profileParams).accessToken(true).timeStamp(true).execute(new SimpleCallBack<String>() {
            @Override
            public void onSuccess(String result) {
                dismissLoading();
                new StringBuilder().append(apiUrl).append("==").append(result).append("==");
                try {
                    JSONObject jsonObject = new JSONObject(result);
                    int code = jsonObject.getInt("code");
                    MainThreadUtils.showToastOnMainThread(jsonObject.getString("msg"));
                    if (code == 0) {
                        switch (opType) {
                            case 5:
//                                更新图片
                                String getUrlPid = jsonObject.getString("data");
                                mediaList.clear();
                                List<LocalMedia> mList = new ArrayList<>();
                                if (getUrlPid.contains(",")) {
                                    String[] pids = getUrlPid.split(",");
                                    for (int i = 0; i < pids.length; i++) {
                                        LocalMedia localMedia = new LocalMedia();
                                        localMedia.setPath(pids[i]);
                                        mList.add(localMedia);
                                    }
                                } else {
                                    LocalMedia localMedia = new LocalMedia();
                                    localMedia.setPath(getUrlPid);
                                    mList.add(localMedia);
                                    mediaList.clear();
                                }
                                mediaList.addAll(mList);
                                mediaList.add(new LocalMedia());
                                imageAdapter.notifyDataSetChanged();
                                userData.setXingxiang(getUrlPid);
                                userDataBeanDao.save(userData);
                                break;
                        }
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onError(ApiException e) {
                dismissLoading();
                new StringBuilder().append("==").append(e.getMessage()).append("==");
            }
        });

    }

    /**
     * 上传图片至cos
     *
     * @param currentPath
     */
    private void uploadImageFile(String currentPath) {

        UploadManager.Companion.getInstance().init(new CosInitCallback() {
            @Override
            public void initSucess() {
                super.initSucess();
                UploadManager.Companion.getInstance().upload("image/", currentPath, new UploadManager.UploadCallback() {
                    @Override
                    public void progress(int progress) {
                        System.out.println("-----> " + progress);
                    }

                    @Override
                    public void success(@NonNull String filePath) {
                        uploadHeadPic(filePath);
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
     * Fetches the full profile and mirrors it into the raw JSON cache, the local user record and
     * the chat SDK's self info, then redraws the screen. Afterwards it sets up the voice-signature
     * views from the auth list and the signature data. Code 1001 clears local data and returns to
     * login.
     */
    private void loadPersonalInfo() {
        showLoading();
        EasyHttp.post(BaseNetWorkAllApi.APP_getMessage).accessToken(true).timeStamp(true).execute(new SimpleCallBack<String>() {
            @Override
            public void onSuccess(String result) {
                dismissLoading();
                new StringBuilder().append("=====个人信息=onSuccess==").append(userData.getToken());
                new StringBuilder().append(result).append("==");
                try {
                    JSONObject jsonObject = new JSONObject(result);


                    int code = jsonObject.getInt("code");
                    //获取用户信息成功
                    if (code == 0) {

                        //userinfo数据存入shardPreferences中
                        UserInfoHelper.saveUserJson(EditDataActivity.this, result);

                        Gson gson = new Gson();
                        personalBean = gson.fromJson(result, MinePersonalBean.class);
                        // A separate session is opened for this save, and its database is closed
                        // once the record is written.
                        UserDataBeanDao manager = DaoMaster.newDevSession(EditDataActivity.this, "USER_DATA_BEAN").getUserDataBeanDao();
                        userData.setStates(1);
                        userData.setCharmvalue("" + personalBean.getData().getCharmvalue());
                        userData.setCode(personalBean.getData().getCode());
                        userData.setCreatetime(personalBean.getData().getCreatetime());
                        userData.setDiamonds(personalBean.getData().getDiamonds() + "");
                        userData.setDongtai(personalBean.getData().getDongtai() + "");
                        userData.setDongtaiall(personalBean.getData().getDongtaiall() + "");
                        userData.setEndonlinetime(personalBean.getData().getEndonlinetime() + "");
                        userData.setFansnumall(personalBean.getData().getFansnumall() + "");
                        userData.setGiftfunction(personalBean.getData().getGiftfunction() + "");
                        userData.setGuanzhu(personalBean.getData().getGuanzhu() + "");
                        userData.setInvitationcode(personalBean.getData().getInvitationcode() + "");
                        userData.setJinbi(personalBean.getData().getJinbi() + "");
                        userData.setLoginname(personalBean.getData().getLoginname() + "");
                        userData.setMessagealert(personalBean.getData().getMessagealert() + "");
                        userData.setMi(personalBean.getData().getMi() + "");
                        userData.setNearfunction(personalBean.getData().getNearfunction() + "");
                        userData.setOnlinestatus(personalBean.getData().getOnlinestatus() + "");
                        userData.setStatus(personalBean.getData().getStatus());
                        userData.setPic(personalBean.getData().getPic() + "");
                        userData.setSex(personalBean.getData().getSex() + "");
                        userData.setShipinstate(personalBean.getData().getShipinstate() + "");
                        userData.setShipinzb(personalBean.getData().getShipinzb() + "");
                        userData.setStates(personalBean.getData().getStates());
                        userData.setTeenagers(personalBean.getData().getTeenagers() + "");
                        userData.setUsercode(personalBean.getData().getUsercode() + "");
                        userData.setYinpinzb(personalBean.getData().getYinpinzb() + "");
                        userData.setAddress(personalBean.getData().getAddress());
                        userData.setXingxiang(personalBean.getData().getXingxiang());
                        userData.setBirthday(personalBean.getData().getBirthday());
                        userData.setMysign(personalBean.getData().getMysign());
                        userData.setNick(personalBean.getData().getNick());
                        userData.setId(personalBean.getData().getId());
                        userData.setTengxuncode(personalBean.getData().getTengxuncode());
                        userData.setFansnum(personalBean.getData().getFansnum());
                        userData.setLat(personalBean.getData().getLat());
                        userData.setLon(personalBean.getData().getLon());
                        userData.setBiaoqianname(personalBean.getData().getBiaoqianname());
                        userData.setNianshouru(personalBean.getData().getNianshouru());
                        userData.setShengao(personalBean.getData().getShengao());
                        userData.setZhiyename(personalBean.getData().getZhiyename());
                        userData.setTizhong(personalBean.getData().getTizhong());
                        userData.setIsguizu(personalBean.getData().getIsguizu());
                        userData.setMedal(personalBean.getData().getMedal());
                        userData.setGuizutime(personalBean.getData().getGuizutime());
                        userData.setNobleid(personalBean.getData().getNobleid());
                        userData.setHeadWear(personalBean.getData().getHeadWear());
                        userData.setRoomcollectnum(personalBean.getData().getRoomcollectnum());
                        userData.setIswanshan(personalBean.getData().getIswanshan());
                        userData.setIssendimg(personalBean.getData().getIssendimg());
                        userData.setMinimgmoney(personalBean.getData().getMinimgmoney());
                        userData.setIsVip(personalBean.getData().getVipMap().getIsVip());
                        SharedPreferencesUtils.saveInt(EditDataActivity.this, "isSendFile", personalBean.getData().getIssendimg());
                        SharedPreferencesUtils.saveString(EditDataActivity.this, "isSendFileExplain", personalBean.getData().getMinimgmoney());
                        SharedPreferencesUtils.saveInt(EditDataActivity.this, "Shimingrenzheng", userData.getShimingrenzheng());
                        SharedPreferencesUtils.saveInt(EditDataActivity.this, "UserSex", personalBean.getData().getSex());
                        manager.save(userData);
                        manager.getDatabase().close();

                        // Only non-empty avatar and nickname values are copied to the chat
                        // profile, so empty server values do not overwrite it.
                        V2TIMUserFullInfo v2TIMUserFullInfo = new V2TIMUserFullInfo();
                        if (!TextUtils.isEmpty(personalBean.getData().getPic())) {
                            v2TIMUserFullInfo.setFaceUrl(personalBean.getData().getPic());
                            LoginSettings.getInstance().setAvatar(personalBean.getData().getPic());
                        }
                        if (!TextUtils.isEmpty(personalBean.getData().getNick())) {
                            v2TIMUserFullInfo.setNickname(personalBean.getData().getNick());
                        }

                        // The VIP flag becomes the chat user's level. A value that is not a number
                        // throws and is caught, and the level is then left unset.
                        try {
                            v2TIMUserFullInfo.setLevel(Integer.valueOf(personalBean.getData().getVipMap().getIsVip()));
                        } catch (Exception exception) {
                            exception.printStackTrace();
                        }

                        V2TIMManager.getInstance().setSelfInfo(v2TIMUserFullInfo, new V2TIMCallback() {
                            @Override
                            public void onSuccess() {
                            }

                            @Override
                            public void onError(int errorCode, String errorDesc) {
                                new StringBuilder().append("==onError==").append(errorDesc);
                            }
                        });

                        // The screen is redrawn from the refreshed userData before the voice views
                        // are set up.
                        refreshProfileUi();

                        //用户认证状态
                        List<MinePersonalBean.DataBean.UserAuthDtoListBean> userAuthDtoList = personalBean.getData().getUserAuthDtoList();
                        // Only the entry whose English auth name is VOICE matters. Status 2 offers
                        // re-recording and shows the player; 1 shows the under-review label and
                        // disables the button; anything else hides the player and asks the user to
                        // record.
                        for (int i = 0; i < userAuthDtoList.size(); i++) {

                            if (userAuthDtoList.get(i).getAuthNameEn().equals("VOICE")) {
                                int status = userAuthDtoList.get(i).getStatus();
                                if (status == 2) {
                                    tvRecordVoice.setText("重新录制");
                                    tvSignTip.setVisibility(View.GONE);
                                    rlVoiceSign.setVisibility(View.VISIBLE);
                                } else if (status == 1) {
                                    tvRecordVoice.setText("审核中");
                                    tvSignTip.setVisibility(View.VISIBLE);
                                    rlVoiceSign.setVisibility(View.GONE);
                                    tvRecordVoice.setClickable(false);
                                } else {
                                    rlVoiceSign.setVisibility(View.GONE);
                                    tvSignTip.setVisibility(View.VISIBLE);
                                    tvRecordVoice.setText("去录制");
                                }
                            }
                        }

                        //签名为空
                        if (personalBean.getData().getSignatureDto() == null) {
                            rlVoiceSign.setVisibility(View.GONE);
                            return;
                        } else {


                            // A non-empty voice URL hides the tip layout and stores the URL and
                            // length for the first tap on the voice row.
                            if (!TextUtils.isEmpty(personalBean.getData().getSignatureDto().getVoiceUrl())) {
                                llVoiceSignTipLayout.setVisibility(View.GONE);
                                voiceUrl = personalBean.getData().getSignatureDto().getVoiceUrl();
                                tvTimeLength.setText(personalBean.getData().getSignatureDto().getSeconds() + "s");
                            }

                        }

                    } else {
                        // 登录失效：清除本地数据并回到登录页
                        if (code == 1001) {
                            DaoMaster.newDevSession(EditDataActivity.this, "USER_DATA_BEAN").getUserDataBeanDao().deleteAll();
                            SharedPreferencesUtils.SharedPreRemove(EditDataActivity.this);
                            ActivityTracker.finishAll();
                            startActivity(new Intent(EditDataActivity.this, QuickLoginActivity.class));
                        }
                        MainThreadUtils.showToastOnMainThread(jsonObject.getString("msg"));
                    }

                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onError(ApiException e) {
                dismissLoading();
                new StringBuilder().append(e.getMessage()).append("==");
            }
        });
    }

    /**
     * 刷新个人资料页面显示
     */
    private void refreshProfileUi() {
        ImageLoadUtils.loadImage(this, userData.getPic() + "", image_heard);
        tv_name.setText(userData.getNick() + "");
        if (userData.getSex() == null || userData.getSex().equals("")) {

        } else {
            if (userData.getSex().equals("1")) {
                tv_sex.setText("男");
            } else if (userData.getSex().equals("2")) {
                // Only sex "2" shows the image and signature tips. Other values leave them at
                // their layout visibility.
                tv_sex.setText("女");
                tvImageTip.setVisibility(View.VISIBLE);
                tvSignatureTip.setVisibility(View.VISIBLE);
            }
        }


        MinePersonalBean oldBean = UserInfoHelper.getUserInfo(this);

        //视频
        showVideo(oldBean.getData().video, false);
        // videostate 0 shows that the video is under review, 2 shows that it was rejected, and any
        // other value clears the label.
        if (oldBean.getData().videostate == 0) {
            tvVideoWall.setText("*视频审核中");
        } else if (oldBean.getData().videostate == 2) {
            tvVideoWall.setText("*视频驳回");
        } else {
            tvVideoWall.setText("");
        }

//        个性签名
        if (userData.getMysign() == null || userData.getMysign().equals("null")) {

        } else {
            tv_qianming.setText(userData.getMysign());
        }
        if (userData.getBirthday() == null || userData.getBirthday().equals("null")) {
        } else {
            tv_birthday.setText(userData.getBirthday());
        }
        if (userData.getAddress() == null || userData.getAddress().equals("null")) {

        } else {
            tv_address.setText(userData.getAddress());
        }
        if (userData.getShengao() == null || userData.getShengao().equals("null")) {

        } else {
            tv_height.setText(userData.getShengao() + "");
        }
        if (userData.getTizhong() == null || userData.getTizhong().equals("null")) {

        } else {
            tv_weight.setText(userData.getTizhong() + "");
        }
        if (userData.getZhiyename() == null || userData.getZhiyename().equals("null")) {

        } else {
            tv_work.setText(userData.getZhiyename() + "");
        }
        if (userData.getNianshouru() == null || userData.getNianshouru().equals("null")) {

        } else {
            tv_nianshouru.setText(userData.getNianshouru() + "");
        }
        //加载标签
        tagAdapter = new BaseRecyclerAdapter(this, tagList) {
            @Override
            public int getLayoutId(int viewType) {
                return R.layout.layout_gexing_item_abel;
            }

            @Override
            public void onBind(CachedViewHolder holder, int position) {
                TextView tv_biaoqian = holder.getTextView(R.id.tv_biaoqian);

                tv_biaoqian.setText(tagList.get(position));

            }
        };
        recy_biaoqingView.setAdapter(tagAdapter);
        tvSM.setText(UserInfoHelper.getUserInfo(this).getData().definition);
    }

    /**
     * Loads the height options. The field is pointed at the server's list object, and the old list
     * is cleared and dropped.
     */
    private void loadShengao() {

        EasyHttp.post(BaseNetWorkAllApi.APP_getShengao).accessToken(true).timeStamp(true).execute(new SimpleCallBack<String>() {
            @Override
            public void onSuccess(String result) {
                try {
                    JSONObject jsonObject = new JSONObject(result);
                    int code = jsonObject.getInt("code");
                    if (code == 0) {
                        Gson gson = new Gson();
                        EditShenGaoBean shangaobean = gson.fromJson(result, EditShenGaoBean.class);
                        shengaoList.clear();
                        shengaoList = shangaobean.getData();
                    } else {
                        MainThreadUtils.showToastOnMainThread(jsonObject.getString("msg"));
                    }

                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onError(ApiException e) {

            }
        });
    }

    private void loadTizhong() {

        EasyHttp.post(BaseNetWorkAllApi.APP_getTizhong).accessToken(true).timeStamp(true).execute(new SimpleCallBack<String>() {
            @Override
            public void onSuccess(String result) {
                try {
                    JSONObject jsonObject = new JSONObject(result);
                    int code = jsonObject.getInt("code");
                    if (code == 0) {
                        Gson gson = new Gson();
                        EditTizhongBean tizhongBean = gson.fromJson(result, EditTizhongBean.class);
                        tizhongList.clear();
                        tizhongList = tizhongBean.getData();


                    } else {
                        MainThreadUtils.showToastOnMainThread(jsonObject.getString("msg"));
                    }

                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onError(ApiException e) {

            }
        });
    }

    private void loadZhiye() {

        EasyHttp.post(BaseNetWorkAllApi.APP_getZhiYe).accessToken(true).timeStamp(true).execute(new SimpleCallBack<String>() {
            @Override
            public void onSuccess(String result) {
                try {
                    JSONObject jsonObject = new JSONObject(result);
                    int code = jsonObject.getInt("code");
                    if (code == 0) {
                        Gson gson = new Gson();
                        EditDataWorkBean dataWorkBean = gson.fromJson(result, EditDataWorkBean.class);
                        zhiyeList.clear();
                        zhiyeList = dataWorkBean.getData();

                    } else {
                        MainThreadUtils.showToastOnMainThread(jsonObject.getString("msg"));
                    }

                } catch (JSONException e) {
                    e.printStackTrace();
                }

            }

            @Override
            public void onError(ApiException e) {

            }
        });
    }

    private void loadNianshouru() {

        EasyHttp.post(BaseNetWorkAllApi.APP_getNianShouRu).accessToken(true).timeStamp(true).execute(new SimpleCallBack<String>() {
            @Override
            public void onSuccess(String result) {

                try {
                    JSONObject jsonObject = new JSONObject(result);
                    int code = jsonObject.getInt("code");
                    if (code == 0) {

                        Gson gson = new Gson();
                        EditNianShouRuBean nianShouRuBean = gson.fromJson(result, EditNianShouRuBean.class);
                        nianshouruList.clear();
                        nianshouruList = nianShouRuBean.getData();
                    } else {
                        MainThreadUtils.showToastOnMainThread(jsonObject.getString("msg"));
                    }

                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onError(ApiException e) {

            }
        });
    }

    /** The provinces with their cities and areas, for the address picker. */
    private void loadCityList() {

        EasyHttp.post(BaseNetWorkAllApi.APP_SEARCH_CITH_LIST).accessToken(true).timeStamp(true).execute(new SimpleCallBack<String>() {
            @Override
            public void onSuccess(String result) {
                try {
                    JSONObject jsonObject = new JSONObject(result);
                    if (jsonObject.getInt("code") == 0) {
                        CityJsonBean cityJsonBean = new Gson().fromJson(result, CityJsonBean.class);
                        provinceList.clear();
                        provinceList.addAll(cityJsonBean.getData().getList());
                    } else {
                        MainThreadUtils.showToastOnMainThread(jsonObject.getString("msg"));
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onError(ApiException e) {

            }
        });
    }

    /**
     * Offers camera or gallery for the avatar. The camera is started for result 257, which
     * onActivityResult handles. The gallery allows a single selection whose real path goes to
     * compressAvatar, and an empty result or empty path is ignored.
     */
    @OnClick(R.id.ll_head)
    public void ll_head() {
        ItemListDialog dialogLayout = new ItemListDialog(this);
        dialogLayout.getBinding().tvTitle.setText("头像");
        ArrayList<String> list = new ArrayList<>();
        list.add("拍照");
        list.add("相册");


        dialogLayout.setItems(list);

        dialogLayout.setListener(new ItemListDialog.OnItemClickListener() {
            @Override
            public void onItemSelected(@NonNull String item) {
                if (TextUtils.equals(item, "拍照")) {
                    if (!checkCameraPermission()) {
                        return;
                    }
                    //拍照直接获取图片
                    Intent intent = new Intent(EditDataActivity.this, CameraActivity.class);
                    intent.putExtra("camera_type", 257);
                    intent.putExtra("tag", "auth");
                    startActivityForResult(intent, 257);
                } else {
                    if (!checkReadStoragePermission()) {
                        return;
                    }
                    PictureSelector.create(EditDataActivity.this)
                            .openGallery(SelectMimeType.ofImage())
                            .isDisplayCamera(false)
                            .setImageEngine(ThreadUtils.getImageEngine())
                            .setSelectionMode(1)
                            .forResult(new OnResultCallbackListener<LocalMedia>() {
                                @Override
                                public void onCancel() {

                                }

                                @Override
                                public void onResult(ArrayList<LocalMedia> result) {
                                    if (result.isEmpty()) {
                                        return;
                                    }
                                    String path = result.get(0).getRealPath();
                                    if (TextUtils.isEmpty(path)) {
                                        return;
                                    }
                                    compressAvatar(path);
                                }
                            });
                }
            }
        });
        dialogLayout.getDialog().show();
    }


    /**
     * 出生年月
     **/
    @OnClick(R.id.ll_birthday)
    public void ll_birthday() {

        // The picker starts from a fixed default date, not from the birthday already saved.
        List<Integer> defaultDate = DateUtils.parseDateParts("1994-01-01");
        showBirthdayPicker(defaultDate);
    }

    @OnClick({R.id.ll_nicheng})
    public void ll_nicheng() {
        // The new nickname comes back through onActivityResult under request 10001.
        Intent intent = new Intent(this, AmentNameActivity.class);
        startActivityForResult(intent, 10001);
    }

    /**
     * 性别
     */
    @OnClick({R.id.ll_sex})
    public void ll_sex() {


    }

    /**
     * 个性签名
     */
    @OnClick({R.id.ll_signature})
    public void ll_signature() {
        // The new signature comes back under request 10002 in the Result extra.
        Intent intent = new Intent(this, EditQianMingActivity.class);
        intent.putExtra("type", "singer");
        startActivityForResult(intent, 10002);
    }

    /**
     * 地址
     */
    @OnClick({R.id.ll_address})
    public void ll_address() {
        showAddressPicker();
    }

    /**
     * 选择类型
     */
    @OnClick({R.id.ll_sm})
    public void ll_sm() {

        // Categories come from the application's shared list. The label is updated at once, and
        // the change is sent through the view model, whose message result shows the server reply.
        ItemListDialog dialogLayout = new ItemListDialog(this);
        dialogLayout.getBinding().tvTitle.setText("选择类型");
        dialogLayout.setItems(BaseAppLication.stringList);
        dialogLayout.setListener(new ItemListDialog.OnItemClickListener() {
            @Override
            public void onItemSelected(@NonNull String item) {
                tvSM.setText(item);
                dialogLayout.getDialog().dismiss();
                editViewModel.updateDefinition(item);
            }
        });
        dialogLayout.getDialog().show();
    }

    /**
     * 标签
     */
    @OnClick({R.id.ll_biaoqian})
    public void ll_biaoqian() {
        // The edited tags come back under request 10003 as one comma-separated string.
        Intent intent = new Intent(this, EditlAbelActivity.class);
        startActivityForResult(intent, 10003);
    }

    /**
     * 身高
     */
    @OnClick({R.id.ll_height})
    public void ll_height() {
        // The wheel shows each height's display value. The selected position is stored as
        // shengaoIndex and posted at once as opType 6.
        WheelPickerDialog<String> moernScrollDialog = new WheelPickerDialog<>(this);

        ArrayList<String> heightList = new ArrayList<>();
        for (int i = 0; i < shengaoList.size(); i++) {
            heightList.add(shengaoList.get(i).getValue());
        }

        //设置数据集合
        moernScrollDialog.setItems(heightList);
        //选中事件
        moernScrollDialog.setOnOptionSelectListener(new WheelPickerDialog.OnOptionSelectListener() {
            @Override
            public void onOptionSelected(int optionsV, int optionsS, int optionsM) {
                String height = heightList.get(optionsV);
                tv_height.setText(height);
                shengaoIndex = optionsV;
                opType = 6;
                postProfileField("");
            }

        });

        moernScrollDialog.show();
    }

    /**
     * 体重
     */
    @OnClick({R.id.ll_weight})
    public void ll_weight() {
        WheelPickerDialog<String> moernScrollDialog = new WheelPickerDialog<>(this);

        // This local list shadows the field, so the field is reached through
        // EditDataActivity.this. The wheel position maps to the same index in both lists.
        ArrayList<String> tizhongList = new ArrayList<>();
        for (int i = 0; i < EditDataActivity.this.tizhongList.size(); i++) {
            tizhongList.add(EditDataActivity.this.tizhongList.get(i).getValue());
        }

        //设置数据集合
        moernScrollDialog.setItems(tizhongList);
        //选中事件
        moernScrollDialog.setOnOptionSelectListener(new WheelPickerDialog.OnOptionSelectListener() {
            @Override
            public void onOptionSelected(int optionsV, int optionsS, int optionsM) {
                String weight = tizhongList.get(optionsV);
                tv_weight.setText(weight);
                tizhongIndex = optionsV;
                opType = 7;
                postProfileField("");

            }
        });

        moernScrollDialog.show();
    }

    /**
     * 职业
     */
    @OnClick({R.id.ll_work})
    public void ll_work() {
        showZhiyePicker();
    }


    /**
     * 年收入
     */

    @OnClick(R.id.ll_nianshouru)
    public void ll_nianshouru() {


        WheelPickerDialog<String> moernScrollDialog = new WheelPickerDialog<>(this);

        // The wheel position is also the index into nianshouruList that postProfileField uses to
        // send the income id.
        ArrayList<String> nianshourulist = new ArrayList<>();
        for (int i = 0; i < nianshouruList.size(); i++) {
            nianshourulist.add(nianshouruList.get(i).getValue());
        }
        //设置数据集合
        moernScrollDialog.setItems(nianshourulist);
        //选中事件
        moernScrollDialog.setOnOptionSelectListener(new WheelPickerDialog.OnOptionSelectListener() {
            @Override
            public void onOptionSelected(int optionsV, int optionsS, int optionsM) {
                String income = nianshourulist.get(optionsV);
                nianshouruIndex = optionsV;
                tv_nianshouru.setText(income);
                opType = 9;
                postProfileField("");

            }
        });

        moernScrollDialog.show();


    }

    @OnClick(R.id.iv_edit_step_btn)
    @SuppressLint("SetTextI18n")
    public void ivEditStepBtnClick() {
        // The step label's tag holds the current step and must parse as an int. For example, a tag
        // of 0 moves to page 1 and shows 1/3. Moving past step 3 hides the guide and stores 2 so
        // it is not shown again.
        int currentStep = Integer.parseInt(tvStepNumber.getTag().toString());

        switch (currentStep + 1) {
            case 1:
                llStepPage1.setVisibility(View.VISIBLE);
                llStepPage2.setVisibility(View.GONE);
                llStepPage3.setVisibility(View.GONE);
                break;
            case 2:
                llStepPage1.setVisibility(View.GONE);
                llStepPage2.setVisibility(View.VISIBLE);
                llStepPage3.setVisibility(View.GONE);
                break;
            case 3:
                llStepPage1.setVisibility(View.GONE);
                llStepPage2.setVisibility(View.GONE);
                llStepPage3.setVisibility(View.VISIBLE);
                break;
            default:
                flGuideLayout.setVisibility(View.GONE);
                SharedPreferencesUtils.saveInt(this, "edit_guide", 2);
                break;
        }

        tvStepNumber.setTag(currentStep + 1);
        tvStepNumber.setText((currentStep + 1) + "/3");
    }

    /**
     * 选择并上传视频
     */
    @OnClick(R.id.iv_video_add)
    public void ivVideoAddClick() {
        // Picks a single video and uploads the first selected item's real path once the upload
        // manager is ready. The loading dialog appears after a 100 ms delay, and an init failure
        // dismisses it.
        if (checkMediaPermission()) {
            PictureSelector.create(this)
                    .openGallery(SelectMimeType.ofVideo())
                    .isDisplayCamera(!AppConfig.cameraDisabled)
                    .setImageEngine(ThreadUtils.getImageEngine())
                    .setSelectionMode(1)
                    .forResult(new OnResultCallbackListener<LocalMedia>() {
                        @Override
                        public void onResult(ArrayList<LocalMedia> result) {
                            ivVideoAdd.postDelayed(() -> showLoadingWithMessage("上传中。。。"), 100L);
                            UploadManager.Companion.getInstance().init(new CosInitCallback() {
                                @Override
                                public void initFail() {
                                    super.initFail();
                                    dismissLoading();
                                }

                                @Override
                                public void initSucess() {
                                    super.initSucess();
                                    uploadVideo(result.get(0).getRealPath());
                                }
                            });
                        }

                        @Override
                        public void onCancel() {

                        }
                    });
        }
    }

    /**
     * 删除视频
     */
    @OnClick(R.id.iv_remove_video)
    public void ivVideoRemoveClick() {
        // An empty URL tells the view model to remove the video. The video observer then restores
        // the add icon on success.
        editViewModel.updateVideo("");
    }

    @OnClick(R.id.tv_edit_step_skip_guide)
    public void tvEditStepSkipGuideClick() {
        // Skipping stores the same value as finishing, so the guide is not shown again.
        flGuideLayout.setVisibility(View.GONE);
        SharedPreferencesUtils.saveInt(this, "edit_guide", 2);
    }

    /**
     * 显示生日选择器
     */
    private void showBirthdayPicker(final List<Integer> defaultDate) {
        DatePickerDialog.DatePickerBuilder builder = new DatePickerDialog.DatePickerBuilder(this);
        builder.setListener(new DatePickerDialog.DatePickerListener() {
            @Override
            public void onDateSelected(int[] selected) {
                opType = 3;
                tv_birthday.setText(selected[0] + "-" + (selected[1] > 9 ? selected[1] : ("0" + selected[1])) + "-" + (selected[2] > 9 ? selected[2] : ("0" + selected[2])));
                postProfileField("");
            }

            @Override
            public void onCancel() {

            }
        });
        builder.setSelectedYear(defaultDate.get(0) - 1)
                .setSelectedMonth(defaultDate.get(1) - 1)
                .setSelectedDay(defaultDate.get(2) - 1);
        int maxYear = DateUtils.currentYear();
        builder.setMaxYear(maxYear);
        builder.setMaxMonth(DateUtils.parseDateParts(DateUtils.today()).get(1));
        builder.setMaxDay(DateUtils.parseDateParts(DateUtils.today()).get(2));

        birthdayDialog = builder.build();
        birthdayDialog.show();
    }

    private void showAddressPicker() {
        // Opens a bottom popup with province, city and area columns. The window is dimmed to 0.8
        // while it shows and set back to 1.0 when it is dismissed.
        View popupView = View.inflate(this, R.layout.activity_city_dialog, null);
        PopupWindow pop = new PopupWindow(popupView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        pop.setFocusable(true);
        pop.setOutsideTouchable(true);
        pop.setAnimationStyle(R.style.anim_menu_bottombar);
        WindowManager.LayoutParams params = getWindow().getAttributes();
        params.alpha = 0.8f;
        getWindow().setAttributes(params);
        pop.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                WindowManager.LayoutParams params = getWindow().getAttributes();
                params.alpha = 1.0f;//0.0-1.0
                getWindow().setAttributes(params);
            }
        });
        TextView tvTitleDialog = popupView.findViewById(R.id.tv_title_dialog);
        tvTitleDialog.setText("请选择城市");

        RecyclerView recycleLeftLayout = popupView.findViewById(R.id.recy_left_sheng);
        RecyclerView recycleCenterLayout = popupView.findViewById(R.id.recy_right_city);
        areaRecycler = popupView.findViewById(R.id.recy_right_area);
        areaRecycler.setVisibility(View.VISIBLE);


        recycleLeftLayout.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
        recycleCenterLayout.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
        areaRecycler.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
        provinceAdapter = new BaseRecyclerAdapter(this, provinceList) {
            @Override
            public int getLayoutId(int viewType) {
                return R.layout.recy_left_item_layout;
            }

            @Override
            public void onBind(CachedViewHolder holder, int position) {
                TextView tvSfCity = holder.getTextView(R.id.tv_sf_or_City);
                tvSfCity.setText(provinceList.get(position)
                        .getProvince() + "");

                if (position == 0) {
                    View viewLine = holder.getView(R.id.view_line);
                    viewLine.setVisibility(View.VISIBLE);
                } else {
                    holder.getView(R.id.view_line).setVisibility(View.GONE);
                }
                if (provinceIndex == position) {
                    tvSfCity.setTextColor(getResources().getColor(R.color.black));
                } else {
                    tvSfCity.setTextColor(getResources().getColor(R.color.main_text9));
                }

                tvSfCity.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Choosing a province resets the city and area to the first entries,
                        // refills both child lists from that province and redraws all three
                        // columns.
                        cityList.clear();
                        areaList.clear();
                        cityIndex = 0;
                        areaIndex = 0;

                        provinceIndex = position;

                        cityList.addAll(provinceList
                                .get(position).getCitiesList());
                        areaList.addAll(cityList.get(cityIndex).getAreaList());
                        notifyDataSetChanged();
                        cityAdapter.notifyDataSetChanged();
                        areaAdapter.notifyDataSetChanged();
                    }
                });

            }
        };
        // With no province chosen yet, the columns show the first province's cities and that first
        // city's areas. Otherwise they show the children of the saved indices.
        if (provinceList.size() > 0 && provinceIndex == -1) {

            //显示第一个数据的区城市
            cityList.clear();
            cityList.addAll(provinceList.get(0).getCitiesList());
            areaList.clear();
            areaList.addAll(cityList.get(0).getAreaList());
        } else if (provinceList.size() > 0) {
            cityList.clear();
            cityList.addAll(provinceList.get(provinceIndex)
                    .getCitiesList());
            areaList.clear();
            areaList.addAll(cityList.get(cityIndex).getAreaList());
        }
        recycleLeftLayout.setAdapter(provinceAdapter);

        cityAdapter = new BaseRecyclerAdapter(this, cityList) {
            @Override
            public int getLayoutId(int viewType) {
                return R.layout.recy_left_item_layout;
            }

            @Override
            public void onBind(CachedViewHolder holder, int position) {
                TextView tvCityLeft = holder.getTextView(R.id.tv_sf_or_City);
                if (position == 0) {
                    View viewLine = holder.getView(R.id.view_line);
                    viewLine.setVisibility(View.VISIBLE);
                } else {
                    holder.getView(R.id.view_line).setVisibility(View.GONE);
                }
                if (cityIndex == position) {
                    tvCityLeft.setTextColor(getResources().getColor(R.color.black));
                } else {
                    tvCityLeft.setTextColor(getResources().getColor(R.color.main_text9));
                }
                tvCityLeft.setText(cityList
                        .get(position)
                        .getCity() + "");
                tvCityLeft.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Choosing a city resets the area to 0 and refills the area list from that
                        // city.
                        cityIndex = position;
                        areaIndex = 0;
                        areaList.clear();

                        areaList.addAll(cityList.get(cityIndex).getAreaList());
                        notifyDataSetChanged();
                        cityAdapter.notifyDataSetChanged();
                        areaAdapter.notifyDataSetChanged();

                    }
                });


            }
        };
        // cityList was filled just above, so when cityIndex is set this builds the area list again
        // from the saved city.
        if (cityList.size() > 0 && cityIndex == -1) {
            //显示第一个数据的区域
            areaList.clear();
            areaList.addAll(cityList.get(0).getAreaList());
        } else if (cityList.size() > 0) {
            areaList.clear();
            areaList.addAll(cityList.get(cityIndex)
                    .getAreaList());
        }
        recycleCenterLayout.setAdapter(cityAdapter);

        areaAdapter = new BaseRecyclerAdapter(this, areaList) {
            @Override
            public int getLayoutId(int viewType) {
                return R.layout.recy_left_item_layout;
            }

            @Override
            public void onBind(CachedViewHolder holder, int position) {
                TextView tvCityRight = holder.getTextView(R.id.tv_sf_or_City);
                if (position == 0) {
                    holder.getView(R.id.view_line).setVisibility(
                            View.VISIBLE);
                } else {
                    holder.getView(R.id.view_line).setVisibility(View.GONE);
                }
                if (areaIndex == position) {
                    tvCityRight.setTextColor(getResources().getColor(R.color.black));
                } else {
                    tvCityRight.setTextColor(getResources().getColor(R.color.main_text9));
                }
                tvCityRight.setText(areaList
                        .get(position)
                        .getName() + "");
                tvCityRight.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Choosing an area only moves the highlight. The value is sent on confirm.
                        areaIndex = position;
                        notifyDataSetChanged();

                    }
                });

            }
        };
        areaRecycler.setAdapter(areaAdapter);
        popupView.findViewById(R.id.tv_finish).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                pop.dismiss();
            }
        });
        popupView.findViewById(R.id.tv_city_queding).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                pop.dismiss();

                // Confirm posts only once a city index is set, which happens the first time a
                // province is tapped. The label shows the city followed by the area name, or the
                // city alone when it has no areas.
                if (cityList.size() > 0) {
                    if (cityIndex >= 0) {
                        opType = 4;
                        if (areaList.size() > 0) {
                            tv_address.setText(cityList
                                    .get(cityIndex)
                                    .getCity() + areaList.get(areaIndex).getName());

                        } else {
                            tv_address.setText(cityList
                                    .get(cityIndex)
                                    .getCity() + "");

                        }
                        postProfileField("");
                    }

                } else {
                    MainThreadUtils.showToastOnMainThread("请选择城市");
                }

            }
        });

        pop.showAtLocation((View) findViewById(R.id.all_linyout), Gravity.BOTTOM, 0, 0);
    }

    /**
     * Opens the same popup layout with only the group and child columns filled. A group tap
     * refills the child list, and confirm posts the selected child's code as opType 8.
     */
    private void showZhiyePicker() {
        View popupView = View.inflate(this, R.layout.activity_city_dialog, null);
        PopupWindow pop = new PopupWindow(popupView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        pop.setFocusable(true);
        pop.setOutsideTouchable(true);
        pop.setAnimationStyle(R.style.anim_menu_bottombar);
        WindowManager.LayoutParams params = getWindow().getAttributes();
        params.alpha = 0.8f;
        getWindow().setAttributes(params);
        pop.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                WindowManager.LayoutParams params = getWindow().getAttributes();
                params.alpha = 1.0f;//0.0-1.0
                getWindow().setAttributes(params);
            }
        });
        TextView tvTitleDialog = popupView.findViewById(R.id.tv_title_dialog);
        tvTitleDialog.setText("请选择职业");

        RecyclerView recycleLeftLayout = popupView.findViewById(R.id.recy_left_sheng);
        RecyclerView recycleCenterLayout = popupView.findViewById(R.id.recy_right_city);


        recycleLeftLayout.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
        recycleCenterLayout.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));

        zhiyeAdapter = new BaseRecyclerAdapter(this, zhiyeList) {
            @Override
            public int getLayoutId(int viewType) {
                return R.layout.recy_left_item_layout;
            }

            @Override
            public void onBind(CachedViewHolder holder, int position) {
                TextView tvSfCity = holder.getTextView(R.id.tv_sf_or_City);
                tvSfCity.setText(zhiyeList.get(position)
                        .getName() + "");

                if (position == 0) {
                    View viewLine = holder.getView(R.id.view_line);
                    viewLine.setVisibility(View.VISIBLE);
                } else {
                    holder.getView(R.id.view_line).setVisibility(View.GONE);
                }
                if (zhiyeIndex == position) {
                    tvSfCity.setTextColor(getResources().getColor(R.color.black));
                } else {
                    tvSfCity.setTextColor(getResources().getColor(R.color.main_text9));
                }

                tvSfCity.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Choosing a group resets the child selection to its first entry and
                        // redraws both columns.
                        zhiyeChildList.clear();
                        zhiyeChildIndex = 0;
                        zhiyeIndex = position;
                        zhiyeChildList.addAll(zhiyeList
                                .get(position).getZhiyeList());
                        notifyDataSetChanged();
                        zhiyeChildAdapter.notifyDataSetChanged();
                    }
                });

            }
        };
        // With no group chosen yet, the first group's children are shown. Otherwise the children
        // of the saved group are shown.
        if (zhiyeList.size() > 0 && zhiyeIndex == -1) {

            //显示第一个职业分类
            zhiyeChildList.clear();
            zhiyeChildList.addAll(zhiyeList.get(0).getZhiyeList());
        } else if (zhiyeList.size() > 0) {
            zhiyeChildList.clear();
            zhiyeChildList.addAll(zhiyeList.get(zhiyeIndex)
                    .getZhiyeList());
        }
        recycleLeftLayout.setAdapter(zhiyeAdapter);

        zhiyeChildAdapter = new BaseRecyclerAdapter(this, zhiyeChildList) {
            @Override
            public int getLayoutId(int viewType) {
                return R.layout.recy_left_item_layout;
            }

            @Override
            public void onBind(CachedViewHolder holder, int position) {
                TextView tvCityLeft = holder.getTextView(R.id.tv_sf_or_City);
                if (position == 0) {
                    View viewLine = holder.getView(R.id.view_line);
                    viewLine.setVisibility(View.VISIBLE);
                } else {
                    holder.getView(R.id.view_line).setVisibility(View.GONE);
                }
                if (zhiyeChildIndex == position) {
                    tvCityLeft.setTextColor(getResources().getColor(R.color.black));
                } else {
                    tvCityLeft.setTextColor(getResources().getColor(R.color.main_text9));
                }
                tvCityLeft.setText(zhiyeChildList
                        .get(position)
                        .getName() + "");
                tvCityLeft.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        zhiyeChildIndex = position;
                        notifyDataSetChanged();

                    }
                });


            }
        };

        recycleCenterLayout.setAdapter(zhiyeChildAdapter);

        popupView.findViewById(R.id.tv_finish).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                pop.dismiss();
            }
        });
        popupView.findViewById(R.id.tv_city_queding).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                pop.dismiss();

                // Confirm needs the group list to be loaded. The child index is 0 or more once a
                // group has been tapped, and at that point the label takes the child's name.
                if (zhiyeList.size() > 0) {
                    if (zhiyeChildIndex >= 0) {
                        opType = 8;
                            tv_work.setText(zhiyeChildList
                                    .get(zhiyeChildIndex)
                                    .getName() + "");

                        postProfileField("");
                    }

                } else {
                    MainThreadUtils.showToastOnMainThread("请选择职业");
                }

            }
        });

        pop.showAtLocation((View) findViewById(R.id.all_linyout), Gravity.BOTTOM, 0, 0);
    }

}
