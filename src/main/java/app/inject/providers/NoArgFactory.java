/*
 * Creates ProfilePagingState with no inputs. getInstance returns one shared factory, built when
 * the holder class first loads, while get() returns a new state on every call.
 */
package app.inject.providers;

public final class NoArgFactory implements ky0.d_2<ProfilePagingState> {

  private static final class SingletonHolder {
    private static final NoArgFactory INSTANCE = new NoArgFactory();
  }

  public static NoArgFactory getInstance() {
    return SingletonHolder.INSTANCE;
  }

  public static ProfilePagingState newInstance() {
    return new ProfilePagingState();
  }

  @Override
  public ProfilePagingState get() {
    return newInstance();
  }
}
