package com.torteren.secondmoveliveproject.dialog;

import android.app.Dialog;
import android.content.Context;

/**
 * A plain themed dialog: the caller gives the theme, sets the content layout, finds its views and
 * shows it (rule texts, purchase confirmations, clear-cache prompts ...).
 */
public class CommonDialog extends Dialog {

    public CommonDialog(Context context) {
        super(context);
    }

    public CommonDialog(Context context, int themeResId) {
        super(context, themeResId);
    }
}
