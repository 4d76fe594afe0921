package com.torteren.secondmoveliveproject.utils;

import android.app.Activity;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.yuban.ybapp.R;

public class ToastUtils {

    //自定义Toast
    public static void showCustomToast(Activity mContext,String msg){

        LayoutInflater inflater = mContext.getLayoutInflater();
        View view = inflater.inflate(R.layout.setting_toast_layout, null); //填充布局

        TextView mtversion_txt = view.findViewById(R.id.toast_txt);
        mtversion_txt.setText(msg);

        Toast tVersion = new Toast(mContext);

        tVersion.setDuration(Toast.LENGTH_SHORT); //显示时长

        tVersion.setGravity(Gravity.CENTER, 0, 0);//居中显示

        tVersion.setView(view);

        tVersion.show();
    }
}
