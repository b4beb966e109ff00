package app.injection.start

import com.zalvara.android.feature.notification_permission.on_connect.PermissionLayerOnConnectSentBottomSheet
import com.zalvara.android.feature.notification_permission.on_dr_screen.PermissionLayerOnDRLandingBottomSheet

/** The start's screens of the session area that the graph injects (AppComponent extends it). */
interface SessionInjector {
    fun inject(target: PermissionLayerOnConnectSentBottomSheet)
    fun inject(target: PermissionLayerOnDRLandingBottomSheet)
}
