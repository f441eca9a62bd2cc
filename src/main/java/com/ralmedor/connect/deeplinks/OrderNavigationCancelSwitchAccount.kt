/*
 * A failure with no fields; OrderNavigator only debug-logs it and shows no toast.
 */
package com.ralmedor.connect.deeplinks

class OrderNavigationCancelSwitchAccount : OrderNavigationError()
