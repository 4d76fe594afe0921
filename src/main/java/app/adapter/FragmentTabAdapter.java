/*
 * Serves a ViewPager from a growing list of fragments added with addFragment. An item ID based on
 * each fragment's identity, together with POSITION_NONE, makes the pager rebuild its pages on
 * every data change.
 */
package app.adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.ArrayList;
import java.util.List;

public class FragmentTabAdapter extends FragmentPagerAdapter{
        public List<Fragment> fragments=new ArrayList();

        public FragmentTabAdapter(FragmentManager fm) {
            super(fm);
        }


        @Override
        public Fragment getItem(int position)
        {
            return fragments.get(position);//显示第position个页面
        }

         @Override
         public long getItemId(int position) {
            // A new fragment instance at the same position gets a different ID, so the pager does
            // not reuse the old fragment stored under that position's tag.
            return fragments.get(position).hashCode();
        }

        public void addFragment(Fragment fragment) {
            fragments.add(fragment);
        }

        @Override
        public int getCount()
        {
            return fragments.size();//有几个页面
        }

    @Override
        public int getItemPosition(Object object){
            // Reports every page as changed, so notifyDataSetChanged removes all pages and asks
            // getItem for them again.
            return POSITION_NONE;
        }
}
