/*
 * Dagger subcomponent that fills the injected fields of a LiveTimingFragment from the bindings of
 * LiveTimingFragmentModule.
 */
package com.talnenex.formula1data.livetiming.di;

import com.talnenex.formula1data.livetiming.view.LiveTimingFragment;

import dagger.Subcomponent;

@Subcomponent(modules = {LiveTimingFragmentModule.class})
public interface LiveTimingFragmentComponent {
    void inject(LiveTimingFragment viewFragment);
}
