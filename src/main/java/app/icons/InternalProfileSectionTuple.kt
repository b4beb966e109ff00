/*
 * Holds a profile id with its sections still encoded as JSON text.
 */
package app.icons

data class InternalProfileSectionTuple(
    val id: String,
    val sections: String
)
