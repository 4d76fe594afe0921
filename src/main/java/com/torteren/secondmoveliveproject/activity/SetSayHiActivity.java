/*
 * Screen for editing the greeting message. It fills the text box from the application's dataPath,
 * lets the user pick one image through Matisse, and records up to 30 seconds of mono 16-bit PCM at
 * 44100 Hz. On commit it posts only the text to the server. Recording state is shared between the
 * UI thread and a worker thread through the recording flag and the audioRecord field.
 * startRecording sets both up and starts a CountDownTimer and a thread running recordToFile, and
 * stopRecording, the timer's finish or onDestroy clear the flag so the loop ends.
 */
package com.torteren.secondmoveliveproject.activity;

import com.zhihu.matisse.Matisse;
import com.zhihu.matisse.MimeType;
import com.zhihu.matisse.internal.entity.CaptureStrategy;

import android.content.Intent;
import android.media.AudioFormat;
import android.media.AudioRecord;
import android.media.MediaRecorder;
import android.os.CountDownTimer;
import android.os.Environment;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.Nullable;

import butterknife.BindView;

import com.torteren.secondmoveliveproject.base.BaseActivity;
import com.torteren.secondmoveliveproject.base.BaseAppLication;
import com.torteren.secondmoveliveproject.utils.ImageLoadUtils;
import com.torteren.secondmoveliveproject.utils.GlideImageLoader;
import com.tencent.RxRetrofitHttp.EasyHttp;
import com.tencent.RxRetrofitHttp.api.BaseNetWorkAllApi;
import com.tencent.RxRetrofitHttp.callback.SimpleCallBack;
import com.tencent.RxRetrofitHttp.exception.ApiException;
import com.tencent.RxRetrofitHttp.model.HttpParams;
import com.tencent.RxRetrofitHttp.request.PostRequest;
import com.yuban.ybapp.R;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;


/**
 * 编辑打招呼信息
 * */
public class SetSayHiActivity extends BaseActivity implements View.OnClickListener {
    /**
     * Passed to Matisse.forResult. onActivityResult matches the literal 17, so the two values must
     * stay equal.
     */
    public final int requestCode = 17;
    @BindView(R.id.etMsg)
    EditText etMsg;
    @BindView(R.id.ivPic)
    ImageView ivPic;
    @BindView(R.id.tvVoice)
    TextView tvVoice;
    @BindView(R.id.tvCommit)
    TextView tvCommit;
    /**
     * Paths returned by Matisse. maxSelectable(1) limits the picker to one image, so the list
     * normally has at most one entry.
     */
    public List<String> selectedPaths = new ArrayList<>();
    public String selectedPath = null;
    public AudioRecord audioRecord = null;
    /**
     * Written on the UI thread and read by the record thread's loop as its stop signal.
     */
    public Boolean recording = false;
    public Thread recordThread;
    public File voiceFile = null;
    /**
     * Fixed file in the public Music directory. FileOutputStream truncates it on open, so each
     * recording replaces the previous one.
     */
    public static final String voiceFilePath = Environment.getExternalStoragePublicDirectory(
            Environment.DIRECTORY_MUSIC) + File.separator + "sayHi.pcm";
    public CountDownTimer countDownTimer;

    @Override
    public void initData() {
        setTitleBar("打招呼设置", "", true);
    }

