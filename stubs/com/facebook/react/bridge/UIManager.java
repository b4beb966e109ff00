// Stand-in for React Native's UIManager (react-android is served only as a 91 MB AAR with native
// libraries): the type app.bridge.UiManagerBridge implements; it calls none of its members.
package com.facebook.react.bridge;

public interface UIManager {
}
