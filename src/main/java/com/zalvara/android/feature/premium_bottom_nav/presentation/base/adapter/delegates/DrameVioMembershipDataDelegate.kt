/*
 * Builds an adapter delegate that shows a membership card for a MembershipDataState item and turns
 * taps on the card into tracked events. The outer block runs once for each created view holder and
 * records the action button's layout defaults. The bind block runs for each item and either
 * applies the VIP layout or restores those defaults, so a recycled view does not keep sizing from
 * an earlier item. Each tap logs a CTA click and then passes an event to onEvent, which for plans
 * and renewals carries a referral built from the item's user type, membership type and CTA.
 */
package com.zalvara.android.feature.premium_bottom_nav.presentation.base.adapter.delegates

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isInvisible
import androidx.core.view.isVisible
import app.databinding.MembershipStatusBinding
import app.membership.status.MembershipStatusData
import app.tracking8.CtaTracker
import viewutils.setBottomPadding
import com.hannesdorfmann.adapterdelegates4.dsl.adapterDelegateViewBinding
import com.zalvara.android.feature.chat.meet.utils.toDp
import com.zalvara.android.feature.premium_bottom_nav.constants.MembershipType
import com.zalvara.android.feature.premium_bottom_nav.constants.DrameVioCTA
import com.zalvara.android.feature.premium_bottom_nav.presentation.base.adapter.MembershipDataState
import com.zalvara.android.feature.premium_bottom_nav.presentation.base.adapter.DrameVioDisplayableItem
import com.zalvara.android.feature.premium_bottom_nav.usecase.get_premium_bottom_nav_payment_referral.IGetDrameVioPaymentReferral
import com.zalvara.android.feature.premium_bottom_nav.usecase.get_premium_bottom_nav_payment_referral.RequestDTO
import com.yadavshaadi.android.R
import kotlin.math.roundToInt

/**
 * The suppression covers the action button, which acts on ACTION_UP in a touch listener instead of
 * a click listener.
 */
