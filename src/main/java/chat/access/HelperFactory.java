/*
 * Supplies ChatAccessResolver objects, which need no dependencies. One HelperFactory is shared
 * through a holder class that loads on first use, and each get() builds a new resolver.
 */
package chat.access;

import dagger.internal.Factory;

public final class HelperFactory implements Factory<ChatAccessResolver> {
  private static final class SingletonHolder {
    private static final HelperFactory INSTANCE = new HelperFactory();
  }

  public static HelperFactory getInstance() {
    return SingletonHolder.INSTANCE;
  }

  public static ChatAccessResolver newInstance() {
    return new ChatAccessResolver();
  }

  @Override
  public ChatAccessResolver get() {
    return newInstance();
  }
}
