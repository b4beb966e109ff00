package network

// network.ApiResult and its cases are the app's one API-call result type, apiresult.ApiResult.
typealias ApiResult<T> = apiresult.ApiResult<T>
typealias ApiSuccess<T> = apiresult.ApiSuccess<T>
typealias ApiError<T> = apiresult.ApiError<T>
typealias ApiException<T> = apiresult.ApiException<T>
typealias ApiFailure<T> = apiresult.ApiFailure<T>
typealias ApiLoading = apiresult.ApiLoading
