/*
 * Holds shared constants: two public push topic names, and a package-private database file name
 * and schema version.
 */
package com.talnenex.formula1data.app;

/**
 * App constants
 */
public final class AppConstants {

  public static final String TOPIC_RESULTS_QUALIFYING = "ResultsQualifying";
  public static final String TOPIC_RESULTS_RACE = "ResultsRace";


  static final String REALM_DB_NAME = "formulazone.realm";
  static final int REALM_DB_VERSION = 1;

}
