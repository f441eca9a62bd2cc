/*
 * A stateless route that builds a NewSalesReportScreen using only the content channel code of the
 * venue in the session's user settings.
 */
package com.ralmedor.connect.ui

import com.ralmedor.connect.data.storage.entities.Session
import com.ralmedor.connect.ui.screens.salesreport.NewSalesReportScreen

internal class NewSalesReportRoute private constructor() : (Session) -> NewSalesReportScreen {

    override fun invoke(session: Session) = NewSalesReportScreen(session.userSettings.venue.contentChannelCode)

    companion object {
        val instance = NewSalesReportRoute()
    }
}
