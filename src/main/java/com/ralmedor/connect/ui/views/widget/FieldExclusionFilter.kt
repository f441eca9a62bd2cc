/*
 * Predicate over appointment card fields that accepts a field only when the list given at
 * construction does not contain it.
 */
package com.ralmedor.connect.ui.views.widget

internal class FieldExclusionFilter(
        private val list: List<EditableAppointmentCardView.Field>
) : Function1<EditableAppointmentCardView.Field, Boolean> {

    override fun invoke(field: EditableAppointmentCardView.Field): Boolean = isNotInList(field)

    private fun isNotInList(field: EditableAppointmentCardView.Field) = !list.contains(field)

}
