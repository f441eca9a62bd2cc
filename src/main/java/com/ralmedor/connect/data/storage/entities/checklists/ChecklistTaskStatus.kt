/*
 * A task is either completed, still to do, or dismissed.
 */
package com.ralmedor.connect.data.storage.entities.checklists

enum class ChecklistTaskStatus {
    COMPLETED,
    TODO,
    DISMISSED,
}
