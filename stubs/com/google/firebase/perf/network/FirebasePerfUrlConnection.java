// Stand-in for Firebase Performance's URL-connection instrumentation (firebase-perf: no artifact
// served here): nothing is measured, so the connection comes back as it was given.
package com.google.firebase.perf.network;

public final class FirebasePerfUrlConnection {

    private FirebasePerfUrlConnection() {
    }

    public static Object instrument(Object connection) {
        return connection;
    }
}
