/*
 * Dagger Factory for the RelationshipRepository built by RoomModule.providesRelationshipDao. The
 * database is looked up through dbProvider on every get, so that provider's scoping decides
 * whether calls share one database.
 */
package com.zalvara.android.data.db;

import app.icons.RelationshipRepository;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class RoomModule_ProvidesRelationshipDaoFactory implements Factory<RelationshipRepository> {
    private final RoomModule module;

    private final Provider<RoomAppDatabase> dbProvider;

    public RoomModule_ProvidesRelationshipDaoFactory(RoomModule module, Provider<RoomAppDatabase> dbProvider) {
        this.module = module;
        this.dbProvider = dbProvider;
    }

    @Override
    public RelationshipRepository get() {
        // Goes through the static helper, so the null check there covers both the instance path
        // and the static path.
        return providesRelationshipDao(module, dbProvider.get());
    }

    public static RoomModule_ProvidesRelationshipDaoFactory create(RoomModule module,
            Provider<RoomAppDatabase> dbProvider) {
        return new RoomModule_ProvidesRelationshipDaoFactory(module, dbProvider);
    }

    /**
     * Throws a NullPointerException if the module returns null.
     */
    public static RelationshipRepository providesRelationshipDao(RoomModule instance, RoomAppDatabase db) {
        return Preconditions.checkNotNullFromProvides(instance.providesRelationshipDao(db));
    }
}
