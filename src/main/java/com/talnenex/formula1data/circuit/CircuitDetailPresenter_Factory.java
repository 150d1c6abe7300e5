/*
 * Factory that builds a new CircuitDetailPresenter on every get, taking the view and use case from
 * their providers at that moment. get uses newInstance, which is the static constructor call, and
 * create is a static alternative to the constructor.
 */
package com.talnenex.formula1data.circuit;

import com.talnenex.formula1data.domain.CircuitUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CircuitDetailPresenter_Factory implements Factory<CircuitDetailPresenter> {
  private final Provider<CircuitDetailMvp.View> viewProvider;

  private final Provider<CircuitUseCase> interactorProvider;

  public CircuitDetailPresenter_Factory(Provider<CircuitDetailMvp.View> viewProvider,
      Provider<CircuitUseCase> interactorProvider) {
    this.viewProvider = viewProvider;
    this.interactorProvider = interactorProvider;
  }

  @Override
  public CircuitDetailPresenter get() {
    // The providers are read on each call, so two calls to get produce two presenters, and each
    // one may wrap separate dependency instances if those bindings are unscoped.
    return newInstance(viewProvider.get(), interactorProvider.get());
  }

  public static CircuitDetailPresenter_Factory create(
      Provider<CircuitDetailMvp.View> viewProvider,
      Provider<CircuitUseCase> interactorProvider) {
    return new CircuitDetailPresenter_Factory(viewProvider, interactorProvider);
  }

  public static CircuitDetailPresenter newInstance(CircuitDetailMvp.View view,
      CircuitUseCase interactor) {
    return new CircuitDetailPresenter(view, interactor);
  }
}
