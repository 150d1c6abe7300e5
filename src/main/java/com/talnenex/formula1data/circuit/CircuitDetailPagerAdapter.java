/*
 * Supplies the three tabs of the circuit screen: a summary page, a races page and a web page
 * opened at the circuit's URL. The page count and the tab titles both come from the tabTitles
 * array, so a new tab needs both a title there and a case in getItem.
 */
package com.talnenex.formula1data.circuit;

import android.content.Context;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.talnenex.formula1data.R;
import com.talnenex.formula1data.fragments.WebViewFragment;
import com.talnenex.formula1data.model.entities.Circuit;

public class CircuitDetailPagerAdapter extends FragmentPagerAdapter {

    private Context context;
    private Circuit circuit;

    public CircuitDetailPagerAdapter(Context context, FragmentManager fm, Circuit circuit) {
        super(fm);
        this.context = context;
        this.circuit = circuit;
    }

    /**
     * Positions outside 0 to 2 return null, and the pager asks only for positions below getCount,
     * which is 3.
     */
    @Override
    public Fragment getItem(int position) {
        switch (position) {
            case 0:
                return CircuitSummaryPageFragment.newInstance();
            case 1:
                return CircuitRacesPageFragment.newInstance();
            case 2:
                // Reads the URL from the circuit given to the constructor, so that circuit must
                // not be null.
                return WebViewFragment.newInstance(circuit.getUrl(), null);
        }

        return null;
    }

    @Override
    public int getCount() {
        return tabTitles.length;
    }

    /**
     * The order must match the cases in getItem: index 0 is the summary, 1 the races and 2 the
     * wiki.
     */
    private static final int[] tabTitles = new int[]{
            R.string.tab_title_summary,
            R.string.tab_title_races,
            R.string.tab_title_wiki
    };

    @Override
    public CharSequence getPageTitle(int position) {
        // A position past the end of the array throws, so it must stay below getCount.
        return context.getString(tabTitles[position]);
    }
}
