/*
 * Supplies a LayoutInflater built from the parent view's context for delegate inflation.
 */
package app.renvovio

import android.view.LayoutInflater
import android.view.ViewGroup

object InflaterFromParent : Function1<ViewGroup, LayoutInflater> {
    override fun invoke(parent: ViewGroup): LayoutInflater {
        val layoutInflater = LayoutInflater.from(parent.context)
        return layoutInflater
    }
}
