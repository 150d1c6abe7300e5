/*
 * Supplies the app-wide objects for AppComponent, each built from the Model.ModelApplication given
 * at construction. Every provider is @Singleton, so within one component Dagger calls each at most
 * once. Two FormulaZonePreferences bindings are told apart by the @Named qualifiers "preferences"
 * and "noBackupPreferences". The rating handler receives the Analytics produced by
 * provideAnalytics.
 */
package com.talnenex.formula1data.di;

import com.privovel.countrycodes.CountryCodesFlags;
import com.talnenex.formula1data.app.Analytics;
import com.talnenex.formula1data.app.AppRatingHandler;
import com.talnenex.formula1data.app.GoogleAppRatingHandler;
import com.talnenex.formula1data.app.RemoteConfig;
import com.talnenex.formula1data.model.Model;
import com.talnenex.formula1data.utilities.FormulaZonePreferences;
import com.talnenex.formula1data.utilities.PreferenceUtils;

import dagger.Module;
import dagger.Provides;

import javax.inject.Named;
import javax.inject.Singleton;

@Module
public class AppModule {

    /**
     * Every provider except provideRemoteConfig calls getContext on it, so a null here fails the
     * first time one of them is used.
     */
    private Model.ModelApplication application;

    public AppModule(Model.ModelApplication application) {
        this.application = application;
    }

    @Provides
    @Singleton
    public Model.ModelApplication provideApplication() {
        return application;
    }

    @Provides
    @Singleton
    public Analytics provideAnalytics() {
        return new Analytics(application.getContext());
    }

    @Provides
    @Singleton
    public CountryCodesFlags provideCountryCodesLibrary() {
        return new CountryCodesFlags(application.getContext());
    }

    @Provides
    @Singleton
    public RemoteConfig provideRemoteConfig() {
        return new RemoteConfig();
    }

    @Provides
    @Singleton
    @Named("preferences")
    public FormulaZonePreferences providePreferences() {
        // Injection sites need @Named("preferences") to get this instance, which is built with the
        // one-argument PreferenceUtils constructor.
        return new PreferenceUtils(application.getContext());
    }

    @Provides
    @Singleton
    @Named("noBackupPreferences")
    public FormulaZonePreferences provideNoBackupPreferences() {
        // Same type as the binding above, selected by @Named("noBackupPreferences"); it passes
        // true as the second PreferenceUtils argument.
        return new PreferenceUtils(application.getContext(), true);
    }

    @Provides
    @Singleton
    public AppRatingHandler provideAppRatingsHandler(Analytics analytics) {
        return new GoogleAppRatingHandler(application.getContext(), analytics);
    }
}
