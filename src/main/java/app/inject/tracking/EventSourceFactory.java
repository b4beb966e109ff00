/*
 * Supplies TrackingPayloadMapper objects, which need no dependencies. getInstance returns one
 * factory, held in a nested class that is set up on first access, and each get() builds a new
 * mapper.
 */
package app.inject.tracking;

public final class EventSourceFactory implements dagger.internal.Factory<TrackingPayloadMapper> {

  private static final class SingletonHolder {
    private static final EventSourceFactory INSTANCE = new EventSourceFactory();
  }

  public static EventSourceFactory getInstance() {
    return SingletonHolder.INSTANCE;
  }

  public static TrackingPayloadMapper newInstance() {
    return new TrackingPayloadMapper();
  }

  @Override
  public TrackingPayloadMapper get() {
    return newInstance();
  }
}
