/*
 * Extension that builds a Retrofit converter factory from this Json instance for the given content
 * type.
 */
package app.retrofit.converter

import kotlinx.serialization.json.Json
import okhttp3.MediaType
import retrofit2.Converter

fun Json.asConverterFactory(contentType: MediaType): Converter.Factory {
    return KotlinxConverterFactory(contentType, KotlinxSerializer.ConverterSerializerFactory(this))
}
