/*
 * Bottom sheet with two choices after location permission was denied: cancel, or open this app's
 * system settings page. onCreate applies the no-title style and injects the preference helper and
 * tracker that the click handlers use later. Each button first records a tracking state for the
 * member id, and cancel then dismisses. Allow launches settings and sets permissionSettingsOpened;
 * when the user comes back, onResume clears it, calls onRetry on the parent NearMeMatchesFragment
 * and closes the sheet.
 */
package com.zalvara.android.feature.matches.revamp.nearme

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.provider.Settings
import android.view.View
import androidx.fragment.app.DialogFragment
import app.databinding.LocationPermissionDeniedBinding
import app.di4.InjectorHolder
import com.zalvara.android.data.preference.IPreferenceHelper
import com.zalvara.android.feature.matches.revamp.data.LocationBasedNearMeTracking
import com.evvitix.helpers.fragment.BaseBottomSheetDialogFragment
import com.yadavshaadi.android.R
import nearme.priming.NearMeActionListener
import javax.inject.Inject

class LocationPermissionDeniedBottomSheetDialogFragment : BaseBottomSheetDialogFragment<LocationPermissionDeniedBinding>() {

    /**
     * True only between an allow click and the next onResume, so ordinary resumes trigger no
     * retry.
     */
    private var permissionSettingsOpened = false

    /**
     * Assigned only when the parent fragment is a NearMeMatchesFragment; otherwise it stays null
     * and the retry call is skipped.
     */
    private var onUserBackFromSettingsListener: NearMeActionListener? = null

    @Inject
    lateinit var iPreferenceHelper: IPreferenceHelper

    @Inject
    lateinit var locationTracking: LocationBasedNearMeTracking

    private fun inject() {
        InjectorHolder.getInjector().inject(this)
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_location_permission_denied_bottom_sheet
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(DialogFragment.STYLE_NO_TITLE, R.style.ConnectBottomSheetTheme)
        inject()
    }

    override fun onResume() {
        super.onResume()
        // The user is back from the app settings screen
        if (permissionSettingsOpened) {
            // Cleared before the callback so a later resume of the same sheet does not retry a
            // second time.
            permissionSettingsOpened = false
            onUserBackFromSettingsListener?.onRetry()
            dismiss()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        parentFragment?.let {
            if (it is NearMeMatchesFragment) {
                onUserBackFromSettingsListener = it
            }
        }

        binding.cancelButton.setOnClickListener {
            locationTracking.track(iPreferenceHelper.getMemberId(), LocationBasedNearMeTracking.State.PERMANENT_DENY_ALLOW_LOCATION_CANCEL)
            dismiss()
        }

        binding.allowButton.setOnClickListener {
            context?.let {
                locationTracking.track(iPreferenceHelper.getMemberId(), LocationBasedNearMeTracking.State.PERMANENT_DENY_ALLOW_LOCATION_CLICK)
                // The "package:" URI built from this app's package name points the settings intent
                // at this app's own details page.
                startActivity(Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
                        .setFlags(Intent.FLAG_ACTIVITY_EXCLUDE_FROM_RECENTS)
                        .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                        .addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY)
                        .setData(Uri.parse("package:" + this.context?.packageName))
                )
            }
            permissionSettingsOpened = true
        }
    }

}
