/*
 * Room cross-reference row tied to a select input by parentSectionId. Deleting that input, or
 * changing its parentSectionId, cascades to this row.
 */
package com.salesforce.android.smi.core.internal.data.local.dto.crossReference

import androidx.room.Entity
import androidx.room.ForeignKey
import androidx.room.Index
import com.salesforce.android.smi.core.internal.data.local.dto.entryPayload.message.component.form.input.DatabaseInput

@Entity(
    primaryKeys = ["parentSectionId", "parentId"],
    indices = [
        Index(value = ["parentId"])
    ],
    foreignKeys = [
        ForeignKey(
            entity = DatabaseInput.DatabaseSelectInput::class,
            parentColumns = ["parentSectionId"],
            childColumns = ["parentSectionId"],
            onDelete = ForeignKey.CASCADE,
            onUpdate = ForeignKey.CASCADE
        )
    ],
)
/**
 * When parentId is omitted, it is derived from the section id with no separator, so
 * parentSectionId 7 gives "FormOptionItemCrossRef7".
 */
data class DatabaseFormOptionItemCrossRef constructor(
    val parentSectionId: Long,
    val parentId: String = "FormOptionItemCrossRef" + parentSectionId,
)