@SuppressLint("ClickableViewAccessibility")
fun oneTouchMembershipDataDelegate(
    getReferralUseCase: IGetDrameVioPaymentReferral,
        ctaTracking: CtaTracker,
    onEvent: (OneTouchPremiumDelegateEvents) -> Unit
) =
    adapterDelegateViewBinding<MembershipDataState, DrameVioDisplayableItem, MembershipStatusBinding>(
        viewBinding = {
            layoutInflater: LayoutInflater,
            parent: ViewGroup ->
            MembershipStatusBinding.inflate(layoutInflater, parent, false)
        }
    ) {
        // These are read once, before any bind, so they keep the inflated layout's values and can
        // be put back when a view that showed a VIP item is bound to another type.
        val defaultWidth = binding.actionButton.layoutParams.width
        val defaultTopMargin = (binding.actionButton.layoutParams as ViewGroup.MarginLayoutParams).topMargin
        val defaultMinHeight = binding.actionButton.minHeight
        val defaultBottomPadding = binding.containerLayout.paddingBottom
        bind {
            // Clears the loading state that a VIP renewal tap may have left on this recycled view.
            binding.progressBar.isVisible = false
            binding.actionButton.isInvisible = false
            binding.setIsExpired(item.isLapsedUser)
            binding.setShowBadge(item.isEnableAboutToLapseRenewal)
            binding.setCanUpgrade(item.isVipAlaLapseGrace)
            binding.setUserType(item.userType)
            binding.titleText.text =
                item.productData.planName
            binding.subtitleText.text =
                item.productData.discountText
            binding.infoText.text =
                item.validFrom
            binding.validityText.text =
                item.validTill
            // The subtitle and the divider share one flag, so they always appear or hide together.
            binding.subtitleText.isVisible =
                item.isAboutToLapseWithDiscount
            binding.divider.isVisible =
                item.isAboutToLapseWithDiscount

            binding.setIsPremium(item.isOtherMembership)

            // In the VIP layout, a width of 0 in ConstraintLayout lets the constraints size the
            // button. The cast on the next lines throws if the button's parent is not a
            // ConstraintLayout.
            if (item.membershipType == MembershipType.VIP) {
                val btn = binding.actionButton
                val params = btn.layoutParams as ConstraintLayout.LayoutParams
                params.width = 0
                params.topMargin = context.toDp(24).roundToInt()
                btn.layoutParams = params
                binding.actionButton.minHeight =
                    context.toDp(44).roundToInt()
               // The bottom padding uses toDp(16) only when the renewal has been requested and
               // isOtherMembership is also true; otherwise it uses toDp(20).
               if (item.isVipAboutToLapseAndIsRenewalRequested && item.isOtherMembership) binding.containerLayout.setBottomPadding(context.toDp(16).roundToInt()) else   binding.containerLayout.setBottomPadding(context.toDp(20).roundToInt())
            } else {
                // This restores every value the VIP branch changes, so binding the same view in
                // either order gives the same result.
                val params = binding.actionButton.layoutParams as ViewGroup.MarginLayoutParams
                params.width = defaultWidth
                params.topMargin = defaultTopMargin
                binding.actionButton.layoutParams = params
                binding.actionButton.minHeight = defaultMinHeight
                binding.containerLayout.setBottomPadding(defaultBottomPadding)
            }

            // The status view is updated only when userType is non-null. With a null userType, it
            // keeps whatever data an earlier bind gave it.
            item.userType?.let { userType ->
                binding.membershipStatusView.setMembershipStatusData(
                    MembershipStatusData(
                        userType,
                        item.renewalDays,
                        item.membershipType,
                        item.isVipAboutToLapseAndIsRenewalRequested
                    )
                )
            }
            binding.includedView.root.isVisible =
                item.isVipAlaCarteUpgrade

            // The when covers Silver, VIP and Other, and its result sets the button label. Each
            // branch matches one of the actions in the touch handler below.
            binding.actionButton.text =
                when (item.membershipType) {
                    MembershipType.Silver -> context.getString(R.string.dialog_btn_view_all_plans)
                    MembershipType.VIP -> context.getString(R.string.request_renewal)
                    MembershipType.Other -> context.getString(R.string.dialog_btn_renew_now)
                }

            // The footer always sends OnViewAllPlansClick with the ViewPlans CTA, whatever the
            // membership type. Only the tracking label differs from the Silver button tap.
            binding.footerText.setOnClickListener {
                ctaTracking.trackCtaClick("module_premium_bottom_nav","choose_other_plans_membership_card")
                onEvent(
                    OneTouchPremiumDelegateEvents.OnViewAllPlansClick(
                        paymentReferral = getReferralUseCase(
                            RequestDTO(
                                item.userType,
                                item.membershipType,
                                DrameVioCTA.ViewPlans
                            )
                        )
                    )
                )
            }
            // Returns false so the touch is not consumed here
            binding.actionButton.setOnTouchListener { v, event ->
                when (event.actionMasked) {
                    // The pressed state is set by hand on DOWN and cleared on UP. A CANCEL event
                    // is not handled, so the pressed state is left as it was.
                    MotionEvent.ACTION_DOWN -> v.isPressed = true
                    MotionEvent.ACTION_UP -> {
                        v.isPressed = false
                        // item is read when the touch ends, so the action follows whichever item
                        // is bound at that moment.
                        when (item.membershipType) {
                            MembershipType.Silver -> {
                                ctaTracking.trackCtaClick("module_premium_bottom_nav","view_plans_membership_card")
                                onEvent(
                                    OneTouchPremiumDelegateEvents.OnViewAllPlansClick(
                                        paymentReferral = getReferralUseCase(
                                            RequestDTO(
                                                item.userType,
                                                item.membershipType,
                                                DrameVioCTA.ViewPlans
                                            )
                                        )
                                    )
                                )
                            }

                            // A VIP tap sends no referral. It hides the button and shows the
                            // progress bar, and only the next bind switches them back.
                            MembershipType.VIP -> {
                                ctaTracking.trackCtaClick("module_premium_bottom_nav","request_renewal_membership_card")
                                onEvent(OneTouchPremiumDelegateEvents.OnRequestRenewalClick)
                                binding.actionButton.isInvisible =true
                                binding.progressBar.isVisible =true
                            }

                            // Other sends the Renew CTA, while Silver sends the ViewPlans CTA.
                            MembershipType.Other -> {
                                ctaTracking.trackCtaClick("module_premium_bottom_nav","renew_now_membership_card")
                                onEvent(
                                    OneTouchPremiumDelegateEvents.OnRenewClick(
                                        paymentReferral = getReferralUseCase(
                                            RequestDTO(
                                                item.userType,
                                                item.membershipType,
                                                DrameVioCTA.Renew
                                            )
                                        )
                                    )
                                )
                            }
                        }
                    }
                }
                false
            }
        }
    }
