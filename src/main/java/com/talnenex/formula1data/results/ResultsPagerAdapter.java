/*
 * Supplies the four tabs of a race's result screen: race result, qualifying, pit stops and a web
 * page. The first three pages are built from the season year and race number; the last loads the
 * given URL. Tab titles come from string resources looked up through the stored context.
 */
package com.talnenex.formula1data.results;

import android.content.Context;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.talnenex.formula1data.R;
import com.talnenex.formula1data.fragments.WebViewFragment;

public class ResultsPagerAdapter extends FragmentPagerAdapter {

    private static final String TAG = "ResultsPagerAdapter";
    /**
     * The order must match the cases in getItem, because getCount returns this array's length;
     * adding a tab means adding both a title here and a case there.
     */
    private static final int[] tabTitles = new int[]{R.string.result_tab_race, R.string.result_tab_qualifying, R.string.result_tab_pit_stops, R.string.tab_title_wiki};
    private int year;
    private int raceNumber;
    private Context context;
    private String url;

    public ResultsPagerAdapter(Context context, FragmentManager fragmentManager, int year, int raceNumber, String wikiUrl) {
        super(fragmentManager);
        this.context = context;
        this.year = year;
        this.raceNumber = raceNumber;
        url = wikiUrl;
    }

    @Override
    public Fragment getItem(int position) {
        switch (position) {
            case 0:
                // FragmentPagerAdapter calls getItem only when it has no fragment for that
                // position yet, so each page is created with its arguments through newInstance.
                return RaceResultPageFragment.newInstance(year, raceNumber);
            case 1:
                return QualifyingPageFragment.newInstance(year, raceNumber);
            case 2:
                return PitStopPageFragment.newInstance(year, raceNumber);
            case 3:
                return WebViewFragment.newInstance(url, null);
        }
        return null;
    }

    @Override
    public int getCount() {
        return tabTitles.length;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        // With no context there is no way to resolve the string resource, so the tab gets a null
        // title.
        return context != null ? context.getString(tabTitles[position]) : null;
    }
}
