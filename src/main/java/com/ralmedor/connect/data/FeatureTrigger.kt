package com.ralmedor.connect.data

/**
 * Features that can be started on demand through FeatureSwitch.triggerFeature; UNKNOWN is never
 * offered.
 */
enum class FeatureTrigger {
    UNKNOWN,
    PHOTO_UPLOAD_CAMERA,
    PHOTO_UPLOAD_GALLERY,
    CUSTOMER_SUGGESTION_SCREEN
}
