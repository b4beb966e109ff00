/*
 * Builds a list-adapter delegate that renders PremiumAssistState rows among
 * DrameVioDisplayableItem entries. It binds the premium flag and user type into the layout and
 * wires a debounced call button that logs the tap and opens the phone dialer.
 */
package com.zalvara.android.feature.premium_bottom_nav.presentation.base.adapter.delegates

import android.content.Intent
import android.net.Uri
import com.hannesdorfmann.adapterdelegates4.dsl.adapterDelegateViewBinding
import com.zalvara.android.feature.premium_bottom_nav.constants.UserType
import com.zalvara.android.feature.premium_bottom_nav.presentation.base.adapter.PremiumAssistState
import com.zalvara.android.feature.premium_bottom_nav.presentation.base.adapter.DrameVioDisplayableItem
import com.zalvara.android.utils.extensions.setDebouncedOnClickListener
import app.databinding.PremiumAssistBinding
import app.tracking8.CtaTracker

fun oneTouchPremiumAssistDelegate(ctaTracking: CtaTracker) =
    adapterDelegateViewBinding<PremiumAssistState, DrameVioDisplayableItem, PremiumAssistBinding>(
        { layoutInflater, root -> PremiumAssistBinding.inflate(layoutInflater, root, false) }
    ) {
        bind {
            // The layout's isPremium variable is fed from showDottedLine, so the layout decides
            // what that flag shows.
            binding.isPremium = item.showDottedLine
            binding.userType = item.userType
            binding.btnCall.setDebouncedOnClickListener{
                // Lapsed users cannot call premium assist
                if (item.userType != UserType.LAPSED) {
                    // The click is tracked before the dialer opens.
                    ctaTracking.trackCtaClick(
                        "module_premium_bottom_nav",
                        "call_premium_assist",
                    )
                    // ACTION_DIAL only opens the dialer with the number filled in; the user still
                    // places the call. Uri.fromParts puts the number in as the tel URI's body.
                    context.startActivity(
                        Intent(
                            Intent.ACTION_DIAL,
                            Uri.fromParts("tel", item.supportPhoneNumber, null)
                        )
                    )
                }
            }
        }
    }
