/*
 * Builds and holds the app's object graph from one AppModule and hands those objects to the app,
 * its activities, its alarm classes and its fragments. Builder takes the module, the constructor
 * turns each module method into a lazily created, cached provider, and the accessor and inject
 * methods read from those providers. Each plus call creates a nested subcomponent for one screen,
 * which builds its own interactor and presenter providers from a screen module and reaches back
 * into the outer providers for analytics, country codes and the rating handler. All of these
 * shared objects are therefore created at most once per component and reused by every screen,
 * while each subcomponent instance keeps its own presenter.
 */
package com.talnenex.formula1data.di;

import com.privovel.countrycodes.CountryCodesFlags;
import com.talnenex.formula1data.app.Analytics;
import com.talnenex.formula1data.app.AppRatingHandler;
import com.talnenex.formula1data.app.FormulaZoneApplication;
import com.talnenex.formula1data.app.FormulaZoneApplication_MembersInjector;
import com.talnenex.formula1data.app.RemoteConfig;
import com.talnenex.formula1data.calendarlist.CalendarListActivity;
import com.talnenex.formula1data.calendarlist.CalendarListActivity_MembersInjector;
import com.talnenex.formula1data.calendarlist.CalendarListFragment;
import com.talnenex.formula1data.calendarlist.CalendarListFragment_MembersInjector;
import com.talnenex.formula1data.calendarlist.CalendarListMvp;
import com.talnenex.formula1data.calendarlist.di.CalendarListFragmentComponent;
import com.talnenex.formula1data.calendarlist.di.CalendarListFragmentModule;
import com.talnenex.formula1data.calendarlist.di.CalendarListFragmentModule_ProvideCalendarInteractorFactory;
import com.talnenex.formula1data.calendarlist.di.CalendarListFragmentModule_ProvideCalendarPresenterFactory;
import com.talnenex.formula1data.circuit.CircuitDetailFragment;
import com.talnenex.formula1data.circuit.CircuitDetailFragment_MembersInjector;
import com.talnenex.formula1data.circuit.CircuitDetailMvp;
import com.talnenex.formula1data.circuit.di.CircuitFragmentComponent;
import com.talnenex.formula1data.circuit.di.CircuitFragmentModule;
import com.talnenex.formula1data.circuit.di.CircuitFragmentModule_ProvideCircuitInteractorFactory;
import com.talnenex.formula1data.circuit.di.CircuitFragmentModule_ProvideCircuitPresenterFactory;
import com.talnenex.formula1data.circuitlist.CircuitListFragment;
import com.talnenex.formula1data.circuitlist.CircuitListFragment_MembersInjector;
import com.talnenex.formula1data.circuitlist.CircuitListMvp;
import com.talnenex.formula1data.circuitlist.di.CircuitListFragmentComponent;
import com.talnenex.formula1data.circuitlist.di.CircuitListFragmentModule;
import com.talnenex.formula1data.circuitlist.di.CircuitListFragmentModule_ProvideCircuitListInteractorFactory;
import com.talnenex.formula1data.circuitlist.di.CircuitListFragmentModule_ProvideCircuitListPresenterFactory;
import com.talnenex.formula1data.constructorlist.ConstructorListFragment;
import com.talnenex.formula1data.constructorlist.ConstructorListFragment_MembersInjector;
import com.talnenex.formula1data.constructorlist.ConstructorListMvp;
import com.talnenex.formula1data.constructorlist.di.ConstructorListFragmentComponent;
import com.talnenex.formula1data.constructorlist.di.ConstructorListFragmentModule;
import com.talnenex.formula1data.constructorlist.di.ConstructorListFragmentModule_ProvideConstructorListInteractorFactory;
import com.talnenex.formula1data.constructorlist.di.ConstructorListFragmentModule_ProvideConstructorListPresenterFactory;
import com.talnenex.formula1data.domain.CalendarListInteractor;
import com.talnenex.formula1data.domain.CircuitInteractor;
import com.talnenex.formula1data.domain.CircuitListInteractor;
import com.talnenex.formula1data.domain.ConstructorListInteractor;
import com.talnenex.formula1data.domain.DriverListInteractor;
import com.talnenex.formula1data.domain.HistoryTabInteractor;
import com.talnenex.formula1data.domain.NewsTabUseCase;
import com.talnenex.formula1data.domain.SeasonRacesInteractor;
import com.talnenex.formula1data.domain.StandingsListUseCase;
import com.talnenex.formula1data.driverlist.DriverListFragment;
import com.talnenex.formula1data.driverlist.DriverListFragment_MembersInjector;
import com.talnenex.formula1data.driverlist.DriverListMvp;
import com.talnenex.formula1data.driverlist.di.DriverListFragmentComponent;
import com.talnenex.formula1data.driverlist.di.DriverListFragmentModule;
import com.talnenex.formula1data.driverlist.di.DriverListFragmentModule_ProvideDriverListInteractorFactory;
import com.talnenex.formula1data.driverlist.di.DriverListFragmentModule_ProvideDriverListPresenterFactory;
import com.talnenex.formula1data.fragments.BaseFragment;
import com.talnenex.formula1data.fragments.BaseFragment_MembersInjector;
import com.talnenex.formula1data.home.di.HistoryTabComponent;
import com.talnenex.formula1data.home.di.HistoryTabModule;
import com.talnenex.formula1data.home.di.HistoryTabModule_ProvideHistoryTabInteractorFactory;
import com.talnenex.formula1data.home.di.HistoryTabModule_ProvideHistoryTabPresenterFactory;
import com.talnenex.formula1data.home.di.NewsTabComponent;
import com.talnenex.formula1data.home.di.NewsTabModule;
import com.talnenex.formula1data.home.di.NewsTabModule_ProvideNewsTabInteractorFactory;
import com.talnenex.formula1data.home.di.NewsTabModule_ProvideNewsTabPresenterFactory;
import com.talnenex.formula1data.home.di.NewsTabModule_ProvideWebOfflineCacheFactory;
import com.talnenex.formula1data.home.presenter.HistoryTabMvp;
import com.talnenex.formula1data.home.presenter.NewsTabMvp;
import com.talnenex.formula1data.home.view.HistoryTabFragment;
import com.talnenex.formula1data.home.view.HistoryTabFragment_MembersInjector;
import com.talnenex.formula1data.home.view.HomeActivity;
import com.talnenex.formula1data.home.view.HomeActivity_MembersInjector;
import com.talnenex.formula1data.home.view.NewsTabFragment;
import com.talnenex.formula1data.home.view.NewsTabFragment_MembersInjector;
import com.talnenex.formula1data.livetiming.di.LiveTimingFragmentComponent;
import com.talnenex.formula1data.livetiming.di.LiveTimingFragmentModule;
import com.talnenex.formula1data.livetiming.di.LiveTimingFragmentModule_ProvideLiveTimingPresenterFactory;
import com.talnenex.formula1data.livetiming.di.LiveTimingSubmitCommentComponent;
import com.talnenex.formula1data.livetiming.di.LiveTimingSubmitCommentModule;
import com.talnenex.formula1data.livetiming.di.LiveTimingSubmitCommentModule_ProvideLiveTimingSubmitCommentPresenterFactory;
import com.talnenex.formula1data.livetiming.presenter.LiveTimingMvp;
import com.talnenex.formula1data.livetiming.presenter.LiveTimingSubmitCommentMvp;
import com.talnenex.formula1data.livetiming.view.LiveTimingFragment;
import com.talnenex.formula1data.livetiming.view.LiveTimingFragment_MembersInjector;
import com.talnenex.formula1data.livetiming.view.SubmitCommentPopupFragment;
import com.talnenex.formula1data.livetiming.view.SubmitCommentPopupFragment_MembersInjector;
import com.talnenex.formula1data.model.Model;
import com.talnenex.formula1data.notifications.NextRaceAlarmReceiver;
import com.talnenex.formula1data.notifications.NextRaceAlarmReceiver_MembersInjector;
import com.talnenex.formula1data.notifications.NextRaceAlarmSetter;
import com.talnenex.formula1data.notifications.NextRaceAlarmSetter_MembersInjector;
import com.talnenex.formula1data.season.SeasonRacesFragment;
import com.talnenex.formula1data.season.SeasonRacesFragment_MembersInjector;
import com.talnenex.formula1data.season.SeasonRacesMvp;
import com.talnenex.formula1data.season.di.SeasonRacesFragmentComponent;
import com.talnenex.formula1data.season.di.SeasonRacesFragmentModule;
import com.talnenex.formula1data.season.di.SeasonRacesFragmentModule_ProvideSeasonRacesInteractorFactory;
import com.talnenex.formula1data.season.di.SeasonRacesFragmentModule_ProvideSeasonRacesPresenterFactory;
import com.talnenex.formula1data.standingslist.StandingsListPageFragment;
import com.talnenex.formula1data.standingslist.StandingsListPageFragment_MembersInjector;
import com.talnenex.formula1data.standingslist.di.StandingsListFragmentComponent;
import com.talnenex.formula1data.standingslist.di.StandingsListFragmentModule;
import com.talnenex.formula1data.standingslist.di.StandingsListFragmentModule_ProvideStandingsListInteractorFactory;
import com.talnenex.formula1data.standingslist.di.StandingsListFragmentModule_ProvideStandingsListPresenterFactory;
import com.talnenex.formula1data.standingslist.presenter.StandingsListMvp;
import com.talnenex.formula1data.utilities.FormulaZonePreferences;
import com.talnenex.formula1data.webcache.WebOfflineCache;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Implements AppComponent with one cached provider per AppModule method. It is created only
 * through Builder, and every injection path reads from the fields below.
 */
