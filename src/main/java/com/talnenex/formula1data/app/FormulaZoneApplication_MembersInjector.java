/*
 * Fills the three injected fields of a FormulaZoneApplication from providers. injectMembers asks
 * each provider for a value once per call and writes it straight into the field through a static
 * helper. Each static helper can also be called on its own to set a single field. The two
 * preference fields share one type and are told apart only by which provider supplies them,
 * matching their Named qualifiers.
 */
package com.talnenex.formula1data.app;

import com.talnenex.formula1data.utilities.FormulaZonePreferences;

import dagger.MembersInjector;

import javax.inject.Named;
import javax.inject.Provider;

@SuppressWarnings(
    value = {
      "unchecked",
      "rawtypes"
    }
)
public final class FormulaZoneApplication_MembersInjector implements MembersInjector<FormulaZoneApplication> {
  private final Provider<RemoteConfig> remoteConfigProvider;

  private final Provider<FormulaZonePreferences> preferencesProvider;

  private final Provider<FormulaZonePreferences> noBackupPreferencesProvider;

  // Argument order matters. The second provider fills preferences and the third fills
  // noBackupPreferences. Because both have the same type, swapping them still compiles but sends
  // each value into the wrong store.
  public FormulaZoneApplication_MembersInjector(Provider<RemoteConfig> remoteConfigProvider,
      Provider<FormulaZonePreferences> preferencesProvider,
      Provider<FormulaZonePreferences> noBackupPreferencesProvider) {
    this.remoteConfigProvider = remoteConfigProvider;
    this.preferencesProvider = preferencesProvider;
    this.noBackupPreferencesProvider = noBackupPreferencesProvider;
  }

  public static MembersInjector<FormulaZoneApplication> create(
      Provider<RemoteConfig> remoteConfigProvider,
      Provider<FormulaZonePreferences> preferencesProvider,
      Provider<FormulaZonePreferences> noBackupPreferencesProvider) {
    return new FormulaZoneApplication_MembersInjector(remoteConfigProvider, preferencesProvider, noBackupPreferencesProvider);
  }

  @Override
  public void injectMembers(FormulaZoneApplication instance) {
    // Fields are set in a fixed order: remote config, then preferences, then no-backup
    // preferences. Each call to get may return a fresh instance unless the provider is scoped.
    injectRemoteConfig(instance, remoteConfigProvider.get());
    injectPreferences(instance, preferencesProvider.get());
    injectNoBackupPreferences(instance, noBackupPreferencesProvider.get());
  }

  public static void injectRemoteConfig(FormulaZoneApplication instance,
      RemoteConfig remoteConfig) {
    // Assigns the package-private field directly, which only compiles because this class sits in
    // the application's package.
    instance.remoteConfig = remoteConfig;
  }

  @Named("preferences")
  public static void injectPreferences(FormulaZoneApplication instance,
      FormulaZonePreferences preferences) {
    instance.preferences = preferences;
  }

  @Named("noBackupPreferences")
  public static void injectNoBackupPreferences(FormulaZoneApplication instance,
      FormulaZonePreferences noBackupPreferences) {
    instance.noBackupPreferences = noBackupPreferences;
  }
}
