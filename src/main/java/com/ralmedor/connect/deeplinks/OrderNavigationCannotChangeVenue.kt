/*
 * A failure with no fields; OrderNavigator handles it quietly with a debug log only.
 */
package com.ralmedor.connect.deeplinks

class OrderNavigationCannotChangeVenue : OrderNavigationError()
