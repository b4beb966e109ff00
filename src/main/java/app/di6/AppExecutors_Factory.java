/*
 * Dagger factory for AppExecutors. create() returns one shared factory, made lazily through the
 * holder class, but every get() constructs a new AppExecutors with its own threads.
 */
package app.di6;

import dagger.internal.Factory;

public final class AppExecutors_Factory implements Factory<AppExecutors> {
    @Override
    public AppExecutors get() {
        return createAppExecutors();
    }

    public static AppExecutors_Factory create() {
        return SingletonHolder.INSTANCE;
    }

    public static AppExecutors createAppExecutors() {
        return new AppExecutors();
    }

    private static final class SingletonHolder {
        private static final AppExecutors_Factory INSTANCE = new AppExecutors_Factory();
    }
}
