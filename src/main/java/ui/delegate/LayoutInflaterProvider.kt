package ui.delegate

import android.view.LayoutInflater
import android.view.ViewGroup

/**
 * Gives each row a LayoutInflater from the parent's context, so inflated views use that context's
 * theme.
 */
internal object LayoutInflaterProvider : Function1<ViewGroup, LayoutInflater> {
    override fun invoke(parent: ViewGroup): LayoutInflater {
        return LayoutInflater.from(parent.context)
    }
}
