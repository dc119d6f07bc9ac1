/*
 * Stand-in for Login with Amazon's AuthorizeRequest, which is published nowhere here; the sign-in
 * service is not rebuilt. The scopes, grant type and PKCE parameters of one sign-in.
 */
package com.amazon.identity.auth.device.api.authorization;

import com.amazon.identity.auth.device.api.workflow.RequestContext;
import java.util.ArrayList;
import java.util.List;

public class AuthorizeRequest {
    public enum GrantType { ACCESS_TOKEN, AUTHORIZATION_CODE }

    final RequestContext requestContext;
    /**
     * Scopes and the proof-key parameters are only stored here; this stub's authorize never reads
     * them, while the real sign-in sends them to Amazon.
     */
    final List<Scope> scopes = new ArrayList<>();
    GrantType grantType = GrantType.ACCESS_TOKEN;
    String codeChallenge;
    String codeChallengeMethod;

    private AuthorizeRequest(RequestContext requestContext) {
        this.requestContext = requestContext;
    }

    public static class Builder {
        private final AuthorizeRequest request;

        public Builder(RequestContext requestContext) {
            request = new AuthorizeRequest(requestContext);
        }

        public Builder addScope(Scope scope) {
            request.scopes.add(scope);
            return this;
        }

        public Builder forGrantType(GrantType grantType) {
            request.grantType = grantType;
            return this;
        }

        public Builder withProofKeyParameters(String codeChallenge, String codeChallengeMethod) {
            request.codeChallenge = codeChallenge;
            request.codeChallengeMethod = codeChallengeMethod;
            return this;
        }

        public AuthorizeRequest build() {
            return request;
        }
    }
}
