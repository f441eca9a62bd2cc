// Stand-in for the messaging SDK's Auth: an access token (a JWT) with its refresh token, and the
// claims read from the token's payload.
package com.salesforce.android.smi.network.data.domain.auth

import android.util.Base64
import org.json.JSONObject

data class Auth(
    val rawJwt: String,
    val refreshToken: String,
    val isAuthenticated: Boolean,
    val claims: Claims,
) {
    /** issuedAt: the token's "iat" claim, seconds since the epoch; 0 when absent. */
    data class Claims(val issuedAt: Long)

    companion object {
        /** Reads the claims of a JWT's payload (its second, base64url part); throws on a malformed token. */
        fun parseJwt(jwt: String, refreshToken: String, isAuthenticated: Boolean): Auth {
            val payload = jwt.split('.').getOrNull(1) ?: throw IllegalArgumentException("Not a JWT")
            val json = JSONObject(String(Base64.decode(payload, Base64.URL_SAFE or Base64.NO_PADDING or Base64.NO_WRAP)))
            return Auth(jwt, refreshToken, isAuthenticated, Claims(json.optLong("iat", 0)))
        }
    }
}
