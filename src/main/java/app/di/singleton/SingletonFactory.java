/*
 * Supplies ChatNotificationBuilder objects through one shared, stateless factory instance. get()
 * delegates to newInstance, so every call yields a new builder.
 */
package app.di.singleton;

import dagger.internal.Factory;

public final class SingletonFactory implements Factory<ChatNotificationBuilder> {

    /**
     * This holder class lets the JVM create INSTANCE only when getInstance first touches it, and
     * class initialization runs that creation once across threads.
     */
    private static final class SingletonHolder {
        private static final SingletonFactory INSTANCE = new SingletonFactory();
    }

    public static SingletonFactory getInstance() {
        return SingletonHolder.INSTANCE;
    }

    public static ChatNotificationBuilder newInstance() {
        return new ChatNotificationBuilder();
    }

    @Override
    public ChatNotificationBuilder get() {
        return newInstance();
    }
}
