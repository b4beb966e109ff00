/*
 * Forwards the mark-shown call unchanged to the injected PermissionLayerRepository, passing the
 * member login through by name.
 */
package com.zalvara.android.feature.notification_permission.repo

class MarkPermissionLayerShownUseCaseImpl(
    private val markPermissionLayerShownAPI: PermissionLayerRepository
) : MarkPermissionLayerShownUseCase {

    override suspend fun markPermissionLayerShown(memberLogin: String) {
        markPermissionLayerShownAPI.markPermissionLayerShown(memberLogin = memberLogin)
    }
}
