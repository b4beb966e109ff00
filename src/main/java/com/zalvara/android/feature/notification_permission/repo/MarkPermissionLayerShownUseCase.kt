/*
 * Contract for recording that the permission layer was shown to a member.
 */
package com.zalvara.android.feature.notification_permission.repo

interface MarkPermissionLayerShownUseCase {
    suspend fun markPermissionLayerShown(memberLogin: String)
}
