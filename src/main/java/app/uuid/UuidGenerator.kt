package app.uuid

import java.util.UUID

/**
 * Returns a random version-4 UUID as 36-character hyphenated text.
 */
fun generate() =UUID.randomUUID().toString()
