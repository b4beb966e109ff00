/*
 * Holds the three sent-item filters; their exact names are the strings parsed with valueOf.
 */
package com.zalvara.android.feature.inbox.refine

enum class SentRefineType {
    all,
    viewed,
    not_viewed
}
