/*
 * Supplies AcceptedListingBanner objects to Dagger from a stateless factory that needs no
 * constructor arguments.
 */
package app.tracking.journey;

public final class NoArgFactory25 implements dagger.internal.Factory<AcceptedListingBanner> {

    /**
     * Loaded on the first getInstance call only, so the single factory instance is created lazily
     * and exactly once.
     */
    private static final class SingletonHolder {
        private static final NoArgFactory25 INSTANCE = new NoArgFactory25();
    }

    public static NoArgFactory25 getInstance() {
        return SingletonHolder.INSTANCE;
    }

    public static AcceptedListingBanner create() {
        return new AcceptedListingBanner();
    }

    @Override
    public AcceptedListingBanner get() {
        return create();
    }
}
