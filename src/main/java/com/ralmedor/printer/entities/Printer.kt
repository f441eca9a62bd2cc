/*
 * Holds a printer's port name and MAC address and builds Bluetooth port strings with a "BT:"
 * prefix.
 */
package com.ralmedor.printer.entities

data class Printer(
    val portName: String,
    val macAddress: String
) {

    /**
     * Only one leading, case-sensitive prefix is removed, so "BT:BT:X" yields "BT:X".
     */
    fun macAddressWithoutBtPrefix(): String {
        return if (macAddress.startsWith(BT_PREFIX)) {
            macAddress.substring(BT_PREFIX.length)
        } else {
            macAddress
        }
    }

    fun portNameWithoutBtPrefix(): String {
        return if (portName.startsWith(BT_PREFIX)) {
            return portName.substring(BT_PREFIX.length)
        } else {
            portName
        }
    }

    /**
     * A non-empty MAC wins: MAC "AA" gives "BT:AA", while an empty MAC with port "BT:P1" gives
     * "BT:P1".
     */
    fun btPort(): String {
        if (macAddress.isNotEmpty()) {
            return "${BT_PREFIX}${macAddressWithoutBtPrefix()}"
        }
        return "${BT_PREFIX}${portNameWithoutBtPrefix()}"
    }

    fun deviceName(): String {
        return "${portNameWithoutBtPrefix()}"
    }

    companion object {
        const val BT_PREFIX = "BT:"
    }
}
