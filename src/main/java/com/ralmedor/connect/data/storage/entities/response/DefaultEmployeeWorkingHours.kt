/*
 * Pairs a list of date strings with a list of custom working-hours types.
 */
package com.ralmedor.connect.data.storage.entities.response

data class DefaultEmployeeWorkingHours(
  val dates: ArrayList<String>,
  val types: List<EmployeeCustomWorkingHoursType>)
