/*
 * Drives each feed row from the current items list, reading bean fields at bind time. The like,
 * share, user and heart taps look up the row's position only when tapped, while the open, tag and
 * circle taps use the bean captured at bind. Every image load first checks canLoad, so no Glide
 * request starts once a hosting activity is destroyed. Each row's picture grid gets a fresh nested
 * adapter on every bind, and that adapter also opens the image browser. The heart request changes
 * the beans in items directly and redraws the whole list, so the screen sees the new state only if
 * it shares that list.
 */
package app.adapter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.tencent.RxRetrofitHttp.EasyHttp;
import com.tencent.RxRetrofitHttp.api.BaseNetWorkAllApi;
import com.tencent.RxRetrofitHttp.callback.SimpleCallBack;
import com.tencent.RxRetrofitHttp.exception.ApiException;
import com.torteren.secondmoveliveproject.activity.DynamicDetailsActivity;
import com.torteren.secondmoveliveproject.bean.HotDynamicBean;
import com.torteren.secondmoveliveproject.lookimage.ImageBrowser;
import com.torteren.secondmoveliveproject.lookimage.bean.ImageViewInfo;
import com.torteren.secondmoveliveproject.utils.VipUtils;
import com.yuban.ybapp.R;

import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

/**
 * Feed adapter of the dynamic tabs (hot, follow, nearby, world): one row per
 * {@link HotDynamicBean.DataBean} with author, text, image grid, like/comment/share counts and the
 * heart ("心动") button. A tap on the row, its text or its comment count opens
 * {@link DynamicDetailsActivity} with the post's id; other taps go to
 * {@link OnDynamicActionListener}, the circle row to {@link #circleClickListener}. A heart tap sends
 * APP_beckoningGift for the author; on success all of that author's rows switch to chat and the
 * returned gift animation is handed to {@link OnDynamicActionListener#onGiftClick(String)}.
 */
public class DynamicAdapter2 extends RecyclerView.Adapter<DynamicAdapter2.ViewHolder> {

    /** Row taps; screens override the ones they use. */
    public interface OnDynamicActionListener {
        default void onLikeClick(int position) {}
        default void onShareClick(int position) {}
        /** Author (avatar or name) tapped, as are the two below. */
        default void onItemClick(int position) {}
        default void onUserClick(int position) {}
        default void onAvatarClick(int position) {}
        /** The row's tag (its "definition" text) tapped. */
        default void onTagClick(String tag) {}
        /** Gift animation (SVGA address) to play after a successful heart. */
        default void onGiftClick(String giftUrl) {}
    }

    /** The circle row of a dynamic posted in a circle was tapped. */
    public interface OnCircleClickListener {
        void onCircleClick(HotDynamicBean.DataBean bean);
    }

    public final Context context;
    public List<HotDynamicBean.DataBean> items = new ArrayList<>();
    /**
     * Public so screens set it directly; while it is null the circle row stays hidden (see
     * inCircle).
     */
    public OnCircleClickListener circleClickListener;
    private OnDynamicActionListener listener;

    public DynamicAdapter2(Context context) {
        this.context = context;
    }

    /** Keeps the caller's list itself (no copy); the caller notifies changes. */
    public void setData(List<HotDynamicBean.DataBean> data) {
        // A null argument becomes a fresh empty list, so getItemCount and binding never see null.
        this.items = data == null ? new ArrayList<>() : data;
        notifyDataSetChanged();
    }

