package viewmodel;

import android.content.Context;
import android.os.Looper;
import android.text.TextUtils;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.reflect.TypeToken;
import com.tencent.RxRetrofitHttp.EasyHttp;
import com.tencent.RxRetrofitHttp.api.BaseNetWorkAllApi;
import com.tencent.RxRetrofitHttp.callback.SimpleCallBack;
import com.tencent.RxRetrofitHttp.exception.ApiException;
import com.tencent.RxRetrofitHttp.shardpreferences.SharedPreferencesUtils;
import com.torteren.secondmoveliveproject.bean.AnswerQuestionnaireBean;
import com.torteren.secondmoveliveproject.bean.WrapperBean;
import com.torteren.secondmoveliveproject.bean.login.LauncherPayConfigBean;
import com.torteren.secondmoveliveproject.utils.helper.UserInfoHelper;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

/**
 * The start flow's view model: the session check at launch, the phone checks that come before an
 * SMS code is sent, the entry-fee settings and the onboarding questionnaire. Each request ends in
 * exactly one value on its LiveData, a {@link WrapperBean} whose {@code code} is 0 on success;
 * a transport failure arrives as code {@link #NETWORK_ERROR} with a message to show.
 *
 * <p>Used by SplashActivity, LoginActivity, PhoneCodeLoginActivity, RetrievePasswordActivity,
 * PerfecttheinformationActivity, AnswerQuestionnaireAct and LauncherPayActivity.
 */
public class LoginViewModel extends ViewModel {

    /** Code of a result made here when the request itself failed (no server reply). */
    public static final int NETWORK_ERROR = -1;
    /** Code of a result made here when the phone number is not a mainland mobile number. */
    public static final int BAD_PHONE = -2;
    /** Server code: the token is missing or no longer valid. */
    public static final int BAD_TOKEN = 1001;

    private final MutableLiveData<WrapperBean<Object>> checkTokenResult = new MutableLiveData<>();
    private final MutableLiveData<WrapperBean<Object>> userInfoResult = new MutableLiveData<>();
    private final MutableLiveData<WrapperBean<Object>> preLoginResult = new MutableLiveData<>();
    private final MutableLiveData<WrapperBean<Object>> codeSentResult = new MutableLiveData<>();
    private final MutableLiveData<WrapperBean<Object>> codeResult = new MutableLiveData<>();
    private final MutableLiveData<WrapperBean<Object>> sendCodeResult = new MutableLiveData<>();
    private final MutableLiveData<WrapperBean<Object>> loginResult = new MutableLiveData<>();
    private final MutableLiveData<WrapperBean<Object>> configResult = new MutableLiveData<>();
    private final MutableLiveData<WrapperBean<LauncherPayConfigBean>> payConfigResult = new MutableLiveData<>();
    private final MutableLiveData<WrapperBean<String>> questionnaireResult = new MutableLiveData<>();
    private final MutableLiveData<WrapperBean<List<AnswerQuestionnaireBean>>> questionnaire = new MutableLiveData<>();

    private final Gson gson = new Gson();

    /** The context of the last check, kept as its application context for {@link #refresh()}. */
    private Context appContext;

    /** When the last SMS code was reported sent (0 = never), see {@link #onCodeSent()}. */
    private long codeSentAt;

    // ---- results ------------------------------------------------------------------------

    public LiveData<WrapperBean<Object>> getCheckTokenResult() { return checkTokenResult; }

    /** Posted after a successful session check, once the account's data is stored. */
    public LiveData<WrapperBean<Object>> getUserInfoResult() { return userInfoResult; }

    public LiveData<WrapperBean<Object>> getPreLoginResult() { return preLoginResult; }

    /** Posted after a successful {@link #preLogin}: from then on the screen may send codes itself. */
    public LiveData<WrapperBean<Object>> getCodeSentResult() { return codeSentResult; }

    public LiveData<WrapperBean<Object>> getCodeResult() { return codeResult; }

    public LiveData<WrapperBean<Object>> getSendCodeResult() { return sendCodeResult; }

    public LiveData<WrapperBean<Object>> getLoginResult() { return loginResult; }

    /** Result of {@link #refreshConfig()}: code 0 only when the entry fee is settled. */
    public LiveData<WrapperBean<Object>> getConfigResult() { return configResult; }

    public LiveData<WrapperBean<LauncherPayConfigBean>> getPayConfigResult() { return payConfigResult; }

    /** Result of {@link #checkQuestionnaire()}: 0 answered, 1002 still open (data "true" = closable). */
    public LiveData<WrapperBean<String>> getQuestionnaireResult() { return questionnaireResult; }

