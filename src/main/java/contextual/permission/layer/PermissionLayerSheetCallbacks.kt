/*
 * Contract a host implements so the DR landing and connect-sent permission bottom sheets can
 * report an action, each passing its own instance.
 */
package contextual.permission.layer

import com.zalvara.android.feature.notification_permission.on_connect.PermissionLayerOnConnectSentBottomSheet
import com.zalvara.android.feature.notification_permission.on_dr_screen.PermissionLayerOnDRLandingBottomSheet

interface PermissionLayerSheetCallbacks {

    fun onDrLandingSheetAction(fragment: PermissionLayerOnDRLandingBottomSheet)

    fun onConnectSentSheetAction(fragment: PermissionLayerOnConnectSentBottomSheet)
}
