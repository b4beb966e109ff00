// Stand-in for MoEngage's API response types (the MoEngage SDK is served by no registry here): what
// an SDK request got back: the body of a success, or the status code and body of a failure
// (-100: the request could not be made).
package com.moengage.core.internal.rest

sealed class ApiResponse

class ApiSuccessResponse(val body: String) : ApiResponse()

class ApiErrorResponse(val errorCode: Int, val errorMessage: String) : ApiResponse()
