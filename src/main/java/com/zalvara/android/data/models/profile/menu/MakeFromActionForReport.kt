/*
 * Maps a source action to its report action key.
 */
package com.zalvara.android.data.models.profile.menu

fun makeFromActionForReport(fromAction: String): String {
    return if (fromAction == "block") {
        "report_misuse_block"
    } else {
        "report_misuse"
    }
}
