// Stand-in for the StarIO extension SDK's com.starmicronics.starioextension.StarIoExtManager: it
// opens the stand-in StarIOPort of its port name on connect (when that printer is paired) and
// drops it on disconnect, answering the callback at once.
package com.starmicronics.starioextension

import android.content.Context
import com.starmicronics.stario.StarIOPort

class StarIoExtManager(
    val type: Type,
    val portName: String,
    val portSettings: String,
    val timeout: Int,
    val context: Context
) {
    enum class Type { Standard }

    var port: StarIOPort? = null
        private set

    fun connect(callback: IConnectionCallback) {
        val paired = StarIOPort.pairedPrinters.any { it.portName == portName || "BT:" + it.macAddress == portName }
        if (paired) port = StarIOPort(portName).also { StarIOPort.connected += portName }
        callback.onConnected(paired, if (paired) 0 else -1)
    }

    fun disconnect(callback: IConnectionCallback) {
        port?.let { StarIOPort.connected -= it.portName }
        port = null
        callback.onDisconnected()
    }
}
