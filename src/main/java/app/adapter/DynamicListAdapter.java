/*
 * Builds a feed of posts, each row showing its day and month, a time string, text, like, comment
 * and share counts, like state and at most one media block: an image grid, a voice length or a
 * video cover. The host supplies rows with setItems, the editable flag and an ActionListener. Taps
 * on like, share and the more icon go to that listener. Taps on the text, the row or an image open
 * DynamicDetailsActivity, and a tap on the video opens VideoActivity. For image posts, a nested
 * ImageGridAdapter is built at each bind and holds the row's position, so its cells can read back
 * into this adapter's items.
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

import app.base.CachedViewHolder;
import app.base.BaseRecyclerAdapter;

import com.torteren.secondmoveliveproject.activity.DynamicDetailsActivity;
import com.torteren.secondmoveliveproject.activity.VideoActivity;
import com.torteren.secondmoveliveproject.bean.DyNamicListDataBean;
import com.torteren.secondmoveliveproject.utils.DateUtils;
import com.torteren.secondmoveliveproject.utils.ImageLoadUtils;
import com.torteren.secondmoveliveproject.utils.ImageLoader;
import com.yuban.ybapp.R;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class DynamicListAdapter extends RecyclerView.Adapter<DynamicListAdapter.DynamicViewHolder> {
    /**
     * Starts as an empty list so getItemCount works before setItems is called, and setItems later
     * replaces the whole list.
     */
    public List<DyNamicListDataBean.DataBean> items= new ArrayList();
    public Context context;
    /**
     * Read only during binding, so a change shows on screen only after the rows are bound again.
     */
    public boolean editable = false;
    /**
     * Must be set before any like, share or more tap, because those handlers call it without a
     * null check.
     */
    public ActionListener listener;

    public DynamicListAdapter(Context context){
        this.context = context;
    }

    /**
     * An inner class, so it is created only through an adapter instance. All child views are found
     * once in the constructor and reused on every bind.
     */
    public  class  DynamicViewHolder extends RecyclerView.ViewHolder {
        public final LinearLayout shareLayout;
        public LinearLayout imageLayout;
        public LinearLayout voiceLayout;
        public RelativeLayout videoLayout;
        public ImageView likeIcon;
        public View topLine;
        public View bottomLine;
        public TextView  likeCount;
        public TextView  commentCount;
        public TextView shareCount;
        public TextView timeText;
        public TextView dayText;
        public TextView monthText;
        public TextView messageText;
        public RecyclerView imageRecycler;
        public TextView voiceTime;
        public ImageFilterView videoCover;
        public LinearLayout likeLayout;
        public LinearLayout commentLayout;
        // 更多按钮
        public ImageView moreIcon;
        public DynamicViewHolder(@NonNull View itemView) {
            super(itemView);
            likeLayout= ((LinearLayout)itemView.findViewById(R.id.ll_dianZan));
            likeIcon= ((ImageView)itemView.findViewById(R.id.iv_isDianZan));
            likeCount= ((TextView)itemView.findViewById(R.id.tv_dianZan));
            commentCount= ((TextView)itemView.findViewById(R.id.tv_pinglunNum));
            shareCount= ((TextView)itemView.findViewById(R.id.tv_shareNum));
            commentLayout= ((LinearLayout)itemView.findViewById(R.id.ll_pinglun));
            imageLayout= ((LinearLayout)itemView.findViewById(R.id.ll_image_layout));
            messageText= ((TextView)itemView.findViewById(R.id.message_item));
            imageRecycler= ((RecyclerView)itemView.findViewById(R.id.recyc_image_view));
            shareLayout = (LinearLayout)itemView.findViewById(R.id.ll_shareFX);
            monthText= ((TextView)itemView.findViewById(R.id.tv_month));
            dayText= ((TextView)itemView.findViewById(R.id.tv_day));
            timeText= ((TextView)itemView.findViewById(R.id.tv_time));
            topLine = itemView.findViewById(R.id.v_line);
            bottomLine = itemView.findViewById(R.id.v_line1);
            moreIcon = itemView.findViewById(R.id.iv_more);
            voiceLayout =itemView.findViewById(R.id.ll_voice);
            voiceTime =itemView.findViewById(R.id.tv_voice_time);
            videoLayout =itemView.findViewById(R.id.rl_video);
            videoCover =itemView.findViewById(R.id.iv_video_cover);
        }

    }
    @Override
    public int getItemCount() {
        return items.size();
    }

    /**
     * The view argument is not used, and only the row position reaches the listener.
     */
    private void onMoreIconClick(int position, View view){
         listener.onMoreClick(position);
    }

    @Override
    public int getItemViewType(int position) {
        // Each position gets its own view type, and RecyclerView reuses a holder only for rows of
        // the same type, so a holder bound at one position is never handed to another position.
        // onCreateViewHolder ignores the type and inflates the same layout for all of them.
        return position;
    }

    @Override
    public void onBindViewHolder(@NonNull DynamicViewHolder holder, int position) {

        // The first row hides bottomLine and the last row hides topLine, so a list with one row
        // hides both.
        if(position == 0){
            holder.bottomLine.setVisibility(View.INVISIBLE);
        }else {
            holder.bottomLine.setVisibility(View.VISIBLE);
        }

        if(position == items.size()-1){
            holder.topLine.setVisibility(View.INVISIBLE);
        }else {
            holder.topLine.setVisibility(View.VISIBLE);
        }
        // 编辑模式，显示更多按钮
        holder.moreIcon.setVisibility(editable ? View.VISIBLE : View.GONE);
        // The image list must be non-null here, because its size decides below whether any media
        // block is shown.
        int imageNum = items.get(position).getImageList().size();
        items.get(position).getFabuTime();
        holder.timeText.setText(items.get(position).getFabuTime());
        // createtime must match yyyy-MM-dd HH:mm:ss. The parsed instant is then formatted twice to
        // get the two-digit day and the two-digit month.
        Date date = DateUtils.parseDate(items.get(position).getCreatetime(), "yyyy-MM-dd HH:mm:ss");
        String day = DateUtils.formatDate(date.getTime(), "dd");
        String month = DateUtils.formatDate(date.getTime(), "MM");
        // 日
        holder.dayText.setText(day);
        // 月 如果是0 就去掉0
        if(month.startsWith("0")){
            holder.monthText.setText(month.substring(1)+"月");
        }else {
            holder.monthText.setText(month+"月");
        }
        // Concatenating with an empty string turns numeric counts into text, and shows a null
        // field as the word null.
        holder.messageText.setText(""+ items.get(position).getMessage());
        holder.likeCount.setText(""+items.get(position).getGivenum());
        holder.commentCount.setText(""+items.get(position).getCommentnum());
        holder.shareCount.setText(""+items.get(position).getZhuanfa());
        // 点赞状态
        if(items.get(position).getDzstate()==1){
            holder.likeIcon.setImageResource(R.drawable.ic_circle_like);
        }else {
            holder.likeIcon.setImageResource(R.drawable.ic_circle_no_like);
        }
        // With no media entries the whole block is hidden. Otherwise all three media views are
        // hidden first, so a reused holder shows only the one that imageType selects. An imageType
        // other than 1, 2 or 3 leaves the block visible but empty.
        if(imageNum==0){
            holder.imageLayout.setVisibility(View.GONE);
        }else {
            holder.imageLayout.setVisibility(View.VISIBLE);
            holder.imageRecycler.setVisibility(View.GONE);
            holder.voiceLayout.setVisibility(View.GONE);
            holder.videoLayout.setVisibility(View.GONE);


            if(items.get(position).imageType == 1){
                // 动态的图片
                if(imageNum>=3){
                    ViewGroup.LayoutParams layoutParams=holder.imageLayout.getLayoutParams();
                    layoutParams.width= ViewGroup.LayoutParams.MATCH_PARENT;
                    layoutParams.height=ViewGroup.LayoutParams.WRAP_CONTENT;
                    holder.imageRecycler.setLayoutManager(new GridLayoutManager(context,3));
                }else {
                    ViewGroup.LayoutParams layoutParams=holder.imageLayout.getLayoutParams();
                    layoutParams.width= ViewGroup.LayoutParams.MATCH_PARENT;
                    layoutParams.height= (int) context.getResources().getDimension(R.dimen.dp_150);
                    holder.imageRecycler.setLayoutManager(new GridLayoutManager(context,2));
                }
                holder.imageRecycler.setVisibility(View.VISIBLE);
                // A new grid adapter is created on every bind and is given the outer row position,
                // so a tap on any image opens this post.
                holder.imageRecycler.setAdapter(new ImageGridAdapter(context, items.get(position).getImageList(),position));
            } else if(items.get(position).imageType == 3){
                // 动态的语音
                holder.voiceLayout.setVisibility(View.VISIBLE);
                holder.voiceTime.setText(items.get(position).seconds+"s");
            } else  if(items.get(position).imageType == 2){
                // 动态的视频
                holder.videoLayout.setVisibility(View.VISIBLE);
                // For video posts, the first media entry is the video URL.
                String url = items.get(position).getImageList().get(0);
                // 视频快照
                String snapUrl = url+"?x-oss-process=video/snapshot,t_1,f_jpg,m_fast";
                if(!TextUtils.isEmpty(items.get(position).videoCover)){
                    snapUrl = items.get(position).videoCover ;
                }
                ImageLoader.VideoCoverLoader.load(snapUrl,holder.videoCover,"");

            }
            // Attached for every row that has media, but it can only be tapped when videoLayout is
            // visible, which is only for type 2.
            holder.videoLayout.setOnClickListener(v -> openVideo(position, v));
        }

        // The text and the whole row open the same detail screen. The post id is sent as a string,
        // together with the medal, toushi and getIsBeckoning values under the keys guizu, toushi
        // and isBreaking.
        holder.messageText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                context.startActivity(new Intent(context, DynamicDetailsActivity.class)
                        .putExtra("dongtaiId",""+items.get(position).getId())
                        .putExtra("guizu",items.get(position).getMedal())
                        .putExtra("toushi",items.get(position).getToushi())
                        .putExtra("isBreaking",items.get(position).getIsBeckoning()));
            }
        });
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                context.startActivity(new Intent(context, DynamicDetailsActivity.class)
                        .putExtra("dongtaiId",""+items.get(position).getId())
                        .putExtra("guizu",items.get(position).getMedal())
                        .putExtra("toushi",items.get(position).getToushi())
                        .putExtra("isBreaking",items.get(position).getIsBeckoning()));
            }
        });
        // Like and share only report the position, so updating counts or the icon is up to the
        // listener and a later rebind.
        holder.likeLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onLikeClick(position);
            }
        });
       // 分享
        holder.shareLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onShareClick(position);
            }
        });
        holder.moreIcon.setOnClickListener(v -> onMoreIconClick(position, v));
    }
    /**
     * A raw-typed subclass of the imported app.base adapter. The field position is the outer row
     * index, while onBind's position parameter is the index of the image inside that row.
     */
    class ImageGridAdapter extends BaseRecyclerAdapter {
        public final int position;

        public ImageGridAdapter(Context applicationContext, List data, int position) {
            super(applicationContext, data);
            this.position=position;
        }

        @Override
        public void onBind(CachedViewHolder holder, int position) {
            ImageFilterView imageFilterView = (ImageFilterView) holder.getView(R.id.circle_image);
            // Reads the URL through the outer adapter's current items at the stored row index,
            // then takes the cell's image from that row's list.
            ImageLoadUtils.loadImage(DynamicListAdapter.this.context,DynamicListAdapter.this.items.get(this.position).getImageList().get(position),imageFilterView);
            holder.getView(R.id.circle_image).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Opens the same details screen as a tap on the row, with the same extras,
                    // taken from the outer row.
                    int itemPosition = ImageGridAdapter.this.position;
                    Context context = DynamicListAdapter.this.context;
                    List<DyNamicListDataBean.DataBean> items = DynamicListAdapter.this.items;
                    context.startActivity(new Intent(context, DynamicDetailsActivity.class)
                            .putExtra("dongtaiId",""+items.get(itemPosition).getId())
                            .putExtra("guizu",items.get(itemPosition).getMedal())
                            .putExtra("toushi",items.get(itemPosition).getToushi())
                            .putExtra("isBreaking",items.get(itemPosition).getIsBeckoning()));
                }
            });
        }

        @Override
        public int getLayoutId(int type) {
            // Every grid cell uses the same layout, whatever the type argument is.
            return R.layout.image_look_show_item;
        }
    }
    @NonNull
    @Override
    public DynamicViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        // Inflates with the adapter's context instead of the parent's context.
        View view = LayoutInflater.from(context).inflate(R.layout.recy_hotitem_dongtai_dark_bg,parent,false);
        DynamicViewHolder holder =new DynamicViewHolder(view);
        return holder;
    }

    @Override
    public long getItemId(int position) {
        // The row's position is used as its ID.
        return position;
    }
    /**
     * Only swaps the reference and does not notify RecyclerView, so the caller must trigger a
     * refresh.
     */
    public void setItems( List<DyNamicListDataBean.DataBean> items) {
        this.items = items;
    }


    /**
     * 点击视频缩略图打开视频播放界面
     * @param position 视频
     * @param v 视频图片
     */
    private void openVideo(int position, View v) {
        // Passes the first media entry as video_url, which is the same URL the cover snapshot is
        // built from.
        context.startActivity(new Intent(context, VideoActivity.class)
                .putExtra("video_url",items.get(position).getImageList().get(0))
        );

    }
    public void setListener(ActionListener listener) {
        this.listener = listener;
    }

    /**
     * Each callback receives only the adapter position, so the implementer looks up the row in its
     * own copy of the data.
     */
    public interface ActionListener{
        /**
         * 点击分享
         */
        void onShareClick(int position);

        /**
         * 点赞
         */
        void onLikeClick(int position);

        /**
         * 点更多
         */
        void onMoreClick(int position);
    }
}
