/*
 * Inflates a StringItemBinding for a list row as a reusable function object. It passes false so
 * the row is not attached to its parent by this call.
 */
package app.adapter.strings

import android.view.LayoutInflater
import android.view.ViewGroup
import app.databinding.StringItemBinding

class ItemBindingCreator : (LayoutInflater, ViewGroup) -> StringItemBinding {

    override fun invoke(
        layoutInflater: LayoutInflater,
        parent: ViewGroup
    ) = StringItemBinding.inflate(
        layoutInflater,
        parent,
        false
    )


    companion object {
        val instance = ItemBindingCreator()
    }
}
