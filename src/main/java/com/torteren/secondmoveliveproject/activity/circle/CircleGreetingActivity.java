/*
 * Lets the user set a circle's default greetings: one header image plus three list rows, where
 * sayType 2 means an image and 3 audio. onCreate reads the CircleBean from the "data" extra,
 * registers for EventBus, sets up the views and loads the current greetings from the server. Rows
 * post GreetingBean events to eventMessage, which either stores an edited row or opens the image
 * picker or audio recorder for it. editingIndex records where the next upload result goes (-2
 * header, -1 none, otherwise a row index). Picked files pass through an init-then-upload chain on
 * UploadManager, and saveGreetings posts the header image followed by the non-empty rows as JSON.
 */
package com.torteren.secondmoveliveproject.activity.circle;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.google.gson.Gson;
import com.luck.picture.lib.entity.LocalMedia;
import com.torteren.secondmoveliveproject.base.BaseActivityNew;
import com.torteren.secondmoveliveproject.base.BaseAppLication;
import com.torteren.secondmoveliveproject.bean.GreetingBean;
import com.torteren.secondmoveliveproject.bean.WrapperBean;
import com.torteren.secondmoveliveproject.bean.circle.CircleBean;
import com.torteren.secondmoveliveproject.fragment.RecordAudioDialogFragment2;
import com.torteren.secondmoveliveproject.utils.ImageLoader;
import com.torteren.secondmoveliveproject.utils.MainThreadUtils;
import com.torteren.secondmoveliveproject.utils.ThreadUtils;
import com.tencent.RxRetrofitHttp.EasyHttp;
import com.tencent.RxRetrofitHttp.api.BaseNetWorkAllApi;
import com.tencent.RxRetrofitHttp.callback.SimpleCallBack;
import com.tencent.RxRetrofitHttp.exception.ApiException;
import com.yuban.ybapp.R;

import app.adapter.GreetingAdapter;
import databinding.CircleGreetingBinding;
import org.greenrobot.eventbus.EventBus;
import com.luck.picture.lib.basic.PictureSelector;
import com.luck.picture.lib.config.SelectMimeType;
import com.luck.picture.lib.interfaces.OnResultCallbackListener;
import com.torteren.secondmoveliveproject.utils.StatusBarUtils;
import com.google.gson.reflect.TypeToken;
import com.torteren.secondmoveliveproject.utils.UploadManager;
import cos.CosInitCallback;

import java.util.ArrayList;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONException;
import org.json.JSONObject;

// 圈子里面的打招呼选择界面
public class CircleGreetingActivity extends BaseActivityNew {

    /**
     * Holds the rows in adapter.greetings; after loading, the list is padded with blank entries to
     * at least three.
     */
    public GreetingAdapter adapter;
    /**
     * Target of the next upload result: -1 none, -2 the header image, 0 and up an index into
     * adapter.greetings.
     */
    public int editingIndex = -1;
    public CircleGreetingBinding binding;
    public CircleBean circle;
    /**
     * URL of the header image; empty or null means none was chosen, and saving is then refused.
     */
    public String selectedContent;

    /**
     * 加载界面
     */
    public final void loadGreetingList() {
        // Fetches this circle's greetings. If the first item is an image (sayType 2) it becomes
        // the header image; the other items fill rows until three are held and the rest are
        // dropped, then blanks pad to three. Example: [image, a, b, c, d] gives header image and
        // rows a, b, c; [a] gives rows a, blank, blank. Items are appended to whatever the adapter
        // already holds.
        showLoading();
        EasyHttp.post(BaseNetWorkAllApi.CIRCLE_SAY_HI_LIST)
                .params("groupId", circle.id + "")
                .execute(new SimpleCallBack<String>() {
                    @Override
                    public void onSuccess(String t) {
                        System.out.println(Thread.currentThread().getName() + "=================");
                        dismissLoading();
                        try {
                            JSONObject object = new JSONObject(t);
                            int code = object.getInt("code");
                            // Any code other than 0 leaves the list unchanged and shows no
                            // message; a missing data list throws and ends in the catch below.
                            if (code == 0) {
                                WrapperBean<ArrayList<GreetingBean>> greetingListBean = new Gson().fromJson(t, new TypeToken<WrapperBean<ArrayList<GreetingBean>>>() {
                                }.getType());
                                for (int i = 0; i < greetingListBean.data.size(); i++) {
                                    if (i == 0 && greetingListBean.data.get(0).sayType == 2) {
                                        selectedContent = greetingListBean.data.get(0).content;
                                        ImageLoader.VideoCoverLoader.load(selectedContent, binding.ivImage);
                                    } else {
                                        if (adapter.greetings.size() < 3) {
                                            adapter.greetings.add(greetingListBean.data.get(i));
                                        }
                                    }
                                }
                                // 需要沾满三个
                                while (adapter.greetings.size() < 3) {
                                    adapter.greetings.add(new GreetingBean());
                                }
                                adapter.notifyDataSetChanged();
                            }
                        } catch (Exception e) {
                            // Any parse failure is logged and reported to the user.
                            e.printStackTrace();
                            MainThreadUtils.showToastOnMainThread("获取失败");
                        }


                    }

                    @Override
                    public void onError(ApiException e) {
                        dismissLoading();
                        Toast.makeText(getBaseContext(), "获取失败", Toast.LENGTH_SHORT).show();
                    }
                });
    }

