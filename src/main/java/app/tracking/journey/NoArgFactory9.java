/*
 * Produces MelbeLixJourney objects for Dagger; nothing is injected, so one factory instance serves
 * every caller.
 */
package app.tracking.journey;

public final class NoArgFactory9 implements dagger.internal.Factory<MelbeLixJourney> {

    private static final class SingletonHolder {
        private static final NoArgFactory9 INSTANCE = new NoArgFactory9();
    }

    public static NoArgFactory9 getInstance() {
        return SingletonHolder.INSTANCE;
    }

    public static MelbeLixJourney create() {
        return new MelbeLixJourney();
    }

    @Override
    public MelbeLixJourney get() {
        // Each call goes through create, so every request gets a new journey and none is reused.
        return create();
    }
}
