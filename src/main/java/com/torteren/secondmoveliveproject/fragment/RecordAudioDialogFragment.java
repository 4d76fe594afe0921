/*
 * Shows a non-cancelable dialog pinned to the bottom of the screen that records one audio clip
 * with a single start/stop button, a chronometer and a wave animation. The first press creates the
 * recorder, points it at a new timestamped file and starts the clock. The second press, or a
 * chronometer tick past the maximum, goes through finishRecording. A clip shorter than the minimum
 * is deleted and the dialog stays open for another try; a longer one is reported to the finish
 * listener with its whole seconds and path, and then the dialog closes.
 */
package com.torteren.secondmoveliveproject.fragment;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.os.SystemClock;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Chronometer;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import com.blankj.utilcode.util.ToastUtils;
import com.yuban.ybapp.R;

import recorder.AudioRecorder;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import jaygoo.widget.wlv.WaveLineView;

public class RecordAudioDialogFragment extends DialogFragment {
	
	Chronometer timer;
	TextView recordButton;
	TextView closeButton;
	TextView maxTimeText;
	WaveLineView waveView;
	AudioRecorder recorder;

	int recordState = 0; // 录音的状态
	/**
	 * Decides whether the next button press starts or finishes a recording; onDismiss also reads
	 * it to know whether a recording must be stopped.
	 */
	boolean isRecording = false;
	long lastTick = 0;
	/**
	 * Limits in seconds, compared with the chronometer's elapsed milliseconds after multiplying by
	 * 1000, so the default 40 becomes 40000 ms. minDuration is written into the hint text once in
	 * initView, so changing it later does not update that text.
	 */
	public int maxDuration = 40;
	public int minDuration = 5;
	String filePath = "";

	/**
	 * Set by the host through the setters: finishListener receives each accepted clip, and
	 * cancelListener is called by the close button.
	 */
	private FinishListener finishListener;
	private CancelListener cancelListener;

	public interface FinishListener {
		void onRecordFinished(int seconds, String filePath);
	}

	public interface CancelListener {
		void onCancel();
	}

	public static RecordAudioDialogFragment newInstance() {
		RecordAudioDialogFragment frag = new RecordAudioDialogFragment();
		Bundle args = new Bundle();
		frag.setArguments(args);
		return frag;
	}

	public RecordAudioDialogFragment() {
	}

	private void initView(View view) {
		timer = (Chronometer) view.findViewById(R.id.record_audio_chronometer_time);
		recordButton = (TextView) view.findViewById(R.id.record_audio_fab_record);
		closeButton = (TextView) view.findViewById(R.id.record_audio_iv_close);
		maxTimeText = (TextView) view.findViewById(R.id.tv_max_time);
		waveView = (WaveLineView) view.findViewById(R.id.waveLineView);

		maxTimeText.setText(String.format("时长不能少于%s秒", minDuration));
	}

	@Override
	public void onActivityCreated(Bundle savedInstanceState) {
		super.onActivityCreated(savedInstanceState);
	}

	@Override
	public void onCreate(@Nullable Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
	}

