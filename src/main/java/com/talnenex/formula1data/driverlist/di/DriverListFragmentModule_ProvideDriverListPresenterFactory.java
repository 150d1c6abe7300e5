/*
 * Dagger factory for the presenter binding. It holds the module and a Provider for the interactor.
 * On each get() it pulls an interactor from that provider and passes it to the module's
 * provideDriverListPresenter. The result is checked for null.
 */
package com.talnenex.formula1data.driverlist.di;

import com.talnenex.formula1data.domain.DriverListInteractor;
import com.talnenex.formula1data.driverlist.DriverListMvp;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DriverListFragmentModule_ProvideDriverListPresenterFactory implements Factory<DriverListMvp.Presenter> {
  private final DriverListFragmentModule module;

  private final Provider<DriverListInteractor> interactorProvider;

  public DriverListFragmentModule_ProvideDriverListPresenterFactory(DriverListFragmentModule module,
      Provider<DriverListInteractor> interactorProvider) {
    this.module = module;
    this.interactorProvider = interactorProvider;
  }

  @Override
  public DriverListMvp.Presenter get() {
    // The interactor is requested from the provider on every get(), so each presenter gets
    // whatever the interactor binding yields at that moment.
    return provideDriverListPresenter(module, interactorProvider.get());
  }

  public static DriverListFragmentModule_ProvideDriverListPresenterFactory create(
      DriverListFragmentModule module, Provider<DriverListInteractor> interactorProvider) {
    return new DriverListFragmentModule_ProvideDriverListPresenterFactory(module, interactorProvider);
  }

  public static DriverListMvp.Presenter provideDriverListPresenter(DriverListFragmentModule module,
      DriverListInteractor interactor) {
    // Fails fast with NullPointerException if the module ever returns a null presenter.
    return Preconditions.checkNotNull(module.provideDriverListPresenter(interactor), "Cannot return null from a non-@Nullable @Provides method");
  }
}
