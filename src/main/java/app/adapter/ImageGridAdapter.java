/*
 * Fills the image grid of one feed post; DynamicAdapter3 creates one for each bound row. It keeps
 * the parent adapter and the row position, so each cell loads its thumbnail from adapter.items at
 * that row and image index. A tap on any cell opens the post's detail screen through
 * ImageItemClickListener.
 */
package app.adapter;

import android.content.Context;

import androidx.constraintlayout.utils.widget.ImageFilterView;

import app.base.BaseRecyclerAdapter;
import app.base.CachedViewHolder;

import com.torteren.secondmoveliveproject.utils.ImageLoadUtils;
import com.yuban.ybapp.R;

import java.util.List;

public class ImageGridAdapter extends BaseRecyclerAdapter {

    public final DynamicAdapter3 adapter;
    public final int position;

    public ImageGridAdapter(DynamicAdapter3 adapter, Context context, List datas, int position) {
        super(context, datas);
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public int getLayoutId(int viewType) {
        return R.layout.image_look_show_item;
    }

    @Override
    public void onBind(CachedViewHolder holder, int position) {
        // Two positions meet here: this.position is the feed row, while the parameter is the image
        // index within that row's list.
        ImageFilterView circleImageView = (ImageFilterView) holder.getView(R.id.circle_image);
        ImageLoadUtils.loadThumbnail(
                adapter.context,
                adapter.items.get(this.position).getImageList().get(position),
                circleImageView
        );
        holder.getView(R.id.circle_image).setOnClickListener(new ImageItemClickListener(this));
    }

}
