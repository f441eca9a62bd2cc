/*
 * Shows who sold a checkout item and lets the user pick another seller from a dialog. setValue
 * stores the employee list, the current choice, the callbacks, the tracker and the avatar helper.
 * A tap on the sold-by container then runs the tracking action and opens the picker with that
 * stored state. setValue must run before the first tap, because the click handler reads the
 * lateinit fields it sets.
 */
package com.ralmedor.connect.ui.screens.checkout

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.LinearLayout

import androidx.compose.runtime.internal.StabilityInferred

import com.ralmedor.connect.data.storage.entities.Employee
import com.ralmedor.connect.databinding.ProductVoucherSoldByBlockBinding
import com.ralmedor.connect.ui.dialogs.EmployeePicker
import com.ralmedor.connect.ui.views.widget.AvatarInteractor
import com.ralmedor.connect.util.ITracker

import lib.com.ralmedor.connect.R

@StabilityInferred(parameters = 0)
class CheckoutItemEmployeePickerLayout(context: Context, attrs: AttributeSet) :
    LinearLayout(context, attrs) {

    private lateinit var binding: ProductVoucherSoldByBlockBinding
    lateinit var tracker: ITracker

    private var employees: List<Employee> = emptyList()
    private var selectedEmployee: Employee? = null

    lateinit var updateEmployee: (Employee) -> Unit

    lateinit var soldByTapTrackingAction: () -> Unit

    lateinit var avatarInteractor: AvatarInteractor

    override fun onFinishInflate() {
        super.onFinishInflate()
        binding = ProductVoucherSoldByBlockBinding.bind(this)

        binding.soldByContainer.setOnClickListener {
            onSoldByClick(it)
        }
    }

    fun setValue(
        soldByTapTrackingAction: () -> Unit,
        employeeList: List<Employee>,
        employee: Employee?,
        updateEmployee: (Employee) -> Unit,
        tracker: ITracker,
        avatarInteractor: AvatarInteractor
    ) {
        this.soldByTapTrackingAction = soldByTapTrackingAction
        this.tracker = tracker

        // employee list
        this.employees = employeeList

        // selected employee
        this.selectedEmployee = employee
        this.updateEmployee = updateEmployee

        this.avatarInteractor = avatarInteractor

        // A null employee leaves the label empty.
        binding.soldBy.text = employee?.name
    }

    private fun onSoldByClick(view: View) {
        // Records the pick so the next picker opens with it preselected, passes it to the caller,
        // and shows the employee's name in the label.
        val onEmployeeSelected: (Employee?) -> Unit = { employee ->
            selectedEmployee = employee
            updateEmployee(employee!!)
            binding.soldBy.setText(employee.name)
        }

        // Runs on every tap, before the dialog opens, whether or not an employee is then chosen.
        soldByTapTrackingAction()

        EmployeePicker.create(
            context,
            avatarInteractor,
            R.string.checkout_picker_select_employee_title,
            onEmployeeSelected
        )
            .setEmployees(employees)
            .setSelectedEmployee(selectedEmployee)
            .show()
    }
}