    /** The questions of {@link #requestQuestionnaire()}; data is never null on code 0. */
    public LiveData<WrapperBean<List<AnswerQuestionnaireBean>>> questionnaireLiveData() { return questionnaire; }

    // ---- session ------------------------------------------------------------------------

    /**
     * Checks the saved session of {@code loginname} with the server. On code 0 the account data
     * is stored and {@link #getUserInfoResult()} follows. A session the server no longer knows
     * (1001) is dropped locally and reported as code 0, so the launch goes on to a fresh login.
     * Without a login name (a carrier token just arrived, {@code accessToken}) there is no saved
     * session to check and the result is code 0 at once.
     */
    public void checkToken(Context context, String loginname, String accessToken) {
        remember(context);
        if (TextUtils.isEmpty(loginname)) {
            post(checkTokenResult, result(0, "", null));
            return;
        }
        EasyHttp.post(BaseNetWorkAllApi.CHECK_TOKEN)
                .params("loginname", loginname)
                .params("accessToken", accessToken == null ? "" : accessToken)
                .accessToken(true)
                .timeStamp(true)
                .execute(new SimpleCallBack<String>() {
                    @Override
                    public void onSuccess(String body) {
                        JsonObject json = parse(body);
                        if (json == null) {
                            post(checkTokenResult, result(NETWORK_ERROR, "数据异常", null));
                            return;
                        }
                        int code = code(json);
                        if (code == 0) {
                            if (appContext != null) UserInfoHelper.saveLoginJson(appContext, body);
                            post(checkTokenResult, result(0, msg(json), null));
                            post(userInfoResult, result(0, msg(json), null));
                        } else if (code == BAD_TOKEN) {
                            if (appContext != null) {
                                SharedPreferencesUtils.saveString(appContext, "token", "");
                                UserInfoHelper.clear(appContext);
                            }
                            post(checkTokenResult, result(0, msg(json), null));
                        } else {
                            post(checkTokenResult, result(code, msg(json), null));
                        }
                    }

                    @Override
                    public void onError(ApiException e) {
                        post(checkTokenResult, result(NETWORK_ERROR, networkMessage(e), null));
                    }
                });
    }

    /**
     * Reloads the signed-in user's own data (APP_getMessage) into {@link UserInfoHelper}. Needs
     * a context from an earlier call of this view model; failures are silent (the cache stays).
     */
    public void refresh() {
        if (appContext == null) return;
        final Context context = appContext;
        EasyHttp.post(BaseNetWorkAllApi.APP_getMessage)
                .accessToken(true)
                .timeStamp(true)
                .execute(new SimpleCallBack<String>() {
                    @Override
                    public void onSuccess(String body) {
                        JsonObject json = parse(body);
                        if (json != null && code(json) == 0 && json.get("data") != null
                                && json.get("data").isJsonObject()) {
                            UserInfoHelper.saveUserJson(context, body);
                        }
                    }

                    @Override
                    public void onError(ApiException e) {
                    }
                });
    }

    /** Called by a screen after it stored a login: the user's own data is reloaded. */
    public void onLoginSuccess() {
        refresh();
    }

    // ---- before an SMS code -------------------------------------------------------------

    /**
     * Checks a phone number before the login screen sends a code or logs in. On success
     * {@link #getPreLoginResult()} and then {@link #getCodeSentResult()} are posted.
     */
    public void preLogin(Context context, String phone, String accessToken) {
        remember(context);
        WrapperBean<Object> r = checkPhone(phone);
        post(preLoginResult, r);
        if (r.code == 0) post(codeSentResult, result(0, "", null));
    }

    /** The same phone check before the password-recovery screen asks for a code. */
    public void requestCode(Context context, String phone, String accessToken) {
        remember(context);
        post(codeResult, checkPhone(phone));
    }

    /** The same phone check before the code-login screen moves on to the code page. */
    public void sendCode(Context context, String phone, String accessToken) {
        remember(context);
        post(sendCodeResult, checkPhone(phone));
    }

    /** Records that a code went out now (the login screen's resend state). */
    public void onCodeSent() {
        codeSentAt = System.currentTimeMillis();
    }

    // ---- entry fee and questionnaire ----------------------------------------------------

    /** Loads the entry-fee settings into {@link #getPayConfigResult()}. */
    public void loadPayConfig() {
        EasyHttp.post(BaseNetWorkAllApi.GET_FRONT_PAY_CONFIG)
                .accessToken(true)
                .timeStamp(true)
                .execute(new Handler<>(payConfigResult, LauncherPayConfigBean.class));
    }

