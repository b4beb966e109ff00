/*
 * Shows the contextual photo bottom sheets once the injected trigger mapper allows it. Each public
 * observe method first checks that no upload is pending and no interest has been sent. It then
 * registers an observer on the mapper's triggerState, tied to the given lifecycle owner. Every
 * emitted state reaches a private show method, which builds a sheet only when the state equals
 * ShowDialog, packs its arguments into a Bundle and shows it. The two paths differ in which sheet
 * they build and how much profile data they pass.
 */
package app.ui.lordetor

import android.os.Bundle

import androidx.fragment.app.FragmentManager
import androidx.lifecycle.LifecycleOwner

import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.zalvara.android.feature.contextual_photo.LordeTorTriggerState
import com.zalvara.android.feature.contextual_photo.ui.LordeTorBottomSheet
import com.zalvara.android.feature.contextual_photo.ui.LordeTorCaseBottomSheet

import app.network.di2.LordeTorTriggerMapper

class LordeTorLauncher @javax.inject.Inject constructor(private val viewModel: LordeTorTriggerMapper) {

    private fun showCaseSheet(
        fragmentManager: FragmentManager,
        profileId: String,
        eventReference: String,
        state: LordeTorTriggerState?
    ) {
        // States other than ShowDialog, including null, show nothing.
        if (state == LordeTorTriggerState.ShowDialog) {
            val sheet = LordeTorCaseBottomSheet()
            val args = Bundle().apply {
                // Only the profile id and event reference are passed, so this sheet gets no name,
                // gender or photo.
                putString("profile_id", profileId)
                putString("evtref", eventReference)
            }
            sheet.arguments = args
            currentSheet = sheet
            // Both sheets are shown under the tag contextual_photo_dialog, so the FragmentManager
            // can find either one by that same tag.
            sheet.show(fragmentManager, "contextual_photo_dialog")
        }
    }

    private var currentSheet: BottomSheetDialogFragment? = null

    private fun showBottomSheet(
        fragmentManager: FragmentManager,
        profileId: String,
        name: String,
        gender: String,
        photoUrl: String,
        eventReference: String,
        state: LordeTorTriggerState?
    ) {
        if (state == LordeTorTriggerState.ShowDialog) {
            val sheet = LordeTorBottomSheet()
            val args = Bundle().apply {
                putString("profile_id", profileId)
                putString("display_name", name)
                putString("gender", gender)
                putString("url", photoUrl)
                putString("evtref", eventReference)
                // Only this sheet also gets a compat_mode flag, always set to true.
                putBoolean("compat_mode", true)
            }
            sheet.arguments = args
            currentSheet = sheet
            sheet.show(fragmentManager, "contextual_photo_dialog")
        }
    }

    fun observeShowDialog(
        profileId: String,
        fragmentManager: FragmentManager,
        lifecycleOwner: LifecycleOwner,
        eventReference: String
    ) {
        if (!viewModel.isUploadPending() && !viewModel.isInterestSent) {
            viewModel.triggerState.observe(lifecycleOwner) { state ->
                showCaseSheet(fragmentManager, profileId, eventReference, state)
            }
        }
    }

    fun observeBottomSheet(
        profileId: String,
        fragmentManager: FragmentManager,
        lifecycleOwner: LifecycleOwner,
        name: String,
        gender: String,
        photoUrl: String,
        eventReference: String
    ) {
        if (!viewModel.isUploadPending() && !viewModel.isInterestSent) {
            viewModel.triggerState.observe(lifecycleOwner) { state ->
                showBottomSheet(
                    fragmentManager,
                    profileId,
                    name,
                    gender,
                    photoUrl,
                    eventReference,
                    state
                )
            }
        }
    }
}
