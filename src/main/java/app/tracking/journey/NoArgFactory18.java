/*
 * Supplies RecentVisitorsJourney objects to Dagger through an argument-free factory that holds no
 * fields.
 */
package app.tracking.journey;

public final class NoArgFactory18 implements dagger.internal.Factory<RecentVisitorsJourney> {

    /**
     * Initialized on the first getInstance call, so the shared factory comes into being lazily and
     * exactly once.
     */
    private static final class SingletonHolder {
        private static final NoArgFactory18 INSTANCE = new NoArgFactory18();
    }

    public static NoArgFactory18 getInstance() {
        return SingletonHolder.INSTANCE;
    }

    public static RecentVisitorsJourney create() {
        return new RecentVisitorsJourney();
    }

    @Override
    public RecentVisitorsJourney get() {
        return create();
    }
}
