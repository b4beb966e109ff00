package app.eventcard

import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import event.state.FenteRioEventState

abstract class EventCardView<State : FenteRioEventState, Binding : ViewDataBinding> {

    protected abstract val binding: Binding?

    abstract fun ViewGroup.inflateInto(state: State)

    protected abstract fun bindState(state: State)
    abstract fun clearBinding()

    /**
     * The container is emptied first. A held root with no parent is re-added and rebound. With no
     * binding at all, a fresh one is inflated.
     */
    fun ViewGroup.render(state: State) {
        removeAllViews()
        binding?.root?.let { root ->
            if (root.parent != null) {
                // Move the root from its previous parent to here and rebind; inflate anew if that parent is not a ViewGroup
                root.parent.let { parent ->
                    (parent as? ViewGroup)?.let { oldParent ->
                        oldParent.removeView(root)
                        addView(root)
                        bindState(state)
                    }
                } ?: inflateInto(state)
            } else {
                addView(root)
                bindState(state)
            }
        } ?: inflateInto(state)
    }
}
