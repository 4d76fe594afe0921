/*
 * Binds a list of comments on a post into pinglun_comm_item rows, with an inline reply list built
 * from a fresh BaseRecyclerAdapter for each row. The constructor reads the logged-in user id once
 * from the local greenDAO user table, so binding can tell the user's own comments apart. Like,
 * content, avatar and delete taps go to a CommentListener by row position, while the reply-count
 * toggle opens CommentReplyActivity itself. setComments swaps the list and setListener sets the
 * callbacks; both must be called before binding and tapping.
 */
package app.adapter;

import android.content.Context;
import android.content.Intent;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.base.BaseRecyclerAdapter;
import app.base.CachedViewHolder;
import com.torteren.secondmoveliveproject.SqlitUtils.sqlitbean.DaoMaster;
import com.torteren.secondmoveliveproject.SqlitUtils.sqlitbean.UserDataBean;

import com.facebook.drawee.view.SimpleDraweeView;
import com.torteren.secondmoveliveproject.SqlitUtils.sqlitbean.UserDataBeanDao;
import com.torteren.secondmoveliveproject.activity.dongtai.CommentReplyActivity;
import com.torteren.secondmoveliveproject.bean.DynamicPingLunBean;
import com.torteren.secondmoveliveproject.utils.ImageLoadUtils;
import com.yuban.ybapp.R;

import java.util.ArrayList;
import java.util.List;

//评论adapter
public class CommentAdapter extends RecyclerView.Adapter<CommentAdapter.CommentViewHolder> {

    /**
     * Holds the reply adapter of the row bound most recently; each bind overwrites it with a new
     * one.
     */
    public BaseRecyclerAdapter replyAdapter;

    public Context context;
    public boolean canDelete;//是否可删除

    public List<DynamicPingLunBean.DataBean> comments = new ArrayList<>();
    public CommentListener listener;

    /**
     * Zero until the constructor finds a stored user row; with no row it stays 0, so only comments
     * whose user id is 0 count as the user's own.
     */
    public int myUserId = 0;

    public CommentAdapter(Context context, boolean canDelete) {
        this.context = context;
        this.canDelete = canDelete;
        // The query runs synchronously on whichever thread builds the adapter, and the helper is
        // closed as soon as the rows are in memory.
        DaoMaster.DevOpenHelper helper = new DaoMaster.DevOpenHelper(context, "USER_DATA_BEAN");
        UserDataBeanDao dataBeanDao = new DaoMaster(helper.getWritableDatabase()).newSession().getUserDataBeanDao();
        // Only rows with States equal to 1 are taken; if several match, the first one returned
        // wins.
        List<UserDataBean> userDataList = dataBeanDao.queryBuilder().where(UserDataBeanDao.Properties.States.eq(1)).list();
        helper.close();
        if (userDataList != null && userDataList.size() > 0) {
            myUserId = userDataList.get(0).getUserId();
        }

    }

