/*
 * Wraps the outcome of a login attempt as one Result value, fixed at construction.
 */
package com.ralmedor.connect.data.storage.entities.response;

public class LoginResponse {
    public enum Result {
        ACCOUNT_AUTHENTICATED,
        PROFILE_AUTHENTICATED,
        NOT_AUTHENTICATED,
        REQUIRES_EXTERNAL_AUTHENTICATION,
        REQUIRES_RALMEDOR_AUTHENTICATION,
        RECOGNISED,
        NOT_RECOGNISED,
        LOCKED,
        REQUIRES_RESET
    }

    private final Result result;

    public LoginResponse(final Result result) {
        this.result = result;
    }

    public Result getResult() {
        return result;
    }

    /**
     * Only the two *_AUTHENTICATED results count as authenticated. Null and every other result,
     * such as RECOGNISED or REQUIRES_RESET, give false.
     */
    public boolean isAuthenticated() {
        return result != null && (result == Result.ACCOUNT_AUTHENTICATED || result == Result.PROFILE_AUTHENTICATED);
    }

    @Override
    public String toString() {
        return "LoginResponse{" +
                "result=" + result +
                '}';
    }
}
