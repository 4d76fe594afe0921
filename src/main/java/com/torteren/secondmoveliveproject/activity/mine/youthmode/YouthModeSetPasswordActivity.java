/*
 * Runs the two-entry password dialog that turns youth mode on. State lives in firstEntry (the
 * first entry) and submitting (a request is in flight). Each complete entry passes through
 * onEntered: the first one is stored and the field is cleared; a second one that differs resets
 * everything; a matching one goes to openYouthMode. The server callback either finishes with
 * RESULT_CHANGED or returns to the first step.
 */
package com.torteren.secondmoveliveproject.activity.mine.youthmode;

import android.text.TextUtils;
import android.widget.TextView;
import android.widget.Toast;

import com.maning.pswedittextlibrary.MNPasswordEditText;
import com.tencent.RxRetrofitHttp.EasyHttp;
import com.tencent.RxRetrofitHttp.api.BaseNetWorkAllApi;
import com.tencent.RxRetrofitHttp.callback.SimpleCallBack;
import com.tencent.RxRetrofitHttp.exception.ApiException;
import com.torteren.secondmoveliveproject.base.BaseActivity;
import com.torteren.secondmoveliveproject.utils.Md5Utils;
import com.yuban.ybapp.R;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Turns youth mode on: the password is typed twice; when both match, its MD5 goes to the server
 * (APP_YOUTH_MODE_OPEN), and on success the screen closes with result code 10 (the same code the
 * screen that turns it off uses). A mismatch starts over. The server message is shown either way.
 */
public class YouthModeSetPasswordActivity extends BaseActivity {

    /**
     * Sent through setResult only after the server reports code 0, so the calling screen can tell
     * that the mode changed.
     */
    public static final int RESULT_CHANGED = 10;
    public static final String HINT_FIRST = "请设置青少年模式密码";
    public static final String HINT_AGAIN = "请再次输入密码";
    public static final String MISMATCH = "两次密码输入不一致";

    MNPasswordEditText getCodeTv;

    /** The first entry while the second is awaited, else null. */
    public String firstEntry;
    /**
     * True from the moment the request is sent until either callback runs; onEntered ignores
     * entries while it is set.
     */
    public boolean submitting;

    @Override
    public int getLayoutId() {
        return R.layout.activity_youth_mode_set_password;
    }

    @Override
    public void initData() {
    }

    @Override
    public void initView() {
        // BaseActivity calls initView after setting the layout, so the hint view and the password
        // field exist here.
        showHint(HINT_FIRST);
        getCodeTv.setOnTextChangeListener((text, complete) -> {
            // Partial input is ignored; only a finished entry moves the flow forward.
            if (complete) onEntered(text);
        });
    }

    public void onClick() {
        finish();
    }

    /** One complete entry: the first is kept, the second is compared and sent. */
    public void onEntered(String text) {
        // Clearing the field below can report empty text; the isEmpty check stops that from being
        // taken as an entry.
        if (submitting || TextUtils.isEmpty(text)) return;
        if (firstEntry == null) {
            firstEntry = text;
            getCodeTv.setText("");
            showHint(HINT_AGAIN);
            return;
        }
        // Example: "1234" followed by "1243" clears firstEntry, so the next complete entry counts
        // as the first again.
        if (!firstEntry.equals(text)) {
            firstEntry = null;
            getCodeTv.setText("");
            showHint(HINT_FIRST);
            Toast.makeText(this, MISMATCH, Toast.LENGTH_SHORT).show();
            return;
        }
        openYouthMode(text);
    }

    public final void openYouthMode(String pass) {
        // Set before the request goes out, so further complete entries cannot send a second
        // request.
        submitting = true;
        EasyHttp.post(BaseNetWorkAllApi.APP_YOUTH_MODE_OPEN)
                .params("pass", Md5Utils.md5(pass))
                .accessToken(true)
                .timeStamp(true)
                .execute(new SimpleCallBack<String>() {
                    @Override
                    public void onSuccess(String s) {
                        submitting = false;
                        try {
                            JSONObject object = new JSONObject(s);
                            // A missing code reads as -1 and is treated like a refusal.
                            if (object.optInt("code", -1) == 0) {
                                setResult(RESULT_CHANGED);
                                finish();
                            } else {
                                // On a refusal the user starts over with the first entry, just as
                                // after a mismatch.
                                firstEntry = null;
                                getCodeTv.setText("");
                                showHint(HINT_FIRST);
                            }
                            // The message toast runs in both branches, including right after
                            // finish().
                            String msg = object.optString("msg");
                            if (!TextUtils.isEmpty(msg)) {
                                Toast.makeText(YouthModeSetPasswordActivity.this, msg, Toast.LENGTH_SHORT).show();
                            }
                        } catch (JSONException e) {
                            // An unreadable reply clears only firstEntry; the field and hint keep
                            // their current text.
                            firstEntry = null;
                        }
                    }

                    @Override
                    public void onError(ApiException e) {
                        submitting = false;
                        // A network error resets the flow without any message to the user.
                        firstEntry = null;
                        getCodeTv.setText("");
                        showHint(HINT_FIRST);
                    }
                });
    }

    private void showHint(String hint) {
        // The hint view is looked up on each call and skipped if the layout lacks it.
        TextView tv = findViewById(R.id.tv_youth_hint);
        if (tv != null) tv.setText(hint);
    }
}
