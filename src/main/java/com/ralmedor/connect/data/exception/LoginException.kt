package com.ralmedor.connect.data.exception

/**
 * A login that the backend refused, with the reason the login screen reports.
 */
class LoginException(val loginErrorType: LoginErrorType) : Exception("Login failed: $loginErrorType") {
    enum class LoginErrorType { INVALID_USER_TYPE, LOCKED, REQUIRES_RESET, FAILED }
}
