package app.uuid

import java.util.UUID

/**
 * Makes ids that are unique across devices and runs: random (version 4) UUIDs.
 */
object UuidGenerator {
    fun generate(): String = UUID.randomUUID().toString()
}
