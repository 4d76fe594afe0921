/*
 * Binds each comment to the shared notify row layout: the commenter's avatar, nick and comment
 * text, plus one picture that is the same for every row. The list and the picture come from the
 * constructor and are kept as given. The same list is also passed to the base adapter, and onBind
 * indexes into it by position.
 */
package app.adapter;

import android.content.Context;

import com.torteren.secondmoveliveproject.bean.DynamicNotification;
import com.torteren.secondmoveliveproject.utils.ImageLoadUtils;
import com.yuban.ybapp.R;

import java.util.List;

import app.base.BaseRecyclerAdapter;
import app.base.CachedViewHolder;

/** The comments of one notice row (DynamicNotificationActivity): who commented, what, and the post's picture. */
public class CommentListAdapter extends BaseRecyclerAdapter<DynamicNotification.DataDTO.CommentListDTO> {
    private final List<DynamicNotification.DataDTO.CommentListDTO> list;
    private final String image;
    private final Context context;

    public CommentListAdapter(List<DynamicNotification.DataDTO.CommentListDTO> list, String image, Context context) {
        super(context, list);
        this.list = list;
        this.image = image;
        this.context = context;
    }

    @Override
    public int getLayoutId(int viewType) {
        return R.layout.item_dynamic_notify;
    }

    @Override
    public void onBind(CachedViewHolder holder, int position) {
        DynamicNotification.DataDTO.CommentListDTO item = list.get(position);
        ImageLoadUtils.loadImage(context, item.getPic(), holder.getImageView(R.id.iv_notify_avatar));
        holder.setText(R.id.tv_notify_nick, item.getNick());
        holder.setText(R.id.tv_notify_content, item.getNeirong());
        // image is fixed for the whole adapter, so every comment row shows the same post picture
        // next to its own commenter.
        ImageLoadUtils.loadImage(context, image, holder.getImageView(R.id.iv_notify_image));
    }
}
