/*
 * A sealed Throwable base, so these errors travel through Rx error channels, and OrderNavigator
 * logs them without a toast.
 */
package com.ralmedor.connect.deeplinks

sealed class OrderNavigationError : Throwable()
