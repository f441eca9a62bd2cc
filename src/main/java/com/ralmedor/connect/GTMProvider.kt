/*
 * Starts loading a Tag Manager container during construction and keeps the newest ContainerHolder
 * in a field. It prefers a non-default container over the bundled raw resource. get() returns the
 * app's TagManager instance, not the stored container.
 */
package com.ralmedor.connect

import com.google.android.gms.common.api.ResultCallback
import com.google.android.gms.tagmanager.ContainerHolder
import com.google.android.gms.tagmanager.TagManager
import com.ralmedor.connect.data.providers.DataProvider

class GTMProvider(private val app: ConnectApplication): DataProvider<TagManager> {
    private var containerHolder: ContainerHolder? = null

    init {
        val tagManager = TagManager.getInstance(app)
        // A boolean resource turns verbose Tag Manager logging on or off.
        tagManager.setVerboseLoggingEnabled(app.resources.getBoolean(R.bool.config_gtm_logging))
        val pending = tagManager.loadContainerPreferNonDefault(
                app.getString(R.string.config_gtm_id),
                R.raw.gtm_mrkx22_v8)
        pending.setResultCallback(object : ResultCallback<ContainerHolder> {
            override fun onResult(holder: ContainerHolder) {
                containerHolder = holder
                // Whenever a refreshed container becomes available, it replaces the stored holder,
                // so the field always points to the latest one received.
                containerHolder
                        ?.setContainerAvailableListener { refreshed, _ -> containerHolder = refreshed }
            }
        })
    }

    override fun get(): TagManager {
        return TagManager.getInstance(app)
    }
}
