/*
 * Hands Dagger RecentlyJoinedJourney objects from a stateless factory that one shared instance can
 * serve.
 */
package app.tracking.journey;

public final class NoArgFactory19 implements dagger.internal.Factory<RecentlyJoinedJourney> {

    private static final class SingletonHolder {
        private static final NoArgFactory19 INSTANCE = new NoArgFactory19();
    }

    public static NoArgFactory19 getInstance() {
        return SingletonHolder.INSTANCE;
    }

    public static RecentlyJoinedJourney create() {
        return new RecentlyJoinedJourney();
    }

    @Override
    public RecentlyJoinedJourney get() {
        // Delegates to create on every call, so each request returns a freshly built journey
        // rather than a stored one.
        return create();
    }
}
