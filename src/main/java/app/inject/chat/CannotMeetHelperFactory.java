/*
 * Supplies CannotMeetHelper objects built from a Context. get() fetches a Context from the
 * provider on every call and passes it to newInstance, which constructs a new helper each time;
 * this class keeps no instance of its own.
 */
package app.inject.chat;

import android.content.Context;

import javax.inject.Provider;

public final class CannotMeetHelperFactory implements dagger.internal.Factory<CannotMeetHelper> {
  private final Provider<Context> contextProvider;

  public CannotMeetHelperFactory(Provider<Context> provider) {
    this.contextProvider = provider;
  }

  public static CannotMeetHelperFactory create(Provider<Context> provider) {
    return new CannotMeetHelperFactory(provider);
  }

  public static CannotMeetHelper newInstance(Context context) {
    return new CannotMeetHelper(context);
  }

  @Override
  public CannotMeetHelper get() {
    return newInstance(contextProvider.get());
  }
}
