/*
 * Marker annotation for types with SOURCE retention, so it is dropped after compilation and cannot
 * be seen by reflection at runtime.
 */
package com.ralmedor.annotation;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Documented
@Retention(RetentionPolicy.SOURCE)
@Target({ElementType.TYPE})
public @interface Table {
}
