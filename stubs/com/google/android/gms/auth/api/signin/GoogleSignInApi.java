/*
 * Stand-in for Google Sign-In's GoogleSignInApi (play-services-auth), whose served SDK needs Google
 * Play services and Google's servers; the sign-in service is not rebuilt. The sign-in intent is the
 * system's chooser of Google accounts; the picked account comes back with the ID token
 * "google:<account name>", the form that the REST backend's stand-in accepts.
 */
package com.google.android.gms.auth.api.signin;

import android.accounts.AccountManager;
import android.content.Intent;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.Status;

public final class GoogleSignInApi {
    static final String ACCOUNT_TYPE = "com.google";

    /** Nothing is cached between sign-ins, so the chooser always asks. */
    public void signOut(GoogleApiClient client) {
    }

    public Intent getSignInIntent(GoogleApiClient client) {
        return AccountManager.newChooseAccountIntent(null, null, new String[]{ACCOUNT_TYPE}, null, null, null, null);
    }

    /** No account in the intent (as when the chooser was left) is a cancelled sign-in. */
    public GoogleSignInResult getSignInResultFromIntent(Intent data) {
        String account = data == null ? null : data.getStringExtra(AccountManager.KEY_ACCOUNT_NAME);
        if (account == null) {
            return new GoogleSignInResult(null, new Status(GoogleSignInStatusCodes.SIGN_IN_CANCELLED));
        }
        return new GoogleSignInResult(new GoogleSignInAccount("google:" + account), Status.RESULT_SUCCESS);
    }
}
