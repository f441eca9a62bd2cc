// Stand-in for the messaging SDK's form input types (Input, InputSection): a text input with its
// value, the other input kinds a form names, their validation errors, the section that holds an
// input (and the input a branch goes on to), and the text input's types that the committed Room
// DAOs store by name.
package com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.form.input

import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.optionItem.titleItem.TitleItem

sealed interface Input {
    val id: String
    val prompt: TitleItem
    val required: Boolean
    /** The prompt, as the form shows it above the input. */
    val label: TitleItem get() = prompt
    val hintText: String? get() = null

    sealed interface ValidationError

    enum class InputValidationError : ValidationError { Required }

    class SelectInput(override val id: String, override val prompt: TitleItem, override val required: Boolean = false) : Input

    class DatePickerInput(override val id: String, override val prompt: TitleItem, override val required: Boolean = false) : Input

    class OptionPickerInput(override val id: String, override val prompt: TitleItem, override val required: Boolean = false) : Input {
        enum class OptionPickerInputValidationError : ValidationError { RequiredOneOrMore }
    }

    enum class InputType { SelectInput, OptionPickerInput, DatePickerInput, TextInput }

    class TextInput(
        override val id: String,
        override val prompt: TitleItem,
        override val required: Boolean = false,
        val inputType: TextInputType = TextInputType.Singleline,
        val placeholder: String? = null,
        val prefix: String? = null,
        val maxLength: Int? = null,
        val textContentType: TextContentType? = null,
        override val hintText: String? = null,
    ) : Input {
        var value: String = ""

        enum class TextInputValidationError : ValidationError { EmailAddress, URL, MaxCharacters }

        enum class TextInputType { Singleline, Multiline }

        enum class TextContentType {
            Name, NamePrefix, GivenName, MiddleName, FamilyName, NameSuffix, Nickname, JobTitle,
            OrganizationName, Location, FullStreetAddress, StreetAddressLine1, StreetAddressLine2,
            AddressCity, AddressState, AddressCityAndState, Sublocality, CountryName, PostalCode,
            TelephoneNumber, EmailAddress, URL, CreditCardNumber, Username, Password, NewPassword, OneTimeCode
        }

        enum class TextKeyboardType {
            Default, AsciiCapable, NumbersAndPunctuation, URL, NumberPad, PhonePad, NamePhonePad,
            EmailAddress, DecimalPad, Twitter, WebSearch
        }
    }
}

sealed interface InputSection {
    enum class SectionType { SingleInputSection }

    data class SingleInputSection(val input: Input, val nextSectionInputId: String? = null) : InputSection
}
