/*
 * Builds an ImagePrefetcher from a Context. get() resolves the Context from its provider each time
 * and returns a new prefetcher, so this class never shares one instance between calls.
 */
package app.inject.providers;

import android.content.Context;

import javax.inject.Provider;

public final class ContextBridgeFactory implements ky0.d_2<ImagePrefetcher> {
  private final Provider<Context> contextProvider;

  public ContextBridgeFactory(Provider<Context> provider) {
    this.contextProvider = provider;
  }

  public static ContextBridgeFactory create(Provider<Context> provider) {
    return new ContextBridgeFactory(provider);
  }

  public static ImagePrefetcher newInstance(Context context) {
    return new ImagePrefetcher(context);
  }

  @Override
  public ImagePrefetcher get() {
    return newInstance(contextProvider.get());
  }
}
