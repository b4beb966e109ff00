/*
 * Hands out a new DefaultHelper on each get() or createHelper() call, through one shared factory
 * object.
 */
package app.helpers.di;

public final class DefaultHelperFactory implements dagger.internal.Factory<DefaultHelper> {
  /**
   * The holder class loads only when getInstance() first runs, so the shared factory is created
   * lazily and once.
   */
  private static final class DefaultHelperHolder {
    private static final DefaultHelperFactory INSTANCE = new DefaultHelperFactory();
  }

  public static DefaultHelperFactory getInstance() {

    return DefaultHelperHolder.INSTANCE;
  }

  public static DefaultHelper createHelper() {

    return new DefaultHelper();
  }

    @Override
  public DefaultHelper get() {
    return createHelper();
  }
}
