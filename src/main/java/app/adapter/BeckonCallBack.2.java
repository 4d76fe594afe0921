package app.adapter;

import android.view.View;

import com.tencent.RxRetrofitHttp.callback.SimpleCallBack;
import com.tencent.RxRetrofitHttp.exception.ApiException;
import com.tencent.qcloudnew.tim.uikit.utils.ToastUtil;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Applies a successful beckon to the tapped row at once, then to every post by the same author.
 */
public class BeckonCallBack extends SimpleCallBack<String> {
    public final BeckonClickListener clickListener;

    public BeckonCallBack(BeckonClickListener beckonClickListener) {
        clickListener = beckonClickListener;
    }

    /**
     * Failures are silent and leave the heart button showing.
     */
    @Override
    public void onError(ApiException e) {
    }

    @Override
    public void onSuccess(String s) {
        try {
            JSONObject jsonObject = new JSONObject(s);
            // Only code 0 counts as success; any other code shows the server's msg.
            if (jsonObject.optInt("code") == 0) {
                // Swapping the buttons on the holder gives immediate feedback before the rebind.
                clickListener.holder.getHeartLayout(clickListener.holder).setVisibility(View.GONE);
                clickListener.holder.getChatText(clickListener.holder).setVisibility(View.VISIBLE);
                // Posts are matched by author userid, not post id.
                int userId = clickListener.adapter.items.get(clickListener.position).getUserid();
                // 同一用户的所有动态都标记为已心动
                for (int i = 0; i < clickListener.adapter.items.size(); i++) {
                    if (userId == clickListener.adapter.items.get(i).getUserid()) {
                        clickListener.adapter.items.get(i).setIsBeckoning(1);
                    }
                }
                // A full rebind is needed because several rows may have changed.
                clickListener.adapter.notifyDataSetChanged();
                ToastUtil.toastShortMessage("心动成功");
            } else {
                ToastUtil.toastShortMessage(jsonObject.optString("msg"));
            }
        } catch (JSONException e) {
            // A reply that is not JSON is only logged; nothing changes on screen.
            e.printStackTrace();
        }
    }
}
