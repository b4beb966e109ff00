/*
 * Gates an action behind the user's stored call preference for one call type. When the repository
 * reports that type as enabled, the action runs at once; otherwise a settings bottom sheet opens
 * and its result picks the next step. A result other than true runs the action. True opens a
 * confirmation sheet: its secondary button applies the call type on the settings sheet, cancels
 * that sheet's pending requests and records a manual opt-out, and its primary button runs the
 * whole gate again. Both host fragment kinds show their sheets through one private helper.
 */
package app.belledex

import androidx.fragment.app.Fragment
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.zalvara.android.feature.base.PrinoVanFragment
import com.zalvara.android.feature.chat.meet.receivers.CallType
import com.zalvara.android.feature.matches.BaseFragment
import com.zalvara.android.feature.zalvara_meet_voice.presentation.meet_settings_confirmation_bottomsheet.fragment.BelleDexConfirmationBottomSheet
import com.zalvara.android.feature.zalvara_meet_voice.presentation.zalvara_meet_settings_bottomsheet.fragment.ZalvaraBelleDexBottomSheetFragment
import app.di4.InjectorHolder

/**
 * Runs [hasOptedIn] at once when calls of [callType] are already enabled; otherwise shows the
 * meet settings sheet, followed by a confirmation sheet when the settings sheet reports true.
 */
fun PrinoVanFragment<*>.ensureBelleDex(
    callType: CallType,
    hasOptedIn: () -> Unit,
) {
    // The repository is looked up from the global injector on every call, and the secondary click
    // listener captures this same instance.
    val callPreferenceRepository = InjectorHolder.injector.callPreferenceRepository()
    // The check only covers the requested type, so Voice with voice enabled returns here whatever
    // the video setting is, while Video with only voice enabled falls through to the settings
    // sheet.
    if ((callType == CallType.Video && callPreferenceRepository.isVideoEnabled()) || (callType == CallType.Voice && callPreferenceRepository.isVoiceEnabled())) {
        hasOptedIn()
        return
    }

    val sheet = ZalvaraBelleDexBottomSheetFragment.newInstance(callType)
    sheet.onResultCallback = {
        if (it != true) {
            // Both false and null reach this branch, so only an explicit true leads to the
            // confirmation sheet.
            hasOptedIn()
        } else {
            val bottomSheetBelleDexConfirmation =
                BelleDexConfirmationBottomSheet.newInstance(callType).apply {
                    setOnSecondaryClickListener {
                        // This branch never calls hasOptedIn, so after an opt-out the gated action
                        // is dropped.
                        sheet.applyCallType(sheet, callType)
                        sheet.cancelPendingRequests()
                        callPreferenceRepository.markManuallyOptedOut()
                    }
                    // This runs the gate again from the top: if the preference is now enabled the
                    // action runs straight away, otherwise the settings sheet opens again, and the
                    // two sheets can alternate any number of times.
                    setOnPrimaryClickListener { this@ensureBelleDex.ensureBelleDex(callType = callType, hasOptedIn = hasOptedIn) }
                }
            showFragmentIfAlive(
                fragment = this,
                sheet = bottomSheetBelleDexConfirmation,
                tag = "Confirmation BottomSheet"
            )
        }
    }
    // The result callback is assigned before the sheet is added, so it is already in place when
    // the sheet reports.
    showFragmentIfAlive(
        fragment = this,
        sheet = sheet,
        tag = TAG
    )
}

/**
 * This is the same flow as the PrinoVanFragment version, for BaseFragment hosts.
 */
fun BaseFragment.ensureBelleDex(
    callType: CallType,
    hasOptedIn: () -> Unit,
) {
    // This body matches the PrinoVanFragment version line for line, so a change to one must be
    // made in the other.
    val callPreferenceRepository = InjectorHolder.injector.callPreferenceRepository()
    if ((callType == CallType.Video && callPreferenceRepository.isVideoEnabled()) || (callType == CallType.Voice && callPreferenceRepository.isVoiceEnabled())) {
        hasOptedIn()
        return
    }

    val sheet = ZalvaraBelleDexBottomSheetFragment.newInstance(callType)
    sheet.onResultCallback = {
        if (it != true) {
            hasOptedIn()
        } else {
            val bottomSheetBelleDexConfirmation =
                BelleDexConfirmationBottomSheet.newInstance(callType).apply {
                    setOnSecondaryClickListener {
                        sheet.applyCallType(sheet, callType)
                        sheet.cancelPendingRequests()
                        callPreferenceRepository.markManuallyOptedOut()
                    }
                    setOnPrimaryClickListener { this@ensureBelleDex.ensureBelleDex(callType = callType, hasOptedIn = hasOptedIn) }
                }
            showFragmentIfAlive(
                fragment = this,
                sheet = bottomSheetBelleDexConfirmation,
                tag = "Confirmation BottomSheet"
            )
        }
    }
    showFragmentIfAlive(
        fragment = this,
        sheet = sheet,
        tag = TAG
    )
}

private fun showFragmentIfAlive(
    fragment: Fragment,
    sheet: BottomSheetDialogFragment,
    tag: String
) {
    // The comparison with false holds only when the activity is non-null and not finishing. A
    // detached fragment therefore shows nothing, and in that case the pending action never runs.
    if (fragment.activity?.isFinishing == false) {
        // The sheet is added to the activity's fragment manager rather than the fragment's child
        // manager. commitAllowingStateLoss lets the add go through even after state has been
        // saved, at the cost of the transaction possibly not surviving a restore.
        fragment.activity?.supportFragmentManager?.beginTransaction()?.add(sheet, tag)?.commitAllowingStateLoss()
    }
}

/** The tag the calls settings sheet is shown under. */
private const val TAG = "ZalvaraBelleDexBottomsheetFragment"
