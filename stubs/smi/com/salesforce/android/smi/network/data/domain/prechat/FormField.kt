// Stand-in for the messaging SDK's pre-chat form types (FormField, PreChatField, PreChatErrorType,
// PreChatFieldType, PreChatLabels), which no registry serves: only the members that the
// support-chat files call.
package com.salesforce.android.smi.network.data.domain.prechat

import android.os.Parcelable
import kotlinx.parcelize.IgnoredOnParcel
import kotlinx.parcelize.Parcelize

/** One field of a pre-chat form; validate() gives the error its input has, None when valid. */
interface FormField {
    var userInput: String
    var errorType: PreChatErrorType
    val isEditable: Boolean
    val isHidden: Boolean
    fun validate(): PreChatErrorType
    val isValid: Boolean get() = validate() == PreChatErrorType.None
}

enum class PreChatErrorType { None, RequiredField, EmailFormat, NumberFormat, PhoneFormat, RequiresTermsAccepted }

enum class PreChatFieldType { Text, Email, Number, Phone, Checkbox, ChoiceList }

@Parcelize
data class PreChatLabels(val display: String) : Parcelable

interface PreChatField : FormField, Parcelable {
    val name: String
    val order: Int
    val labels: PreChatLabels
    val type: PreChatFieldType
    val required: Boolean
    val maxLength: Int
}

/** A field as the messaging server's configuration gives it. */
@Parcelize
class DefaultPreChatField(
    override val name: String,
    override val order: Int,
    override val labels: PreChatLabels,
    override val type: PreChatFieldType = PreChatFieldType.Text,
    override val required: Boolean = false,
    override val maxLength: Int = 255,
    override val isHidden: Boolean = false,
    override var userInput: String = "",
) : PreChatField {
    @IgnoredOnParcel
    override var errorType: PreChatErrorType = PreChatErrorType.None
    override val isEditable: Boolean get() = true

    override fun validate(): PreChatErrorType = when {
        userInput.isBlank() -> if (required) PreChatErrorType.RequiredField else PreChatErrorType.None
        userInput.length > maxLength -> PreChatErrorType.RequiredField
        type == PreChatFieldType.Email && !EMAIL.matches(userInput) -> PreChatErrorType.EmailFormat
        type == PreChatFieldType.Number && userInput.toDoubleOrNull() == null -> PreChatErrorType.NumberFormat
        type == PreChatFieldType.Phone && !PHONE.matches(userInput) -> PreChatErrorType.PhoneFormat
        else -> PreChatErrorType.None
    }

    fun copy(): DefaultPreChatField =
        DefaultPreChatField(name, order, labels, type, required, maxLength, isHidden, userInput)

    private companion object {
        val EMAIL = Regex("[^@\\s]+@[^@\\s]+\\.[^@\\s]+")
        val PHONE = Regex("\\+?[0-9 ()-]{3,}")
    }
}
