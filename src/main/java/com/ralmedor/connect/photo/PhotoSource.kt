package com.ralmedor.connect.photo

/**
 * Where the user takes a photo from.
 */
enum class PhotoSource {
    CAMERA,
    GALLERY
}
