/*
 * Shows the lapsed-membership content: a title saying the plan expired, an optional header image,
 * offer text or a countdown, a list from the base class's adapter, and renew or view-plans
 * buttons. onCreate injects dependencies. onViewCreated wires the RecyclerView and, when
 * premiumData is present, binds both top bars and may open the order summary at once. The CTA
 * buttons on both bars share one listener. It opens the order summary for MembershipType.Other and
 * the payment flow for any other type, and it logs which bar was tapped. The countdown timer made
 * while binding is kept in a field so onDestroyView can cancel it.
 */
package com.zalvara.android.feature.premium_bottom_nav.presentation.lapsed.fragment

import android.graphics.Rect
import android.os.Bundle
import android.view.View
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.databinding.BottomNavLapsedContentBinding
import app.di4.InjectorHolder
import app.extensions.titleCaseWords
import app.offer.OfferCountdownTimer
import com.zalvara.android.utils.ImageUtils
import com.zalvara.android.feature.premium_bottom_nav.constants.MembershipType
import com.zalvara.android.feature.premium_bottom_nav.constants.DrameVioCTA
import com.zalvara.android.feature.premium_bottom_nav.data.models.DrameVioData
import com.zalvara.payments.screens.pp1.ui.utils.OfferType as DrameVioOfferType
import com.zalvara.android.feature.premium_bottom_nav.presentation.base.fragment.BaseDrameVioContentChildFragment
import com.zalvara.android.feature.premium_bottom_nav.usecase.get_premium_bottom_nav_payment_referral.RequestDTO
import com.zalvara.android.utils.extensions.dpToPx
import com.yadavshaadi.android.R
import payment.state.CartState
import payment.state.DrameVioState
import spans.span

class BottomNavLapsedContentFragment : BaseDrameVioContentChildFragment<BottomNavLapsedContentBinding>() {

    override fun contentLayoutId(): Int = R.layout.fragment_premium_bottom_nav_lapsed

