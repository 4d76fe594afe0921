/*
 * Builds the rows of the shared option lists in code. It clears the container, adds one centred
 * 48dp-high TextView per string, and reports the tapped row's position and text. Calling it again
 * replaces the old rows, which setItems in PayTypeDialog depends on.
 */
package com.torteren.secondmoveliveproject.dialog;

import android.graphics.Color;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.List;

/** Fills a pick list's row container with one tappable text row per option. */
public final class OptionRows {

    public interface OnRowClick {
        void onRow(int index, String text);
    }

    private OptionRows() {
    }

    public static void fill(LinearLayout container, List<String> options, OnRowClick click) {
        container.removeAllViews();
        // A null list leaves the container empty. With entries present, click is called without a
        // null check.
        if (options == null) return;
        // Converts 48dp to pixels: at density 3.0 each row is 144 px high.
        float density = container.getResources().getDisplayMetrics().density;
        for (int i = 0; i < options.size(); i++) {
            // Captured as finals so each row's listener keeps its own position and text.
            final int index = i;
            final String text = options.get(i);
            TextView row = new TextView(container.getContext());
            row.setText(text);
            row.setGravity(Gravity.CENTER);
            row.setTextColor(Color.parseColor("#333333"));
            row.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
            row.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, (int) (48 * density)));
            row.setOnClickListener(v -> click.onRow(index, text));
            container.addView(row);
        }
    }
}
