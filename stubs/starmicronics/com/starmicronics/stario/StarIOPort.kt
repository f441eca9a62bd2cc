// Stand-in for the Star Micronics StarIO SDK (com.starmicronics.stario.StarIOPort), which no
// registry serves. The printer is a device: this port keeps every byte written to it in [printed]
// so that a run or a test can read what the app sent to print, and in [connected] the ports that the
// app holds open. The paired printers are those that a run or test places in [pairedPrinters];
// [status] is what the next status read reports.
package com.starmicronics.stario

import android.content.Context

class StarIOPort(val portName: String) {

    fun writePort(data: ByteArray, offset: Int, size: Int) {
        if (!open) throw StarIOPortException("Port $portName is closed")
        printed.add(data.copyOfRange(offset, offset + size))
    }

    fun retreiveStatus(): StarPrinterStatus = status

    companion object {
        @JvmField val pairedPrinters: MutableList<PortInfo> = mutableListOf()
        @JvmField val printed: MutableList<ByteArray> = mutableListOf()
        @JvmField val connected: MutableSet<String> = mutableSetOf()
        @JvmField var status = StarPrinterStatus().apply { rawLength = 7 }
        @JvmField var open = true

        @JvmStatic
        fun searchPrinter(target: String, context: Context): List<PortInfo> =
            pairedPrinters.filter { it.portName.startsWith(target) }
    }
}
