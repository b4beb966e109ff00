/*
 * Converts arbitrary Kotlin values into kotlinx.serialization JsonElement trees by recursing
 * through arrays, lists and maps. Values of unsupported types become JsonNull.
 */
package networkresult

import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonNull
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive

private fun List<*>.toJsonArray(): JsonArray {
    return JsonArray(this.map { it.toJsonElement() })
}

private fun Array<*>.toJsonArray(): JsonArray {
    return JsonArray(this.map { it.toJsonElement() })
}

/**
 * A JsonArray or JsonObject matches the List or Map branch first and is rebuilt, with its elements
 * passed through unchanged. Null and any other object map to JsonNull.
 */
fun Any?.toJsonElement(): JsonElement {
    return when (this) {
        is Number -> JsonPrimitive(this)
        is Boolean -> JsonPrimitive(this)
        is String -> JsonPrimitive(this)
        is Array<*> -> toJsonArray()
        is List<*> -> toJsonArray()
        is Map<*, *> -> toJsonObject()
        is JsonElement -> this
        else -> JsonNull
    }
}

/**
 * Entries whose key is not a String are dropped, e.g. mapOf(1 to "a", "b" to 2) gives {"b":2}.
 */
private fun Map<*, *>.toJsonObject(): JsonObject {
    return JsonObject(this.mapNotNull {
        val key = it.key
        if (key is String) {
            key to it.value.toJsonElement()
        } else {
            null
        }
    }.toMap())
}
