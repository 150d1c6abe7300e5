/*
 * Dagger subcomponent that fills a circuit list fragment's injected members from the bindings of
 * its module.
 */
package com.talnenex.formula1data.circuitlist.di;

import com.talnenex.formula1data.circuitlist.CircuitListFragment;

import dagger.Subcomponent;

@Subcomponent(modules = CircuitListFragmentModule.class)
public interface CircuitListFragmentComponent {
    void inject(CircuitListFragment fragment);
}
