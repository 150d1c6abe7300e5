/*
 * Supplies the two standings tabs to a ViewPager: position 0 creates a driver page and position 1
 * a constructor page, both for the same year.
 */
package com.talnenex.formula1data.standings;

import android.content.Context;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.talnenex.formula1data.R;
import com.talnenex.formula1data.model.entities.Standing;

public class StandingsPagerAdapter extends FragmentPagerAdapter
{
    private static final String TAG = "StandingsPagerAdapter";
    /**
     * Its length sets the tab count, and getPageTitle indexes it by position, so its order must
     * match the cases in getItem.
     */
    private static final int[] tabTitles = new int[] {R.string.standings_tab_drivers, R.string.standings_tab_constructors};

    private Context context;
    private int year;

    public StandingsPagerAdapter(Context context, FragmentManager fragmentManager, int year)
    {
        super(fragmentManager);

        this.context = context;
        this.year = year;
    }

    @Override
    public Fragment getItem(int position)
    {
        switch (position)
        {
            case 0:
                return StandingsPageFragment.newInstance(year, Standing.StandingsType.DRIVER);

            case 1:
                return StandingsPageFragment.newInstance(year, Standing.StandingsType.CONSTRUCTOR);
        }

        // The pager only asks for positions 0 and 1 while getCount returns the two entries of
        // tabTitles.
        return null;
    }

    @Override
    public int getCount()
    {
        return tabTitles.length;
    }

    @Override
    public CharSequence getPageTitle(int position)
    {
        // Looks up the label in the context given to the constructor, so the tab title follows
        // that context's resources.
        return context.getString(tabTitles[position]);
    }
}
