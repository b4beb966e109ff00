/*
 * Supplies ActiveChatJourney objects to Dagger through a factory with no dependencies and no
 * state.
 */
package app.tracking.journey;

public final class NoArgFactory2 implements dagger.internal.Factory<ActiveChatJourney> {

    /**
     * Loaded only on the first getInstance call, making the single shared factory lazy and built
     * once.
     */
    private static final class SingletonHolder {
        private static final NoArgFactory2 INSTANCE = new NoArgFactory2();
    }

    public static NoArgFactory2 getInstance() {
        return SingletonHolder.INSTANCE;
    }

    public static ActiveChatJourney create() {
        return new ActiveChatJourney();
    }

    @Override
    public ActiveChatJourney get() {
        return create();
    }
}
