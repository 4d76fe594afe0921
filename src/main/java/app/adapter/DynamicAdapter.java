/*
 * Binds a feed of posts into recy_hotitem_dongtai rows showing the author, time, text, like,
 * comment and share counts, an optional head frame and medal, the like state and a grid of the
 * post's images. Each row gets a new DynamicImageAdapter that reads image URLs back through this
 * adapter's items. Taps on the text or on the comment area open DynamicDetailsActivity with the
 * post id, while like and share taps go to a DynamicListener by position. Because the view type
 * equals the position, a holder is only ever recycled into the same position.
 */
package app.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.torteren.secondmoveliveproject.activity.DynamicDetailsActivity;
import com.torteren.secondmoveliveproject.bean.DyNamicListDataBean;
import com.torteren.secondmoveliveproject.utils.ImageLoadUtils;
import com.torteren.secondmoveliveproject.utils.ImageLoader;
import com.yuban.ybapp.R;

import java.util.ArrayList;
import java.util.List;

// 动态列表adapter
public class DynamicAdapter extends RecyclerView.Adapter<DynamicAdapter.DynamicViewHolder> {


    public Context context;
    /**
     * Replaced wholesale by setItems, and read by DynamicImageAdapter and ImageClickListener
     * through this field, so they always see the current list.
     */
    public List<DyNamicListDataBean.DataBean> items = new ArrayList<>();
    public DynamicListener listener;

    public DynamicAdapter(Context context) {
        this.context = context;
    }


