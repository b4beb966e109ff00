/*
 * Data-layer contract for marking the permission layer as shown.
 */
package com.zalvara.android.feature.notification_permission.repo

interface PermissionLayerRepository {
    suspend fun markPermissionLayerShown(memberLogin: String)
}
