package viewmodel;

import android.os.Looper;
import android.text.TextUtils;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.tencent.RxRetrofitHttp.EasyHttp;
import com.tencent.RxRetrofitHttp.api.BaseNetWorkAllApi;
import com.tencent.RxRetrofitHttp.callback.SimpleCallBack;
import com.tencent.RxRetrofitHttp.exception.ApiException;
import com.tencent.RxRetrofitHttp.request.PostRequest;
import com.torteren.secondmoveliveproject.bean.BalanceBean;
import com.torteren.secondmoveliveproject.bean.BaseObjectBean;
import com.torteren.secondmoveliveproject.bean.MinePersonalBean;
import com.torteren.secondmoveliveproject.bean.WrapperBean;

import java.io.File;

/**
 * The signed-in user's own data and switches: the profile (APP_getMessage), do-not-disturb, the
 * diamond balance, the profile video and the profile attribute. Every request ends in one value
 * on its LiveData; a failed request arrives with code/status -1 and a message to show.
 *
 * <p>Names differ between the screens, so several accessors return the same LiveData:
 * the profile is {@link #getPersonalInfoData()} = {@link #personalInfoLiveData()} =
 * {@link #getPersonalInfo()} (loaded by {@link #loadPersonalInfo}, {@link #requestPersonalInfo},
 * {@link #requestAuthentication()}, {@link #refresh()}, {@link #init()}); do-not-disturb is
 * {@link #getDisturbData()} = {@link #getDisturbLiveData()} = {@link #getDisturbState()} (changed
 * by {@link #updateDisturb} / {@link #setDisturb}).
 */
public class CertificationViewModel extends ViewModel {

    public static final int FAILED = -1;

    private final MutableLiveData<MinePersonalBean> personalInfo = new MutableLiveData<>();
    private final MutableLiveData<BaseObjectBean<Boolean>> disturb = new MutableLiveData<>();
    private final MutableLiveData<WrapperBean<BalanceBean>> balance = new MutableLiveData<>();
    private final MutableLiveData<BaseObjectBean<String>> videoResult = new MutableLiveData<>();
    private final MutableLiveData<WrapperBean<Object>> messageResult = new MutableLiveData<>();

    private final Gson gson = new Gson();

    // ---- profile ------------------------------------------------------------------------

    public LiveData<MinePersonalBean> getPersonalInfoData() { return personalInfo; }

    public LiveData<MinePersonalBean> personalInfoLiveData() { return personalInfo; }

    public LiveData<MinePersonalBean> getPersonalInfo() { return personalInfo; }

    /**
     * Loads the profile. {@code token} is sent as the request's token header when given (the
     * screens pass the stored one); otherwise the common token is used.
     */
    public void loadPersonalInfo(String token) {
        PostRequest request = EasyHttp.post(BaseNetWorkAllApi.APP_getMessage).accessToken(true).timeStamp(true);
        if (!TextUtils.isEmpty(token) && !"null".equals(token)) request.headers("token", token);
        request.execute(new SimpleCallBack<String>() {
            @Override
            public void onSuccess(String body) {
                MinePersonalBean bean;
                try {
                    bean = gson.fromJson(body, MinePersonalBean.class);
                } catch (RuntimeException e) {
                    bean = null;
                }
                if (bean == null) bean = failedProfile();
                post(personalInfo, bean);
            }

            @Override
            public void onError(ApiException e) {
                post(personalInfo, failedProfile());
            }
        });
    }

    public void requestPersonalInfo(String token) {
        loadPersonalInfo(token);
    }

    /** Reloads the profile (the verification screens read their state from it). */
    public void requestAuthentication() {
        loadPersonalInfo(null);
    }

    public void refresh() {
        loadPersonalInfo(null);
    }

    /** Loads the profile once the screen is up. */
    public void init() {
        loadPersonalInfo(null);
    }

    private static MinePersonalBean failedProfile() {
        MinePersonalBean bean = new MinePersonalBean();
        bean.setCode(FAILED);
        return bean;
    }

    // ---- do not disturb -----------------------------------------------------------------

    public LiveData<BaseObjectBean<Boolean>> getDisturbData() { return disturb; }

    public LiveData<BaseObjectBean<Boolean>> getDisturbLiveData() { return disturb; }

    public LiveData<BaseObjectBean<Boolean>> getDisturbState() { return disturb; }

    /** "2" turns do-not-disturb on, "1" off; the result carries the new state (true = on). */
    public void updateDisturb(String state) {
        final boolean on = "2".equals(state);
        EasyHttp.post(BaseNetWorkAllApi.APP_UPDATE_DISTURB)
                .params("state", state == null ? "" : state)
                .accessToken(true)
                .timeStamp(true)
                .execute(new SimpleCallBack<String>() {
                    @Override
                    public void onSuccess(String body) {
                        JsonObject json = parse(body);
                        BaseObjectBean<Boolean> r = new BaseObjectBean<>();
                        int code = json == null ? FAILED : code(json);
                        r.setStatus(code);
                        r.setMsg(json == null ? "数据异常" : msg(json));
                        JsonElement d = json == null ? null : json.get("data");
                        r.setData(d != null && d.isJsonPrimitive() ? d.getAsBoolean() : on);
                        if (code == 0) post(disturb, r);
                        else post(messageResult, result(code, r.getMsg(), null));
                    }

                    @Override
                    public void onError(ApiException e) {
                        post(messageResult, result(FAILED, "网络异常，请稍后重试", null));
                    }
                });
    }

