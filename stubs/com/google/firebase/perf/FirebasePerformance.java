// Stand-in for Firebase Performance Monitoring (com.google.firebase:firebase-perf is not served by
// the registries here). Only the members the app calls; traces are timed locally and not uploaded.
package com.google.firebase.perf;

import com.google.firebase.perf.metrics.Trace;

public class FirebasePerformance {

    private FirebasePerformance() {
    }

    /** Creates a trace with the given name and starts it. */
    public static Trace startTrace(String traceName) {
        Trace trace = new Trace(traceName);
        trace.start();
        return trace;
    }
}
