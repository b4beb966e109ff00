package app.network.result

// The network layer's result types are the ones in apiresult: one class under both names.
typealias ApiResult<T> = apiresult.ApiResult<T>
typealias ApiSuccess<T> = apiresult.ApiSuccess<T>
typealias ApiError<T> = apiresult.ApiError<T>
typealias ApiException<T> = apiresult.ApiException<T>
typealias ApiFailure<T> = apiresult.ApiFailure<T>
typealias ApiErrorInfo = apiresult.ApiErrorInfo
typealias ErrorMessages = apiresult.ErrorMessages

typealias ApiException2<T> = apiresult.ApiException2<T>
