/*
 * Supplies PremiumPlusCarouselJourney objects to Dagger through a factory that holds no state and
 * takes no arguments, shared as one instance.
 */
package app.tracking.journey;

public final class NoArgFactory0 implements dagger.internal.Factory<PremiumPlusCarouselJourney> {

    /**
     * Loaded only on the first getInstance call, so the shared factory is created lazily and just
     * once.
     */
    private static final class SingletonHolder {
        private static final NoArgFactory0 INSTANCE = new NoArgFactory0();
    }

    public static NoArgFactory0 getInstance() {
        return SingletonHolder.INSTANCE;
    }

    public static PremiumPlusCarouselJourney create() {
        return new PremiumPlusCarouselJourney();
    }

    @Override
    public PremiumPlusCarouselJourney get() {
        return create();
    }
}
