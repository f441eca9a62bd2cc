/*
 * Single-method interface that returns a value of T, or null when there is none.
 */
package com.ralmedor.connect.ui

fun interface ViewProvider<T> {
    fun get(): T?
}
