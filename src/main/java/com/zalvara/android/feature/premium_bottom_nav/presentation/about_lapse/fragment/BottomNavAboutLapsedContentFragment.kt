/*
 * Renders the about-lapsed screen for a membership that is expiring or has lapsed, from the
 * DrameVioData held by the base fragment as premiumData. The header, compact top bar, offer card
 * and countdown are built from that data. The renew or view-plans button then opens the order
 * summary dialog or the payment flow. onCreate runs injection before onViewCreated calls
 * setupContent, which binds the list and then the header. onDestroyView cancels the countdown
 * timer if one was created, because the timer's callbacks write into the view binding.
 */
package com.zalvara.android.feature.premium_bottom_nav.presentation.about_lapse.fragment

import android.graphics.Rect
import android.os.Bundle
import android.view.View
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.core.view.isVisible
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.zalvara.android.feature.premium_bottom_nav.constants.MembershipType
import com.zalvara.android.feature.premium_bottom_nav.constants.DrameVioCTA
import com.zalvara.android.feature.premium_bottom_nav.data.models.DrameVioData
import com.zalvara.payments.screens.pp1.ui.utils.OfferType as DrameVioOfferType
import com.zalvara.android.feature.premium_bottom_nav.presentation.base.fragment.BaseDrameVioContentChildFragment
import com.zalvara.android.feature.premium_bottom_nav.usecase.get_premium_bottom_nav_payment_referral.RequestDTO
import com.zalvara.android.utils.extensions.dpToPx
import com.yadavshaadi.android.R
import app.databinding.DrameVioAboutLapsedBinding as MotionRecyclerBinding
import app.di4.InjectorHolder
import app.extensions.titleCaseWords
import com.zalvara.android.utils.ImageUtils
import app.offer.OfferCountdownTimer
import payment.state.CartState
import payment.state.DrameVioState
import unnamed.spannable

/**
 * Content child of the DrameVio screen. The base class supplies binding, adapter, premiumData,
 * ctaTracking, getReferralUseCase and the dialog and payment-flow helpers used below.
 */
class BottomNavAboutLapsedContentFragment : BaseDrameVioContentChildFragment<MotionRecyclerBinding>() {

    companion object {
        /**
         * Puts the data into the fragment arguments under "ONE_TOUCH_PREMIUM_DATA". Fragment
         * arguments are kept when the framework re-creates the fragment, so the data survives
         * that.
         */
        fun newInstance(drameVioData: DrameVioData): BottomNavAboutLapsedContentFragment {
            val fragment = BottomNavAboutLapsedContentFragment()
            val bundle = Bundle()
            bundle.putParcelable("ONE_TOUCH_PREMIUM_DATA", drameVioData)
            fragment.arguments = bundle
            return fragment
        }
    }

    override fun contentLayoutId(): Int = R.layout.fragment_premium_bottom_nav_about_lapsed
    /**
     * Assigned only in the OfferValidTimer branch of bindOfferDetails, so any other code that
     * reads it must check isInitialized first.
     */
    private lateinit var offerCountDownTimer: OfferCountdownTimer

    private fun initInjection() {
        // Called from onCreate, so whatever the injector supplies is in place before setupContent
        // runs in onViewCreated.
        InjectorHolder.getInjector().inject(this)
    }

