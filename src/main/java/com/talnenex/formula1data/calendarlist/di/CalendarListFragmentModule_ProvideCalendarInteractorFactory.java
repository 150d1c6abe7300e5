/*
 * Factory that hands out CalendarListInteractor instances by calling the module's
 * provideCalendarInteractor and rejecting a null result. get delegates to the static
 * provideCalendarInteractor, which can also be called directly with a module instance. create is a
 * static alternative to the constructor.
 */
package com.talnenex.formula1data.calendarlist.di;

import com.talnenex.formula1data.domain.CalendarListInteractor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CalendarListFragmentModule_ProvideCalendarInteractorFactory implements Factory<CalendarListInteractor> {
  private final CalendarListFragmentModule module;

  public CalendarListFragmentModule_ProvideCalendarInteractorFactory(
      CalendarListFragmentModule module) {
    this.module = module;
  }

  @Override
  public CalendarListInteractor get() {
    return provideCalendarInteractor(module);
  }

  public static CalendarListFragmentModule_ProvideCalendarInteractorFactory create(
      CalendarListFragmentModule module) {
    return new CalendarListFragmentModule_ProvideCalendarInteractorFactory(module);
  }

  public static CalendarListInteractor provideCalendarInteractor(CalendarListFragmentModule instance) {
    // checkNotNull throws a NullPointerException with this message if the module method returns
    // null.
    return Preconditions.checkNotNull(instance.provideCalendarInteractor(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
