/*
 * Sealed set of failures for taking a photo, choosing one from the gallery, assigning a service
 * and uploading, plus cancellation and user decline; subclassing Throwable lets them be thrown,
 * and some carry the underlying throwable or error response.
 */
package com.ralmedor.connect.photo

sealed class PhotoTakeException : Throwable() {
    class TakingPhotoErrorNoFilesProvided : PhotoTakeException()
    class TakingPhotoError(val photoTakeResponse: PhotoTakeResponse.Error) : PhotoTakeException()
    class TakingPhotoCancelled : PhotoTakeException()
    class FailureTakingPhoto : PhotoTakeException()
    class FailureChoosingGalleryPhoto : PhotoTakeException()
    class FailureAssigningServiceToPhoto(val throwable: Throwable) : PhotoTakeException()
    class UserDeclineUploadPhoto : PhotoTakeException()
    class FailureUploading(val throwable: Throwable) : PhotoTakeException()
}
