/*
 * Binds a list of feed posts to RecyclerView rows: author avatar, nickname, sex icon, tag badge,
 * counters, image grid and action areas. onBindViewHolder reads every field from items by
 * position, sets the visibility of each optional view in both branches, and wires click handlers.
 * Like, share and more taps go to the OnDynamicActionListener given to setListener, while the
 * detail, profile and chat screens are started directly with the stored context. The heart tap
 * goes through BeckonClickListener, and a nested ImageGridAdapter shows the post's images; both
 * keep this adapter and read items later. setItems swaps the list without notifying the
 * RecyclerView, so a refresh call is needed after it.
 */
package app.adapter;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.torteren.secondmoveliveproject.TXKit.chat.ChatActivity;
import com.torteren.secondmoveliveproject.activity.DynamicDetailsActivity;
import com.torteren.secondmoveliveproject.activity.PersonalDetailsActivity;
import com.torteren.secondmoveliveproject.bean.DyNamicListDataBean;
import com.torteren.secondmoveliveproject.utils.ImageLoadUtils;
import com.torteren.secondmoveliveproject.utils.ImageLoader;
import com.torteren.secondmoveliveproject.utils.VipUtils;
import com.tencent.RxRetrofitHttp.shardpreferences.SharedPreferencesUtils;
import com.yuban.ybapp.R;

import java.util.ArrayList;
import java.util.List;

public class DynamicAdapter3 extends RecyclerView.Adapter<DynamicAdapter3.DynamicViewHolder> {

    /**
     * Shared with BeckonClickListener, ImageGridAdapter and ImageItemClickListener, which index
     * into it by the bound position. It starts as an empty list, so getItemCount returns 0 before
     * setItems is called.
     */
    public List<DyNamicListDataBean.DataBean> items = new ArrayList<>();
    /**
     * Used to inflate rows, load images, read tag colours and start activities from click
     * handlers.
     */
    public Context context;

    public DynamicAdapter3(Context context) {
        this.context = context;
    }

    /**
     * Ids equal positions, so an item's id changes whenever items are inserted or removed ahead of
     * it.
     */
    @Override
    public long getItemId(int position) {
        return position;
    }

    /**
     * The like, share and more handlers call this without a null check, so it must be set before
     * any of those areas is tapped.
     */
    public OnDynamicActionListener listener;

    /**
     * Keeps the caller's list reference as is and does not notify the RecyclerView; later changes
     * to that list show up on the next bind.
     */
    public void setItems(List<DyNamicListDataBean.DataBean> items) {
        this.items = items;
    }

    public void setListener(OnDynamicActionListener listener) {
        this.listener = listener;
    }

    /**
     * Every position is its own view type, so RecyclerView only reuses a holder for the same
     * position. onCreateViewHolder ignores viewType and inflates the same layout for all of them.
     */
    @Override
    public int getItemViewType(int position) {
        return position;
    }

