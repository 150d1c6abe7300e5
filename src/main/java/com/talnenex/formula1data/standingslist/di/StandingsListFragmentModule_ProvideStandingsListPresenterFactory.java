/*
 * Factory that builds the presenter by first pulling a use case from the injected Provider and
 * then passing it to the module's provideStandingsListPresenter, rejecting a null result. Because
 * get calls interactorProvider.get each time, every presenter is paired with whatever instance
 * that provider yields at that moment.
 */
package com.talnenex.formula1data.standingslist.di;

import com.talnenex.formula1data.domain.StandingsListUseCase;
import com.talnenex.formula1data.standingslist.presenter.StandingsListMvp;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class StandingsListFragmentModule_ProvideStandingsListPresenterFactory implements Factory<StandingsListMvp.Presenter> {
  private final StandingsListFragmentModule module;

  /**
   * Source of the use case handed to the presenter; it is queried once per get call.
   */
  private final Provider<StandingsListUseCase> interactorProvider;

  public StandingsListFragmentModule_ProvideStandingsListPresenterFactory(StandingsListFragmentModule module, Provider<StandingsListUseCase> interactorProvider) {
    this.module = module;
    this.interactorProvider = interactorProvider;
  }

  @Override
  public StandingsListMvp.Presenter get() {
    return provideStandingsListPresenter(module, interactorProvider.get());
  }

  public static StandingsListFragmentModule_ProvideStandingsListPresenterFactory create(StandingsListFragmentModule module, Provider<StandingsListUseCase> interactorProvider) {
    return new StandingsListFragmentModule_ProvideStandingsListPresenterFactory(module, interactorProvider);
  }

  public static StandingsListMvp.Presenter provideStandingsListPresenter(StandingsListFragmentModule instance, StandingsListUseCase sluc) {
    // Null-checks the presenter returned by the module; a null result throws with this message.
    return Preconditions.checkNotNull(instance.provideStandingsListPresenter(sluc), "Cannot return null from a non-@Nullable @Provides method");
  }
}
