/*
 * Holds the employee categories list, shared between the code that sets it and the code that reads
 * it.
 */
package com.ralmedor.connect.ui.adapters.service

import com.ralmedor.connect.data.storage.entities.menu.EmployeeCategory

interface EmployeeCategoriesProvider {

    fun setEmployeeCategories(employeeCategories: List<EmployeeCategory>)

    fun getEmployeeCategories(): List<EmployeeCategory>
}
