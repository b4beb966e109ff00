/*
 * Awaits a deferred Retrofit call and turns its outcome into a Resource. A successful HTTP status
 * gives success with the body, and any other status gives unsuccessful with the error body. Any
 * exception thrown while awaiting is printed and mapped to an error message through ErrorMessages.
 */
package com.zalvara.android.data.retrofitwrapper.coroutine

import com.zalvara.android.data.retrofitwrapper.Resource
import errorhandling.ErrorMessages
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.coroutineScope
import retrofit2.Response

suspend fun <T : Any> Deferred<Response<T>>.handle(
): Resource<T> =
    coroutineScope {
        try {
            val result = await()
            if (result.isSuccessful) {
                return@coroutineScope Resource.success(result.body())
            } else {
                return@coroutineScope Resource.unsuccessful(result.errorBody(),null)
            }
        } catch (exception: Exception) {
            exception.printStackTrace()
            return@coroutineScope Resource.error(ErrorMessages.fromException(exception), null)
        }
    }