public final class DaggerAppComponent implements AppComponent {
  /**
   * Each provider field is wrapped in DoubleCheck, so its first get() calls the module method and
   * every later get() returns that same object. Reading a field before initialize runs would throw
   * NullPointerException, but the constructor always runs initialize first.
   */
  private Provider<Model.ModelApplication> provideApplicationProvider;

  private Provider<RemoteConfig> provideRemoteConfigProvider;

  /**
   * This field and the next both supply FormulaZonePreferences but come from different module
   * methods. Which one a caller receives depends only on which field it reads, so keep the two
   * distinct when editing the inject methods.
   */
  private Provider<FormulaZonePreferences> providePreferencesProvider;

  private Provider<FormulaZonePreferences> provideNoBackupPreferencesProvider;

  private Provider<Analytics> provideAnalyticsProvider;

  private Provider<CountryCodesFlags> provideCountryCodesLibraryProvider;

  /**
   * Built from the module and the analytics provider, so the handler receives the same cached
   * Analytics that fragments and activities receive.
   */
  private Provider<AppRatingHandler> provideAppRatingsHandlerProvider;

  /**
   * Private, so the only way in is Builder.build, which has already rejected a missing module. The
   * module is not stored; only the providers made from it are kept.
   */
  private DaggerAppComponent(AppModule appModuleParam) {
    initialize(appModuleParam);
  }

