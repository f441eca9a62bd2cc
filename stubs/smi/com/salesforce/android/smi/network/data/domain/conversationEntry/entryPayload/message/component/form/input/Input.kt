// Stand-in for the messaging SDK's form input types (Input, InputSection): the kinds of input and
// section, and the text input's types that the committed Room DAOs store by name.
package com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.form.input

interface Input {
    enum class InputType { SelectInput, OptionPickerInput, DatePickerInput, TextInput }

    interface TextInput {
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

interface InputSection {
    enum class SectionType { SingleInputSection }
}
