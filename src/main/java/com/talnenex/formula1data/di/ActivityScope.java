/*
 * Declares a javax.inject scope annotation; with no @Retention it keeps Java's default CLASS
 * retention.
 */
package com.talnenex.formula1data.di;

import javax.inject.Scope;

@Scope
public @interface ActivityScope {
}
