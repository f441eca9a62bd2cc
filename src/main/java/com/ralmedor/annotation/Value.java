/*
 * Field annotation carrying one required Class element with no default; SOURCE retention means
 * only source-level tools can read it.
 */
package com.ralmedor.annotation;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Documented
@Retention(RetentionPolicy.SOURCE)
@Target({ElementType.FIELD})
public @interface Value {
    Class<?> value();
}
