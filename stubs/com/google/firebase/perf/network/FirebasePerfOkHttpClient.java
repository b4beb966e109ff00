// Stand-in for Firebase Performance's OkHttp instrumentation (firebase-perf: no artifact served
// here): nothing is measured, so the call is executed as it was given.
package com.google.firebase.perf.network;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Response;

public final class FirebasePerfOkHttpClient {

    private FirebasePerfOkHttpClient() {
    }

    public static Response execute(Call call) throws IOException {
        return call.execute();
    }
}
