/*
 * Supplies RelationshipRequestChecker instances through one shared factory object, which the
 * nested holder class creates on first use of getInstance. The checker itself needs no
 * dependencies.
 */
package app.di.singleton2;

import dagger.internal.Factory;

public final class SingletonFactory implements Factory<RelationshipRequestChecker> {
    public static SingletonFactory getInstance() {
        return Holder.INSTANCE;
    }

    public static RelationshipRequestChecker newInstance() {
        return new RelationshipRequestChecker();
    }

    @Override
    public RelationshipRequestChecker get() {
        // Every call builds a new checker; only the factory is shared.
        return newInstance();
    }

    private static final class Holder {
        static final SingletonFactory INSTANCE = new SingletonFactory();

        private Holder() {
        }
    }
}
