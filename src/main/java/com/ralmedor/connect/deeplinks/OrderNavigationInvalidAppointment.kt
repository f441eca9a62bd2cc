/*
 * A failure with no fields; OrderNavigator only logs it at debug level and shows no toast.
 */
package com.ralmedor.connect.deeplinks

class OrderNavigationInvalidAppointment : OrderNavigationError()
