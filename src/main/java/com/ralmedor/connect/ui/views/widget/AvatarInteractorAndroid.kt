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
    // Single.just takes a value already computed, so loadEmployeeImage runs on the caller's thread
    // when employeeImage is called. Subscribing later, or on another scheduler, does not move that
    // work.
    return Single.just(
        sessionStateRepository.loadEmployeeImage(
            venueId,
            employeeId,
            imageDimen
        )
    )
  }

  override fun imageLoadingScheduler(): Scheduler {
    return imageLoadingScheduler
  }
}
