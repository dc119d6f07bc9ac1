/*
 * Stand-in for the Facebook SDK's FacebookException (facebook-core), whose served SDK needs
 * Facebook's servers; the sign-in service is not rebuilt.
 */
package com.facebook;

public class FacebookException extends RuntimeException {
    public FacebookException(String message) {
        super(message);
    }
}
