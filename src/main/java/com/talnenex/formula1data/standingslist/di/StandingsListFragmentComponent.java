/*
 * Dagger subcomponent that builds its graph from StandingsListFragmentModule and injects a
 * StandingsListPageFragment.
 */
package com.talnenex.formula1data.standingslist.di;

import com.talnenex.formula1data.standingslist.StandingsListPageFragment;

import dagger.Subcomponent;

@Subcomponent(modules = StandingsListFragmentModule.class)
public interface StandingsListFragmentComponent {

    void inject(StandingsListPageFragment fragment);
}
