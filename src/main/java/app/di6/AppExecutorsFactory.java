package app.di6;

import ky0.d_2;

public final class AppExecutorsFactory implements d_2<AppExecutors> {
    @Override
    public AppExecutors get() {
        return createAppExecutors();
    }

    /**
     * One factory is shared, but each get() still builds a new AppExecutors with new thread pools.
     */
    public static AppExecutorsFactory create() {
        return SingletonHolder.INSTANCE;
    }

    public static AppExecutors createAppExecutors() {
        return new AppExecutors();
    }

    private static final class SingletonHolder {
        private static final AppExecutorsFactory INSTANCE = new AppExecutorsFactory();
    }
}
