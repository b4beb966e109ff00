package partner.preference

import apiresult.ApiError
import apiresult.ApiException
import apiresult.ApiException2
import apiresult.ApiFailure
import apiresult.ApiLoading
import apiresult.ApiResult
import apiresult.ApiSuccess

/**
 * The result with a successful body turned by [transform] (the partner preference calls unwrap the server's data
 * wrapper this way). Every other outcome is passed on with its code, error and message; an error's own data is
 * dropped, since it has the wrapper's type.
 */
internal inline fun <T, R> ApiResult<T>.map(transform: (T) -> R): ApiResult<R> = when (this) {
    is ApiSuccess -> ApiSuccess(transform(data), code)
    is ApiError -> ApiError(code = code, error = error, message = message)
    is ApiFailure -> ApiFailure(errorInfo = errorInfo, code = code, throwable = throwable)
    is ApiException -> ApiException(exception = exception, message = message)
    is ApiException2 -> ApiException2(exception = exception, message = message)
    ApiLoading -> ApiLoading
}
