// Stand-in for the messaging SDK's MessagingInappActivity: the activity that InternalUIClient opens,
// showing SMIRoot for the UI configuration passed under the "configuration" extra.
package com.salesforce.android.smi.ui

import android.os.Bundle
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import com.salesforce.android.smi.ui.internal.SMIRoot

class MessagingInappActivity : ComponentActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        @Suppress("DEPRECATION")
        val configuration = intent.getSerializableExtra("configuration") as? UIConfiguration ?: return finish()
        setContent { SMIRoot(configuration) }
    }
}
