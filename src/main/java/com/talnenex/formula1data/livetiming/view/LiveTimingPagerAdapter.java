/*
 * Supplies the live timing pager with a timings page and, when comments are enabled, a comments
 * page, each titled from a string resource.
 */
package com.talnenex.formula1data.livetiming.view;

import android.content.Context;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.talnenex.formula1data.R;

public class LiveTimingPagerAdapter extends FragmentPagerAdapter {

  private static final int[] tabTitles = new int[]{R.string.live_timing_title_short, R.string.live_timing_comments};

  private Context context;
  private boolean showingComments;

  public LiveTimingPagerAdapter(Context context, FragmentManager fragmentManager, boolean showingComments) {
    super(fragmentManager);
    this.context = context;
    this.showingComments = showingComments;
  }

  /**
   * Position 0 is timings and 1 is comments, matching the order of tabTitles.
   */
  @Override public Fragment getItem(int position) {
    switch (position) {
      case 0:
        return LiveTimingTimingsPageFragment.newInstance();
      case 1:
        return LiveTimingCommentsPageFragment.newInstance();
      default:
        return null;
    }
  }

  @Override public int getCount() {
    // Two pages with comments, otherwise one, so positions passed to getItem and getPageTitle stay
    // within tabTitles.
    return showingComments ? tabTitles.length : 1;
  }

  @Override public CharSequence getPageTitle(int position) {
    return context.getString(tabTitles[position]);
  }
}
