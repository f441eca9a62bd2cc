package com.ralmedor.printer

import android.app.Application
import android.bluetooth.BluetoothManager
import org.robolectric.RuntimeEnvironment
import com.ralmedor.printer.entities.PrintStatus
import com.ralmedor.printer.entities.PrinterCommandError
import com.starmicronics.stario.PortInfo
import com.starmicronics.stario.StarIOPort
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import java.util.concurrent.CountDownLatch
import java.util.concurrent.TimeUnit
import rx.Observable
import rx.schedulers.Schedulers

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class PrinterServiceTest {
    private val reported = mutableListOf<String>()
    private val logged = mutableListOf<String>()

    private val reporter = object : PrinterServiceErrorReporter {
        override fun onNoPairedPrinters() { reported += "no printers" }
        override fun onNoBluetooth() { reported += "no bluetooth" }
        override fun onPrinterOffline() { reported += "offline" }
        override fun onOutOfPaper() { reported += "paper" }
        override fun onCoverOpen() { reported += "cover" }
        override fun onUnknown() { reported += "unknown" }
        override fun onUnsupportedPrinting() { reported += "unsupported" }
    }
    private val messages = object : PrinterServiceErrorMessageProvider {
        override fun noPairedPrinters() = "No printer"
        override fun noBluetooth() = "No Bluetooth"
        override fun printerOffline() = "Offline"
        override fun outOfPaper() = "Out of paper"
        override fun coverOpen() = "Cover open"
        override fun unknown() = "Unknown"
        override fun unsupportedPrinting() = "Unsupported"
    }
    private val eventLogger = object : TechnicalEventLoggerObs {
        override fun logPrinterError(errorMessage: String): Observable<Void> { logged += errorMessage; return Observable.just(null) }
        override fun logCheckoutAbortEvent(): Observable<Void> = Observable.empty()
        override fun setVenueId(venueId: Long) {}
    }

    private fun service() = PrinterService.create(RuntimeEnvironment.getApplication(), reporter, messages, eventLogger,
            Schedulers.io(), Schedulers.io())

    @Before
    fun bluetoothOnWithOnePairedPrinter() {
        val context = RuntimeEnvironment.getApplication()
        shadowOf(context.getSystemService(BluetoothManager::class.java)!!.adapter).setEnabled(true)
        StarIOPort.pairedPrinters.clear()
        StarIOPort.printed.clear()
        StarIOPort.pairedPrinters += PortInfo("BT:TSP100", "00:11:62:AA:BB:CC")
    }

    @Test
    fun receiptIsPrintedThenTheDrawerOpens() {
        val service = service()
        val receipt = "Salon receipt\nHaircut 30.00\n".toByteArray()

        assertEquals(PrintStatus.SUCCESS, service.printRawStream(receipt).toBlocking().value())
        assertEquals(PrintStatus.SUCCESS, service.openDrawerStream().toBlocking().value())

        assertEquals(2, StarIOPort.printed.size)
        assertArrayEquals(receipt, StarIOPort.printed[0])
    }

    @Test
    fun printerFaultIsLoggedAndReported() {
        StarIOPort.status.coverOpen = true
        try {
            val error = service().printRawStream("x".toByteArray()).toObservable()
                    .materialize().toBlocking().first().throwable
            assertEquals(PrinterCommandError(PrintStatus.ERROR_COVER_OPEN), error)
            assertEquals(listOf("Cover open"), logged)
        } finally {
            StarIOPort.status.coverOpen = false
        }
    }

    @Test
    fun noPairedPrinterFailsBeforeAnythingIsSent() {
        StarIOPort.pairedPrinters.clear()
        var failure: Throwable? = null
        val done = CountDownLatch(1)
        service().openDrawerAsAction({}, { failure = it; done.countDown() })
        done.await(5, TimeUnit.SECONDS)
        Thread.sleep(100)
        assertEquals("NO_PAIRED_PRINTERS", failure?.message)
        assertEquals(listOf("no printers"), reported)
        assertEquals(0, StarIOPort.printed.size)
    }
}
