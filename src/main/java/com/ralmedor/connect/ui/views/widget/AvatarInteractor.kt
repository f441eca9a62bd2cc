/*
 * Abstracts fetching an employee image as a Single and exposes the Scheduler that callers can
 * subscribe with.
 */
package com.ralmedor.connect.ui.views.widget

import com.ralmedor.connect.data.storage.entities.EmployeeImage
import rx.Scheduler
import rx.Single

interface AvatarInteractor {

  fun employeeImage(
      venueId: Long,
      employeeId: Long,
      imageDimen: String
  ): Single<EmployeeImage>

  fun imageLoadingScheduler(): Scheduler
}
