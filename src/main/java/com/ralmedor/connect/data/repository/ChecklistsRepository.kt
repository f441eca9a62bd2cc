/*
 * Declares fetching a venue's checklists as a single asynchronous rx result.
 */
package com.ralmedor.connect.data.repository

import com.ralmedor.connect.data.storage.entities.checklists.ChecklistsResponse
import rx.Single

interface ChecklistsRepository {
    fun getChecklists(venueId: Long): Single<ChecklistsResponse>
}