  /**
   * Starts construction; appModule must be set on the returned Builder before build or build
   * throws.
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * Wraps each module factory in DoubleCheck so that each object is created once, on first use,
   * and then reused. The analytics provider must be assigned before the rating handler line,
   * because that line passes the field's current value; if the order were swapped, a null provider
   * would be handed to the handler factory.
   */
  private void initialize(final AppModule appModuleParam) {
    this.provideApplicationProvider = DoubleCheck.provider(AppModule_ProvideApplicationFactory.create(appModuleParam));
    this.provideRemoteConfigProvider = DoubleCheck.provider(AppModule_ProvideRemoteConfigFactory.create(appModuleParam));
    this.providePreferencesProvider = DoubleCheck.provider(AppModule_ProvidePreferencesFactory.create(appModuleParam));
    this.provideNoBackupPreferencesProvider = DoubleCheck.provider(AppModule_ProvideNoBackupPreferencesFactory.create(appModuleParam));
    this.provideAnalyticsProvider = DoubleCheck.provider(AppModule_ProvideAnalyticsFactory.create(appModuleParam));
    this.provideCountryCodesLibraryProvider = DoubleCheck.provider(AppModule_ProvideCountryCodesLibraryFactory.create(appModuleParam));
    // Passes the analytics provider itself, not an Analytics instance, so nothing is created here.
    // The handler's factory can call get later and will receive the cached object.
    this.provideAppRatingsHandlerProvider = DoubleCheck.provider(AppModule_ProvideAppRatingsHandlerFactory.create(appModuleParam, provideAnalyticsProvider));
  }

  /**
   * Creates the application object on first call through the module and returns the cached one
   * afterwards.
   */
  @Override
  public Model.ModelApplication application() {
    return provideApplicationProvider.get();
  }

  /**
   * Sets the remote config and both preferences objects on the application instance; see
   * injectFormulaZoneApplication.
   */
  @Override
  public void inject(FormulaZoneApplication formulaZoneApplication) {
    injectFormulaZoneApplication(formulaZoneApplication);
  }

  /**
   * Sets only the three fields declared on BaseFragment. Subclasses that also need a presenter are
   * injected through their subcomponent's inject method instead.
   */
  @Override
  public void inject(BaseFragment baseFragment) {
    injectBaseFragment(baseFragment);
  }

  /**
   * Same cached Analytics object that every inject method below passes to its target.
   */
  @Override
  public Analytics analytics() {
    return provideAnalyticsProvider.get();
  }

  @Override
  public CountryCodesFlags countryCodesLibrary() {
    return provideCountryCodesLibraryProvider.get();
  }

  /**
   * The same RemoteConfig object that is injected into the application.
   */
  @Override
  public RemoteConfig remoteConfig() {
    return provideRemoteConfigProvider.get();
  }

  /**
   * Gives the alarm receiver only the shared Analytics object.
   */
  @Override
  public void inject(NextRaceAlarmReceiver nextRaceAlarmReceiver) {
    injectNextRaceAlarmReceiver(nextRaceAlarmReceiver);
  }

  /**
   * Rejects a null module with NullPointerException before anything is built. Each call returns a
   * new subcomponent with its own providers, so two calls yield two separate circuit presenters; a
   * caller that wants the presenter kept must keep the component.
   */
  @Override
  public CircuitFragmentComponent plus(CircuitFragmentModule module) {
    Preconditions.checkNotNull(module);
    return new CircuitFragmentComponentImpl(module);
  }

  /**
   * Like the circuit case: null is rejected, and every call gives a new component and therefore a
   * fresh interactor and presenter pair.
   */
  @Override
  public CalendarListFragmentComponent plus(CalendarListFragmentModule module) {
    Preconditions.checkNotNull(module);
    return new CalendarListFragmentComponentImpl(module);
  }

  /**
   * New driver-list subcomponent per call; the module must be non-null.
   */
  @Override
  public DriverListFragmentComponent plus(DriverListFragmentModule module) {
    Preconditions.checkNotNull(module);
    return new DriverListFragmentComponentImpl(module);
  }

  /**
   * New constructor-list subcomponent per call; a null module throws NullPointerException.
   */
  @Override
  public ConstructorListFragmentComponent plus(
      ConstructorListFragmentModule constructorListFragmentModule) {
    Preconditions.checkNotNull(constructorListFragmentModule);
    return new ConstructorListFragmentComponentImpl(constructorListFragmentModule);
  }

  /**
   * New circuit-list subcomponent per call; null is rejected first.
   */
  @Override
  public CircuitListFragmentComponent plus(CircuitListFragmentModule circuitListFragmentModule) {
    Preconditions.checkNotNull(circuitListFragmentModule);
    return new CircuitListFragmentComponentImpl(circuitListFragmentModule);
  }

  /**
   * New history-tab subcomponent per call, with its own presenter cache.
   */
  @Override
  public HistoryTabComponent plus(HistoryTabModule historyTabModule) {
    Preconditions.checkNotNull(historyTabModule);
    return new HistoryTabComponentImpl(historyTabModule);
  }

