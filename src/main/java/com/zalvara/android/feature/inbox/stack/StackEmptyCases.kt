/*
 * Replaces the content of the given root with the empty-filter layout and fills its texts from the
 * current tab and navigation status. The status supplies a pair of labels: the first is shown as
 * the explanatory line and the second on the button. A click on the button hands the same status
 * back through the callback.
 */
package com.zalvara.android.feature.inbox.stack

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.transition.Scene
import androidx.transition.TransitionManager
import com.zalvara.android.feature.inbox.received.end_state.presentation.received_l2.InboxReceivedL2Tabs
import com.yadavshaadi.android.R

fun configureEmptyStackViewForFilterCase(
        context: Context,
        sceneRoot: ViewGroup,
        navigateToStatus: InboxEmptyNavigationUseCase.Status,
        tabs: InboxReceivedL2Tabs? = null,
        onRedirection: (InboxEmptyNavigationUseCase.Status) -> Unit
) {
    val emptyFilter = Scene.getSceneForLayout(sceneRoot, R.layout.layout_stack_empty_filter_case, context)
    // The layout is only inflated into the root when the scene is entered, so the views below must
    // be looked up after this call.
    TransitionManager.go(emptyFilter)

    val emptyScene = emptyFilter.sceneRoot

    // Each lookup may return null, and every later write uses a safe call, so a view missing from
    // the layout is simply left alone.
    val allHaveBeenViewed: TextView? = emptyScene.findViewById(R.id.txtAllHaveBeenViewed)
    val checkoutNext: TextView? = emptyScene.findViewById(R.id.txtCheckoutNext)
    val gotoNextButton: TextView? = emptyScene.findViewById(R.id.btnGotoNext)
    val filteredOutContext: TextView? = emptyScene.findViewById(R.id.txtFilteredOutContext)


    val textPair = navigateToStatus.getEmptyRefinedStackTextPair(context, tabs)
    val textLabel = textPair.first
    val buttonLabel = textPair.second
    // Without a tab there is no tab-specific wording, so the generic "no pending requests" text is
    // used.
    if (tabs != null) {
        when {
            // Only this case shows the filtered-out note and hides the next-step line, so the
            // first label is not displayed here.
            tabs == InboxReceivedL2Tabs.PRIMARY && navigateToStatus == InboxEmptyNavigationUseCase.Status.NAVIGATE_TO_GENERAL -> {
                allHaveBeenViewed?.text = context.getString(R.string.no_pending_primary_connects)
                filteredOutContext?.visibility = View.VISIBLE
                checkoutNext?.visibility = View.GONE
            }
            tabs == InboxReceivedL2Tabs.GENERAL && navigateToStatus == InboxEmptyNavigationUseCase.Status.NAVIGATE_TO_PRIMARY -> {
                allHaveBeenViewed?.text = context.getString(R.string.no_pending_general_connects)
                checkoutNext?.visibility = View.VISIBLE
                checkoutNext?.text = textLabel
            }
            tabs == InboxReceivedL2Tabs.GENERAL && navigateToStatus == InboxEmptyNavigationUseCase.Status.NAVIGATE_TO_ACCEPTED -> {
                allHaveBeenViewed?.text = context.getString(R.string.no_pending_connects)
                checkoutNext?.visibility = View.VISIBLE
                checkoutNext?.text = context.getString(R.string.you_have_responded_to_all_your_connects)
                checkoutNext?.text = textLabel
            }
            else -> {
                allHaveBeenViewed?.text = context.getString(R.string.no_pending_connects)
                checkoutNext?.visibility = View.VISIBLE
                checkoutNext?.text = textLabel
            }
        }
    } else {
        allHaveBeenViewed?.text = context.getString(R.string.no_pending_requests)
        checkoutNext?.visibility = View.VISIBLE
        checkoutNext?.text = textLabel
    }

    // The button label is applied the same way whatever branch ran above.
    gotoNextButton?.text = buttonLabel

    // The callback receives the status passed into this function, not a value computed on click.
    gotoNextButton?.setOnClickListener {
        onRedirection(navigateToStatus)
    }
}
