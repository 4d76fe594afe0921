package app.base;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

/**
 * Adapter over a list the caller owns: the caller changes the list and calls
 * notifyDataSetChanged. Subclasses name the item layout for a view type and fill each item
 * through a CachedViewHolder.
 */
public abstract class BaseRecyclerAdapter<T> extends RecyclerView.Adapter<CachedViewHolder> {

    // Private, so that names in anonymous subclasses keep meaning the enclosing screen's fields.
    private final Context context;
    private final List<T> list;

    public BaseRecyclerAdapter(Context context, List<T> list) {
        this.context = context;
        this.list = list;
    }

    /** Layout of the items of this view type (getItemViewType; 0 unless overridden). */
    public abstract int getLayoutId(int viewType);

    /** Fills the item at position. */
    public abstract void onBind(CachedViewHolder holder, int position);

    @Override
    public CachedViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflated with the screen's context when one was given, against the parent without
        // attaching, so the root keeps its layout params.
        Context inflateContext = context != null ? context : parent.getContext();
        View view = LayoutInflater.from(inflateContext).inflate(getLayoutId(viewType), parent, false);
        return new CachedViewHolder(view);
    }

    @Override
    public void onBindViewHolder(CachedViewHolder holder, int position) {
        onBind(holder, position);
    }

    /** A null list counts as empty. */
    @Override
    public int getItemCount() {
        return list == null ? 0 : list.size();
    }
}
