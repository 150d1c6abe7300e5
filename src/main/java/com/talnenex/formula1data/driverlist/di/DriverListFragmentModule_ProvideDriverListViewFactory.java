/*
 * Dagger factory that returns the view stored in the module, rejecting null.
 */
package com.talnenex.formula1data.driverlist.di;

import com.talnenex.formula1data.driverlist.DriverListMvp;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class DriverListFragmentModule_ProvideDriverListViewFactory implements Factory<DriverListMvp.View> {
  private final DriverListFragmentModule module;

  public DriverListFragmentModule_ProvideDriverListViewFactory(DriverListFragmentModule module) {
    this.module = module;
  }

  @Override
  public DriverListMvp.View get() {
    return provideDriverListView(module);
  }

  public static DriverListFragmentModule_ProvideDriverListViewFactory create(
      DriverListFragmentModule module) {
    return new DriverListFragmentModule_ProvideDriverListViewFactory(module);
  }

  public static DriverListMvp.View provideDriverListView(DriverListFragmentModule module) {
    // If the module was built with a null view, injection fails here with NullPointerException
    // rather than handing a null view onward.
    return Preconditions.checkNotNull(module.provideDriverListView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
