/*
 * Stand-in for the Facebook SDK's AccessToken (facebook-core), whose served SDK needs Facebook's
 * servers; the sign-in service is not rebuilt. The token is "facebook:<account name>", the form
 * that the REST backend's stand-in accepts.
 */
package com.facebook;

public final class AccessToken {
    private final String token;

    public AccessToken(String token) {
        this.token = token;
    }

    public String getToken() {
        return token;
    }
}
