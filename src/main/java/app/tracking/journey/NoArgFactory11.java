/*
 * Hands Dagger new ChatJourney objects; the factory has no dependencies, so one shared instance is
 * enough.
 */
package app.tracking.journey;

public final class NoArgFactory11 implements dagger.internal.Factory<ChatJourney> {

    private static final class SingletonHolder {
        private static final NoArgFactory11 INSTANCE = new NoArgFactory11();
    }

    public static NoArgFactory11 getInstance() {
        return SingletonHolder.INSTANCE;
    }

    public static ChatJourney create() {
        return new ChatJourney();
    }

    @Override
    public ChatJourney get() {
        // Each call goes through create and builds a new journey, so callers never share an
        // instance through this method.
        return create();
    }
}
