/*
 * Handles a tap on a start age. It records the start index, rebuilds the end-age list that the
 * right column shows, and sets ageMin, then redraws both columns.
 */
package com.torteren.secondmoveliveproject.activity.home;

import android.view.View;

import java.util.List;

public class AgeItemClickListener implements View.OnClickListener {
    public final AgeAdapter adapter;

    public final int position;

    public AgeItemClickListener(AgeAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        // The end list is rebuilt below, so the end selection moves to its first entry instead of
        // pointing into the old list.
        HomeSearchActivity.setEndAgeIndex(adapter.activity, 0);
        HomeSearchActivity.setStartAgeIndex(adapter.activity, position);
        HomeSearchActivity.getEndAgeList(adapter.activity).clear();

        if (((String)adapter.displayList.get(HomeSearchActivity.getStartAgeIndex(adapter.activity))).equals("不限")){
            HomeSearchActivity.getEndAgeList(adapter.activity).add("不限");
            HomeSearchActivity.setAgeMin(adapter.activity, "");
        }else{

            // 结束年龄从开始年龄的下一岁开始
            for (int i= Integer.valueOf((String)adapter.displayList.get(HomeSearchActivity.getStartAgeIndex(adapter.activity)));i<=80;i++){
                List endAgeList = HomeSearchActivity.getEndAgeList(adapter.activity);
                endAgeList.add((i + 1)+"");

            }
            HomeSearchActivity.setAgeMin(adapter.activity, (String)adapter.displayList.get(HomeSearchActivity.getStartAgeIndex(adapter.activity)));
        }




        adapter.notifyDataSetChanged();
        // rightAdapter is the EndAgeAdapter built on this same endAgeList, so the refilled entries
        // appear after this call.
        adapter.activity.rightAdapter.notifyDataSetChanged();
    }
}
