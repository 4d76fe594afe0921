package presenter;

import android.os.Looper;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.tencent.RxRetrofitHttp.EasyHttp;
import com.tencent.RxRetrofitHttp.api.BaseNetWorkAllApi;
import com.tencent.RxRetrofitHttp.callback.SimpleCallBack;
import com.tencent.RxRetrofitHttp.exception.ApiException;
import com.torteren.secondmoveliveproject.bean.H5WXPayBean;
import com.torteren.secondmoveliveproject.bean.WrapperBean;

/**
 * Payment orders that end in a browser or a pay SDK: the WeChat H5 order of a diamond recharge
 * ({@link #getH5PayData()}: code 0 carries {@code data.mwebUrl}) and the entry-fee order of the
 * start flow ({@link #getPayInfoData()}: the raw reply, which the caller parses per pay type).
 * Nothing here marks anything paid: only the server does, once the payment arrives.
 *
 * <p>Used by RechargeActivity, RechargeDialogHelper and LauncherPayActivity.
 */
public class FirstRechargePresenter extends ViewModel {

    /** Pay type of a WeChat order paid in the browser (H5). */
    public static final String PAY_TYPE_WX_H5 = "4";

    private final MutableLiveData<WrapperBean<H5WXPayBean>> h5PayData = new MutableLiveData<>();
    private final MutableLiveData<String> payInfoData = new MutableLiveData<>();

    public LiveData<WrapperBean<H5WXPayBean>> getH5PayData() {
        return h5PayData;
    }

    /** The reply of {@link #requestPayInfo}, or "" when the request failed. */
    public LiveData<String> getPayInfoData() {
        return payInfoData;
    }

    /** A WeChat H5 order for recharge package {@code goodsId} at {@code money} yuan. */
    public void requestH5WxPay(String goodsId, String money) {
        createH5Order(goodsId, money);
    }

    /** The same order, started from the recharge dialog. */
    public void createRechargeOrder(String id, String money) {
        createH5Order(id, money);
    }

    private void createH5Order(String id, String money) {
        EasyHttp.post(BaseNetWorkAllApi.APP_diamondRecharge)
                .params("id", id == null ? "" : id)
                .params("money", money == null ? "" : money)
                .params("payType", PAY_TYPE_WX_H5)
                .accessToken(true)
                .timeStamp(true)
                .execute(new SimpleCallBack<String>() {
                    @Override
                    public void onSuccess(String body) {
                        WrapperBean<H5WXPayBean> bean;
                        try {
                            bean = new Gson().fromJson(body, new TypeToken<WrapperBean<H5WXPayBean>>() {}.getType());
                        } catch (RuntimeException e) {
                            bean = null;
                        }
                        if (bean == null) bean = failure("数据异常");
                        post(h5PayData, bean);
                    }

                    @Override
                    public void onError(ApiException e) {
                        post(h5PayData, failure("网络异常，请稍后重试"));
                    }
                });
    }

    /**
     * The entry-fee order for {@code payType} 1 (Alipay), 2 (WeChat app) or 4 (WeChat H5). The
     * whole reply goes to {@link #getPayInfoData()}.
     */
    public void requestPayInfo(String payType) {
        EasyHttp.post(BaseNetWorkAllApi.FRONT_PAY_ORDER)
                .params("payType", payType == null ? "" : payType)
                .accessToken(true)
                .timeStamp(true)
                .execute(new SimpleCallBack<String>() {
                    @Override
                    public void onSuccess(String body) {
                        post(payInfoData, body == null ? "" : body);
                    }

                    @Override
                    public void onError(ApiException e) {
                        post(payInfoData, "");
                    }
                });
    }

    private static WrapperBean<H5WXPayBean> failure(String msg) {
        WrapperBean<H5WXPayBean> r = new WrapperBean<>();
        r.code = -1;
        r.msg = msg;
        return r;
    }

    private static <T> void post(MutableLiveData<T> target, T value) {
        if (Looper.myLooper() == Looper.getMainLooper()) target.setValue(value);
        else target.postValue(value);
    }
}
