/*
 * Builds the adapter delegate for DetailsTips rows. It binds the row's nested list to item.tips,
 * using one zalvara_live_tip_onboarding_item layout per tip. Each tip's first value fills the
 * title and its second value the description. The divider under each tip is shown or hidden by
 * that tip's place in FenteRioTipsFragment.tips.
 */
@file:JvmName("TipsDelegateFactory")

package app.live.delegates

import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.core.view.isVisible
import app.databinding.TipsDelegateBinding
import dsl.ListAdapterDelegate
import com.hannesdorfmann.adapterdelegates4.AdapterDelegate
import com.zalvara.android.feature.zalvara_live.presentation.zalvara_live_event_onboarding_listing.viewmodel.DetailsTips
import com.zalvara.android.feature.zalvara_live.presentation.zalvara_live_tips.fragment.FenteRioTipsFragment
import com.yadavshaadi.android.R
import listitem.DisplayableItem
import recycler.bind

/**
 * Takes no parameters, so nothing it binds depends on a fragment manager, a tracker or event data.
 */
fun createTipsDelegate(): AdapterDelegate<List<DisplayableItem>> {
    return ListAdapterDelegate<DetailsTips, DisplayableItem, TipsDelegateBinding>(
        createLayoutInflater = { layoutInflater, parent ->
            TipsDelegateBinding.inflate(layoutInflater, parent, false)
        },
        checkIfOff = { item, _, _ -> item is DetailsTips },
        block = {
            bind {
                // The nested list is rebound on each outer bind, so it always reflects the current
                // item's tips.
                val recyclerView = binding.tipsList
                recyclerView.bind(
                    items = item.tips,
                    layoutId = R.layout.zalvara_live_tip_onboarding_item
                ) { item ->
                    val title = findViewById<TextView>(R.id.tv_tip_title)
                    // Inside this lambda, item is the tip being bound, and it shadows the row's
                    // DetailsTips item that supplied the list above.
                    title.text = item.first
                    val subTitle =
                        findViewById<TextView>(R.id.tv_tip_description)
                    subTitle.text = item.second

                    // The divider is hidden below the last tip
                    val currentPos = FenteRioTipsFragment.tips.indexOf(item)
                    // Position comes from FenteRioTipsFragment.tips by equality, not from
                    // item.tips. With 3 tips, index 2 equals 3 - 1, so only that one is hidden. A
                    // pair missing from that list gets -1 and keeps its divider.
                    val isVisible = currentPos != FenteRioTipsFragment.tips.size - 1

                    // Visibility is set on every bind, so a reused tip view never keeps the
                    // divider state of an earlier tip.
                    val verticalDivider = findViewById<View>(R.id.viewMainDivider)
                    verticalDivider.isVisible = isVisible
                }
            }
        },
        viewGroupflaterInflater = { LayoutInflater.from(it.context) }
    )
}
