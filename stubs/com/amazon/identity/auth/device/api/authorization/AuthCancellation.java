/*
 * Stand-in for Login with Amazon's AuthCancellation, which is published nowhere here; the sign-in
 * service is not rebuilt. The user left the sign-in without picking an account.
 */
package com.amazon.identity.auth.device.api.authorization;

public class AuthCancellation {
    private final String description;

    AuthCancellation(String description) {
        this.description = description;
    }

    @Override
    public String toString() {
        return "AuthCancellation: " + description;
    }
}
