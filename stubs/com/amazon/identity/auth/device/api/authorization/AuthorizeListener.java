/*
 * Stand-in for Login with Amazon's AuthorizeListener, which is published nowhere here; the sign-in
 * service is not rebuilt. Receives the outcome of AuthorizationManager.authorize.
 */
package com.amazon.identity.auth.device.api.authorization;

import com.amazon.identity.auth.device.AuthError;

public abstract class AuthorizeListener {
    public abstract void onSuccess(AuthorizeResult result);

    public abstract void onError(AuthError error);

    public abstract void onCancel(AuthCancellation cancellation);
}
