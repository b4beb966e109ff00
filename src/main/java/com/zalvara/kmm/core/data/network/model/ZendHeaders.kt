package com.zalvara.kmm.core.data.network.model

/**
 * @param enc // not sent as a header
 * @param accessToken // abc
 * @param memberLogin // ml
 * @param versionName // appver
 * @param auth // auth
 * @param os // os
 * @param time // _ts
 * @param format // format
 */
data class ZendHeaders(
    val enc: String? = null,
    val accessToken: String? = null,
    val memberLogin: String? = null,
    val versionName: String? = null,
    val auth: String? = null,
    val os: String? = null,
    val time: String? = null,
    val format: String? = null
) {
    /**
     * Maps the fields to short header names and never includes enc. Null or blank values are
     * dropped, so a time of "" sends no _ts header. Once those are filtered out, the cast to
     * String always succeeds.
     */
    fun toHeaders(): Map<String, String> {
        // Create a map of headers
        val headers = mapOf(
            "abc" to accessToken,
            "ml" to memberLogin,
            "appver" to versionName,
            "auth" to auth,
            "os" to os,
            "_ts" to time,
            "format" to format
        )

        // Filter out null or blank fields and return the resulting map
        return headers
            .filterValues { !it.isNullOrBlank() }
            .mapValues { it.value as String }
    }

}
