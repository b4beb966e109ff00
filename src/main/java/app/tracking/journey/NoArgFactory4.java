/*
 * Supplies BlockedProfileJourney objects to Dagger through a factory with no fields and no
 * arguments.
 */
package app.tracking.journey;

public final class NoArgFactory4 implements dagger.internal.Factory<BlockedProfileJourney> {

    /**
     * The holder class loads on the first getInstance call, so the shared factory is built lazily
     * and once.
     */
    private static final class SingletonHolder {
        private static final NoArgFactory4 INSTANCE = new NoArgFactory4();
    }

    public static NoArgFactory4 getInstance() {
        return SingletonHolder.INSTANCE;
    }

    public static BlockedProfileJourney create() {
        return new BlockedProfileJourney();
    }

    @Override
    public BlockedProfileJourney get() {
        return create();
    }
}
