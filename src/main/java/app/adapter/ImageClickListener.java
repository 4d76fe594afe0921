/*
 * Opens DynamicDetailsActivity for the post a tapped image belongs to, reading the context, the
 * post list and the row position through the image adapter's parent, so the id comes from the list
 * current at click time.
 */
package app.adapter;

import android.content.Intent;
import android.view.View;

import com.torteren.secondmoveliveproject.activity.DynamicDetailsActivity;

public class ImageClickListener implements View.OnClickListener {
    public final DynamicImageAdapter imageAdapter;

    public ImageClickListener(DynamicImageAdapter imageAdapter) {
        this.imageAdapter = imageAdapter;
    }

    @Override
    public void onClick(View v) {
        imageAdapter.dynamicAdapter.context.startActivity(new Intent(imageAdapter.dynamicAdapter.context, DynamicDetailsActivity.class).putExtra("dongtaiId", imageAdapter.dynamicAdapter.items.get(imageAdapter.position).getId() + ""));
    }
}