    /** Asks whether the entry fee is settled; {@link #getConfigResult()} gets code 0 only then. */
    public void refreshConfig() {
        EasyHttp.post(BaseNetWorkAllApi.CHECK_FRONT_PAY)
                .accessToken(true)
                .timeStamp(true)
                .execute(new Handler<>(configResult, Object.class));
    }

    /** Asks whether the onboarding questionnaire still has to be answered. */
    public void checkQuestionnaire() {
        EasyHttp.post(BaseNetWorkAllApi.CHECK_QUESTIONNAIRE)
                .params("questionCategory", "front")
                .accessToken(true)
                .timeStamp(true)
                .execute(new Handler<>(questionnaireResult, String.class));
    }

    /** Loads the onboarding questions (an empty list when there are none). */
    public void requestQuestionnaire() {
        Type listType = new TypeToken<List<AnswerQuestionnaireBean>>() {}.getType();
        EasyHttp.post(BaseNetWorkAllApi.GET_QUESTIONNAIRE)
                .params("questionCategory", "front")
                .accessToken(true)
                .timeStamp(true)
                .execute(new Handler<List<AnswerQuestionnaireBean>>(questionnaire, listType) {
                    @Override
                    List<AnswerQuestionnaireBean> fill(List<AnswerQuestionnaireBean> data) {
                        return data == null ? new ArrayList<>() : data;
                    }
                });
    }

    // ---- helpers ------------------------------------------------------------------------

    /** Parses the envelope and its data as {@code type} into one result on {@code target}. */
    private class Handler<T> extends SimpleCallBack<String> {
        private final MutableLiveData<WrapperBean<T>> target;
        private final Type type;

        Handler(MutableLiveData<WrapperBean<T>> target, Type type) {
            this.target = target;
            this.type = type;
        }

        /** Lets a caller replace a missing data value. */
        T fill(T data) {
            return data;
        }

        @Override
        public void onSuccess(String body) {
            JsonObject json = parse(body);
            if (json == null) {
                post(target, result(NETWORK_ERROR, "数据异常", null));
                return;
            }
            int code = code(json);
            T data = null;
            JsonElement d = json.get("data");
            if (d != null && !d.isJsonNull()) {
                try {
                    if (type == String.class) {
                        @SuppressWarnings("unchecked")
                        T s = (T) (d.isJsonPrimitive() ? d.getAsString() : d.toString());
                        data = s;
                    } else {
                        data = gson.fromJson(d, type);
                    }
                } catch (RuntimeException e) {
                    post(target, result(NETWORK_ERROR, "数据异常", null));
                    return;
                }
            }
            WrapperBean<T> r = result(code, msg(json), code == 0 ? fill(data) : data);
            if (json.has("desc") && json.get("desc").isJsonPrimitive()) r.desc = json.get("desc").getAsString();
            post(target, r);
        }

        @Override
        public void onError(ApiException e) {
            post(target, result(NETWORK_ERROR, networkMessage(e), null));
        }
    }

    private void remember(Context context) {
        if (context != null) appContext = context.getApplicationContext();
    }

    /** 11 digits starting with 1, as the account server accepts. */
    static WrapperBean<Object> checkPhone(String phone) {
        String p = phone == null ? "" : phone.trim();
        if (!p.matches("1\\d{10}")) return result(BAD_PHONE, "请输入正确的手机号", null);
        return result(0, "", null);
    }

    static <T> WrapperBean<T> result(int code, String msg, T data) {
        WrapperBean<T> r = new WrapperBean<>();
        r.code = code;
        r.msg = msg;
        r.data = data;
        return r;
    }

    static JsonObject parse(String body) {
        try {
            JsonElement e = JsonParser.parseString(body);
            return e != null && e.isJsonObject() ? e.getAsJsonObject() : null;
        } catch (RuntimeException e) {
            return null;
        }
    }

    static int code(JsonObject json) {
        try {
            return json.has("code") ? json.get("code").getAsInt() : NETWORK_ERROR;
        } catch (RuntimeException e) {
            return NETWORK_ERROR;
        }
    }

    static String msg(JsonObject json) {
        JsonElement m = json.get("msg");
        return m != null && m.isJsonPrimitive() ? m.getAsString() : "";
    }

    static String networkMessage(ApiException e) {
        return "网络异常，请稍后重试";
    }

    /** setValue on the main thread (callbacks arrive there), postValue from any other. */
    static <T> void post(MutableLiveData<T> target, T value) {
        if (Looper.myLooper() == Looper.getMainLooper()) target.setValue(value);
        else target.postValue(value);
    }
}
