/*
 * Wraps the list of checklists, which is empty when none is given.
 */
package com.ralmedor.connect.data.storage.entities.checklists

data class ChecklistsResponse(val checklists: List<Checklist> = emptyList())
