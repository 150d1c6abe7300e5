/*
 * Declares a key-value preference store with typed reads that take defaults, writes, an existence
 * check and removal. Keys are given as strings or int resource ids, and there are accessors for a
 * stored username and message token.
 */
package com.talnenex.formula1data.utilities;

public interface FormulaZonePreferences {
    String getUsername();
    void setUsername(String username);
    String getMessageToken();
    void setMessageToken(String messageToken);

    boolean booleanPreference(String key, boolean defaultValue);
    boolean booleanPreference(int resKey, boolean defaultValue);
    long longPreference(String key);
    int intPreference(int resKey, int resDefault);

    void setBoolean(String key, boolean value);
    void setBoolean(int resKey, boolean value);
    void setLong(String key, long value);

    boolean preferenceExists(int keyResource);
    void removePreference(String key);
}