    private fun bindMembershipDetails(data: DrameVioData) {
        // The only caller of onRenewClicked, and it passes this fragment as the fragment argument.
        binding.compactTopbar.btnCta.setOnClickListener { onRenewClicked(data, this, it) }
        binding.compactTopbar.setMembershipType(data.membershipType)
        // The subtext is made visible only for non-blank text. A blank value leaves its visibility
        // as the layout sets it.
        if (data.membershipData.discountText.isNotBlank()) {
            binding.compactTopbar.tvOfferSubtext.text = data.membershipData.discountText.titleCaseWords()
            binding.compactTopbar.tvOfferSubtext.isVisible = true
        }
        // Expiry line with the day count in red. For renewalDays 3 it reads "Your <name>
        // Membership expires in 3 days!", for 1 "expires in 1 day!", and for 0 "expires Today!",
        // since " in " is added only when the count is above zero.
        binding.compactTopbar.tvMembershipExpiry.text = spannable {
            plainText("Your ${data.membershipData.name} Membership expires")
            if (data.membershipData.renewalDays > 0) {
                plainText(" in ")
            }

            // The colour is resolved with a null theme, so only the plain colour resource value is
            // used.
            foregroundColor(
                ResourcesCompat.getColor(
                    resources,
                    R.color.red_14,
                    null
                )
            ) {
                when (data.membershipData.renewalDays) {
                    0 -> {
                        text(" Today!")
                    }
                    1 -> {
                        text("${data.membershipData.renewalDays} day!")
                    }
                    else -> {
                        text("${data.membershipData.renewalDays} days!")
                    }
                }
            }
        }.build()
    }

    private fun onRenewClicked(
        drameVioData: DrameVioData,
        fragment: BottomNavAboutLapsedContentFragment,
        it: View?
    ) {
        // Only MembershipType.Other goes to the order summary dialog with a Renew CTA. Every other
        // type opens the payment flow with ViewPlans. Each path logs its own tracking label first.
        when (drameVioData.membershipType) {
            MembershipType.Other -> {
                ctaTracking.trackCtaClick(
                    "module_premium_bottom_nav",
                    "renew_now_second_header"
                )
                // fragment is the same instance as this here, so both branches act on this
                // fragment.
                fragment.openOrderSummaryDialog(
                    fragment.getReferralUseCase.invoke(
                        RequestDTO(
                            drameVioData.userType,
                            drameVioData.membershipType,
                            DrameVioCTA.Renew
                        )
                    )
                )
            }
            else -> {
                ctaTracking.trackCtaClick(
                    "module_premium_bottom_nav",
                    "view_plans_second_header"
                )
                this.openPaymentFlow(
                    this.getReferralUseCase.invoke(
                        RequestDTO(
                            drameVioData.userType,
                            drameVioData.membershipType,
                            DrameVioCTA.ViewPlans
                        )
                    )
                )
            }
        }
    }

    private fun bindOfferDetails(data: DrameVioData) {
        // When there are no offer details, the offer card's visibility is left to bindHeader.
        val offerDetails = data.headerOfferDetails
        if (offerDetails != null) {
            binding.topbar.cardView4.isVisible = true
            when (offerDetails.offerType) {
                is DrameVioOfferType.OfferValidTimer -> {
                    binding.topbar.countdownTimer.isVisible = true
                    val offerSpecialHighlightColor =
                        ContextCompat.getColor(requireContext(), R.color.grey_19)

                    // onReset shows a dashed placeholder. onUpdate gets hours, minutes and seconds
                    // as a triple of strings, so ("2", "15", "9") renders "Offer expires in 2h :
                    // 15m : 9s" with each number bold in grey_19.
                    offerCountDownTimer = OfferCountdownTimer(
                        offerValidTimer = (offerDetails.offerType as DrameVioOfferType.OfferValidTimer),
                        onReset = {
                            binding.topbar.countdownTimer.text = "--h : --m : --s"
                        }, onUpdate = { triple ->
                            binding.topbar.countdownTimer.text = spannable {
                                plainText("Offer expires in ")
                                foregroundColor(offerSpecialHighlightColor) {
                                    bold {
                                        text(triple.first)
                                    }
                                }
                                plainText("h : ")
                                foregroundColor(offerSpecialHighlightColor) {
                                    bold {
                                        text(triple.second)
                                    }
                                }
                                plainText("m : ")
                                foregroundColor(offerSpecialHighlightColor) {
                                    bold {
                                        text(triple.third)
                                    }
                                }
                                plainText("s")
                            }.build()
                        }
                    )
                }

                is DrameVioOfferType.ValidTillText -> {
                    // Static text offer: the validTillString is shown as-is and no timer is
                    // created.
                    binding.topbar.countdownTimer.isVisible = true
                    binding.topbar.countdownTimer.text =
                        (offerDetails.offerType as DrameVioOfferType.ValidTillText).validTillString
                }

                else -> {}
            }
        }
    }

