/*
 * Binds the start-age column of the age popup. Each row shows an entry of displayList, and the row
 * whose position equals the activity's startAgeIndex is drawn black while the rest are grey. Every
 * row's tap goes to AgeItemClickListener, which rewrites the selection state kept on
 * HomeSearchActivity.
 */
package com.torteren.secondmoveliveproject.activity.home;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import app.base.BaseRecyclerAdapter;
import app.base.CachedViewHolder;

import com.yuban.ybapp.R;

import java.util.List;

public class AgeAdapter extends BaseRecyclerAdapter {

    public final HomeSearchActivity activity;

    public final List displayList;

    public AgeAdapter(HomeSearchActivity activity, Context context, List list,List displayList) {
        super(context, list);
        this.activity = activity;
        this.displayList = displayList;
    }





    @Override
    public int getLayoutId(int viewType) {
        return R.layout.recy_left_item_layout;
    }

    @Override
    public void onBind(CachedViewHolder holder, int position) {
        // In showAgeDialog displayList is the same gradeList given to the base adapter, so the
        // text for a position always matches the row at that position.
        TextView tv_sf_or_City = holder.getTextView(R.id.tv_sf_or_City);
        tv_sf_or_City.setText(displayList.get(position) + "");
        if (position == 0) {

            holder.getView(R.id.view_line).setVisibility(View.VISIBLE);
        } else {
            holder.getView(R.id.view_line).setVisibility(View.GONE);
        }
        // The highlight is read from the activity on every bind, so a notifyDataSetChanged after a
        // tap is enough to move it.
        if (HomeSearchActivity.getStartAgeIndex(activity) == position) {

            tv_sf_or_City.setTextColor(activity.getResources().getColor(R.color.black));
        } else {

            tv_sf_or_City.setTextColor(activity.getResources().getColor(R.color.main_text9));
        }

        tv_sf_or_City.setOnClickListener(new AgeItemClickListener(this, position));

    }
}
