/*
 * Builds a list-adapter delegate that shows an addons state item as a horizontal list of addon
 * cards, with a row of tab indicators kept in step with the scroll position. Each card's buttons
 * switch its look between add, added and active, and report the choice through onEvent. The
 * private helper at the bottom applies the button visibility, border and elevation for a given
 * look. The item itself is never changed here, so the look chosen by a tap lasts only until the
 * card is bound again.
 */
package com.zalvara.android.feature.premium_bottom_nav.presentation.base.adapter.delegates

import android.view.View
import androidx.appcompat.content.res.AppCompatResources
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.databinding.AddonsListBinding
import app.databinding.ContactCardBinding
import lordetor.formatPriceWithCurrency
import lordetor.normalizeCurrency
import windowinsets.dpToPx
import com.hannesdorfmann.adapterdelegates4.dsl.adapterDelegateViewBinding
import com.zalvara.android.feature.premium_bottom_nav.presentation.base.adapter.AddonsListState
import com.zalvara.android.feature.premium_bottom_nav.presentation.base.adapter.DrameVioDisplayableItem
import com.yadavshaadi.android.R
import recycler.withItems
import spans.span

fun addonsListDelegate(
    onEvent: (AddonsListDelegateEvents) -> Unit,
) =
    adapterDelegateViewBinding<AddonsListState, DrameVioDisplayableItem, AddonsListBinding>(
        { layoutInflater, root ->
            AddonsListBinding.inflate(layoutInflater, root, false)
        },
    ) {

        // Lives as long as the view holder, not a single bind, so a rebind can remove the listener
        // added last time; without that removal, listeners would pile up and each scroll would run
        // every old copy.
        var scrollListener: RecyclerView.OnScrollListener? = null

        bind {
            // The order of the map's values sets both the card order and the tab order, so tab i
            // always stands for card position i.
            val data = item.addonsProducts.addonProducts.values.toList()
            val itemsBuilder = binding.addonsList.withItems(data)

            // A new manager is made on each bind, and the scroll listener below reads positions
            // from this same instance.
            val manager =
                LinearLayoutManager(binding.root.context, LinearLayoutManager.HORIZONTAL, false)

            // One non-clickable tab indicator per addon, kept in sync with the list scroll position
            binding.tabLayout.removeAllTabs()
            // Tabs were cleared just above, so a rebind yields exactly data.size indicators rather
            // than adding to the old ones.
            repeat(data.size) {
                val tab = binding.tabLayout.newTab()
                tab.icon =
                    AppCompatResources.getDrawable(
                        binding.root.context,
                        R.drawable.addons_selector_tab_layout,
                    )
                // Indicators only: taps on a tab do nothing, and selection comes from scrolling
                // alone.
                tab.view.isClickable = false
                binding.tabLayout.addTab(tab)
            }
            // The predicate always returns true, so every addon uses this one layout, bound as a
            // ContactCardBinding.
            itemsBuilder.map(R.layout.addon_item_premium_bottom_nav, { _, _ -> true }) { data ->
                val localBinding = DataBindingUtil.bind<ContactCardBinding>(this)

                localBinding?.apply {
                    ageText.text = data.description
                    // A tooltip that is empty or only whitespace hides the view instead of showing
                    // blank space.
                    nameText.isVisible = !data.toolTipText.isBlank()
                    nameText.text = data.toolTipText
                    statusText.text = data.amount.formatPriceWithCurrency(data.currency)
                    val strikedAmount = data.strikedAmount
                    // The crossed-out old price shows only when strikedAmount is non-null and
                    // non-blank; it is built as the normalized currency followed by the raw amount
                    // text.
                    if (strikedAmount == null || strikedAmount.isBlank()) {
                        titleText.isVisible = false
                    } else {
                        titleText.isVisible = true
                        val strikedCost =
                            normalizeCurrency(data.currency) + data.strikedAmount
                        titleText.text = span {
                            strikethrough { append(strikedCost) }
                        }.build()
                    }
                    // The first look comes from isActiveAddon: active shows secondaryButton,
                    // otherwise primaryButton invites adding.
                    if (data.isActiveAddon) {
                        updateAddonUIBasedOnState(localBinding, AddonUIState.Active)
                    } else {
                        updateAddonUIBasedOnState(localBinding, AddonUIState.Add)
                    }

                    // Adding disables this button, enables actionButton for undo, switches to the
                    // added look and then reports the addon.
                    primaryButton.setOnClickListener {
                        primaryButton.isEnabled = false
                        actionButton.isEnabled = true

                        updateAddonUIBasedOnState(this, AddonUIState.Added)
                        onEvent.invoke(AddonsListDelegateEvents.AddonAdded(data))
                    }

                    // Removing reverses the add: it re-enables primaryButton, returns to the add
                    // look and reports removal.
                    actionButton.setOnClickListener {
                        actionButton.isEnabled = false
                        primaryButton.isEnabled = true
                        updateAddonUIBasedOnState(this, AddonUIState.Add)

                        onEvent.invoke(AddonsListDelegateEvents.AddonRemoved(data))
                    }
                }
            }.into(manager)
            scrollListener?.let { binding.addonsList.removeOnScrollListener(it) }
            binding.addonsList.addOnScrollListener(
                object : RecyclerView.OnScrollListener() {
                    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                        super.onScrolled(recyclerView, dx, dy)

                        // If no card is fully visible this is NO_POSITION (-1); getTabAt then
                        // returns null and the safe call skips selecting.
                        val currentVisibleItem = manager.findFirstCompletelyVisibleItemPosition()
                        binding.tabLayout.getTabAt(currentVisibleItem)?.select()
                    }
                }.also { scrollListener = it },
            )
        }
    }

/**
 * For Add, Added and Active exactly one of primaryButton, infoGroup and secondaryButton is
 * visible; INVISIBLE keeps the others' space so the card does not resize. Any other state hides
 * all three and leaves the card style as it was.
 */
private fun updateAddonUIBasedOnState(localBinding: ContactCardBinding, addonUIState: AddonUIState) {
    val context = localBinding.root.context
    val borderWidth = context.dpToPx(1f)
    val addedElevation: Float = 0f
    val addElevation = context.dpToPx(2f).toFloat()

    localBinding.primaryButton.visibility =
        if (addonUIState == AddonUIState.Add) View.VISIBLE else View.INVISIBLE
    localBinding.infoGroup.visibility =
        if (addonUIState == AddonUIState.Added) View.VISIBLE else View.INVISIBLE
    localBinding.secondaryButton.visibility =
        if (addonUIState == AddonUIState.Active) View.VISIBLE else View.INVISIBLE
    when (addonUIState) {
        AddonUIState.Add -> {
            // Add look: no border, and a 2dp elevation lifts the card.
            localBinding.cardView.strokeWidth = 0
            localBinding.cardView.cardElevation = addElevation
        }
        AddonUIState.Active -> {
            // Active look: a 1dp grey border with a flat card.
            localBinding.cardView.strokeWidth = borderWidth
            val resId = com.yadavshaadi.android.R.color.grey_15
            localBinding.cardView.strokeColor =
                ContextCompat.getColor(context, resId)
            localBinding.cardView.cardElevation = addedElevation
        }
        AddonUIState.Added -> {
            // Added look: same flat 1dp border as active, but in its own colour.
            localBinding.cardView.strokeWidth = borderWidth
            localBinding.cardView.strokeColor =
                ContextCompat.getColor(context, com.yadavshaadi.android.R.color.premium_bottom_nav_addon_added_border)
            localBinding.cardView.cardElevation = addedElevation
        }
        else -> {}
    }
}
