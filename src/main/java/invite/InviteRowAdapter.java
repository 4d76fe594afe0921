/*
 * Adapter over the public rows list. InviteListFragment fills that list directly and then calls
 * notifyDataSetChanged. Each bound row shows its texts and avatar and reports taps to listener.
 */
package invite;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.yuban.ybapp.R;

import java.util.ArrayList;
import java.util.List;

/** Rows of the promoter pages: avatar (optional), title, subtitle and a value on the right. */
public class InviteRowAdapter extends RecyclerView.Adapter<InviteRowAdapter.Holder> {

    /** One row. */
    public static class Row {
        /**
         * A null avatar hides the avatar view; an empty string keeps the space but shows no
         * picture.
         */
        public final String avatar;
        public final String title;
        public final String subtitle;
        public final String value;
        /** The user the row is about (opens the profile when tapped), or null. */
        public final String userId;

        public Row(String avatar, String title, String subtitle, String value, String userId) {
            this.avatar = avatar;
            this.title = title;
            this.subtitle = subtitle;
            this.value = value;
            this.userId = userId;
        }
    }

    public interface OnRowClickListener {
        void onRowClick(Row row);
    }

    static class Holder extends RecyclerView.ViewHolder {
        final ImageView avatar;
        final TextView title;
        final TextView subtitle;
        final TextView value;

        Holder(View itemView) {
            super(itemView);
            avatar = itemView.findViewById(R.id.iv_row_avatar);
            title = itemView.findViewById(R.id.tv_row_title);
            subtitle = itemView.findViewById(R.id.tv_row_subtitle);
            value = itemView.findViewById(R.id.tv_row_value);
        }
    }

    /**
     * The owning fragment fills and clears this list, not the adapter; notifyDataSetChanged must
     * follow any change.
     */
    public final List<Row> rows = new ArrayList<>();
    public OnRowClickListener listener;

    @NonNull
    @Override
    public Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new Holder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_invite_row, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull Holder holder, int position) {
        Row row = rows.get(position);
        holder.title.setText(row.title);
        holder.subtitle.setText(row.subtitle);
        holder.value.setText(row.value);
        // Null hides the avatar, as for daily settlement rows; MemberManageFragment passes "" for
        // a missing pic, so its rows keep the avatar slot.
        if (row.avatar == null) {
            holder.avatar.setVisibility(View.GONE);
        } else {
            holder.avatar.setVisibility(View.VISIBLE);
            if (!row.avatar.isEmpty()) {
                Glide.with(holder.avatar).load(row.avatar).into(holder.avatar);
            } else {
                // Clearing the Glide request and the drawable stops a recycled holder from showing
                // an earlier row's picture or receiving a pending load.
                Glide.with(holder.avatar).clear(holder.avatar);
                holder.avatar.setImageDrawable(null);
            }
        }
        // listener is read at tap time, so it can be set after rows are bound; with a null
        // listener taps do nothing.
        holder.itemView.setOnClickListener(v -> {
            if (listener != null) {
                listener.onRowClick(row);
            }
        });
    }

    @Override
    public int getItemCount() {
        return rows.size();
    }
}
