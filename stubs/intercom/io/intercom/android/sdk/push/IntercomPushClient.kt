// Stand-in for the Intercom SDK's push client (io.intercom.android.sdk.push.IntercomPushClient),
// which no registry serves. There is no Intercom service: it keeps the device tokens sent to it and
// the pushes it is handed, for a run or a test to read. A push is Intercom's when its data carries
// the [SENDER_KEY] key with the value [SENDER].
package io.intercom.android.sdk.push

import android.app.Application

class IntercomPushClient {

    fun sendTokenToIntercom(application: Application, token: String) { tokens += token }

    fun isIntercomPush(data: Map<String, String>): Boolean = data[SENDER_KEY] == SENDER

    fun handlePush(application: Application, data: Map<String, String>) { handled += data }

    companion object {
        const val SENDER_KEY = "sender"
        const val SENDER = "intercom"
        @JvmField val tokens: MutableList<String> = mutableListOf()
        @JvmField val handled: MutableList<Map<String, String>> = mutableListOf()
    }
}