    public void setDisturb(String state) {
        updateDisturb(state);
    }

    // ---- balance ------------------------------------------------------------------------

    public LiveData<WrapperBean<BalanceBean>> getBalanceData() { return balance; }

    public void queryBalance() {
        EasyHttp.post(BaseNetWorkAllApi.APP_QUERY_BALANCE)
                .accessToken(true)
                .timeStamp(true)
                .execute(new SimpleCallBack<String>() {
                    @Override
                    public void onSuccess(String body) {
                        JsonObject json = parse(body);
                        if (json == null) {
                            post(balance, result(FAILED, "数据异常", null));
                            return;
                        }
                        BalanceBean b = null;
                        JsonElement d = json.get("data");
                        if (d != null && d.isJsonObject()) {
                            try {
                                b = gson.fromJson(d, BalanceBean.class);
                            } catch (RuntimeException ignored) {
                                // left null
                            }
                        }
                        int code = code(json);
                        if (code == 0 && b == null) b = new BalanceBean();
                        post(balance, result(code, msg(json), b));
                    }

                    @Override
                    public void onError(ApiException e) {
                        post(balance, result(FAILED, "网络异常，请稍后重试", null));
                    }
                });
    }

    // ---- video and attribute ------------------------------------------------------------

    public LiveData<BaseObjectBean<String>> getVideoResult() { return videoResult; }

    /** Failures and attribute changes: code and the server's message. */
    public LiveData<WrapperBean<Object>> getMessageResult() { return messageResult; }

    /** Uploads the video at {@code filePath} as the profile video; "" removes it. */
    public void updateVideo(String filePath) {
        PostRequest request = EasyHttp.post(BaseNetWorkAllApi.APP_UPDATE_VIDEO).accessToken(true).timeStamp(true);
        if (!TextUtils.isEmpty(filePath)) {
            File file = new File(filePath);
            if (!file.isFile()) {
                post(videoResult, video(FAILED, "获取视频失败,请重试", null));
                return;
            }
            request.params("video", file, null);
        } else {
            request.params("video", "");
        }
        request.execute(new SimpleCallBack<String>() {
            @Override
            public void onSuccess(String body) {
                JsonObject json = parse(body);
                if (json == null) {
                    post(videoResult, video(FAILED, "数据异常", null));
                    return;
                }
                JsonElement d = json.get("data");
                String url = d != null && d.isJsonPrimitive() ? d.getAsString() : "";
                post(videoResult, video(code(json), msg(json), url));
            }

            @Override
            public void onError(ApiException e) {
                post(videoResult, video(FAILED, "上传失败", null));
            }
        });
    }

    /** Sets the profile attribute; the outcome goes to {@link #getMessageResult()}. */
    public void updateDefinition(String definition) {
        EasyHttp.post(BaseNetWorkAllApi.APP_UPDATE_DEFINITION)
                .params("definition", definition == null ? "" : definition)
                .accessToken(true)
                .timeStamp(true)
                .execute(new SimpleCallBack<String>() {
                    @Override
                    public void onSuccess(String body) {
                        JsonObject json = parse(body);
                        post(messageResult, json == null ? result(FAILED, "数据异常", null) : result(code(json), msg(json), null));
                    }

                    @Override
                    public void onError(ApiException e) {
                        post(messageResult, result(FAILED, "网络异常，请稍后重试", null));
                    }
                });
    }

    // ---- helpers ------------------------------------------------------------------------

    private static BaseObjectBean<String> video(int status, String msg, String data) {
        BaseObjectBean<String> r = new BaseObjectBean<>();
        r.setStatus(status);
        r.setMsg(msg);
        r.setData(data);
        return r;
    }

    private static <T> WrapperBean<T> result(int code, String msg, T data) {
        WrapperBean<T> r = new WrapperBean<>();
        r.code = code;
        r.msg = msg;
        r.data = data;
        return r;
    }

    private static JsonObject parse(String body) {
        try {
            JsonElement e = JsonParser.parseString(body);
            return e != null && e.isJsonObject() ? e.getAsJsonObject() : null;
        } catch (RuntimeException e) {
            return null;
        }
    }

    private static int code(JsonObject json) {
        try {
            return json.has("code") ? json.get("code").getAsInt() : FAILED;
        } catch (RuntimeException e) {
            return FAILED;
        }
    }

    private static String msg(JsonObject json) {
        JsonElement m = json.get("msg");
        return m != null && m.isJsonPrimitive() ? m.getAsString() : "";
    }

    private static <T> void post(MutableLiveData<T> target, T value) {
        if (Looper.myLooper() == Looper.getMainLooper()) target.setValue(value);
        else target.postValue(value);
    }
}
