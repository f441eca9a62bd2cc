/*
 * Holds two clock-time strings, named as a day's start and end.
 */
package com.ralmedor.connect.util

object DateConsts {
  const val DAY_START = "01:00"
  const val DAY_END = "23:00"
}