	@NonNull
	@Override
	public Dialog onCreateDialog(Bundle savedInstanceState) {
		Dialog dialog = new Dialog(requireActivity(), R.style.BottomAnimDialogStyle);

		View view = getActivity().getLayoutInflater().inflate(R.layout.fragment_record_audio_circle, null);
		initView(view);
		recordButton.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// The flag flips after the call returns, so a finish that rejects a short clip
				// still returns to idle, and the next press starts a new recording.
				if (isRecording) {
					finishRecording();
					isRecording = !isRecording;
				} else {
					startRecording();
					isRecording = !isRecording;
				}
			}
		});

		closeButton.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				cancelListener.onCancel();
			}
		});

		// Back presses and outside touches do not close the dialog; it closes when dismiss() is
		// called, as finishRecording does for an accepted clip.
		dialog.setCancelable(false);
		dialog.setContentView(view);
		// Full width, content height, anchored to the bottom edge.
		final Window window = dialog.getWindow();
		WindowManager.LayoutParams params = window.getAttributes();
		params.width = WindowManager.LayoutParams.MATCH_PARENT;
		params.height = WindowManager.LayoutParams.WRAP_CONTENT;
		params.gravity = Gravity.BOTTOM;
		window.setAttributes(params);
		return dialog;
	}

	@Override
	public void onDismiss(@NonNull DialogInterface dialog) {
		super.onDismiss(dialog);
		// Stops only a recording that is in progress; an exception from stopping is swallowed so
		// the dismissal goes on.
		if (isRecording && recorder != null) {
			try {
				recorder.stop(3);
			} catch (RuntimeException e) {}
			timer.stop();
			isRecording = false;
		}
		waveView.release();

	}

	private void finishRecording() {

		// Stop failures are ignored so the animation and clock still stop and the duration check
		// below still runs.
		if (recorder!=null){
			try {
				recorder.stop(3);
			} catch (RuntimeException e ) {}

		}

		waveView.stopAnim();
		timer.stop();
		// Elapsed milliseconds since startRecording set the base. With minDuration 5, 3200 ms is
		// rejected: the file is deleted, the clock is reset to zero and the button text is
		// restored.
		long l = SystemClock.elapsedRealtime() - timer.getBase();

		if (l < (minDuration * 1000)) {

			File file = new File(filePath);
			if (file.exists()) {
				file.delete();
			}
			timer.setBase(SystemClock.elapsedRealtime());
			ToastUtils.showLong("录制时长为" + minDuration + "-" + maxDuration + "秒");
			recordButton.setText("开始录音");
		} else {

			if (finishListener != null) {
				// The time is read again here and truncated by integer division, so 7800 ms is
				// reported as 7 seconds.
				finishListener.onRecordFinished((int) ((SystemClock.elapsedRealtime() - timer.getBase()) / 1000), filePath);
			}
			dismiss();
		}


	}

	private String createAudioFilePath() {

		// The file name is the current time down to milliseconds, so recordings started in
		// different milliseconds get distinct .mp3 files in the external cache directory.
		SimpleDateFormat df = new SimpleDateFormat("yyyyMMddHHmmssSSS", Locale.ENGLISH);
		String dateStr = df.format(new Date(System.currentTimeMillis()));
		File file = new File(requireActivity().getExternalCacheDir(), dateStr + ".mp3");
		return file.getPath();
	}

	public void setMaxDuration(int i) {
		maxDuration = i;
	}

	public void setMinDuration(int minDuration) {
		this.minDuration = minDuration;
	}

	public void setCancelListener(CancelListener listener) {
		this.cancelListener = listener;
	}

	public void setFinishListener(FinishListener listener) {
		this.finishListener = listener;
	}


	@SuppressLint("CheckResult")
	private void startRecording() {

		if (recorder == null) recorder = new AudioRecorder();
		waveView.startAnim();
		recordButton.setText("结束录音");
		// The base is reset before starting, so the display and both duration checks count from
		// zero.
		timer.setBase(SystemClock.elapsedRealtime());
		timer.start();
		filePath = createAudioFilePath();
		recorder.setOutputFile(filePath).setSampleRate(20);
		recorder.start();
		// The tick listener is attached again on each start. Once elapsed time passes maxDuration
		// (more than 40000 ms with the default), it ends the recording as a button press would. It
		// sets isRecording itself because the click handler's toggle does not run on this path.
		timer.setOnChronometerTickListener(new Chronometer.OnChronometerTickListener() {
			@Override
			public void onChronometerTick(Chronometer chronometer) {
				long time = SystemClock.elapsedRealtime() - chronometer.getBase();
				if (time > maxDuration * 1000) {
					finishRecording();
					isRecording = false;
				}
			}
		});

	}
}