    public void setOnDynamicActionListener(OnDynamicActionListener listener) {
        this.listener = listener;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.recy_hotitem_dongtai, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder h, int position) {
        final HotDynamicBean.DataBean item = items.get(position);

        // Null texts are set as empty so a recycled row does not keep the previous post's nick,
        // message or time.
        h.nickname.setText(item.getNick() == null ? "" : item.getNick());
        VipUtils.applyMedalStyle(item.getMedal(), h.nickname);
        h.message.setText(item.getMessage() == null ? "" : item.getMessage());
        h.time.setText(item.getFabuTime() == null ? "" : item.getFabuTime());
        h.likeCount.setText(String.valueOf(item.getGivenum()));
        h.commentCount.setText(String.valueOf(item.getCommentnum()));
        h.shareCount.setText(String.valueOf(item.getZhuanfa()));
        // dzstate 1 selects the red icon; any other value selects the grey one.
        h.likeIcon.setImageResource(item.getDzstate() == 1 ? R.drawable.guanzhu_icon_red : R.drawable.guanzhu_icon_huise);

        // sex 1 shows the man icon, 2 the girl icon, and any other value hides the view.
        if (item.getSex() == 1) {
            h.sex.setVisibility(View.VISIBLE);
            h.sex.setImageResource(R.drawable.man_icon);
        } else if (item.getSex() == 2) {
            h.sex.setVisibility(View.VISIBLE);
            h.sex.setImageResource(R.drawable.girl_icon);
        } else {
            h.sex.setVisibility(View.GONE);
        }

        if (!TextUtils.isEmpty(item.getPic()) && canLoad()) {
            Glide.with(context).load(item.getPic()).into(h.avatar);
        } else {
            // Clearing the request stops a late load for the previous post from landing in this
            // recycled view. The clear is skipped after destruction because Glide rejects requests
            // for a destroyed activity.
            if (canLoad()) {
                Glide.with(context).clear(h.avatar);
            }
            h.avatar.setImageDrawable(null);
        }
        loadOptional(item.getToushi(), h.headFrame);
        loadOptional(item.getMedal(), h.medal);

        // Tag ("definition") row.
        if (TextUtils.isEmpty(item.definition)) {
            h.tagLayout.setVisibility(View.GONE);
        } else {
            h.tagLayout.setVisibility(View.VISIBLE);
            h.tagText.setText(item.definition);
        }
        h.tagLayout.setOnClickListener(v -> {
            if (listener != null) listener.onTagClick(item.definition);
        });

        // Circle row: only when a screen listens for it and the dynamic names its circle.
        boolean inCircle = circleClickListener != null && !TextUtils.isEmpty(item.getLon());
        h.circleLayout.setVisibility(inCircle ? View.VISIBLE : View.GONE);
        h.circleLayout.setOnClickListener(v -> {
            if (circleClickListener != null) circleClickListener.onCircleClick(item);
        });

        // Heart or chat.
        boolean beckoned = item.getIsBeckoning() == 1;
        h.heartLayout.setVisibility(beckoned ? View.GONE : View.VISIBLE);
        h.chatText.setVisibility(beckoned ? View.VISIBLE : View.GONE);
        // The position is found at tap time; beckon ignores out-of-range values such as
        // NO_POSITION (-1).
        h.heartLayout.setOnClickListener(v -> beckon(h.getBindingAdapterPosition()));

        bindImages(h.images, item.getImageList());

        h.likeLayout.setOnClickListener(v -> {
            if (listener != null) listener.onLikeClick(h.getBindingAdapterPosition());
        });
        h.shareLayout.setOnClickListener(v -> {
            if (listener != null) listener.onShareClick(h.getBindingAdapterPosition());
        });
        // One tap fires all three author callbacks in this order with the same position, so a
        // screen that overrides several of them gets each call.
        View.OnClickListener user = v -> {
            if (listener != null) {
                int p = h.getBindingAdapterPosition();
                listener.onUserClick(p);
                listener.onAvatarClick(p);
                listener.onItemClick(p);
            }
        };
        h.avatar.setOnClickListener(user);
        h.nickname.setOnClickListener(user);
        // Uses the bean captured at bind, not a tap-time position, and sends its id as a string
        // extra under dongtaiId: id 42 becomes "42".
        View.OnClickListener open = v -> context.startActivity(new Intent(context, DynamicDetailsActivity.class)
                .putExtra("dongtaiId", "" + item.getId()));
        h.itemView.setOnClickListener(open);
        h.message.setOnClickListener(open);
        h.commentLayout.setOnClickListener(open);
    }

    /**
     * Returns false only for a destroyed Activity; a context that is not an Activity always counts
     * as loadable.
     */
    private boolean canLoad() {
        return !(context instanceof Activity) || !((Activity) context).isDestroyed();
    }

    /**
     * Hides the view for a null or empty URL; otherwise shows it, and loads only when canLoad
     * allows.
     */
    private void loadOptional(String url, ImageView view) {
        if (TextUtils.isEmpty(url)) {
            view.setVisibility(View.GONE);
        } else {
            view.setVisibility(View.VISIBLE);
            if (canLoad()) {
                Glide.with(context).load(url).into(view);
            }
        }
    }

    private void bindImages(RecyclerView grid, final List<String> urls) {
        if (urls == null || urls.isEmpty()) {
            grid.setVisibility(View.GONE);
            return;
        }
        grid.setVisibility(View.VISIBLE);
        // The column count is the picture count capped at 3: one picture gives 1 column, two give
        // 2, and five give 3 columns over 2 rows.
        grid.setLayoutManager(new GridLayoutManager(context, urls.size() >= 3 ? 3 : urls.size()));
        // A new adapter on every bind captures this row's urls, so a recycled grid never shows the
        // previous post's pictures.
        grid.setAdapter(new RecyclerView.Adapter<RecyclerView.ViewHolder>() {
            @NonNull
            @Override
            public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
                ImageView iv = new ImageView(context);
                // Each cell is 100dp tall, converted to pixels by screen density (300 px at
                // density 3), and its width fills the column.
                int size = (int) (100 * context.getResources().getDisplayMetrics().density);
                iv.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, size));
                iv.setScaleType(ImageView.ScaleType.CENTER_CROP);
                return new RecyclerView.ViewHolder(iv) {
                };
            }

