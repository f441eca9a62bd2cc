/*
 * Exception for a denied permission, carrying the permission name and including it in the message.
 */
package com.ralmedor.connect

data class NoPermissionsException(val permission: String) : IllegalStateException("Permissions were denied for $permission")
