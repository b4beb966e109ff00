/*
 * Binds a FutureMembershipDataState to the inflated future-membership row of the premium tab's
 * list of DrameVioDisplayableItem. The delegate claims only items of that state type.
 */
package com.zalvara.android.feature.premium_bottom_nav.presentation.base.adapter.delegates

import android.widget.TextView
import com.hannesdorfmann.adapterdelegates4.dsl.adapterDelegateViewBinding
import com.zalvara.android.feature.premium_bottom_nav.presentation.base.adapter.DrameVioDisplayableItem
import com.zalvara.android.feature.premium_bottom_nav.presentation.base.adapter.FutureMembershipDataState
import com.yadavshaadi.android.R
import app.databinding.ItemPremiumAccessFutureMembershipStatusBinding

/**
 * Renders a plan bought to start after the current one: its name and the dates it runs between.
 */
internal fun oneTouchFutureMembershipDataDelegate() =
    adapterDelegateViewBinding<FutureMembershipDataState, DrameVioDisplayableItem, ItemPremiumAccessFutureMembershipStatusBinding>(
        { layoutInflater, root -> ItemPremiumAccessFutureMembershipStatusBinding.inflate(layoutInflater, root, false) }
    ) {
        bind {
            // The text views are looked up by id through the root view, not read as binding
            // fields.
            binding.root.findViewById<TextView>(R.id.tvFuturePlanName).text = item.planName
            // With both dates empty the text is just " - ".
            binding.root.findViewById<TextView>(R.id.tvFuturePlanValidity).text =
                "${item.validFrom} - ${item.validTill}"
        }
    }
