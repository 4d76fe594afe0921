/*
 * Shows a centered, full-width system tip that back presses and outside touches cannot cancel,
 * with a content text and two buttons. The latest dialog and view are kept in static fields until
 * that dialog is dismissed. showSystemTip inflates the layout, has bindSystemTip set the text and
 * click handlers, then creates the dialog and stores it as the view's tag. The tvConfirm view
 * calls the listener and then dismisses; tvCancel only dismisses.
 */
package com.torteren.secondmoveliveproject.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import com.yuban.ybapp.R;

public class SystemTipDialog{
	public static View view=null;
	public static Dialog dialog = null;

	public interface OnConfirmListener {
		void onConfirm();
	}


	/**
	 * 获取dialog
	 * @return 当前弹框
	 */
	public static Dialog getDialog(){
		return dialog;
	}
	/**
	 * 系统提示弹框
	 * @param content 提示内容
	 * @param listener 确认回调
	 */
	public static Dialog showSystemTip(final Context ctx, String content, OnConfirmListener listener){
		
		// The view is bound before the Dialog is created. The click handlers look the dialog up
		// through the view's tag when clicked.
		view = LayoutInflater.from(ctx).inflate(R.layout.system_tip_dialog_layout, null, false);
		bindSystemTip(ctx,view, content, listener);
		dialog = new Dialog(ctx, R.style.ReleaseDialog);
		// The tag must be set before any click can happen. dialogOf falls back to the static
		// dialog only when the tag holds no Dialog.
		view.setTag(dialog);
		dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
			@Override
			public void onDismiss(DialogInterface d) {
				// This compares against the dismissed instance, so a newer dialog already stored
				// in the static field is left alone.
				if (dialog == d) {
					dialog = null;
					view = null;
				}
			}
		});
		dialog.setContentView(view);
		Window dialogWindow = dialog.getWindow();
		WindowManager.LayoutParams lp = dialogWindow.getAttributes();
		
		lp.width =  ViewGroup.LayoutParams.MATCH_PARENT;
		lp.height = ViewGroup.LayoutParams.WRAP_CONTENT;
		dialog.setCanceledOnTouchOutside(false);
		dialog.setCancelable(false);
		dialogWindow.setAttributes(lp);
		dialogWindow.setGravity(Gravity.CENTER);
		dialog.show();
		return dialog;
	}
	
	public static void bindSystemTip(Context ctx, View view, String title, OnConfirmListener listener){
		final View root = view;
		TextView ivClose = (TextView) view.findViewById(R.id.tvTitle);
		TextView ivCancel = (TextView) view.findViewById(R.id.tvConfirm);
		TextView ivCommit = (TextView) view.findViewById(R.id.tvCancel);
		TextView tvExit = (TextView) view.findViewById(R.id.tvExit);
		TextView tvContent = (TextView) view.findViewById(R.id.tvContent);

		tvContent.setText(title);
		ivCommit.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				dialogOf(root).dismiss();
			}
		});
		ivCancel.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				// The listener runs before the dismiss and must be non-null when this view is
				// clicked.
				listener.onConfirm();
				dialogOf(root).dismiss();
			}
		});
	}

	private static Dialog dialogOf(View root) {
		Object tag = root.getTag();
		return tag instanceof Dialog ? (Dialog) tag : getDialog();
	}
}
