/*
 * Supplies the two pages of the standings history pager: drivers at position 0 and constructors at
 * position 1. Each page is a StandingsListPageFragment built with the same list type. The tab
 * count and titles come from tabTitles, whose order matches the cases in getItem.
 */
package com.talnenex.formula1data.standingslist;

import android.content.Context;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.talnenex.formula1data.R;
import com.talnenex.formula1data.model.entities.Standing;

public class StandingsListPagerAdapter extends FragmentPagerAdapter {
    private static final String TAG = "StandingsListPagerAdapter";
    private Context context;
    private StandingsListFragment.ListType listType;

    public StandingsListPagerAdapter(Context context, FragmentManager fm, StandingsListFragment.ListType listType) {
        super(fm);
        this.context = context;
        this.listType = listType;
    }

    /**
     * Index 0 is the drivers title and index 1 the constructors title, in the same order as the
     * getItem cases.
     */
    private static final int[] tabTitles = new int[]{R.string.standings_tab_drivers, R.string.standings_tab_constructors};

    @Override
    public Fragment getItem(int position) {
        switch (position) {
            case 0:
                return StandingsListPageFragment.newInstance(listType, Standing.StandingsType.DRIVER);
            case 1:
                return StandingsListPageFragment.newInstance(listType, Standing.StandingsType.CONSTRUCTOR);
        }
        // Positions other than 0 and 1 fall through to here.
        return null;
    }

    @Override
    public int getCount() {
        return tabTitles.length;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        // position indexes tabTitles directly, so only 0 and 1 are valid.
        return context.getString(tabTitles[position]);
    }
}
