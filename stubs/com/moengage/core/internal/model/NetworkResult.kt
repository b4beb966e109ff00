// Stand-in for MoEngage's network result types (the MoEngage SDK is served by no registry here):
// what a repository's server call gave, its data on success.
package com.moengage.core.internal.model

sealed class NetworkResult

class NetworkResultSuccess(val data: Any) : NetworkResult()

class FailureTask : NetworkResult()
