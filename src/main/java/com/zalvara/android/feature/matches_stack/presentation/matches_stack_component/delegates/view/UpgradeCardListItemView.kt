/*
 * Renders an upgrade card as a state listener: onState picks a layout from the incoming connected
 * state and fills it from upgradePitch and the state's icons. A single connection gets the
 * one-profile card. A multi connection gets a shared multi-profile card whose inner avatar strip
 * is chosen by the number of profile ids. Each bind inflates fresh bindings, sets the offer text,
 * shows one action button, wires all three buttons and swaps the card into binding.container, so
 * upgradePitch and both callbacks must be assigned before a state or a click arrives.
 */
package com.zalvara.android.feature.matches_stack.presentation.matches_stack_component.delegates.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.transition.Scene
import com.zalvara.android.utils.extensions.loadCircularImageOfProfile
import com.zalvara.android.utils.parseHtml
import com.evvitix.helpers.view.BaseFrameLayout
import com.yadavshaadi.android.R
import app.databinding.UpgradeCardStackItemBinding as LayoutUpgradeCardStackItemBinding
import databinding.MoreProfilesBinding
import databinding.ThreeProfilesBinding
import databinding.TwoProfilesBinding
import databinding.UpgradeCardMultiProfileBinding
import databinding.UpgradeCardSingleProfileBinding
import matches.stack.adapter.offerDetailText
import matches.stack.adapter.offerInfoText
import ui.binding.ViewBinder
import app.state2.StateListener
import matches.upgrade.CardStackEvent
import matches.upgrade.CardStackState
import matches.upgrade.MultiConnectedState
import matches.upgrade.SingleConnectedState
import app.stack.UpgradePitch

