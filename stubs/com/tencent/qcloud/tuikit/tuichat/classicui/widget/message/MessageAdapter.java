// Stand-in for TUIKit tuichat's classic message list adapter (com.tencent.qcloud.tuikit.tuichat.classicui.widget.message):
// a RecyclerView adapter over chat messages, one view type per bean class, holders from ClassicUIService.
package com.tencent.qcloud.tuikit.tuichat.classicui.widget.message;

import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.tencent.qcloud.tuikit.timcommon.bean.TUIMessageBean;
import com.tencent.qcloud.tuikit.timcommon.classicui.widget.message.MessageContentHolder;
import com.tencent.qcloud.tuikit.tuichat.classicui.ClassicUIService;

import java.util.ArrayList;
import java.util.List;

public class MessageAdapter extends RecyclerView.Adapter<MessageContentHolder> {
    private final List<TUIMessageBean> items = new ArrayList<>();
    private final List<Class<?>> viewTypes = new ArrayList<>();

    /** Oldest first. */
    public void setDataSource(List<TUIMessageBean> messages) {
        items.clear();
        if (messages != null) items.addAll(messages);
        notifyDataSetChanged();
    }

    public List<TUIMessageBean> getDataSource() {
        return items;
    }

    public TUIMessageBean getItem(int position) {
        return items.get(position);
    }

    @Override
    public int getItemViewType(int position) {
        Class<?> c = items.get(position).getClass();
        int i = viewTypes.indexOf(c);
        if (i < 0) {
            viewTypes.add(c);
            i = viewTypes.size() - 1;
        }
        return i;
    }

    @NonNull
    @Override
    public MessageContentHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return ClassicUIService.getInstance().createHolder(parent, viewTypes.get(viewType));
    }

    @Override
    public void onBindViewHolder(@NonNull MessageContentHolder holder, int position) {
        holder.bind(items.get(position), position);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }
}
