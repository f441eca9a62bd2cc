package com.ralmedor.core;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import javax.inject.Scope;

/**
 * Deprecated scoping annotation.
 */

@Scope
@Retention(RetentionPolicy.SOURCE)
@Deprecated
public @interface PerApplication {
}
