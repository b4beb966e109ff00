package app.db.driver

/**
 * A [callback] to run once the schema has been upgraded past the given [version].
 */
public class SchemaMigration(
    public val version: Int,
    public val callback: (SqlDriver) -> Unit
)
