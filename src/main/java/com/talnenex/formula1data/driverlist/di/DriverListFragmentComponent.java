/*
 * Dagger subcomponent that fills a DriverListFragment's injected members from
 * DriverListFragmentModule's bindings.
 */
package com.talnenex.formula1data.driverlist.di;

import com.talnenex.formula1data.driverlist.DriverListFragment;

import dagger.Subcomponent;

@Subcomponent(modules = DriverListFragmentModule.class)
public interface DriverListFragmentComponent {

    void inject(DriverListFragment driverListFragment);
}
