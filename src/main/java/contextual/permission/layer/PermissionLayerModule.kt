/*
 * Dagger module that exposes the notification-permission layer's concrete classes under the
 * interfaces its consumers ask for. Each provider takes the implementation as a parameter, which
 * Dagger must already know how to build, and returns that same instance typed as the interface.
 * None of the providers carries a scope, so whether an instance is shared depends only on how each
 * implementation class is declared.
 */
package contextual.permission.layer

import com.zalvara.android.feature.notification_permission.data.tracking.ContextualNotificationPermissionTracking
import com.zalvara.android.feature.notification_permission.repo.MarkPermissionLayerShownUseCase
import com.zalvara.android.feature.notification_permission.repo.MarkPermissionLayerShownUseCaseImpl
import com.zalvara.android.feature.notification_permission.repo.PermissionLayerRepository
import com.zalvara.android.feature.notification_permission.repo.PermissionLayerRepositoryImpl
import dagger.Module
import dagger.Provides
import notificationpermission.PermissionLayerDisplay
import notificationpermission.PermissionLayerDisplayImpl
import contextual_tracking.ContextualLayerTracking

@Module
class PermissionLayerModule {

    @Provides
    fun provideMarkPermissionShownApi(
        markPermissionShownApi: PermissionLayerRepositoryImpl
    ): PermissionLayerRepository = markPermissionShownApi

    @Provides
    fun provideContextualLayerLauncher(
        contextualLayerLauncher: PermissionLayerDisplayImpl
    ): PermissionLayerDisplay = contextualLayerLauncher

    /**
     * Exposes the notification permission tracking class under the broader ContextualLayerTracking
     * interface from another package.
     */
    @Provides
    fun provideContextualPermissionTracking(
        contextualNotificationPermissionTracking: ContextualNotificationPermissionTracking
    ): ContextualLayerTracking = contextualNotificationPermissionTracking

    @Provides
    fun provideMarkPermissionLayerShownRepository(
        markPermissionLayerShownRepository: MarkPermissionLayerShownUseCaseImpl
    ): MarkPermissionLayerShownUseCase = markPermissionLayerShownRepository
}
