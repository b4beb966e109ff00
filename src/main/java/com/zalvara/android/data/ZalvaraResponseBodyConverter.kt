package com.zalvara.android.data

import com.google.gson.Gson
import java.lang.reflect.Type
import lordetor.ResponseMapper
import okhttp3.ResponseBody
import retrofit2.Converter
import retrofit2.Retrofit

/**
 * Retrofit's converter for the answers that a [ResponseMapper] reshapes: for a call whose result
 * type is a mapper's final type, the body is read as that mapper's API type and handed through
 * the mapper; other types are left to the next converter.
 */
class ZalvaraResponseBodyConverter(
    private val mappers: Set<ResponseMapper<*, *>>
) : Converter.Factory() {

    private val gson = Gson()

    override fun responseBodyConverter(
        type: Type,
        annotations: Array<out Annotation>,
        retrofit: Retrofit
    ): Converter<ResponseBody, *>? {
        @Suppress("UNCHECKED_CAST")
        val mapper = mappers.firstOrNull { it.isFinalType(type) } as ResponseMapper<Any?, Any?>? ?: return null
        return Converter<ResponseBody, Any?> { body ->
            body.use { mapper.mapResponse(gson.fromJson(it.charStream(), mapper.apiResponseType().type)) }
        }
    }
}
