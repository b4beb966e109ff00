/*
 * Hands Dagger ReverseBanner objects from a factory that needs nothing injected and keeps no
 * state.
 */
package app.tracking.journey;

public final class NoArgFactory22 implements dagger.internal.Factory<ReverseBanner> {

    private static final class SingletonHolder {
        private static final NoArgFactory22 INSTANCE = new NoArgFactory22();
    }

    public static NoArgFactory22 getInstance() {
        return SingletonHolder.INSTANCE;
    }

    public static ReverseBanner create() {
        return new ReverseBanner();
    }

    @Override
    public ReverseBanner get() {
        // Calls create each time, so every caller receives its own newly built banner.
        return create();
    }
}
