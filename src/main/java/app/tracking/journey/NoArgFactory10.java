/*
 * Supplies ChatDetailJourney objects to Dagger through a factory with no fields and no constructor
 * arguments.
 */
package app.tracking.journey;

public final class NoArgFactory10 implements dagger.internal.Factory<ChatDetailJourney> {

    /**
     * The holder class loads on the first getInstance call, so the single factory instance is
     * built lazily and once.
     */
    private static final class SingletonHolder {
        private static final NoArgFactory10 INSTANCE = new NoArgFactory10();
    }

    public static NoArgFactory10 getInstance() {
        return SingletonHolder.INSTANCE;
    }

    public static ChatDetailJourney create() {
        return new ChatDetailJourney();
    }

    @Override
    public ChatDetailJourney get() {
        return create();
    }
}
