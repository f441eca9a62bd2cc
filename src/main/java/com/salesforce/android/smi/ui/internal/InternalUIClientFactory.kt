/*
 * Caches one UIClient and returns it again while callers pass an equal configuration. A different
 * configuration clears the cache so that a fresh client is built. create is synchronized, and the
 * fields are volatile so that writes made by reset are visible on other threads.
 */
package com.salesforce.android.smi.ui.internal

import com.salesforce.android.smi.ui.UIClient
import com.salesforce.android.smi.ui.UIClientFactory
import com.salesforce.android.smi.ui.UIConfiguration
import com.salesforce.android.smi.ui.internal.theme.colors.SMIColorSchemes

/** @suppress */
public object InternalUIClientFactory : UIClientFactory {
    @Volatile
    private var configuration: UIConfiguration? = null

    @Volatile
    private var client: UIClient? = null

    internal var colorsOverride: SMIColorSchemes? = null
        private set

    @Synchronized
    override fun create(configuration: UIConfiguration): UIClient {
        // The first call never resets, because the stored configuration is still null.
        val changeConfig = this.configuration != null && this.configuration != configuration
        if (changeConfig) {
            reset()
        }
        // For example, create(A) builds a client, a second create(A) returns that same instance,
        // and create(B) resets the cache and builds a client for B.
        return (client ?: InternalUIClient(configuration)).also { uiClient ->
            this.configuration = this.configuration ?: configuration
            this.client = uiClient
        }
    }

    /**
     * Clears the cached client and configuration but leaves colorsOverride untouched.
     */
    public fun reset() {
        this.client = null
        this.configuration = null
    }
}
