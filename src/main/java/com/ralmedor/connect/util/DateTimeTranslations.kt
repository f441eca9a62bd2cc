/*
 * Supplies relative-day words and short hour, minute and day unit strings.
 */
package com.ralmedor.connect.util

interface DateTimeTranslations {
  val justNow: String
  val today: String
  val tomorrow: String
  val yesterday: String
  val hourShort: String
  val minuteShort: String
  val dayShort: String
}
