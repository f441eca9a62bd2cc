/*
 * Supplies a single value of type T on demand through get.
 */
package com.ralmedor.connect.data.providers;

public interface DataProvider<T> {
    T get();
}
