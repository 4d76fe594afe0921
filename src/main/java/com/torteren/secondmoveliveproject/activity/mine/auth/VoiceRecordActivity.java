/*
 * Records a voice clip of up to 60 seconds in one or more segments, merges the segments into one
 * AMR file, plays it back on request, then uploads it and submits its URL and length to the
 * server. A state field (idle, recording, paused, ended) drives the layout through
 * refreshViewState, and clicks and the back key change it. Starting the recorder fires
 * onRecordStart, which launches a timer thread that counts seconds while state stays RECORDING and
 * then posts a message to a main-thread handler, which stops the recorder and merges. Each
 * finished segment path is collected in voiceFiles, and merging folds them into mergedPath, which
 * both preview and upload read.
 */
package com.torteren.secondmoveliveproject.activity.mine.auth;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Chronometer;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import audio.AudioRecorder;
import audio.RecordCallback;
import com.bumptech.glide.Glide;
import com.torteren.secondmoveliveproject.base.BaseActivity;
import com.torteren.secondmoveliveproject.base.BaseAppLication;
import com.torteren.secondmoveliveproject.utils.AudioPlayer;
import com.torteren.secondmoveliveproject.utils.MainThreadUtils;
import com.tencent.RxRetrofitHttp.EasyHttp;
import com.tencent.RxRetrofitHttp.api.BaseNetWorkAllApi;
import com.tencent.RxRetrofitHttp.callback.SimpleCallBack;
import com.tencent.RxRetrofitHttp.exception.ApiException;
import com.yuban.ybapp.R;
import cos.CosInitCallback;
import com.torteren.secondmoveliveproject.utils.StatusBarUtils;
import com.torteren.secondmoveliveproject.utils.UploadManager;

import java.io.Closeable;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.RandomAccessFile;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Screen for recording a clip while the user reads a text loaded from the server into tvContent;
 * tvSwitch loads another text.
 */
