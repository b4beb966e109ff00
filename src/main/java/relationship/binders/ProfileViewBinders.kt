/*
 * Provides default methods that inflate a profile action layout and bind a single view-state
 * object to several of its variables. Each method's where clause requires that one viewState
 * argument to implement all of its listed action interfaces at once. This lets the same object act
 * as the decline, block and item or details handler.
 */
package relationship.binders

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import app.databinding.DefaultContactBinding as CallActionBinding
import databinding.ProfileActionBinding
import relationship.state.AcknowledgeAction
import relationship.state.BlockAction
import relationship.state.CallAction
import relationship.state.DeclineAction
import relationship.state.DetailsAction

interface ProfileViewBinders {
    /**
     * Binds viewState to the decline, item and block variables of the contact layout. The layout
     * is not attached to sceneRoot.
     */
    fun <T> inflateRoot(
        context: Context,
        sceneRoot: ViewGroup,
        viewState: T
    ): CallActionBinding where T : CallAction, T : DeclineAction, T : BlockAction {
        val layoutInflater: LayoutInflater = LayoutInflater.from(context)
        val binding: CallActionBinding =
            CallActionBinding.inflate(layoutInflater, sceneRoot, false)
        binding.setDecline(viewState)
        binding.setItem(viewState)
        binding.setBlock(viewState)

        return binding
    }

    /**
     * Binds the same three variables as inflateFree, but its type bound also requires
     * AcknowledgeAction.
     */
    fun <T> inflateMember(
        context: Context,
        sceneRoot: ViewGroup,
        viewState: T,
        isBlockFlagOn: Boolean,
    ): ProfileActionBinding where T : DetailsAction, T : DeclineAction, T : BlockAction, T : AcknowledgeAction {
        val layoutInflater: LayoutInflater = LayoutInflater.from(context)
        val binding: ProfileActionBinding =
            ProfileActionBinding.inflate(layoutInflater, sceneRoot, false)
        binding.setDeclineAction(viewState)
        binding.setViewState(viewState)
        binding.setBlockAction(viewState)

        return binding
    }

    /**
     * Works like inflateMember without the AcknowledgeAction bound, binding viewState as the
     * decline action, the view state and the block action.
     */
    fun <T> inflateFree(
        context: Context,
        sceneRoot: ViewGroup,
        viewState: T
    ): ProfileActionBinding where T : DetailsAction, T : DeclineAction, T : BlockAction {
        val layoutInflater: LayoutInflater = LayoutInflater.from(context)
        val binding: ProfileActionBinding =
            ProfileActionBinding.inflate(layoutInflater, sceneRoot, false)
        binding.setDeclineAction(viewState)
        binding.setViewState(viewState)
        binding.setBlockAction(viewState)

        return binding
    }
}
