/*
 * Shows a list in a RecyclerView by inflating one layout, from getLayoutId, for every row and
 * passing each row's holder, item and position to the subclass's bindItem. BaseViewHolder2 caches
 * child views by ID so repeated binds skip the view-tree search.
 */
package app.adapter;

import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

public abstract class BaseRecyclerAdapter<D> extends RecyclerView.Adapter<BaseRecyclerAdapter.BaseViewHolder2> {
    public List<D> items;

    public BaseRecyclerAdapter(List<D> items) {
        this.items = items;
    }

    @Override
    public void onBindViewHolder(BaseViewHolder2 holder, int position) {
        bindItem(holder,getItems().get(position),position);
    }

    public abstract void bindItem(BaseViewHolder2 holder, D s, int position) ;

    public List<D> getItems() {
        return items;
    }

    @Override
    public BaseViewHolder2 onCreateViewHolder(ViewGroup parent, int viewType) {
        View inflate = LayoutInflater.from(parent.getContext()).inflate(getLayoutId(), parent, false);
        return new BaseViewHolder2(inflate);
    }

    public abstract int getLayoutId() ;

    @Override
    public int getItemCount() {
        // A null list counts as zero rows, so the items list may be left null until data arrives.
        return getItems() != null ? getItems().size() : 0;
    }

    public static class BaseViewHolder2 extends RecyclerView.ViewHolder{
        public View root;
        public SparseArray<View> views=new SparseArray<>();
        public BaseViewHolder2(View itemView) {
            super(itemView);
            this.root=itemView;
        }

        /**
         * Looks the ID up in the cache first, and searches the row's view tree only on a miss. A
         * lookup that finds nothing stores null, so it is searched again on the next call. The
         * cast to T is unchecked, so asking for the wrong view type fails at the caller's
         * assignment.
         */
        public <T extends View>T findView(int viewId) {
            View view = views.get(viewId);
            if (view == null) {
                view=root.findViewById(viewId);
                views.put(viewId,view);
            }
            return (T) view;
        }
    }
}