public class UpgradeCardListItemView @JvmOverloads constructor(
   context: Context,
   attrs: AttributeSet? = null,
   defStyleAttr: Int = 0
) : BaseFrameLayout<LayoutUpgradeCardStackItemBinding>(context, attrs, defStyleAttr), StateListener<CardStackState, CardStackEvent> {
   /**
    * Set once in init and returned by getTAG.
    */
   private val tag: String
   /**
    * Every bind method reads offer type, offer value and isRenew from it, and it is lateinit, so
    * an onState before assignment throws UninitializedPropertyAccessException.
    */
   public lateinit var upgradePitch: UpgradePitch
   /**
    * Both the renew and view-plans buttons call it with upgradePitch, and it is read only at click
    * time, so it may be assigned after binding but before any tap.
    */
   public lateinit var onEvriNorUpgrade: Function1<UpgradePitch, Unit>
   /**
    * The dismiss button calls it with no argument on every card layout.
    */
   public lateinit var onEvriNorDismiss: Function0<Unit>
   /**
    * Used only by onEvent, which calls notifyEvent on it.
    */
   public lateinit var connector: ViewBinder<CardStackState, CardStackEvent>

   override fun getLayoutId(): Int {
         return R.layout.layout_upgrade_card_stack_item
      }


   override fun getTAG(): String {
         return tag
      }


   init {
      tag = "UpgradeCardListItemView"
   }

   /**
    * The avatar strip is inflated against profilesContainer without attaching, so Scene can place
    * it later. With a one-element icons list, getOrNull(1) yields null and the second image call
    * receives null instead of throwing.
    */
   private fun bindTwoProfiles(state: MultiConnectedState) {
      val cardViewBinding = UpgradeCardMultiProfileBinding.inflate(
         LayoutInflater.from(this.getContext()), this.binding.container, false
      )
      val binding = TwoProfilesBinding.inflate(
         LayoutInflater.from(this.getContext()), cardViewBinding.profilesContainer, false
      )
      binding.ivFirstProfile.loadCircularImageOfProfile(state.icons.getOrNull(0)?.smallImage)
      binding.ivSecondProfile.loadCircularImageOfProfile(state.icons.getOrNull(1)?.smallImage)
      cardViewBinding.tvOfferInfo.setText(
         offerInfoText(this.getContext(), this.upgradePitch.offerType, this.upgradePitch.offerValue)
            .parseHtml()
      )
      // Profile images go into the card, then the card goes into this view.
      Scene(cardViewBinding.profilesContainer, binding.getRoot()).enter()
      // When isRenew is true, renew is shown (View.VISIBLE, 0) and view plans is removed
      // (View.GONE, 8); when it is false, the reverse holds, so exactly one action button is
      // visible.
      cardViewBinding.btnRenewPremium.setVisibility(if (this.upgradePitch.isRenew) 0 else 8)
      cardViewBinding.btnViewplans.setVisibility(if (this.upgradePitch.isRenew) 8 else 0)
      cardViewBinding.btnRenewPremium.setOnClickListener { onEvriNorUpgrade.invoke(upgradePitch) }
      cardViewBinding.btnViewplans.setOnClickListener { onEvriNorUpgrade.invoke(upgradePitch) }
      cardViewBinding.btnDismiss.setOnClickListener { onEvriNorDismiss.invoke() }
      // Scene.enter clears the container before adding this card, so a later onState replaces the
      // previous card rather than stacking another.
      Scene(this.binding.container, cardViewBinding.getRoot()).enter()
   }

   /**
    * Shows the first three icons plus a label for the remaining profile ids.
    */
   private fun bindFourOrMoreProfiles(state: MultiConnectedState) {
      val cardViewBinding = UpgradeCardMultiProfileBinding.inflate(
         LayoutInflater.from(this.getContext()), this.binding.container, false
      )
      val binding = MoreProfilesBinding.inflate(
         LayoutInflater.from(this.getContext()), cardViewBinding.profilesContainer, false
      )
      binding.ivFirstProfile.loadCircularImageOfProfile(state.icons.getOrNull(0)?.smallImage)
      binding.ivSecondProfile.loadCircularImageOfProfile(state.icons.getOrNull(1)?.smallImage)
      binding.ivThirdProfile.loadCircularImageOfProfile(state.icons.getOrNull(2)?.smallImage)
      cardViewBinding.tvOfferInfo.setText(
         offerInfoText(this.getContext(), this.upgradePitch.offerType, this.upgradePitch.offerValue)
            .parseHtml()
      )
      // Count of profiles beyond the three shown.
      binding.tvMoreCount.setText(
         "+"
                 + (state.profileIdsList.size - 3)
      )
      Scene(cardViewBinding.profilesContainer, binding.getRoot()).enter()
      cardViewBinding.btnRenewPremium.setVisibility(if (this.upgradePitch.isRenew) 0 else 8)
      cardViewBinding.btnViewplans.setVisibility(if (this.upgradePitch.isRenew) 8 else 0)
      cardViewBinding.btnRenewPremium.setOnClickListener { onEvriNorUpgrade.invoke(upgradePitch) }
      cardViewBinding.btnViewplans.setOnClickListener { onEvriNorUpgrade.invoke(upgradePitch) }
      cardViewBinding.btnDismiss.setOnClickListener { onEvriNorDismiss.invoke() }
      Scene(this.binding.container, cardViewBinding.getRoot()).enter()
   }

   /**
    * Fills the one-profile card from the first icon only; if that icon is missing, the image
    * source is null and the heading is formatted with an empty name.
    */
   private fun bindConnectedState(state: SingleConnectedState) {
      val cardViewBinding = UpgradeCardSingleProfileBinding.inflate(
         LayoutInflater.from(this.getContext()), this.binding.container, false
      )
      cardViewBinding.ivProfile.loadCircularImageOfProfile(state.icons.getOrNull(0)?.smallImage)
      cardViewBinding.tvHeading.setText(
         this.getContext().getString(R.string.connected_heading, state.icons.getOrNull(0)?.displayName ?: "")
      )
      // The match is case-insensitive, so female or FEMALE picks the female text; any other value,
      // including the empty string for a missing icon, picks the male text.
      val gender: String = state.icons.getOrNull(0)?.gender ?: ""
      cardViewBinding.tvContactInfo.setText(
         if ("Female".equals(gender, true)) {
            this.getContext().getString(R.string.upgrade_card_info_contact_directly_female)
         } else {
            this.getContext().getString(R.string.upgrade_card_info_contact_directly_male)
         }
      )
      cardViewBinding.tvTitle.getText()
      cardViewBinding.btnRenewPremium.setVisibility(if (this.upgradePitch.isRenew) 0 else 8)
      cardViewBinding.btnViewplans.setVisibility(if (this.upgradePitch.isRenew) 8 else 0)
      // This card uses offerDetailText, while the multi-profile cards use offerInfoText, and both
      // results are parsed as HTML.
      cardViewBinding.tvOfferDetail.setText(
         offerDetailText(this.getContext(), this.upgradePitch.offerType, this.upgradePitch.offerValue)
            .parseHtml()
      )
      cardViewBinding.btnRenewPremium.setVisibility(if (this.upgradePitch.isRenew) 0 else 8)
      cardViewBinding.btnViewplans.setVisibility(if (this.upgradePitch.isRenew) 8 else 0)
      cardViewBinding.btnRenewPremium.setOnClickListener { onEvriNorUpgrade.invoke(upgradePitch) }
      cardViewBinding.btnViewplans.setOnClickListener { onEvriNorUpgrade.invoke(upgradePitch) }
      cardViewBinding.btnDismiss.setOnClickListener { onEvriNorDismiss.invoke() }
      Scene(this.binding.container, cardViewBinding.getRoot()).enter()
   }

   /**
    * Follows the same steps as the two-profile path with a three-avatar strip, and icons past
    * index 2 are not shown.
    */
   private fun bindThreeProfiles(state: MultiConnectedState) {
      val cardViewBinding = UpgradeCardMultiProfileBinding.inflate(
         LayoutInflater.from(this.getContext()), this.binding.container, false
      )
      val binding = ThreeProfilesBinding.inflate(
         LayoutInflater.from(this.getContext()), cardViewBinding.profilesContainer, false
      )
      binding.ivFirstProfile.loadCircularImageOfProfile(state.icons.getOrNull(0)?.smallImage)
      binding.ivSecondProfile.loadCircularImageOfProfile(state.icons.getOrNull(1)?.smallImage)
      binding.ivThirdProfile.loadCircularImageOfProfile(state.icons.getOrNull(2)?.smallImage)
      cardViewBinding.tvOfferInfo.setText(
         offerInfoText(this.getContext(), this.upgradePitch.offerType, this.upgradePitch.offerValue)
            .parseHtml()
      )
      Scene(cardViewBinding.profilesContainer, binding.getRoot()).enter()
      cardViewBinding.btnRenewPremium.setVisibility(if (this.upgradePitch.isRenew) 0 else 8)
      cardViewBinding.btnViewplans.setVisibility(if (this.upgradePitch.isRenew) 8 else 0)
      cardViewBinding.btnRenewPremium.setOnClickListener { onEvriNorUpgrade.invoke(upgradePitch) }
      cardViewBinding.btnViewplans.setOnClickListener { onEvriNorUpgrade.invoke(upgradePitch) }
      cardViewBinding.btnDismiss.setOnClickListener { onEvriNorDismiss.invoke() }
      Scene(this.binding.container, cardViewBinding.getRoot()).enter()
   }

   /**
    * Any state that is neither SingleConnectedState nor MultiConnectedState falls through both
    * checks and leaves the current card untouched.
    */
   override fun onState(state: CardStackState) {
      if (state is SingleConnectedState) {
         bindConnectedState(state)
      } else if (state is MultiConnectedState) {
         // Layout depends on how many profiles are connected; fewer than two shows nothing.
         when (val size = state.profileIdsList.size) {
            // The last branch ranges from 4 up to the list's own size, so it matches any size of
            // four or more; for example, size 7 falls in 4..7.
            2 -> bindTwoProfiles(state)
            3 -> bindThreeProfiles(state)
            in 4..state.profileIdsList.size -> bindFourOrMoreProfiles(state)
         }
      }
   }

   /**
    * The event argument is not read, and a bare notifyEvent goes to connector, which must already
    * be assigned.
    */
   override fun onEvent(event: CardStackEvent) {
      connector.notifyEvent()
   }
}
