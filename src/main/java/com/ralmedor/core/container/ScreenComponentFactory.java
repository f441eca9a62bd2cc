/*
 * Builds a component object from a value of type T.
 */
package com.ralmedor.core.container;

public interface ScreenComponentFactory<T> {

    Object createComponent(T t);
}
