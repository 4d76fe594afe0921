package com.torteren.secondmoveliveproject.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.text.InputFilter;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.torteren.secondmoveliveproject.bean.GreetingBean;

import org.greenrobot.eventbus.EventBus;

/**
 * Edits one text greeting of the greeting list: shows its current text; 保存 posts the edited
 * greeting (text type, same slot, {@code isOpenPic} false) on the EventBus, where the greeting
 * screens put it back into their list.
 */
public class GreetingEditDialog {

    /** Longest greeting text. */
    public static final int MAX_LENGTH = 50;

    private final Context context;
    private final Dialog dialog;
    private final EditText input;
    private int index;
    private GreetingBean greeting;

    public GreetingEditDialog(Context context) {
        this.context = context;
        dialog = new Dialog(context);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        float d = context.getResources().getDisplayMetrics().density;
        int pad = (int) (16 * d);

        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setBackgroundColor(Color.WHITE);
        root.setPadding(pad, pad, pad, pad);

        TextView title = new TextView(context);
        title.setText("编辑招呼语");
        title.setTextSize(17);
        title.setTextColor(Color.parseColor("#333333"));
        title.setGravity(Gravity.CENTER);
        root.addView(title);

        input = new EditText(context);
        input.setHint("请输入招呼语");
        input.setMinLines(3);
        input.setGravity(Gravity.TOP | Gravity.START);
        input.setFilters(new InputFilter[]{new InputFilter.LengthFilter(MAX_LENGTH)});
        LinearLayout.LayoutParams ilp = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        ilp.topMargin = pad;
        root.addView(input, ilp);

        LinearLayout buttons = new LinearLayout(context);
        buttons.setOrientation(LinearLayout.HORIZONTAL);
        TextView cancel = button(context, "取消", Color.parseColor("#999999"), pad);
        TextView save = button(context, "保存", Color.parseColor("#FF596C"), pad);
        LinearLayout.LayoutParams half = new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f);
        buttons.addView(cancel, half);
        buttons.addView(save, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f));
        root.addView(buttons);

        cancel.setOnClickListener(v -> dialog.dismiss());
        save.setOnClickListener(v -> save());

        dialog.setContentView(root);
        Window w = dialog.getWindow();
        if (w != null) {
            w.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            w.setLayout((int) (context.getResources().getDisplayMetrics().widthPixels * 0.85f),
                    ViewGroup.LayoutParams.WRAP_CONTENT);
        }
    }

    private static TextView button(Context c, String text, int color, int pad) {
        TextView t = new TextView(c);
        t.setText(text);
        t.setTextColor(color);
        t.setTextSize(16);
        t.setGravity(Gravity.CENTER);
        t.setPadding(pad, pad, pad, pad / 2);
        return t;
    }

    /** The greeting's slot in the list. */
    public void setIndex(int index) {
        this.index = index;
    }

    /** The greeting being edited; its text fills the input. */
    public void setGreeting(GreetingBean greeting) {
        this.greeting = greeting;
        String text = greeting == null ? null : greeting.getContent();
        if (greeting != null && greeting.getSayType() == 1 && text != null) {
            input.setText(text);
            input.setSelection(text.length());
        }
    }

    private void save() {
        String text = input.getText().toString().trim();
        if (TextUtils.isEmpty(text)) {
            Toast.makeText(context, "请输入招呼语", Toast.LENGTH_SHORT).show();
            return;
        }
        GreetingBean edited = new GreetingBean(1, text, greeting == null ? null : greeting.groupId);
        edited.index = index;
        edited.isOpenPic = false;
        EventBus.getDefault().post(edited);
        dialog.dismiss();
    }

    public void show() {
        dialog.show();
    }
}
