/*
 * Supplies the four home tab pages and their custom tab header views. The page count comes from
 * the title array, getItem creates a new tab fragment for each position, and getTabView builds a
 * header whose text and icon colors switch between two tints by selected state.
 */
package com.talnenex.formula1data.home.view;

import android.content.Context;
import android.content.res.ColorStateList;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.core.graphics.drawable.DrawableCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.talnenex.formula1data.R;

public class HomePageTabAdapter extends FragmentPagerAdapter {

    private Context context;
    /**
     * tabTitles and iconResId are parallel by position and must stay the same length, because
     * getCount uses the title array while getTabView indexes both.
     */
    private int[] tabTitles = new int[] { R.string.tab_title_current_season, R.string.tab_title_news,
            R.string.tab_title_history, R.string.tab_title_profile};
    private int[] iconResId = new int[] { R.drawable.ic_chequered_flag, R.drawable.ic_newspaper,
            R.drawable.ic_history, R.drawable.ic_profile};
    int[][] states;
    int[] colors;
    ColorStateList tabColors;

    public HomePageTabAdapter(Context context, FragmentManager fragmentManager) {
        super(fragmentManager);
        this.context = context;
        // Order matters here: a ColorStateList uses the first matching state set, and the empty
        // set matches any state, so the selected entry must come first.
        states = new int[][] {
                new int[] { android.R.attr.state_selected}, // selected
                new int[] {}  // default
        };
        colors = new int[] {
                ContextCompat.getColor(context, R.color.tab_tint_selected),
                ContextCompat.getColor(context, R.color.tab_tint_default)
        };
        tabColors = new ColorStateList(states, colors);
    }

    @Override
    public Fragment getItem(int position) {
        switch (position) {
            case 0:
                return CurrentSeasonTabFragment.newInstance();
            case 1:
                return NewsTabFragment.newInstance();
            case 2:
                return HistoryTabFragment.newInstance();
            case 3:
                return ProfileTabFragment.newInstance();
            default:
                // Positions past 3 get null; getCount keeps the pager between 0 and 3 while the
                // arrays have four entries.
                return null;
        }
    }

    @Override
    public int getCount() {
        return tabTitles.length;
    }

    public View getTabView(int position) {
        View v = LayoutInflater.from(context).inflate(R.layout.tab_header, null);
        TextView title = v.findViewById(R.id.title);
        ImageView icon = v.findViewById(R.id.icon);
        title.setText(tabTitles[position]);
        icon.setImageResource(iconResId[position]);

        title.setTextColor(tabColors);
        // Tinting the icon's drawable with the same list keeps the icon and title colors in step
        // when the tab's selected state changes.
        DrawableCompat.setTintList(icon.getDrawable(), tabColors);
        return v;
    }
}
