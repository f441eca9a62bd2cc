/*
 * Fetches a venue's checklists from ConnectApi as a Single.
 */
package com.ralmedor.connect.data.repository

import com.ralmedor.connect.data.api.ConnectApi
import com.ralmedor.connect.data.storage.entities.checklists.ChecklistsResponse
import rx.Single

class ChecklistsRepositoryImpl(val api: ConnectApi) : ChecklistsRepository {
    override fun getChecklists(venueId: Long): Single<ChecklistsResponse> {
        // toSingle errors if the source emits no item or more than one.
        return api
            .getChecklists(venueId)
            .toSingle()
    }
}
