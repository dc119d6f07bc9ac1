/*
 * Stand-in for the IFTTT Connect button (com.ifttt.connect.ui), which no registry here serves. The
 * IFTTT service is not rebuilt: a tap "connects" at once and hands the activity a ConnectResult
 * through the redirect URI, carrying the user token that the credentials provider holds or, for a
 * first connection, a new one.
 */
package com.ifttt.connect.ui;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.util.AttributeSet;
import android.widget.Button;
import android.widget.FrameLayout;
import java.util.UUID;

public class ConnectButton extends FrameLayout {
    private final Button button;
    private Configuration configuration;

    public ConnectButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        button = new Button(context);
        button.setText("Connect");
        button.setEnabled(false);
        button.setOnClickListener(v -> connect());
        addView(button, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
    }

    public void setup(Configuration configuration) {
        this.configuration = configuration;
        button.setEnabled(true);
    }

    public void setOnDarkBackground(boolean dark) {
        button.setTextColor(dark ? Color.BLACK : Color.WHITE);
        button.setBackgroundColor(dark ? Color.WHITE : Color.BLACK);
    }

    public void setConnectResult(ConnectResult result) {
        boolean connected = result != null && result.nextStep == ConnectResult.NextStep.Complete;
        button.setText(connected ? "Connected" : "Connect");
    }

    private void connect() {
        String token = configuration.credentialsProvider == null ? null
                : configuration.credentialsProvider.getUserToken();
        Uri redirect = configuration.redirect.buildUpon()
                .appendQueryParameter("next_step", "complete")
                .appendQueryParameter("connection_id", configuration.connectionId)
                .appendQueryParameter("user_token", token != null ? token : UUID.randomUUID().toString())
                .build();
        // The redirect goes straight to this app's own activity, where the SDK would first run
        // IFTTT's web connection flow, which then redirects back to this URI.
        getContext().startActivity(new Intent(Intent.ACTION_VIEW, redirect)
                .setPackage(getContext().getPackageName())
                .addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP));
    }

    public static final class Configuration {
        final Uri redirect;
        final String email;
        String connectionId;
        CredentialsProvider credentialsProvider;

        private Configuration(String email, Uri redirect) {
            this.email = email;
            this.redirect = redirect;
        }

        public static Builder newBuilder(String email, Uri redirect) {
            return new Builder(new Configuration(email, redirect));
        }

        public static final class Builder {
            private final Configuration configuration;

            private Builder(Configuration configuration) {
                this.configuration = configuration;
            }

            public Builder withConnectionId(String id) {
                configuration.connectionId = id;
                return this;
            }

            public Builder withCredentialProvider(CredentialsProvider provider) {
                configuration.credentialsProvider = provider;
                return this;
            }

            public Configuration build() {
                return configuration;
            }
        }
    }
}
