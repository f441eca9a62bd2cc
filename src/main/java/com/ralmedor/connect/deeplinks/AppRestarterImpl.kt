/*
 * Restarts the app by giving AlarmManager an activity intent for ConnectActivity and then exiting
 * the process, so the system relaunches the app in a fresh process. The masquerade variant first
 * stores the target environment, clears the database and attaches the ticket under the action and
 * extra key that DeeplinkRouterMasqueradeNewDomain reads on the next launch.
 */
package com.ralmedor.connect.deeplinks

import android.app.AlarmManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import com.ralmedor.connect.ConnectApplication
import com.ralmedor.connect.data.api.ApiEndpoint
import com.ralmedor.connect.data.prefs.EnumPreference
import com.ralmedor.connect.ui.ConnectActivity

/**
 * [EnvironmentChanger.AppRestarter] implementation.
 */
class AppRestarterImpl(
    private val context: Context,
    private val apiEndpointPref: EnumPreference<ApiEndpoint.Env>
) : EnvironmentChanger.AppRestarter {

    override fun restartApp() {
        restartApp(Intent(context, ConnectActivity::class.java).apply {
            // NEW_TASK lets the launch start from a non-activity context; flags is assigned first,
            // so only these two flags end up set.
            flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
            addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        })
    }

    override fun restartAppWithMasqueradeSettings(
        newApiEndpointEnvironment: ApiEndpoint.Env,
        masqueradeTicket: String
    ) {
        apiEndpointPref.setImmediate(newApiEndpointEnvironment)
        val intent = Intent(context, ConnectActivity::class.java).apply {
            flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
            addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            action = DeeplinkRouterMasqueradeNewDomain.KEY_ACTION
            putExtra(DeeplinkRouterMasqueradeNewDomain.KEY_DATA_TICKET, masqueradeTicket)
        }
        (context.applicationContext as ConnectApplication).clearDatabase()
        restartApp(intent)
    }

    override fun restartApp(intent: Intent) {
        (context.applicationContext as ConnectApplication).recreateRootScope()
        val mPendingIntentId = 991245224
        // FLAG_CANCEL_CURRENT discards any earlier PendingIntent with this request code, so this
        // intent's action and ticket extra are the ones delivered.
        val mPendingIntent = PendingIntent.getActivity(
            context,
            mPendingIntentId,
            intent,
            PendingIntent.FLAG_CANCEL_CURRENT or PendingIntent.FLAG_IMMUTABLE
        )
        val mgr = context.getSystemService(Context.ALARM_SERVICE) as AlarmManager
        mgr.set(AlarmManager.RTC, System.currentTimeMillis(), mPendingIntent)
        // schedule the relaunch above, then kill the current process
        System.exit(0)
    }
}
