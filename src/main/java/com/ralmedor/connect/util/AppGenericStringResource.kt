/*
 * Supplies display labels for each gender option as plain strings.
 */
package com.ralmedor.connect.util

interface AppGenericStringResource {

  val labelGenderFemale: String
  val labelGenderMale: String
  val labelGenderNotSpecified:String

}
