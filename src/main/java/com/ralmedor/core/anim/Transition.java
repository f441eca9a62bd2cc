package com.ralmedor.core.anim;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Annotates a type with an array of transition values.
 *
 * @see com.ralmedor.core.anim.ScreenTransition
 */
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.TYPE)
public @interface Transition {

  /**
   * Runtime retention makes these values readable by reflection on the annotated type.
   */
  int[] value();
}
