/*
 * Inflates the footer's MatchGuaranteeItemBinding against parent without attaching it, since the
 * list adds the view itself.
 */
package app.renvovio

import android.view.LayoutInflater
import android.view.ViewGroup
import app.payment.ui.MatchGuaranteeItemBinding

object FooterBindingInflater : Function2<LayoutInflater, ViewGroup, MatchGuaranteeItemBinding> {
    override fun invoke(layoutInflater: LayoutInflater, parent: ViewGroup): MatchGuaranteeItemBinding {
        return MatchGuaranteeItemBinding.inflate(layoutInflater, parent, false)
    }
}
