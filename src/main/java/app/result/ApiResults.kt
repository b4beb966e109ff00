package app.result

// The payment page's repository reads its calls' results under this name: they are apiresult's.
typealias ApiResult<T> = apiresult.ApiResult<T>
typealias ApiSuccess<T> = apiresult.ApiSuccess<T>
typealias ApiFailure<T> = apiresult.ApiFailure<T>