  /**
   * New news-tab subcomponent per call. Besides its own providers, it also uses the outer
   * analytics provider for its presenter.
   */
  @Override
  public NewsTabComponent plus(NewsTabModule newsTabModule) {
    Preconditions.checkNotNull(newsTabModule);
    return new NewsTabComponentImpl(newsTabModule);
  }

  /**
   * New season-races subcomponent per call; null is rejected first.
   */
  @Override
  public SeasonRacesFragmentComponent plus(SeasonRacesFragmentModule seasonRacesFragmentModule) {
    Preconditions.checkNotNull(seasonRacesFragmentModule);
    return new SeasonRacesFragmentComponentImpl(seasonRacesFragmentModule);
  }

  /**
   * New standings-list subcomponent per call; the module must be non-null.
   */
  @Override
  public StandingsListFragmentComponent plus(
      StandingsListFragmentModule standingsListFragmentModule) {
    Preconditions.checkNotNull(standingsListFragmentModule);
    return new StandingsListFragmentComponentImpl(standingsListFragmentModule);
  }

  /**
   * New live-timing subcomponent per call; the presenter inside is built from the module alone.
   */
  @Override
  public LiveTimingFragmentComponent plus(LiveTimingFragmentModule liveTimingFragmentModule) {
    Preconditions.checkNotNull(liveTimingFragmentModule);
    return new LiveTimingFragmentComponentImpl(liveTimingFragmentModule);
  }

  /**
   * New submit-comment subcomponent per call; a null module throws NullPointerException.
   */
  @Override
  public LiveTimingSubmitCommentComponent plus(
      LiveTimingSubmitCommentModule liveTimingSubmitCommentModule) {
    Preconditions.checkNotNull(liveTimingSubmitCommentModule);
    return new LiveTimingSubmitCommentComponentImpl(liveTimingSubmitCommentModule);
  }

  /**
   * Gives the home activity only the shared Analytics object.
   */
  @Override
  public void inject(HomeActivity homeActivity) {
    injectHomeActivity(homeActivity);
  }

  /**
   * Gives the calendar activity only the shared rating handler.
   */
  @Override
  public void inject(CalendarListActivity calendarListActivity) {
    injectCalendarListActivity(calendarListActivity);
  }

  /**
   * Gives the alarm setter only the shared Analytics object.
   */
  @Override
  public void inject(NextRaceAlarmSetter nextRaceAlarmSetter) {
    injectNextRaceAlarmSetter(nextRaceAlarmSetter);
  }

  /**
   * Calls get on three providers in turn, so the first injection is what creates these objects. A
   * repeated call sets the same cached objects again rather than new ones. The instance is
   * returned so the call can be chained, although inject ignores the result.
   */
  private FormulaZoneApplication injectFormulaZoneApplication(
      FormulaZoneApplication instance) {
    FormulaZoneApplication_MembersInjector.injectRemoteConfig(instance, provideRemoteConfigProvider.get());
    FormulaZoneApplication_MembersInjector.injectPreferences(instance, providePreferencesProvider.get());
    FormulaZoneApplication_MembersInjector.injectNoBackupPreferences(instance, provideNoBackupPreferencesProvider.get());
    return instance;
  }

  /**
   * Sets analytics, country codes and rating handler, in that order. Getting the rating handler
   * also gets analytics through its provider, but DoubleCheck makes that the same object already
   * set here.
   */
  private BaseFragment injectBaseFragment(BaseFragment instance) {
    BaseFragment_MembersInjector.injectAnalytics(instance, provideAnalyticsProvider.get());
    BaseFragment_MembersInjector.injectCountryCodesLibrary(instance, provideCountryCodesLibraryProvider.get());
    BaseFragment_MembersInjector.injectAppRatingHandler(instance, provideAppRatingsHandlerProvider.get());
    return instance;
  }

  /**
   * Receiver needs only analytics; any other field it declares is left untouched.
   */
  private NextRaceAlarmReceiver injectNextRaceAlarmReceiver(
      NextRaceAlarmReceiver instance) {
    NextRaceAlarmReceiver_MembersInjector.injectAnalytics(instance, provideAnalyticsProvider.get());
    return instance;
  }

  /**
   * Activity-level injection of analytics only; fragments hosted by this activity are injected
   * separately.
   */
  private HomeActivity injectHomeActivity(HomeActivity instance) {
    HomeActivity_MembersInjector.injectAnalytics(instance, provideAnalyticsProvider.get());
    return instance;
  }

  /**
   * Supplies the rating handler, which on first creation also pulls the cached Analytics.
   */
  private CalendarListActivity injectCalendarListActivity(
      CalendarListActivity instance) {
    CalendarListActivity_MembersInjector.injectAppRatingHandler(instance, provideAppRatingsHandlerProvider.get());
    return instance;
  }

  /**
   * Same single-field pattern as the receiver: only Analytics is set.
   */
  private NextRaceAlarmSetter injectNextRaceAlarmSetter(
      NextRaceAlarmSetter instance) {
    NextRaceAlarmSetter_MembersInjector.injectAnalytics(instance, provideAnalyticsProvider.get());
    return instance;
  }

  /**
   * Inner, non-static class, so its inject code reads the outer component's provider fields
   * directly. Its own two providers are cached per instance of this class, not per app.
   */
  private final class CircuitFragmentComponentImpl implements CircuitFragmentComponent {
    private Provider<CircuitInteractor> provideCircuitInteractorProvider;

    private Provider<CircuitDetailMvp.Presenter> provideCircuitPresenterProvider;

