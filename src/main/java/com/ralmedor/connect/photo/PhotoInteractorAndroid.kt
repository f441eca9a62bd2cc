/*
 * Takes photos with EasyImage and compresses them with Compressor. takeCameraPhoto and
 * takeGalleryPhoto open the picker. The outcome comes back through the DefaultCallback overrides
 * once EasyImage passes results to this object. The first picked file goes to the listener, and
 * picker errors show a toast. onAttach should run before picking, so that photos are not copied
 * into the public gallery and only one image can be picked.
 */
package com.ralmedor.connect.photo

import android.graphics.Bitmap
import android.os.Environment
import com.ralmedor.connect.ui.ConnectActivity
import id.zelory.compressor.Compressor
import lib.com.ralmedor.connect.R
import pl.aprilapps.easyphotopicker.DefaultCallback
import pl.aprilapps.easyphotopicker.EasyImage
import rx.Completable
import rx.Single
import timber.log.Timber
import java.io.File
import java.io.IOException

class PhotoInteractorAndroid(
  private val activity: ConnectActivity,
  private val compressor: Compressor
) : DefaultCallback(),
  AppMedia {

  private var listener: AppMedia.Listener? = null

  fun onAttach() {
    EasyImage.configuration(activity)
      .setCopyPickedImagesToPublicGalleryAppFolder(false)
      .setAllowMultiplePickInGallery(false)
      .setCopyTakenPhotosToPublicGalleryAppFolder(false)
  }

  @Throws(IOException::class)
  override fun resizeToProfilePhoto(imageAsFile: File) = Single.just(compressor
    .setMaxWidth(1440)
    .setQuality(70)
    .setCompressFormat(Bitmap.CompressFormat.JPEG)
    .setDestinationDirectoryPath(
      Environment
        .getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES)
        .absolutePath
    )
    .compressToFile(imageAsFile))!!

  fun onDetach() {
  }

  override fun onCanceled(
    source: EasyImage.ImageSource,
    type: Int
  ) {
    super.onCanceled(source, type)
    Timber.tag("PHOTO").d("onCancelled")
    PhotoTakeException.TakingPhotoCancelled()
  }

  override fun onImagePickerError(
    e: Exception,
    source: EasyImage.ImageSource,
    type: Int
  ) {
    super.onImagePickerError(e, source, type)
    Timber.tag("PHOTO").d("onImagePickerError")
    // The source is mapped so the logged error says whether the camera or the gallery failed.
    val error = PhotoTakeException.TakingPhotoError(PhotoTakeResponse.Error(e, source.toPhotoResponseSource()))
    Timber.tag("PHOTO").e(error, "Error taking photo")
    activity.toaster.showErrorTakingPhoto()
  }

  override fun onImagesPicked(
    imageFiles: List<File>,
    source: EasyImage.ImageSource,
    type: Int
  ) {
    Timber.tag("PHOTO").d("onImagesPicked")
    // Only the first file is used. An empty list throws from inside the callback, back into
    // whoever delivered the result.
    val response = PhotoTakeResponse.Success(imageFiles, source.toPhotoResponseSource()).imageFiles
    if (response.isNullOrEmpty()) {
      throw PhotoTakeException.TakingPhotoErrorNoFilesProvided()
    } else {
      listener?.onImageTakeSuccess(response.first())
    }
  }

  override fun setListener(listener: AppMedia.Listener?) {
    this.listener = listener
  }

  override fun takeCameraPhoto(): Completable {
    // fromAction opens the camera only on subscribe. Any error there becomes FailureTakingPhoto
    // and the first cause is dropped.
    return Completable
      .fromAction { EasyImage.openCameraForImage(activity, 0) }
      .onErrorResumeNext { Completable.error(PhotoTakeException.FailureTakingPhoto()) }
  }

  override fun takeGalleryPhoto(): Completable {
    return Completable
      .fromAction {
        // This uses the same request code 0 as the camera, so results cannot be told apart by
        // code.
        EasyImage.openChooserWithGallery(activity,
          activity.getString(R.string.photo_upload_choose_profile_image), 0)
      }
      .onErrorResumeNext { Completable.error(PhotoTakeException.FailureChoosingGalleryPhoto()) }
  }
}
