package com.torteren.secondmoveliveproject.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.DialogFragment;

import com.tencent.RxRetrofitHttp.api.BaseNetWorkAllApi;
import com.torteren.secondmoveliveproject.activity.home.WebViewActivity;
import com.yuban.ybapp.R;

/**
 * The consent asked on first launch: the user agreement and the privacy policy, both readable
 * from links in the text. "同意" reports true, "不同意" false; either closes the dialog. Back and
 * outside taps do nothing, so the user has to choose. The caller stores the consent.
 */
public class UserPolicyAndPrivacyDialog extends DialogFragment {

    public interface PolicyResultListener {
        void onResult(boolean isAgree);
    }

    static final String TEXT = "欢迎使用！在使用前，请您仔细阅读并充分理解《用户协议》和《隐私政策》。"
            + "我们会在您同意后才初始化消息、统计等服务并收集必要的信息；您可以在设置中随时查看这些协议。"
            + "点击“同意”即表示您已阅读并同意上述协议。";

    private PolicyResultListener listener;
    private boolean answered;

    public UserPolicyAndPrivacyDialog() {
        setCancelable(false);
    }

    /** May be set before or after {@link #show}; the choice is only reported once. */
    public void setOnResultListener(PolicyResultListener listener) {
        this.listener = listener;
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        Dialog dialog = super.onCreateDialog(savedInstanceState);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setCanceledOnTouchOutside(false);
        return dialog;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.dialog_user_policy_privacy, container, false);
        TextView content = root.findViewById(R.id.tv_policy_content);
        content.setText(linkedText(inflater.getContext()));
        content.setMovementMethod(LinkMovementMethod.getInstance());
        root.findViewById(R.id.tv_policy_agree).setOnClickListener(v -> answer(true));
        root.findViewById(R.id.tv_policy_disagree).setOnClickListener(v -> answer(false));
        return root;
    }

    @Override
    public void onStart() {
        super.onStart();
        Dialog dialog = getDialog();
        if (dialog != null && dialog.getWindow() != null) {
            int width = (int) (getResources().getDisplayMetrics().widthPixels * 0.85f);
            dialog.getWindow().setLayout(width, ViewGroup.LayoutParams.WRAP_CONTENT);
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }
    }

    private void answer(boolean agree) {
        if (answered) return;
        answered = true;
        dismissAllowingStateLoss();
        if (listener != null) listener.onResult(agree);
    }

    private CharSequence linkedText(Context context) {
        SpannableString s = new SpannableString(TEXT);
        int color = ContextCompat.getColor(context, R.color.blue_53);
        link(s, "《用户协议》", color, BaseNetWorkAllApi.HTML_USER_AGREEMENT, "用户协议");
        link(s, "《隐私政策》", color, BaseNetWorkAllApi.HTML_PRIVACY_AGREEMENT, "隐私政策");
        return s;
    }

    private void link(SpannableString s, String marker, int color, String url, String title) {
        int start = TEXT.indexOf(marker);
        if (start < 0) return;
        s.setSpan(new ClickableSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                Context c = widget.getContext();
                c.startActivity(new Intent(c, WebViewActivity.class)
                        .putExtra("url", url)
                        .putExtra("title", title));
            }

            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                ds.setColor(color);
                ds.setUnderlineText(false);
            }
        }, start, start + marker.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
    }
}
