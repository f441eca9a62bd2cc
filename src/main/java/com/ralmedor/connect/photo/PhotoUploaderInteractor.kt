/*
 * Drives employee photo flows as RxJava chains: a dialog asking the user to upload a photo, then a
 * camera permission request; uploading a profile or portfolio image; and assigning a service to an
 * existing portfolio image. Each upload passes the file through resizeToProfilePhoto, then fetches
 * the session for the venue id and a fallback employee id, then calls the media repository. The
 * constructor's employee, when not null, decides whose photos are handled.
 */
package com.ralmedor.connect.photo

import android.Manifest
import com.ralmedor.connect.AppPermissions
import com.ralmedor.connect.NoPermissionsException
import com.ralmedor.connect.data.events.SessionRefreshNeeded
import com.ralmedor.connect.data.repository.EventBusInteractor
import com.ralmedor.connect.data.repository.SessionRepository
import com.ralmedor.connect.data.storage.entities.Employee
import com.ralmedor.connect.data.tracking.TrackerEvents
import com.ralmedor.connect.ui.dialogs.DialogInteractor
import com.ralmedor.connect.util.ITracker
import com.ralmedor.connect.util.PhotoUploadPersistence
import java.io.File
import rx.Completable
import rx.Single

class PhotoUploaderInteractor(
    val dialogInteractor: DialogInteractor,
    val appPermissions: AppPermissions,
    val sessionRepository: SessionRepository,
    val mediaRepository: MediaRepository,
    val appMedia: AppMedia,
    val eventBusInteractor: EventBusInteractor,
    val photoUploadPersistence: PhotoUploadPersistence,
    val tracker: ITracker,
    val employee: Employee?
) {

    fun assignServiceToPortfolioPhoto(
        venueId: Long,
        imageId: Long,
        serviceId: Int,
        skuId: Int?,
        selectedCharacteristicsIds: ArrayList<String>
    ): Completable {
        // With no employee the id sent is 0, whereas the upload methods fall back to the session's
        // current employee.
        val employeeId = employee?.id ?: 0L
        return mediaRepository
            .assignServiceToPortfolioPhoto(venueId, employeeId, imageId, serviceId, skuId, selectedCharacteristicsIds)
            .onErrorResumeNext {
                // Any error from the repository call becomes FailureAssigningServiceToPhoto
                // carrying the original throwable.
                Completable.error(PhotoTakeException.FailureAssigningServiceToPhoto(it))
            }
    }

    internal fun dismissDialog() = dialogInteractor.dismissSuggestUploadPhotoDialog()

    internal fun requestCameraPermissions() = appPermissions.requestCameraPermission()

    /**
     * Completes only when the user agrees in the dialog and camera permission is granted.
     */
    internal fun suggestPhotoUploadObs(): Completable =
        dialogInteractor
            .createSuggestUploadPhoto()
            .doOnSuccess {
                // Runs before the answer is examined, so declining also marks the prompt as seen.
                photoUploadPersistence.markAsSeen()
            }
            .flatMap {
                if (it) {
                    tracker.track(TrackerEvents.EmployeePhotoUpload.agreeToUploadPhoto)
                    return@flatMap appPermissions.requestCameraPermission()
                } else {
                    tracker.track(TrackerEvents.EmployeePhotoUpload.postponePhotoUpload)
                    // Declining ends the chain here, so permission is never requested.
                    return@flatMap Single.error<Boolean>(PhotoTakeException.UserDeclineUploadPhoto())
                }
            }
            .flatMapCompletable { granted ->
                if (granted) {
                    return@flatMapCompletable Completable.complete()
                } else {
                    // A denied permission surfaces as NoPermissionsException naming the camera
                    // permission.
                    return@flatMapCompletable Completable.error(NoPermissionsException(Manifest.permission.CAMERA))
                }
            }

    /**
     * Steps run in order: resize, fetch session, upload, refresh employees, then post
     * SessionRefreshNeeded on the UI thread; each starts only after the previous one succeeds.
     */
    internal fun uploadEmployeePhoto(imageAsFile: File) =
        employee?.id.let { employeeId ->
            appMedia
                .resizeToProfilePhoto(imageAsFile)
                .flatMap {
                    // The session is paired with the resized file so the next step has both the
                    // venue id and the image.
                    sessionRepository.fetchSession().toSingle()
                        .map { session -> Pair(session, it) }
                }
                .flatMap { (session, file) ->
                    mediaRepository.uploadEmployeePhoto(
                        file,
                        session.venueId,
                        employeeId ?: session.employeeManager.currentEmployeeId
                    )
                        .andThen(Single.just(session))
                }
                .flatMap { sessionRepository.refreshEmployees() }
                .doOnSuccess { eventBusInteractor.postOnUi(SessionRefreshNeeded()) }
                .toCompletable()
                .onErrorResumeNext {
                    // A failure at any stage, including resizing or fetching the session, becomes
                    // FailureUploading.
                    Completable.error(PhotoTakeException.FailureUploading(it))
                }
        }

    /**
     * Follows uploadEmployeePhoto but also sends the service, sku and characteristic ids, and
     * skips the employee refresh and the event.
     */
    fun uploadPortfolioPhoto(
        imageAsFile: File,
        serviceId: Int,
        skuId: Int?,
        selectedCharacteristicsIds: ArrayList<String>
    ): Completable =
        employee?.id.let { employeeId ->
            appMedia
                .resizeToProfilePhoto(imageAsFile)
                .flatMap {
                    sessionRepository.fetchSession()
                        .toSingle()
                        .map { session -> Pair(session, it) }
                }
                .flatMap { (session, file) ->
                    mediaRepository.uploadPortfolioPhoto(
                        file,
                        session.venueId,
                        employeeId ?: session.employeeManager.currentEmployeeId,
                        serviceId = serviceId,
                        skuId = skuId,
                        selectedCharacteristicsIds = selectedCharacteristicsIds
                    )
                        .andThen(Single.just(session))
                }
                .toCompletable()
                .onErrorResumeNext {
                    Completable.error(PhotoTakeException.FailureUploading(it))
                }
        }
}
