/*
 * Produces SearchListingBanner objects for Dagger; with no dependencies, the factory holds no
 * fields at all.
 */
package app.tracking.journey;

public final class NoArgFactory24 implements dagger.internal.Factory<SearchListingBanner> {

    private static final class SingletonHolder {
        private static final NoArgFactory24 INSTANCE = new NoArgFactory24();
    }

    public static NoArgFactory24 getInstance() {
        return SingletonHolder.INSTANCE;
    }

    public static SearchListingBanner create() {
        return new SearchListingBanner();
    }

    @Override
    public SearchListingBanner get() {
        // Delegates to create on each call, so every request returns a new banner rather than a
        // reused one.
        return create();
    }
}
