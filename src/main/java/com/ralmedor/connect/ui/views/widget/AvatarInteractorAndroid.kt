package com.ralmedor.connect.ui.views.widget

import com.ralmedor.connect.data.repository.SessionStateRepository
import com.ralmedor.connect.data.storage.entities.EmployeeImage
import rx.Scheduler
import rx.Single

class AvatarInteractorAndroid(
  private val sessionStateRepository: SessionStateRepository,
  private val imageLoadingScheduler: Scheduler
) : AvatarInteractor {

  override fun employeeImage(
      venueId: Long,
      employeeId: Long,
      imageDimen: String
  ): Single<EmployeeImage> {
    // Single.fromCallable runs loadEmployeeImage only when the Single is subscribed, so the work
    // happens on the subscribing scheduler and its errors are delivered through the Single.
    return Single.fromCallable {
        sessionStateRepository.loadEmployeeImage(
            venueId,
            employeeId,
            imageDimen
        )
    }
  }

  override fun imageLoadingScheduler(): Scheduler {
    return imageLoadingScheduler
  }
}
