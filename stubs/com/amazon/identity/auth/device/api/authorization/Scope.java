/*
 * Stand-in for Login with Amazon's Scope, which is published nowhere here; the sign-in service is
 * not rebuilt. A scope name with its scope data.
 */
package com.amazon.identity.auth.device.api.authorization;

import org.json.JSONObject;

public class Scope {
    final String name;
    final JSONObject data;

    Scope(String name, JSONObject data) {
        this.name = name;
        this.data = data;
    }
}