    public final void saveGreetings() {
        // Saving requires a header image.
        if (TextUtils.isEmpty(selectedContent)) {
            MainThreadUtils.showToastOnMainThread("请选择图片");
            return;
        }

        // The payload lists the header image first as sayType 2 with the circle id, then each row
        // whose content is non-empty, with groupId written onto the row object itself. Example:
        // rows [text, blank, audio] give a payload of image, text, audio.
        ArrayList<GreetingBean> result = new ArrayList<>();
        result.add(new GreetingBean(2, selectedContent, circle.id + ""));
        for (int i = 0; i < adapter.greetings.size(); i++) {
            if (TextUtils.isEmpty(adapter.greetings.get(i).content)) {
                continue;
            }
            adapter.greetings.get(i).groupId = circle.id + "";
            result.add(adapter.greetings.get(i));
        }
        showLoading();
        EasyHttp.post(BaseNetWorkAllApi.CIRCLE_SAY_HI_DEFAULT)
                .upJson(new Gson().toJson(result))
                .accessToken(true)
                .timeStamp(true)
                .execute(new SimpleCallBack<String>() {
                    @Override
                    public void onSuccess(String t) {
                        dismissLoading();
                        try {
                            JSONObject object = new JSONObject(t);
                            int code = object.getInt("code");
                            // Only code 0 closes the screen; other codes just dismiss loading and
                            // stay without a message.
                            if (code == 0) {
                                MainThreadUtils.showToastOnMainThread("设置成功");
                                CircleGreetingActivity.this.finish();
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                            MainThreadUtils.showToastOnMainThread("保存失败");
                        }
                    }

                    @Override
                    public void onError(ApiException e) {
                        dismissLoading();
                        Toast.makeText(getBaseContext(), "保存失败", Toast.LENGTH_SHORT).show();
                    }
                });
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = CircleGreetingBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        applyStatusBarPadding(binding.statusBarLayout);
        // Registration lets eventMessage receive row events on the main thread.
        EventBus.getDefault().register(this);
        StatusBarUtils.setLightStatusBar(BaseAppLication.getApp(), false);
        // circle must be present, since loading and saving both read circle.id.
        circle = (CircleBean) getIntent().getSerializableExtra("data");
        initView();
        loadGreetingList();
    }

    public final void initView() {
        binding.ivClose.setOnClickListener(this::onCloseClicked);
        adapter = new GreetingAdapter(this, null);
        binding.recyclerView.setAdapter(adapter);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        binding.btnSave.setOnClickListener(this::onSaveClicked);
        binding.ivImage.setOnClickListener(this::onPickImageClicked);
        binding.ivClear.setOnClickListener(this::onClearImageClicked);
    }

    private void onCloseClicked(View view) {
        finish();
    }

    private void onSaveClicked(View view) {
        saveGreetings();
    }

    private void onPickImageClicked(View view) {
        // -2 sends the upload result into selectedContent instead of a row, and keeps
        // PictureSelectCallback from changing a row's type.
        editingIndex = -2;
        openPictureSelector();
    }

    private void onClearImageClicked(View view) {
        // Clearing to an empty string makes saveGreetings refuse to save until a new image is
        // chosen.
        selectedContent = "";
        binding.ivImage.setImageResource(R.drawable.add_image_icon);
    }

    /**
     * The upload manager is initialized before each upload; if init fails, only the loading
     * indicator is dismissed and editingIndex keeps its value.
     */
    private void initThenUploadImage(String path) {
        showLoading();
        UploadManager.UploadManagerHolder.get().init(new CosInitCallback() {
            @Override
            public void initFail() {
                super.initFail();
                dismissLoading();
            }

            @Override
            public void initSucess() {
                super.initSucess();
                uploadImage(path);
            }
        });
    }

    public final void openPictureSelector() {
        // Opens the gallery for images in single-select mode; the choice arrives in
        // PictureSelectCallback.
        PictureSelector.create(this)
                .openGallery(SelectMimeType.ofImage())
                .setImageEngine(ThreadUtils.createEngine())
                .setSelectionMode(1)
                .forResult(new PictureSelectCallback());
    }

    public final void openAudioRecorder() {
        RecordAudioDialogFragment2 dialog = RecordAudioDialogFragment2.newInstance();
        dialog.show(getSupportFragmentManager(), RecordAudioDialogFragment2.class.getSimpleName());
        dialog.setCancelListener(new RecordAudioDialogFragment2.CancelListener() {
            @Override
            public void onCancel() {
                dialog.dismiss();
            }
        });
        dialog.setResultListener(new RecordAudioDialogFragment2.ResultListener() {
            @Override
            public void onRecordFinished(int size, String path) {
                System.out.println("-----> " + path + "  " + size);
                // Size and type are set on the row before the upload, so editingIndex must still
                // point at the row that opened the recorder.
                adapter.greetings.get(editingIndex).size = size;
                adapter.greetings.get(editingIndex).sayType = 3;
                initThenUploadAudio(path);
            }
        });
    }

    public final void uploadAudio(String path) {
        // Audio is uploaded under the same "image/" prefix as images; on failure a toast is shown
        // and editingIndex is left unchanged.
        UploadManager.UploadManagerHolder.get().upload("image/", path, new UploadManager.UploadCallback() {
            @Override
            public void failure() {
                System.out.println("-----> failure");
                MainThreadUtils.showToastOnMainThread("获取音频失败,请重试");
                dismissLoading();
            }

            @Override
            public void progress(int progress) {
                System.out.println("-----> " + progress);
            }

            @Override
            public void success(@NonNull String url) {
                dismissLoading();
                System.out.println("-----> " + url + "    " + Thread.currentThread().getName());
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // The URL is applied on the UI thread, where the adapter is refreshed; the
                        // index is reset so the next result is not written to the same row.
                        if (editingIndex != -1) {
                            adapter.greetings.get(editingIndex).content = url;
                            adapter.notifyDataSetChanged();
                            editingIndex = -1;
                        }
                    }
                });
            }
        });
    }

    public final void initThenUploadAudio(String path) {
        try {
            showLoading();
            UploadManager.UploadManagerHolder.get().init(new CosInitCallback() {
                @Override
                public void initFail() {
                    super.initFail();
                    dismissLoading();
                }

                @Override
                public void initSucess() {
                    super.initSucess();
                    uploadAudio(path);
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public final void uploadImage(String path) {
        UploadManager.UploadManagerHolder.get().upload("image/", path, new UploadManager.UploadCallback() {
            @Override
            public void failure() {
                MainThreadUtils.showToastOnMainThread("获取图片失败,请重试");
                dismissLoading();
            }

            @Override
            public void progress(int progress) {
                System.out.println("-----> " + progress);
            }

            @Override
            public void success(@NonNull String url) {
                dismissLoading();
                System.out.println("-----> " + url + "    " + Thread.currentThread().getName());
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // The index picks the destination: -2 the header image, -1 nowhere,
                        // otherwise that row. It is reset to -1 in every case.
                        if (editingIndex == -2) {
                            selectedContent = url;
                            ImageLoader.VideoCoverLoader.load(url, binding.ivImage);
                        } else if (editingIndex != -1) {
                            adapter.greetings.get(editingIndex).content = url;
                            adapter.notifyDataSetChanged();
                        }
                        editingIndex = -1;
                    }
                });
            }
        });
    }

    public class PictureSelectCallback implements OnResultCallbackListener<LocalMedia> {
        @Override
        public void onResult(ArrayList<LocalMedia> result) {
            // For a row, the type is switched to image before the upload; the header (-2) has no
            // row to change. Only the first selected item is used.
            if (editingIndex != -2) {
                adapter.greetings.get(editingIndex).sayType = 2;
            }
            LocalMedia localMedia = result.get(0);
            uploadImageDelayed(localMedia.getRealPath());
        }

        @Override
        public void onCancel() {

        }
    }

    public final void uploadImageDelayed(String path) {
        try {
            // The upload chain is started 50 ms later through a post on the recycler view.
            binding.recyclerView.postDelayed(() -> {
                initThenUploadImage(path);
            }, 50);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void eventMessage(GreetingBean greetingBean) {
        // An event without isOpenPic replaces the row at its index with the event object. With
        // isOpenPic, the index becomes the upload target, and the type opens the picker (2) or the
        // recorder (3); other types only set the index. If the audio permission check fails, the
        // method returns and editingIndex stays set.
        if (!greetingBean.isOpenPic) {
            adapter.greetings.set(greetingBean.index, greetingBean);
            adapter.notifyDataSetChanged();
        } else {
            editingIndex = greetingBean.index;
            if (greetingBean.sayType == 2) {
                openPictureSelector();
            } else if (greetingBean.sayType == 3) {
                if (!checkRecordAudioPermission()) {
                    return;
                }
                openAudioRecorder();
            }
        }
    }
}
