package com.ralmedor.connect.photo

import android.Manifest
import com.ralmedor.connect.NoPermissionsException
import com.ralmedor.connect.data.storage.entities.PhotoType
import com.ralmedor.connect.data.tracking.TrackerEvents
import com.ralmedor.connect.ui.ViewProvider
import com.ralmedor.connect.ui.dialogs.DialogWithDelayFactory
import com.ralmedor.connect.ui.util.Toaster
import com.ralmedor.connect.util.ITracker
import rx.Completable
import rx.Scheduler
import rx.Single
import rx.Subscription
import timber.log.Timber
import java.io.File

class PhotoUploader constructor(
    private val viewProvider: ViewProvider<out View>,
    private val listener: Listener,
    private val interactor: PhotoUploaderInteractor,
    private val appMedia: AppMedia,
    private val appMediaListeners: Map<PhotoType, AppMedia.Listener>,
    private val toaster: Toaster,
    private val tracker: ITracker,
    private val photoUploadTimer: PhotoUploadTimer,
    private val dialogWithDelayFactory: DialogWithDelayFactory,
    private val ioScheduler: Scheduler,
    private val uiScheduler: Scheduler

) {

    interface View {
        fun showProgress()

        fun hideProgress()
    }

    interface Listener {
        fun onProfileImageUploadSuccess()

        fun onPortfolioImageUploadSuccess()

        fun onAssignServiceToPortfolioImageSuccess()
    }

    private val subscriptions = mutableListOf<Subscription>()

    fun onAttach() {
    }

    /**
     * unsubscribe from all running photo operations.
     */
    fun onDetach() {
        unsubscribeAll()
    }

    /**
     * dismiss any dialogs that were presented.
     */
    fun dismissDialog() {
        interactor.dismissDialog()
    }

    /**
     * send the user's portfolio image.
     *
     * @param imageAsFile the image file to upload.
     */
    fun uploadPortfolioPhoto(
        imageAsFile: File,
        serviceId: Int,
        skuId: Int?,
        selectedCharacteristicsIds: ArrayList<String>
    ) {

        // This does not call unsubscribeAll, so it can run alongside other operations. Progress
        // hide runs on uiScheduler because it follows observeOn. When viewProvider returns null,
        // the progress calls are skipped.
        subscriptions.add(interactor.uploadPortfolioPhoto(
            imageAsFile, serviceId, skuId, selectedCharacteristicsIds
        )
            .subscribeOn(ioScheduler)
            .observeOn(uiScheduler)
            .doOnSubscribe { viewProvider.get()?.showProgress() }
            .doOnTerminate { viewProvider.get()?.hideProgress() }
            .subscribe({
                listener.onPortfolioImageUploadSuccess()

                dialogWithDelayFactory.showSuccessPhotoUpload()
            }, { error ->
                handleUploadError(error)
            }))
    }

    /**
     * send the user's profile image.
     *
     * @param imageAsFile the image file to upload.
     */
    fun uploadEmployeePhoto(imageAsFile: File) {

        // Same chain as the portfolio upload. Success notifies the listener first and then shows
        // the success dialog.
        subscriptions.add(interactor.uploadEmployeePhoto(imageAsFile)
            .subscribeOn(ioScheduler)
            .observeOn(uiScheduler)
            .doOnSubscribe { viewProvider.get()?.showProgress() }
            .doOnTerminate { viewProvider.get()?.hideProgress() }
            .subscribe({
                listener.onProfileImageUploadSuccess()

                dialogWithDelayFactory.showSuccessPhotoUpload()
            }, { error ->
                handleUploadError(error)
            }))
    }

    fun photoUploadTimer() = photoUploadTimer

    /**
     * open camera or gallery based on [photoSource] for user portfolio upload.
     * Attaches the _portfolio photo_ listener from [appMediaListeners] and, once the
     * permissions are granted, calls [appMedia] to take the photo.
     *
     * @param photoSource the camera or the gallery.
     */
    fun openUserPortfolioPhotoUpload(photoSource: PhotoSource) {
        getUserPhotoUploadSubscriptionBasedOnSource(photoSource,
            PhotoType.PORTFOLIO.let { appMediaListeners[it] })
            .setupSubscriptionFor(PhotoType.PORTFOLIO, photoSource)
    }

    /**
     * open camera or gallery based on [photoSource] for user profile upload.
     * Attaches the _profile photo_ listener from [appMediaListeners] and, once the
     * permissions are granted, calls [appMedia] to take the photo.
     *
     * @param photoSource the camera or the gallery.
     */
    fun openUserProfilePhotoUpload(photoSource: PhotoSource) {
        getUserPhotoUploadSubscriptionBasedOnSource(photoSource,
            PhotoType.PROFILE.let { appMediaListeners[it] })
            .setupSubscriptionFor(PhotoType.PROFILE, photoSource)
    }

    /**
     * open camera or gallery based on [photoSource] for user profile upload.
     * Attaches the _profile photo_ listener from [appMediaListeners] and calls [appMedia]
     * to take the photo after the upload suggestion completes.
     *
     * @param photoSource the camera or the gallery.
     */
    fun openUserProfilePhotoUploadDialog(photoSource: PhotoSource) {
        subscriptions.add(getUserProfilePhotoUploadSubscription(photoSource))
    }

    /**
     * send the user's portfolio image assignment service.
     *
     * @param imageId the id of the image to assign the service to.
     * @param serviceId the service selected.
     */
    fun assignServiceToPortfolioImage(
        venueId: Long,
        imageId: Long,
        serviceId: Int,
        skuId: Int?,
        selectedCharacteristicsIds: ArrayList<String>
    ) {

        // No success dialog here. Failures go through handleUploadError, so an assignment failure
        // shows its own toast.
        subscriptions.add(interactor
            .assignServiceToPortfolioPhoto(
                venueId,
                imageId,
                serviceId,
                skuId,
                selectedCharacteristicsIds
            )
            .subscribeOn(ioScheduler)
            .observeOn(uiScheduler)
            .doOnSubscribe { viewProvider.get()?.showProgress() }
            .doOnTerminate { viewProvider.get()?.hideProgress() }
            .subscribe({
                listener.onAssignServiceToPortfolioImageSuccess()
            }, { error ->
                handleUploadError(error)
            }))
    }

    /* Privates */
    /**
     * Logs the error and shows the matching message.
     * Declined, cancelled and permission errors also mark the upload timer as seen.
     */
    private fun handleUploadError(error: Throwable) {
        // Declined, cancelled and permission errors mark the timer as seen. Upload and assignment
        // failures leave it unmarked. Only unknown errors are logged at error level with the
        // throwable.
        when {
            error is PhotoTakeException.UserDeclineUploadPhoto -> {
                photoUploadTimer.markAsSeen()
                Timber.tag("PHOTO").d("User decline taking photo")
            }
            error is PhotoTakeException.TakingPhotoCancelled -> {
                photoUploadTimer.markAsSeen()
                Timber.tag("PHOTO").d("Taking photo cancelled")
            }
            error is NoPermissionsException -> {
                photoUploadTimer.markAsSeen()
                Timber.tag("PHOTO").d("Permissions missing to take photo")
                toaster.showMissingPermissions()
            }
            error is PhotoTakeException.FailureUploading -> {
                Timber.tag("PHOTO").d("Error uploading photo")
                toaster.showErrorUploadingPhoto()
            }
            error is PhotoTakeException.FailureAssigningServiceToPhoto -> {
                Timber.tag("PHOTO").d("Error assigning service to photo")
                toaster.showErrorAssigningServiceToPhoto()
            }
            else -> {
                Timber.tag("PHOTO").e(error, "Error taking photo")
                toaster.showErrorTakingPhoto()
            }
        }
    }

    /**
     * The source Completable is built before unsubscribeAll, and the caller adds the returned
     * subscription after it, so the new flow is not cancelled by its own reset.
     */
    private fun getUserProfilePhotoUploadSubscription(photoSource: PhotoSource): Subscription {
        val obs = getUserPhotoUploadSubscriptionBasedOnSource(photoSource,
            PhotoType.PROFILE.let { appMediaListeners[it] })

        unsubscribeAll()

        // The suggestion must complete before the camera or gallery opens. If the user declines
        // it, the error goes to handleUploadError, which marks the timer as seen.
        return interactor.suggestPhotoUploadObs()
            .andThen(obs)
            .subscribeOn(uiScheduler)
            .observeOn(uiScheduler)
            .subscribe({
                tracker.track(TrackerEvents.Profile.uploadPhotoFromSuggestion)
            }, { handleUploadError(it) })
    }

    /**
     * The listener may be null when appMediaListeners has no entry for the type. It is set on
     * appMedia after the take call returns but before anyone subscribes.
     */
    private fun getUserPhotoUploadSubscriptionBasedOnSource(
        photoSource: PhotoSource,
        listener: AppMedia.Listener?
    ): Completable {
        return when (photoSource) {
            PhotoSource.CAMERA -> appMedia.takeCameraPhoto()
            PhotoSource.GALLERY -> appMedia.takeGalleryPhoto()
        }.also {
            appMedia.setListener(listener)
        }
    }

    /**
     * Cancels every running photo operation first, so only one pick flow is active at a time. The
     * camera or gallery step runs only after permission is granted.
     */
    private fun Completable.setupSubscriptionFor(type: PhotoType, photoSource: PhotoSource) =

        this.also { unsubscribeAll() }
            .let {
                // Deferred so the permission request runs on each subscribe rather than once when
                // the chain is built.
                Single.defer {
                    interactor.requestCameraPermissions()
                }
            }.let {
                // A refusal becomes NoPermissionsException, so a denied permission ends in the
                // error handler instead of completing.
                it.flatMap { permitted ->
                    if (permitted)
                        Single.just(true)
                    else
                        Single.error(
                            NoPermissionsException(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                        )
                }
            }.flatMapCompletable { _ -> this }.let { completable ->
                val sub = completable.subscribeOn(uiScheduler).observeOn(uiScheduler)
                    .subscribe({
                        // Tracking runs only on success. Photo types other than profile and
                        // portfolio track nothing.
                        when (type) {
                            PhotoType.PROFILE -> {
                                tracker.track(TrackerEvents.Profile.uploadPhotoFromProfile)
                            }
                            PhotoType.PORTFOLIO -> {
                                tracker.track(TrackerEvents.Profile.uploadPortfolioPhoto)
                                when (photoSource) {
                                    PhotoSource.CAMERA -> {
                                        tracker.track(TrackerEvents.Profile.openPortfolioCameraUpload)
                                    }
                                    PhotoSource.GALLERY -> {
                                        tracker.track(TrackerEvents.Profile.openPortfolioLibraryUpload)
                                    }
                                }
                            }
                            else -> {
                            }
                        }
                    }, { error ->
                        if (error is NoPermissionsException) {
                            // This shows the toast directly instead of going through
                            // handleUploadError, so a missing permission here does not mark the
                            // upload timer as seen.
                            toaster.showMissingPermissions()
                        } else {
                            handleUploadError(error)
                        }
                    })

                subscriptions.add(sub)
            }

    /**
     * Subscriptions are removed only here, so finished ones stay in the list until the next reset
     * or onDetach.
     */
    private fun unsubscribeAll() {
        subscriptions.forEach { it.unsubscribe() }
        // Cleared after unsubscribing so the same subscriptions are not unsubscribed again and the
        // list does not keep growing.
        subscriptions.clear()
    }
}
