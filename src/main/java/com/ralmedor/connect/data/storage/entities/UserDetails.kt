/*
 * Parcelable, mutable user profile whose fields are read and changed only through accessor and
 * change methods. The change methods store empty job title or bio as null. isValid reports whether
 * the current name is non-empty.
 */
package com.ralmedor.connect.data.storage.entities

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

@Parcelize
class UserDetails(
    private var employeeId: Long,
    private var name: String,
    private var jobTitle: String?,
    private var bio: String?
) : Parcelable {

    fun employeeId() = employeeId

    fun name() = name

    fun jobTitle() = jobTitle

    fun bio() = bio

    fun changeName(name: String) {
        this.name = name
    }

    fun changeJobTitle(jobTitle: String?) {
        // Empty and null input both end up stored as null, so readers only need a null check.
        this.jobTitle = if (jobTitle.isNullOrEmpty()) { null } else { jobTitle }
    }

    fun changeBio(bio: String?) {
        this.bio = if (bio.isNullOrEmpty()) { null } else { bio }
    }

    /**
     * changeName accepts an empty string, so callers should check validity after editing.
     */
    fun isValid(): Boolean {
        return name.isNotEmpty()
    }

}
