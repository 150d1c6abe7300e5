/*
 * Factory that returns the calendar list view held by the module, by calling its
 * provideCalendarView, and rejects a null result. create is a static alternative to the
 * constructor.
 */
package com.talnenex.formula1data.calendarlist.di;

import com.talnenex.formula1data.calendarlist.CalendarListMvp;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CalendarListFragmentModule_ProvideCalendarViewFactory implements Factory<CalendarListMvp.View> {
  private final CalendarListFragmentModule module;

  public CalendarListFragmentModule_ProvideCalendarViewFactory(CalendarListFragmentModule module) {
    this.module = module;
  }

  @Override
  public CalendarListMvp.View get() {
    return provideCalendarView(module);
  }

  public static CalendarListFragmentModule_ProvideCalendarViewFactory create(
      CalendarListFragmentModule module) {
    return new CalendarListFragmentModule_ProvideCalendarViewFactory(module);
  }

  public static CalendarListMvp.View provideCalendarView(CalendarListFragmentModule instance) {
    // The module returns the view it was constructed with, so this throws only if the module was
    // built with a null view.
    return Preconditions.checkNotNull(instance.provideCalendarView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
