/*
 * Lists ranking rules read from a bundled JSON asset. initView attaches an adapter over items,
 * then reads "rankrule.json" as UTF-8 text, appends each array element to items and refreshes the
 * list. Tapping a row opens RankRuleDetailActivity with that row's "content". An IO or JSON error
 * is printed, and the list keeps whatever rows were added before the error.
 */
package com.torteren.secondmoveliveproject.activity;

import android.content.Intent;
import android.content.res.AssetManager;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.base.BaseRecyclerAdapter;
import app.base.CachedViewHolder;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.torteren.secondmoveliveproject.base.BaseActivity;
import com.yuban.ybapp.R;

import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class RankRuleActivity extends BaseActivity {

    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.recycler)
    RecyclerView recycler;
    public BaseRecyclerAdapter adapter;
    /**
     * onBind and the row click both read from this list by position, so a row added to it shows
     * only after notifyDataSetChanged runs.
     */
    public List<JSONObject> items = new ArrayList<>();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_rank_rule;
    }

    @Override
    public void initData() {

    }

    @Override
    public void initView() {
        tvTitle.setText("排行规则");
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        recycler.setLayoutManager(layoutManager);
        adapter = new BaseRecyclerAdapter(this, items) {
            @Override
            public int getLayoutId(int viewType) {
                return R.layout.item_rank_rules;
            }

            @Override
            public void onBind(CachedViewHolder cachedViewHolder, int position) {
                // optString does not throw on a missing key, so a row without a "title" shows no
                // text instead of failing.
                cachedViewHolder.getTextView(R.id.tvContent).setText(items.get(position).optString("title"));
                cachedViewHolder.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // The row is looked up in items when the tap happens, using the position
                        // captured at bind time.
                        startActivity(new Intent(RankRuleActivity.this, RankRuleDetailActivity.class)
                                .putExtra("content", items.get(position).optString("content")));
                    }
                });
            }
        };
        recycler.setAdapter(adapter);
        String json = null;
        try {
            json = readAssetText(getAssets(), "rankrule.json");
            try {
                // Text that is not a JSON array fails here before any row is added; a non-object
                // element makes getJSONObject throw, which keeps the earlier rows in items but
                // skips the refresh below.
                JSONArray jsonArray = new JSONArray(json);
                for (int i = 0; i < jsonArray.length(); i++) {
                    JSONObject jsonObject = jsonArray.getJSONObject(i);
                    items.add(jsonObject);
                }
                if (adapter != null) {
                    adapter.notifyDataSetChanged();
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    /**
     * The asset's bytes are decoded as UTF-8; any IOException from reading them passes to the
     * caller.
     */
    public static String readAssetText(AssetManager assetManager, String fileName) throws IOException {
        byte[] data = readAssetBytes(assetManager, fileName);
        String text = new String(data, Charset.forName("UTF-8"));
        return text;
    }

    /**
     * The buffer is sized from available() and filled with a single read. If the read returns
     * fewer bytes, an IOException reports both counts, for example "realSize is not equal to size:
     * 512 : 1024".
     */
    public static byte[] readAssetBytes(AssetManager assetManager, String fileName) throws IOException {
        new StringBuilder().append(" try to read asset file :").append(fileName);
        InputStream inputStream = assetManager.open(fileName);
        int size = inputStream.available();
        byte[] data = new byte[size];
        int realSize = inputStream.read(data);
        if (realSize != size) {
            throw new IOException("realSize is not equal to size: " + realSize + " : " + size);
        }
        inputStream.close();
        return data;
    }

    @OnClick(R.id.rl_back)
    public void onClick() {
        finish();
    }
}
