package com.zalvara.kmm.core.helpers.network

/** Where a network result stands: still loading, answered (2xx), refused by the server, or failed. */
enum class State {
    LOADING,
    SUCCESS,
    UNSUCCESSFUL,
    ERROR
}
