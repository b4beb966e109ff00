/*
 * Produces NewMatchesBanner objects for Dagger; the banner takes no arguments, so the factory
 * needs no fields.
 */
package app.tracking.journey;

public final class NoArgFactory20 implements dagger.internal.Factory<NewMatchesBanner> {

    private static final class SingletonHolder {
        private static final NoArgFactory20 INSTANCE = new NoArgFactory20();
    }

    public static NoArgFactory20 getInstance() {
        return SingletonHolder.INSTANCE;
    }

    public static NewMatchesBanner create() {
        return new NewMatchesBanner();
    }

    @Override
    public NewMatchesBanner get() {
        // Each call goes through create, so every request gets a new banner and nothing is cached.
        return create();
    }
}
