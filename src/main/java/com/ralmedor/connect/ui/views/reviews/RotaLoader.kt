/*
 * Declares a contract for loading data over a date range, where callers start work with load and
 * bracket the active period with onAttach and onDetach. Progress, results and failures reach a
 * nested Listener, which receives employee and venue working hours on success or a Throwable on
 * error.
 */
package com.ralmedor.connect.ui.views.reviews

import com.ralmedor.connect.data.storage.entities.response.EmployeesWorkingHours
import com.ralmedor.connect.data.storage.entities.response.VenueWorkingHours
import com.ralmedor.connect.data.storage.entities.reviews.PageData
import com.ralmedor.connect.data.storage.entities.reviews.Review
import com.ralmedor.connect.data.storage.entities.reviews.VenueStatistics
import org.joda.time.DateTime

interface RotaLoader {

  var venueStatistics: VenueStatistics

  var reviews: List<Review>

  var pageData: PageData

  val isLoading: Boolean

  fun load(startDate: DateTime, endDate: DateTime)

  fun onAttach()

  fun onDetach()

  interface Listener {

    fun showProgress()

    fun hideProgress()

    fun onLoad(
        employeesWorkingHours: EmployeesWorkingHours,
        venueWorkingHours: VenueWorkingHours
    )

    fun onError(throwable: Throwable)
  }
}
