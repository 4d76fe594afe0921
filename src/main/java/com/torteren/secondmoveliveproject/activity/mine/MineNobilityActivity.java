/*
 * Shows the noble tier screen. Each resume posts for the tier list, parses it with Gson into
 * levelList, and calls refreshView. refreshView rebuilds a one-row strip of tier-name tabs and a
 * 3-column grid of nine privilege icons. Both grids and the status texts read the shared
 * selectedIndex: a tab tap writes it and redraws both adapters, so the yellow tab, banner image,
 * price and lit icons follow it. Status text compares tier ids with the user's noble level from
 * userData and takes a separate path when login status is not 1.
 */
package com.torteren.secondmoveliveproject.activity.mine;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.base.BaseRecyclerAdapter;
import app.base.CachedViewHolder;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.torteren.secondmoveliveproject.base.BaseActivity;
import com.torteren.secondmoveliveproject.bean.NobilityGZBean;
import com.torteren.secondmoveliveproject.dialog.NobleTipDialog;
import com.torteren.secondmoveliveproject.utils.ImageLoadUtils;
import com.torteren.secondmoveliveproject.utils.MainThreadUtils;
import com.tencent.RxRetrofitHttp.EasyHttp;
import com.tencent.RxRetrofitHttp.api.BaseNetWorkAllApi;
import com.tencent.RxRetrofitHttp.callback.SimpleCallBack;
import com.tencent.RxRetrofitHttp.exception.ApiException;
import com.tencent.RxRetrofitHttp.request.PostRequest;
import com.yuban.ybapp.R;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class MineNobilityActivity extends BaseActivity {
    /**
     * Gets the selected tier's image, loaded from the tab adapter's onBind rather than from the
     * click handler.
     */
    @BindView(R.id.iv_imageBanner)
    ImageView iv_imageBanner;
    //贵族等级
    @BindView(R.id.recy_title)
    RecyclerView recy_title;
    //权利显示
    @BindView(R.id.recy_guizu_view)
    RecyclerView recy_guizu_view;
    //展示价格
    @BindView(R.id.tv_money)
    TextView tv_money;
    /**
     * Shows the spend gap to the next tier. When the user's tier is the last entry, it is not
     * written, so it keeps its earlier text.
     */
    @BindView(R.id.tvNobleContent)
    TextView tvNobleContent;
    //贵族名称
    @BindView(R.id.tv_guizuType)
    TextView tv_guizuType;
    //立即开通
    @BindView(R.id.tv_lijikaitong)
    TextView tv_lijikaitong;

    @Override
    public void initData() {
        // Only sets the title; the tier list is fetched in onResume.
        setTitleBar("贵族等级", "", true);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Refetches on every resume so a changed noble level is picked up. selectedIndex is not
        // reset, so the previously chosen tab stays selected after the reload.
        requestNobilityList();
    }

    public final void requestNobilityList() {
        // Authenticated, timestamped POST whose body arrives as a raw String. It is parsed twice:
        // once with JSONObject to read code and msg, and once with Gson into NobilityGZBean for
        // the data.
        PostRequest request = EasyHttp.post(BaseNetWorkAllApi.APP_nobility_list);
        request.accessToken(true);
        request.timeStamp(true);
        request.execute(new SimpleCallBack<String>() {
            @Override
            public void onSuccess(String s) {
                JSONObject message = null;
                try {
                    message = new JSONObject(s);
                    // Code 0 means success. Any other code shows the server's msg as a toast and
                    // leaves the current views as they were.
                    if (message.getInt("code") == 0) {
                        Gson pson = new Gson();
                        NobilityGZBean nobilityGZBean = pson.fromJson(s, NobilityGZBean.class);
                        // Replaces the whole list; refreshView then builds fresh adapters around
                        // this new list.
                        levelList = nobilityGZBean.getData().getList();
                        // Price of whichever tier selectedIndex points at, which starts at 0 on
                        // first load.
                        tv_money.setText(levelList.get(selectedIndex).getMoney() + "");
                        refreshView();
                    } else {
                        MainThreadUtils.showToastOnMainThread(message.getString("msg"));
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onError(ApiException e) {

            }
        });

    }

    /**
     * Sets the status texts for the selected tier, then rebuilds both RecyclerView adapters. It
     * needs levelList filled and is called after each successful load.
     */
    public final void refreshView() {
        // On the logged-in path a tier counts as reached when its id is at or below
        // userData.getNobleLevel(). Example: with noble level 3, a selected tier with id 2 gives
        // 已开通 and a disabled button; a selected tier with id 4 gives 未开通 and an enabled button.
        if (userData.getLoginStatus() == 1) {
            if (levelList.get(selectedIndex).getId() > userData.getNobleLevel()) {
                tv_guizuType.setText("您未达到" + levelList.get(selectedIndex).getName() + "等级");
                tv_lijikaitong.setText("未开通");
                tv_lijikaitong.setEnabled(true);
            } else {
                tv_lijikaitong.setText("已开通");
                tv_lijikaitong.setEnabled(false);
                tv_guizuType.setText("您已达到" + levelList.get(selectedIndex).getName() + "等级");
            }
            // Finds the position of the user's own tier. If no id matches, level is -1, so the
            // gap comes from the first tier.
            level = -1;
            for (int d = 0; d < levelList.size(); d++) {
                if (levelList.get(d).getId() == userData.getNobleLevel()) {
                    level = d;
                }
            }
            // Example with four tiers: a user at position 1 gets entry 2's getOverNext(). A user
            // at position 3, the last one, has no next tier, so the text is left untouched.
            if (level != levelList.size() - 1) {
                tvNobleContent.setText("您距下一爵位仅差" + levelList.get(level + 1).getOverNext() + "消费额");
            }
        } else {
            tv_guizuType.setText("您未达到" + levelList.get(selectedIndex).getName() + "等级");
            // On the logged-out path the button label is set, but its enabled state is not
            // changed.
            tvNobleContent.setText("您距下一爵位仅差" + levelList.get(0).getOverNext() + "消费额");
            tv_lijikaitong.setText("未开通");
        }
        // The span count equals the tier count, so every tier name sits in a single row.
        recy_title.setLayoutManager(new GridLayoutManager(this, levelList.size()));
        recy_title.setAdapter(new BaseRecyclerAdapter(this, levelList) {
            @Override
            public int getLayoutId(int i) {
                return R.layout.recy_guizu_item_title;
            }

            @Override
            public void onBind(CachedViewHolder cachedViewHolder, int position) {
                cachedViewHolder.getTextView(R.id.hider_item).setText(levelList.get(position).getName());
                // The selected tab turns yellow and also sets the banner, so notifyDataSetChanged
                // after a tap is what reloads the banner image.
                if (selectedIndex == position) {
                    cachedViewHolder.getTextView(R.id.hider_item).setTextColor(getResources().getColor(R.color.guizu_yellow));
                    ImageLoadUtils.loadImage(MineNobilityActivity.this, levelList.get(position).getXuanchuan() + "", iv_imageBanner);
                } else {
                    cachedViewHolder.getTextView(R.id.hider_item).setTextColor(getResources().getColor(R.color.black));
                }

                // The listener captures this bind's position, which becomes the new selectedIndex
                // on tap.
                cachedViewHolder.getTextView(R.id.hider_item).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The shared index is written first because both notifyDataSetChanged
                        // calls re-run onBind, which reads it to recolor tabs, reload the banner
                        // and relight icons.
                        selectedIndex = position;
                        tv_money.setText(levelList.get(selectedIndex).getMoney() + "");
                        notifyDataSetChanged();
                        // iconAdapter is assigned further down in refreshView, before any tab can
                        // be tapped, so it is already set when this runs.
                        iconAdapter.notifyDataSetChanged();
                        // Repeats refreshView's status logic for the newly selected tier, without
                        // rebuilding the adapters.
                        if (userData.getLoginStatus() == 1) {
                            if (levelList.get(selectedIndex).getId() <= userData.getNobleLevel()) {
                                tv_lijikaitong.setText("已开通");
                                tv_lijikaitong.setEnabled(false);
                                tv_guizuType.setText("您已达到" + levelList.get(selectedIndex).getName() + "等级");
                            } else {
                                tv_lijikaitong.setText("未开通");
                                tv_guizuType.setText("您未达到" + levelList.get(selectedIndex).getName() + "等级");
                                tv_lijikaitong.setEnabled(true);
                            }
                            // Recomputes the user's own tier position, as refreshView does. If no
                            // id matches, level stays -1 and the gap is read from entry 0.
                            level = -1;
                            for (int d = 0; d < levelList.size(); d++) {
                                if (levelList.get(d).getId() == userData.getNobleLevel()) {
                                    level = d;
                                }
                            }
                            if (level != levelList.size() - 1) {
                                tvNobleContent.setText("您距下一爵位仅差" + levelList.get(level + 1).getOverNext() + "消费额");
                            }
                        } else {
                            tv_lijikaitong.setText("未开通");
                            tv_guizuType.setText("您未达到" + levelList.get(selectedIndex).getName() + "等级");
                            // As in refreshView, the logged-out gap is taken from entry 0.
                            tvNobleContent.setText("您距下一爵位仅差" + levelList.get(0).getOverNext() + "消费额");
                        }
                    }
                });
            }
        });
        //贵族icon
        List grayList = new ArrayList<Integer>();
        // grayList and colorList are parallel nine-entry lists in which the same index is one
        // privilege in gray or colored form. grayList is also the icon adapter's data, so it sets
        // the item count.
        grayList.add(R.drawable.zhuangshu_xunzhang_hui);
        grayList.add(R.drawable.jinchang_tongzhi_hui);
        grayList.add(R.drawable.zhuanshu_zuoji_huis);
        grayList.add(R.drawable.zhuanshu_tous_huise);
        grayList.add(R.drawable.gz_lianghao_gray);
        grayList.add(R.drawable.zhuanshu_kefu_huis);
        grayList.add(R.drawable.gz_yinshen_gray);
        grayList.add(R.drawable.gz_gift_gray);
        grayList.add(R.drawable.gz_ft_gray);

        List colorList = new ArrayList<Integer>();
        colorList.add(R.drawable.guizu_xunzhang_icon);
        colorList.add(R.drawable.jinchang_tongzhi_icon);
        colorList.add(R.drawable.guizu_zuoji_icon);
        colorList.add(R.drawable.guizu_toushi_icon);
        colorList.add(R.drawable.gz_lianghao);
        colorList.add(R.drawable.guizu_kefuww_icon);
        colorList.add(R.drawable.gz_yinshen);
        colorList.add(R.drawable.gz_gift);
        colorList.add(R.drawable.gz_ft);
        // Three columns with nine items give a 3x3 grid.
        recy_guizu_view.setLayoutManager(new GridLayoutManager(this, 3));
        iconAdapter = new BaseRecyclerAdapter(this, grayList) {
            @Override
            public int getLayoutId(int i) {
                return R.layout.recy_guizu_item_icon;
            }

            @Override
            public void onBind(CachedViewHolder cachedViewHolder, int position) {
                ImageView iv_tequan_icon = cachedViewHolder.getImageView(R.id.iv_tequan_icon);
                TextView tv_tequanName = cachedViewHolder.getTextView(R.id.tv_tequanName);
                TextView tv_tequanSM = cachedViewHolder.getTextView(R.id.tv_tequanSM);
                // A tap opens NobleTipDialog with a code chosen by position: 0→"1", 4→"2", 5→"6",
                // 6→"3", 7→"4", 8→"5". Positions 1 to 3 open nothing.
                cachedViewHolder.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (position == 0) {
                            NobleTipDialog.showNobleTip(MineNobilityActivity.this, "1");
                        }
                        if (position == 4) {
                            NobleTipDialog.showNobleTip(MineNobilityActivity.this, "2");
                        }
                        if (position == 5) {
                            NobleTipDialog.showNobleTip(MineNobilityActivity.this, "6");
                        }
                        if (position == 6) {
                            NobleTipDialog.showNobleTip(MineNobilityActivity.this, "3");
                        }
                        if (position == 7) {
                            NobleTipDialog.showNobleTip(MineNobilityActivity.this, "4");
                        }
                        if (position == 8) {
                            NobleTipDialog.showNobleTip(MineNobilityActivity.this, "5");
                        }
                    }
                });
                // Name and subtitle follow the same position order as the icon lists.
                switch (position) {
                    case 0:
                        tv_tequanName.setText("专属勋章");
                        tv_tequanSM.setText("贵族身份标识");
                        break;
                    case 1:
                        tv_tequanName.setText("进场通知");
                        tv_tequanSM.setText("进入房间通知");
                        break;
                    case 2:
                        tv_tequanName.setText("专属坐骑");
                        tv_tequanSM.setText("专属炫酷座驾");
                        break;
                    case 3:
                        tv_tequanName.setText("专属头饰");
                        tv_tequanSM.setText("彰显与众不同");
                        break;
                    case 4:
                        tv_tequanName.setText("贵族靓号");
                        tv_tequanSM.setText("专属贵族靓号");
                        break;
                    case 5:
                        tv_tequanName.setText("专属客服通道");
                        tv_tequanSM.setText("您的专属客服");
                        break;
                    case 6:
                        tv_tequanName.setText("排行榜隐身");
                        tv_tequanSM.setText("专属排行榜隐身");
                        break;
                    case 7:
                        tv_tequanName.setText("贵族礼物");
                        tv_tequanSM.setText("专属贵族礼物");
                        break;
                    case 8:
                        tv_tequanName.setText("防踢功能");
                        tv_tequanSM.setText("直播间内畅行无阻");
                        break;
                }
                // Tier index k lights positions 0 through k+2 with the colored icon and grays the
                // rest. Example: selectedIndex 2 colors positions 0–4 and grays 5–8, while index 6
                // colors all nine. Any other index sets no image in this bind.
                switch (selectedIndex) {
                    case 0:
                        if (position <= 2) {
                            // The cast is needed because both lists are raw Lists. Each element is
                            // an Integer drawable id, unboxed here.
                            iv_tequan_icon.setImageResource((int) colorList.get(position));
                        } else {
                            iv_tequan_icon.setImageResource((int) grayList.get(position));
                        }
                        break;
                    case 1:
                        if (position <= 3) {
                            iv_tequan_icon.setImageResource((int) colorList.get(position));
                        } else {
                            iv_tequan_icon.setImageResource((int) grayList.get(position));
                        }
                        break;
                    case 2:
                        if (position <= 4) {
                            iv_tequan_icon.setImageResource((int) colorList.get(position));
                        } else {
                            iv_tequan_icon.setImageResource((int) grayList.get(position));
                        }
                        break;
                    case 3:
                        if (position <= 5) {
                            iv_tequan_icon.setImageResource((int) colorList.get(position));
                        } else {
                            iv_tequan_icon.setImageResource((int) grayList.get(position));
                        }
                        break;
                    case 4:
                        if (position <= 6) {
                            iv_tequan_icon.setImageResource((int) colorList.get(position));
                        } else {
                            iv_tequan_icon.setImageResource((int) grayList.get(position));
                        }
                        break;
                    case 5:
                        if (position <= 7) {
                            iv_tequan_icon.setImageResource((int) colorList.get(position));
                        } else {
                            iv_tequan_icon.setImageResource((int) grayList.get(position));
                        }
                        break;
                    case 6:
                        if (position <= 8) {
                            iv_tequan_icon.setImageResource((int) colorList.get(position));
                        } else {
                            iv_tequan_icon.setImageResource((int) grayList.get(position));
                        }
                        break;
                }
            }
        };
        recy_guizu_view.setAdapter(iconAdapter);
    }

    /**
     * Position in levelList of the tier being viewed. It is shared by both adapters, the price and
     * the status texts.
     */
    public int selectedIndex = 0;
    public int lastIndex = 0;
    public List<NobilityGZBean.DataBean.ListBean> levelList = new ArrayList<>();
    /**
     * Kept as a field so tab clicks can refresh the icon grid after changing selectedIndex.
     */
    public BaseRecyclerAdapter iconAdapter;

    /**
     * Index in levelList of the tier whose id equals the user's noble level, or -1 when none
     * matches. It is recomputed right before each use.
     */
    public int level;

    @Override
    public void initView() {

    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_mine_nobility;
    }

    @OnClick(R.id.tv_lijikaitong)
    public void tv_lijikaitong() {
    }
}
