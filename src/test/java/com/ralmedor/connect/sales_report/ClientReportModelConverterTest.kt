/*
 * Feeds a ClientReport through ClientReportModelConverterImpl, with strings from the app's
 * resources, and checks the render items it returns. A report gives a body item with totals as
 * text followed by an acquisition item with first-time clients per channel; no report gives a
 * single body item of zeros.
 */
package com.ralmedor.connect.sales_report

import android.app.Application
import com.ralmedor.connect.data.sales_report.ClientReport
import com.ralmedor.connect.data.sales_report.ClientReportRenderItemAcquisitionReport
import com.ralmedor.connect.data.sales_report.ClientReportRenderItemTypeBody
import com.ralmedor.connect.ui.screens.salesreport.StringResourcesSalesReportRepository
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/** The client report's figures land in the fields that the report rows show. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ClientReportModelConverterTest {

    private val converter = ClientReportModelConverterImpl(StringResourcesSalesReportRepository(RuntimeEnvironment.getApplication()))

    @Test
    fun aReportGivesItsTotalsAndTheChannels() {
        // The assertions take 5 as the total, 3 as first-time clients, 40.0 as retention shown as
        // "40%", and 1, 2 and 0 as the channels from these arguments; the other arguments are not
        // checked.
        val items = converter.toRenderItems(ClientReport(null, 3, 2, 5, 0, 40.0, 1, 2, 0, 3), "today")

        val body = items[0] as ClientReportRenderItemTypeBody
        assertEquals(listOf("5", "3", "40%"), listOf(body.totalClients, body.totalFirstTimeClients, body.clientRetention))
        val channels = items[1] as ClientReportRenderItemAcquisitionReport
        assertEquals(listOf(1, 2, 0), listOf(channels.directFirstTimeClients, channels.widgetFirstTimeClients, channels.zenritoFirstTimeClients))
    }

    @Test
    fun noClientsGiveTheEmptyRow() {
        // A null report and a null period give a single item, so there is no acquisition row.
        val body = converter.toRenderItems(null, null).single() as ClientReportRenderItemTypeBody
        assertEquals(listOf("0", "0", "0%"), listOf(body.totalClients, body.totalFirstTimeClients, body.clientRetention))
    }
}
