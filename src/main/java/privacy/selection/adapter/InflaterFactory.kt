/*
 * Supplies a LayoutInflater for a parent view, taken from that parent's own context.
 */
package privacy.selection.adapter

import android.view.LayoutInflater
import android.view.ViewGroup

object InflaterFactory: (ViewGroup) -> LayoutInflater {
    override fun invoke(parent: ViewGroup): LayoutInflater = LayoutInflater.from(parent.context)
}
