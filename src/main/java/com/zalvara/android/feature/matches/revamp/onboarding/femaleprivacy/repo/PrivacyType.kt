/*
 * Two privacy choices, each carrying the string sent to the server.
 */
package com.zalvara.android.feature.matches.revamp.onboarding.femaleprivacy.repo

enum class PrivacyType(val valuesType: String) {
    WhenIContact("When I Contact"),
    ShowAll("Show All"),
}
