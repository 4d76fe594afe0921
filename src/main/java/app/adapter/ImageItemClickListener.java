/*
 * Opens the detail screen of the post whose image grid was tapped, reading that post through the
 * grid adapter's parent adapter and row position.
 */
package app.adapter;

import android.content.Intent;
import android.view.View;

import com.torteren.secondmoveliveproject.activity.DynamicDetailsActivity;

public class ImageItemClickListener implements View.OnClickListener {
    public final ImageGridAdapter gridAdapter;

    public ImageItemClickListener(ImageGridAdapter gridAdapter) {
        this.gridAdapter = gridAdapter;
    }

    @Override
    public void onClick(View v) {
        // The extras and keys match those sent by DynamicAdapter3's row taps, so the detail screen
        // gets the same data whichever part was tapped; the tapped image index is not passed.
        gridAdapter.adapter.context.startActivity(new Intent(gridAdapter.adapter.context, DynamicDetailsActivity.class)
                .putExtra("dongtaiId", ""+gridAdapter.adapter.items.get(gridAdapter.position).getId())
                .putExtra("guizu",gridAdapter.adapter.items.get(gridAdapter.position).getMedal())
                .putExtra("toushi",gridAdapter.adapter.items.get(gridAdapter.position).getToushi())
                .putExtra("isBreaking",gridAdapter.adapter.items.get(gridAdapter.position).getIsBeckoning()));
    }
}
