/*
 * Builds a tabbed record screen from three hooks a subclass fills in: the title, the tab titles
 * and the fragments. onCreate sets the layout, wires the back button, reads both lists once and
 * hands the fragments to a ViewPager adapter. The TabLayout then takes its tabs from the adapter's
 * page titles.
 */
package com.torteren.secondmoveliveproject.activity.mine;

import android.os.Bundle;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.yuban.ybapp.R;

import java.util.List;

/**
 * A wallet record screen: a title and one tab per record list (each list is its own fragment
 * that pages through its endpoint). Subclasses name the title, tabs and fragments.
 */
public abstract class RecordTabsActivity extends AppCompatActivity {

    public TabLayout tabLayout;
    public ViewPager viewPager;

    protected abstract String screenTitle();

    protected abstract List<String> tabTitles();

    protected abstract List<Fragment> tabFragments();

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_record_tabs);
        ((TextView) findViewById(R.id.tv_record_title)).setText(screenTitle());
        findViewById(R.id.tv_record_back).setOnClickListener(v -> finish());
        tabLayout = findViewById(R.id.tab_record);
        viewPager = findViewById(R.id.vp_record);
        // Both lists are read once and captured by the adapter; titles must be at least as long as
        // fragments, or getPageTitle throws IndexOutOfBoundsException.
        List<String> titles = tabTitles();
        List<Fragment> fragments = tabFragments();
        // A limit equal to the tab count keeps every fragment's view alive, so switching tabs does
        // not rebuild a list or reload it from its first page.
        viewPager.setOffscreenPageLimit(fragments.size());
        viewPager.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager(),
                FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
            @NonNull
            @Override
            public Fragment getItem(int position) {
                // The adapter calls getItem only when the fragment manager does not already hold
                // the page, so the same prebuilt instances are reused.
                return fragments.get(position);
            }

            @Override
            public int getCount() {
                return fragments.size();
            }

            @Override
            public CharSequence getPageTitle(int position) {
                return titles.get(position);
            }
        });
        // This must follow setAdapter, because the tabs are created from the adapter's getCount
        // and getPageTitle.
        tabLayout.setupWithViewPager(viewPager);
    }
}
