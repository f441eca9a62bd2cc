package com.ralmedor.connect.ui.util;

/**
 * Type of error that can be displayed.
 */

public enum ErrorType {
    /**
     * Login-related failures share the LOGIN_ prefix.
     */
    NO_CONNECTION, OTHER, UNKNOWN, LOGIN_FAILED, LOGIN_LOCKED, LOGIN_REQUIRES_RESET, LOGIN_FORBIDDEN,
    LOGIN_INVALID_EMPLOYEE_ROLE, VOUCHER_CODE_NOT_FOUND, VOUCHER_INVALID, UNAUTHORIZED, UNAUTHORIZED_LOGIN_AGAIN,
    CONFLICT, FORBIDDEN
}
