/*
 * Supplies BroaderBannerJourney objects to Dagger from an argument-free factory shared as one
 * instance.
 */
package app.tracking.journey;

public final class NoArgFactory6 implements dagger.internal.Factory<BroaderBannerJourney> {

    /**
     * Initialized only on the first getInstance call, making the single factory lazy and created
     * exactly once.
     */
    private static final class SingletonHolder {
        private static final NoArgFactory6 INSTANCE = new NoArgFactory6();
    }

    public static NoArgFactory6 getInstance() {
        return SingletonHolder.INSTANCE;
    }

    public static BroaderBannerJourney create() {
        return new BroaderBannerJourney();
    }

    @Override
    public BroaderBannerJourney get() {
        return create();
    }
}
