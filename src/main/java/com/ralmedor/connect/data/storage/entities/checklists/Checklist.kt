/*
 * Holds one checklist's type, mandatory flag, two completion flags and its list of tasks.
 */
package com.ralmedor.connect.data.storage.entities.checklists

data class Checklist(
    val type: ChecklistType,
    val mandatory: Boolean,
    val tasksCompleted: Boolean,
    val checklistCompleted: Boolean,
    val tasks: List<ChecklistTask>,
)
