/*
 * Hands the standings-list view out through Dagger's Factory: create builds the factory around a
 * module, and each get calls the module's provideStandingsListView again rather than keeping one
 * view.
 */
package com.talnenex.formula1data.standingslist.di;

import com.talnenex.formula1data.standingslist.presenter.StandingsListMvp;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class StandingsListFragmentModule_ProvideStandingsListViewFactory implements Factory<StandingsListMvp.View> {
  private final StandingsListFragmentModule module;

  public StandingsListFragmentModule_ProvideStandingsListViewFactory(StandingsListFragmentModule module) {
    this.module = module;
  }

  @Override
  public StandingsListMvp.View get() {
    return provideStandingsListView(module);
  }

  public static StandingsListFragmentModule_ProvideStandingsListViewFactory create(StandingsListFragmentModule module) {
    return new StandingsListFragmentModule_ProvideStandingsListViewFactory(module);
  }

  public static StandingsListMvp.View provideStandingsListView(StandingsListFragmentModule instance) {
    // Preconditions.checkNotNull throws a NullPointerException carrying this message when the
    // module gives null, so get never returns null.
    return Preconditions.checkNotNull(instance.provideStandingsListView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
