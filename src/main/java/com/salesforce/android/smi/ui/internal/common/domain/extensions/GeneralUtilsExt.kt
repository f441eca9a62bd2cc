package com.salesforce.android.smi.ui.internal.common.domain.extensions

import androidx.paging.compose.LazyPagingItems

import com.salesforce.android.smi.common.api.Result

import java.util.logging.Level
import java.util.logging.Logger

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch

/**
 * Returns the constant [T] named [name], or [default] if [name] doesn't correspond
 * to any constant instead of throwing an [IllegalArgumentException].
 * Returns null if [name] is null.
 */
internal inline fun <reified T : Enum<T>> enumValueOfOrDefault(name: String?, default: T? = null): T? =
    try {
        // A null name returns null without using default. An unknown name makes enumValueOf throw,
        // which yields default.
        name?.let { enumValueOf<T>(it) }
    } catch (ex: Exception) {
        default
    }

/**
 * Returns the initials from the current [String] as defined by two capitalized
 * characters of the first and last word by default.
 * Returns an empty string if the [String] is empty.
 */
val String.initials: String
    get() = this.trim().split(" ").filter { it.isNotEmpty() }.let {
        // Runs of spaces leave empty tokens, which the filter drops. For example, " red  green
        // blue " gives "RB" and "red" gives "R".
        val first = if (it.isEmpty()) "" else it.first().first().toString().uppercase()
        val last = if (it.size > 1) it.last().first().toString().uppercase() else ""
        first + last
    }

/**
 * Utility extension function to retrieve the [LazyPagingItems.get]'s value
 * at [index] in a safe way.
 *
 * @return Item at [index]. [ITEM] or null
 */
internal fun <ITEM : Any> LazyPagingItems<ITEM>.getOrNull(index: Int): ITEM? {
    return when {
        // get, unlike peek, reports the access to Paging and can trigger loading of nearby pages.
        itemCount > 0 && index < itemCount -> get(index)
        else -> null
    }
}

internal inline fun <reified T : Any> Result<out T>.log(logger: Logger) {
    // This produces messages such as "Error<String>: timeout". Only Result.Error adds a detail
    // suffix.
    val simpleName = this::class.java.simpleName
    val expectedClassType = T::class.java.simpleName
    val detailedInfo = (this as? Result.Error)?.let {
        ": ${it.exception.message}"
    } ?: ""
    logger.log(Level.INFO, "$simpleName<$expectedClassType>$detailedInfo")
}

/**
 * Hot flow that caches the last value
 */
internal fun <T> Flow<T>.mutableStateIn(
    scope: CoroutineScope,
    initialValue: T
): MutableStateFlow<T> = MutableStateFlow(initialValue).also { state ->
    scope.launch {
        // The collection runs until scope is cancelled, and each upstream value replaces the
        // state's current value.
        collect(state)
    }
}

internal val String.Companion.EMPTY_STRING : String get() = ""
