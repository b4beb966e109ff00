package app.profile.di;

import ky0.d_2;

/**
 * The factory is shared, but it never caches its product.
 */
public final class SingletonFactory implements d_2<RedirectionProfileDetailViewModel> {

    public static SingletonFactory getInstance() {
        return SingletonHolder.instance;
    }
    @Override
    public RedirectionProfileDetailViewModel get() {
        // Every call builds a new view model.
        return create();
    }

    public static RedirectionProfileDetailViewModel create() {
        return new RedirectionProfileDetailViewModel();
    }

    // Holds the shared instance, created on first use.
    private static final class SingletonHolder {
        private static final SingletonFactory instance = new SingletonFactory();
    }
}
