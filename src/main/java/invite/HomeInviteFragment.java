/*
 * Promoter home page. Once the view exists it wires the copy button and posts APP_yaoqing with
 * access token and timestamp. A reply whose code is 0 and that carries a data object fills the
 * text views through show. Any other reply shows its msg, and a network or parse failure shows a
 * fixed error toast. The copy button copies whatever code show last put on screen.
 */
package invite;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.tencent.RxRetrofitHttp.EasyHttp;
import com.tencent.RxRetrofitHttp.api.BaseNetWorkAllApi;
import com.tencent.RxRetrofitHttp.callback.SimpleCallBack;
import com.tencent.RxRetrofitHttp.exception.ApiException;
import com.yuban.ybapp.R;

import org.json.JSONException;
import org.json.JSONObject;

import java.math.BigDecimal;

/**
 * "首页" of the promoter dashboard: my invite code (copy: "邀请码已复制"), how many I invited,
 * the reward total, the commission ratios and the rules (APP_yaoqing).
 */
public class HomeInviteFragment extends Fragment {

    /**
     * These are set in onViewCreated and are null before it; show and copyCode rely on them.
     */
    public TextView tvCode;
    public TextView tvCount;
    public TextView tvReward;
    public TextView tvRatio;
    public TextView tvRules;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_home_invite, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        tvCode = view.findViewById(R.id.tv_invite_code);
        tvCount = view.findViewById(R.id.tv_invite_count);
        tvReward = view.findViewById(R.id.tv_invite_reward);
        tvRatio = view.findViewById(R.id.tv_invite_ratio);
        tvRules = view.findViewById(R.id.tv_invite_rules);
        view.findViewById(R.id.tv_copy_code).setOnClickListener(v -> copyCode());
        load();
    }

    public void load() {
        EasyHttp.post(BaseNetWorkAllApi.APP_yaoqing)
                .accessToken(true)
                .timeStamp(true)
                .execute(new SimpleCallBack<String>() {
                    @Override
                    public void onError(ApiException e) {
                        toast("获取数据失败");
                    }

                    @Override
                    public void onSuccess(String s) {
                        try {
                            JSONObject object = new JSONObject(s);
                            JSONObject data = object.optJSONObject("data");
                            // A missing code counts as failure (default -1), and so does a success
                            // code without a data object.
                            if (object.optInt("code", -1) != 0 || data == null) {
                                toast(object.optString("msg"));
                                return;
                            }
                            show(data);
                        } catch (JSONException e) {
                            toast("获取数据失败");
                        }
                    }
                });
    }

    private void show(JSONObject data) {
        // The reply can arrive after the view is gone; without a view the text views are left
        // untouched.
        if (getView() == null) {
            return;
        }
        tvCode.setText(data.optString("yaoqingma"));
        tvCount.setText("已邀请 " + data.optInt("count") + " 人");
        // A missing jiangjin shows "0", and a missing count shows 0 through optInt.
        tvReward.setText("累计奖励 " + data.optString("jiangjin", "0"));
        tvRatio.setText("充值分成 " + percent(data.optDouble("rechargeInvite", 0))
                + "，礼物分成 " + percent(data.optDouble("giftInvite", 0)));
        String rules = data.optString("huodongguize");
        // Empty or missing rules clear the text instead of parsing an empty HTML string.
        tvRules.setText(TextUtils.isEmpty(rules) ? "" : Html.fromHtml(rules, Html.FROM_HTML_MODE_COMPACT));
    }

    /** A ratio shown ×100, e.g. 0.1 → "10%". */
    static String percent(double ratio) {
        // BigDecimal.valueOf goes through the double's decimal string, so 0.07 gives "7%" rather
        // than a long binary tail. For 0.1: 0.1 × 100 = 10.0, stripTrailingZeros turns it into
        // 1E+1, and toPlainString turns that back into "10".
        return BigDecimal.valueOf(ratio).multiply(BigDecimal.valueOf(100)).stripTrailingZeros().toPlainString() + "%";
    }

    private void copyCode() {
        String code = tvCode.getText().toString();
        // Before the load succeeds the code view is empty, so a tap copies nothing.
        if (TextUtils.isEmpty(code)) {
            return;
        }
        ClipboardManager clipboard = (ClipboardManager) requireContext().getSystemService(Context.CLIPBOARD_SERVICE);
        clipboard.setPrimaryClip(ClipData.newPlainText("invite", code));
        toast("邀请码已复制");
    }

    private void toast(String msg) {
        // Skips the toast once the fragment is detached or when the server sent no msg.
        if (getContext() != null && !TextUtils.isEmpty(msg)) {
            Toast.makeText(getContext(), msg, Toast.LENGTH_SHORT).show();
        }
    }
}
