/*
 * Payment-method rows are built in code with no layout file. Holder lays out an icon, a name that
 * stretches, and a tick at the right end. The caller fills the public items list. selectedPosition
 * is the single chosen index, and -1 matches no row. Each bind compares its position against that
 * index to set the tick and the name colour, and a tap stores the new index and redraws.
 */
package com.torteren.secondmoveliveproject.utils;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

/**
 * Payment-method rows of the recharge dialog (icon, name, a tick on the chosen one); a tap picks
 * the row; {@link #selectedPosition} is -1 until the user picks one.
 */
public class PayTypeAdapter extends RecyclerView.Adapter<PayTypeAdapter.Holder> {

    public final List<IconEntry> items = new ArrayList<>();
    public int selectedPosition = -1;

    @Override
    public int getItemCount() {
        return items.size();
    }

    @NonNull
    @Override
    public Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new Holder(parent.getContext());
    }

    @Override
    public void onBindViewHolder(@NonNull Holder h, int position) {
        IconEntry e = items.get(position);
        h.icon.setImageResource(e.icon);
        h.name.setText(e.name);
        // Only one row can match, so at most one row shows the tick and the highlight colour.
        boolean chosen = position == selectedPosition;
        h.tick.setText(chosen ? "✓" : "");
        h.name.setTextColor(chosen ? Color.parseColor("#FF596C") : Color.parseColor("#333333"));
        h.itemView.setOnClickListener(v -> {
            int p = h.getBindingAdapterPosition();
            if (p != RecyclerView.NO_POSITION) {
                // selectedPosition is not moved when items change, so it can point at a different
                // entry after the list is edited.
                selectedPosition = p;
                // Every row is redrawn because the old selected index is not kept; this is what
                // clears the previous tick.
                notifyDataSetChanged();
            }
        });
    }

    static final class Holder extends RecyclerView.ViewHolder {
        final ImageView icon;
        final TextView name;
        final TextView tick;

        Holder(Context c) {
            super(new LinearLayout(c));
            // d turns dp into pixels: at density 3, the 16 dp side padding becomes 48 px.
            float d = c.getResources().getDisplayMetrics().density;
            LinearLayout row = (LinearLayout) itemView;
            row.setOrientation(LinearLayout.HORIZONTAL);
            row.setGravity(Gravity.CENTER_VERTICAL);
            row.setPadding((int) (16 * d), (int) (12 * d), (int) (16 * d), (int) (12 * d));
            // RecyclerView.LayoutParams are used because the row is a direct child of the
            // RecyclerView; it spans the full width.
            row.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT));
            icon = new ImageView(c);
            row.addView(icon, new LinearLayout.LayoutParams((int) (24 * d), (int) (24 * d)));
            name = new TextView(c);
            name.setTextSize(15);
            name.setPadding((int) (12 * d), 0, 0, 0);
            // A width of 0 with weight 1 gives the name all the leftover width, which pushes the
            // tick to the right edge.
            row.addView(name, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f));
            tick = new TextView(c);
            tick.setTextColor(Color.parseColor("#FF596C"));
            tick.setTextSize(16);
            row.addView(tick);
        }
    }
}
