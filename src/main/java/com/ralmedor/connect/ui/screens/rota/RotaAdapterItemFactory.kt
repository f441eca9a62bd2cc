/*
 * Builds and fills the view holders for the two kinds of rota row, venue and employee.
 * createByType picks the holder class from the view type. bindWithData picks it again from the
 * item's renderType and casts both holder and item, so a holder must only be bound to items of the
 * type it was created for. Every bind puts a new RotaRectangleListAdapter with a horizontal
 * LinearLayoutManager into the row's inner rectangles list. Unknown types throw
 * IllegalStateException in both methods.
 */
package com.ralmedor.connect.ui.screens.rota

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.ralmedor.connect.data.rota.RotaRenderItem
import com.ralmedor.connect.data.rota.RotaRenderItemTypeEmployee
import com.ralmedor.connect.data.rota.RotaRenderItemTypeVenue
import com.ralmedor.connect.data.rota.RotaRenderUtils
import com.ralmedor.connect.ui.util.gone
import com.ralmedor.connect.ui.util.visible
import com.ralmedor.connect.ui.views.widget.AvatarInteractor
import com.ralmedor.connect.ui.views.widget.AvatarView2
import com.ralmedor.connect.ui.views.widget.TextView
import lib.com.ralmedor.connect.R

object RotaAdapterItemFactory {

    fun createByType(
        context: Context,
        viewGroup: ViewGroup,
        rotaItemType: Int,
        avatarInteractor: AvatarInteractor
    ) :
        RecyclerView.ViewHolder {
        // Both branches inflate the same row layout with attachToRoot false, because the
        // RecyclerView attaches the row itself.
        return when (rotaItemType) {
            RotaRenderItem.VENUE -> {
                val view = LayoutInflater.from(context)
                    .inflate(R.layout.item_rota_row_layout, viewGroup, false)
                VenueRowView(view)
            }

            RotaRenderItem.EMPLOYEE -> {
                val view = LayoutInflater.from(context)
                    .inflate(R.layout.item_rota_row_layout, viewGroup, false)
                EmployeeRowView(
                    avatarInteractor = avatarInteractor,
                    itemView = view
                )
            }

            else -> {
                // Reached when getItemViewType returned a renderType value other than VENUE or
                // EMPLOYEE.
                throw IllegalStateException("Unidentified report item requested. Requested report item type $rotaItemType")
            }
        }
    }

    fun bindWithData(viewHolder: RecyclerView.ViewHolder, data: RotaRenderItem) {
        // The casts hold because RecyclerView hands this position a holder created for the same
        // view type. A holder of the other class would fail with ClassCastException.
        when (data.renderType()) {
            RotaRenderItem.VENUE -> (viewHolder as VenueRowView).bindTo(data as RotaRenderItemTypeVenue)
            RotaRenderItem.EMPLOYEE -> (viewHolder as EmployeeRowView).bindTo(data as RotaRenderItemTypeEmployee)
            else -> {
                throw IllegalStateException("Unidentified item to bind to. Requested to bind to $data from $viewHolder")
            }
        }
    }

    class EmployeeRowView(var avatarInteractor: AvatarInteractor, itemView: View) :
        RecyclerView.ViewHolder(itemView) {
        private lateinit var adapter: RotaRectangleListAdapter
        private val avatarView = itemView.findViewById<AvatarView2>(R.id.rota_row_avatar_view)
        private val nameText = itemView.findViewById<TextView>(R.id.rota_row_name_text)
        private val hoursText = itemView.findViewById<android.widget.TextView>(R.id.rota_row_hours_text)
        private val rectanglesList = itemView.findViewById<RecyclerView>(R.id.rota_row_rectangles_list)

        /**
         * A recycled holder arrives here with the previous employee's data. Every field is
         * therefore set again, and a new inner adapter replaces the old one, so no rectangles
         * carry over.
         */
        fun bindTo(data: RotaRenderItemTypeEmployee) {
            nameText.text = data.employeeName
            avatarView.setAvatarInteractor(avatarInteractor)
            // find returns the first employee whose id equals employeeId, or null if none matches,
            // and that result goes to show as it is.
            avatarView.show(data.employees.find { it.id == data.employeeId }, "")
            hoursText.visible()
            // The string resource is used as a format pattern, filled with the weekly total that
            // RotaRenderUtils works out from workingHours.
            hoursText.text = String.format(
                hoursText.context.getString(R.string.rota_employee_total_weekly_working_hours),
                RotaRenderUtils.calculateTotalWorkingHoursForTheWeek(data.workingHours)
            )
            adapter = RotaRectangleListAdapter(hoursText.context)
            rectanglesList.adapter = adapter
            rectanglesList.layoutManager = LinearLayoutManager(hoursText.context, RecyclerView.HORIZONTAL, false)
            adapter.addData(
                workingHours = data.workingHours,
                venueWorkingHours = data.venueWorkingHours,
                clickListener = data.clickListener
            )
            // Redraws the rectangles that addData has just given to the freshly attached adapter.
            adapter.notifyDataSetChanged()
        }
    }

    /**
     * Uses the same row layout as employees, but reads the avatar view only as an ImageView and
     * hides it.
     */
    class VenueRowView(itemView: View) : RecyclerView.ViewHolder(itemView) {
        private lateinit var adapter: RotaRectangleListAdapter
        private val logoImage = itemView.findViewById<ImageView>(R.id.rota_row_avatar_view)
        private val descriptionText = itemView.findViewById<TextView>(R.id.rota_row_name_text)
        private val rectanglesList = itemView.findViewById<RecyclerView>(R.id.rota_row_rectangles_list)

        fun bindTo(data: RotaRenderItemTypeVenue) {
            logoImage.gone()
            descriptionText.text =
                descriptionText.resources.getString(R.string.rota_salon_opening_hours_row_description)
            adapter = RotaRectangleListAdapter(logoImage.context)
            rectanglesList.adapter = adapter
            rectanglesList.layoutManager = LinearLayoutManager(logoImage.context, RecyclerView.HORIZONTAL, false)
            // Unlike the employee row, the adapter is set up here through its isSalonRectangle,
            // workingHours and clickListener properties instead of addData.
            adapter.isSalonRectangle = true;
            adapter.workingHours = data.venueWorkingHours.workingHours
            adapter.clickListener = data.clickListener
        }
    }
}
