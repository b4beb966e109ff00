/*
 * Builds the adapter delegates that draw three kinds of card-stack rows in a list: an
 * accepted-request banner, an inactive separator, and an upgrade pitch card. Each delegate
 * inflates its layout, binds the view binding to the item view and registers a binder object. The
 * adapter calls that binder's invoke with the payload list on every bind. The upgrade card
 * delegate also asks the injector for a view model and wraps it in a ViewBinder. It attaches that
 * binder while the row is in the window and detaches it when the row leaves. Two helpers turn an
 * offer type string and a value into display text.
 */
package matches.stack.adapter

import android.content.Context
import android.view.View
import androidx.core.view.isVisible
import ui.binding.ViewBinder
import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateLayoutContainerViewHolder
import com.hannesdorfmann.adapterdelegates4.dsl.adapterDelegateLayoutContainer
import com.zalvara.android.utils.extensions.loadCircularImageOfProfile
import com.zalvara.android.utils.parseHtml
import com.yadavshaadi.android.R
import databinding.LayoutAcceptedRequestBannerBinding as AcceptedPitchBinding
import app.databinding.InactiveSeparatorBannerBinding
import app.databinding.UpgradeCardConnectsStackDelegateBinding as EvriNorBinding
import app.di4.InjectorHolder
import items.DisplayableItem
import matches.delegates.LoadingItem
import app.stack.AcceptedBanner
import app.stack.UpgradePitch
import matches.upgrade.CardStackAction
import matches.upgrade.CardStackEvent
import matches.upgrade.CardStackState
import matches.upgrade.UpgradeCardStackViewModel

/**
 * The two callbacks are handed to every accepted-banner view holder, so all banners report clicks
 * to the same upgrade and dismiss handlers.
 */
fun acceptedPitchDelegate(onAcceptPitchUpgrade : (AcceptedBanner) -> Unit,onAcceptPitchDismiss : () -> Unit) = adapterDelegateLayoutContainer<AcceptedBanner, DisplayableItem>(R.layout.layout_accepted_request_banner) {
    AcceptedPitchBinding.bind(itemView).run {
        this@adapterDelegateLayoutContainer.bind(AcceptedPitchBinder(this,this@adapterDelegateLayoutContainer, onAcceptPitchUpgrade,onAcceptPitchDismiss))
    }
}

/**
 * LoadingItem rows are shown with the inactive-separator layout; the item's contents are never
 * read.
 */
fun inactiveSeparatorDelegate() = adapterDelegateLayoutContainer<LoadingItem, DisplayableItem>(R.layout.layout_inactive_separator_transitioning_banner) {
    InactiveSeparatorBannerBinding.bind(itemView).run {
        this@adapterDelegateLayoutContainer.bind(InactiveSeparatorBinder(this))
    }
}

fun evriNorDelegate(onEvriNorUpgrade : (UpgradePitch) -> Unit,onEvriNorDismiss : () -> Unit) = adapterDelegateLayoutContainer<UpgradePitch, DisplayableItem>(R.layout.layout_upgrade_card_connects_stack_delegate) {
    EvriNorBinding.bind(itemView).run {
        // This block runs once per created view holder, so each holder makes its own injector call
        // and owns its own ViewBinder.
        val viewModel  = InjectorHolder.getInjector().provideUpgradeCardStackViewModel()
        val viewBinder = ViewBinder(upgradeCardListItem, viewModel)

        // The window callbacks pair up: each attach connects the ViewBinder, and each detach
        // disconnects it. A recycled holder can therefore connect and disconnect many times.
        onViewAttachedToWindow (ConnectAction(viewBinder, viewModel))
        onViewDetachedFromWindow (DisconnectAction(viewBinder))
        this@adapterDelegateLayoutContainer.bind(EvriNorBinder(this, viewBinder, this@adapterDelegateLayoutContainer, onEvriNorUpgrade, onEvriNorDismiss))
    }
}

private class InactiveSeparatorBinder(
    private val binding : InactiveSeparatorBannerBinding
): (List<Any>) -> Unit {

    /**
     * The payload list is ignored, and the listener is set again on every bind.
     */
    override fun invoke(it: List<Any>) {
        binding.run {
            // A do-nothing listener still makes the root clickable, so taps on the separator are
            // handled there and have no effect.
            root.setOnClickListener(::consumeClick)
        }
    }

    // Swallows clicks on the separator banner
    private infix fun consumeClick(view: View) = Unit
}

