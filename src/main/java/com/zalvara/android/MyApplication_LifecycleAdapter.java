/*
 * Routes process lifecycle events to MyApplication: ON_START calls onMoveToForeground and ON_STOP
 * calls onMoveToBackground. Calls made for ON_ANY return at once, and all other events are
 * ignored.
 */
package com.zalvara.android;

import androidx.lifecycle.GeneratedAdapter;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MethodCallsLogger;

public class MyApplication_LifecycleAdapter implements GeneratedAdapter {
    final MyApplication application;

    MyApplication_LifecycleAdapter(MyApplication myApplication) {
        this.application = myApplication;
    }

    @Override
    public void callMethods(LifecycleOwner owner, Lifecycle.Event event, boolean onAny, MethodCallsLogger logger) {
        // When a logger is passed, approveCall lets each method run only once per event, even if
        // several adapters see that event; with no logger the call always goes through.
        boolean hasLogger = logger != null;
        if (onAny) {
            return;
        }
        if (event == Lifecycle.Event.ON_START) {
            if (!hasLogger || logger.approveCall("onMoveToForeground", 1)) {
                this.application.onMoveToForeground();
                return;
            }
            return;
        }
        if (event == Lifecycle.Event.ON_STOP && (!hasLogger || logger.approveCall("onMoveToBackground", 1))) {
            this.application.onMoveToBackground();
        }
    }
}
