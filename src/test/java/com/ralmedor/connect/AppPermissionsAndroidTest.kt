/*
 * Checks AppPermissionsAndroid against Robolectric's shadow activity. A permission the application
 * already holds is answered at once with no request raised, and a request for several permissions
 * is answered true only when every result is granted. Each case builds a fresh activity and reads
 * the shadow's last requested permission. It then feeds the chosen results back through
 * onRequestPermissionsResult, so the subscriber's answer can be asserted right after.
 */
package com.ralmedor.connect

import android.Manifest
import android.app.Application
import android.content.pm.PackageManager
import androidx.activity.ComponentActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class AppPermissionsAndroidTest {

    /**
     * setup() drives the activity through create, start and resume, so it can raise permission
     * requests like a shown screen.
     */
    private fun activity(): ComponentActivity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()

    @Test
    fun aGrantedPermissionIsAnsweredWithoutAsking() {
        val activity = activity()
        shadowOf(activity.application).grantPermissions(Manifest.permission.CAMERA)

        // toBlocking().value() waits for the single answer; it returns here because the permission
        // is already granted and nothing waits on a user.
        val granted = AppPermissionsAndroid(activity).requestCameraPermission().toBlocking().value()

        assertEquals(true, granted)
        // A null last request shows the answer came without asking Android for the permission.
        assertNull(shadowOf(activity).lastRequestedPermission)
    }

    @Test
    fun theAnswerIsTrueOnlyWhenTheUserGrantsEveryPermission() {
        // Android handles one request at a time in an activity, so each answer gets its own.
        for ((results, expected) in listOf(
            intArrayOf(PackageManager.PERMISSION_GRANTED, PackageManager.PERMISSION_DENIED) to false,
            intArrayOf(PackageManager.PERMISSION_GRANTED, PackageManager.PERMISSION_GRANTED) to true
        )) {
            val activity = activity()
            var answer: Boolean? = null
            AppPermissionsAndroid(activity).requestPermissions(Manifest.permission.BLUETOOTH_SCAN, Manifest.permission.BLUETOOTH_CONNECT)
                .subscribe { answer = it }
            val request = shadowOf(activity).lastRequestedPermission
            assertEquals(listOf(Manifest.permission.BLUETOOTH_SCAN, Manifest.permission.BLUETOOTH_CONNECT),
                request.requestedPermissions.toList())

            // Replays the user's answer under the request's own code; for example GRANTED then
            // DENIED must give false, and both GRANTED gives true.
            activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, results)

            assertEquals(expected, answer)
        }
    }
}
