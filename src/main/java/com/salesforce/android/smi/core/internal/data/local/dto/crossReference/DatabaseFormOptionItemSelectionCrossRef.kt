/*
 * Room row pairing a DatabaseInputValue id with an optionId string. Deleting that input value, or
 * changing its id, cascades to these rows.
 */
package com.salesforce.android.smi.core.internal.data.local.dto.crossReference

import androidx.room.Entity
import androidx.room.ForeignKey
import androidx.room.Index
import com.salesforce.android.smi.core.internal.data.local.dto.entryPayload.message.component.form.input.DatabaseInputValue

/**
 * The composite key allows many optionIds per id but never the same pair twice. optionId needs its
 * own index because the key, led by id, only serves lookups by id.
 */
@Entity(
    primaryKeys = ["id", "optionId"],
    indices = [Index(value = ["optionId"])],
    foreignKeys = [
        ForeignKey(
            entity = DatabaseInputValue::class,
            parentColumns = arrayOf("id"),
            childColumns = arrayOf("id"),
            onDelete = ForeignKey.CASCADE,
            onUpdate = ForeignKey.CASCADE
        ),
    ]
)
data class DatabaseFormOptionItemSelectionCrossRef(
    val id: Long,
    val optionId: String
)
