// Stand-in for MoEngage's network exceptions (the MoEngage SDK is served by no registry here): a
// request that the SDK's state forbids, and one the server failed.
package com.moengage.core.internal.exception

class NetworkRequestDisabledException(message: String) : Exception(message)

class NetworkRequestFailedException(message: String) : Exception(message)
