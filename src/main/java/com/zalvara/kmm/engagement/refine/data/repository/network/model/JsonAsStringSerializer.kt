/*
 * Lets a String field accept any JSON value by giving the string decoder that value's JSON text.
 */
package com.zalvara.kmm.engagement.refine.data.repository.network.model

import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.JsonTransformingSerializer

/**
 * workaround to parse mixed type json fields
 * */

internal object JsonAsStringSerializer : JsonTransformingSerializer<String>(String.serializer()) {
    /**
     * The number 5 becomes the text 5, while a JSON string "red" keeps its surrounding quotes in
     * the result.
     */
    override fun transformDeserialize(element: JsonElement): JsonElement =
        JsonPrimitive(element.toString())
}
