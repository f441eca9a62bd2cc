/*
 * Extension functions turn a possibly null Account into display strings: a full name, an email
 * address and initials. extractInitials builds on extractFullName and StringUtils.initialsFrom.
 * When no data is available, the name and email helpers return an empty string, while initials
 * fall back to a fixed two-letter string. AccountUtils exposes the email helper as a plain
 * function.
 */
package com.ralmedor.connect.data.storage.entities

import com.ralmedor.connect.util.StringUtils

fun Account?.extractFullName():String{
    return if(this==null){
        ""
    }else{
        // A masquerade account gets a fixed name, even when an employee name or email is stored.
        if(this.isMasquerade)
            "Zenrito"
        else if(this.employeeName.isPresent)
            this.employeeName.get()
        else if(this.emailAddress.isPresent)
            this.emailAddress.get()
        else
            ""
    }
}

fun Account?.extractEmailAddress(): String{
    return if(this==null || !this.emailAddress.isPresent)
        ""
    else{
        this.emailAddress.get()
    }
}

fun Account.extractInitials(): String {
    if (isMasquerade) {
        return "TW"
    }
    val fullName = extractFullName()
    val fullInitials = StringUtils.initialsFrom(fullName)
    return if (fullInitials.length == 0) {
        "TW"
    } else {
        fullInitials
    }
}

/** Java-style entry point for callers that name the helpers through AccountUtils. */
object AccountUtils {
    fun extractEmailAddress(account: Account?): String = account.extractEmailAddress()
}
