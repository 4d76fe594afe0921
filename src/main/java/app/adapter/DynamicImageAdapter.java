/*
 * Shows one post's images in image_look_show_item cells inside a DynamicAdapter row. Each URL is
 * read back from the parent adapter's items at the stored post position, and each cell opens the
 * post's details through ImageClickListener.
 */
package app.adapter;

import android.content.Context;

import androidx.constraintlayout.utils.widget.ImageFilterView;

import app.base.BaseRecyclerAdapter;
import app.base.CachedViewHolder;

import com.torteren.secondmoveliveproject.utils.ImageLoadUtils;
import com.yuban.ybapp.R;

import java.util.List;

//动态图片adapter
public class DynamicImageAdapter extends BaseRecyclerAdapter<String> {

    /**
     * Index of the owning post in the parent adapter's items.
     */
    public final int position;
    public final DynamicAdapter dynamicAdapter;

    public DynamicImageAdapter(DynamicAdapter dynamicAdapter, Context context, List<String> items, int position) {
        super(context, items);
        this.position = position;
        this.dynamicAdapter = dynamicAdapter;
    }

    @Override
    public void onBind(CachedViewHolder holder, int index) {
        ImageFilterView filterView = (ImageFilterView) holder.getView(R.id.circle_image);
        // The URL comes from the parent's current items, indexed by post position and cell index,
        // not from the list handed to the superclass.
        ImageLoadUtils.loadFilterImage(dynamicAdapter.context, dynamicAdapter.items.get(position).getImageList().get(index), filterView);
        holder.getView(R.id.circle_image).setOnClickListener(new ImageClickListener(this));
    }

    @Override
    public int getLayoutId(int position) {
        return R.layout.image_look_show_item;
    }
}
