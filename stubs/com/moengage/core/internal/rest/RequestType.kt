// Stand-in for MoEngage's RequestType (the MoEngage SDK is served by no registry here): the HTTP
// method of an SDK request.
package com.moengage.core.internal.rest

enum class RequestType {
    GET,
    POST
}