    @Override
    public void initView() {
        ivPic.setOnClickListener(this);
        tvVoice.setOnClickListener(this);
        tvCommit.setOnClickListener(this);

        // The box is filled only when dataPath is non-empty; otherwise the layout's default text
        // stays.
        if(!TextUtils.isEmpty(BaseAppLication.getInstance().dataPath)){
            etMsg.setText(BaseAppLication.getInstance().dataPath+"");
        }
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            case 17: {
                // Backing out of the picker returns no paths and keeps the picture shown.
                if (resultCode != RESULT_OK) {
                    break;
                }
                selectedPaths = Matisse.obtainPathResult(data);
                for (String str : selectedPaths) {
                    // Keeps the last path in the list. An empty list leaves selectedPath as it
                    // was.
                    selectedPath = str;
                }

                ImageLoadUtils.loadRoundImage(this, selectedPath, ivPic, 10);
                break;
            }
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_say_hi_set;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.ivPic: {
                pickImage();
                break;
            }
            case R.id.tvVoice: {
                // The same label both starts and stops recording, depending on the shared flag.
                if (recording) {
                    stopRecording();
                } else {
                    startRecording();
                }
                break;
            }
            case R.id.tvCommit: {
                submitSayHi();
                break;
            }
        }
    }

    public final void submitSayHi() {
        String msg = etMsg.getText().toString();
        // TextUtils.isEmpty tests only for null or zero length, so whitespace-only text still gets
        // through.
        if (TextUtils.isEmpty(msg)) {
            Toast.makeText(SetSayHiActivity.this, "文字不能都为空", Toast.LENGTH_SHORT).show();
            return;
        }

        HttpParams params = new HttpParams();
        Map<String, String> headerParams = new HashMap<>();
        params.put("content", msg);
        showLoading();
        PostRequest postRequest = EasyHttp.post(BaseNetWorkAllApi.setSayHiDefaultSingle).params(params)
                .accessToken(true)
                .timeStamp(true);
        // On success the loader is hidden and the screen closes. On error the loader is hidden and
        // the screen stays open so the user can try again.
        postRequest.execute(new SimpleCallBack<String>() {
            @Override
            public void onSuccess(String t) {
                dismissLoading();
                Toast.makeText(getBaseContext(), "保存成功", Toast.LENGTH_SHORT).show();
                finish();
            }

            @Override
            public void onError(ApiException e) {
                dismissLoading();
                Toast.makeText(getBaseContext(), "保存失败", Toast.LENGTH_SHORT).show();
            }
        });
    }

    public final void pickImage() {
        // The picker opens only when both permission checks pass; otherwise the tap does nothing
        // here.
        if (checkCameraPermission() && checkReadStoragePermission()) {

            Matisse.from(this)
                    .choose(MimeType.ofImage(), false)
                    .countable(true)
                    .capture(true)
                    .theme(R.style.Matisse_Dracula)
                    .captureStrategy(new CaptureStrategy(true, "com.asiacircle.yqapp.provider"))
                    .maxSelectable(1)
                    .restrictOrientation(1)
                    .thumbnailScale(0.85f)
                    .imageEngine(new GlideImageLoader())
                    .showPreview(true)
                    .originalEnable(true)
                    .maxOriginalSize(1)
                    .autoHideToolbarOnSingleTap(true)
                    .forResult(requestCode);
        }

    }

    public final void startRecording() {
        if (checkStorageAndCameraPermission()) {
            // A second start while recording is ignored, so only one recorder and one thread exist
            // at a time.
            if (recording) {
                return;
            } else {
                // The platform minimum buffer for these settings, also used for the read buffer in
                // recordToFile. At 44100 samples/s and 2 bytes each, one second of audio is 88200
                // bytes.
                int recordBufferSize = AudioRecord.getMinBufferSize(44100, AudioFormat.CHANNEL_IN_MONO, AudioFormat.ENCODING_PCM_16BIT);
                audioRecord = new AudioRecord(MediaRecorder.AudioSource.MIC,
                        44100,
                        AudioFormat.CHANNEL_IN_MONO,
                        AudioFormat.ENCODING_PCM_16BIT,
                        recordBufferSize);
                audioRecord.startRecording();
                tvVoice.setText("正在录音（" + 30 + "）");

                recording = true;
                // 30000 ms in total with 1000 ms ticks. onTick shows whole seconds left, e.g.
                // 29500 ms left shows 29, and onFinish stops the recording once 30 s have passed.
                countDownTimer = new CountDownTimer(30000, 1000) {
                    @Override
                    public void onTick(long millisUntilFinished) {
                        tvVoice.setText("正在录音（" + (millisUntilFinished / 1000) + ")");
                    }

                    @Override
                    public void onFinish() {
                        stopRecording();
                    }
                };
                countDownTimer.start();
                // The blocking read loop runs off the UI thread. It ends when recording becomes
                // false.
                recordThread = new Thread(() -> {
                    recordToFile(recordBufferSize);
                });
                recordThread.start();
            }
        }
    }

    public final void stopRecording() {
        // The flag is cleared first so the worker loop exits after its current read. The cleanup
        // runs only if a recorder exists, so a repeated call only resets the label.
        recording = false;
        if (audioRecord != null) {
            audioRecord.stop();
            audioRecord.release();
            audioRecord = null;
            if (countDownTimer != null) {
                countDownTimer.cancel();
                countDownTimer = null;
            }
            recordThread = null;
        }
        tvVoice.setText("录音完成");
    }

    /**
     * 边录边将录到的音频流写入文件
     */
    private void recordToFile(int recordBufferSize) {
        // The thread keeps its own reference: stopRecording and onDestroy null the field while the
        // loop may still be reading.
        AudioRecord recorder = audioRecord;
        // Each read fills at most recordBufferSize bytes. The whole array is written per
        // successful read.
        byte[] recorddata = new byte[recordBufferSize];
        voiceFile = new File(voiceFilePath);

        FileOutputStream fos = null;
        // If the file cannot be created or opened, fos stays null and the thread returns without
        // reading, while the recorder runs on until stopped.
        try {
            if (!voiceFile.exists()) {
                voiceFile.createNewFile();
            }
            fos = new FileOutputStream(voiceFile);
        } catch (Exception e) {
            e.printStackTrace();
        }

        if (fos != null) {
            while (recording) {
                int ret = recorder.read(recorddata, 0, recordBufferSize);
                // Reads returning ERROR_INVALID_OPERATION are skipped; any other result writes the
                // buffer.
                if (AudioRecord.ERROR_INVALID_OPERATION != ret) {
                    try {
                        fos.write(recorddata);
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
            }
        }

        // The stream is closed after the loop ends, whether it ended by stop, timer or destroy.
        if (fos != null) {
            try {
                fos.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Ends the record loop, releases the recorder and cancels the timer so its callbacks cannot
        // touch the finished screen.
        recording = false;
        // Unlike stopRecording, this releases the recorder without calling stop and leaves the
        // label unchanged, since the screen is closing.
        if (audioRecord != null) {
            audioRecord.release();
            audioRecord = null;
            if (countDownTimer != null) {
                countDownTimer.cancel();
                countDownTimer = null;
            }
            recordThread = null;
        }
    }
}
