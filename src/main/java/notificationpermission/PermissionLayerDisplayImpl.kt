/*
 * Shows a notification permission bottom sheet only when the experiment bucket matches and
 * notifications are currently turned off. Bucket B gets the DR landing sheet, bucket C gets the
 * connect-sent sheet filled with the profile name and photo URL, and any other bucket sees
 * nothing. Each sheet is added through a fragment transaction tagged with its class's simple name.
 */
package notificationpermission

import androidx.core.app.NotificationManagerCompat
import androidx.fragment.app.FragmentManager
import app.notification2.NotificationUtils
import com.zalvara.android.data.preference.IPreferenceHelper
import com.zalvara.android.feature.notification_permission.on_connect.PermissionLayerOnConnectSentBottomSheet
import com.zalvara.android.feature.notification_permission.on_dr_screen.PermissionLayerOnDRLandingBottomSheet
import com.zalvara.kmm.core.experiments.data.repository.model.ExperimentBucket

class PermissionLayerDisplayImpl(
    private val iPreferenceHelper: IPreferenceHelper,
    private val contextualLayerExperiment: ExperimentBucket
) : PermissionLayerDisplay {

    private fun areNotificationsDisabled(notificationManager: NotificationManagerCompat): Boolean {
        return !NotificationUtils.areNotificationsEnabled(notificationManager)
    }

    private fun isExperimentVariantC() = contextualLayerExperiment == ExperimentBucket.C

    private fun isExperimentVariantB() = contextualLayerExperiment == ExperimentBucket.B

    override fun showDrLandingPermission(
        fragmentManager: FragmentManager,
        notificationManagerCompat: NotificationManagerCompat,
        dialogDismissed: () -> Unit
    ) {
        // dialogDismissed is registered only when the sheet is actually added. In other buckets,
        // or with notifications on, it is never invoked, so callers cannot count on it firing.
        if (isExperimentVariantB()) {
            if (areNotificationsDisabled(notificationManagerCompat)) {
                val bottomSheet = PermissionLayerOnDRLandingBottomSheet()
                bottomSheet.setOnDismissCallback(dialogDismissed)
                fragmentManager.beginTransaction()
                    .add(
                        bottomSheet,
                        PermissionLayerOnDRLandingBottomSheet::class.java.simpleName
                    )
                    .commit()
            }
        }
    }

    override fun showConnectSentPermission(
        profileName: String,
        profileImageURL: String,
        fragmentManager: FragmentManager,
        notificationManagerCompat: NotificationManagerCompat
    ) {
        if (isExperimentVariantC()) {
            //show only if notifications are not enabled
            if (areNotificationsDisabled(notificationManagerCompat)) {
                val bottomSheet = PermissionLayerOnConnectSentBottomSheet()
                // Name and photo URL are set as properties before the transaction is committed, so
                // they are already in place when the fragment gets attached.
                bottomSheet.userName = profileName
                bottomSheet.photoUrl = profileImageURL
                fragmentManager.beginTransaction()
                    .add(bottomSheet, PermissionLayerOnConnectSentBottomSheet::class.java.simpleName)
                    .commit()
            }
        }
    }
}
