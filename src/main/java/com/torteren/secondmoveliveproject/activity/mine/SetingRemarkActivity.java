/*
 * Edits the remark one user keeps for another and mirrors it into the Tencent IM friend list.
 * initData reads userid, remark and imId from the launching Intent and prefills the field.
 * initView wires the title bar's right text as the save button. saveRemark posts the trimmed text
 * to the server, and only on code 0 does it post a RemarkEvent. It then adds imId as an IM friend
 * and sets that friend's remark. The screen closes only when that last step succeeds; either IM
 * failure shows a toast and keeps it open.
 */
package com.torteren.secondmoveliveproject.activity.mine;

import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;

import com.torteren.secondmoveliveproject.base.BaseActivity;
import com.torteren.secondmoveliveproject.event.RemarkEvent;
import com.torteren.secondmoveliveproject.utils.MainThreadUtils;
import com.tencent.RxRetrofitHttp.EasyHttp;
import com.tencent.RxRetrofitHttp.api.BaseNetWorkAllApi;
import com.tencent.RxRetrofitHttp.callback.SimpleCallBack;
import com.tencent.RxRetrofitHttp.exception.ApiException;
import com.tencent.imsdk.v2.V2TIMCallback;
import com.tencent.imsdk.v2.V2TIMFriendAddApplication;
import com.tencent.imsdk.v2.V2TIMFriendInfo;
import com.tencent.imsdk.v2.V2TIMFriendOperationResult;
import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.imsdk.v2.V2TIMValueCallback;
import com.yuban.ybapp.R;

import org.greenrobot.eventbus.EventBus;

import org.json.JSONObject;

public class SetingRemarkActivity extends BaseActivity {

    @BindView(R.id.tilt_right_tv)
    TextView tilt_right_tv;
    @BindView(R.id.edit_commit)
    EditText edit_commit;


    /**
     * Filled from Intent extras in initData; userId is sent to the server, while imId becomes the
     * IM user ID.
     */
    public String userId;
    public String remark;
    /**
     * Defaults to 0 when the Intent has no "imId" extra, and is then sent to IM as the string "0".
     */
    public int imId;


    @Override
    public int getLayoutId() {
        return R.layout.activity_seting_remark;
    }

    @Override
    public void initData() {

        setTitleBar("设置备注", "", true);
        tilt_right_tv.setText("保存");
        tilt_right_tv.setVisibility(View.VISIBLE);


        userId = getIntent().getStringExtra("userid");
        remark = getIntent().getStringExtra("remark");
        imId = getIntent().getIntExtra("imId", 0);

        // A missing or empty remark extra leaves the field blank.
        edit_commit.setText(!TextUtils.isEmpty(remark) ? remark : "");

    }

    @Override
    public void initView() {
        // The save click is wired here by method reference; the binding class only assigns the two
        // fields and attaches no listeners.
        tilt_right_tv.setOnClickListener(this::onSaveClick);
    }

    private void onSaveClick(View view) {


        saveRemark();
    }

    public final void saveRemark() {

        // Trimmed once and captured by the callbacks, so the server, the RemarkEvent and the IM
        // remark all get the same string, and an empty string is sent as is.
        String content = edit_commit.getText().toString().trim();

        // The outer callbacks dismiss this indicator before the IM steps start, so those steps run
        // with no indicator showing.
        showLoading();

        EasyHttp.post(BaseNetWorkAllApi.APP_REMARK)
                .params("userid", userId)//备注的用户的ID
                .params("content", content)//具体的备注名字
                .execute(new SimpleCallBack<String>() {
                    @Override
                    public void onSuccess(String response) {
                        dismissLoading();

                        try {

                            JSONObject jsonObject = new JSONObject(response);
                            int code = jsonObject.getInt("code");
                            if (code == 0) {

                                // Subscribers learn of the new remark as soon as the server
                                // accepts it, before and regardless of the IM steps.
                                EventBus
                                        .getDefault()
                                        .post(new RemarkEvent(content));


                                MainThreadUtils.showToastOnMainThread("备注成功");

                                /**
                                 * 根据好友的imId 添加好友, 然后设置好友的备注名
                                 */
                                V2TIMFriendAddApplication application = new V2TIMFriendAddApplication("" + imId);
                                // The add type 1 is passed to the SDK unchanged; this IM step
                                // starts only after the server has stored the remark.
                                application.setAddType(1);
                                V2TIMManager.getFriendshipManager().addFriend(application, new V2TIMValueCallback<V2TIMFriendOperationResult>() {
                                    @Override
                                    public void onSuccess(V2TIMFriendOperationResult v2TIMFriendOperationResult) {

                                        // setFriendInfo runs only inside addFriend's success
                                        // callback, so the IM remark is set only after the add
                                        // request succeeds.
                                        V2TIMFriendInfo v2TIMFriendInfo = new V2TIMFriendInfo();
                                        /**
                                         * 好友的userID就是imId
                                         * */
                                        v2TIMFriendInfo.setUserID("" + imId);
                                        v2TIMFriendInfo.setFriendRemark(content);

                                        V2TIMManager.getFriendshipManager().setFriendInfo(v2TIMFriendInfo, new V2TIMCallback() {
                                            @Override
                                            public void onSuccess() {
                                                // This is the only path that closes the screen:
                                                // server success, then addFriend success, then
                                                // setFriendInfo success.
                                                finish();
                                            }

                                            @Override
                                            public void onError(int i, String s) {
                                                MainThreadUtils.showToastOnMainThread("聊天备注失败");
                                            }

                                        });
                                    }

                                    @Override
                                    public void onError(int code, String desc) {
                                        System.out.println(desc);
                                        MainThreadUtils.showToastOnMainThread("聊天备注失败");
                                    }
                                });

                            } else {
                                // A non-zero code shows the server's msg and leaves the screen
                                // open for another attempt.
                                MainThreadUtils.showToastOnMainThread("" + jsonObject.getString("msg"));
                            }

                        } catch (Exception e) {
                            e.printStackTrace();
                        }

                    }

                    @Override
                    public void onError(ApiException e) {
                        // On a network error only the indicator is dismissed; no toast is shown
                        // and the screen stays open.
                        String AApi = e.getMessage();
                        AApi += "==";
                        dismissLoading();
                    }
                });

    }

}