    private CircuitFragmentComponentImpl(CircuitFragmentModule circuitFragmentModule) {
      initialize(circuitFragmentModule);
    }

    private void initialize(final CircuitFragmentModule circuitFragmentModule) {
      // Interactor is built from the module alone and cached for this subcomponent.
      this.provideCircuitInteractorProvider = DoubleCheck.provider(CircuitFragmentModule_ProvideCircuitInteractorFactory.create(circuitFragmentModule));
      // Presenter factory receives the interactor provider, so the presenter gets the single
      // cached interactor of this subcomponent. This line must stay after the interactor line, or
      // it would capture a null provider.
      this.provideCircuitPresenterProvider = DoubleCheck.provider(CircuitFragmentModule_ProvideCircuitPresenterFactory.create(circuitFragmentModule, provideCircuitInteractorProvider));
    }

    @Override
    public void inject(CircuitDetailFragment circuitDetailFragment) {
      injectCircuitDetailFragment(circuitDetailFragment);
    }

    /**
     * Sets the three BaseFragment fields from the outer providers first, then the presenter from
     * this subcomponent. Repeated injection of another fragment through the same component hands
     * it the same presenter object.
     */
    private CircuitDetailFragment injectCircuitDetailFragment(
        CircuitDetailFragment instance) {
      BaseFragment_MembersInjector.injectAnalytics(instance, provideAnalyticsProvider.get());
      BaseFragment_MembersInjector.injectCountryCodesLibrary(instance, provideCountryCodesLibraryProvider.get());
      BaseFragment_MembersInjector.injectAppRatingHandler(instance, provideAppRatingsHandlerProvider.get());
      CircuitDetailFragment_MembersInjector.injectPresenter(instance, provideCircuitPresenterProvider.get());
      return instance;
    }
  }

  /**
   * Same layout as the circuit subcomponent: a calendar interactor and a presenter built on it,
   * both cached for the life of this object.
   */
  private final class CalendarListFragmentComponentImpl implements CalendarListFragmentComponent {
    private Provider<CalendarListInteractor> provideCalendarInteractorProvider;

    private Provider<CalendarListMvp.Presenter> provideCalendarPresenterProvider;

    private CalendarListFragmentComponentImpl(CalendarListFragmentModule calendarListFragmentModule) {
      initialize(calendarListFragmentModule);
    }

    private void initialize(final CalendarListFragmentModule calendarListFragmentModule) {
      // Built first because the presenter line below takes this provider as its input.
      this.provideCalendarInteractorProvider = DoubleCheck.provider(CalendarListFragmentModule_ProvideCalendarInteractorFactory.create(calendarListFragmentModule));
      // Presenter gets the cached calendar interactor through its provider.
      this.provideCalendarPresenterProvider = DoubleCheck.provider(CalendarListFragmentModule_ProvideCalendarPresenterFactory.create(calendarListFragmentModule, provideCalendarInteractorProvider));
    }

    @Override
    public void inject(CalendarListFragment calendarListFragment) {
      injectCalendarListFragment(calendarListFragment);
    }

    /**
     * Base fields from the app-wide providers, then the calendar presenter owned by this
     * subcomponent.
     */
    private CalendarListFragment injectCalendarListFragment(
        CalendarListFragment instance) {
      BaseFragment_MembersInjector.injectAnalytics(instance, provideAnalyticsProvider.get());
      BaseFragment_MembersInjector.injectCountryCodesLibrary(instance, provideCountryCodesLibraryProvider.get());
      BaseFragment_MembersInjector.injectAppRatingHandler(instance, provideAppRatingsHandlerProvider.get());
      CalendarListFragment_MembersInjector.injectPresenter(instance, provideCalendarPresenterProvider.get());
      return instance;
    }
  }

  /**
   * Driver-list subcomponent; holds one interactor and one presenter per instance.
   */
  private final class DriverListFragmentComponentImpl implements DriverListFragmentComponent {
    private Provider<DriverListInteractor> provideDriverListInteractorProvider;

    private Provider<DriverListMvp.Presenter> provideDriverListPresenterProvider;

    private DriverListFragmentComponentImpl(DriverListFragmentModule driverListFragmentModule) {
      initialize(driverListFragmentModule);
    }

    private void initialize(final DriverListFragmentModule driverListFragmentModule) {
      // Interactor first, since the presenter factory below depends on this field.
      this.provideDriverListInteractorProvider = DoubleCheck.provider(DriverListFragmentModule_ProvideDriverListInteractorFactory.create(driverListFragmentModule));
      // Presenter is tied to this subcomponent's interactor, not to any shared one.
      this.provideDriverListPresenterProvider = DoubleCheck.provider(DriverListFragmentModule_ProvideDriverListPresenterFactory.create(driverListFragmentModule, provideDriverListInteractorProvider));
    }

    @Override
    public void inject(DriverListFragment driverListFragment) {
      injectDriverListFragment(driverListFragment);
    }

    /**
     * Shared objects from the outer component plus this subcomponent's driver-list presenter.
     */
    private DriverListFragment injectDriverListFragment(
        DriverListFragment instance) {
      BaseFragment_MembersInjector.injectAnalytics(instance, provideAnalyticsProvider.get());
      BaseFragment_MembersInjector.injectCountryCodesLibrary(instance, provideCountryCodesLibraryProvider.get());
      BaseFragment_MembersInjector.injectAppRatingHandler(instance, provideAppRatingsHandlerProvider.get());
      DriverListFragment_MembersInjector.injectPresenter(instance, provideDriverListPresenterProvider.get());
      return instance;
    }
  }

