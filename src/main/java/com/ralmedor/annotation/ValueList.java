/*
 * Field annotation holding a single Class element that every use must supply; it is kept only in
 * source, so reflection cannot find it at runtime.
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
public @interface ValueList {
    Class<?> value();
}
