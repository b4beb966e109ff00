/*
 * Supplies a LayoutInflater taken from the parent view's context.
 */
package chat.meet.adapter

import android.view.LayoutInflater
import android.view.ViewGroup

internal object CallBackInflaterFactory : (ViewGroup) -> LayoutInflater {
    override fun invoke(parent: ViewGroup): LayoutInflater = LayoutInflater.from(parent.context)
}
