/*
 * Supplies the four tabs of the driver detail pager. It maps each position to a page fragment and
 * takes the tab title from the same position in one table.
 */
package com.talnenex.formula1data.driver;

import android.content.Context;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.talnenex.formula1data.R;
import com.talnenex.formula1data.fragments.WebViewFragment;
import com.talnenex.formula1data.model.entities.Driver;

public class DriverDetailPagerAdapter extends FragmentPagerAdapter
{
    /**
     * The order must match getItem: 0 summary, 1 seasons, 2 races, 3 wiki. The array length is
     * also the page count, so adding a tab means extending both.
     */
    private static final int[] tabTitles =
            new int[]{R.string.tab_title_summary, R.string.tab_title_seasons, R.string.tab_title_races,
                      R.string.tab_title_wiki};
    private Context context;
    private Driver driver;

    public DriverDetailPagerAdapter(Context context, FragmentManager fm, Driver driver)
    {
        super(fm);
        this.context = context;
        this.driver = driver;
    }

    @Override
    public Fragment getItem(int position)
    {
        switch (position)
        {
        case 0:
            return DriverSummaryPageFragment.newInstance();
        case 1:
            return DriverSeasonsPageFragment.newInstance();
        case 2:
            return DriverRacesPageFragment.newInstance();
        case 3:
            // The wiki tab loads the driver's url in a web view.
            return WebViewFragment.newInstance(driver.getUrl(), null);
        default:
            return null;
        }
    }

    @Override
    public int getCount()
    {
        return tabTitles.length;
    }

    @Override
    public CharSequence getPageTitle(int position)
    {
        // The position must lie in 0 to 3, or the array lookup throws.
        return context.getString(tabTitles[position]);
    }
}
