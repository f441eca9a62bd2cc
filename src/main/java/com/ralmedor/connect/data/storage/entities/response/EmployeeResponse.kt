/*
 * Describes an employee as read from a response, mapped through Gson annotations. The raw name and
 * permissions fields may be null, so callers use the computed name and permissions properties,
 * which never return null. Several other fields also default to empty strings, -1 or 0 when
 * constructed without them.
 */
package com.ralmedor.connect.data.storage.entities.response

import com.google.gson.annotations.SerializedName
import com.ralmedor.connect.data.storage.entities.ImageMetadata
import com.ralmedor.connect.data.storage.entities.Permission
import com.ralmedor.connect.util.Strings

data class EmployeeResponse(val active: Boolean = false,
                            val canLogin: Boolean = false,
                            val emailAddress: String? = null,
                            val employeeCategoryId: Long? = -1,
                            val employeeOffers: List<Long>? = listOf(),
                            val externalCalendarUri: String? = "",
                            val gender: String? = null,
                            val id: Long,
                            val image: ImageMetadata? = null,
                            val imageId: Int? = 0,
                            val jobTitle: String? = "",
                            @SerializedName("name")
                            val _name: String? = null,
                            val notes: String? = "",
                            @SerializedName("permissions")
                            val _permissions: List<Permission>? = null,
                            val phone: String? = "",
                            val role: String? = "",
                            @SerializedName("supplierBound")
                            val isSupplierBound: Boolean = false,
                            @SerializedName("takesAppointments")
                            val isBookable: Boolean = false) {

  /**
   * Recomputed on each read by passing _name to Strings.valueOrDefault with an empty-string
   * default.
   */
  val name: String
    get() = Strings.valueOrDefault(_name, "")

  /**
   * Recomputed on each read; a null _permissions becomes an empty list.
   */
  val permissions: List<Permission>
    get() {
      return _permissions ?: emptyList()
    }
}
