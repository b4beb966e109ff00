/*
 * Inflates the FAQ section binding without attaching it to the parent, because RecyclerView
 * attaches item views itself.
 */
package faqs

import android.view.LayoutInflater
import android.view.ViewGroup
import app.payment.ui.PaymentProductFaqBinding

object ViewBindingInflater : (LayoutInflater, ViewGroup) -> PaymentProductFaqBinding {
    override fun invoke(layoutInflater: LayoutInflater, parent: ViewGroup): PaymentProductFaqBinding {
        return PaymentProductFaqBinding.inflate(layoutInflater, parent, false)
    }
}
