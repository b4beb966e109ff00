package apiresult

/**
 * The same outcome with a successful body turned by [transform]; errors, failures, exceptions and
 * loading keep what they carried (an error's own data is dropped, since it has the old type).
 */
fun <T, R> ApiResult<T>.map(transform: (T) -> R): ApiResult<R> = when (this) {
    is ApiSuccess -> ApiSuccess(transform(data), code)
    is ApiError -> ApiError(code = code, error = error, message = message)
    is ApiFailure -> ApiFailure(errorInfo = errorInfo, code = code, throwable = throwable)
    is ApiException -> ApiException(exception = exception, message = message)
    is ApiException2 -> ApiException2(exception = exception, message = message)
    is ApiLoading -> ApiLoading
}
