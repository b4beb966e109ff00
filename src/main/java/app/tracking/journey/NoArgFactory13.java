/*
 * Produces DailyRecommendationsJourney objects for Dagger; the journey needs no arguments, so the
 * factory carries no state.
 */
package app.tracking.journey;

public final class NoArgFactory13 implements dagger.internal.Factory<DailyRecommendationsJourney> {

    private static final class SingletonHolder {
        private static final NoArgFactory13 INSTANCE = new NoArgFactory13();
    }

    public static NoArgFactory13 getInstance() {
        return SingletonHolder.INSTANCE;
    }

    public static DailyRecommendationsJourney create() {
        return new DailyRecommendationsJourney();
    }

    @Override
    public DailyRecommendationsJourney get() {
        // Delegates to create on every request, so each call returns a newly constructed journey
        // rather than a cached one.
        return create();
    }
}
