/*
 * Dagger subcomponent that uses CircuitFragmentModule to inject a CircuitDetailFragment's
 * dependencies.
 */
package com.talnenex.formula1data.circuit.di;

import com.talnenex.formula1data.circuit.CircuitDetailFragment;

import dagger.Subcomponent;

@Subcomponent(modules = {
        CircuitFragmentModule.class
})
public interface CircuitFragmentComponent {
    void inject(CircuitDetailFragment fragment);
}
