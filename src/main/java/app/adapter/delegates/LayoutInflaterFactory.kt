/*
 * Returns a LayoutInflater from the parent's context, used by the event list delegate.
 */
package app.adapter.delegates

import android.view.LayoutInflater
import android.view.ViewGroup

object LayoutInflaterFactory : (ViewGroup) -> LayoutInflater {
    override fun invoke(parent: ViewGroup): LayoutInflater {
        return LayoutInflater.from(parent.context)
    }
}
