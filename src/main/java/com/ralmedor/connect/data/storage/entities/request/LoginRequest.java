/*
 * Holds the user name, password and persistent-login flag for a login call, all fixed at
 * construction.
 */
package com.ralmedor.connect.data.storage.entities.request;

public class LoginRequest {

    private final String user;
    private final String password;
    private final boolean persistentLogin;


    public LoginRequest(String user, String password, boolean persistentLogin) {
        this.user = user;
        this.password = password;
        this.persistentLogin = persistentLogin;
    }

    @Override
    public String toString() {
        // The password is always printed as asterisks, so the real value never appears in this
        // string.
        return "LoginRequest{" +
                "user='" + user + '\'' +
                ", password='****'" +
                ", persistentLogin=" + persistentLogin +
                '}';
    }
}
