/*
 * Plugs kotlinx.serialization into Retrofit. For each endpoint type, the factory looks up a
 * serializer through KotlinxSerializer and wraps it in a body converter, so all decoding and
 * encoding goes through that one KotlinxSerializer.
 */
package app.retrofit.converter

import java.lang.reflect.Type
import okhttp3.MediaType
import okhttp3.RequestBody
import okhttp3.ResponseBody
import retrofit2.Converter
import retrofit2.Retrofit

/** Retrofit converters that read and write bodies with kotlinx.serialization, through [serializer]. */
internal class KotlinxConverterFactory(
    private val contentType: MediaType,
    private val serializer: KotlinxSerializer
) : Converter.Factory() {

    /**
     * Answers every type and never returns null, so Retrofit never asks converter factories added
     * after this one.
     */
    override fun responseBodyConverter(
        type: Type,
        annotations: Array<out Annotation>,
        retrofit: Retrofit
    ): Converter<ResponseBody, *> = ResponseBodyConverter(serializer.serializer(type), serializer)

    /**
     * Request bodies carry contentType as their media type.
     */
    override fun requestBodyConverter(
        type: Type,
        parameterAnnotations: Array<out Annotation>,
        methodAnnotations: Array<out Annotation>,
        retrofit: Retrofit
    ): Converter<*, RequestBody> = RequestBodyConverter(contentType, serializer.serializer(type), serializer)
}
