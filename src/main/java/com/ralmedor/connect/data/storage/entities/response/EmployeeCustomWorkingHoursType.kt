/*
 * The two kinds of custom working-hours entry: a day off or a working day.
 */
package com.ralmedor.connect.data.storage.entities.response

enum class EmployeeCustomWorkingHoursType {
  CUSTOM_DAY_OFF, CUSTOM_WORKING_DAY
}
