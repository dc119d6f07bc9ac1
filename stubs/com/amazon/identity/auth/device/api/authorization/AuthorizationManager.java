/*
 * Stand-in for Login with Amazon's AuthorizationManager, which is published nowhere here; the
 * sign-in service is not rebuilt. authorize() lets the user pick an Amazon account with the
 * system's account chooser; the outcome reaches the request context's listeners when the activity
 * resumes, as with the real sign-in: AuthorizeResult for a picked account (an authorization code
 * with the grant type AUTHORIZATION_CODE), AuthCancellation when none was picked.
 */
package com.amazon.identity.auth.device.api.authorization;

import android.accounts.AccountManager;
import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import androidx.activity.ComponentActivity;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import com.amazon.identity.auth.device.AuthError;
import com.amazon.identity.auth.device.api.workflow.RequestContext;

public final class AuthorizationManager {
    static final String ACCOUNT_TYPE = "com.amazon.account";

    private AuthorizationManager() {
    }

    public static void authorize(AuthorizeRequest request) {
        RequestContext context = request.requestContext;
        Intent chooser = AccountManager.newChooseAccountIntent(
                null, null, new String[]{ACCOUNT_TYPE}, null, null, null, null);
        ComponentActivity activity = (ComponentActivity) context.getContext();
        final ActivityResultLauncher<Intent>[] launcher = new ActivityResultLauncher[1];
        launcher[0] = activity.getActivityResultRegistry().register(
                "amazon-authorize", new ActivityResultContracts.StartActivityForResult(), result -> {
                    launcher[0].unregister();
                    Intent data = result.getData();
                    String account = data == null ? null : data.getStringExtra(AccountManager.KEY_ACCOUNT_NAME);
                    if (result.getResultCode() == Activity.RESULT_OK && account != null) {
                        String code = request.grantType == AuthorizeRequest.GrantType.AUTHORIZATION_CODE
                                ? "amazon:" + account : null;
                        context.setPending(new AuthorizeResult(code, activity.getPackageName(),
                                "amzn://" + activity.getPackageName()));
                    } else {
                        context.setPending(new AuthCancellation("no account picked"));
                    }
                });
        try {
            launcher[0].launch(chooser);
        } catch (ActivityNotFoundException e) {
            launcher[0].unregister();
            context.setPending(new AuthError("no account chooser", e));
            context.onResume();
        }
    }
}
