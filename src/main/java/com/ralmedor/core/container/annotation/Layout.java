/*
 * Runtime-retained annotation for a type that carries the int id of the XML layout resource it
 * uses.
 */
package com.ralmedor.core.container.annotation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.TYPE)
public @interface Layout {

    /**
     * The xml layout resource to use.
     */
    int value();
}
