/*
 * Inflates a selectable file row under the given parent without attaching it, because the
 * RecyclerView attaches row views itself.
 */
package app.selectfile

import android.view.LayoutInflater
import android.view.ViewGroup
import databinding.SelectableFileItemBinding

object BindingInflater : (LayoutInflater, ViewGroup) -> SelectableFileItemBinding {
    override fun invoke(layoutInflater: LayoutInflater, viewGroup: ViewGroup): SelectableFileItemBinding {
        return SelectableFileItemBinding.inflate(layoutInflater, viewGroup, false)
    }
}
