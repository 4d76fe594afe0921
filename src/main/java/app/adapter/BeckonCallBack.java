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
 */
public class BeckonCallBack extends SimpleCallBack<String> {

    public final NearbyPeopleAdapter adapter;
    public final BaseRecyclerAdapter.BaseViewHolder2 viewHolder;
    public final LinearLayout layout;

    @Override
    public void onSuccess(String request) {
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
    }

    /**
     * Network errors leave the row as it was.
     */
    @Override
    public void onError(ApiException e) {
    }


}
