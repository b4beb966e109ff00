/*
 * Keeps one shared DRFactory, created on the first getInstance() call because the JVM initializes
 * InstanceHolder only then and only once. get() and newInstance() still return a new
 * MoreMatchesViewModel on every call.
 */
package app.inject.dailyrec;

import factory.DependencyFactory;
import morematches.MoreMatchesViewModel;

public final class DRFactory implements DependencyFactory<MoreMatchesViewModel> {
    private static final class InstanceHolder {
        private static final DRFactory INSTANCE = new DRFactory();
    }

    public static DRFactory getInstance() {
        return InstanceHolder.INSTANCE;
    }

    public static MoreMatchesViewModel newInstance() {
        return new MoreMatchesViewModel();
    }

    @Override
    public MoreMatchesViewModel get() {
        return newInstance();
    }
}
