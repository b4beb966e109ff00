/*
 * Runs the same settings-then-confirmation sheet flow as the gate, but reports outcomes through an
 * OptInBannerActions and never checks the stored preference first, so the settings sheet always
 * opens. Each showBelleDexBottomSheet overload hands off to an extension for its host type. That
 * extension builds the settings sheet, wires its result callback and adds it only while the
 * activity is alive. A primary click on the confirmation sheet restarts at showBelleDexBottomSheet
 * for the same host.
 */
package app.belledex

import app.belledex.actions.OptInBannerActions
import androidx.fragment.app.Fragment
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.zalvara.android.feature.base.PrinoVanFragment
import com.zalvara.android.feature.chat.meet.receivers.CallType
import com.zalvara.android.feature.chat.meet_tab.MeetsFragment
import com.zalvara.android.feature.zalvara_meet_voice.presentation.meet_settings_confirmation_bottomsheet.fragment.BelleDexConfirmationBottomSheet
import com.zalvara.android.feature.zalvara_meet_voice.presentation.zalvara_meet_settings_bottomsheet.fragment.ZalvaraBelleDexBottomSheetFragment

/**
 * Every member has a body, so an implementer only has to declare the interface. The extension
 * members can be called only where a BelleDexNavigator is in scope as a receiver.
 */
interface BelleDexNavigator {

    /**
     * Show the Settings sheet for the given [callType].
     *
     * [actions] describes what to do after the user finishes on each branch:
     *   - [OptInBannerActions.onOptedIn] when the settings sheet reports false.
     *   - [OptInBannerActions.onDismissed] when the user takes the confirmation
     *     sheet's secondary action.
     */
    fun showBelleDexBottomSheet(
        fragment: PrinoVanFragment<*>,
        callType: CallType,
        actions: OptInBannerActions
    ) = fragment.showPrinoVanSettings(callType, actions)

    /** The same flow for the meets tab, which is not an event-journey fragment. */
    fun showBelleDexBottomSheet(
        fragment: MeetsFragment,
        callType: CallType,
        actions: OptInBannerActions
    ) = fragment.showMeetsSettings(callType, actions)

    /**
     * The sheet is added only when the host's activity is non-null and not finishing; otherwise it
     * is silently skipped, and neither action callback fires.
     */
    private fun showFragmentIfAlive(
        fragment: Fragment,
        sheet: BottomSheetDialogFragment,
        tag: String
    ) {
        if (fragment.activity?.isFinishing == false) {
            fragment.activity?.supportFragmentManager?.beginTransaction()?.add(sheet, tag)?.commitAllowingStateLoss()
        }
    }

    fun PrinoVanFragment<*>.showPrinoVanSettings(
        callType: CallType,
        actions: OptInBannerActions
    ) {
        val sheet = ZalvaraBelleDexBottomSheetFragment.newInstance(callType)
        sheet.onResultCallback = {
            if (it != true) {
                // Both false and null land here, so only an explicit true opens the confirmation
                // sheet.
                actions.onOptedIn()
            } else {
                val bottomSheetBelleDexConfirmation =
                    BelleDexConfirmationBottomSheet.newInstance(callType).apply {
                        setOnSecondaryClickListener {
                            sheet.applyCallType(sheet, callType)
                            sheet.cancelPendingRequests()
                            // onDismissed runs after the call type has been applied and the
                            // pending requests cancelled; onOptedIn is not called on this path.
                            actions.onDismissed()
                        }
                        setOnPrimaryClickListener {
                            // The outer interface instance is qualified explicitly because inside
                            // apply the bare receiver is the confirmation sheet. The
                            // PrinoVanFragment overload is chosen from the argument's static type.
                            this@BelleDexNavigator.showBelleDexBottomSheet(this@showPrinoVanSettings, callType, actions)
                        }
                    }
                showFragmentIfAlive(
                    fragment = this,
                    sheet = bottomSheetBelleDexConfirmation,
                    tag = "Confirmation BottomSheet"
                )
            }
        }
        // The sheet uses SETTINGS_SHEET_TAG, which differs from the tag the top-level gate uses,
        // so a lookup by tag must use the tag of the flow that added the sheet.
        showFragmentIfAlive(
            fragment = this,
            sheet = sheet,
            tag = SETTINGS_SHEET_TAG
        )
    }

    fun MeetsFragment.showMeetsSettings(
        callType: CallType,
        actions: OptInBannerActions
    ) {
        val sheet = ZalvaraBelleDexBottomSheetFragment.newInstance(callType)
        sheet.onResultCallback = {
            if (it != true) {
                actions.onOptedIn()
            } else {
                val bottomSheetBelleDexConfirmation =
                    BelleDexConfirmationBottomSheet.newInstance(callType).apply {
                        setOnSecondaryClickListener {
                            sheet.applyCallType(sheet, callType)
                            sheet.cancelPendingRequests()
                            actions.onDismissed()
                        }
                        setOnPrimaryClickListener {
                            // A primary click goes back to the settings sheet for the same meets
                            // host, so the two sheets can alternate until one of the actions
                            // fires.
                            this@showMeetsSettings.showBelleDexBottomSheet(this@showMeetsSettings, callType, actions)
                        }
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
            tag = SETTINGS_SHEET_TAG
        )
    }

    /**
     * Only the settings sheet's tag is a constant; the confirmation sheet's tag is a string
     * literal repeated at each call site.
     */
    companion object {
        /** The tag the settings sheet is added under. */
        const val SETTINGS_SHEET_TAG = "BelleDex Settings BottomSheet"
    }
}
