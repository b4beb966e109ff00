package com.zalvara.android.feature.matches_stack.presentation.swipe_matches_container.fragment

/** A stack host whose connected-profiles sheet follows the stack's state. */
interface ICanChangeBottomSheetVisibility {
    fun changeBottomSheetVisibility()
}
