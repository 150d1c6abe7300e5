/*
 * Exposes the module's stored view as a Factory. get forwards to the static provide method, which
 * calls provideConstructorListView and fails with the message shown if the module hands back null.
 * For example, this happens when the module was built with a null view.
 */
package com.talnenex.formula1data.constructorlist.di;

import com.talnenex.formula1data.constructorlist.ConstructorListMvp;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ConstructorListFragmentModule_ProvideConstructorListViewFactory implements Factory<ConstructorListMvp.View> {
  private final ConstructorListFragmentModule module;

  public ConstructorListFragmentModule_ProvideConstructorListViewFactory(
      ConstructorListFragmentModule module) {
    this.module = module;
  }

  @Override
  public ConstructorListMvp.View get() {
    return provideConstructorListView(module);
  }

  public static ConstructorListFragmentModule_ProvideConstructorListViewFactory create(
      ConstructorListFragmentModule module) {
    return new ConstructorListFragmentModule_ProvideConstructorListViewFactory(module);
  }

  public static ConstructorListMvp.View provideConstructorListView(
      ConstructorListFragmentModule instance) {
    return Preconditions.checkNotNull(
        instance.provideConstructorListView(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
