/*
 * Produces ShortlistedJourney objects for Dagger from a stateless factory that needs nothing
 * injected.
 */
package app.tracking.journey;

public final class NoArgFactory5 implements dagger.internal.Factory<ShortlistedJourney> {

    private static final class SingletonHolder {
        private static final NoArgFactory5 INSTANCE = new NoArgFactory5();
    }

    public static NoArgFactory5 getInstance() {
        return SingletonHolder.INSTANCE;
    }

    public static ShortlistedJourney create() {
        return new ShortlistedJourney();
    }

    @Override
    public ShortlistedJourney get() {
        // Calls create each time, so every request gets its own new journey; this method stores
        // nothing.
        return create();
    }
}
