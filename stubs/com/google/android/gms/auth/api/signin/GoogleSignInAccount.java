/*
 * Stand-in for Google Sign-In's account (play-services-auth), whose served SDK needs Google Play
 * services and Google's servers; the sign-in service is not rebuilt.
 */
package com.google.android.gms.auth.api.signin;

public class GoogleSignInAccount {
    private final String idToken;

    GoogleSignInAccount(String idToken) {
        this.idToken = idToken;
    }

    public String getIdToken() {
        return idToken;
    }
}
