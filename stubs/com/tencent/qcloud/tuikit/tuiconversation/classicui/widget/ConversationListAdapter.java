// Stand-in for TUIKit tuiconversation's ConversationListAdapter (com.tencent.qcloud.tuikit.tuiconversation.classicui.widget):
// the rows of the conversation list (name, last message, unread count, online state from QYCommon.infoMap), with an
// optional header view at the top.
package com.tencent.qcloud.tuikit.tuiconversation.classicui.widget;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.tencent.qcloud.tuikit.timcommon.QYCommon;
import com.tencent.qcloud.tuikit.timcommon.UserOnlineBean;
import com.tencent.qcloud.tuikit.tuiconversation.bean.ConversationInfo;
import com.tencent.qcloud.tuikit.tuiconversation.classicui.interfaces.OnConversationAdapterListener;

import java.util.ArrayList;
import java.util.List;

public class ConversationListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public static final int ITEM_TYPE_HEADER = 101;
    public static final int ITEM_TYPE_CONVERSATION = 1;

    private final List<ConversationInfo> data = new ArrayList<>();
    private OnConversationAdapterListener listener;
    private View searchView;
    private boolean click;
    private int currentPosition = -1;
    private boolean enableLongClickSelect = true;

    public void setOnConversationAdapterListener(OnConversationAdapterListener listener) {
        this.listener = listener;
    }

    /** A header shown above the rows. */
    public void setSearchView(View searchView) {
        this.searchView = searchView;
        notifyDataSetChanged();
    }

    public void onDataSourceChanged(List<ConversationInfo> dataSource) {
        data.clear();
        if (dataSource != null) data.addAll(dataSource);
        notifyDataSetChanged();
        if (listener != null) listener.onConversationChanged(dataSource == null ? new ArrayList<>() : dataSource);
    }

    public List<ConversationInfo> getDataSource() {
        return data;
    }

    public ConversationInfo getItem(int position) {
        int i = position - headerCount();
        return i >= 0 && i < data.size() ? data.get(i) : null;
    }

    public boolean isClick() {
        return click;
    }

    public void setClick(boolean click) {
        this.click = click;
    }

    public int getCurrentPosition() {
        return currentPosition;
    }

    public void setCurrentPosition(int currentPosition) {
        this.currentPosition = currentPosition;
    }

    public boolean isEnableLongClickSelect() {
        return enableLongClickSelect;
    }

    public void setEnableLongClickSelect(boolean enableLongClickSelect) {
        this.enableLongClickSelect = enableLongClickSelect;
    }

    private int headerCount() {
        return searchView == null ? 0 : 1;
    }

    @Override
    public int getItemCount() {
        return data.size() + headerCount();
    }

    @Override
    public int getItemViewType(int position) {
        return position < headerCount() ? ITEM_TYPE_HEADER : ITEM_TYPE_CONVERSATION;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        if (viewType == ITEM_TYPE_HEADER) {
            if (searchView.getParent() instanceof ViewGroup) ((ViewGroup) searchView.getParent()).removeView(searchView);
            return new RecyclerView.ViewHolder(searchView) {
            };
        }
        return new RowHolder(parent.getContext());
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        if (!(holder instanceof RowHolder)) return;
        RowHolder row = (RowHolder) holder;
        ConversationInfo info = getItem(position);
        row.bind(info, click && position == currentPosition);
        row.itemView.setOnClickListener(v -> {
            if (listener != null) listener.onItemClick(v, ITEM_TYPE_CONVERSATION, info);
        });
        row.itemView.setOnLongClickListener(v -> {
            if (enableLongClickSelect) {
                click = true;
                currentPosition = holder.getAdapterPosition();
                notifyItemChanged(currentPosition);
            }
            if (listener != null) listener.onItemLongClick(v, info);
            return true;
        });
    }

    /** One conversation row built in code. */
    public static final class RowHolder extends RecyclerView.ViewHolder {
        public final TextView title;
        public final TextView message;
        public final TextView unread;
        public final TextView status;

        RowHolder(Context c) {
            super(new LinearLayout(c));
            LinearLayout root = (LinearLayout) itemView;
            root.setOrientation(LinearLayout.HORIZONTAL);
            int pad = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 12, c.getResources().getDisplayMetrics());
            root.setPadding(pad, pad, pad, pad);
            root.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            LinearLayout texts = new LinearLayout(c);
            texts.setOrientation(LinearLayout.VERTICAL);
            title = new TextView(c);
            title.setTypeface(Typeface.DEFAULT_BOLD);
            message = new TextView(c);
            message.setSingleLine(true);
            texts.addView(title);
            texts.addView(message);
            root.addView(texts, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f));
            status = new TextView(c);
            status.setPadding(pad / 2, 0, pad / 2, 0);
            root.addView(status);
            unread = new TextView(c);
            unread.setTextColor(Color.RED);
            root.addView(unread);
        }

        void bind(ConversationInfo info, boolean selected) {
            itemView.setBackgroundColor(info.isTop() || selected ? 0xFFF2F2F2 : Color.TRANSPARENT);
            title.setText(info.getShowName());
            String last = info.getLastTUIMessageBean() != null ? info.getLastTUIMessageBean().getExtra() : "";
            message.setText(info.getDraftText() != null && !info.getDraftText().isEmpty() ? "[草稿] " + info.getDraftText() : last);
            unread.setText(info.getUnRead() > 0 ? String.valueOf(info.getUnRead()) : "");
            UserOnlineBean.DataBean online = info.getId() == null ? null : QYCommon.infoMap.get(info.getId());
            status.setText(online == null ? "" : online.getOnlinestatus() == 2 ? "离线" : "在线");
        }
    }
}
