/*
 * Wraps an OfferGroup together with an Employee as a list entry tagged ONLY_EMPLOYEE_SERVICE. The
 * inherited equality compares only the group id, so two such entries for one group but different
 * employees count as equal.
 */
package com.ralmedor.connect.ui.adapters.service.entity;

import androidx.annotation.NonNull;

import com.ralmedor.connect.data.storage.entities.Employee;
import com.ralmedor.connect.data.storage.entities.menu.OfferGroup;
import com.ralmedor.connect.ui.adapters.service.ServiceViewType;

public class ServiceOnlyEmployeeOffersViewEntity extends ServiceViewEntity<OfferGroup> {

    public Employee employee;

    public ServiceOnlyEmployeeOffersViewEntity(@NonNull OfferGroup offerGroup, @NonNull Employee employee) {
        super(offerGroup, ServiceViewType.ONLY_EMPLOYEE_SERVICE);
        this.employee = employee;
    }

    public Employee getEmployee() {
        return employee;
    }

}
