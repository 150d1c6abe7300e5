/*
 * Factory for the calendar list presenter. Each get takes an interactor from the injected provider
 * and passes it, together with the module, to the module's provideCalendarPresenter. A null result
 * is rejected.
 */
package com.talnenex.formula1data.calendarlist.di;

import com.talnenex.formula1data.calendarlist.CalendarListMvp;
import com.talnenex.formula1data.domain.CalendarListInteractor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CalendarListFragmentModule_ProvideCalendarPresenterFactory implements Factory<CalendarListMvp.Presenter> {
  private final CalendarListFragmentModule module;

  /**
   * The interactor is held as a Provider rather than an instance, so it is looked up on every get
   * and not once at construction.
   */
  private final Provider<CalendarListInteractor> interactorProvider;

  public CalendarListFragmentModule_ProvideCalendarPresenterFactory(
      CalendarListFragmentModule module, Provider<CalendarListInteractor> interactorProvider) {
    this.module = module;
    this.interactorProvider = interactorProvider;
  }

  @Override
  public CalendarListMvp.Presenter get() {
    // The provider is asked on each call. With the unscoped interactor binding in the module, each
    // presenter therefore gets its own interactor.
    return provideCalendarPresenter(module, interactorProvider.get());
  }

  public static CalendarListFragmentModule_ProvideCalendarPresenterFactory create(
      CalendarListFragmentModule module, Provider<CalendarListInteractor> interactorProvider) {
    return new CalendarListFragmentModule_ProvideCalendarPresenterFactory(module, interactorProvider);
  }

  public static CalendarListMvp.Presenter provideCalendarPresenter(CalendarListFragmentModule instance,
      CalendarListInteractor interactor) {
    // Throws a NullPointerException with this message if the module returns a null presenter.
    return Preconditions.checkNotNull(instance.provideCalendarPresenter(interactor), "Cannot return null from a non-@Nullable @Provides method");
  }
}
