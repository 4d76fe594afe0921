/*
 * Edits the user's automatic greeting set: one exchange image plus three rows of text or voice
 * greetings shown by GreetingAdapter. onCreate loads the saved set, splits off a leading image and
 * pads the rows to three. Saving requires an image and posts it first, followed by every row that
 * has content. Picking an image or recording audio sets selectedIndex, initialises UploadManager
 * and uploads the file; on success the returned path goes into the preview or the chosen row. Row
 * editors report back through EventBus GreetingBean events, received from onCreate until
 * onDestroy.
 */
package com.torteren.secondmoveliveproject.activity;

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
import com.torteren.secondmoveliveproject.fragment.RecordAudioDialogFragment2;
import com.torteren.secondmoveliveproject.utils.ThreadUtils;
import com.torteren.secondmoveliveproject.utils.ImageLoader;
import com.torteren.secondmoveliveproject.utils.MainThreadUtils;
import com.tencent.RxRetrofitHttp.EasyHttp;
import com.tencent.RxRetrofitHttp.api.BaseNetWorkAllApi;
import com.tencent.RxRetrofitHttp.callback.SimpleCallBack;
import com.tencent.RxRetrofitHttp.exception.ApiException;
import com.yuban.ybapp.R;

import databinding.ActivityGreetingBinding;

import com.torteren.secondmoveliveproject.utils.UploadManager;
import cos.CosInitCallback;
import com.torteren.secondmoveliveproject.utils.StatusBarUtils;

import app.adapter.GreetingAdapter;

import java.util.ArrayList;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONException;
import org.json.JSONObject;

public class GreetingActivity extends BaseActivityNew {

