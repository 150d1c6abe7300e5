/*
 * Factory that builds the history tab presenter from the module and an interactor provider. Each
 * get() pulls an interactor first, then asks the module for a presenter and checks that it is not
 * null.
 */
package com.talnenex.formula1data.home.di;

import com.talnenex.formula1data.domain.HistoryTabInteractor;
import com.talnenex.formula1data.home.presenter.HistoryTabMvp;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class HistoryTabModule_ProvideHistoryTabPresenterFactory implements Factory<HistoryTabMvp.Presenter> {
  private final HistoryTabModule module;

  /**
   * Stored only; it is first queried inside get(), once per call.
   */
  private final Provider<HistoryTabInteractor> interactorProvider;

  public HistoryTabModule_ProvideHistoryTabPresenterFactory(HistoryTabModule module,
      final Provider<HistoryTabInteractor> interactorProvider) {
    this.module = module;
    this.interactorProvider = interactorProvider;
  }

  @Override
  public HistoryTabMvp.Presenter get() {
    // The interactor is resolved before the module call, so an exception from that provider means
    // no presenter is built.
    return provideHistoryTabPresenter(module, interactorProvider.get());
  }

  public static HistoryTabModule_ProvideHistoryTabPresenterFactory create(HistoryTabModule module,
      final Provider<HistoryTabInteractor> interactorProvider) {
    return new HistoryTabModule_ProvideHistoryTabPresenterFactory(module, interactorProvider);
  }

  /**
   * Static path for callers that already hold an interactor. It throws a NullPointerException with
   * the message below if the module returns null.
   */
  public static HistoryTabMvp.Presenter provideHistoryTabPresenter(HistoryTabModule instance,
      HistoryTabInteractor interactor) {
    return Preconditions.checkNotNull(instance.provideHistoryTabPresenter(interactor), "Cannot return null from a non-@Nullable @Provides method");
  }
}
