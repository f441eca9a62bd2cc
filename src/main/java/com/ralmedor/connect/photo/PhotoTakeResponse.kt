package com.ralmedor.connect.photo

import java.io.File

/**
 * The outcome of taking a photo, with the source that it came from.
 */
sealed class PhotoTakeResponse(val source: Source) {
    class Success(val imageFiles: List<File>, source: Source) : PhotoTakeResponse(source)
    class Error(val error: Exception, source: Source) : PhotoTakeResponse(source)

    enum class Source {
        CAMERA,
        GALLERY,
        INVALID
    }
}
