package com.by.im.ui;

import android.Manifest;
import android.content.pm.PackageManager;
import android.text.TextUtils;
import android.view.View;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.core.content.ContextCompat;

import com.by.im.input.OnTextSendListener;
import com.google.gson.Gson;
import com.tencent.RxRetrofitHttp.EasyHttp;
import com.tencent.RxRetrofitHttp.api.BaseNetWorkAllApi;
import com.tencent.RxRetrofitHttp.callback.SimpleCallBack;
import com.tencent.RxRetrofitHttp.exception.ApiException;
import com.tencent.RxRetrofitHttp.model.HttpParams;
import com.tencent.qcloud.tuikit.timcommon.bean.TUIMessageBean;
import com.tencent.qcloud.tuikit.tuichat.bean.ChatInfo;
import com.tencent.qcloud.tuikit.tuichat.presenter.C2CChatPresenter;
import com.tencent.qcloud.tuikit.tuichat.util.ChatMessageBuilder;
import com.torteren.secondmoveliveproject.bean.GetOtherUserDataBean;

import org.json.JSONObject;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import call.CallLauncher;
import io.trtc.tuikit.atomicxcore.api.call.CallMediaType;

/**
 * The one-to-one chat page inside ChatActivity: history and new messages with the partner, a text
 * input, and a call button (audio or video, after the microphone/camera permissions). On open
 * it loads the partner's profile by IM id ({@code OTHER_USER_BASE_INFO}, userid = IM id): video
 * permission, refusal reason and call prices, read by the call flow.
 *
 * <p>The static members are the entry points the chat's helper classes use
 * (TextSendListener, ResultCallback, CallClickListener, CallTypeListener).
 */
public class ChatFragment extends BaseChatFragment<C2CChatPresenter> {

    /** Text sent from the input is of this kind. */
    public static final String MSG_TEXT_SHORT = "msg_text_short";
    /** sendMessage kinds: plain text, or a custom message whose content is its JSON. */
    public static final int KIND_TEXT = 1;
    public static final int KIND_CUSTOM = 2;
    /** handleResult types: a picked picture or a recorded video. */
    public static final int RESULT_IMAGE = 1;
    public static final int RESULT_VIDEO = 2;

    /** A picked or recorded file. */
    public interface OnResultListener {
        void success(String path);

        void onCancel();
    }

    /** The answer of a permission request. */
    public interface PermissionCallback {
        void onResult(boolean granted);
    }

    private GetOtherUserDataBean.DataBean userData;
    private PermissionCallback pendingPermission;
    private final ActivityResultLauncher<String[]> permissionLauncher =
            registerForActivityResult(new ActivityResultContracts.RequestMultiplePermissions(), result -> {
                boolean granted = !result.isEmpty() && !result.containsValue(Boolean.FALSE);
                PermissionCallback callback = pendingPermission;
                pendingPermission = null;
                if (callback != null) {
                    callback.onResult(granted);
                }
            });

    /** The input's send action (drops a second send inside the double-tap window). */
    private final OnTextSendListener textSendListener = new TextSendListener(this);

    public ChatFragment() {
        super(new C2CChatPresenter());
    }

    @Override
    protected void sendText(String text) {
        textSendListener.onSend(text);
    }

    /** The partner's profile, or null until it has loaded. */
    public GetOtherUserDataBean.DataBean getUserData() {
        return userData;
    }

    @Override
    protected void onChatViewCreated(View view) {
        com.torteren.secondmoveliveproject.SqlitUtils.sqlitbean.DaoSession session =
                com.torteren.secondmoveliveproject.SqlitUtils.sqlitbean.DaoMaster.newDevSession(requireContext(), "USER_DATA_BEAN");
        try {
            chatLayout.inputLayout.tvCall.setOnClickListener(new CallClickListener(this, session
                    .getUserDataBeanDao().queryBuilder().where(com.torteren.secondmoveliveproject.SqlitUtils.sqlitbean.UserDataBeanDao.Properties.States.eq(1)).list()));
        } finally {
            session.getDatabase().close();
        }
        loadUserData();
    }

    /** Loads the partner by IM id; a failure leaves the call button without data. */
    public void loadUserData() {
        if (chatInfo == null) {
            return;
        }
        HttpParams params = new HttpParams();
        params.put("userid", chatInfo.getId());
        EasyHttp.post(BaseNetWorkAllApi.OTHER_USER_BASE_INFO)
                .params(params)
                .accessToken(true)
                .execute(new SimpleCallBack<String>() {
                    @Override
                    public void onError(ApiException e) {
                    }

                    @Override
                    public void onSuccess(String s) {
                        try {
                            JSONObject object = new JSONObject(s);
                            JSONObject data = object.optJSONObject("data");
                            if (object.optInt("code", -1) == 0 && data != null) {
                                userData = readUserData(data);
                                if (chatLayout.inputLayout.tvFreeVideoFlag != null) {
                                    chatLayout.inputLayout.tvFreeVideoFlag.setVisibility(
                                            "0".equals(userData.videoPrice) ? View.VISIBLE : View.GONE);
                                }
                            }
                        } catch (Exception ignored) {
                            // an unreadable answer leaves userData unset
                        }
                    }
                });
    }

