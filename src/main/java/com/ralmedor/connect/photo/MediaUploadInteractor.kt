/*
 * Builds the HTTP bodies for photo uploads and passes them to ConnectApi. The image file is
 * streamed as a JPEG multipart part. The service, SKU and characteristic data go in a JSON string
 * made by filling a format template. Each Retrofit-style result is reduced to a Completable, so
 * callers learn only whether the call succeeded.
 */
package com.ralmedor.connect.photo

import com.ralmedor.connect.data.api.ConnectApi
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.asRequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import rx.Completable
import java.io.File
import java.util.ArrayList
import java.util.Locale

class MediaUploadInteractor(
  private val connectApi: ConnectApi
) : MediaRepository {

  override fun assignServiceToPortfolioPhoto(
    venueId: Long,
    employeeId: Long,
    imageId: Long,
    serviceId: Int,
    skuId: Int?,
    selectedCharacteristicsIds: List<String>
  ): Completable {
    // Locale.ROOT keeps %d digits ASCII. A null skuId prints as null. The list is written with
    // toString and no quotes, so ids must be numeric text. Example: 5, 12, ["3","7"] gives
    // {"skuId":5,"serviceId":12,"characteristicIds":[3, 7]}.
    val bodyString = String.format(Locale.ROOT, ASSIGN_PORTFOLIO_PHOTO_TEMPLATE, skuId, serviceId, selectedCharacteristicsIds)
    val requestBody = bodyString.toRequestBody("application/json".toMediaType())

    return connectApi.assignServiceToPortfolioImage(venueId, employeeId, imageId, requestBody).toCompletable()
  }

  override fun uploadEmployeePhoto(
    imageAsFile: File,
    venueId: Long,
    employeeId: Long
  ): Completable {

    // The file is always labelled image/jpeg, whatever its real encoding.
    val requestFile = imageAsFile.asRequestBody("image/jpeg".toMediaType())
    // The server gets the part under field "file", with a fixed filename and not the local file's
    // name.
    val body = MultipartBody.Part.createFormData("file", "employee-photo.jpg", requestFile)

    return connectApi.uploadEmployeePhoto(venueId, employeeId, body).toCompletable()
  }

  override fun uploadPortfolioPhoto(
    imageAsFile: File,
    venueId: Long,
    employeeId: Long,
    serviceId: Int,
    skuId: Int?,
    selectedCharacteristicsIds: ArrayList<String>
  ): Completable {
    val requestFile = imageAsFile.asRequestBody("image/jpeg".toMediaType())
    val body = MultipartBody.Part.createFormData("file", "portfolio-photo.jpg", requestFile)
    // This uses the same formatting rules as the assign body. The template also sends
    // characteristicsApplicable as true.
    val bodyString = String.format(Locale.ROOT, UPLOAD_PORTFOLIO_PHOTO_TEMPLATE, skuId, serviceId, selectedCharacteristicsIds)

    val requestBody = bodyString.toRequestBody("application/json".toMediaType())

    return connectApi.uploadPortfolioPhoto(venueId, employeeId, body, requestBody).toCompletable()
  }

  companion object {
    private const val ASSIGN_PORTFOLIO_PHOTO_TEMPLATE = "{\"skuId\":%d,\"serviceId\":%d,\"characteristicIds\":%s}"
    private const val UPLOAD_PORTFOLIO_PHOTO_TEMPLATE =
      "{\"skuId\":%d,\"serviceId\":%d,\"characteristicsApplicable\":true,\"characteristicIds\":%s}"
  }
}
