/*
 * Stand-in for the Facebook SDK's FacebookCallback (facebook-common), whose served SDK needs
 * Facebook's servers; the sign-in service is not rebuilt.
 */
package com.facebook;

public interface FacebookCallback<RESULT> {
    void onSuccess(RESULT result);

    void onCancel();

    void onError(FacebookException error);
}
