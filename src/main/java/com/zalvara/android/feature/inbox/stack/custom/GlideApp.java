/*
 * Gives static access to Glide by forwarding each call to the Glide method of the same name. The
 * with overloads also narrow the request manager Glide returns to GlideRequests. The class holds
 * no state of its own; all state lives in Glide's singleton.
 */
package com.zalvara.android.feature.inbox.stack.custom;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.bumptech.glide.Glide;
import com.bumptech.glide.GlideBuilder;

import java.io.File;

/**
 * The Glide library and extensions.
 * @see Glide
 */
public final class GlideApp {
  /**
   * The constructor is private, so the class cannot be instantiated and is used only through its
   * static methods.
   */
  private GlideApp() { }

  /**
   * @see {@link Glide#get(Context)}
   */
  public static Glide get(Context context) {
    return Glide.get(context);
  }

  /**
   * The VisibleForTests lint warning is suppressed on this method and on init and
   * enableHardwareBitmaps, because Glide marks these setup calls as meant for tests.
   */
  @SuppressLint("VisibleForTests")
  public static void tearDown() {
    Glide.tearDown();
  }

  /**
   * @see {@link Glide#init(Context, GlideBuilder)}
   */
  @SuppressLint("VisibleForTests")
  public static void init(Context context, GlideBuilder builder) {
    Glide.init(context, builder);
  }

  /**
   * @see {@link Glide#init(Glide)}
   */
  @Deprecated
  @SuppressLint("VisibleForTests")
  public static void init(Glide glide) {
    Glide.init(glide);
  }

  @SuppressLint("VisibleForTests")
  public static void enableHardwareBitmaps() {
    Glide.enableHardwareBitmaps();
  }

  /**
   * @see {@link Glide#getPhotoCacheDir(Context)}
   */
  public static File getPhotoCacheDir(Context context) {
    return Glide.getPhotoCacheDir(context);
  }

  /**
   * @see {@link Glide#getPhotoCacheDir(Context, String)}
   */
  public static File getPhotoCacheDir(Context context, String cacheName) {
    return Glide.getPhotoCacheDir(context, cacheName);
  }

  /**
   * @see {@link Glide#with(Context)}
   */
  public static GlideRequests with(Context context) {
    // The cast works only if Glide is set up to create GlideRequests as its request managers. With
    // any other RequestManager type, every with overload throws ClassCastException.
    return (GlideRequests) Glide.with(context);
  }

  /**
   * @see {@link Glide#with(Activity)}
   */
  @Deprecated
  public static GlideRequests with(Activity activity) {
    return (GlideRequests) Glide.with(activity);
  }

  /**
   * @see {@link Glide#with(FragmentActivity)}
   */
  public static GlideRequests with(FragmentActivity activity) {
    return (GlideRequests) Glide.with(activity);
  }

  /**
   * @see {@link Glide#with(android.app.Fragment)}
   */
  @Deprecated
  public static GlideRequests with(android.app.Fragment fragment) {
    return (GlideRequests) Glide.with(fragment);
  }

  /**
   * @see {@link Glide#with(androidx.fragment.app.Fragment)}
   */
  public static GlideRequests with(Fragment fragment) {
    return (GlideRequests) Glide.with(fragment);
  }

  /**
   * @see {@link Glide#with(View)}
   */
  public static GlideRequests with(View view) {
    // When given a View, Glide resolves the Fragment or Activity that hosts it and ties the
    // request to that lifecycle.
    return (GlideRequests) Glide.with(view);
  }
}
