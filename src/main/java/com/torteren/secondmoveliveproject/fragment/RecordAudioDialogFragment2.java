/*
 * Shows a non-cancelable alert dialog in which one button starts and stops an audio recording,
 * with a chronometer and wave animation running during the take. startRecording creates the
 * recorder once, names a new timestamped file, resets the chronometer and adds a tick check that
 * ends the take after maxDuration seconds. finishRecording stops the recorder and animations. It
 * then either deletes a take shorter than minDuration and keeps the dialog open, or reports whole
 * seconds and the path to resultListener and dismisses. The recording flag, shared by the click
 * handler, tick listener and onDismiss, tells whether a take still needs stopping.
 */
package com.torteren.secondmoveliveproject.fragment;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.DialogInterface;
import android.graphics.Color;
import android.os.Bundle;
import android.os.SystemClock;
import android.view.View;
import android.widget.Chronometer;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;

import com.blankj.utilcode.util.ToastUtils;
import com.yuban.ybapp.R;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import recorder.AudioRecorder;
import jaygoo.widget.wlv.WaveLineView;

public class RecordAudioDialogFragment2 extends DialogFragment {
    public int state = 0;
    public boolean recording = false; // 是否正在录音
    public Chronometer timer; // 录音计时器
    public TextView maxTimeText; // 录音时长提示
    public TextView recordButton; // 录音按钮
    public ImageView closeButton; // 对话框关闭按钮
    public WaveLineView waveView; // 录音波形视图

    public AudioRecorder recorder; // 录音核心类
    public long startTime = 0;
    /**
     * Both limits are in seconds and are multiplied by 1000 before being compared with elapsed
     * milliseconds.
     */
    public int maxDuration = 40; // 录音最大时长
    public int minDuration = 5; // 录音最小时长限制

    /**
     * Replaced on every start, so a discarded short take deletes only the latest file.
     */
    public String filePath = ""; // 输出文件路径

    /**
     * duration is whole seconds, truncated toward zero.
     */
    public interface ResultListener {
        void onRecordFinished(int duration, String localPath);
    }

    public interface CancelListener {
        void onCancel();
    }

    public ResultListener resultListener;
    public CancelListener cancelListener;

    /**
     * Listeners are not part of the arguments and must be set on the returned instance.
     */
    public static RecordAudioDialogFragment2 newInstance() {
        RecordAudioDialogFragment2 fragment = new RecordAudioDialogFragment2();
        Bundle args = new Bundle();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

    }


    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        View rootView = getActivity().getLayoutInflater().inflate(R.layout.fragment_record_audio, null);
        rootView.setBackgroundColor(Color.TRANSPARENT);
        // Must run before the listeners below, which read recordButton and closeButton.
        initView(rootView);

        // The flag is flipped only after the call returns, so finishRecording and startRecording
        // run while it still holds the old value.
        recordButton.setOnClickListener(view -> {
            if (recording) {
                finishRecording();
                recording = !recording;
            } else {
                startRecording();
                recording = !recording;
            }
        });


        // Dismissal is left to the cancel listener; this handler does not close the dialog itself.
        closeButton.setOnClickListener(view -> {
            cancelListener.onCancel();
        });
        // 取消Dialog外围触摸销毁
        builder.setCancelable(false);
        builder.setView(rootView);
        return builder.create();
    }


    public final void initView(View rootView) {
        timer = rootView.findViewById(R.id.record_audio_chronometer_time);
        recordButton = rootView.findViewById(R.id.record_audio_fab_record);
        closeButton = rootView.findViewById(R.id.record_audio_iv_close);
        maxTimeText = rootView.findViewById(R.id.tv_max_time);
        waveView = rootView.findViewById(R.id.waveLineView);
        // With minDuration 5 the hint reads "时长不能少于5秒".
        maxTimeText.setText(String.format("时长不能少于%s秒", minDuration));
    }

    @Override
    public void onDismiss(@NonNull DialogInterface dialog) {
        super.onDismiss(dialog);
        // Covers the dialog closing mid-take; a RuntimeException from stop is ignored so the rest
        // of the teardown still runs.
        if (recording && recorder != null) {
            try {
                recorder.stop(3);
            } catch (RuntimeException ex) {
            }
            recording = false;
        }
        waveView.release();
    }

    public final void finishRecording() {
        // recorder is null if no take was ever started.
        if (recorder != null) {
            try {
                recorder.stop(3);
            } catch (RuntimeException ex) {
            }
        }
        waveView.stopAnim();
        timer.stop();
        // Elapsed time counts from the base set in startRecording, e.g. 3200 ms against 5 * 1000 =
        // 5000 counts as too short.
        if (SystemClock.elapsedRealtime() - timer.getBase() < (minDuration * 1000)) {
            File file = new File(filePath);
            if (file.exists()) file.delete();
            // Resets the displayed time to zero and returns without dismissing, so the user can
            // record again.
            timer.setBase(SystemClock.elapsedRealtime());
            ToastUtils.showLong("录制时长为" + minDuration+"-"+maxDuration + "秒");
            return;
        } else {
            if (resultListener != null) {
                // Integer division truncates, e.g. 12700 ms is reported as 12 seconds.
                resultListener.onRecordFinished((int) ((SystemClock.elapsedRealtime() - timer.getBase()) / 1000), filePath);
            }
        }
        dismiss();
    }

    public final String createOutputPath() {
        // Names are unique to the millisecond, and Locale.ENGLISH keeps the digits ASCII.
        String format = new SimpleDateFormat("yyyyMMddHHmmssSSS", Locale.ENGLISH)
                .format(new Date(System.currentTimeMillis()));
        File file = new File(requireActivity().getExternalCacheDir(), format + ".mp3");
        return file.getPath();
    }


    public void setCancelListener(CancelListener cancelListener) {
        this.cancelListener = cancelListener;
    }

    public void setResultListener(ResultListener resultListener) {
        this.resultListener = resultListener;
    }

    @SuppressLint("CheckResult")
    public final void startRecording() {
        // The same recorder is reused across takes within this dialog.
        if (recorder == null) {
            recorder = new AudioRecorder();
        }
        waveView.startAnim();
        recordButton.setText("结束录音");
        timer.setBase(SystemClock.elapsedRealtime());
        timer.start();
        // Each take writes to a fresh file in the app's external cache directory.
        filePath = createOutputPath();
        recorder.setOutputFile(filePath)
                .setSampleRate(20);

        recorder.start();
        timer.setOnChronometerTickListener(new Chronometer.OnChronometerTickListener() {
            @Override
            public void onChronometerTick(Chronometer chronometer) {
                // Strict comparison, so with maxDuration 40 the take ends on the first tick after
                // 40000 ms, not at exactly 40 s.
                if ((SystemClock.elapsedRealtime() - chronometer.getBase()) > (maxDuration * 1000)) {
                    finishRecording();
                    // finishRecording leaves the flag alone, so it is cleared here; elapsed time
                    // already exceeds minDuration, so that call reports the result and dismisses.
                    recording = false;
                }
            }
        });
    }
}
