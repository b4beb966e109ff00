/*
 * Retrofit request converter that serializes a value with its serialization strategy into a
 * request body of the fixed content type, delegating to KotlinxSerializer.
 */
package app.retrofit.converter

import kotlinx.serialization.SerializationStrategy
import okhttp3.MediaType
import okhttp3.RequestBody
import retrofit2.Converter

internal class RequestBodyConverter<T>(
    private val contentType: MediaType,
    private val saver: SerializationStrategy<T>,
    private val serializer: KotlinxSerializer
) : Converter<T, RequestBody> {

    override fun convert(value: T): RequestBody = serializer.encodeTo(contentType, saver, value)
}
