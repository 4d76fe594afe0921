// Stand-in for TUIKit's classic message holder base (com.tencent.qcloud.tuikit.timcommon.classicui.widget.message):
// one row of the chat list — sender line, then a content frame the subclass fills for its message type.
// Subclasses build their views in code in the constructor (into msgContentFrame) and draw in layoutVariableViews.
package com.tencent.qcloud.tuikit.timcommon.classicui.widget.message;

import android.content.Context;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.tencent.qcloud.tuikit.timcommon.bean.TUIMessageBean;

public abstract class MessageContentHolder extends RecyclerView.ViewHolder {
    protected final TextView usernameText;
    protected final FrameLayout msgContentFrame;

    public MessageContentHolder(View itemView) {
        super(itemView);
        LinearLayout row = (LinearLayout) itemView;
        usernameText = (TextView) row.getChildAt(0);
        msgContentFrame = (FrameLayout) row.getChildAt(1);
    }

    /** The row every holder is made with: a name line over a content frame. */
    public static View createRow(ViewGroup parent) {
        Context c = parent.getContext();
        LinearLayout row = new LinearLayout(c);
        row.setOrientation(LinearLayout.VERTICAL);
        int pad = dp(c, 8);
        row.setPadding(pad, pad / 2, pad, pad / 2);
        row.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        TextView name = new TextView(c);
        name.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
        row.addView(name);
        FrameLayout frame = new FrameLayout(c);
        row.addView(frame, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        return row;
    }

    protected static int dp(Context c, float v) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, v, c.getResources().getDisplayMetrics());
    }

    /** Draws the sender line and lays the content to the sender's side, then lets the subclass draw. */
    public void bind(TUIMessageBean msg, int position) {
        String who = msg.getNickName() != null && !msg.getNickName().isEmpty() ? msg.getNickName() : msg.getSender();
        usernameText.setText(who);
        LinearLayout row = (LinearLayout) itemView;
        row.setGravity(msg.isSelf() ? Gravity.END : Gravity.START);
        layoutVariableViews(msg, position);
    }

    /** Draws this message type into msgContentFrame. */
    public abstract void layoutVariableViews(TUIMessageBean msg, int position);
}
