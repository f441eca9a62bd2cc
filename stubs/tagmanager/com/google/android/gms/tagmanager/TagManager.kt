// Stand-in for Google Tag Manager (com.google.android.gms.tagmanager.TagManager), which no registry
// serves. There are no tags or container server: the data layer keeps what is pushed to it; a
// container load answers at once with an empty container holder.
package com.google.android.gms.tagmanager

import android.content.Context
import com.google.android.gms.common.api.Result
import com.google.android.gms.common.api.ResultCallback
import com.google.android.gms.common.api.Status

class TagManager private constructor() {
    val dataLayer = DataLayer()
    var verboseLoggingEnabled = false
        private set

    fun setVerboseLoggingEnabled(enabled: Boolean) { verboseLoggingEnabled = enabled }

    fun loadContainerPreferNonDefault(containerId: String, defaultContainerResourceId: Int): PendingResult<ContainerHolder> =
        PendingResult(ContainerHolder(containerId))

    companion object {
        private val instance = TagManager()
        @JvmStatic fun getInstance(context: Context): TagManager = instance
    }
}

/**
 * Keeps the pushed values (the latest for each key) and every pushed event with its values.
 */
class DataLayer {
    val values: MutableMap<String, Any?> = linkedMapOf()
    val events: MutableList<Pair<String, Map<String, Any?>>> = mutableListOf()

    fun push(key: String, value: Any?) { values[key] = value }
    fun push(update: Map<String, Any?>) { values.putAll(update) }
    fun pushEvent(event: String, update: Map<String, Any?>) {
        values.putAll(update)
        events += event to update
    }

    companion object {
        /**
         * Keys and values in turn; a later value of the same key wins.
         */
        @JvmStatic fun mapOf(vararg keysAndValues: Any?): Map<String, Any?> =
            keysAndValues.toList().chunked(2).associate { (key, value) -> key as String to value }
    }
}

class ContainerHolder(val containerId: String) : Result {
    override fun getStatus(): Status = Status.RESULT_SUCCESS

    fun interface ContainerAvailableListener {
        fun onContainerAvailable(containerHolder: ContainerHolder, containerVersion: String)
    }

    fun setContainerAvailableListener(listener: ContainerAvailableListener?) {}
}

class PendingResult<R : Result>(private val result: R) {
    fun setResultCallback(callback: ResultCallback<in R>) = callback.onResult(result)
}
