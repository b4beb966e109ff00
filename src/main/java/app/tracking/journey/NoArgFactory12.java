/*
 * Supplies ProfileJourney objects to Dagger from a stateless, argument-free factory shared as a
 * single instance.
 */
package app.tracking.journey;

public final class NoArgFactory12 implements dagger.internal.Factory<ProfileJourney> {

    /**
     * Initialized only when getInstance first runs, which makes the shared factory lazy and
     * created exactly once.
     */
    private static final class SingletonHolder {
        private static final NoArgFactory12 INSTANCE = new NoArgFactory12();
    }

    public static NoArgFactory12 getInstance() {
        return SingletonHolder.INSTANCE;
    }

    public static ProfileJourney create() {
        return new ProfileJourney();
    }

    @Override
    public ProfileJourney get() {
        return create();
    }
}
