/*
 * Contract for sending a privacy choice, returning true when the update succeeds.
 */
package com.zalvara.android.feature.matches.revamp.onboarding.femaleprivacy.repo

interface UpdateSettingsRepository {
    suspend fun updateSettings(privacyType: PrivacyType): Boolean
}
