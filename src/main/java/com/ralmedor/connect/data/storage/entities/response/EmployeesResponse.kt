package com.ralmedor.connect.data.storage.entities.response

import com.google.gson.annotations.SerializedName

/**
 * The venue's employee list; null when the backend sends none.
 */
class EmployeesResponse(
    @SerializedName("employees")
    val employees: List<EmployeeResponse>? = null
)
