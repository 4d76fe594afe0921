/*
 * Shows one centered, full-width privilege tip chosen by a type code, and keeps the latest dialog
 * and its view in static fields. showNobleTip inflates the layout, lets bindNobleTip fill the
 * title, text and background and wire the close icon, then builds, sizes and shows the dialog.
 * Back presses and outside touches do not cancel it, so here only the close icon dismisses it.
 * Dismissing it clears the static fields, but only while they still refer to that same dialog.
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
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.yuban.ybapp.R;

/**
 * Privilege tip popup. The static fields hold only the most recently shown dialog and its view, until it is dismissed.
 */
public class NobleTipDialog{
	public static View view=null;
	public static Dialog dialog = null;

	/**
	 * 获取dialog
	 * @return 当前弹框
	 */
	public static Dialog getDialog(){
		// Returns whatever was shown last, or null if none is shown or it has been dismissed.
		return dialog;
	}
	/**
	 * 贵族特权提示弹框
	 * @param type 特权类型
	 */
	public static Dialog showNobleTip(final Context ctx, String type){
		
		view = LayoutInflater.from(ctx).inflate(R.layout.noble_tip_dialog_layout, null, false);
		bindNobleTip(ctx,view,type);
		dialog = new Dialog(ctx, R.style.ReleaseDialog);
		dialog.setContentView(view);
		Window dialogWindow = dialog.getWindow();
		WindowManager.LayoutParams lp = dialogWindow.getAttributes();
		
		lp.width =  ViewGroup.LayoutParams.MATCH_PARENT;
		lp.height = ViewGroup.LayoutParams.WRAP_CONTENT;
		dialog.setCanceledOnTouchOutside(false);
		dialog.setCancelable(false);
		// This captures the instance so that the dismiss listener clears the static fields only if
		// no newer showNobleTip call has replaced them. Otherwise, closing an older dialog would
		// wipe the fields of the newer one.
		final Dialog shown = dialog;
		dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
			@Override
			public void onDismiss(DialogInterface d) {
				if (dialog == shown) {
					dialog = null;
					view = null;
				}
			}
		});
		// The width and height written into lp apply only once lp is passed back through
		// setAttributes.
		dialogWindow.setAttributes(lp);
		dialogWindow.setGravity(Gravity.CENTER);
		dialog.show();
		return dialog;
	}
	
	public static void bindNobleTip(Context ctx, View view, String type){
		ImageView ivClose = (ImageView) view.findViewById(R.id.ivClose);
		TextView tvTitle = (TextView) view.findViewById(R.id.tvTitle);
		TextView tvContent = (TextView) view.findViewById(R.id.tvContent);
		RelativeLayout rlBg = (RelativeLayout) view.findViewById(R.id.rlBg);
		// Type codes "1" to "6" each choose a title, a text and a background. Any other code
		// leaves the layout's own defaults. type must be non-null, because equals is called on it.
		if(type.equals("1")){
			tvTitle.setText("专属勋章");
			tvContent.setText("贵族身份标识");
			rlBg.setBackgroundResource(R.drawable.noble_dialog_icon1);
		}else if(type.equals("2")){
			tvTitle.setText("贵族靓号");
			tvContent.setText("定制贵族专属爵位靓号");
			rlBg.setBackgroundResource(R.drawable.noble_dialog_icon2);
		}else if(type.equals("3")){
			tvTitle.setText("排行榜隐身");
			tvContent.setText("在排行榜隐藏自己的身份");
			rlBg.setBackgroundResource(R.drawable.noble_dialog_icon3);
		}else if(type.equals("4")){
			tvTitle.setText("贵族礼物");
			tvContent.setText("贵族专属礼物");
			rlBg.setBackgroundResource(R.drawable.noble_dialog_icon4);
		}else if(type.equals("5")){
			tvTitle.setText("防踢功能");
			tvContent.setText("直播间内畅行无阻");
			rlBg.setBackgroundResource(R.drawable.noble_dialog_icon5);
		}else if(type.equals("6")){
			tvTitle.setText("专属客服通道");
			tvContent.setText("您的专属客服");
			rlBg.setBackgroundResource(R.drawable.noble_dialog_icon6);
		}
		ivClose.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				// The static dialog is read at click time. The null check covers a click that
				// arrives after the dialog has already been dismissed and cleared.
				Dialog current = getDialog();
				if (current != null) {
					current.dismiss();
				}
			}
		});
		
	}
	
}
