/*
 * Builds an intent that launches MessagingInappActivity with this client's UIConfiguration
 * attached, and starts it. When the caller is an Activity, it also applies the SDK's enter and
 * exit animations. openConversationActivity reuses createOpenConversationIntent, so both paths
 * carry the same extra.
 */
package com.salesforce.android.smi.ui.internal

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Build
import com.salesforce.android.smi.ui.MessagingInappActivity
import com.salesforce.android.smi.ui.R
import com.salesforce.android.smi.ui.UIClient
import com.salesforce.android.smi.ui.UIConfiguration

/**
 * The default implementation of [UIClient] that backs [UIClient.Factory].
 * @property configuration [UIConfiguration]
 */
internal class InternalUIClient(override val configuration: UIConfiguration) : UIClient {

    override fun createOpenConversationIntent(context: Context): Intent {
        val intent = Intent(context, MessagingInappActivity::class.java)
        // The configuration travels as an intent extra under the "configuration" key.
        intent.putExtra("configuration", configuration)
        return intent
    }

    override fun openConversationActivity(context: Context) {
        context.startActivity(createOpenConversationIntent(context))

        // Transitions can only be overridden on an Activity, so any other Context gets the default
        // animation.
        val activity = context as? Activity ?: return
        // On API 34 and later, the same animation pair is registered for both opening and closing.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
            activity.overrideActivityTransition(
                Activity.OVERRIDE_TRANSITION_OPEN,
                R.anim.smi_enter_anim,
                R.anim.smi_exit_static_fade,
            )
            activity.overrideActivityTransition(
                Activity.OVERRIDE_TRANSITION_CLOSE,
                R.anim.smi_enter_anim,
                R.anim.smi_exit_static_fade,
            )
        } else {
            // Older releases only offer the deprecated pending-transition call, which applies to
            // this launch alone.
            @Suppress("DEPRECATION")
            activity.overridePendingTransition(R.anim.smi_enter_anim, R.anim.smi_exit_static_fade)
        }
    }
}
