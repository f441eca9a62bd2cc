/*
 * Supplies SumInDrawerChecker with its view by holding the refund dialog's views and formatter and
 * building a SumInDrawerViewImpl from them on request.
 */
package com.ralmedor.connect.ui.dialogs

import android.view.ViewGroup
import android.widget.Button
import android.widget.TextView
import com.pnikosis.materialishprogress.ProgressWheel
import com.ralmedor.connect.ui.ViewProvider
import com.ralmedor.connect.ui.views.widget.PriceFormatter
import com.ralmedor.connect.util.SumInDrawerChecker

class SumInDrawerViewProvider(private val viewProgress: ProgressWheel,
                              private val viewTextError: TextView, private val dialog: IssueRefundDialogPosFull,
                              private val formatter: PriceFormatter,
                              private val viewContainerNotes: ViewGroup,
                              private val viewButtonIssueRefund: Button, private val viewButtonOpenDrawer: Button) : ViewProvider<SumInDrawerChecker.View> {
    /**
     * Each call returns a new SumInDrawerViewImpl over the same views, so every instance acts on
     * the same dialog widgets.
     */
    override fun get(): SumInDrawerChecker.View {
        return SumInDrawerViewImpl(viewProgress, viewTextError, dialog, formatter, viewContainerNotes, viewButtonIssueRefund, viewButtonOpenDrawer)
    }

}
