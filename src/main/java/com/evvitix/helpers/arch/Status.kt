package com.evvitix.helpers.arch

/**
 * State of a [com.zalvara.android.data.retrofitwrapper.Resource]: a call still running, one that
 * answered 2xx, one the server refused (non-2xx, with an error body), or one that failed locally.
 */
enum class Status {
    SUCCESS,
    ERROR,
    LOADING,
    UNSUCCESSFUL
}
