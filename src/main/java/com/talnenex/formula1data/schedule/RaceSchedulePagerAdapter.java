/*
 * Pager for the race schedule screen, with a single detail page built from the race calendar.
 */
package com.talnenex.formula1data.schedule;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.talnenex.formula1data.model.entities.RaceCalendar;

public class RaceSchedulePagerAdapter extends FragmentPagerAdapter {

    private RaceCalendar raceCalendar;

    public RaceSchedulePagerAdapter(FragmentManager fragmentManager, RaceCalendar raceCalendar) {
        super(fragmentManager);
        this.raceCalendar = raceCalendar;
    }

    @Override
    public Fragment getItem(int position) {
        switch (position) {
            case 0:
                return ScheduleDetailPageFragment.newInstance(raceCalendar);
        }
        return null;
    }

    // Returns total number of pages
    @Override
    public int getCount() {
        return 1;
    }
}
