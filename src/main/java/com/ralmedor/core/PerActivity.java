package com.ralmedor.core;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import javax.inject.Scope;

/**
 * A scoping annotation to permit objects to be retained
 * for the lifetime of an activity.
 */

@Scope
@Retention(RetentionPolicy.SOURCE)
public @interface PerActivity {
}
