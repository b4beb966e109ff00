/*
 * Dagger factory whose get() builds a new DefaultErrorCaseMapper on every call. The factory holds
 * no state, so getInstance hands out one shared instance, created lazily through SingletonHolder.
 */
package app.employment.di;

import dagger.internal.Factory;

public final class EmploymentCardSourceProvider implements Factory<DefaultErrorCaseMapper> {
    private static final class SingletonHolder {
        private static final EmploymentCardSourceProvider instance = new EmploymentCardSourceProvider();

        private SingletonHolder() {
        }
    }

    public static DefaultErrorCaseMapper create() {
        return new DefaultErrorCaseMapper();
    }

    public static EmploymentCardSourceProvider getInstance() {
        return SingletonHolder.instance;
    }

    @Override
    public DefaultErrorCaseMapper get() {
        return create();
    }
}
