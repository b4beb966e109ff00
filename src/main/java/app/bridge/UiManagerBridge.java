/*
 * Implements the React Native UI manager and host lifecycle listener contracts, and the resume,
 * pause and destroy callbacks all do nothing.
 */
package app.bridge;

import android.annotation.SuppressLint;

import com.facebook.react.bridge.LifecycleEventListener;
import com.facebook.react.bridge.UIManager;

@SuppressLint("MissingNativeLoadLibrary")
public class UiManagerBridge implements UIManager, LifecycleEventListener {

  @Override
  public void onHostResume() {}

  @Override
  public void onHostPause() {}

  @Override
  public void onHostDestroy() {}
}