  /**
   * Constructor-list subcomponent following the same interactor then presenter pattern.
   */
  private final class ConstructorListFragmentComponentImpl implements ConstructorListFragmentComponent {
    private Provider<ConstructorListInteractor> provideConstructorListInteractorProvider;

    private Provider<ConstructorListMvp.Presenter> provideConstructorListPresenterProvider;

    private ConstructorListFragmentComponentImpl(
        ConstructorListFragmentModule constructorListFragmentModule) {
      initialize(constructorListFragmentModule);
    }

    private void initialize(
        final ConstructorListFragmentModule constructorListFragmentModule) {
      // Must be assigned before the presenter provider, which captures it.
      this.provideConstructorListInteractorProvider = DoubleCheck.provider(ConstructorListFragmentModule_ProvideConstructorListInteractorFactory.create(constructorListFragmentModule));
      // Presenter factory gets the cached interactor of this subcomponent.
      this.provideConstructorListPresenterProvider = DoubleCheck.provider(ConstructorListFragmentModule_ProvideConstructorListPresenterFactory.create(constructorListFragmentModule, provideConstructorListInteractorProvider));
    }

    @Override
    public void inject(ConstructorListFragment constructorListFragment) {
      injectConstructorListFragment(constructorListFragment);
    }

    /**
     * Base fields first, presenter last, as in the other screen subcomponents.
     */
    private ConstructorListFragment injectConstructorListFragment(
        ConstructorListFragment instance) {
      BaseFragment_MembersInjector.injectAnalytics(instance, provideAnalyticsProvider.get());
      BaseFragment_MembersInjector.injectCountryCodesLibrary(instance, provideCountryCodesLibraryProvider.get());
      BaseFragment_MembersInjector.injectAppRatingHandler(instance, provideAppRatingsHandlerProvider.get());
      ConstructorListFragment_MembersInjector.injectPresenter(instance, provideConstructorListPresenterProvider.get());
      return instance;
    }
  }

  /**
   * Circuit-list subcomponent with per-instance interactor and presenter caches.
   */
  private final class CircuitListFragmentComponentImpl implements CircuitListFragmentComponent {
    private Provider<CircuitListInteractor> provideCircuitListInteractorProvider;

    private Provider<CircuitListMvp.Presenter> provideCircuitListPresenterProvider;

    private CircuitListFragmentComponentImpl(
        CircuitListFragmentModule circuitListFragmentModule) {
      initialize(circuitListFragmentModule);
    }

    private void initialize(final CircuitListFragmentModule circuitListFragmentModule) {
      // Assigned first because the presenter line uses it.
      this.provideCircuitListInteractorProvider = DoubleCheck.provider(CircuitListFragmentModule_ProvideCircuitListInteractorFactory.create(circuitListFragmentModule));
      // Presenter is fed this subcomponent's interactor provider.
      this.provideCircuitListPresenterProvider = DoubleCheck.provider(CircuitListFragmentModule_ProvideCircuitListPresenterFactory.create(circuitListFragmentModule, provideCircuitListInteractorProvider));
    }

    @Override
    public void inject(CircuitListFragment circuitListFragment) {
      injectCircuitListFragment(circuitListFragment);
    }

    /**
     * App-wide objects first, then the circuit-list presenter.
     */
    private CircuitListFragment injectCircuitListFragment(
        CircuitListFragment instance) {
      BaseFragment_MembersInjector.injectAnalytics(instance, provideAnalyticsProvider.get());
      BaseFragment_MembersInjector.injectCountryCodesLibrary(instance, provideCountryCodesLibraryProvider.get());
      BaseFragment_MembersInjector.injectAppRatingHandler(instance, provideAppRatingsHandlerProvider.get());
      CircuitListFragment_MembersInjector.injectPresenter(instance, provideCircuitListPresenterProvider.get());
      return instance;
    }
  }

  /**
   * History-tab subcomponent; one interactor and one presenter per instance.
   */
  private final class HistoryTabComponentImpl implements HistoryTabComponent {
    private Provider<HistoryTabInteractor> provideHistoryTabInteractorProvider;

    private Provider<HistoryTabMvp.Presenter> provideHistoryTabPresenterProvider;

    private HistoryTabComponentImpl(HistoryTabModule historyTabModule) {
      initialize(historyTabModule);
    }

    private void initialize(final HistoryTabModule historyTabModule) {
      // Assigned before the presenter provider, which depends on it.
      this.provideHistoryTabInteractorProvider = DoubleCheck.provider(HistoryTabModule_ProvideHistoryTabInteractorFactory.create(historyTabModule));
      // Presenter receives the cached history-tab interactor through its provider.
      this.provideHistoryTabPresenterProvider = DoubleCheck.provider(HistoryTabModule_ProvideHistoryTabPresenterFactory.create(historyTabModule, provideHistoryTabInteractorProvider));
    }

    @Override
    public void inject(HistoryTabFragment historyTabFragment) {
      injectHistoryTabFragment(historyTabFragment);
    }

