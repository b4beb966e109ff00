// Stand-in for the Truecaller SDK's OAuth result (com.truecaller.android.sdk is not served by the
// registries here): the authorization code the app exchanges on its server.
package com.truecaller.android.sdk.oAuth;

public class TcOAuthData {
    private final String authorizationCode;
    private final String state;

    public TcOAuthData(String authorizationCode, String state) {
        this.authorizationCode = authorizationCode;
        this.state = state;
    }

    public String getAuthorizationCode() {
        return authorizationCode;
    }

    public String getState() {
        return state;
    }
}
