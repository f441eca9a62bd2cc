// Stand-in for the messaging SDK's UIClient and UIClientFactory: the client that opens the chat's
// activity for a UI configuration, made by InternalUIClientFactory.
package com.salesforce.android.smi.ui

import android.content.Context
import android.content.Intent
import com.salesforce.android.smi.ui.internal.InternalUIClientFactory

interface UIClient {
    val configuration: UIConfiguration
    fun createOpenConversationIntent(context: Context): Intent
    fun openConversationActivity(context: Context)

    companion object {
        val factory: UIClientFactory get() = InternalUIClientFactory
    }
}

interface UIClientFactory {
    fun create(configuration: UIConfiguration): UIClient
}
