package com.zalvara.android.data.models.relationship

import com.google.firebase.crashlytics.FirebaseCrashlytics

/**
 * Uppercases before matching, so "member_accepted" parses. Unknown names are reported to
 * Crashlytics and fall back to NOT_CONTACTED.
 */
fun String.toRelationshipStatus(): RelationshipStatus {
    return try {
        RelationshipStatus.valueOf(this.toUpperCase())
    } catch (e: Exception) {
        FirebaseCrashlytics.getInstance().recordException(e)
        e.printStackTrace()
        RelationshipStatus.NOT_CONTACTED
    }
}
