// Stand-in for Firebase Performance Monitoring's Trace (firebase-perf is not served by the
// registries here). Only the members the app calls; the trace is timed locally and not uploaded.
package com.google.firebase.perf.metrics;

import com.google.firebase.perf.util.Timer;

import java.util.HashMap;
import java.util.Map;

public class Trace {

    private final String name;
    private final Map<String, String> attributes = new HashMap<>();
    private long startNanos = -1L;
    private long stopNanos = -1L;
    private Timer startTime;

    public Trace(String name) {
        this.name = name;
    }

    /** Starts the trace; a trace that has already started keeps its first start time. */
    public synchronized void start() {
        if (startNanos < 0) {
            startNanos = System.nanoTime();
            startTime = new Timer();
        }
    }

    /** Stops the trace; only the first stop of a started trace counts. */
    public synchronized void stop() {
        if (startNanos >= 0 && stopNanos < 0) {
            stopNanos = System.nanoTime();
        }
    }

    public synchronized void putAttribute(String attribute, String value) {
        attributes.put(attribute, value);
    }

    /** When the trace started; null before start(). */
    public synchronized Timer a() {
        return startTime;
    }
}
