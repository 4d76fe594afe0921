/*
 * Serves the fragments of the given list by index. The page count follows the list's size, and a
 * null list gives no pages.
 */
package app.adapter;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.List;

/** ViewPager pages made of the given fragments, in order; only the shown page is resumed. */
public class DynamicPagerAdapter extends FragmentPagerAdapter {

    private final List<Fragment> fragments;

    public DynamicPagerAdapter(@NonNull FragmentManager fm, List<Fragment> fragments) {
        // Off-screen pages are held at STARTED, so work tied to onResume (such as a lazy first
        // load) runs only when a page becomes current.
        super(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
        this.fragments = fragments;
    }

    @NonNull
    @Override
    public Fragment getItem(int position) {
        return fragments.get(position);
    }

    @Override
    public int getCount() {
        return fragments == null ? 0 : fragments.size();
    }
}
