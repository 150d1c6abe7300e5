/*
 * Dagger subcomponent that builds its objects from CalendarListFragmentModule and fills the
 * injected fields of a CalendarListFragment.
 */
package com.talnenex.formula1data.calendarlist.di;

import com.talnenex.formula1data.calendarlist.CalendarListFragment;

import dagger.Subcomponent;

@Subcomponent(modules = {CalendarListFragmentModule.class})
public interface CalendarListFragmentComponent {
    void inject(CalendarListFragment fragment);
}
