/*
 * Stand-in for Login with Amazon's RequestContext, which is published nowhere here; the sign-in
 * service is not rebuilt. It holds the activity and the listeners, and hands a finished sign-in to
 * them in onResume.
 */
package com.amazon.identity.auth.device.api.workflow;

import android.app.Activity;
import android.content.Context;
import com.amazon.identity.auth.device.AuthError;
import com.amazon.identity.auth.device.api.authorization.AuthCancellation;
import com.amazon.identity.auth.device.api.authorization.AuthorizeListener;
import com.amazon.identity.auth.device.api.authorization.AuthorizeResult;
import java.util.ArrayList;
import java.util.List;

public class RequestContext {
    private final Activity activity;
    private final List<AuthorizeListener> listeners = new ArrayList<>();
    private Object pending;

    private RequestContext(Activity activity) {
        this.activity = activity;
    }

    public static RequestContext create(Activity activity) {
        return new RequestContext(activity);
    }

    public Context getContext() {
        return activity;
    }

    public void registerListener(AuthorizeListener listener) {
        listeners.add(listener);
    }

    /** The outcome of the last authorize call, kept until the activity resumes. */
    public void setPending(Object outcome) {
        pending = outcome;
    }

    public void onResume() {
        Object outcome = pending;
        pending = null;
        if (outcome == null) return;
        for (AuthorizeListener listener : listeners) {
            if (outcome instanceof AuthorizeResult) listener.onSuccess((AuthorizeResult) outcome);
            else if (outcome instanceof AuthCancellation) listener.onCancel((AuthCancellation) outcome);
            else listener.onError((AuthError) outcome);
        }
    }
}
