/*
 * One checklist entry: a task item that may be null, with its mandatory flag and status.
 */
package com.ralmedor.connect.data.storage.entities.checklists

data class ChecklistTask(
    val item: ChecklistTaskItem?,
    val mandatory: Boolean,
    val status: ChecklistTaskStatus,
)