    @NonNull
    @Override
    public DynamicViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View inflate = LayoutInflater.from(context).inflate(R.layout.recy_hotitem_dongtai, parent, false);
        return new DynamicViewHolder(inflate);
    }

    @Override
    public void onBindViewHolder(@NonNull DynamicViewHolder holder, int position) {
        holder.nameText.setText(items.get(position).getNick() + "");
        // Every item's image list must be non-null, since its size is read here without a check.
        int size = items.get(position).getImageList().size();
        // The avatar goes through the shared ImageLoader instance, while the frame and medal below
        // use ImageLoadUtils.
        ImageLoader.INSTANCE.loadAvatar(items.get(position).getPic(), holder.avatarImage);

        // Made visible on every bind; the sex value only selects the drawable: 1 male, 2 female,
        // anything else the default.
        holder.sexIcon.setVisibility(View.VISIBLE);
        if (items.get(position).getSex() == 1) {
            holder.sexIcon.setImageResource(R.drawable.man_icon);
        } else if (items.get(position).getSex() == 2) {
            holder.sexIcon.setImageResource(R.drawable.girl_icon);
        } else {
            holder.sexIcon.setImageResource(R.drawable.sex_icon_moren);
        }

        holder.timeText.setText(items.get(position).getFabuTime() + "");
        holder.messageText.setText(items.get(position).getMessage() + "");

        holder.likeCountText.setText(items.get(position).getGivenum() + "");
        holder.commentCountText.setText(items.get(position).getCommentnum() + "");
        holder.shareCountText.setText(items.get(position).getZhuanfa() + "");


        // The frame and medal load only for non-empty values and are cleared otherwise, since
        // a holder reused for the same position may hold a different post after a refresh.
        if (null != items.get(position).getToushi() && !items.get(position).getToushi().equals("")) {
            ImageLoadUtils.loadImage(context, items.get(position).getToushi() + "", holder.headFrame);
        } else {
            holder.headFrame.setImageDrawable(null);
        }
        if (null != items.get(position).getMedal() && !items.get(position).getMedal().equals("")) {
            ImageLoadUtils.loadImage(context, items.get(position).getMedal() + "", holder.medalImage);
        } else {
            holder.medalImage.setImageDrawable(null);
        }

        // Any state other than 1 shows the grey icon.
        if (items.get(position).getDzstate() == 1) {// 0未点赞 1点赞
            holder.likeIcon.setImageResource(R.drawable.guanzhu_icon_red);
        } else {
            holder.likeIcon.setImageResource(R.drawable.guanzhu_icon_huise);
        }


        // An empty image list hides the grid. Three or more images use three columns and one or
        // two use two; e.g. 4 images fill a row of 3 plus one cell, while 1 image takes one of two
        // cells.
        if (size == 0) {
            holder.imageList.setVisibility(View.GONE);
        } else {
            holder.imageList.setVisibility(View.VISIBLE);
            if (size >= 3) {
                holder.imageList.setLayoutManager(new GridLayoutManager(context, 3));
            } else {
                holder.imageList.setLayoutManager(new GridLayoutManager(context, 2));
            }
            // The image adapter gets this adapter and the position so it can read URLs back from
            // items at bind time.
            holder.imageList.setAdapter(new DynamicImageAdapter(this, context, items.get(position).getImageList(), position));
        }


        // Share and like taps pass the bind-time position; the listener must be set first, since
        // it is called without a null check.
        holder.shareLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //分享
                listener.onShareClick(position);
            }
        });

        // The text and the comment area both open the details screen, sending the post id as a
        // string under dongtaiId.
        holder.messageText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                context.startActivity(new Intent(context, DynamicDetailsActivity.class).putExtra("dongtaiId", items.get(position).getId() + ""));
            }
        });

        holder.commentLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                context.startActivity(new Intent(context, DynamicDetailsActivity.class).putExtra("dongtaiId", items.get(position).getId() + ""));
            }
        });

        holder.likeLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onLikeClick(position);
            }
        });


    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    /**
     * Swaps the list reference without notifying; the caller has to refresh the adapter.
     */
    public void setItems(List<DyNamicListDataBean.DataBean> dataBean) {
        this.items = dataBean;
    }

    public void setListener(DynamicListener listener) {
        this.listener = listener;
    }

    /**
     * Callbacks for the two actions the adapter does not handle itself.
     */
    public interface DynamicListener {
        void onLikeClick(int position);

        void onShareClick(int position);
    }

    /**
     * Caches the row's views once per inflation.
     */
    public class DynamicViewHolder extends RecyclerView.ViewHolder {
        public LinearLayout headerLayout;
        public ImageFilterView avatarImage;
        public TextView nameText;
        public RecyclerView imageList;
        public TextView messageText;
        public TextView likeCountText;
        public TextView commentCountText;
        public TextView shareCountText;
        public ImageView headFrame;
        public ImageView medalImage;
        public LinearLayout commentLayout;
        public LinearLayout likeLayout;
        public ImageView sexIcon;
        public TextView timeText;
        public LinearLayout shareLayout;
        public ImageView likeIcon;

        public DynamicViewHolder(@NonNull View itemView) {
            super(itemView);
            shareLayout = itemView.findViewById(R.id.ll_shareFX);
            headFrame = itemView.findViewById(R.id.iv_headFram);
            medalImage = itemView.findViewById(R.id.iv_GuiZU_image);
            likeLayout = itemView.findViewById(R.id.ll_dianZan);
            likeIcon = itemView.findViewById(R.id.iv_isDianZan);
            shareCountText = itemView.findViewById(R.id.tv_shareNum);
            commentCountText = itemView.findViewById(R.id.tv_pinglunNum);
            likeCountText = itemView.findViewById(R.id.tv_dianZan);
            commentLayout = itemView.findViewById(R.id.ll_pinglun);
            headerLayout = itemView.findViewById(R.id.linyout_hread);
            avatarImage = itemView.findViewById(R.id.image_heard);
            nameText = itemView.findViewById(R.id.nickname);
            messageText = itemView.findViewById(R.id.message_item);
            imageList = itemView.findViewById(R.id.recyc_image_view);
            sexIcon = itemView.findViewById(R.id.sex_image);
            timeText = itemView.findViewById(R.id.creationtime);
        }
    }

    /**
     * The row position doubles as the item id.
     */
    @Override
    public long getItemId(int position) {
        return position;
    }

    /**
     * Every position gets its own view type, so RecyclerView's pool never hands a holder to
     * another position; onCreateViewHolder ignores the type and inflates the same layout each
     * time.
     */
    @Override
    public int getItemViewType(int position) {
        return position;
    }


}
