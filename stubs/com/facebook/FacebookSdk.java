/*
 * Stand-in for the Facebook SDK's entry point (com.facebook, facebook-core), whose served SDK
 * needs Facebook's servers, which are not here; the sign-in service is not rebuilt.
 */
package com.facebook;

import android.content.Context;

public final class FacebookSdk {
    private static Context applicationContext;

    private FacebookSdk() {
    }

    public static void sdkInitialize(Context context) {
        applicationContext = context.getApplicationContext();
    }
}
