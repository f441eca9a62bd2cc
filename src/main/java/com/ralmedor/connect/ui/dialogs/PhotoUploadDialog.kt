/*
 * Adapts a PhotoUploader to the calendar bottom-sheet interface, so the photo-upload prompt can be
 * shown, dismissed and checked for eligibility like other sheets. Each call delegates to the
 * uploader, and the eligibility check also consults the onboarding helper.
 */
package com.ralmedor.connect.ui.dialogs

import com.ralmedor.connect.calendar.MyCalendarBottomSheet
import com.ralmedor.connect.data.calendar.MyCalendarBottomSheetType
import com.ralmedor.connect.data.storage.entities.Session
import com.ralmedor.connect.onboarding.VenueOnboardingHelper
import com.ralmedor.connect.photo.PhotoSource
import com.ralmedor.connect.photo.PhotoUploader
import org.joda.time.DateTime

class PhotoUploadDialog(
    private val photoUploader : PhotoUploader,
    private val onboardingHelper : VenueOnboardingHelper ) : MyCalendarBottomSheet {
    override val type: MyCalendarBottomSheetType
        get() = MyCalendarBottomSheetType.PHOTO_UPLOAD

    override fun dismiss() {
        photoUploader.dismissDialog()
    }

    /**
     * Eligible only when the session cannot view venue self-setup and the uploader's timer
     * suggests an upload for the session's employee manager at the given time.
     */
    override fun isEligableForShowing(session: Session, currentDateTime: DateTime ): Boolean {
        return !onboardingHelper.canViewVenueSelfSetup(session) &&
            photoUploader.photoUploadTimer().shouldSuggestPhotoUpload(session.employeeManager, currentDateTime )
    }

    fun onAttach() {
        photoUploader.onAttach()
    }

    fun onDetach() {
        photoUploader.onDetach()
    }

    /**
     * Always opens from the gallery. openPhotoUpload lets callers pick another source.
     */
    override fun show() {
        openPhotoUpload(PhotoSource.GALLERY)
    }

    fun openPhotoUpload(photoSource: PhotoSource) {
        photoUploader.openUserProfilePhotoUploadDialog(photoSource)
    }
}
