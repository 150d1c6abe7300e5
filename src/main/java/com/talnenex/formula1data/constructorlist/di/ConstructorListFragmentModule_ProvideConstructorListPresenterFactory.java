/*
 * Builds the constructor list presenter for the injector. get asks the interactor provider for an
 * instance and passes it, with the module, to the static provide method. That method calls the
 * module and rejects a null result through checkNotNull with the message shown. create and the
 * constructor only store the module and provider.
 */
package com.talnenex.formula1data.constructorlist.di;

import com.talnenex.formula1data.constructorlist.ConstructorListMvp;
import com.talnenex.formula1data.domain.ConstructorListInteractor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ConstructorListFragmentModule_ProvideConstructorListPresenterFactory
    implements Factory<ConstructorListMvp.Presenter> {
  private final ConstructorListFragmentModule module;

  private final Provider<ConstructorListInteractor> interactorProvider;

  public ConstructorListFragmentModule_ProvideConstructorListPresenterFactory(
      ConstructorListFragmentModule module, Provider<ConstructorListInteractor> interactorProvider) {
    this.module = module;
    this.interactorProvider = interactorProvider;
  }

  @Override
  public ConstructorListMvp.Presenter get() {
    // The interactor is fetched from the provider on each get rather than once, so whatever the
    // provider returns at that moment goes into the new presenter.
    return provideConstructorListPresenter(module, interactorProvider.get());
  }

  public static ConstructorListFragmentModule_ProvideConstructorListPresenterFactory create(
      ConstructorListFragmentModule module, Provider<ConstructorListInteractor> interactorProvider) {
    return new ConstructorListFragmentModule_ProvideConstructorListPresenterFactory(
        module, interactorProvider);
  }

  public static ConstructorListMvp.Presenter provideConstructorListPresenter(
      ConstructorListFragmentModule instance, ConstructorListInteractor interactor) {
    return Preconditions.checkNotNull(
        instance.provideConstructorListPresenter(interactor),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
