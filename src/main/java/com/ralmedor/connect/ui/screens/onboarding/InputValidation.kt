/*
 * Rules a field value is checked against; a null length means no fixed length.
 */
package com.ralmedor.connect.ui.screens.onboarding

sealed class InputValidation {
    class NotBlank : InputValidation()

    class Alphanumeric(val length: Int?) : InputValidation()

    class Numeric(val length: Int?) : InputValidation()

    class Email : InputValidation()
}
