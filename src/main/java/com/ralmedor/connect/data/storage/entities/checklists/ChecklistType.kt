/*
 * Only one checklist kind exists here, the self-setup checklist.
 */
package com.ralmedor.connect.data.storage.entities.checklists

enum class ChecklistType {
    SELF_SETUP,
}
