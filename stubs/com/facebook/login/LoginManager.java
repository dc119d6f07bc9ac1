/*
 * Stand-in for the Facebook SDK's LoginManager (facebook-common), whose served SDK needs Facebook's
 * servers; the sign-in service is not rebuilt. A login lets the user pick a Facebook account with
 * the system's account chooser; the result comes back through the activity's onActivityResult and
 * the CallbackManager to the registered callback: a LoginResult for a picked account, onCancel when
 * the chooser was left, onError otherwise.
 */
package com.facebook.login;

import android.accounts.AccountManager;
import android.app.Activity;
import android.content.Intent;
import com.facebook.AccessToken;
import com.facebook.CallbackManager;
import com.facebook.FacebookCallback;
import com.facebook.FacebookException;
import java.util.Collection;

public class LoginManager {
    static final int REQUEST_CODE = 64206;
    static final String ACCOUNT_TYPE = "com.facebook.auth.login";
    private static final LoginManager instance = new LoginManager();

    public static LoginManager getInstance() {
        return instance;
    }

    /** Nothing is cached between logins, so the chooser always asks. */
    public void logOut() {
    }

    public void logInWithReadPermissions(Activity activity, Collection<String> permissions) {
        Intent chooser = AccountManager.newChooseAccountIntent(
                null, null, new String[]{ACCOUNT_TYPE}, null, null, null, null);
        activity.startActivityForResult(chooser, REQUEST_CODE);
    }

    public void registerCallback(CallbackManager callbackManager, FacebookCallback<LoginResult> callback) {
        callbackManager.registerCallback(REQUEST_CODE, (resultCode, data) -> {
            String account = data == null ? null : data.getStringExtra(AccountManager.KEY_ACCOUNT_NAME);
            if (resultCode == Activity.RESULT_OK && account != null) {
                callback.onSuccess(new LoginResult(new AccessToken("facebook:" + account)));
            } else if (resultCode == Activity.RESULT_CANCELED) {
                callback.onCancel();
            } else {
                callback.onError(new FacebookException("login failed"));
            }
        });
    }
}
