package com.ralmedor.core;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import javax.inject.Scope;

/**
 * A scoping annotation to permit objects retained by the specified scoped
 * annotation type to be scoped to the same lifetime
 *
 */

@Scope
@Retention(RetentionPolicy.SOURCE)
public @interface Scoped {
  /**
   * The scope annotation type whose lifetime is shared.
   */
  Class<?> value();
}
