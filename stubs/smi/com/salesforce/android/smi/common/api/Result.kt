// Stand-in for the messaging SDK's Result type (com.salesforce.android.smi.common.api), which no
// registry serves: only the members that the support-chat files call.
package com.salesforce.android.smi.common.api

sealed class Result<out T> {
    data class Success<out T>(val data: T) : Result<T>()
    data class Error(val exception: Throwable) : Result<Nothing>()
    object Loading : Result<Nothing>()
    object Empty : Result<Nothing>()
}

/** The data of a success, else null. */
fun <T> Result<T>.getData(): T? = (this as? Result.Success<T>)?.data
