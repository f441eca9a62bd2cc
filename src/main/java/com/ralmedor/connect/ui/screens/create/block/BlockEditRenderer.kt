/*
 * Works out which employee and recurrence fields of the block edit screen are shown and editable,
 * using a BlockDraft and the Session. renderEmployeeFields and renderRecurrencyFields are the
 * entry points. They pass their work to employeeSelection and the three RecurrenceType checks, and
 * the object keeps no state. In both entry points, the draft's isInEditMode flag picks the branch.
 */
package com.ralmedor.connect.ui.screens.create.block

import com.ralmedor.connect.data.storage.entities.Employee
import com.ralmedor.connect.data.storage.entities.EmployeeManager
import com.ralmedor.connect.data.storage.entities.Permission
import com.ralmedor.connect.data.storage.entities.RecurrenceType
import com.ralmedor.connect.data.storage.entities.Session
import com.ralmedor.connect.data.storage.entities.internal.BlockDraft

object BlockEditRenderer {
    data class EmployeeViewModel(
        val employee: Employee?, // null if non editable
        val isEmployeeEditable: Boolean
    )

    data class RecurrencyViewModel(
        val isRecurrenceEditable: Boolean,
        val isEndDateEditable: Boolean,
        val isRecurrenceVisible: Boolean
    )

    /**
     * Returns an employee only when the session may edit any calendar and is not in
     * single-employee mode; otherwise it returns null. The draft's employee is kept if it is
     * bookable; if not, EmployeeManager chooses one from bookableEmployees.
     */
    fun employeeSelection(
        canEditAnyCalendar: Boolean,
        isSingleEmployeeMode: Boolean,
        blockDraft: BlockDraft,
        bookableEmployees: List<Employee>
    ): Employee? {
        return when {
            canEditAnyCalendar && !isSingleEmployeeMode -> {
                // If the draft employee is not bookable, pick the first bookable one
                if (!blockDraft.employee.isBookable) {
                    EmployeeManager.firstBookableEmployee(bookableEmployees)
                } else {
                    blockDraft.employee
                }
            }
            else -> null
        }
    }

    /**
     * True only for PERIOD and SINGLE_DAY, so WEEKLY and BIWEEKLY drafts get a fixed end date.
     */
    fun isEndDateEditable(repeatFrequency: RecurrenceType): Boolean {
        return repeatFrequency == RecurrenceType.PERIOD || repeatFrequency == RecurrenceType.SINGLE_DAY
    }

    fun isRecurrenceEditable(repeatFrequency: RecurrenceType): Boolean {
        return repeatFrequency == RecurrenceType.WEEKLY || repeatFrequency == RecurrenceType.BIWEEKLY
    }

    /**
     * Example: PERIOD gives recurrence hidden, recurrence not editable and end date editable.
     */
    fun isRecurrenceVisible(repeatFrequency: RecurrenceType): Boolean {
        return repeatFrequency != RecurrenceType.PERIOD
    }

    fun renderEmployeeFields(blockDraft: BlockDraft, session: Session): EmployeeViewModel {
        // When an existing block is edited, the employee is neither given nor editable.
        return if (blockDraft.isInEditMode) {
            EmployeeViewModel(employee = null, isEmployeeEditable = false)
        } else {
            val employee = employeeSelection(
                canEditAnyCalendar = session.hasPermission(Permission.EDIT_ANY_CALENDAR),
                isSingleEmployeeMode = session.isSingleEmployeeMode,
                blockDraft = blockDraft,
                bookableEmployees = session.employeeManager.bookableEmployees
            )
            // Editability follows the selection, so a null employee always means the field is
            // locked.
            EmployeeViewModel(employee, employee != null)
        }
    }

    fun renderRecurrencyFields(blockDraft: BlockDraft): RecurrencyViewModel {
        // A new block gets editable recurrence and end date, but the recurrence field stays
        // hidden.
        return if (!blockDraft.isInEditMode) {
            RecurrencyViewModel(
                isRecurrenceEditable = true,
                isEndDateEditable = true,
                isRecurrenceVisible = false
            )
        } else {
            val repeatFrequency = blockDraft.repeatFrequency
            RecurrencyViewModel(
                isRecurrenceEditable = isRecurrenceEditable(repeatFrequency),
                isEndDateEditable = isEndDateEditable(repeatFrequency),
                isRecurrenceVisible = isRecurrenceVisible(repeatFrequency)
            )
        }
    }
}