public class VoiceRecordActivity extends BaseActivity {
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tilt_left_img)
    ImageView tiltLeftImg;
    @BindView(R.id.rl_back)
    RelativeLayout rlBack;
    @BindView(R.id.tilt_right_tv)
    TextView tiltRightTv;
    @BindView(R.id.tilt_right_img)
    ImageView tiltRightImg;
    @BindView(R.id.rl_right)
    RelativeLayout rlRight;
    @BindView(R.id.rl_moreOnclick)
    RelativeLayout rlMoreOnclick;
    @BindView(R.id.ivStart)
    ImageView ivStart;
    @BindView(R.id.tvStart)
    TextView tvStart;
    @BindView(R.id.chronometer)
    Chronometer chronometer;
    @BindView(R.id.tvContent)
    TextView tvContent;
    @BindView(R.id.tvSwitch)
    TextView tvSwitch;
    @BindView(R.id.iv1)
    ImageView iv1;
    @BindView(R.id.iv2)
    ImageView iv2;
    @BindView(R.id.llGoing)
    LinearLayout llGoing;
    @BindView(R.id.linear_add)
    LinearLayout linearAdd;
    @BindView(R.id.llEnd)
    LinearLayout llEnd;
    @BindView(R.id.tvRestart)
    TextView tvRestart;
    @BindView(R.id.tvSubmit)
    TextView tvSubmit;
    @BindView(R.id.tvListen)
    TextView tvListen;
    @BindView(R.id.rlShareBlack)
    RelativeLayout rlShareBlack;
    private long startTime;
    private long stopTime;
    /**
     * Values of state. PREVIEW_PLAYING is only ever stored in previewState, which tracks preview
     * playback apart from state.
     */
    private final int RECORD_IDLE = 0x0; // 未开始录音
    private final int RECORDING = 0x1; // 录音中
    private final int RECORD_PAUSE = 0x2; // 暂停录音
    private final int RECORD_END = 0x3; // 结束录音
    private final int PREVIEW_PLAYING = 0x4; // 试听播放中
    /**
     * Written on the main thread and read by RecordTimerThread. Once it leaves RECORDING, the
     * thread's loop ends at its next check, up to one second later.
     */
    private int state = RECORD_IDLE;
    /**
     * Seconds kept over all segments, capped at 60 by the timer loop. startTimerAndRecording uses
     * it so the chronometer continues, and remainingSeconds counts down from 60 as this counts up.
     */
    private int elapsedSeconds = 0;
    private int remainingSeconds = 60;
    /**
     * Seconds counted by the current timer thread only. It is reset when each thread starts and
     * compared with 2 to decide whether the segment is kept.
     */
    private int segmentCount = 0; // 分段计数器
    /**
     * Set by the handler just before the recorder is stopped, so onRecordFinish deletes that
     * segment instead of keeping it. It is cleared only once a file was actually deleted.
     */
    private boolean discarding = false; // 标记是否需要丢弃的分段
    private AudioRecorder recorder;
    /**
     * Segment paths in finish order. After a successful merge it holds just the merged file, which
     * becomes the first input of the next merge.
     */
    private List<String> voiceFiles;
    private AudioPlayer player;

    /**
     * Created on the main thread as an activity field, so messages posted by RecordTimerThread run
     * their UI and recorder work there. what 0 means a segment of at least two seconds ended, 2
     * means a shorter one ended, and 1 is a per-second tick with no action.
     */
    @SuppressLint("HandlerLeak")
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(@NonNull Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case 0:
                    // 计时结束
                    if (state == RECORD_PAUSE) {
                        // 手动暂停录制
                        VoiceRecordActivity.this.refreshViewState();
                        // Manual pause: the thread left the recorder running because state was
                        // RECORD_PAUSE, so it is stopped here before merging.
                        stopTimerAndRecording();
                        mergeSegments();
                    } else {
                        // 录制时长已满或状态已变
                        state = RECORD_PAUSE;
                        // The 60-second limit was reached or state changed some other way. The
                        // thread already called recorder.stopRecord(), so only the chronometer is
                        // stopped and the screen moves to paused.
                        chronometer.stop();
                        VoiceRecordActivity.this.refreshViewState();
                        mergeSegments();
                    }
                    break;
                case 1:
                    // 倒计时
                    break;
                // Gives back one second of the remaining budget, then merges only the earlier kept
                // segments. discarding is set before stopTimerAndRecording so the finish callback
                // drops this short segment.
                case 2:
                    // 录制不足2秒，丢弃该分段
                    remainingSeconds++;
                    VoiceRecordActivity.this.refreshViewState();
                    mergeSegments();
                    discarding = true;
                    stopTimerAndRecording();
                    break;
                default:
                    break;
            }
        }
    };

    @Override
    public int getLayoutId() {
        return R.layout.activity_voice_record;
    }

    @Override
    public void initData() {
        StatusBarUtils.setDarkMode(BaseAppLication.getApp(), false);

    }

    @Override
    public void initView() {
        tvTitle.setText("语音录制");
        // The recorder is one shared instance. Setting the callback here routes its start and
        // finish events into this screen.
        recorder = AudioRecorder.getInstance();
        recorder.setRecordCallback(recordCallback);
        voiceFiles = new ArrayList<>();
        loadRandomSignature();
    }

    /**
     * Fetches one text and shows data.content in tvContent when code is 0. Non-zero codes, JSON
     * parse errors and request errors leave the current text as it is.
     */
    private void loadRandomSignature() {
        EasyHttp.post(BaseNetWorkAllApi.APP_randomSignatureOne)
                .execute(new SimpleCallBack<String>() {
                    @Override
                    public void onSuccess(String t) {
                        try {
                            JSONObject jsonObject = new JSONObject(t);
                            int code = jsonObject.optInt("code");
                            if (code == 0) {
                                JSONObject jsonObject1 = jsonObject.optJSONObject("data");
                                String content = jsonObject1.optString("content");
                                tvContent.setText(content);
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

    @OnClick({R.id.rl_back, R.id.tvSwitch, R.id.ivStart, R.id.tvRestart, R.id.tvSubmit, R.id.tvListen})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.rl_back:
                finish();
                break;
            case R.id.tvSwitch:
                loadRandomSignature();
                break;
            case R.id.ivStart:
                // 录音状态切换
                onRecordToggle();
                break;
            case R.id.tvRestart:
                // 重新录制
                state = RECORD_IDLE;
                // Restart is offered on the end panel. resetRecording deletes every listed file,
                // including a merged one, and sets mergedPath to an empty string.
                refreshViewState();
                resetRecording();
                break;
            case R.id.tvSubmit:
                //将录制的音频文件进行 上传
                state = RECORD_END;
                // mergedPath is null before any merge or after a failed one, and empty after a
                // restart. In either case a merge is tried first, and upload only starts when
                // mergedPath is non-null.
                refreshViewState();
                if (TextUtils.isEmpty(mergedPath)){
                    mergeSegments();
                }
                if (mergedPath != null) {
                    File uploadFile = new File(mergedPath);
                    // 执行上传逻辑
                    uploadFile();
                }
                break;
            case R.id.tvListen:
                // Preview is only offered while paused. The merge is skipped when an earlier merge
                // already produced mergedPath.
                if (state == RECORD_PAUSE) {
                    // 试听
                    refreshViewState();
                    if (TextUtils.isEmpty(mergedPath)){
                        mergeSegments();
                    }
                    playPreview();
                }
                break;
            default:
                break;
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
        if (state == RECORDING) {
            // 计时线程在下一秒结束循环并停止录音
            state = RECORD_IDLE;
        }
        if (player != null) {
            player.release();
        }


    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (state == RECORD_IDLE) {
                finish();
            } else if (state == RECORDING) {
                //暂停录音
                state = RECORD_PAUSE;
                refreshViewState();
            } else if (state == RECORD_PAUSE || state == RECORD_END) {
                // Leaving after recording discards everything: the counters are reset and
                // resetRecording deletes the segment and merged files before the screen finishes.
                state = RECORD_IDLE;
                elapsedSeconds = 0;
                remainingSeconds = 60;
                refreshViewState();
                resetRecording();
                finish();
            }
            return true;
        }
        // Returning true consumes back, which is handled by the state checks above instead of the
        // default finish. Other keys keep their default handling.
        return super.onKeyDown(keyCode, event);
    }

    public void onRecordToggle() {
        // Nothing happens without audio permission. Each press moves idle to recording, recording
        // to paused, or paused to recording, and when ended it toggles the preview.
        if (checkRecordAudioPermission()) {
            if (state == RECORD_IDLE) {
                // 开始录制
                state = RECORDING;
                startTimerAndRecording();
                refreshViewState();
            } else if (state == RECORDING) {
                // 暂停录制
                state = RECORD_PAUSE;
                refreshViewState();
            } else if (state == RECORD_PAUSE) {
                // 继续录制
                state = RECORDING;
                // Resuming starts a new recorder segment, and elapsedSeconds keeps the chronometer
                // counting on. The merge folds the segments finished so far; the new segment joins
                // voiceFiles through onRecordFinish.
                startTimerAndRecording();
                refreshViewState();

                //合并文件程序
                mergeSegments();
            } else if (state == RECORD_END) {
                // previewState is 0 when nothing is playing. The completion listener set in
                // playPreview resets it after playback.
                if (previewState == 0) {
                    // 播放预览
                    playPreview();
                } else if (previewState == PREVIEW_PLAYING) {
                    // 停止播放预览
                    player.release();
                    previewState = 0;
                }
            }
        }
    }

    /**
     * Builds a fresh player each time, releasing any earlier one first so two previews never
     * overlap. It plays whatever mergedPath currently holds.
     */
    private void playPreview() {

        //播放逻辑
        if (player != null) {
            player.release();
            player = null;
        }
        player = new AudioPlayer();
        player.play(mergedPath);
        previewState = PREVIEW_PLAYING;
        player.setCompleteListener(new AudioPlayer.CompleteListener() {
            @Override
            public void onFinish() {
                previewState = 0;
            }
        });

    }

    private final RecordCallback recordCallback = new RecordCallback() {
        @Override
        public void onRecordStart() {
            // The recorder's start event, not the click, begins the count, and each started
            // segment gets its own timer thread.
            startTime = System.currentTimeMillis();
            RecordTimerThread thread = new RecordTimerThread();
            thread.start();
        }

        @Override
        public void onRecordFinish(String filePath) {
            stopTime = System.currentTimeMillis();
            File file = new File(filePath);
            if (discarding) {
                // 丢弃不足2秒的分段
                if (file.exists()) {
                    file.delete();
                    discarding = false;
                }
            } else {
                // 记录分段文件
                if (file.exists()) {
                    // Only files that exist are kept, in finish order, and mergeFiles appends them
                    // in that order.
                    voiceFiles.add(filePath);
                }
            }
        }

        @Override
        public void onRecordCancel() {

        }

        @Override
        public void onRecordTooShort() {

        }

        @Override
        public void onRecordProgress(int step) {

        }

        @Override
        public void onVolumeChanged(int step) {

        }

        @Override
        public void onRecordPause() {

        }

        @Override
        public void onRecordError() {

        }
    };

    /**
     * Maps state to the layout. Idle and recording show the recording panel, with the submit
     * background gray. Paused and ended show the end panel, a red submit background and a listen
     * label built from the chronometer, e.g. "试听 00:12". Any other value changes nothing.
     */
    private void refreshViewState() {
        switch (state) {
            case RECORD_IDLE:
                //未开始录音的布局
                llEnd.setVisibility(View.GONE);
                llGoing.setVisibility(View.VISIBLE);
                iv1.setVisibility(View.GONE);
                iv2.setVisibility(View.GONE);
                ivStart.setImageResource(R.drawable.start_record);
                tvStart.setVisibility(View.VISIBLE);
                chronometer.setVisibility(View.GONE);
                tvSubmit.setBackgroundResource(R.drawable.pic_voice_submit_gray);
                break;
            case RECORDING:
                tvStart.setVisibility(View.GONE);
                chronometer.setVisibility(View.VISIBLE);
                llGoing.setVisibility(View.VISIBLE);
                ivStart.setImageResource(R.drawable.record_stop);
                // While recording, the animated GIF is loaded into the same view over the stop
                // icon.
                Glide.with(this)
                        .asGif()
                        .load(R.drawable.voice_gif)
                        .into(ivStart);
                llEnd.setVisibility(View.GONE);
                tvSubmit.setBackgroundResource(R.drawable.pic_voice_submit_gray);
                break;
            case RECORD_PAUSE:
                llEnd.setVisibility(View.VISIBLE);
                llGoing.setVisibility(View.GONE);
                tvSubmit.setBackgroundResource(R.drawable.pic_voice_submit_red);
                tvListen.setText("试听 " + chronometer.getText().toString());
                break;
            case RECORD_END:
                tvSubmit.setBackgroundResource(R.drawable.pic_voice_submit_red);
                llEnd.setVisibility(View.VISIBLE);
                llGoing.setVisibility(View.GONE);
                tvListen.setText("试听 " + chronometer.getText().toString());
                break;
        }
    }

    /**
     * Either 0 or PREVIEW_PLAYING. It is kept apart from state so a preview can play while state
     * stays paused or ended.
     */
    private int previewState = 0;

    // 开始计时和录音
    public void startTimerAndRecording() {
        // The chronometer continues from the seconds already recorded, so its text shows the
        // length of the whole recording.
        chronometer.setBase(SystemClock.elapsedRealtime() - elapsedSeconds * 1000L); // 设置计时起点
        chronometer.start(); // 开始计时

        //开始录音文件
        recorder.startRecord();
    }

    // 停止计时和录音
    public void stopTimerAndRecording() {
        // The recorder's finish callback then keeps or discards the segment file, depending on
        // discarding.
        chronometer.stop(); // 停止计时

        //结束录音文件
        recorder.stopRecord();
    }

    /**
     * Counts whole seconds for one segment off the main thread. Each pass adds a second before
     * sleeping, so a pause during the first second still leaves segmentCount at 1 and the segment
     * is dropped. Example: with 58 seconds already kept, the first pass makes elapsed 59 and
     * remaining 1. The second makes them 60 and 0, the loop breaks with segmentCount 2, and the
     * segment is kept.
     */
    class RecordTimerThread extends Thread {
        @Override
        public void run() {
            segmentCount = 0;
            while (elapsedSeconds < 60 && elapsedSeconds >= 0 && state == RECORDING) {
                elapsedSeconds++;
                segmentCount++;
                remainingSeconds--;

                try {
                    Thread.sleep(1000);
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }

                if (remainingSeconds <= 0) {
                    break;
                }

                //每秒发送一次计时消息
                Message message = new Message();
                message.what = 1;
                handler.sendMessage(message);
            }
            // 录音结束
            if (segmentCount < 2) {
                //录制时间小于2秒
                //终止录音
                Message message = new Message();
                message.what = 2;
                handler.sendMessage(message);
            } else {
                // When paused, the recorder is left running for the handler to stop. Otherwise it
                // is stopped here, off the main thread, before the handler merges.
                if (state != RECORD_PAUSE) {
                    recorder.stopRecord();
                }
                Message message = new Message();
                message.what = 0;
                handler.sendMessage(message);
            }
        }
    }

    /**
     * Path of the latest merged file. It is null before any merge or after a failed one, and an
     * empty string after resetRecording.
     */
    private String mergedPath;

    /**
     * @param fileList    amr格式的音频文件路径列表
     * @param destination 音频合并后路径文件名
     * @description 合并多个amr格式的音频文件
     */
    public void mergeFiles(List<String> fileList, String destination) {
        // Concatenates the files into destination. The first file is copied whole and each later
        // one from byte 6, skipping its 6-byte AMR header so the output has a single header. On
        // any exception both streams are closed, the partial output is deleted and a toast is
        // shown, so callers detect failure by destination not existing. An empty list yields an
        // empty file.
        FileOutputStream fileOutputStream = null;
        RandomAccessFile randomAccessFile = null;
        try { //输出文件
            File file = new File(destination);
            fileOutputStream = new FileOutputStream(file);
            // Segments are appended in list order, which is recording order, so playback follows
            // recording order.
            for (int i = 0; i < fileList.size(); i++) {
                randomAccessFile = new RandomAccessFile(fileList.get(i), "r");
                if (i != 0) { //从第二个文件起，把文件指针指向跳过文件头
                    randomAccessFile.seek(6);
                }
                byte[] buffer = new byte[8 * 1024];
                int len = 0;
                while ((len = randomAccessFile.read(buffer)) != -1) {
                    fileOutputStream.write(buffer, 0, len);
                }
                randomAccessFile.close();
            }
            fileOutputStream.close();

        } catch (Exception e) {
            closeQuietly(randomAccessFile);
            closeQuietly(fileOutputStream);
            new File(destination).delete();
            Toast.makeText(this, "合并失败", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Close errors are ignored because this only runs on the failure path, where the output is
     * deleted right after.
     */
    private static void closeQuietly(Closeable closeable) {
        if (closeable == null) {
            return;
        }
        try {
            closeable.close();
        } catch (IOException ignored) {
        }
    }

    /**
     * Does nothing when there are no segments, so mergedPath keeps its old value. The output is
     * written next to the first segment and named from the current milliseconds, as
     * <dir>/<millis>_voice.amr.
     */
    public void mergeSegments() {
        if (voiceFiles.size() == 0) {
            return;
        }
        int index = voiceFiles.get(0).lastIndexOf("/");
        mergedPath = voiceFiles.get(0).substring(0, index) + "/" + System.currentTimeMillis() + "_voice" + ".amr";
        mergeFiles(voiceFiles, mergedPath);
        if (!new File(mergedPath).exists()) {
            // 合并失败时保留分段文件
            mergedPath = null;
            return;
        }
        // Inputs are deleted only after a successful merge. That includes a previously merged file
        // that served as the first input.
        for (int i = 0; i < voiceFiles.size(); i++) {
            //删除合并过的文件
            File file = new File(voiceFiles.get(i));
            if (file.exists()) {
                file.delete();
            }
        }
        // 合并后的文件作为下一次合并的首个分段
        voiceFiles.clear();
        voiceFiles.add(mergedPath);
    }

    /**
     * Releases a playing preview and returns the counters and mergedPath to their start values. It
     * then deletes every listed file; after a merge the list holds the merged file, so that is
     * deleted too.
     */
    public void resetRecording() {
        if (player != null && previewState == PREVIEW_PLAYING) {
            player.release();
        }
        elapsedSeconds = 0;
        remainingSeconds = 60;
        mergedPath = "";
        //删除所有的分段文件
        if (voiceFiles.isEmpty()) {
            return;
        }
        for (int i = 0; i < voiceFiles.size(); i++) {
            File file = new File(voiceFiles.get(i));
            if (file.exists()) {
                file.delete();
            }
        }
        voiceFiles.clear();
    }

    /**
     * Shows loading, initialises the upload manager, then uploads mergedPath under the "image/"
     * prefix. The returned access path goes to submitVoice, which dismisses loading when it
     * finishes. An init or upload failure dismisses loading here instead.
     */
    private void uploadFile() {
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
                UploadManager.UploadManagerHolder.getInstance()
                        .upload("image/", mergedPath, new UploadManager.UploadCallback() {
                            @Override
                            public void progress(int progres) {
                                System.out.println("-----> " + progres);
                            }

                            @Override
                            public void success(@NonNull String accessPath) {
                                //将录音的保存路径path和文件名供给接口提交
                                submitVoice(accessPath);
                            }

                            @Override
                            public void failure() {
                                MainThreadUtils.showToastOnMainThread("上传失败");
                                dismissLoading();
                            }
                        });
            }
        });
    }

    /**
     * Derives the length from the chronometer text in MM:SS form: "00:45" gives 0*60+45 = 45, and
     * "01:00" gives 60. It then posts that length with the access path.
     */
    private void submitVoice(String accessPath) {
        String string = chronometer.getText().toString();
        String[] split = string.split(":");
        int minutes = Integer.valueOf(split[0]);
        String sencondsStr = split[1];
        String seconds = String.valueOf(minutes * 60 + Integer.parseInt(sencondsStr));
        EasyHttp.post(BaseNetWorkAllApi.APP_voiceSignature)
                .params("voiceUrl", accessPath)//语音地址
                .params("seconds", seconds)//音频长度
                .execute(new SimpleCallBack<String>() {
                    @Override
                    public void onSuccess(String t) {
                        try {
                            JSONObject jsonObject = new JSONObject(t);
                            int code = jsonObject.optInt("code");
                            // On code 0 the result is set to RESULT_OK and the screen finishes.
                            // The server's msg is toasted for any code, and loading is dismissed
                            // after parsing either way.
                            if (code == 0) {
                                //提交成功，返回上一页
                                setResult(RESULT_OK);
                                finish();
                            }
                            MainThreadUtils.showToastOnMainThread(jsonObject.optString("msg"));

                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                        dismissLoading();
                    }

                    @Override
                    public void onError(ApiException e) {
                        dismissLoading();
                    }
                });
    }
}
