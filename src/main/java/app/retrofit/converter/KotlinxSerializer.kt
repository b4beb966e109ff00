package app.retrofit.converter

import java.lang.reflect.Type
import kotlinx.serialization.DeserializationStrategy
import kotlinx.serialization.KSerializer
import kotlinx.serialization.SerializationStrategy
import kotlinx.serialization.StringFormat
import kotlinx.serialization.serializer
import okhttp3.MediaType
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import okhttp3.ResponseBody

/** Encodes request bodies and decodes response bodies with a kotlinx.serialization format. */
internal sealed class KotlinxSerializer {
    abstract fun <T> decodeFrom(loader: DeserializationStrategy<T>, body: ResponseBody): T
    abstract fun <T> encodeTo(contentType: MediaType, saver: SerializationStrategy<T>, value: T): RequestBody

    protected abstract val format: StringFormat

    /** The serializer of [type], looked up in the format's module. */
    @Suppress("UNCHECKED_CAST")
    fun serializer(type: Type): KSerializer<Any> = format.serializersModule.serializer(type) as KSerializer<Any>

    /** A text format (such as Json): bodies are read and written as strings. */
    class ConverterSerializerFactory(override val format: StringFormat) : KotlinxSerializer() {
        override fun <T> decodeFrom(loader: DeserializationStrategy<T>, body: ResponseBody): T =
            format.decodeFromString(loader, body.string())

        override fun <T> encodeTo(contentType: MediaType, saver: SerializationStrategy<T>, value: T): RequestBody =
            format.encodeToString(saver, value).toRequestBody(contentType)
    }
}
