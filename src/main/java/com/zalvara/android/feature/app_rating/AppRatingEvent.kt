/*
 * Lists three app-rating events: accept, accept received and connect.
 */
package com.zalvara.android.feature.app_rating

enum class AppRatingEvent {
    Accept,
    AcceptReceived,
    Connect,
}
