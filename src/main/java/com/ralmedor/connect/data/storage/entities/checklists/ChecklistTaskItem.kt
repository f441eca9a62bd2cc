/*
 * Lists the task kinds that a checklist entry can refer to.
 */
package com.ralmedor.connect.data.storage.entities.checklists

enum class ChecklistTaskItem {
    OPENING_HOURS,
    TEAM,
    SERVICES,
    TAX_ID,
    BANK_DETAILS,
    SALON_PHOTOS,
    APPOINTMENTS,
    KYC,
}
