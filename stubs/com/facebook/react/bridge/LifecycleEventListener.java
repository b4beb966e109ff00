// Stand-in for React Native's LifecycleEventListener (react-android is served only as a 91 MB AAR
// with native libraries, for two interfaces one app file implements): told of the host's lifecycle.
package com.facebook.react.bridge;

public interface LifecycleEventListener {
    void onHostResume();

    void onHostPause();

    void onHostDestroy();
}
