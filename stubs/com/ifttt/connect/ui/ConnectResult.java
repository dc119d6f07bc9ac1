/*
 * Stand-in for the IFTTT Connect result (com.ifttt.connect.ui), which no registry here serves:
 * read from the redirect intent's URI (next_step and user_token).
 */
package com.ifttt.connect.ui;

import android.content.Intent;
import android.net.Uri;

public final class ConnectResult {
    public enum NextStep { Complete, Error, Unknown }

    public final NextStep nextStep;
    private final String userToken;

    private ConnectResult(NextStep nextStep, String userToken) {
        this.nextStep = nextStep;
        this.userToken = userToken;
    }

    public String getUserToken() {
        return userToken;
    }

    public static ConnectResult fromIntent(Intent intent) {
        Uri data = intent == null ? null : intent.getData();
        if (data == null || data.isOpaque()) return null;
        String step = data.getQueryParameter("next_step");
        NextStep nextStep = "complete".equals(step) ? NextStep.Complete
                : "error".equals(step) ? NextStep.Error : NextStep.Unknown;
        return new ConnectResult(nextStep, data.getQueryParameter("user_token"));
    }
}
