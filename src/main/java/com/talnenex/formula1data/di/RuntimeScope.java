/*
 * Declares a javax.inject scope annotation with RUNTIME retention, so reflection can read it on
 * the types it marks.
 */
package com.talnenex.formula1data.di;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import javax.inject.Scope;

@Scope
@Retention(RetentionPolicy.RUNTIME)
public @interface RuntimeScope {
}
