/*
 * Builds the settlement report for a date with an optional cash correction, adding the session's
 * channel and the venue's posType.
 */
package com.ralmedor.connect.ui

import com.ralmedor.connect.data.storage.entities.Session
import com.ralmedor.connect.data.storage.entities.response.CloseDayResponse
import com.ralmedor.connect.ui.screens.closeday.report.SettlementReportScreen
import org.joda.time.LocalDate

class SettlementReportRoute(
    private val date: LocalDate,
    private val correction: CloseDayResponse.CashCorrection?
) : (Session) -> SettlementReportScreen {

    fun Session.createScreen() = SettlementReportScreen(
            channel, venue.posType, date, correction
    )

    override fun invoke(session: Session) = session.createScreen()
}
