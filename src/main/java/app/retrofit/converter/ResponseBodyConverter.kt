/*
 * Retrofit response converter that decodes a response body into T with the given deserialization
 * strategy, delegating to KotlinxSerializer.
 */
package app.retrofit.converter

import kotlinx.serialization.DeserializationStrategy
import okhttp3.ResponseBody
import retrofit2.Converter

internal class ResponseBodyConverter<T>(
    private val loader: DeserializationStrategy<T>,
    private val serializer: KotlinxSerializer
) : Converter<ResponseBody, T> {

    override fun convert(value: ResponseBody): T = serializer.decodeFrom(loader, value)
}
