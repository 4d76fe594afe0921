/*
 * Binds the end-age column of the age popup. Text comes from the activity's endAgeList, the row at
 * endAgeIndex is drawn black and the rest are grey, and each row's tap goes to
 * EndAgeItemClickListener.
 */
package com.torteren.secondmoveliveproject.activity.home;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import app.base.BaseRecyclerAdapter;
import app.base.CachedViewHolder;

import com.yuban.ybapp.R;

import java.util.List;

public class EndAgeAdapter extends BaseRecyclerAdapter {

    public final List displayList;
    public final HomeSearchActivity activity;

    public EndAgeAdapter(HomeSearchActivity activity, Context context, List list,List displayList) {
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
        TextView tv_sf_or_City = holder.getTextView(R.id.tv_sf_or_City);

        // Only the first row shows the divider view, the same as in the start column.
        if (position == 0) {

            holder.getView(R.id.view_line).setVisibility(View.VISIBLE);
        } else {
            holder.getView(R.id.view_line).setVisibility(View.GONE);
        }
        if (HomeSearchActivity.getEndAgeIndex(activity) == position) {

            tv_sf_or_City.setTextColor(activity.getResources().getColor(R.color.black));
        } else {

            tv_sf_or_City.setTextColor(activity.getResources().getColor(R.color.main_text9));
        }
        // Reading endAgeList through the activity on each bind means the entries that
        // AgeItemClickListener rebuilds in place show up once that listener refreshes this
        // adapter.
        tv_sf_or_City.setText(HomeSearchActivity.getEndAgeList(activity).get(position) + "");


        tv_sf_or_City.setOnClickListener(new EndAgeItemClickListener(this, position));

    }
}
