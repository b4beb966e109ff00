/*
 * Supplies IgnoredBanner objects to Dagger through an argument-free factory reached via one shared
 * instance.
 */
package app.tracking.journey;

public final class NoArgFactory23 implements dagger.internal.Factory<IgnoredBanner> {

    /**
     * Initialized only when getInstance first runs, so the shared factory is lazy and made once.
     */
    private static final class SingletonHolder {
        private static final NoArgFactory23 INSTANCE = new NoArgFactory23();
    }

    public static NoArgFactory23 getInstance() {
        return SingletonHolder.INSTANCE;
    }

    public static IgnoredBanner create() {
        return new IgnoredBanner();
    }

    @Override
    public IgnoredBanner get() {
        return create();
    }
}
