package apiresult

import com.zalvara.kmm.core.helpers.network.State

/**
 * The outcome of one API call: [ApiSuccess] with the decoded body, [ApiError] when the server
 * answered with an error, [ApiFailure] when the call failed (with what is known of why),
 * [ApiException] when it threw, [ApiLoading] while it runs.
 */
sealed class ApiResult<out T> {
    /** Where the call stands: SUCCESS, UNSUCCESSFUL (server error), ERROR (failed) or LOADING. */
    val state: State
        get() = when (this) {
            is ApiSuccess -> State.SUCCESS
            is ApiError -> State.UNSUCCESSFUL
            is ApiLoading -> State.LOADING
            else -> State.ERROR
        }

    /** The body of a successful call (or the data an error carried); null otherwise. */
    open val data: T? get() = null

    /** The body of a successful call; null for every other outcome. */
    fun getOrNull(): T? = if (this is ApiSuccess) data else null

    /** The text for the user that an error, failure or exception carried; null otherwise. */
    open val message: String? get() = null

    /**
     * The same outcome with a successful body passed through [transform]; an error, failure or
     * exception keeps what it carried (an error's data is dropped), loading stays loading.
     */
    fun <R> map(transform: (T) -> R): ApiResult<R> = when (this) {
        is ApiSuccess -> ApiSuccess(transform(data), code)
        is ApiError -> ApiError(code = code, error = error, message = message)
        is ApiFailure -> ApiFailure(errorInfo = errorInfo, code = code, throwable = throwable)
        is ApiException -> ApiException(exception = exception, message = message)
        is ApiException2 -> ApiException2(exception = exception, message = message)
        ApiLoading -> ApiLoading
    }

    /** [map] under the name some callers use. */
    fun <R> mapSuccess(transform: (T) -> R): ApiResult<R> = map(transform)
}

/** The call succeeded; [code] is the HTTP status when the caller passed it. */
class ApiSuccess<out T>(override val data: T, val code: Int? = null) : ApiResult<T>() {
    override fun toString() = "ApiSuccess(data=$data, code=$code)"
}

/**
 * The server answered with an error: its HTTP [code] (also passed as httpCode or responseCode), the
 * error it sent ([error], also passed as serverError, cause, body or appServerError) and a [message] for the user.
 */
class ApiError<out T>(
    override val data: T? = null,
    code: Int? = null,
    error: Any? = null,
    override val message: String? = null,
    serverError: Any? = null,
    cause: Any? = null,
    httpCode: Int? = null,
    responseCode: Int? = null,
    body: Any? = null,
    appServerError: Any? = null,
) : ApiResult<T>() {
    val code: Int? = code ?: httpCode ?: responseCode
    val error: Any? = error ?: serverError ?: cause ?: body ?: appServerError

    override fun toString() = "ApiError(code=$code, message=$message, error=$error)"
}

/**
 * The call failed. Callers name the parts differently: the error info as errorInfo, error, apiError or
 * apiErrorInfo; the HTTP status as code, httpCode, statusCode, srvErrCode or status; the throwable as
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
    apiError: ApiErrorInfo? = null,
    status: Int? = null,
) : ApiResult<T>() {
    val errorInfo: ApiErrorInfo? = errorInfo ?: error ?: apiErrorInfo ?: apiError
    val code: Int? = code ?: httpCode ?: statusCode ?: srvErrCode ?: status
    val throwable: Throwable? = throwable ?: cause ?: exception

    val error: ApiErrorInfo? get() = errorInfo
    val apiErrorInfo: ApiErrorInfo? get() = errorInfo
    val httpCode: Int? get() = code
    val statusCode: Int? get() = code
    val srvErrCode: Int? get() = code
    val cause: Throwable? get() = throwable
    val exception: Throwable? get() = throwable
    override val message: String? get() = errorInfo?.message

    override fun toString() = "ApiFailure(errorInfo=$errorInfo, code=$code, throwable=$throwable)"
}

/** The call threw [exception] (also passed as cause or throwable); [message] is for the user. */
class ApiException<out T>(
    exception: Throwable? = null,
    override val message: String? = null,
    cause: Throwable? = null,
    throwable: Throwable? = null,
) : ApiResult<T>() {
    val exception: Throwable? = exception ?: cause ?: throwable

    override fun toString() = "ApiException(message=$message, exception=$exception)"
}

/** The call is still running. */
object ApiLoading : ApiResult<Nothing>()

/**
 * A transport or read failure (the request could not be sent or its answer not read), kept apart
 * from [ApiException]; [exception] (also passed as cause or throwable); [message] (also passed as msg) is for the user.
 */
class ApiException2<out T>(
    exception: Throwable? = null,
    message: String? = null,
    msg: String? = null,
    cause: Throwable? = null,
    throwable: Throwable? = null,
) : ApiResult<T>() {
    val exception: Throwable? = exception ?: cause ?: throwable
    override val message: String? = message ?: msg

    override fun toString() = "ApiException2(message=$message, exception=$exception)"
}
