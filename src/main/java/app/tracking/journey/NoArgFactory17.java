/*
 * Produces RecentChatJourney objects for Dagger; nothing is injected, so one factory instance
 * serves all callers.
 */
package app.tracking.journey;

public final class NoArgFactory17 implements dagger.internal.Factory<RecentChatJourney> {

    private static final class SingletonHolder {
        private static final NoArgFactory17 INSTANCE = new NoArgFactory17();
    }

    public static NoArgFactory17 getInstance() {
        return SingletonHolder.INSTANCE;
    }

    public static RecentChatJourney create() {
        return new RecentChatJourney();
    }

    @Override
    public RecentChatJourney get() {
        // Calls create each time, so each request yields a new journey and no instance is reused
        // here.
        return create();
    }
}
