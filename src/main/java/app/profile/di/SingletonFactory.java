/*
 * Supplies RedirectionProfileDetailViewModel objects through one shared factory object, which the
 * JVM builds when getInstance first loads SingletonHolder.
 */
package app.profile.di;

import dagger.internal.Factory;

public final class SingletonFactory implements Factory<RedirectionProfileDetailViewModel> {

    public static SingletonFactory getInstance() {
        return SingletonHolder.instance;
    }
    @Override
    public RedirectionProfileDetailViewModel get() {
        // Delegates to create, so each call returns a new view model; only the factory object is
        // shared.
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
