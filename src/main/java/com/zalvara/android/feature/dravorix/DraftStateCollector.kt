/*
 * Binds each emitted list view state to the choose-draft sheet: the default message text, the
 * member's circular photo, and a change-draft button whose click opens the draft selection dialog
 * over the sheet's activity. Picking a draft in that dialog passes the chosen item to the sheet's
 * view model through updateDefaultDraft.
 */
package com.zalvara.android.feature.dravorix

import android.view.View
import app.databinding.DravoRixChooseDraftBinding
import app.dravorix.DraftSelectionDialog
import app.dravorix.DravoRixListViewState
import com.zalvara.android.utils.extensions.loadCircularImageOfMember
import kotlinx.coroutines.flow.FlowCollector

internal class DraftStateCollector(
    private val binding: DravoRixChooseDraftBinding,
    private val sheet: DravoRixChooseDraftBottomSheet
) : FlowCollector<DravoRixListViewState> {
    override suspend fun emit(value: DravoRixListViewState) {
        bindState(value)
    }

    private fun bindState(state: DravoRixListViewState) {
        binding.tvDraftMessage.text = state.defaultMessage
        binding.ivMemberPhoto.loadCircularImageOfMember(state.memberDisplayPic)
        // The click listener is replaced on every emission, so a click always opens the dialog
        // with the draft items of the latest state.
        binding.btnChangeDraft.setOnClickListener {
            onChangeDraftClicked(sheet, state, it)
        }
    }


    private fun onChangeDraftClicked(
        sheet: DravoRixChooseDraftBottomSheet,
        state: DravoRixListViewState,
        view: View
    ) {
        DraftSelectionDialog.showDraftSelectionDialog(
            context = sheet.requireActivity(),
            draftItemData = state.draftItems,
            userDraftListener = { _, itemData ->
                sheet.viewModel.updateDefaultDraft(itemData)
            })
    }
}
