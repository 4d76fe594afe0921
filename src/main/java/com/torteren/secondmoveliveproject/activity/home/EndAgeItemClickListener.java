/*
 * Handles a tap on an end age. It stores the index and sets ageMax to that entry, or to an empty
 * string for the "不限" entry, then redraws only the end column.
 */
package com.torteren.secondmoveliveproject.activity.home;

import android.view.View;

public class EndAgeItemClickListener implements View.OnClickListener {
    public final EndAgeAdapter adapter;

    public final int position;

    public EndAgeItemClickListener(EndAgeAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        HomeSearchActivity.setEndAgeIndex(adapter.activity, position);

        // An empty ageMax is what initView reads as no range when it restores the saved search.
        if (((String)HomeSearchActivity.getEndAgeList(adapter.activity).get(HomeSearchActivity.getEndAgeIndex(adapter.activity))).equals("不限")){
            HomeSearchActivity.setAgeMax(adapter.activity, "");
        }else{
            HomeSearchActivity.setAgeMax(adapter.activity, (String) HomeSearchActivity.getEndAgeList(adapter.activity).get(HomeSearchActivity.getEndAgeIndex(adapter.activity)));
        }

        adapter.notifyDataSetChanged();
    }
}
