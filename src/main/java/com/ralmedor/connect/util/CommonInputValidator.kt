package com.ralmedor.connect.util

/**
 * Format checks for phone numbers and email addresses typed by the user.
 */
interface CommonInputValidator {
  /**
   * Check if provided text is in proper phone format.
   */
  fun isPhoneValid(inputPhone: String): Boolean

  /**
   * Check if provided text is in proper email format.
   */
  fun isEmailValid(inputEmail: String): Boolean
}
