/*
 * Supplies the four tabs of the constructor detail pager: summary, seasons and races pages built
 * without arguments, plus a web page for the constructor's URL. The constructor is kept only to
 * build that web page, and the context only to resolve the tab titles.
 */
package com.talnenex.formula1data.constructor;

import android.content.Context;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.talnenex.formula1data.R;
import com.talnenex.formula1data.fragments.WebViewFragment;
import com.talnenex.formula1data.model.entities.Constructor;

public class ConstructorDetailPagerAdapter extends FragmentPagerAdapter {
    // tab titles
    private static final int[] tabTitles = new int[] {
            R.string.tab_title_summary, R.string.tab_title_seasons,
            R.string.tab_title_races, R.string.tab_title_wiki};

    private Context context;
    private Constructor constructor;

    public ConstructorDetailPagerAdapter(Context context, FragmentManager fragmentManager, Constructor constructor) {
        super(fragmentManager);
        this.context = context;
        this.constructor = constructor;
    }

    @Override
    public Fragment getItem(int position) {
        switch (position) {
            case 0: return ConstructorSummaryPageFragment.newInstance();
            case 1: return ConstructorSeasonsPageFragment.newInstance();
            case 2: return ConstructorRacesPageFragment.newInstance();
            case 3: return WebViewFragment.newInstance(constructor.getUrl(), null);
        }

        // Not reached while getCount returns the array length, because the pager asks only for
        // positions below that count.
        return null;
    }

    @Override
    public int getCount() {
        return tabTitles.length;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return context.getString(tabTitles[position]);
    }
}
