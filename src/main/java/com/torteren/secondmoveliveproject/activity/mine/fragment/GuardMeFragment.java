/*
 * Shows the user who guards the current user. The data is fetched once when the view is built; a
 * no-data panel is shown instead when the reply carries no data object. loadGuardInfo writes nick,
 * avatar, days and intimacy into the views and stores userId, which the avatar click later passes
 * to PersonalDetailsActivity. newInstance puts two strings into the arguments, and onCreate reads
 * them back into mParam1 and mParam2.
 */
package com.torteren.secondmoveliveproject.activity.mine.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import app.base.BaseFragment;

import butterknife.BindView;

import com.torteren.secondmoveliveproject.activity.PersonalDetailsActivity;
import com.torteren.secondmoveliveproject.utils.ImageLoadUtils;
import com.torteren.secondmoveliveproject.view.HeartImageView;
import com.tencent.RxRetrofitHttp.EasyHttp;
import com.tencent.RxRetrofitHttp.api.BaseNetWorkAllApi;
import com.tencent.RxRetrofitHttp.callback.SimpleCallBack;
import com.tencent.RxRetrofitHttp.exception.ApiException;
import com.yuban.ybapp.R;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 守护我的榜单
 */
public class GuardMeFragment extends BaseFragment {

    @BindView(R.id.tvDay)
    TextView tvDay;
    @BindView(R.id.tvName)
    TextView tvName;
    @BindView(R.id.llContent)
    LinearLayout llContent;
    @BindView(R.id.avatar)
    HeartImageView avatar;
    @BindView(R.id.tvNickName)
    TextView tvNickName;
    @BindView(R.id.Progress)
    ProgressBar intimacyProgress;
    @BindView(R.id.tvIntimacy)
    TextView tvIntimacy;
    @BindView(R.id.tvEmpty)
    TextView tvEmpty;

    /**
     * Switched together with llContent, so that after a reply with code 0 exactly one of the two
     * is visible.
     */
    @BindView(R.id.llNoData)
    LinearLayout llNoData;

    public String mParam1; // 参数1
    public String mParam2; // 参数2

    /**
     * Null until a reply with data arrives; the click joins it to an empty string, so before that
     * it sends the text null.
     */
    public String  userId; // 用户id;

    /**
     * Storing the strings in the arguments bundle means they are still there when the system
     * recreates the fragment.
     */
    public static GuardMeFragment newInstance(String param1, String param2) {
        GuardMeFragment fragment = new GuardMeFragment();
        Bundle args = new Bundle();
        args.putString("param1", param1);
        args.putString("param2", param2);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_guard_me;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            mParam1 = getArguments().getString("param1");
            mParam2 = getArguments().getString("param2");
        }

    }

    @Override
    public void initView() {
        // The request starts before the click listener is set; the listener reads userId only when
        // the avatar is tapped.
        loadGuardInfo();

        avatar.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startActivity(new Intent(getActivity(), PersonalDetailsActivity.class)
                        .putExtra("userid", "" + userId)
                        .putExtra("isSelfOrOther", "other"));
            }
        });
    }

    /**
     * 我的守护
     *
     */
    public final void loadGuardInfo() {
        // Sent with no parameters; the reply alone decides who is shown.
        EasyHttp.post(BaseNetWorkAllApi.APP_GUARDFORME)
                .execute(new SimpleCallBack<String>() {
                    @Override
                    public void onSuccess(String t) {
                        try {
                            JSONObject jsonObject = new JSONObject(t);
                            // optInt gives 0 when code is missing, and that counts as success
                            // here. With any other code the views are left unchanged.
                            int code = jsonObject.optInt("code");
                            if (code == 0) {
                                // A missing data field, or one that is not an object, shows the
                                // no-data panel.
                                JSONObject jsObject = jsonObject.optJSONObject("data");
                                if (jsObject != null) {
                                    llNoData.setVisibility(View.GONE);
                                    llContent.setVisibility(View.VISIBLE);
                                    String nick = jsObject.optString("nick");
                                    String pic = jsObject.optString("pic");
                                    // optDouble gives NaN when intimacy is missing, and the label
                                    // then shows NaN; a value of 36.5 shows as 36.5 followed by ℃.
                                    Double intimacy = jsObject.optDouble("intimacy");
                                    // optString gives an empty string when days is missing.
                                    String days = jsObject.optString("days");
                                    userId = jsObject.optString("userId");
                                    ImageLoadUtils.loadImage(getActivity(), pic, avatar);
                                    tvDay.setText("已守护:"+days + "天");
                                    tvName.setText(nick);
                                    tvNickName.setText(nick);
                                    tvIntimacy.setText("亲密度:" + intimacy + "℃");


                                }else {
                                    llNoData.setVisibility(View.VISIBLE);
                                    llContent.setVisibility(View.GONE);
                                }
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }

                    }

                    @Override
                    public void onError(ApiException e) {
                        // getActivity is null once the fragment is detached, so the toast is
                        // skipped in that case.
                        if (getActivity() != null) {
                            Toast.makeText(getActivity(), e.getMessage(), Toast.LENGTH_SHORT).show();
                        }
                    }
                });


    }
}
