/*
 * Supplies a LayoutInflater built from the parent view's context, so inflated rows use that
 * context's theme.
 */
package app.selectfile

import android.view.LayoutInflater
import android.view.ViewGroup

object LayoutInflaterProvider : (ViewGroup) -> LayoutInflater {
    override fun invoke(viewGroup: ViewGroup): LayoutInflater {
        return LayoutInflater.from(viewGroup.context)
    }
}