    private fun bindHeader(data: DrameVioData) {
        // Same day-count wording as the compact top bar, but it always says "Premium" instead of
        // the membership name and ends with " Renew Now!". For example, 0 days gives "Your Premium
        // Membership expires Today! Renew Now!".
        binding.topbar.tvHeaderTitle.text =
            spannable {
                plainText("Your Premium Membership expires")
                if (data.membershipData.renewalDays > 0) {
                    plainText(" in ")
                }

                foregroundColor(
                    ResourcesCompat.getColor(
                        resources,
                        R.color.red_14,
                        null
                    )
                ) {
                    when (data.membershipData.renewalDays) {
                        0 -> {
                            text(" Today!")
                        }
                        1 -> {
                            text("${data.membershipData.renewalDays} day!")
                        }
                        else -> {
                            text("${data.membershipData.renewalDays} days!")
                        }
                    }
                }
                plainText(" Renew Now!")
            }.build()
        // The header image and its card are shown and loaded only when a URL string is present.
        if (data.headerImage.isNotEmpty()) {
            binding.topbar.cardView4.isVisible = true
            binding.topbar.ivTopHeader.isVisible = true
            ImageUtils.loadImageFromUrl(requireContext(), binding.topbar.ivTopHeader, data.headerImage)
        }
        // Runs after the image step, so the card shows if either a header image or offer details
        // exist.
        bindOfferDetails(data)
    }

    private fun setupContent() {
        // The list uses a vertical linear layout, the base class's adapter and fixed item spacing.
        binding.rvContent.also {
            it.layoutManager = LinearLayoutManager(it.context)
            it.adapter = adapter
            it.addItemDecoration(ItemSpacingDecoration())
        }
        // If premiumData is null, none of the header, top bar or auto-open logic runs.
        premiumData?.let {
            bindHeader(it)
            bindMembershipDetails(it)
            // When the flag is set, the order summary opens as soon as the view is created. It
            // uses a Renew request that carries an extra true value and passes true as the
            // dialog's second argument.
            if (it.autoOpenOrderSummary) {
                openOrderSummaryDialog(
                    getReferralUseCase.invoke(
                        RequestDTO(
                            it.userType,
                            it.membershipType,
                            DrameVioCTA.Renew,
                            true
                        )
                    ),
                    true
                )
            }
        }
    }

    override fun onState(state: DrameVioState) {

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initInjection()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The timer only exists when the offer has a countdown
        if (::offerCountDownTimer.isInitialized) {
            // Stops the timer so its callbacks no longer update the destroyed view's binding.
            offerCountDownTimer.cancelTimer()
        }
    }

    override fun onEvent(event: CartState) {

    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupContent()
    }

    /**
     * Spacing between list rows. Because each row's bottom offset and the next row's top offset
     * add up, neighbouring rows end up 40dp apart.
     */
    class ItemSpacingDecoration : RecyclerView.ItemDecoration() {
        override fun getItemOffsets(
            outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State
        ) {
            super.getItemOffsets(outRect, view, parent, state)
            val pos = parent.getChildAdapterPosition(view)
            // Views with no adapter position, such as those being removed, keep a zero offset.
            if (pos != RecyclerView.NO_POSITION) {
                if (pos == 0) {
                    // The first row gets only 8dp at the top so it sits closer to the header, and
                    // 20dp below.
                    outRect.top = parent.dpToPx(8f)
                    outRect.bottom = parent.dpToPx(20f)
                } else {
                    outRect.top = parent.dpToPx(20f)
                    outRect.bottom = parent.dpToPx(20f)
                }
            }
        }
    }
}