    /**
     * Assigned only when the header offer is an OfferValidTimer and stays null otherwise, which
     * the safe call in onDestroyView relies on.
     */
    private var offerCountDownTimer: OfferCountdownTimer? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // This runs in onCreate so that whatever the injector fills in is in place before
        // onViewCreated binds the views.
        injectDependencies()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupRecyclerView()
    }

    /**
     * Cart events and screen states are ignored; the content here comes from premiumData, bound
     * once in setupRecyclerView.
     */
    override fun onEvent(event: CartState) = Unit

    override fun onState(state: DrameVioState) = Unit

    private fun injectDependencies() {
        InjectorHolder.getInjector().inject(this)
    }

    private fun setupRecyclerView() {
        binding.recyclerView.apply {
            layoutManager = LinearLayoutManager(context)
            adapter = this@BottomNavLapsedContentFragment.adapter
        }

        // With no premiumData nothing is bound, so the top bars keep their layout defaults and no
        // spacing decoration is added.
        premiumData?.let { data ->
            bindMembershipData(data)
            // Auto-open builds the same Renew request as the Other click path but with the extra
            // true flag, and it passes true to the dialog, whatever the membership type.
            if (data.autoOpenOrderSummary) {
                openOrderSummaryDialog(
                    getReferralUseCase.invoke(
                        RequestDTO(data.userType, data.membershipType, DrameVioCTA.Renew, true)
                    ),
                    true
                )
            }
        }
    }

    private fun bindMembershipData(data: DrameVioData) {
        // One listener serves both bars, and view.id tells which button was tapped: the tracking
        // name ends in _header for the full top bar and in _second_header for the compact one.
        val renewClickListener = View.OnClickListener { view ->
            when {
                // for others , show renew cta
                data.membershipType == MembershipType.Other -> {
                    // Other members get a Renew request and go straight to the order summary
                    // dialog.
                    val requestStr = getReferralUseCase.invoke(
                        RequestDTO(data.userType, data.membershipType, DrameVioCTA.Renew)
                    )
                    openOrderSummaryDialog(requestStr)
                    if (view.id == binding.topbar.ctaButton.id) {
                        ctaTracking.trackCtaClick(
                            moduleName = "module_premium_bottom_nav",
                            buttonName = "renew_now_header"
                        )
                    } else {
                        ctaTracking.trackCtaClick(
                            moduleName = "module_premium_bottom_nav",
                            buttonName = "renew_now_second_header"
                        )
                    }
                }

                else -> {
                    // Every other membership type gets a ViewPlans request and the full payment
                    // flow instead.
                    val requestStr = getReferralUseCase.invoke(
                        RequestDTO(data.userType, data.membershipType, DrameVioCTA.ViewPlans)
                    )
                    openPaymentFlow(requestStr)

                    if (view.id == binding.topbar.ctaButton.id) {
                        ctaTracking.trackCtaClick(
                            moduleName = "module_premium_bottom_nav",
                            buttonName = "view_plans_header"
                        )
                    } else {
                        ctaTracking.trackCtaClick(
                            moduleName = "module_premium_bottom_nav",
                            buttonName = "view_plans_second_header"
                        )
                    }
                }
            }
        }

        // bind views
        binding.topbar.setMembershipType(data.membershipType)
        binding.compactTopbar.setMembershipType(data.membershipType)

        binding.topbar.ctaButton.setOnClickListener(renewClickListener)
        binding.compactTopbar.ctaButton.setOnClickListener(renewClickListener)

        val discountText = data.membershipData.discountText
        // isNotBlank keeps whitespace-only text from being shown, and the end of this method can
        // still hide the subtext again.
        if (discountText.isNotBlank()) {
            binding.compactTopbar.tvOfferSubtext.text = discountText.titleCaseWords()
            binding.compactTopbar.tvOfferSubtext.visibility = View.VISIBLE
        }

        // The title is built once and set on both bars. Only the word expired! takes the red
        // color, and the newline puts the second sentence on its own line.
        val title = span {
            plainText("Your plan has ")
            foregroundColor(
                ResourcesCompat.getColor(
                    resources,
                    R.color.red_14,
                    null
                )
            ) {
                text("expired!")
            }
            plainText("\nGet back the Premium advantage")
        }.build()

        binding.compactTopbar.title.text = title
        binding.topbar.title.text = title

        // The header image is optional. When present, its card and ImageView are made visible
        // before loading, and SpacingItemDecoration drops the first item's top gap to 0dp.
        if (data.headerImage.isNotEmpty()) {
            binding.topbar.cardView4.visibility = View.VISIBLE
            binding.topbar.ivTopHeader.visibility = View.VISIBLE
            ImageUtils.loadImageFromUrl(requireContext(), binding.topbar.ivTopHeader, data.headerImage)
        }

        bindOfferDetails(data)

        addSpacingDecoration(data)

        // This step has the final say on the compact subtext: it is hidden unless the discount
        // text is non-empty and the type is Other. For example, a discount for a non-Other member
        // is set above and then hidden here.
        if (!discountText.isNullOrEmpty() && data.membershipType == MembershipType.Other) {
        } else {
            binding.compactTopbar.tvOfferSubtext.visibility = View.GONE
        }
    }

    private fun bindOfferDetails(data: DrameVioData) {
        // Without headerOfferDetails, the card and the countdown keep whatever visibility they
        // already have.
        data.headerOfferDetails?.let { offerDetails ->
            binding.topbar.cardView4.visibility = View.VISIBLE

            // Only these two offer types are handled; any other type shows the card but leaves the
            // countdown view untouched.
            when (val type = offerDetails.offerType) {
                is DrameVioOfferType.OfferValidTimer -> {
                    binding.topbar.countdownTimer.visibility = View.VISIBLE
                    val successGreenColor = ContextCompat.getColor(requireContext(), R.color.grey_19)

                    // onReset shows placeholder dashes. onUpdate receives three strings for hours,
                    // minutes and seconds; for example ("02", "15", "09") renders as Offer expires
                    // in 02h : 15m : 09s, with the numbers bold and colored.
                    offerCountDownTimer = OfferCountdownTimer(
                        offerValidTimer = type,
                        onReset = {
                            binding.topbar.countdownTimer.text = "--h : --m : --s"
                        },
                        onUpdate = {
                            binding.topbar.countdownTimer.text = span {
                                plainText("Offer expires in ")
                                foregroundColor(successGreenColor) {
                                    bold { text(it.first) }
                                }
                                plainText("h : ")

                                foregroundColor(successGreenColor) {
                                    bold { text(it.second) }
                                }
                                plainText("m : ")

                                foregroundColor(successGreenColor) {
                                    bold { text(it.third) }
                                }
                                plainText("s")
                            }.build()
                        })
                }

                is DrameVioOfferType.ValidTillText -> {
                    binding.topbar.countdownTimer.visibility = View.VISIBLE
                    // A fixed validity string is shown in the countdown view; no timer is created,
                    // so offerCountDownTimer stays null.
                    binding.topbar.countdownTimer.text = type.validTillString
                }
            }
        }
    }

    /**
     * This is called from bindMembershipData, so one decoration is added each time premiumData is
     * bound.
     */
    private fun addSpacingDecoration(data: DrameVioData) {
        binding.recyclerView.addItemDecoration(
            SpacingItemDecoration(
                data
            )
        )
    }

    /**
     * Holds the data only to check headerImage, which decides the first item's top gap.
     */
    private class SpacingItemDecoration(val data: DrameVioData) : RecyclerView.ItemDecoration() {

        override fun getItemOffsets(
            outRect: Rect,
            view: View,
            parent: RecyclerView,
            state: RecyclerView.State
        ) {
            super.getItemOffsets(outRect, view, parent, state)
            // NO_POSITION covers views not tied to an adapter item, such as ones being removed;
            // they keep the zero offsets that super sets.
            val position = parent.getChildAdapterPosition(view)
            if (position != RecyclerView.NO_POSITION) {
                when (position) {
                    0 -> {
                        // The first item sits 0dp below a header image, or 8dp below when there is
                        // none, and has 20dp under it.
                        outRect.top = parent.dpToPx(if (data.headerImage.isNotEmpty()) 0f else 8f)
                        outRect.bottom = parent.dpToPx(20f)
                    }

                    else -> {
                        // Every later item gets 20dp above and below, so any two neighbours,
                        // including the first and second items, end up 20 + 20 = 40dp apart.
                        outRect.top = parent.dpToPx(20f)
                        outRect.bottom = parent.dpToPx(20f)
                    }
                }
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The timer is cancelled along with the view so it is not left running callbacks that
        // write into binding after the view is gone.
        offerCountDownTimer?.cancelTimer()
    }

    companion object {
        /**
         * Packs the data as a parcelable argument under the ONE_TOUCH_PREMIUM_DATA key, so it is
         * kept with the arguments Bundle when the fragment is recreated.
         */
        fun newInstance(data: DrameVioData) = BottomNavLapsedContentFragment().apply {
            arguments = Bundle().apply {
                putParcelable("ONE_TOUCH_PREMIUM_DATA", data)
            }
        }
    }
}
