/*
 * Builds the adapter delegate for FAQ detail entries of the membership page, using the matcher,
 * inflater factory and binding inflater objects. Each bind fills a nested RecyclerView with a new
 * FaqAdapter, so opened rows reset whenever the entry is rebound, and it shows or hides the help
 * section.
 */
package faqs

import android.content.Intent
import android.net.Uri
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.SimpleItemAnimator
import com.hannesdorfmann.adapterdelegates4.AdapterDelegate
import com.hannesdorfmann.adapterdelegates4.dsl.adapterDelegateViewBinding
import app.listeners.ScrollListener
import app.payments.ordersummary.MembershipPageState
import app.payment.ui.PaymentProductFaqBinding

fun createUpgradePlansDelegate(upgradePlansPagerInterface: ScrollListener): AdapterDelegate<List<MembershipPageState>> {
    return adapterDelegateViewBinding<MembershipPageState.FaqDetails, MembershipPageState, PaymentProductFaqBinding>(
            ViewBindingInflater,
            ItemTypeMatcher,
            LayoutInflaterFactory
    ) {
        bind {
            val rv = binding.faqRecyclerView
            rv.apply {
                isNestedScrollingEnabled = true
                (itemAnimator as SimpleItemAnimator).setSupportsChangeAnimations(false)
                layoutManager = LinearLayoutManager(context)
                setHasFixedSize(false)
                adapter = FaqAdapter(item.faq, upgradePlansPagerInterface)
            }

            binding.needHelpTextView.visibility = if (item.showNeedHelpSection) View.VISIBLE else View.GONE
            binding.helpDescriptionTextView.visibility = if (item.showNeedHelpSection) View.VISIBLE else View.GONE
            binding.countryNameTextView.visibility = if (item.showNeedHelpSection) View.VISIBLE else View.GONE

            // The phone row needs both a number and the help section; the else branch hides it
            // again on a recycled view.
            if (item.customerSupportPhone != null && item.showNeedHelpSection) {
                binding.phoneNumberTextView.text = item.customerSupportPhone
                binding.phoneNumberTextView.visibility = View.VISIBLE
                binding.phoneNumberTextView.setOnClickListener {
                    // ACTION_DIAL opens the dialer with the number filled in instead of placing
                    // the call.
                    rv.context.startActivity(Intent(Intent.ACTION_DIAL, Uri.fromParts("tel",
                            item.customerSupportPhone, null)))
                }
            } else {
                binding.phoneNumberTextView.visibility = View.GONE

            }
        }
    }
}
