/*
 * Stand-in for Login with Amazon's AuthorizeResult, which is published nowhere here; the sign-in
 * service is not rebuilt. The authorization code is "amazon:<account name>" for the account the
 * user picked.
 */
package com.amazon.identity.auth.device.api.authorization;

public class AuthorizeResult {
    private final String authorizationCode;
    private final String clientId;
    private final String redirectURI;

    AuthorizeResult(String authorizationCode, String clientId, String redirectURI) {
        this.authorizationCode = authorizationCode;
        this.clientId = clientId;
        this.redirectURI = redirectURI;
    }

    @Override
    public String toString() {
        return "AuthorizeResult{authorizationCode=" + authorizationCode + ", clientId=" + clientId
                + ", redirectURI=" + redirectURI + "}";
    }
}
