/*
 * A failure with no fields; OrderNavigator logs it at debug level without toasting.
 */
package com.ralmedor.connect.deeplinks

class OrderNavigationCancelOpen : OrderNavigationError()