    /**
     * The partner fields the chat reads (id, nick, avatar, sex, call prices and permission),
     * taken one by one: ids that are not numbers (IM ids) stay out of the bean's number fields.
     */
    static GetOtherUserDataBean.DataBean readUserData(JSONObject data) {
        GetOtherUserDataBean.DataBean bean = new GetOtherUserDataBean.DataBean();
        bean.setId(data.optInt("id"));
        bean.setNick(data.optString("nick"));
        bean.setPic(data.optString("pic"));
        bean.setSex(data.optInt("sex"));
        bean.setAge(data.optString("age"));
        bean.videoPrice = data.optString("videoPrice", "");
        bean.voicePrice = data.optString("voicePrice", "");
        bean.messagePrice = data.optString("messagePrice", "");
        bean.isCanVideo = data.optInt("isCanVideo", 1);
        bean.noVideoReason = data.optString("noVideoReason", "");
        return bean;
    }

    // ---- entry points of the helper classes ----

    /** Sends content to the fragment's chat: kind 1 as text, 2 as custom JSON described by type. */
    public static void sendMessage(ChatFragment fragment, String type, int kind, String content) {
        if (fragment == null || TextUtils.isEmpty(content)) {
            return;
        }
        TUIMessageBean message = kind == KIND_CUSTOM
                ? ChatMessageBuilder.buildCustomMessage(content, type, null)
                : ChatMessageBuilder.buildTextMessage(content);
        fragment.sendMessage(message);
    }

    /** Sends a picked picture (type 1) or recorded video (type 2) at path. */
    public static void handleResult(ChatFragment fragment, String path, int type) {
        if (fragment == null || TextUtils.isEmpty(path)) {
            return;
        }
        if (type == RESULT_VIDEO) {
            fragment.sendMessage(ChatMessageBuilder.buildVideoMessage(path, path, 0, 0, 0));
        } else {
            Map<String, Object> json = new HashMap<>();
            json.put("businessID", "chat_image");
            json.put("path", path);
            sendMessage(fragment, "chat_image", KIND_CUSTOM, new Gson().toJson(json));
        }
    }

    public static GetOtherUserDataBean.DataBean getUserCodeData(ChatFragment fragment) {
        return fragment.userData;
    }

    /** The call prices offered to the call-type choice (the partner's profile). */
    public static GetOtherUserDataBean.DataBean getCallConfig(ChatFragment fragment) {
        return fragment.userData;
    }

    public static ChatLayout getChatLayout(ChatFragment fragment) {
        return fragment.chatLayout;
    }

    public static ChatInfo getChatInfo(ChatFragment fragment) {
        return fragment.chatInfo;
    }

    /** Whom a call goes to: the partner's app user id (their IM id until the profile loaded). */
    public static final class CallTarget {
        private final String id;

        CallTarget(String id) {
            this.id = id;
        }

        public String getId() {
            return id;
        }
    }

    private static CallTarget callTarget(ChatFragment fragment) {
        GetOtherUserDataBean.DataBean data = fragment.userData;
        if (data != null && data.getId() != 0) {
            return new CallTarget(String.valueOf(data.getId()));
        }
        return new CallTarget(fragment.chatInfo == null ? null : fragment.chatInfo.getId());
    }

    public static CallTarget getAudioCallTarget(ChatFragment fragment) {
        return callTarget(fragment);
    }

    public static CallTarget getVideoCallTarget(ChatFragment fragment) {
        return callTarget(fragment);
    }

    /**
     * Asks for the microphone (and, for "音视频", the camera) and answers whether all were given.
     * what names the use ("音视频" or "语音").
     */
    public static void checkPermissions(ChatFragment fragment, PermissionCallback callback, String what) {
        List<String> needed = new ArrayList<>();
        needed.add(Manifest.permission.RECORD_AUDIO);
        if (what == null || what.contains("视频")) {
            needed.add(Manifest.permission.CAMERA);
        }
        List<String> missing = new ArrayList<>();
        for (String p : needed) {
            if (ContextCompat.checkSelfPermission(fragment.requireContext(), p) != PackageManager.PERMISSION_GRANTED) {
                missing.add(p);
            }
        }
        if (missing.isEmpty()) {
            callback.onResult(true);
            return;
        }
        fragment.pendingPermission = callback;
        fragment.permissionLauncher.launch(missing.toArray(new String[0]));
    }

    /** Starts a call of type with the partner (CallLauncher: IM invite, call room, call screen). */
    public static void startCall(ChatFragment fragment, CallMediaType type) {
        if (fragment.chatInfo == null) {
            return;
        }
        String target = getAudioCallTarget(fragment).getId();
        if (type == CallMediaType.Video) {
            CallLauncher.startVideoCall(fragment.requireActivity(), fragment.chatInfo, target);
        } else {
            CallLauncher.startAudioCall(fragment.requireActivity(), fragment.chatInfo, target);
        }
    }
}
