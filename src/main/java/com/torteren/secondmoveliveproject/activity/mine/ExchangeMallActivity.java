/*
 * Shows the user's diamond balance and a two-column grid of offers that trade gold coins for
 * diamonds, and runs the exchange. initData builds the adapter over exchangeList and then calls
 * loadExchangeList, which refills that same list and notifies the adapter. Tapping an item copies
 * its coin price, diamond amount and id into shared fields. showConfirmDialog reads those fields
 * into its message, and its confirm button calls exchange. exchange posts the id and, on success,
 * reloads the balance and list. The record link opens ExchangeRecordActivity.
 */
package com.torteren.secondmoveliveproject.activity.mine;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.base.BaseRecyclerAdapter;
import app.base.CachedViewHolder;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.torteren.secondmoveliveproject.base.BaseActivity;
import com.torteren.secondmoveliveproject.bean.Exchange;
import com.torteren.secondmoveliveproject.dialog.CommonDialog;
import com.torteren.secondmoveliveproject.utils.DecimalUtils;
import com.torteren.secondmoveliveproject.utils.ImageLoadUtils;
import com.torteren.secondmoveliveproject.utils.StateLayout;
import com.tencent.RxRetrofitHttp.EasyHttp;
import com.tencent.RxRetrofitHttp.api.BaseNetWorkAllApi;
import com.tencent.RxRetrofitHttp.callback.SimpleCallBack;
import com.tencent.RxRetrofitHttp.exception.ApiException;
import com.tencent.qcloudnew.tim.uikit.utils.ToastUtil;
import com.yuban.ybapp.R;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class ExchangeMallActivity extends BaseActivity {

    @BindView(R.id.rl_back_white)
    RelativeLayout rlBackWhite;

    @BindView(R.id.tvAmount)
    TextView tvAmount;

    @BindView(R.id.tvRecord)
    TextView tvRecord;

    @BindView(R.id.recycler)
    RecyclerView recycler;

    public BaseRecyclerAdapter adapter;

    /**
     * The adapter holds this exact list object, so it is always cleared and refilled in place
     * rather than replaced.
     */
    public List<Exchange.DataDTO.ListDTO> exchangeList = new ArrayList<>();

    public CommonDialog dialog;

    @BindView(R.id.state_layout)
    StateLayout state_layout;

    /**
     * goldCoinStr, diamondsStr and exchangeId describe the most recently tapped item and are read
     * later by the dialog and by exchange.
     */
    public String goldCoinStr;
    public String diamondsStr;
    public int exchangeId;

    @Override
    public int getLayoutId() {
        return R.layout.activity_exchange_mall;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    public void initView() {
        setTransparentStatusBar();
    }

    @Override
    public void initData() {
        GridLayoutManager layoutManager = new GridLayoutManager(this, 2);
        recycler.setLayoutManager(layoutManager);

        adapter = new BaseRecyclerAdapter(this, exchangeList) {
            @Override
            public int getLayoutId(int position) {
                return R.layout.item_mall_recycler;
            }

            @Override
            public void onBind(CachedViewHolder holder, int position) {
                // In each cell, tvAmount shows the diamond string and tvPrice shows the gold coin
                // string.
                holder.getTextView(R.id.tvAmount).setText(exchangeList.get(position).getDiamondsStr());
                holder.getTextView(R.id.tvPrice).setText(exchangeList.get(position).getGoldCoinStr());
                holder.getTextView(R.id.tvTitle).setText(exchangeList.get(position).getDescribe());

                ImageLoadUtils.load(ExchangeMallActivity.this, exchangeList.get(position).getImage(), holder.getImageView(R.id.ivIcon));

                // A new listener is attached on every bind. It reads the item at the position the
                // cell was bound for.
                holder.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        goldCoinStr = exchangeList.get(position).getGoldCoinStr();
                        diamondsStr = exchangeList.get(position).getDiamondsStr();
                        exchangeId = exchangeList.get(position).getId();
                        showConfirmDialog();
                    }
                });
            }
        };
        recycler.setAdapter(adapter);

        loadExchangeList();
    }

    public final void loadExchangeList() {
        // The error callback is empty, so on failure the previous grid and balance stay as they
        // were.
        EasyHttp.post(BaseNetWorkAllApi.APP_EXCHANGELIST).execute(new SimpleCallBack<String>() {
            @Override
            public void onError(ApiException e) {

            }

            @Override
            public void onSuccess(String s) {
                try {
                    JSONObject jsonObject = new JSONObject(s);
                    // optInt returns 0 when "code" is absent, so a response without a code is
                    // parsed as a success.
                    if (jsonObject.optInt("code") == 0) {
                        Exchange data = new Gson().fromJson(s, Exchange.class);
                        String diamonds = data.getData().getDiamonds();
                        tvAmount.setText(DecimalUtils.trimTrailingZeros(diamonds));

                        // Clearing and then adding keeps the adapter's list reference valid, as
                        // noted at the field.
                        exchangeList.clear();
                        exchangeList.addAll(data.getData().getList());
                        // Both branches notify the adapter; only the empty case also reveals the
                        // empty state.
                        if (exchangeList.size() == 0) {
                            adapter.notifyDataSetChanged();
                            state_layout.setVisibility(View.VISIBLE);
                            state_layout.showEmpty();
                        } else {
                            adapter.notifyDataSetChanged();
                        }
                    } else {
                        // A non-zero code shows the empty state, not a separate error view.
                        state_layout.setVisibility(View.VISIBLE);
                        state_layout.showEmpty();
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        });
    }

    public final void showConfirmDialog() {
        // A new dialog is built on each tap and replaces the dialog field.
        dialog = new CommonDialog(this, R.style.MyDialog);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.activity_audio_videosf_dialog);
        // The dialog cannot be cancelled, so only the close icon or the confirm button dismisses
        // it.
        dialog.setCancelable(false);

        TextView tv_content = dialog.findViewById(R.id.tv_content);
        // The message is built from the shared fields set by the tapped item.
        tv_content.setText("确定要花费" + goldCoinStr + ",兑换" + diamondsStr + "吗?");

        dialog.findViewById(R.id.iv_closeIcon).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });

        dialog.findViewById(R.id.tv_payBuy).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The dialog closes before the request starts, and no loading indicator is shown
                // while it runs.
                dialog.dismiss();
                exchange();
            }
        });

        dialog.show();
    }

    public final void exchange() {
        EasyHttp.post(BaseNetWorkAllApi.APP_EXCHANGE)
                .params("id", exchangeId + "")
                .execute(new SimpleCallBack<String>() {
                    @Override
                    public void onError(ApiException e) {
                        // A failed request may still have gone through, so the user is pointed to
                        // the records screen rather than told it failed.
                        ToastUtil.toastShortMessage("兑换请求失败,请查看兑换记录");
                    }

                    @Override
                    public void onSuccess(String s) {
                        try {
                            JSONObject jsonObject = new JSONObject(s);
                            if (jsonObject.optInt("code") == 0) {
                                ToastUtil.toastShortMessage("兑换成功");
                                // Reloading refreshes both the balance and the offer list after a
                                // successful exchange.
                                loadExchangeList();
                            } else {
                                ToastUtil.toastShortMessage(jsonObject.optString("msg"));
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }
                });
    }

    @OnClick({R.id.rl_back_white, R.id.tvRecord})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.rl_back_white:
                finish();
                break;
            case R.id.tvRecord:
                startActivity(new Intent(this, ExchangeRecordActivity.class));
                break;
        }
    }
}
