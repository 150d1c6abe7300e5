/*
 * Dagger subcomponent that injects a SeasonRacesFragment with this module's bindings.
 */
package com.talnenex.formula1data.season.di;

import com.talnenex.formula1data.season.SeasonRacesFragment;

import dagger.Subcomponent;

@Subcomponent(modules = SeasonRacesFragmentModule.class)
public interface SeasonRacesFragmentComponent {

    void inject(SeasonRacesFragment fragment);

}
