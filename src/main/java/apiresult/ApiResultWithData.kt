package apiresult

/**
 * The same outcome carrying [data] instead of this result's data (a repository's mapped model):
 * a success without data becomes an error, every other outcome keeps its code, error and message.
 */
fun <T, R> ApiResult<T>.withData(data: R?): ApiResult<R> = when (this) {
    is ApiSuccess -> if (data != null) ApiSuccess(data, code) else ApiError(responseCode = code, message = "The answer carried no data")
    is ApiError -> ApiError(data = data, code = code, error = error, message = message)
    is ApiFailure -> ApiFailure(errorInfo = errorInfo, code = code, throwable = throwable)
    is ApiException -> ApiException(exception = exception, message = message)
    is ApiException2 -> ApiException2(exception = exception, message = message)
    ApiLoading -> ApiLoading
}
