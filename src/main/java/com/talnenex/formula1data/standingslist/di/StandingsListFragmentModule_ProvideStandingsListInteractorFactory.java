/*
 * Factory that yields the module's use case. Both get and the static
 * provideStandingsListInteractor call the module method and reject a null result through
 * Preconditions.checkNotNull, and create is a static shorthand for the constructor.
 */
package com.talnenex.formula1data.standingslist.di;

import com.talnenex.formula1data.domain.StandingsListUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class StandingsListFragmentModule_ProvideStandingsListInteractorFactory implements Factory<StandingsListUseCase> {
  private final StandingsListFragmentModule module;

  public StandingsListFragmentModule_ProvideStandingsListInteractorFactory(StandingsListFragmentModule module) {
    this.module = module;
  }

  @Override
  public StandingsListUseCase get() {
    return provideStandingsListInteractor(module);
  }

  public static StandingsListFragmentModule_ProvideStandingsListInteractorFactory create(StandingsListFragmentModule module) {
    return new StandingsListFragmentModule_ProvideStandingsListInteractorFactory(module);
  }

  public static StandingsListUseCase provideStandingsListInteractor(StandingsListFragmentModule instance) {
    // A null return from the module method throws with this message instead of being injected.
    return Preconditions.checkNotNull(instance.provideStandingsListInteractor(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
