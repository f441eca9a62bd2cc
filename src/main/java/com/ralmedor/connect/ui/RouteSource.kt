package com.ralmedor.connect.ui

/** Where a screen was opened from; tracking reports it and the bundlers keep it by name. */
object RouteSource {
    enum class ReviewDetails { FROM_UI, FROM_PUSH_NOTIFICATION }

    enum class ReviewReply { FROM_UI, FROM_PUSH_NOTIFICATION }
}
