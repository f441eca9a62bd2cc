/*
 * Contract for one typed stored setting: reading it, checking whether it is present, two kinds of
 * write, and removal.
 */
package com.ralmedor.connect.data.prefs;

public interface Preference<T> {

    T get();

    boolean isSet();

    void set(T value);

    void setImmediate(T value);

    void remove();
}
