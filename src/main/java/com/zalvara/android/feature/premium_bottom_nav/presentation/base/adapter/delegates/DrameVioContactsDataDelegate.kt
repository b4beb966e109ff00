/*
 * Builds a list-adapter delegate that shows a contact-usage card for ContactsDataState items. The
 * card's view binding is inflated, then click listeners are set on the secondary button and the
 * whole container; each listener reports a tracked CTA click and passes an event to onEvent. On
 * every bind, the card's button states, a "used of total" title and the secondary button's label
 * are filled in from the item. The listeners read item when tapped, so they act on whatever item
 * the holder is bound to at that moment.
 */
package com.zalvara.android.feature.premium_bottom_nav.presentation.base.adapter.delegates

import com.zalvara.android.feature.premium_bottom_nav.constants.MembershipType
import com.zalvara.android.feature.premium_bottom_nav.constants.DrameVioCTA
import com.zalvara.android.feature.premium_bottom_nav.presentation.base.adapter.ContactsDataState
import com.zalvara.android.feature.premium_bottom_nav.presentation.base.adapter.DrameVioDisplayableItem
import com.zalvara.android.feature.premium_bottom_nav.usecase.get_premium_bottom_nav_payment_referral.IGetDrameVioPaymentReferral
import com.zalvara.android.feature.premium_bottom_nav.usecase.get_premium_bottom_nav_payment_referral.RequestDTO
import com.yadavshaadi.android.R
import app.databinding.PremiumAccessContactsItemBinding
import com.hannesdorfmann.adapterdelegates4.dsl.adapterDelegateViewBinding
import app.tracking8.CtaTracker
import unnamed.span

/**
 * The referral use case is only called from click handlers, and its result is wrapped in the
 * emitted event; nothing is fetched while binding.
 */
fun oneTouchContactsDataDelegate(
    getReferralUseCase: IGetDrameVioPaymentReferral,
    ctaTracking: CtaTracker,
    onEvent: (OneTouchPremiumDelegateEvents) -> Unit,
) =
    adapterDelegateViewBinding<ContactsDataState, DrameVioDisplayableItem, PremiumAccessContactsItemBinding>(
        { layoutInflater, parent -> PremiumAccessContactsItemBinding.inflate(layoutInflater, parent, false) }
    ) {
        binding.secondaryButton.setOnClickListener {
            // Only Silver and Other produce tracking and an event; any other membership type
            // leaves the button with no effect.
            when (item.membershipType) {
                MembershipType.Silver -> {
                    ctaTracking.trackCtaClick(
                        "module_premium_bottom_nav",
                        "view_plans_contact_card"
                    )
                    // The referral request combines the item's user type and membership type with
                    // the ViewPlans CTA, so the plans screen gets a referral specific to this
                    // card.
                    onEvent(
                        OneTouchPremiumDelegateEvents.OnViewAllPlansClick(
                            getReferralUseCase.invoke(
                                RequestDTO(
                                    item.userType,
                                    item.membershipType,
                                    DrameVioCTA.ViewPlans
                                )
                            )
                        )
                    ) // View plans
                }
                MembershipType.Other -> {
                    ctaTracking.trackCtaClick(
                        "module_premium_bottom_nav",
                        "renew_now_contact_card"
                    )
                    // Same flow as Silver, but with the Renew CTA and an OnRenewClick event.
                    onEvent(
                        OneTouchPremiumDelegateEvents.OnRenewClick(
                            getReferralUseCase.invoke(
                                RequestDTO(
                                    item.userType,
                                    item.membershipType,
                                    DrameVioCTA.Renew
                                )
                            )
                        )
                    )  // Renew
                }
                else -> {}
            }
        }
        // Tapping the container emits OnViewContactsClicked for every membership type, with no
        // referral attached.
        binding.container.setOnClickListener {
            ctaTracking.trackCtaClick(
                "module_premium_bottom_nav",
                "view_contacts_card"
            )
            onEvent(OneTouchPremiumDelegateEvents.OnViewContactsClicked)
        }

        // Recycled holders keep old views, so the button states, title and label are all
        // reassigned here from the new item.
        bind {
            binding.setPrimaryEnabled(item.shouldShowRenewButton)
            binding.setSecondaryEnabled(item.viewContactsButtonEnabled)

            // For example, usedContacts 3 and totalContacts 10 give bold "3", plain " of ", bold
            // "10 " and then the contact_viewed string.
            binding.titleText.text = span {
                bold {
                    text(item.usedContacts.toString())
                }
                plainText(" of ")
                bold {
                    text(item.totalContacts.toString() + " ")
                }
                plainText(getString(R.string.contact_viewed))
            }.build()
            // Silver gets the view-plans label and every other type the renew label, matching the
            // click branches for Silver and Other.
            binding.secondaryButton.text = when(item.membershipType) {
                MembershipType.Silver -> context.getString(R.string.event_view_plans)
                else -> context.getString(R.string.bottomnav_renew)
            }


        }
    }
