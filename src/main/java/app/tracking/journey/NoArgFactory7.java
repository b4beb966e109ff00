/*
 * Hands Dagger NearMeJourney objects from a factory with no dependencies and no state.
 */
package app.tracking.journey;

public final class NoArgFactory7 implements dagger.internal.Factory<NearMeJourney> {

    private static final class SingletonHolder {
        private static final NoArgFactory7 INSTANCE = new NoArgFactory7();
    }

    public static NoArgFactory7 getInstance() {
        return SingletonHolder.INSTANCE;
    }

    public static NearMeJourney create() {
        return new NearMeJourney();
    }

    @Override
    public NearMeJourney get() {
        // Delegates to create on each call, so each request returns a freshly built journey, never
        // a cached one.
        return create();
    }
}
