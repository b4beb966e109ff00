/*
 * Gives the delegate a LayoutInflater built from the parent view's context, shared through one
 * instance.
 */
package app.adapter.strings

import android.view.LayoutInflater
import android.view.ViewGroup

class LayoutInflaterFactory : (ViewGroup) -> LayoutInflater {

    override fun invoke(parent: ViewGroup): LayoutInflater =
        LayoutInflater.from(parent.context)

    companion object {
        val instance = LayoutInflaterFactory()
    }
}
