package app.db.driver

/**
 * Upgrades the database from [oldVersion] to [newVersion] in steps, running the [callbacks] whose
 * version lies between oldVersion and newVersion in version order, irrespective of their order in
 * [callbacks]. Each callback runs once the schema has been upgraded to its version + 1.
 */
public fun SqlDriver.SchemaCallbacks.migrate(
    driver: SqlDriver,
    oldVersion: Int,
    newVersion: Int,
    vararg callbacks: SchemaMigration
) {
    var currentVersion = oldVersion
    // For old 1, new 5 and callbacks at 2 and 3, the calls are onUpgrade(1,3), callback 2,
    // onUpgrade(3,4), callback 3, onUpgrade(4,5).
    callbacks
        .filter { it.version in oldVersion until newVersion }
        .sortedBy { it.version }
        .forEach { migration ->
            this.onUpgrade(driver, currentVersion, migration.version + 1)
            migration.callback(driver)
            currentVersion = migration.version + 1
        }
    // With no matching callbacks, this is the single onUpgrade(oldVersion, newVersion) call.
    if (currentVersion < newVersion) {
        this.onUpgrade(driver, currentVersion, newVersion)
    }
}