    public ActivityGreetingBinding binding;
    public GreetingAdapter adapter;
    /**
     * Target of the pending upload: -1 means none, -2 the exchange image preview, and 0 or more a
     * row index in adapter.greetings.
     */
    public int selectedIndex = -1;
    /**
     * Server path of the exchange image; while it is null or empty, saving is refused.
     */
    public String imagePath;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityGreetingBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // Must be registered before row events can reach eventMessage; the unregister in onDestroy
        // stops delivery to a finished activity.
        org.greenrobot.eventbus.EventBus.getDefault().register(this);
        StatusBarUtils.setLightStatusBar(BaseAppLication.getApp(), false);
        initView();
        loadSayHiList();
    }

    @Override
    protected void onDestroy() {
        org.greenrobot.eventbus.EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    private void onBackClick(View view) {
        finish();
    }

    private void onSaveClick(View view) {
        saveSayHiList();
    }

    private void onPickImageClick(View view) {
        // -2 routes the next successful image upload to the preview instead of a row.
        selectedIndex = -2;
        openPictureSelector();
    }

    private void onClearImageClick(View view) {
        // Clearing to empty makes saveSayHiList refuse until another image is uploaded.
        imagePath = "";
        binding.imagePreview.setImageResource(R.drawable.add_image_icon);
    }

    private void initUploaderWith(String path) {
        showLoading();
        // The upload starts only from UploadInitCallback.initSucess, which calls uploadImage with
        // this path; initFail just hides the loader.
        UploadManager.UploadManagerHolder.getInstance().init(new UploadInitCallback(this, path));
    }

    /**
     * Same initialise-then-upload sequence as initUploaderWith, for a recorded audio file. The
     * loader stays up until uploadAudio's success or failure callback hides it.
     */
    public final void initAndUploadAudio(String path) {
        try {
            showLoading();
            UploadManager.UploadManagerHolder.getInstance().init(new CosInitCallback() {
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

    public final void loadSayHiList() {
        showLoading();
        EasyHttp.post(BaseNetWorkAllApi.getSayHiList).accessToken(true)
                .timeStamp(true).execute(new SimpleCallBack<String>() {
                    @Override
                    public void onSuccess(String data) {
                        System.out.println(Thread.currentThread().getName() + "=================");
                        dismissLoading();
                        try {
                            JSONObject jsonObject = new JSONObject(data);
                            int code = jsonObject.getInt("code");
                            if (code == 0) {
                                Gson gson = new Gson();
                                WrapperBean<ArrayList<GreetingBean>> wrapperBean =
                                        gson.fromJson(data, new com.google.gson.reflect.TypeToken<WrapperBean<ArrayList<GreetingBean>>>() {
                                        }.getType());
                                // Example: a response of [image, text, voice, text, text] puts the
                                // image in imagePath and the next three items in rows, dropping
                                // the last. Only index 0 is tested for type 2, so an image later
                                // in the list becomes a row.
                                for (int i = 0; i < wrapperBean.data.size(); i++) {
                                    if (i == 0 && wrapperBean.data.get(0).sayType == 2) { //发送图片

                                        imagePath = wrapperBean.data.get(0).content;
                                        ImageLoader.VideoCoverLoader.load(imagePath, binding.imagePreview);

                                    } else { //发送文字,语音
                                        if (adapter.greetings.size() < 3) {
                                            adapter.greetings.add(wrapperBean.data.get(i));
                                        }
                                    }
                                }
                                // Pads the rows up to three with empty beans, so a response
                                // holding only the image still gives three editable rows.
                                while (adapter.greetings.size() < 3) {
                                    adapter.greetings.add(new GreetingBean());
                                }
                                adapter.notifyDataSetChanged();
                            }

                        } catch (Exception e) {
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

    public final void saveSayHiList() {
        if (TextUtils.isEmpty(imagePath)) {
            MainThreadUtils.showToastOnMainThread("请选择拍照交换图片");
            return;
        }
        ArrayList<GreetingBean> sayList = new ArrayList<>();
        // The image always goes first with type 2, matching how loadSayHiList reads index 0 back.
        // Example: an image plus rows ["hi", blank, voice] posts three entries.
        sayList.add(new GreetingBean(2, imagePath));
        for (int i = 0; i < adapter.greetings.size(); i++) {
            if (!TextUtils.isEmpty(adapter.greetings.get(i).content)) {
                // 仅对有内容的数据
                sayList.add(adapter.greetings.get(i));
            }
        }
        showLoading();
        EasyHttp.post(BaseNetWorkAllApi.setSayHiDefault)
                .upJson(new Gson().toJson(sayList))
                .accessToken(true)
                .timeStamp(true).execute(new SimpleCallBack<String>() {
                    @Override
                    public void onSuccess(String data) {
                        dismissLoading();
                        JSONObject jsonObject = null;
                        try {
                            jsonObject = new JSONObject(data);
                            int code = jsonObject.getInt("code");
                            String msg = jsonObject.getString("msg");
                            MainThreadUtils.showToastOnMainThread(msg);
                            // msg is shown either way; only code 0 closes the screen.
                            if (code == 0) finish();
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onError(ApiException e) {
                        dismissLoading();
                        Toast.makeText(getBaseContext(), "保存失败", Toast.LENGTH_SHORT).show();
                    }
                });
    }

    public final void openPictureSelector() {
        // The result always goes to PictureResultCallback; selectedIndex alone decides whether the
        // upload lands in the preview or a row.
        com.luck.picture.lib.basic.PictureSelector.create(this)
                .openGallery(com.luck.picture.lib.config.SelectMimeType.ofImage())
                .setImageEngine(ThreadUtils.getImageEngine())
                .setSelectionMode(1)
                .forResult(new PictureResultCallback());
    }

    /**
     * Cancelling only dismisses the dialog and leaves selectedIndex set, while a finished
     * recording starts the audio upload for the selected row.
     */
    public final void showDurationPicker() {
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
            public void onRecordFinished(int duration, String filePath) {
                System.out.println("-----> " + filePath + "  " + duration);
                // Duration is set on the row before uploading. Its type and content are filled in
                // only when the upload succeeds.
                adapter.greetings.get(selectedIndex).size = duration;
                initAndUploadAudio(filePath);
            }
        });
    }

    public final void uploadAudio(String path) {
        UploadManager.UploadManagerHolder.getInstance().uploadFile("image/", path, new UploadManager.UploadCallback() {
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
            public void success(@NonNull String path) {
                dismissLoading();
                System.out.println("-----> " + path + "    " + Thread.currentThread().getName());
                // Posted to the UI thread so the adapter and its views change there, whatever
                // thread the callback runs on.
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // sayType 3 marks the row as voice; selectedIndex is reset only when a row
                        // was updated.
                        if (selectedIndex != -1) {
                            adapter.greetings.get(selectedIndex).sayType = 3;
                            adapter.greetings.get(selectedIndex).content = path;
                            adapter.notifyDataSetChanged();
                            selectedIndex = -1;
                        }
                    }
                });

            }
        });
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void eventMessage(GreetingBean greetingBean) {
        // A finished row edit (isOpenPic false) replaces the row at its index. A media request
        // records the index and opens the picker for type 2, or the recorder for type 3 once the
        // permission check passes. Any other type only sets selectedIndex.
        if (!greetingBean.isOpenPic) {
            adapter.greetings.set(greetingBean.index, greetingBean);
            adapter.notifyDataSetChanged();
        } else {
            selectedIndex = greetingBean.index;
            if (greetingBean.sayType == 2) {
                openPictureSelector();
            } else if (greetingBean.sayType == 3) {
                if (checkRecordAudioPermission()) {
                    showDurationPicker();
                }
            }


        }
    }

    public final void uploadImage(String path) {
        UploadManager.UploadManagerHolder.getInstance().uploadFile("image/", path, new UploadManager.UploadCallback() {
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
            public void success(@NonNull String path) {
                dismissLoading();
                System.out.println("-----> " + path + "    " + Thread.currentThread().getName());
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // -2 fills the exchange image and a row index turns that row into an image
                        // row. selectedIndex is reset in every case, so a later upload without a
                        // new selection changes nothing.
                        if (selectedIndex == -2) {
                            imagePath = path;
                            ImageLoader.VideoCoverLoader.load(path, binding.imagePreview);
                        } else if (selectedIndex != -1) {
                            adapter.greetings.get(selectedIndex).sayType = 2;
                            adapter.greetings.get(selectedIndex).content = path;
                            adapter.notifyDataSetChanged();
                        }
                        selectedIndex = -1;
                    }
                });

            }
        });
    }

    public final void scheduleUploadInit(String path) {
        try {
            System.out.println(Thread.currentThread().getName() + "-------------------");
            // postDelayed runs initUploaderWith on the UI thread 50 ms later, after the picker
            // callback has returned.
            binding.recyclerView.postDelayed(() -> initUploaderWith(path), 50);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public final void initView() {
        binding.titleBar.titleText.setText("自动匹配设置");
        binding.titleBar.backButton.setOnClickListener(this::onBackClick);
        // Created here, before loadSayHiList in onCreate adds rows to adapter.greetings.
        adapter = new GreetingAdapter(this, null);
        binding.recyclerView.setAdapter(adapter);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        binding.saveButton.setOnClickListener(this::onSaveClick);
        binding.imagePreview.setOnClickListener(this::onPickImageClick);
        binding.clearImageButton.setOnClickListener(this::onClearImageClick);

    }

    /**
     * Shared by the preview and row pickers; the destination is chosen later by selectedIndex. An
     * empty result would make get(0) throw.
     */
    public class PictureResultCallback implements com.luck.picture.lib.interfaces.OnResultCallbackListener<LocalMedia> {

        @Override
        public void onResult(ArrayList<LocalMedia> result) {
            // A row is marked as image type once its upload succeeds. The exchange image gets its
            // type 2 at save time.
            // Only the first selected item is uploaded.
            scheduleUploadInit(result.get(0).getRealPath());
        }

        /**
         * Cancelling leaves selectedIndex as it was, so the next image upload still goes to that
         * target.
         */
        @Override
        public void onCancel() {

        }

    }
}
