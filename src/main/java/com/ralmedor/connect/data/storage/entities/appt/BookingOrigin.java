/*
 * Lists the three sources a booking can come from: customer, widget or supplier.
 */
package com.ralmedor.connect.data.storage.entities.appt;

public enum BookingOrigin {
  CUSTOMER,
  WIDGET,
  SUPPLIER
}
