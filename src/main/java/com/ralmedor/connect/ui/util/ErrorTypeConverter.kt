/*
 * Maps each ErrorType to a string resource id and then to user-facing text. toMessage resolves
 * every constant through toResId and Context.getString, so the id chosen in toResId decides the
 * final text. toMessage's when is an expression with no else, so adding an ErrorType constant
 * means adding it there as well as giving it an id in toResId. The JvmName annotation makes Java
 * callers see these extensions as static methods of ErrorTypeConverter.
 */
@file:JvmName("ErrorTypeConverter")

package com.ralmedor.connect.ui.util

import android.content.Context
import lib.com.ralmedor.connect.R

/**
 * Converts an ErrorType to a string resource id.
 */
fun ErrorType.toResId(): Int {
    // Starts at the generic message so a constant that no branch overrides still gets readable
    // text; OTHER and UNKNOWN keep it.
    var messageId = R.string.error_unknown

    when (this) {
        ErrorType.CONFLICT -> messageId = R.string.error_cannot_save
        ErrorType.FORBIDDEN -> messageId = R.string.error_forbidden_operation
        ErrorType.LOGIN_FAILED -> messageId = R.string.error_login
        ErrorType.VOUCHER_CODE_NOT_FOUND -> messageId = R.string.error_voucher_not_found
        ErrorType.VOUCHER_INVALID -> messageId = R.string.error_voucher_invalid
        ErrorType.LOGIN_FORBIDDEN -> messageId = R.string.error_login_forbidden
        ErrorType.LOGIN_INVALID_EMPLOYEE_ROLE -> messageId = R.string.error_login_invalid_employee_role
        ErrorType.UNAUTHORIZED -> messageId = R.string.error_unauthorized
        ErrorType.UNAUTHORIZED_LOGIN_AGAIN -> messageId = R.string.error_unauthorized_login_again_content
        ErrorType.NO_CONNECTION -> messageId = R.string.error_no_connection
        ErrorType.LOGIN_REQUIRES_RESET -> messageId = R.string.error_login_force_reset
        ErrorType.LOGIN_LOCKED -> messageId = R.string.error_login_locked
        ErrorType.OTHER,
        ErrorType.UNKNOWN -> messageId = R.string.error_unknown
    }

    return messageId
}

/**
 * Converts an ErrorType to its message String.
 */
fun ErrorType.toMessage(context: Context): String {
    return when (this) {
        // Every branch yields context.getString(toResId()), so FORBIDDEN resolves the same way as
        // the grouped constants; for example, NO_CONNECTION gives the error_no_connection text.
        ErrorType.FORBIDDEN -> context.getString(this.toResId())
        ErrorType.CONFLICT,
        ErrorType.LOGIN_FAILED,
        ErrorType.LOGIN_LOCKED,
        ErrorType.LOGIN_REQUIRES_RESET,
        ErrorType.LOGIN_FORBIDDEN,
        ErrorType.LOGIN_INVALID_EMPLOYEE_ROLE,
        ErrorType.VOUCHER_CODE_NOT_FOUND,
        ErrorType.VOUCHER_INVALID,
        ErrorType.UNAUTHORIZED,
        ErrorType.UNAUTHORIZED_LOGIN_AGAIN,
        ErrorType.NO_CONNECTION,
        ErrorType.OTHER,
        ErrorType.UNKNOWN -> context.getString(this.toResId())
    }
}
