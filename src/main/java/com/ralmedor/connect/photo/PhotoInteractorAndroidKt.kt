/*
 * Maps EasyImage sources to photo response sources: camera images and gallery keep their meaning,
 * video and documents become INVALID.
 */
@file:JvmName("PhotoInteractorAndroidKt")

package com.ralmedor.connect.photo

import pl.aprilapps.easyphotopicker.EasyImage

fun EasyImage.ImageSource.toPhotoResponseSource() = when(this){
  EasyImage.ImageSource.CAMERA_VIDEO,
  EasyImage.ImageSource.DOCUMENTS      -> PhotoTakeResponse.Source.INVALID
  EasyImage.ImageSource.CAMERA_IMAGE   -> PhotoTakeResponse.Source.CAMERA
  EasyImage.ImageSource.GALLERY        -> PhotoTakeResponse.Source.GALLERY
}
