/*
 * Stand-in for Login with Amazon's ScopeFactory, which is published nowhere here; the sign-in
 * service is not rebuilt.
 */
package com.amazon.identity.auth.device.api.authorization;

import org.json.JSONObject;

public final class ScopeFactory {
    private ScopeFactory() {
    }

    public static Scope scopeNamed(String name, JSONObject data) {
        return new Scope(name, data);
    }
}
