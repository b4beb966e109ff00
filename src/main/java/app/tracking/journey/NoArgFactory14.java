/*
 * Supplies PhotoAlbumJourney objects to Dagger through a factory with no fields, reached through
 * one shared instance.
 */
package app.tracking.journey;

public final class NoArgFactory14 implements dagger.internal.Factory<PhotoAlbumJourney> {

    /**
     * Loaded on the first getInstance call only, so the factory is built lazily and a single time.
     */
    private static final class SingletonHolder {
        private static final NoArgFactory14 INSTANCE = new NoArgFactory14();
    }

    public static NoArgFactory14 getInstance() {
        return SingletonHolder.INSTANCE;
    }

    public static PhotoAlbumJourney create() {
        return new PhotoAlbumJourney();
    }

    @Override
    public PhotoAlbumJourney get() {
        return create();
    }
}
