/*
 * Contract for sending employee and portfolio photos to a venue. A portfolio photo is tied to a
 * service, an optional SKU and a set of characteristic ids.
 */
package com.ralmedor.connect.photo

import java.io.File
import java.util.ArrayList
import rx.Completable

interface MediaRepository {

  fun uploadEmployeePhoto(imageAsFile: File, venueId: Long, employeeId: Long): Completable

  fun uploadPortfolioPhoto(
    imageAsFile: File,
    venueId: Long,
    employeeId: Long,
    serviceId: Int,
    skuId: Int?,
    selectedCharacteristicsIds: ArrayList<String>
  ): Completable

  /**
   * The characteristic ids default to empty, so callers may link a photo to a service without
   * characteristics.
   */
  fun assignServiceToPortfolioPhoto(
    venueId: Long,
    employeeId: Long,
    imageId: Long,
    serviceId: Int,
    skuId: Int?,
    selectedCharacteristicsIds: List<String> = emptyList()
  ): Completable
}
