/*
 * Contract for taking a photo from the camera or gallery, reporting the first picked file to a
 * Listener, and shrinking a file for profile use.
 */
package com.ralmedor.connect.photo

import java.io.File
import java.io.IOException
import rx.Completable
import rx.Single

interface AppMedia {
  interface Listener {
    fun onImageTakeSuccess(image: File)
  }

  fun setListener(listener: Listener?)
  fun takeCameraPhoto(): Completable
  fun takeGalleryPhoto(): Completable
  @Throws(IOException::class)
  fun resizeToProfilePhoto(imageAsFile: File): Single<File>
}
