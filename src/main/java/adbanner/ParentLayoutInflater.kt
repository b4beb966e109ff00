/*
 * Supplies a LayoutInflater taken from the parent view group's context.
 */
package adbanner

import android.view.LayoutInflater
import android.view.ViewGroup

internal object ParentLayoutInflater : (ViewGroup) -> LayoutInflater {
    override fun invoke(parent: ViewGroup): LayoutInflater = LayoutInflater.from(parent.context)
}
