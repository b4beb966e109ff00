/*
 * Supplies ReceivedInboxJourney objects to Dagger through a stateless factory that takes no
 * arguments.
 */
package app.tracking.journey;

public final class NoArgFactory8 implements dagger.internal.Factory<ReceivedInboxJourney> {

    /**
     * Loaded only when getInstance first runs, so the shared factory instance is created lazily
     * and once.
     */
    private static final class SingletonHolder {
        private static final NoArgFactory8 INSTANCE = new NoArgFactory8();
    }

    public static NoArgFactory8 getInstance() {
        return SingletonHolder.INSTANCE;
    }

    public static ReceivedInboxJourney create() {
        return new ReceivedInboxJourney();
    }

    @Override
    public ReceivedInboxJourney get() {
        return create();
    }
}
