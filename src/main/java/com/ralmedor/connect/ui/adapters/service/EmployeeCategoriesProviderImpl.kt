/*
 * Keeps the employee categories in memory; the list starts empty, so a read before any set returns
 * an empty list, and each set replaces the previous list.
 */
package com.ralmedor.connect.ui.adapters.service

import com.ralmedor.connect.data.storage.entities.menu.EmployeeCategory

class EmployeeCategoriesProviderImpl : EmployeeCategoriesProvider {

    private var _employeeCategories: List<EmployeeCategory> = listOf()

    override fun setEmployeeCategories(employeeCategories: List<EmployeeCategory>) {
        this._employeeCategories = employeeCategories
    }

    override fun getEmployeeCategories(): List<EmployeeCategory> {
        return _employeeCategories
    }
}
