package com.zalvara.android.feature.matches_stack.presentation.stack_connected_list_bottomsheet.fragment

/** The screen that holds the connected-list sheet and opens or moves it. */
interface ICanChangeBottomSheetState {
    /** The sheet's open button was tapped. */
    fun onOpenClicked()

    /** Opens the sheet fully. */
    fun openBottomSheet()

    /** The sheet now shows the avatars of the connected profiles (so it has content to peek). */
    fun onAvatarStateRendered()
}
