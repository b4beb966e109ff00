// Stand-in for the Truecaller SDK's OAuth entry point (com.truecaller.android.sdk is not served by
// the registries here). Only the members the app calls. There is no Truecaller app on this host, so
// the OAuth flow is never usable and no consent popup is shown: callers fall back to the other
// sign-in ways.
package com.truecaller.android.sdk.oAuth;

public class TcSdk {

    private static TcSdk instance;

    private final TcSdkOptions options;
    private String codeChallenge;
    private String oAuthState;
    private String[] oAuthScopes;

    private TcSdk(TcSdkOptions options) {
        this.options = options;
    }

    /** Sets the SDK up with these options, replacing any earlier setup. */
    public static synchronized void init(TcSdkOptions options) {
        instance = new TcSdk(options);
    }

    /** Drops the current setup. */
    public static synchronized void clear() {
        instance = null;
    }

    /** The SDK set up by {@link #init}; throws if it was not. */
    public static synchronized TcSdk getInstance() {
        if (instance == null) {
            throw new IllegalStateException("TcSdk.init() was not called");
        }
        return instance;
    }

    /** Whether the Truecaller app can run the OAuth consent flow here: never, on this host. */
    public boolean isOAuthFlowUsable() {
        return false;
    }

    public void setCodeChallenge(String codeChallenge) {
        this.codeChallenge = codeChallenge;
    }

    public void setOAuthState(String oAuthState) {
        this.oAuthState = oAuthState;
    }

    public void setOAuthScopes(String[] oAuthScopes) {
        this.oAuthScopes = oAuthScopes;
    }
}
