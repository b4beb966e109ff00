/*
 * Declares two entry points for showing a notification permission prompt: one for the DR landing
 * screen with a dismiss callback, and one after a connect is sent, with profile details.
 */
package notificationpermission

import androidx.core.app.NotificationManagerCompat
import androidx.fragment.app.FragmentManager

interface PermissionLayerDisplay {
    fun showDrLandingPermission(
        fragmentManager: FragmentManager,
        notificationManagerCompat: NotificationManagerCompat,
        dialogDismissed: () -> Unit
    )

    fun showConnectSentPermission(
        profileName: String,
        profileImageURL: String,
        fragmentManager: FragmentManager,
        notificationManagerCompat: NotificationManagerCompat
    )
}
