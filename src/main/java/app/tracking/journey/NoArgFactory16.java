/*
 * Supplies DiscoveryPremiumJourney objects to Dagger from a stateless factory with no constructor
 * arguments.
 */
package app.tracking.journey;

public final class NoArgFactory16 implements dagger.internal.Factory<DiscoveryPremiumJourney> {

    /**
     * The holder loads only when getInstance is first called, so the single shared factory is
     * created lazily, once.
     */
    private static final class SingletonHolder {
        private static final NoArgFactory16 INSTANCE = new NoArgFactory16();
    }

    public static NoArgFactory16 getInstance() {
        return SingletonHolder.INSTANCE;
    }

    public static DiscoveryPremiumJourney create() {
        return new DiscoveryPremiumJourney();
    }

    @Override
    public DiscoveryPremiumJourney get() {
        return create();
    }
}
