/*
 * create() always returns one shared factory, made when InstanceHolder is first loaded. The
 * factory holds no state, yet each get() constructs a new SingletonObject.
 */
package app.util.factory;

import dagger.internal.Factory;

public final class SingletonFactory implements Factory<SingletonObject> {
  @Override
  public SingletonObject get() {
    return newInstance();
  }

  public static SingletonFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static SingletonObject newInstance() {
    return new SingletonObject();
  }

  private static final class InstanceHolder {
    private static final SingletonFactory INSTANCE = new SingletonFactory();
  }
}
