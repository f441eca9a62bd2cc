// Stand-in for the messaging SDK's stored form rows (DatabaseInput, DatabaseInputValue,
// DatabaseSingleInputSection): the Room entities whose columns the committed DAOs and cross
// references name.
package com.salesforce.android.smi.core.internal.data.local.dto.entryPayload.message.component.form.input

import androidx.room.Entity
import androidx.room.PrimaryKey
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.form.input.Input
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.form.input.InputSection

sealed class DatabaseInput {
    abstract val parentSectionId: Long
    abstract val id: String?

    @Entity(primaryKeys = ["id", "parentSectionId"])
    data class DatabaseTextInput(
        override val parentSectionId: Long,
        override val id: String,
        val label: String?,
        val hintText: String?,
        val required: Boolean?,
        val textInputType: Input.TextInput.TextInputType?,
        val placeholder: String?,
        val prefixText: String?,
        val maximumCharacterCount: Int?,
        val textContentType: Input.TextInput.TextContentType?,
        val keyboardType: Input.TextInput.TextKeyboardType?,
        val inputType: Input.InputType? = Input.InputType.TextInput,
    ) : DatabaseInput()

    @Entity
    data class DatabaseSelectInput(
        @PrimaryKey override val parentSectionId: Long,
        override val id: String?,
        val label: String?,
        val required: Boolean?,
        val inputType: Input.InputType? = Input.InputType.SelectInput,
    ) : DatabaseInput()
}

@Entity
data class DatabaseInputValue(
    @PrimaryKey(autoGenerate = true) val id: Long,
    val inputId: String?,
    val value: String?,
)

@Entity
data class DatabaseSingleInputSection(
    val parentEntryId: String?,
    val nextSectionInputId: String?,
    val submitForm: Boolean?,
    val sectionType: InputSection.SectionType?,
    @PrimaryKey(autoGenerate = true) val id: Long = 0,
)
