/*
 * Maps client report render types to layouts and view holders, then fills those holders from
 * render items. createByType and bindWithData each branch on TYPE_BODY and TYPE_ACQUISITION, and
 * any other type throws IllegalStateException. So the adapter's view types and this factory must
 * stay in step. Each holder looks up its views once in init, and bindTo only assigns text or a
 * listener, so recycled rows are cheap to rebind.
 */
package com.ralmedor.connect.ui.screens.salesreport.list

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.ralmedor.connect.data.sales_report.ClientReportRenderItem
import com.ralmedor.connect.data.sales_report.ClientReportRenderItemAcquisitionReport
import com.ralmedor.connect.data.sales_report.ClientReportRenderItemTypeBody

import lib.com.ralmedor.connect.R

object ClientReportItemFactory {

    fun createByType(context: Context, viewGroup: ViewGroup, salesReportItemType: Int): RecyclerView.ViewHolder {
        if (salesReportItemType == ClientReportRenderItem.TYPE_BODY) {
            // The parent is passed so the layout params resolve, but attachToRoot is false because
            // RecyclerView attaches the row itself.
            val inflate = LayoutInflater.from(context).inflate(
                    R.layout.item_client_report_summary_body,
                    viewGroup,
                    false
            )
            return BodyView(inflate)
        }
        if (salesReportItemType == ClientReportRenderItem.TYPE_ACQUISITION) {
            val inflate = LayoutInflater.from(context).inflate(
                    R.layout.item_acquisition_report_box,
                    viewGroup,
                    false
            )
            return AcquisitionReportView(inflate)
        }
        // This is reached for any type other than the two handled above; for example, a renderType
        // of a third value fails here when the view is created.
        throw IllegalStateException("Unidentified report item requested. Requested report item type $salesReportItemType")
    }

    /**
     * The casts rely on the adapter having created this holder for the same render type; if the
     * types don't match, the cast fails with ClassCastException.
     */
    fun bindWithData(
            viewHolder: RecyclerView.ViewHolder,
            data: ClientReportRenderItem,
            listener: View.OnClickListener?
    ) {
        val renderType = data.renderType()
        if (renderType == ClientReportRenderItem.TYPE_BODY) {
            (viewHolder as BodyView).bindTo(data as ClientReportRenderItemTypeBody, listener)
        } else if (renderType == ClientReportRenderItem.TYPE_ACQUISITION) {
            (viewHolder as AcquisitionReportView).bindTo(data as ClientReportRenderItemAcquisitionReport)
        } else {
            throw IllegalStateException("Unidentified item to bind to. Requested to bind to $data from $viewHolder")
        }
    }

    /**
     * Holds the three first-time-client counts of an acquisition report, one TextView per source.
     */
    class AcquisitionReportView(itemView: View) : RecyclerView.ViewHolder(itemView) {
        private val directValue: TextView
        private val widgetValue: TextView
        private val zenritoValue: TextView

        init {
            directValue = itemView.findViewById(R.id.acquisition_report_direct)
            widgetValue = itemView.findViewById(R.id.acquisition_report_widget)
            zenritoValue = itemView.findViewById(R.id.acquisition_report_zenrito)
        }

        /**
         * The counts are shown through toString, so they appear as plain numbers with no locale
         * formatting.
         */
        fun bindTo(data: ClientReportRenderItemAcquisitionReport) {
            directValue.text = data.directFirstTimeClients.toString()
            widgetValue.text = data.widgetFirstTimeClients.toString()
            zenritoValue.text = data.zenritoFirstTimeClients.toString()
        }
    }

    /**
     * Holds the summary values and the info button of the client report body row.
     */
    class BodyView(itemView: View) : RecyclerView.ViewHolder(itemView) {
        private val acquiredValue: TextView
        private val retentionValue: TextView
        private val newUsersValue: TextView
        private val infoButton: ImageView

        init {
            this.acquiredValue = itemView.findViewById(R.id.client_acquired_item_value)
            this.retentionValue = itemView.findViewById(R.id.client_report_retention_item_value)
            this.newUsersValue = itemView.findViewById(R.id.client_report_new_users_value)
            this.infoButton = itemView.findViewById(R.id.client_report_info_button)
        }

        /**
         * The texts are assigned as given, since the body item already carries them as display
         * strings. The listener is set again on every bind, so a recycled row never keeps an older
         * one, and a null listener removes any earlier handler.
         */
        fun bindTo(data: ClientReportRenderItemTypeBody, listener: View.OnClickListener?) {
            this.acquiredValue.text = data.totalClients
            this.retentionValue.text = data.clientRetention
            this.newUsersValue.text = data.totalFirstTimeClients
            this.infoButton.setOnClickListener(listener)
        }
    }


}
