package com.zalvara.android.feature.matches_stack.presentation.stack_connected_list_bottomsheet.fragment

/** The content of a bottom sheet, told how far the sheet is open and when its state changes. */
interface BottomSheetStateListener {
    /** [slideOffset]: 0 collapsed, 1 expanded. */
    fun onSheetSlide(slideOffset: Float)

    /** One of BottomSheetBehavior's STATE_ values. */
    fun onSheetStateChanged(newState: Int)
}