    @NonNull
    @Override
    public DynamicViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Passing parent with attachToRoot false keeps the XML root's layout params while leaving
        // the RecyclerView to attach the view.
        View itemView = LayoutInflater.from(context).inflate(R.layout.recy_hotitem_dongtai, parent, false);
        return new DynamicViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(@NonNull DynamicViewHolder holder, int position) {
        holder.nickname.setText(items.get(position).getNick() + "");
        // getImageList must return a non-null list here; its size later decides whether the grid
        // shows and how many columns it gets.
        int imageListSize = items.get(position).getImageList().size();

        ImageLoader.VideoCoverLoader.loadAvatar(items.get(position).getPic(), holder.avatar);


        // Visibility is reset first because a reused holder may still have the icon GONE. Sex 1
        // and 2 each pick an icon, and any other value hides it.
        holder.sexIcon.setVisibility(View.VISIBLE);
        if (items.get(position).getSex() == 1) {
            holder.sexIcon.setImageResource(R.drawable.man_icon);
        } else if (items.get(position).getSex() == 2) {
            holder.sexIcon.setImageResource(R.drawable.girl_icon);
        } else {
            holder.sexIcon.setVisibility(View.GONE);
        }
        // bindTag hides the badge when definition is null or empty. Otherwise it sets the same
        // text again and picks the icon, background and colour.
        holder.recommendText.setText(items.get(position).definition + "");
        bindTag(
                holder.recommendLayout,
                holder.recommendIcon,
                holder.recommendText,
                items.get(position).definition
        );
        VipUtils.applyMedalStyle(items.get(position).getMedal(), holder.nickname);

        // Each value is appended to an empty string so that numbers can go to setText; a null
        // field shows as the text "null".
        holder.createTime.setText(items.get(position).getFabuTime() + "");
        holder.message.setText(items.get(position).getMessage() + "");
        holder.likeCount.setText(items.get(position).getGivenum() + "");
        holder.commentCount.setText(items.get(position).getCommentnum() + "");
        holder.shareCount.setText(items.get(position).getZhuanfa() + "");


        // Both branches set visibility, so a recycled holder does not keep the previous row's head
        // frame. A null or empty value hides it, and any other value is loaded as an image.
        if (items.get(position).getToushi() == null || items.get(position).getToushi().equals("")) {
            holder.headFrame.setVisibility(View.GONE);
        } else {
            holder.headFrame.setVisibility(View.VISIBLE);
            ImageLoadUtils.loadImage(context, items.get(position).getToushi() + "", holder.headFrame);
        }

        // The medal string is used twice: applyMedalStyle receives it above, and here it is loaded
        // as an image into guizuImage when non-empty.
        if (items.get(position).getMedal() == null || items.get(position).getMedal().equals("")) {
            holder.guizuImage.setVisibility(View.GONE);
        } else {
            holder.guizuImage.setVisibility(View.VISIBLE);
            ImageLoadUtils.loadImage(context, items.get(position).getMedal() + "", holder.guizuImage);
        }

        // A dzstate of 1 shows the red icon; any other value shows the grey one.
        if (items.get(position).getDzstate() == 1) {
            holder.likeIcon.setImageResource(R.drawable.guanzhu_icon_red);
        } else {
            holder.likeIcon.setImageResource(R.drawable.guanzhu_icon_huise);
        }

        /**
         * 加载gif
         */
        Glide.with(context)
                .asGif()
                .load(R.drawable.heart_gif)
                .into(holder.heartGif);

        /**
         * 管理点击心动 还是 聊天状态
         */
        if (items.get(position).getIsBeckoning() == 1) {
            // An isBeckoning of 1 swaps the heart button for the chat text; any other value shows
            // the heart and hides the chat text.
            holder.heartLayout.setVisibility(View.GONE);
            holder.chatText.setVisibility(View.VISIBLE);
        } else {
            holder.heartLayout.setVisibility(View.VISIBLE);
            holder.chatText.setVisibility(View.GONE);
        }

        // A new listener is made on each bind and keeps this bind-time position, which it later
        // uses to read the author's userid from items.
        holder.heartLayout.setOnClickListener(new BeckonClickListener(this, position, holder));

        holder.chatText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Reads the item when tapped and passes its tengxuncode, as a string, and its
                // nick.
                ChatActivity.startChat(context, items.get(position).getTengxuncode() + "", items.get(position).getNick());
            }
        });


        // Zero images hides the grid. Three or more use 3 columns and one or two use 2 columns: 4
        // images fill a row of 3 and a row of 1, while 2 images fill one row of 2.
        if (imageListSize == 0) {
            holder.imageList.setVisibility(View.GONE);
        } else {
            holder.imageList.setVisibility(View.VISIBLE);
            if (imageListSize >= 3) {
                holder.imageList.setLayoutManager(new GridLayoutManager(context, 3));
            } else {
                holder.imageList.setLayoutManager(new GridLayoutManager(context, 2));
            }
            // A fresh grid adapter is made on each bind. Its onBind reads image URLs back through
            // this adapter's items at the row position, not from the list passed in.
            holder.imageList.setAdapter(new ImageGridAdapter(this, context, items.get(position).getImageList(), position));
        }


        /**
         *   如果用户id 等于 dongtai 的id 要显示 更多
         */
        int userId = SharedPreferencesUtils.getInt(context, "userId", 0);
        // Owner check compares the item's getUserid with the stored userId, which reads 0 when nothing
        // is saved. The owner sees the more button; everyone else sees the chat area.
        if ((items.get(position).getUserid() + "").equals(userId + "")) {
            holder.moreLayout.setVisibility(View.VISIBLE);
            holder.chatLayout.setVisibility(View.GONE);
        } else {
            holder.moreLayout.setVisibility(View.GONE);
            holder.chatLayout.setVisibility(View.VISIBLE);
        }

        // The handler is attached on every row even though only the owner's rows show moreLayout;
        // it forwards the row position to onMoreClick.
        holder.moreLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onMoreClick(position);
            }
        });


        // Sends dongtaiId as a string, the medal and head-frame strings, and the isBeckoning int
        // under the key isBreaking.
        holder.message.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                context.startActivity(new Intent(context, DynamicDetailsActivity.class)
                        .putExtra("dongtaiId", items.get(position).getId() + "")
                        .putExtra("guizu", items.get(position).getMedal())
                        .putExtra("toushi", items.get(position).getToushi())
                        .putExtra("isBreaking", items.get(position).getIsBeckoning()));
            }
        });

        // Builds the same intent as the message tap, so a tap on the rest of the row opens the
        // same detail screen.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                context.startActivity(new Intent(context, DynamicDetailsActivity.class)
                        .putExtra("dongtaiId", items.get(position).getId() + "")
                        .putExtra("guizu", items.get(position).getMedal())
                        .putExtra("toushi", items.get(position).getToushi())
                        .putExtra("isBreaking", items.get(position).getIsBeckoning()));
            }
        });


        // Reuses the userId read at bind time. The owner opens the profile with "self" and no id;
        // anyone else opens it with their userid and "other".
        holder.avatar.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if ((items.get(position).getUserid() + "").equals(userId + "")) {
                    context.startActivity(new Intent(context, PersonalDetailsActivity.class).putExtra("isSelfOrOther", "self"));
                } else {
                    context.startActivity(new Intent(context, PersonalDetailsActivity.class)
                            .putExtra("userid", items.get(position).getUserid() + "").putExtra("isSelfOrOther", "other"));
                }
            }
        });

        // The icon and count are not changed here; the listener gets only the position and must
        // update items and rebind to reflect a like.
        holder.likeLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onLikeClick(position);
            }
        });

        // Share is likewise delegated with the row position only.
        holder.shareLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onShareClick(position);
            }
        });

    }

    @Override
    public int getItemCount() {
        // Reads the current list, so it reflects whatever setItems last stored.
        return items.size();
    }

    /**
     * Holds the row's views, looked up once per inflate.
     */
    public static class DynamicViewHolder extends RecyclerView.ViewHolder {
        public ImageView headFrame, guizuImage, likeIcon;
        public TextView shareCount, commentCount, likeCount, nickname, message;
        public LinearLayout  circleLayout, commentLayout, headLayout;
        public RelativeLayout moreLayout;
        public LinearLayout likeLayout;
        public final LinearLayout shareLayout;

        public TextView circleName, recommendText;
        public LinearLayout recommendLayout;
        public ImageView recommendIcon;
        public TextView createTime;

        public ImageFilterView avatar;
        public RecyclerView imageList;

        /**
         * These four are final, as they are assigned once in the constructor and read through the
         * static getters and BeckonClickListener.
         */
        public final TextView chatText;
        public final RelativeLayout heartLayout;
        public final ImageView heartGif;
        public final RelativeLayout chatLayout;
        public ImageView sexIcon;

        /**
         * Every view is looked up once per inflation; an id absent from recy_hotitem_dongtai
         * leaves its field null.
         */
        public DynamicViewHolder(@NonNull View itemView) {
            super(itemView);
            headFrame = itemView.findViewById(R.id.iv_headFram);
            guizuImage = itemView.findViewById(R.id.iv_GuiZU_image);
            circleName = itemView.findViewById(R.id.tv_circle_name);

            moreLayout = itemView.findViewById(R.id.rl_moreOnclick);
            circleLayout = itemView.findViewById(R.id.ll_circle);
            likeLayout = itemView.findViewById(R.id.ll_dianZan);
            likeIcon = itemView.findViewById(R.id.iv_isDianZan);
            shareCount = itemView.findViewById(R.id.tv_shareNum);
            commentCount = itemView.findViewById(R.id.tv_pinglunNum);
            likeCount = itemView.findViewById(R.id.tv_dianZan);
            commentLayout = itemView.findViewById(R.id.ll_pinglun);
            headLayout = itemView.findViewById(R.id.linyout_hread);
            avatar = itemView.findViewById(R.id.image_heard);
            nickname = itemView.findViewById(R.id.nickname);
            message = itemView.findViewById(R.id.message_item);
            imageList = itemView.findViewById(R.id.recyc_image_view);
            chatText = itemView.findViewById(R.id.tvChat);
            heartLayout = itemView.findViewById(R.id.rlHeart);
            heartGif = itemView.findViewById(R.id.ivHeartGif);
            chatLayout = itemView.findViewById(R.id.rl_chatLL);
            shareLayout = itemView.findViewById(R.id.ll_shareFX);
            sexIcon = itemView.findViewById(R.id.sex_image);
            createTime = itemView.findViewById(R.id.creationtime);
            recommendLayout = itemView.findViewById(R.id.ll_recommend);
            recommendText = itemView.findViewById(R.id.tv_recommend);
            recommendIcon = itemView.findViewById(R.id.iv_reommend);

        }


        /**
         * Static accessors that take the holder explicitly, returning its chat text and heart
         * layout.
         */
        public static TextView getChatText(DynamicViewHolder holder) {
            return holder.chatText;
        }

        public static RelativeLayout getHeartLayout(DynamicViewHolder holder) {
            return holder.heartLayout;
        }


    }


    /**
     * Returns early with the layout GONE for a null or empty tag. Otherwise it maps one of four
     * known tags to an icon, background and text colour, for example "饭搭子" gives ic_tag3,
     * dynamic_shape_text_tag_bg3 and tag_3.
     */
    private void bindTag(
            LinearLayout layout,
            ImageView icon,
            TextView text,
            String tag
    ) {
        if (TextUtils.isEmpty(tag)) {
            layout.setVisibility(View.GONE);
            return;
        }

        text.setText(tag);
        layout.setVisibility(View.VISIBLE);

        // A switch on a String matches by equals, so only exact tag text selects a style; any
        // other string falls to the first tag's style.
        switch (tag) {
            case "小众搭子":
                icon.setImageResource(R.drawable.ic_tag1);
                layout.setBackgroundResource(R.drawable.dynamic_shape_text_tag_bg);
                text.setTextColor(
                        context.getResources().getColor(R.color.tag_1)
                );
                break;

            case "玩搭子":
                icon.setImageResource(R.drawable.ic_tag2);
                layout.setBackgroundResource(R.drawable.dynamic_shape_text_tag_bg2);
                text.setTextColor(
                        context.getResources().getColor(R.color.tag_2)
                );
                break;

            case "饭搭子":
                icon.setImageResource(R.drawable.ic_tag3);
                layout.setBackgroundResource(R.drawable.dynamic_shape_text_tag_bg3);
                text.setTextColor(
                        context.getResources().getColor(R.color.tag_3)
                );
                break;

            case "聊搭子":
                icon.setImageResource(R.drawable.ic_tag4);
                layout.setBackgroundResource(R.drawable.dynamic_shape_text_tag_bg4);
                text.setTextColor(
                        context.getResources().getColor(R.color.tag_4)
                );
                break;

            default:
                // 兜底：默认样式
                icon.setImageResource(R.drawable.ic_tag1);
                layout.setBackgroundResource(R.drawable.dynamic_shape_text_tag_bg);
                text.setTextColor(
                        context.getResources().getColor(R.color.tag_1)
                );
                break;
        }
    }


    /**
     * Each callback receives the adapter position captured at bind, for the implementer to index
     * items.
     */
    public interface OnDynamicActionListener {
        void onLikeClick(int position);

        void onShareClick(int position);

        void onMoreClick(int position);
    }
}
