/*
 * Gives Dagger ProfileListJourney objects from a stateless factory that needs nothing injected.
 */
package app.tracking.journey;

public final class NoArgFactory1 implements dagger.internal.Factory<ProfileListJourney> {

    private static final class SingletonHolder {
        private static final NoArgFactory1 INSTANCE = new NoArgFactory1();
    }

    public static NoArgFactory1 getInstance() {
        return SingletonHolder.INSTANCE;
    }

    public static ProfileListJourney create() {
        return new ProfileListJourney();
    }

    @Override
    public ProfileListJourney get() {
        // Calls create each time, so every request yields a new, separate journey; nothing is
        // cached.
        return create();
    }
}
