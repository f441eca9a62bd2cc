/*
 * Crops photos with UCrop inside the given activity. cropFile saves the PhotoType and starts the
 * crop screen. The result comes back through the activity, which then calls
 * uploadCroppedPortfolioPhoto on success or showPhotoCropError on failure. The saved type goes to
 * the listener along with the cropped file.
 */
package com.ralmedor.connect.photo

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import androidx.core.content.ContextCompat
import com.zenrito.utils.R
import com.ralmedor.connect.data.storage.entities.PhotoType
import com.ralmedor.connect.ui.util.Toaster
import com.yalantis.ucrop.UCrop
import timber.log.Timber
import java.io.File

class PhotoCropperImpl(
  private val activity: Activity
) : PhotoCropper {

  private var listener: PhotoCropper.Listener? = null
  /**
   * This holds the type from the latest cropFile until its result arrives. It stays UNKNOWN if no
   * crop has started.
   */
  private var photoType: PhotoType = PhotoType.UNKNOWN

  @SuppressLint("ResourceType")
  private fun createCropOptions(): UCrop.Options {
    val options = UCrop.Options().apply {
      setCompressionFormat(Bitmap.CompressFormat.JPEG)
      setHideBottomControls(true)
      // With free-style crop off, the ratio from cropFile is kept fixed.
      setFreeStyleCropEnabled(false)
      setToolbarTitle("")

      // UI
      setToolbarColor(ContextCompat.getColor(activity.baseContext, R.color.gray20))
      setToolbarWidgetColor(ContextCompat.getColor(activity.baseContext, R.color.gray95))
      setStatusBarColor(ContextCompat.getColor(activity.baseContext, R.color.gray20))
    }
    return options
  }

  override fun cancelPhotoCrop() {
    Timber.tag("UCROP").d("Image cropping cancelled.")
  }

  override fun cropFile(ratioWidth: Float, ratioHeight: Float, file: File, photoType: PhotoType) {
    this.photoType = photoType
    val sourceUri = Uri.fromFile(file)
    val options = createCropOptions()
    // The output goes to the cache directory under the source's own name. A source that already
    // lives there is overwritten.
    UCrop.of(sourceUri, Uri.fromFile(File(activity.baseContext.cacheDir, file.name)))
      .withAspectRatio(ratioWidth, ratioHeight)
      .withOptions(options)
      .start(activity)
  }

  override fun setListener(listener: PhotoCropper.Listener) {
    this.listener = listener
  }

  override fun showPhotoCropError(toaster: Toaster) {
    toaster.showErrorCroppingPhoto()
    // This exception is created only so the logged error has a stack trace; it is never thrown.
    val error = IllegalStateException()
    Timber.tag("UCROP").e("Image cropping failed.")
    Timber.e(error)
  }

  override fun uploadCroppedPortfolioPhoto(data: Intent) {
    val resultUri = UCrop.getOutput(data)
    // If UCrop gives no output URI or path, the listener is skipped, but success is still logged
    // below.
    resultUri?.path?.let { listener?.onImageCropSuccess(File(it), photoType) }
    Timber.tag("UCROP").d("Image cropping is successful.")
  }
}
