// Stand-in for Firebase Performance Monitoring's Timer (firebase-perf is not served by the registries
// here): a point in time, in microseconds.
package com.google.firebase.perf.util;

public class Timer {

    private final long micros;

    public Timer() {
        this.micros = System.nanoTime() / 1000L;
    }

    /** Microseconds from this point to the given later one. */
    public long getDurationMicros(Timer end) {
        return end.micros - micros;
    }
}
