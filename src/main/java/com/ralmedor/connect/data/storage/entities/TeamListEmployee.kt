/*
 * Parcelable team member entry carrying ids, name, email and role, and deriving display initials
 * from the name.
 */
package com.ralmedor.connect.data.storage.entities

import android.os.Parcelable
import com.ralmedor.connect.util.StringUtils
import kotlinx.android.parcel.Parcelize

@Parcelize
data class TeamListEmployee(
    val id: Long,
    val venueId: Long,
    val name: String,
    val emailAddress: String,
    val roleType: EmployeeRoleType
) : Parcelable {
    /**
     * The result comes entirely from StringUtils.initialsFrom applied to the full name.
     */
    fun initials(): String {
        return StringUtils.initialsFrom(name)
    }
}
