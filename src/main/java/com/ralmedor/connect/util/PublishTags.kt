/*
 * Holds string keys for published events, and each constant's value equals its own name, so no two
 * tags collide.
 */
package com.ralmedor.connect.util

object PublishTags {
    const val PUBLISH_TAG_APPOINTMENTS_CACHE = "PUBLISH_TAG_APPOINTMENTS_CACHE"
    const val PUBLISH_TAG_EMPLOYEE_ACCESS_SUCCESS = "PUBLISH_TAG_EMPLOYEE_ACCESS_SUCCESS"
    const val PUBLISH_TAG_DEEPLINK_SMS_NOTIFICATION = "PUBLISH_TAG_DEEPLINK_SMS_NOTIFICATION"
}
