package apiresult

/**
 * The outcome of one API call: [ApiSuccess] with the decoded body, [ApiError] when the server
 * answered with an error, [ApiFailure] when the call failed (with what is known of why),
 * [ApiException] when it threw, [ApiLoading] while it runs.
 */
sealed class ApiResult<out T>

/** The call succeeded; [code] is the HTTP status when the caller passed it. */
class ApiSuccess<out T>(val data: T, val code: Int? = null) : ApiResult<T>() {
    override fun toString() = "ApiSuccess(data=$data, code=$code)"
}

/**
 * The server answered with an error: its HTTP [code], the error it sent ([error], also passed as
 * serverError or cause) and a [message] for the user.
 */
class ApiError<out T>(
    val data: T? = null,
    val code: Int? = null,
    error: Any? = null,
    val message: String? = null,
    serverError: Any? = null,
    cause: Any? = null,
) : ApiResult<T>() {
    val error: Any? = error ?: serverError ?: cause

    override fun toString() = "ApiError(code=$code, message=$message, error=$error)"
}

/**
 * The call failed. Callers name the parts differently: the error info as errorInfo, error or
 * apiErrorInfo; the HTTP status as code, httpCode, statusCode or srvErrCode; the throwable as
 * throwable, cause or exception. Each is readable under all its names.
 */
class ApiFailure<out T>(
    errorInfo: ApiErrorInfo? = null,
    code: Int? = null,
    throwable: Throwable? = null,
    error: ApiErrorInfo? = null,
    apiErrorInfo: ApiErrorInfo? = null,
    httpCode: Int? = null,
    statusCode: Int? = null,
    srvErrCode: Int? = null,
    cause: Throwable? = null,
    exception: Throwable? = null,
) : ApiResult<T>() {
    val errorInfo: ApiErrorInfo? = errorInfo ?: error ?: apiErrorInfo
    val code: Int? = code ?: httpCode ?: statusCode ?: srvErrCode
    val throwable: Throwable? = throwable ?: cause ?: exception

    val error: ApiErrorInfo? get() = errorInfo
    val apiErrorInfo: ApiErrorInfo? get() = errorInfo
    val httpCode: Int? get() = code
    val statusCode: Int? get() = code
    val srvErrCode: Int? get() = code
    val cause: Throwable? get() = throwable
    val exception: Throwable? get() = throwable

    override fun toString() = "ApiFailure(errorInfo=$errorInfo, code=$code, throwable=$throwable)"
}

/** The call threw [exception]; [message] is for the user. */
class ApiException<out T>(val exception: Throwable? = null, val message: String? = null) : ApiResult<T>() {
    override fun toString() = "ApiException(message=$message, exception=$exception)"
}

/** The call is still running. */
object ApiLoading : ApiResult<Nothing>()