    /**
     * Three BaseFragment fields, then the history-tab presenter owned by this subcomponent.
     */
    private HistoryTabFragment injectHistoryTabFragment(
        HistoryTabFragment instance) {
      BaseFragment_MembersInjector.injectAnalytics(instance, provideAnalyticsProvider.get());
      BaseFragment_MembersInjector.injectCountryCodesLibrary(instance, provideCountryCodesLibraryProvider.get());
      BaseFragment_MembersInjector.injectAppRatingHandler(instance, provideAppRatingsHandlerProvider.get());
      HistoryTabFragment_MembersInjector.injectPresenter(instance, provideHistoryTabPresenterProvider.get());
      return instance;
    }
  }

  /**
   * News-tab subcomponent; unlike the others it also builds a web offline cache and feeds the
   * presenter an app-wide dependency.
   */
  private final class NewsTabComponentImpl implements NewsTabComponent {
    private Provider<NewsTabUseCase> provideNewsTabInteractorProvider;

    /**
     * Cached per subcomponent, so each news-tab component has its own WebOfflineCache object.
     */
    private Provider<WebOfflineCache> provideWebOfflineCacheProvider;

    private Provider<NewsTabMvp.Presenter> provideNewsTabPresenterProvider;

    private NewsTabComponentImpl(NewsTabModule newsTabModule) {
      initialize(newsTabModule);
    }

    private void initialize(final NewsTabModule newsTabModule) {
      // Both dependencies of the presenter are assigned first; the presenter line reads these
      // fields.
      this.provideNewsTabInteractorProvider = DoubleCheck.provider(NewsTabModule_ProvideNewsTabInteractorFactory.create(newsTabModule));
      this.provideWebOfflineCacheProvider = DoubleCheck.provider(NewsTabModule_ProvideWebOfflineCacheFactory.create(newsTabModule));
      // Presenter takes the use case, the offline cache and the outer analytics provider. It
      // therefore shares the Analytics object injected into every fragment, while the use case and
      // cache belong to this subcomponent only.
      this.provideNewsTabPresenterProvider = DoubleCheck.provider(NewsTabModule_ProvideNewsTabPresenterFactory.create(newsTabModule, provideNewsTabInteractorProvider, provideWebOfflineCacheProvider, provideAnalyticsProvider));
    }

    @Override
    public void inject(NewsTabFragment newsTabFragment) {
      injectNewsTabFragment(newsTabFragment);
    }

    /**
     * Same base-field injection as the other fragments, then the news-tab presenter.
     */
    private NewsTabFragment injectNewsTabFragment(NewsTabFragment instance) {
      BaseFragment_MembersInjector.injectAnalytics(instance, provideAnalyticsProvider.get());
      BaseFragment_MembersInjector.injectCountryCodesLibrary(instance, provideCountryCodesLibraryProvider.get());
      BaseFragment_MembersInjector.injectAppRatingHandler(instance, provideAppRatingsHandlerProvider.get());
      NewsTabFragment_MembersInjector.injectPresenter(instance, provideNewsTabPresenterProvider.get());
      return instance;
    }
  }

  /**
   * Season-races subcomponent following the interactor then presenter pattern.
   */
  private final class SeasonRacesFragmentComponentImpl implements SeasonRacesFragmentComponent {
    private Provider<SeasonRacesInteractor> provideSeasonRacesInteractorProvider;

    private Provider<SeasonRacesMvp.Presenter> provideSeasonRacesPresenterProvider;

    private SeasonRacesFragmentComponentImpl(
        SeasonRacesFragmentModule seasonRacesFragmentModule) {
      initialize(seasonRacesFragmentModule);
    }

    private void initialize(final SeasonRacesFragmentModule seasonRacesFragmentModule) {
      // Assigned first because the presenter factory below captures it.
      this.provideSeasonRacesInteractorProvider = DoubleCheck.provider(SeasonRacesFragmentModule_ProvideSeasonRacesInteractorFactory.create(seasonRacesFragmentModule));
      // Presenter uses this subcomponent's cached interactor.
      this.provideSeasonRacesPresenterProvider = DoubleCheck.provider(SeasonRacesFragmentModule_ProvideSeasonRacesPresenterFactory.create(seasonRacesFragmentModule, provideSeasonRacesInteractorProvider));
    }

    @Override
    public void inject(SeasonRacesFragment seasonRacesFragment) {
      injectSeasonRacesFragment(seasonRacesFragment);
    }

    /**
     * App-wide objects first, then the season-races presenter.
     */
    private SeasonRacesFragment injectSeasonRacesFragment(
        SeasonRacesFragment instance) {
      BaseFragment_MembersInjector.injectAnalytics(instance, provideAnalyticsProvider.get());
      BaseFragment_MembersInjector.injectCountryCodesLibrary(instance, provideCountryCodesLibraryProvider.get());
      BaseFragment_MembersInjector.injectAppRatingHandler(instance, provideAppRatingsHandlerProvider.get());
      SeasonRacesFragment_MembersInjector.injectPresenter(instance, provideSeasonRacesPresenterProvider.get());
      return instance;
    }
  }

  /**
   * Standings subcomponent; the interactor field holds a StandingsListUseCase.
   */
  private final class StandingsListFragmentComponentImpl implements StandingsListFragmentComponent {
    private Provider<StandingsListUseCase> provideStandingsListInteractorProvider;

    private Provider<StandingsListMvp.Presenter> provideStandingsListPresenterProvider;

    private StandingsListFragmentComponentImpl(
        StandingsListFragmentModule standingsListFragmentModule) {
      initialize(standingsListFragmentModule);
    }

