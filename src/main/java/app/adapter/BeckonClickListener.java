/*
 * Handles a tap on a feed row's heart area by posting the row author's userid to the
 * beckoning-gift endpoint. It hands itself, with its adapter, position and holder, to
 * BeckonCallBack as the response callback.
 */
package app.adapter;

import android.view.View;

import com.tencent.RxRetrofitHttp.EasyHttp;
import com.tencent.RxRetrofitHttp.api.BaseNetWorkAllApi;

public class BeckonClickListener implements View.OnClickListener {
    public final DynamicAdapter3 adapter;
    public final int position;
    public final DynamicAdapter3.DynamicViewHolder holder;

    public BeckonClickListener(DynamicAdapter3 adapter, int position, DynamicAdapter3.DynamicViewHolder holder) {
        this.adapter = adapter;
        this.position = position;
        this.holder = holder;
    }

    @Override
    public void onClick(View v) {
        // The userid is read from adapter.items at click time, using the position captured at
        // bind, so the list must still hold that index when the heart is tapped.
        EasyHttp.post(BaseNetWorkAllApi.APP_beckoningGift)
                .params("userid", adapter.items.get(position).getUserid() + "")
                .execute(new BeckonCallBack(this));
    }
}
