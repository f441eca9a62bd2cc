/*
 * A failure with no fields; OrderNavigator debug-logs it and skips the error toast.
 */
package com.ralmedor.connect.deeplinks

class OrderNavigationCancelSwitchVenue : OrderNavigationError()
