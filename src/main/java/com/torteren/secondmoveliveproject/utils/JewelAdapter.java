/*
 * Binds a list of recharge packages into rows inflated from recy_recharge_money_item. The adapter
 * keeps the caller's list by reference and does not copy it, so any change to items needs a notify
 * call before the next bind. Each bind fills the diamonds count, the package name as the price
 * text and a bonus label. A tap looks the package up again at the row's current position and
 * passes it to the listener set with setOnItemClickListener.
 */
package com.torteren.secondmoveliveproject.utils;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.torteren.secondmoveliveproject.bean.JewelListDataBean;
import com.yuban.ybapp.R;

import java.util.List;

/**
 * Diamond packages of the recharge dialog (price, diamonds, bonus) in the recharge screen's cell
 * layout; a tap reports the package to the listener.
 */
public class JewelAdapter extends RecyclerView.Adapter<JewelAdapter.Holder> {

    /** Told which package was tapped. */
    public interface OnItemClickListener {
        void onItemClick(JewelListDataBean.DataBean.ListBean dataBean);
    }

    private final Context context;
    public final List<JewelListDataBean.DataBean.ListBean> items;
    private OnItemClickListener listener;

    public JewelAdapter(Context context, List<JewelListDataBean.DataBean.ListBean> items) {
        this.context = context;
        this.items = items;
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.listener = listener;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @NonNull
    @Override
    public Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the row itself; passing the parent
        // still gives the row the parent's layout params.
        return new Holder(LayoutInflater.from(context).inflate(R.layout.recy_recharge_money_item, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull Holder h, int position) {
        JewelListDataBean.DataBean.ListBean item = items.get(position);
        h.diamonds.setText(String.valueOf(item.getDiamonds()));
        // A null name shows an empty price rather than the text "null".
        h.price.setText(item.getName() == null ? "" : item.getName());
        h.bonus.setText("送" + item.getGive() + "钻石");
        // The label text is set even when it is hidden: with give 0 it is built and then set to
        // GONE, and the row takes no space for it.
        h.bonus.setVisibility(item.getGive() > 0 ? View.VISIBLE : View.GONE);
        h.itemView.setOnClickListener(v -> {
            // The position is read at tap time, not captured at bind time, because rows can shift
            // after binding; NO_POSITION means the row is being removed, so the tap is dropped.
            int p = h.getBindingAdapterPosition();
            if (listener != null && p != RecyclerView.NO_POSITION) {
                listener.onItemClick(items.get(p));
            }
        });
    }

    static final class Holder extends RecyclerView.ViewHolder {
        final TextView price;
        final TextView diamonds;
        final TextView bonus;

        Holder(View v) {
            super(v);
            price = v.findViewById(R.id.tv_money);
            diamonds = v.findViewById(R.id.tv_zhuanshiNum);
            bonus = v.findViewById(R.id.tv_text_song);
        }
    }
}