            @Override
            public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
                ImageView iv = (ImageView) holder.itemView;
                if (canLoad()) {
                    Glide.with(context).load(urls.get(position)).into(iv);
                }
                iv.setOnClickListener(v -> {
                    // The image browser needs an Activity, so with any other context the tap does
                    // nothing.
                    if (!(context instanceof Activity)) {
                        return;
                    }
                    // The browser gets all of this post's pictures and starts at the tapped one
                    // with a number indicator: tapping the second of four opens index 1.
                    List<ImageViewInfo> infos = new ArrayList<>();
                    for (String u : urls) {
                        infos.add(new ImageViewInfo(u));
                    }
                    ImageBrowser.from((Activity) context).setData(infos)
                            .setCurrentIndex(holder.getBindingAdapterPosition())
                            .setType(ImageBrowser.IndicatorStyle.Number).start();
                });
            }

            @Override
            public int getItemCount() {
                return urls.size();
            }
        });
    }

    /** Sends a heart to the row's author; on success every row of that author shows chat. */
    private void beckon(final int position) {
        // Rejects NO_POSITION (-1) and any index that is out of range because items has since
        // shrunk.
        if (position < 0 || position >= items.size()) {
            return;
        }
        // The author id is read before the request, so the success step matches rows by author
        // even if positions change in the meantime.
        final int authorId = items.get(position).getUserid();
        EasyHttp.post(BaseNetWorkAllApi.APP_beckoningGift)
                .params("userid", authorId + "")
                .execute(new SimpleCallBack<String>() {
                    @Override
                    public void onError(ApiException e) {
                        Toast.makeText(context, e.getMessage(), Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void onSuccess(String s) {
                        try {
                            JSONObject json = new JSONObject(s);
                            // Only code 0 counts as success, and any other code shows msg. optInt
                            // gives 0 for a missing code, so a reply without one also takes the
                            // success path.
                            if (json.optInt("code") != 0) {
                                Toast.makeText(context, json.optString("msg"), Toast.LENGTH_SHORT).show();
                                return;
                            }
                            // Marks every post by the same author, not just the tapped one, then
                            // redraws the whole list because those rows can sit anywhere. For
                            // example, authorId 7 with posts at rows 2 and 9 flips both rows to
                            // chat.
                            for (HotDynamicBean.DataBean b : items) {
                                if (b.getUserid() == authorId) {
                                    b.setIsBeckoning(1);
                                }
                            }
                            notifyDataSetChanged();
                            Toast.makeText(context, "心动成功", Toast.LENGTH_SHORT).show();
                            JSONObject data = json.optJSONObject("data");
                            // A missing data object or svgaaddress gives an empty string, and then
                            // no animation is requested.
                            String svga = data == null ? "" : data.optString("svgaaddress");
                            if (listener != null && !TextUtils.isEmpty(svga)) {
                                listener.onGiftClick(svga);
                            }
                        } catch (Exception e) {
                            // not JSON: nothing changes
                        }
                    }
                });
    }

    /**
     * Holds the row's views, found by id once per holder, so binding does not search the layout
     * again.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {
        final TextView nickname, message, time, likeCount, commentCount, shareCount, tagText, chatText;
        final ImageView avatar, headFrame, medal, likeIcon, sex;
        final View likeLayout, shareLayout, commentLayout, circleLayout, tagLayout, heartLayout;
        final RecyclerView images;

        ViewHolder(@NonNull View v) {
            super(v);
            nickname = v.findViewById(R.id.nickname);
            message = v.findViewById(R.id.message_item);
            time = v.findViewById(R.id.creationtime);
            likeCount = v.findViewById(R.id.tv_dianZan);
            commentCount = v.findViewById(R.id.tv_pinglunNum);
            shareCount = v.findViewById(R.id.tv_shareNum);
            tagText = v.findViewById(R.id.tv_recommend);
            chatText = v.findViewById(R.id.tvChat);
            avatar = v.findViewById(R.id.image_heard);
            headFrame = v.findViewById(R.id.iv_headFram);
            medal = v.findViewById(R.id.iv_GuiZU_image);
            likeIcon = v.findViewById(R.id.iv_isDianZan);
            sex = v.findViewById(R.id.sex_image);
            likeLayout = v.findViewById(R.id.ll_dianZan);
            shareLayout = v.findViewById(R.id.ll_shareFX);
            commentLayout = v.findViewById(R.id.ll_pinglun);
            circleLayout = v.findViewById(R.id.ll_circle);
            tagLayout = v.findViewById(R.id.ll_recommend);
            heartLayout = v.findViewById(R.id.rlHeart);
            images = v.findViewById(R.id.recyc_image_view);
        }
    }
}
