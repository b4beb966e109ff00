/*
 * Supplies ViewState objects, which need no dependencies. One factory is shared through a holder
 * class that loads on first use, and each get() or newInstance() call constructs a new ViewState.
 */
package profile.state;

import dagger.internal.Factory;

public final class ViewStateFactory implements Factory<ViewState> {
  private static final class SingletonHolder {
    private static final ViewStateFactory INSTANCE = new ViewStateFactory();
  }

  public static ViewStateFactory getInstance() {
    return SingletonHolder.INSTANCE;
  }

  public static ViewState newInstance() {
    return new ViewState();
  }

  @Override
  public ViewState get() {
    return newInstance();
  }
}