    private void initialize(final StandingsListFragmentModule standingsListFragmentModule) {
      // Created before the presenter provider, which depends on it.
      this.provideStandingsListInteractorProvider = DoubleCheck.provider(StandingsListFragmentModule_ProvideStandingsListInteractorFactory.create(standingsListFragmentModule));
      // Presenter receives the cached use case provider of this subcomponent.
      this.provideStandingsListPresenterProvider = DoubleCheck.provider(StandingsListFragmentModule_ProvideStandingsListPresenterFactory.create(standingsListFragmentModule, provideStandingsListInteractorProvider));
    }

    @Override
    public void inject(StandingsListPageFragment standingsListPageFragment) {
      injectStandingsListPageFragment(standingsListPageFragment);
    }

    /**
     * Injects the page fragment with the base fields and this subcomponent's standings presenter.
     */
    private StandingsListPageFragment injectStandingsListPageFragment(
        StandingsListPageFragment instance) {
      BaseFragment_MembersInjector.injectAnalytics(instance, provideAnalyticsProvider.get());
      BaseFragment_MembersInjector.injectCountryCodesLibrary(instance, provideCountryCodesLibraryProvider.get());
      BaseFragment_MembersInjector.injectAppRatingHandler(instance, provideAppRatingsHandlerProvider.get());
      StandingsListPageFragment_MembersInjector.injectPresenter(instance, provideStandingsListPresenterProvider.get());
      return instance;
    }
  }

  /**
   * Live-timing subcomponent with a single presenter provider and no interactor.
   */
  private final class LiveTimingFragmentComponentImpl implements LiveTimingFragmentComponent {
    private Provider<LiveTimingMvp.Presenter> provideLiveTimingPresenterProvider;

    private LiveTimingFragmentComponentImpl(
        LiveTimingFragmentModule liveTimingFragmentModule) {
      initialize(liveTimingFragmentModule);
    }

    private void initialize(final LiveTimingFragmentModule liveTimingFragmentModule) {
      // Presenter is built from the module alone, with no other provider passed in.
      this.provideLiveTimingPresenterProvider = DoubleCheck.provider(LiveTimingFragmentModule_ProvideLiveTimingPresenterFactory.create(liveTimingFragmentModule));
    }

    @Override
    public void inject(LiveTimingFragment liveTimingFragment) {
      injectLiveTimingFragment(liveTimingFragment);
    }

    /**
     * Outer fields are named with DaggerAppComponent.this here, but they are the same providers
     * the other subcomponents read without the prefix, so the injected objects are identical.
     */
    private LiveTimingFragment injectLiveTimingFragment(
        LiveTimingFragment instance) {
      BaseFragment_MembersInjector.injectAnalytics(instance, DaggerAppComponent.this.provideAnalyticsProvider.get());
      BaseFragment_MembersInjector.injectCountryCodesLibrary(instance, DaggerAppComponent.this.provideCountryCodesLibraryProvider.get());
      BaseFragment_MembersInjector.injectAppRatingHandler(instance, DaggerAppComponent.this.provideAppRatingsHandlerProvider.get());
      LiveTimingFragment_MembersInjector.injectPresenter(instance, provideLiveTimingPresenterProvider.get());
      return instance;
    }
  }

  /**
   * Submit-comment subcomponent holding a single cached presenter.
   */
  private final class LiveTimingSubmitCommentComponentImpl implements LiveTimingSubmitCommentComponent {
    private Provider<LiveTimingSubmitCommentMvp.Presenter> provideLiveTimingSubmitCommentPresenterProvider;

    private LiveTimingSubmitCommentComponentImpl(
        LiveTimingSubmitCommentModule liveTimingSubmitCommentModule) {
      initialize(liveTimingSubmitCommentModule);
    }

    private void initialize(
        final LiveTimingSubmitCommentModule liveTimingSubmitCommentModule) {
      // Built from the module alone, like the live-timing presenter.
      this.provideLiveTimingSubmitCommentPresenterProvider = DoubleCheck.provider(LiveTimingSubmitCommentModule_ProvideLiveTimingSubmitCommentPresenterFactory.create(liveTimingSubmitCommentModule));
    }

    @Override
    public void inject(SubmitCommentPopupFragment submitCommentPopupFragment) {
      injectSubmitCommentPopupFragment(submitCommentPopupFragment);
    }

    /**
     * Sets only the presenter: none of the BaseFragment injectors run on this path, so analytics,
     * country codes and the rating handler are not set by this method.
     */
    private SubmitCommentPopupFragment injectSubmitCommentPopupFragment(
        SubmitCommentPopupFragment instance) {
      SubmitCommentPopupFragment_MembersInjector.injectPresenter(instance, provideLiveTimingSubmitCommentPresenterProvider.get());
      return instance;
    }
  }

  /**
   * Collects the one required module before the component is built; a Builder can only be obtained
   * through DaggerAppComponent.builder.
   */
  public static final class Builder {
    private AppModule appModule;

    private Builder() {
    }

    public Builder appModule(AppModule appModule) {
      // Rejects null immediately with NullPointerException, so the error shows at the call that
      // passed null rather than at build.
      this.appModule = Preconditions.checkNotNull(appModule);
      return this;
    }

    public AppComponent build() {
      // Throws IllegalStateException if appModule was never set. Each build call creates a new
      // component with its own cached providers, so objects are not shared between two built
      // components.
      Preconditions.checkBuilderRequirement(appModule, AppModule.class);
      return new DaggerAppComponent(appModule);
    }
  }
}
