package app.adapter;

import android.view.View;
import android.widget.LinearLayout;

import com.tencent.RxRetrofitHttp.callback.SimpleCallBack;
import com.tencent.RxRetrofitHttp.exception.ApiException;
import com.tencent.qcloudnew.tim.uikit.utils.ToastUtil;
import com.yuban.ybapp.R;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Handles the say-hi response for one row. It keeps that row's holder and say-hi layout so the
 * result lands on the tapped row.
 * Built from a BeckonClickListener instead, it applies a successful beckon to the tapped row at
 * once, then to every post by the same author.
 */
public class BeckonCallBack extends SimpleCallBack<String> {

    public final NearbyPeopleAdapter adapter;
    public final BaseRecyclerAdapter.BaseViewHolder2 viewHolder;
    public final LinearLayout layout;
    public final BeckonClickListener clickListener;

    @Override
    public void onSuccess(String request) {
        if (clickListener != null) {
            onBeckonSuccess(request);
            return;
        }
        try {
            JSONObject jsonObject = new JSONObject(request);
            // Code 0 hides heart and say-hi, shows chat, and then replays the returned svga.
            if (jsonObject.optInt("code") == 0) {
                viewHolder.findView(R.id.rlHeart).setVisibility(View.GONE);
                viewHolder.findView(R.id.tvChat).setVisibility(View.VISIBLE);
                layout.setVisibility(View.GONE);
                String svgaurl = jsonObject.optJSONObject("data").optString("svgaaddress");
                // The listener must be set before a response arrives.
                NearbyPeopleAdapter.getActionListener(adapter).stopSvga();
                NearbyPeopleAdapter.getActionListener(adapter).playSvga(svgaurl);
            } else {
                // Every non-zero code, 1002 included, just shows msg.
                ToastUtil.toastShortMessage(jsonObject.optString("msg"));
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    public BeckonCallBack(NearbyPeopleAdapter adapter, BaseRecyclerAdapter.BaseViewHolder2 viewHolder, LinearLayout layout) {
        this.adapter = adapter;
        this.viewHolder = viewHolder;
        this.layout = layout;
        this.clickListener = null;
    }

    public BeckonCallBack(BeckonClickListener beckonClickListener) {
        clickListener = beckonClickListener;
        this.adapter = null;
        this.viewHolder = null;
        this.layout = null;
    }

    /**
     * Network errors show the error message and leave the row as it was (the heart button stays
     * showing).
     */
    @Override
    public void onError(ApiException e) {
        ToastUtil.toastShortMessage(e.getMessage());
    }

    private void onBeckonSuccess(String s) {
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
