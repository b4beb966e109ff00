/*
 * Hands Dagger LiveCallLogJourney objects; nothing is injected, so one shared factory instance
 * serves all callers.
 */
package app.tracking.journey;

public final class NoArgFactory3 implements dagger.internal.Factory<LiveCallLogJourney> {

    private static final class SingletonHolder {
        private static final NoArgFactory3 INSTANCE = new NoArgFactory3();
    }

    public static NoArgFactory3 getInstance() {
        return SingletonHolder.INSTANCE;
    }

    public static LiveCallLogJourney create() {
        return new LiveCallLogJourney();
    }

    @Override
    public LiveCallLogJourney get() {
        // Goes through create on every call, so each request yields a separate, newly constructed
        // journey.
        return create();
    }
}
