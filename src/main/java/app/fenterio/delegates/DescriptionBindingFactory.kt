/*
 * Inflates the description card binding without attaching it to the parent, so the list that hosts
 * the view attaches it.
 */
package app.fenterio.delegates

import android.view.LayoutInflater
import android.view.ViewGroup
import app.databinding.BaseCardBinding

internal object DescriptionBindingFactory : (LayoutInflater, ViewGroup) -> BaseCardBinding {
    override fun invoke(
        layoutInflater: LayoutInflater,
        parent: ViewGroup,
    ): BaseCardBinding = BaseCardBinding.inflate(layoutInflater, parent, false)
}
