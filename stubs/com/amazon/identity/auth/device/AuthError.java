/*
 * Stand-in for Login with Amazon's AuthError (com.amazon.identity.auth.device), which is published
 * nowhere here; the sign-in service is not rebuilt. Why the sign-in failed.
 */
package com.amazon.identity.auth.device;

public class AuthError extends Exception {
    public AuthError(String message, Throwable cause) {
        super(message, cause);
    }
}