    @NonNull
    @Override
    public CommentViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View inflate = LayoutInflater.from(context).inflate(R.layout.pinglun_comm_item, parent, false);
        return new CommentViewHolder(inflate);
    }

    @Override
    public void onBindViewHolder(@NonNull CommentViewHolder holder, int position) {
        // The delete label shows for the user's own comments, or for every comment when canDelete
        // is set; otherwise it is hidden.
        if (myUserId == comments.get(position).getUserId()) {
            holder.deleteText.setVisibility(View.VISIBLE);
        } else {
            if (canDelete) {
                holder.deleteText.setVisibility(View.VISIBLE);
            } else {
                holder.deleteText.setVisibility(View.GONE);
            }
        }
        // Concatenating with an empty string turns each value into text, so a null value is shown
        // as the literal text null.
        ImageLoadUtils.loadDraweeImage(context, comments.get(position).getPic() + "", holder.avatar);
        holder.nameText.setText(comments.get(position).getNick() + "");
        // Sex 1 picks the male icon, 2 the female one, and any other value the default icon.
        if (comments.get(position).getSex() == 1) {
            holder.sexIcon.setImageResource(R.drawable.man_icon);
        } else if (comments.get(position).getSex() == 2) {
            holder.sexIcon.setImageResource(R.drawable.girl_icon);
        } else {
            holder.sexIcon.setImageResource(R.drawable.sex_icon_moren);
        }
        holder.likeCountText.setText(comments.get(position).getNum() + "");
        // Any state other than 1 is drawn as not liked.
        if (comments.get(position).getDzstate() == 1) {// 0未点赞 1点赞
            holder.likeIcon.setImageResource(R.drawable.ic_circle_like);
        } else {
            holder.likeIcon.setImageResource(R.drawable.ic_circle_no_like);
        }
        holder.timeText.setText(comments.get(position).getCreatetime() + "");
        holder.contentText.setText(comments.get(position).getNeirong() + "");
        int hfcount = comments.get(position).getHfcount();
        //查看3条以上回复
        if (hfcount > 0) {//回复数量
            // With replies the toggle first shows the total, e.g. 2 replies gives 共2条回复; above 3
            // the text is overwritten, so 5 replies shows 查看更多.
            holder.replyToggle.setText("共" + hfcount + "条回复");
            holder.replyToggle.setVisibility(View.VISIBLE);
            if (hfcount > 3) {
                holder.replyToggle.setText("查看更多");
            }
        } else {
            holder.replyToggle.setVisibility(View.GONE);
        }
        // The container is shown for any non-zero count, so a negative count would show it while
        // the toggle above stays hidden.
        if (hfcount == 0) {//回复不显示
            holder.replyContainer.setVisibility(View.GONE);
        } else {
            //回复显示 一级列表
            holder.replyContainer.setVisibility(View.VISIBLE);
        }

        //一级回复跳转二级页面
        holder.replyToggle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Log.e("===点击", "===1===");
                // The like count, like state and comment id travel as strings and the creation
                // time as its getter returns it, all taken from the position captured at bind
                // time.
                context.startActivity(new Intent(context, CommentReplyActivity.class)

                        .putExtra("pinglunDZNum", comments.get(position).getNum() + "")
                        .putExtra("dzstate", comments.get(position).getDzstate() + "")
                        .putExtra("commentid", comments.get(position).getId() + "")
                        .putExtra("time", comments.get(position).getCreatetime())
                );
            }
        });

        // A new layout manager and reply adapter are built on every bind, so a recycled row never
        // keeps the previous comment's replies.
        holder.replyList.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false));
        replyAdapter = new BaseRecyclerAdapter<DynamicPingLunBean.DataBean.HfListBean>(context, comments.get(position).getHfList()) {


            @Override
            public void onBind(CachedViewHolder holder, int pos) {
                // Replies are read through the outer position captured at bind, and each nickname
                // is followed by a full-width colon.
                holder.getTextView(R.id.tv_nicheng_HF).setText(comments.get(position).getHfList().get(pos).getHfnick() + "：");
                holder.getTextView(R.id.tv_neirong_HF).setText(comments.get(position).getHfList().get(pos).getHfneirong() + "");
            }

            @Override
            public int getLayoutId(int pos) {
                return R.layout.pinglun_huifu_item;
            }
        };
        holder.replyList.setAdapter(replyAdapter);
        replyAdapter.notifyDataSetChanged();

        // 点赞事件
        holder.likeLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The listener must be set through setListener before any tap, as all four
                // handlers call it without a null check and pass the bind-time position.
                listener.onLikeClick(position);
            }
        });
        // 评论内容点击
        holder.contentText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                listener.onContentClick(position);
            }
        });
        // 头像点击
        holder.avatar.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                listener.onAvatarClick(position);
            }
        });
        // 删除
        holder.deleteText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onDeleteClick(position);
            }
        });
    }

    @Override
    public int getItemCount() {
        return comments.size();
    }

    /**
     * Swaps the list reference without notifying, so the caller has to refresh the adapter
     * afterwards.
     */
    public void setComments(List<DynamicPingLunBean.DataBean> comments) {
        this.comments = comments;
    }

    public void setListener(CommentListener listener) {
        this.listener = listener;
    }

    /**
     * Receives row positions for taps the adapter does not handle itself.
     */
    public interface CommentListener {
        void onLikeClick(int position);

        void onContentClick(int position);

        void onAvatarClick(int position);

        void onDeleteClick(int position);
    }

    /**
     * Looks up the row's views once, when the row is inflated, so binding can reuse them.
     */
    public class CommentViewHolder extends RecyclerView.ViewHolder {
        public TextView likeCountText;
        public ImageView likeIcon;
        public LinearLayout likeLayout;
        public RecyclerView replyList;
        public TextView nameText;
        public SimpleDraweeView avatar;
        public TextView contentText;
        public ImageView sexIcon;
        public CheckBox replyToggle;
        public LinearLayout replyContainer;
        public LinearLayout container;
        public TextView timeText;
        public TextView deleteText;

        public CommentViewHolder(@NonNull View itemView) {
            super(itemView);
            likeCountText = itemView.findViewById(R.id.tv_pinglunDZNum);
            likeIcon = itemView.findViewById(R.id.iv_pinglDZ);
            likeLayout = itemView.findViewById(R.id.ll_pinglunDZ);
            replyList = itemView.findViewById(R.id.discuss_recyc);
            nameText = itemView.findViewById(R.id.comm_name);
            avatar = itemView.findViewById(R.id.heard_image);
            contentText = itemView.findViewById(R.id.comm_count);
            sexIcon = itemView.findViewById(R.id.iv_sex);
            replyToggle = itemView.findViewById(R.id.commt_size);
            replyContainer = itemView.findViewById(R.id.commt_linyout);
            container = itemView.findViewById(R.id.linyout);
            timeText = itemView.findViewById(R.id.tv_pinluntime);
            deleteText = itemView.findViewById(R.id.tv_del);
        }
    }
}
