/*
 * Contract for cropping a photo to a fixed aspect ratio and reporting the cropped file with its
 * PhotoType to a Listener. Cancellation and failure get their own calls.
 */
package com.ralmedor.connect.photo

import android.content.Intent
import com.ralmedor.connect.data.storage.entities.PhotoType
import com.ralmedor.connect.ui.util.Toaster
import java.io.File

interface PhotoCropper {
  interface Listener {
    fun onImageCropSuccess(image: File, photoType: PhotoType)
  }

  fun setListener(listener: Listener)
  fun cropFile(ratioWidth: Float, ratioHeight: Float, file: File, photoType: PhotoType)
  fun cancelPhotoCrop()
  fun showPhotoCropError(toaster: Toaster)
  fun uploadCroppedPortfolioPhoto(data: Intent)
}
