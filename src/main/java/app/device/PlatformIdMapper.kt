/*
 * Reverse lookup from a numeric platform id to its name, or null if unknown.
 */
package app.device

class PlatformIdMapper {

    private val platformIdsByName = mapOf(
        "android" to 1,
        "iphone" to 2
    )

    fun mapObject(id: Int): String? {
        return platformIdsByName.filterValues { it == id }.keys.firstOrNull()
    }
}
