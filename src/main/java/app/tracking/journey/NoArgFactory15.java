/*
 * Hands Dagger DefaultJourney objects from a factory that needs no injected dependencies.
 */
package app.tracking.journey;

public final class NoArgFactory15 implements dagger.internal.Factory<DefaultJourney> {

    private static final class SingletonHolder {
        private static final NoArgFactory15 INSTANCE = new NoArgFactory15();
    }

    public static NoArgFactory15 getInstance() {
        return SingletonHolder.INSTANCE;
    }

    public static DefaultJourney create() {
        return new DefaultJourney();
    }

    @Override
    public DefaultJourney get() {
        // Goes through create on each call, so every caller receives its own new journey; nothing
        // is kept.
        return create();
    }
}
