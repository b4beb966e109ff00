/*
 * Inflates one of three contact card layouts, detached from the given group, and binds the same
 * view state object into each of its action variables. The default and compact forms differ only
 * in whether the state must offer calling or details. The filtered form also sets a gendered hint
 * and an acknowledge action.
 */
package app.profile.views

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import app.databinding.CompactContactBinding
import app.databinding.DefaultContactBinding
import app.databinding.FilteredContactBinding
import com.yadavshaadi.android.R
import relationship.state.AcknowledgeAction
import relationship.state.BlockAction
import relationship.state.CallAction
import relationship.state.DeclineAction
import relationship.state.DetailsAction

/** The contact card bindings the inbox scene finders build, by the card's form. */
internal object ContactBindings {

/**
 * Creates DefaultContactBinding directly
 */
fun <T> createDefaultBinding(
    context: Context,
    group: ViewGroup,
    viewState: T
): DefaultContactBinding where T : CallAction, T : DeclineAction, T : BlockAction {
    // Directly inflate DefaultContactBinding
    val binding = DefaultContactBinding.inflate(LayoutInflater.from(context), group, false)
    // A single viewState fills decline, item and block, which is why T must implement every action
    // interface these variables expect.
    binding.decline = viewState
    binding.item = viewState
    binding.block = viewState
    return binding
}

/**
 * Builds the hint text shown on the filtered contact card
 */
private fun contactHint(context: Context, isUserMale: Boolean): String {
    // A true isUserMale picks the "her" string and false picks the "him" one. Either result gets a
    // comma and a space appended.
    return if (isUserMale) {
        context.getString(R.string.to_contact_her_directly) + ", "
    } else {
        context.getString(R.string.to_contact_him_directly) + ", "
    }
}

/**
 * Creates FilteredContactBinding directly
 */
fun <T> createFilteredBinding(
    context: Context,
    group: ViewGroup,
    viewState: T,
    isUserMale: Boolean
): FilteredContactBinding where T : DetailsAction,
                                T : DeclineAction,
                                T : BlockAction,
                                T : AcknowledgeAction {
    // Directly inflate FilteredContactBinding
    val binding = FilteredContactBinding.inflate(LayoutInflater.from(context), group, false)
    // The hint comes from context strings rather than from viewState, so it depends only on
    // isUserMale.
    binding.hint = contactHint(context, isUserMale)
    binding.decline = viewState
    binding.item = viewState
    binding.block = viewState
    // Only the filtered form binds acknowledge, which is why its T also needs AcknowledgeAction.
    binding.acknowledge = viewState
    return binding
}


/**
 * Creates CompactContactBinding directly
 */
fun <T> createCompactBinding(
    context: Context,
    group: ViewGroup,
    viewState: T
): CompactContactBinding where T : DetailsAction, T : DeclineAction, T : BlockAction {
    // Directly inflate CompactContactBinding
    val binding = CompactContactBinding.inflate(LayoutInflater.from(context), group, false)
    // These are the same variables the default form binds, but T must offer DetailsAction here in
    // place of CallAction.
    binding.decline = viewState
    binding.item = viewState
    binding.block = viewState
    return binding
}
}