private class AcceptedPitchBinder(
        private val binding : AcceptedPitchBinding,
        private val container: AdapterDelegateLayoutContainerViewHolder<AcceptedBanner>,
        private val onAcceptPitchUpgrade : (AcceptedBanner) -> Unit,
        private val onAcceptPitchDismiss : () -> Unit

) : (List<Any>) -> Unit{
    override fun invoke(it: List<Any>) {
        // container.item is the item currently bound to this holder, so every field below comes
        // from the latest bind.
        container.item.run {
            binding.run {
                profileImage.loadCircularImageOfProfile(profileIcon.smallImage)
                headingText.text = container.getString(R.string.accepted_heading_premium, profileIcon.displayName)

                // The gender check ignores case; any other value, including an empty one, gets the
                // male wording.
                contactInfoText.text = if (profileIcon.gender.equals("Female", true))
                             container.getString(R.string.upgrade_card_info_contact_directly_female)
                         else container.getString(R.string.upgrade_card_info_contact_directly_male)


                descriptionText.text = maskedPhoneNumber

                // isRenew shows exactly one of the two action buttons: renew when true, view plans
                // when false.
                btnRenewPremium.isVisible = isRenew

                btnViewplans.isVisible = !isRenew
                // The detail text is run through parseHtml before display, so the string resources
                // may hold markup.
                offerText.text = offerDetailText(container.context, offerType, offerValue).parseHtml()
                // Both action buttons send the item to the same upgrade callback. The item is read
                // when the click happens, so a recycled holder reports the item bound at that
                // moment.
                btnViewplans.setOnClickListener { view -> openPlans(onAcceptPitchUpgrade, container, view) }

                btnRenewPremium.setOnClickListener { view -> renewPremium(onAcceptPitchUpgrade, container, view) }

                dismissButton.setOnClickListener { view -> dismiss(onAcceptPitchDismiss, view) }
            }
        }
    }

    private fun openPlans(
            onAcceptPitchUpgrade : (AcceptedBanner) -> Unit,
            container : AdapterDelegateLayoutContainerViewHolder<AcceptedBanner>,
            view: View
    ) {
        // The clicked view is not used; only the bound item is passed on.
        onAcceptPitchUpgrade(container.item)
    }

    private fun renewPremium(
            onAcceptPitchUpgrade: (AcceptedBanner) -> Unit,
            container: AdapterDelegateLayoutContainerViewHolder<AcceptedBanner>,
            view: View
    ) {
        onAcceptPitchUpgrade(container.item)
    }

    private fun dismiss(
            onAcceptPitchDismiss : () -> Unit,
            view: View
    ) {
        onAcceptPitchDismiss()
    }
}

/**
 * Offer types "days", "amount" and "perc" pick their own formatted string; for example "perc" with
 * 20 fills the percent string with 20. Any other type gets the no-offer message, which is still
 * given the value.
 */
fun offerInfoText(context: Context, offerType : String, offerValue : Int) =
        when (offerType) {
            "days" -> context.getString(R.string.stack_offer_info_days_connect, offerValue)
            "amount" -> context.getString(R.string.stack_offer_info_rupees_connect, offerValue)
            "perc" -> context.getString(R.string.stack_offer_info_percent_connect, offerValue)
            else -> context.getString(R.string.stack_no_offer_upgrade_message, offerValue)
        }

/**
 * Same type mapping as offerInfoText but with the shorter detail strings; unmatched types fall
 * back to the blank resource.
 */
fun offerDetailText(context: Context, offerType: String, offerValue: Int) =
        when (offerType) {
            "days" -> context.getString(R.string.stack_offer_info_days, offerValue)
            "amount" -> context.getString(R.string.stack_offer_info_rupees, offerValue)
            "perc" -> context.getString(R.string.stack_offer_info_percent, offerValue)
            else -> context.getString(R.string.blank, offerValue)
        }

private class EvriNorBinder(
        private val binding: EvriNorBinding,
        private val viewBinder: ViewBinder<CardStackState, CardStackEvent>,
        private val container: AdapterDelegateLayoutContainerViewHolder<UpgradePitch>,
        private val onEvriNorUpgrade : (UpgradePitch) -> Unit,
        private val onEvriNorDismiss : () -> Unit

): (List<Any>) -> Unit {
    /**
     * Each bind pushes the per-holder ViewBinder, the current item and both callbacks into the
     * custom card view; rendering happens inside that view.
     */
    override fun invoke(it: List<Any>) {
        binding.upgradeCardListItem.run {
            connector = viewBinder
            upgradePitch = container.item
            this.onEvriNorUpgrade = this@EvriNorBinder.onEvriNorUpgrade
            this.onEvriNorDismiss = this@EvriNorBinder.onEvriNorDismiss
        }
    }

}

// Runs when the item view leaves the window
private class DisconnectAction(
        private val viewBinder : ViewBinder<CardStackState, CardStackEvent>
) : () -> Unit {
    /**
     * Undoes ConnectAction's attach for the holder's ViewBinder.
     */
    override fun invoke() {
        viewBinder.detach()
    }
}

// Runs when the item view is attached to the window
private class ConnectAction(
        private val viewBinder: ViewBinder<CardStackState, CardStackEvent>,
        private val viewModel: UpgradeCardStackViewModel
) : () -> Unit {

    /**
     * The binder is attached before OnStart is sent, and this runs on every window attach, so the
     * view model can receive OnStart more than once for one holder.
     */
    override fun invoke() {
        viewBinder.attach()
        viewModel.onAction(CardStackAction.OnStart)
    }
}
