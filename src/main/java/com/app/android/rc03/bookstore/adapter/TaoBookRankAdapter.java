/*
 * Serves the ranking pages to a ViewPager from a list of fragments supplied by the caller. Page n
 * is list element n, and the page count is the list size.
 */
package com.app.android.rc03.bookstore.adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.List;

/**排行榜ViewPager的Adapter*/
public class TaoBookRankAdapter extends FragmentPagerAdapter {

    private List<Fragment> list;

    public TaoBookRankAdapter(FragmentManager fragmentManager, List<Fragment> list) {
        super(fragmentManager);
        this.list = list;
    }

    @Override
    public Fragment getItem(int position) {
        // 页面顺序与list顺序一致
        return list.get(position);
    }

    @Override
    public int getCount() {
        return list.size();
    }
}
