/*
 * Wraps a list of employee categories, each an id and a name. Both getters guard against missing
 * data to honour their @NonNull annotations: a null list becomes an empty list, and a null name
 * becomes an empty string.
 */
package com.ralmedor.connect.data.storage.entities.response;

import androidx.annotation.NonNull;

import java.util.Collections;
import java.util.List;

public final class EmployeeCategoriesResponse {
    public List<EmployeeCategoryResponse>  employeeCategories;

    @NonNull
    public List<EmployeeCategoryResponse> getEmployeeCategories() {
        return employeeCategories == null ? Collections.<EmployeeCategoryResponse>emptyList() : employeeCategories;
    }

    public static class EmployeeCategoryResponse {
        private long    id;
        private String  name;

        public long getId() {
            return id;
        }

        @NonNull
        public String getName() {
            return name == null ? "" : name;
        }
    }
}
