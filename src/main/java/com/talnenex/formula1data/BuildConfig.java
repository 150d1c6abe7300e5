package com.talnenex.formula1data;

/**
 * Automatically generated file. DO NOT MODIFY
 */
public final class BuildConfig {
  public static final boolean DEBUG = false;

  public static final String APPLICATION_ID = "com.talnenex.Formula1Data";

  public static final String BUILD_TYPE = "release";

  public static final int VERSION_CODE = 23002;

  public static final String VERSION_NAME = "2.3.2";

  public static final String MESSAGE_TOPIC_RACE_RESULT = "ResultsRace";

  public static final String MESSAGE_TOPIC_QUAL_RESULT = "ResultsQualifying";
}
