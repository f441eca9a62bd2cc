/*
 * Checks phone numbers with libphonenumber, parsing against a default region, and checks emails
 * with Android's built-in address pattern.
 */
package com.ralmedor.connect.util

import android.util.Patterns
import com.google.i18n.phonenumbers.NumberParseException
import com.google.i18n.phonenumbers.PhoneNumberUtil
import com.ralmedor.connect.data.storage.entities.Channel

class CommonInputValidatorAndroid(private val countryCode: String = Channel.DEFAULT.code) : CommonInputValidator {
  private val phoneNumberUtil = PhoneNumberUtil.getInstance()

  override fun isPhoneValid(inputPhone: String): Boolean {
    return try {
      // Text that can't be parsed throws NumberParseException and yields false. A number starting
      // with '+' and a country code is read by that code and ignores countryCode.
      phoneNumberUtil.isValidNumber(phoneNumberUtil.parse(inputPhone, countryCode))
    } catch (e: NumberParseException) {
      false
    }
  }

  override fun isEmailValid(inputEmail: String): Boolean {
    return Patterns.EMAIL_ADDRESS.matcher(inputEmail).matches()
  }
}
