/*
 * Dagger subcomponent that builds the history tab's bindings from HistoryTabModule and fills the
 * injected fields of a HistoryTabFragment.
 */
package com.talnenex.formula1data.home.di;

import com.talnenex.formula1data.home.view.HistoryTabFragment;

import dagger.Subcomponent;

@Subcomponent(
        modules = {HistoryTabModule.class}
)
public interface HistoryTabComponent {
    void inject(HistoryTabFragment fragment);

}
