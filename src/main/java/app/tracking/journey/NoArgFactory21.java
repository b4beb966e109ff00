/*
 * Supplies RecentlyViewedBanner objects to Dagger from a stateless factory shared as a single
 * instance.
 */
package app.tracking.journey;

public final class NoArgFactory21 implements dagger.internal.Factory<RecentlyViewedBanner> {

    /**
     * The holder loads on the first getInstance call only, so the factory is created lazily and
     * once.
     */
    private static final class SingletonHolder {
        private static final NoArgFactory21 INSTANCE = new NoArgFactory21();
    }

    public static NoArgFactory21 getInstance() {
        return SingletonHolder.INSTANCE;
    }

    public static RecentlyViewedBanner create() {
        return new RecentlyViewedBanner();
    }

    @Override
    public RecentlyViewedBanner get() {
        return create();
    }
}
