/*
 * ViewProvider whose get always returns null, for cases where there is no value.
 */
package com.ralmedor.connect.ui

class ViewProviderEmpty<T> : ViewProvider<T> {
    override fun get(): T? = null
}
