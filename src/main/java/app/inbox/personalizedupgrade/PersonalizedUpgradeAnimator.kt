/*
 * Runs a RecyclerView item animator that turns an inbox profile row into a personalized upgrade
 * banner in place. When a change payload carries a mini profile, pre-layout recording stores it as
 * banner data. The change animation then fades out the row's details, builds a banner scene in the
 * row's card and transitions the avatar and name into the banner. Rows being animated are kept in
 * a map, and pending default animations are held back until that map is empty. Add and move
 * animations are suppressed for banner holders, and ending animations forces running scenes to
 * finish.
 */
package app.inbox.personalizedupgrade

import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.AccelerateInterpolator
import androidx.cardview.widget.CardView
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.RecyclerView.ItemAnimator.ItemHolderInfo
import androidx.recyclerview.widget.RecyclerView.State
import androidx.recyclerview.widget.RecyclerView.ViewHolder
import androidx.transition.ChangeBounds
import androidx.transition.Fade
import androidx.transition.Scene
import androidx.transition.Slide
import androidx.transition.Transition
import androidx.transition.TransitionListenerAdapter
import androidx.transition.TransitionManager
import androidx.transition.TransitionSet
import app.databinding.InboxBannerBinding
import app.inbox4.InboxProfileAdapter.InboxProfileViewHolder
import app.payment.launch.PaymentFlowLauncher
import com.zalvara.android.data.models.PaymentReferralModel
import com.zalvara.android.data.network.models.BannerProfileData
import com.zalvara.android.data.network.models.MiniProfileData
import com.zalvara.android.feature.inbox.base.InboxPayload
import com.yadavshaadi.android.R.id as ViewIds
import interpolator.TransitionInterpolator
import animator.ViewAnimator

/**
 * changeAnimationEndAction receives the holder's adapter position each time a banner transition
 * ends.
 */
class PersonalizedUpgradeAnimator(
    private val trackPaymentFrom: String,
    private val paymentReferralModel: PaymentReferralModel,
    private val paymentsFlowLauncher: PaymentFlowLauncher,
    private val changeAnimationEndAction: (Int) -> Unit
): DefaultItemAnimator() {

    /**
     * Holds each row whose banner transition has been set up and not yet ended, together with its
     * scene and transition; an entry is added before the fade-out starts and removed in the
     * transition end listener.
     */
    private val animatedScenes: MutableMap<ViewHolder, Pair<Scene, Transition>> = mutableMapOf()

    private fun animateToUpgradeBanner(
        holder: InboxProfileViewHolder,
        data: BannerProfileData
    ) {
        // The banner is bound with an empty start callback because this class drives its own
        // animation sequence instead of waiting on the avatar load.
        val bannerView = InboxBannerBinding.inflate(LayoutInflater.from(holder.itemView.context)).apply {
            bindPersonalizedBanner(
                data, trackPaymentFrom, paymentReferralModel, paymentsFlowLauncher, startAnimation = {}
            )
        }
        // Entering this scene replaces the contents of the row's card with the banner layout.
        val scene = Scene(
            holder.itemView.findViewById<CardView>(ViewIds.item_inbox_profile_cv_parent) as ViewGroup,
            bannerView.root
        )

        // These views fade to zero first, and their alpha is restored to 1 when the transition
        // ends so the row looks normal if it is shown again.
        val viewsToFadeOut = listOf<View>(
            holder.actionButtons,
            holder.messageInfoLayer,
            holder.premiumMessageLayout,
            holder.itemView.findViewById(ViewIds.tag_container),
            holder.itemView.findViewById(ViewIds.item_inbox_profile_ll_user_quick_info),
            holder.itemView.findViewById(ViewIds.item_inbox_profile_ll_2_party_pay),
            holder.recentlyJoinedBadge,
            holder.itemView.findViewById(ViewIds.tag_container),
        )

        // The whole set starts 200 ms after the scene change and lasts 400 ms, and the fade-in
        // adds its own 200 ms delay, so the banner controls appear after the avatar and name begin
        // moving.
        val transitions = TransitionSet().apply {
            duration = 400L
            startDelay = 200L

            addTransition(TransitionSet().apply {
                addTransition(ChangeBounds())
                addTarget(holder.avatar)
                addTarget(bannerView.cardBannerPersonalizedImgAvatar)
                addTarget(holder.name)
                addTarget(bannerView.name)
            })

            addTransition(Slide(Gravity.TOP).apply {
                addTarget(bannerView.bannerHeader)
            })

            addTransition(Fade(Fade.IN).apply {
                addTarget(bannerView.upgradeButton)
                addTarget(bannerView.nextStep)
                addTarget(bannerView.number)
                addTarget(bannerView.banner)
                addTarget(bannerView.discount)
                startDelay = 200L
            })

            interpolator = TransitionInterpolator()

            ordering = TransitionSet.ORDERING_TOGETHER

            addListener(object : TransitionListenerAdapter() {
                override fun onTransitionEnd(transition: Transition) {
                    // This runs once the row shows the banner. The map entry is removed before
                    // finishChangeIfNotAnimating, so the change is always reported finished here,
                    // and deferred default animations run once no banner transition remains.
                    changeAnimationEndAction(holder.adapterPosition)
                    viewsToFadeOut.forEach { view -> view.alpha = 1f }
                    animatedScenes.remove(holder)
                    finishChangeIfNotAnimating(holder)
                    if (animatedScenes.isEmpty()) runPendingAnimations()
                }
            })
        }

        // The row is registered before the fade-out starts, so runPendingAnimations stays blocked
        // through both stages.
        animatedScenes[holder] = Pair(scene, transitions)

        // Fade out the profile details first, then run the scene transition to the banner
        ViewAnimator.animate(*viewsToFadeOut.toTypedArray())
            .fade()
            .duration(200L)
            .interpolator(AccelerateInterpolator())
            .onStart { dispatchChangeStarting(holder, true) }
            .onEnd {
                // The transition begins only after the fade-out completes, so the detail views are
                // already invisible when the scene swaps in.
                TransitionManager.beginDelayedTransition(holder.itemView as ViewGroup, transitions)
                scene.enter()
            }
            .start()
    }

    /**
     * Ends a running transition on the scene root of the row's card if the row is in the map; rows
     * not in the map are ignored.
     */
    private fun exitScene(holder: ViewHolder) {
        if (animatedScenes.containsKey(holder)) {
            val transition = animatedScenes[holder]
            TransitionManager.endTransitions(transition?.first?.sceneRoot)
        }
    }

    /**
     * Reports the change finished only when the row has no banner transition still registered.
     */
    private fun finishChangeIfNotAnimating(holder: InboxProfileViewHolder) {
        if (animatedScenes.containsKey(holder)) return

        dispatchChangeFinished(holder, true)
    }

    // Don't allow add animations to occur if we are showing the upgrade banner.
    override fun animateAdd(holder: ViewHolder?) = if (holder is PersonalizedUpgradeBannerAdapter.BannerViewHolder) false else super.animateAdd(holder)

    override fun animateChange(
        oldHolder: ViewHolder,
        newHolder: ViewHolder,
        preInfo: ItemHolderInfo,
        postInfo: ItemHolderInfo
    ): Boolean {
        // If we are currently animating to upgrade banner, we want to exit the scene and display the actual data
        exitScene(newHolder)

        // Make sure that the upgrade banner animation is not overwritten with a banner animation
        if (oldHolder is InboxProfileViewHolder && newHolder is PersonalizedUpgradeBannerAdapter.BannerViewHolder) {
            // Returning false means this change gets no animation, and no finish dispatch is owed
            // for it.
            return false
        }

        // The banner animation plays on oldHolder, which is the same holder as newHolder because
        // updated holders are always reused. True is returned even when newHolder is not a profile
        // holder and nothing is started.
        return when (preInfo) {
            is PersonalizedUpgradeHolderInfo -> {
                if (newHolder is InboxProfileViewHolder) {
                    animateToUpgradeBanner(oldHolder as InboxProfileViewHolder, preInfo.payload)
                }
                true
            }
            else -> super.animateChange(oldHolder, newHolder, preInfo, postInfo)
        }
    }

    // Don't perform any move animations for the upgrade banner
    override fun animateMove(holder: ViewHolder, fromX: Int, fromY: Int, toX: Int, toY: Int) =
        if (holder is PersonalizedUpgradeBannerAdapter.BannerViewHolder) false else super.animateMove(holder, fromX, fromY, toX, toY)

    // Animating in the upgrade banner is a two stage process, so we need to be able to reuse the ViewHolder
    override fun canReuseUpdatedViewHolder(viewHolder: ViewHolder, payloads: MutableList<Any>) = true

    /**
     * Finishes any banner transition for this item before the default animator ends its own.
     */
    override fun endAnimation(item: ViewHolder) {
        exitScene(item)
        super.endAnimation(item)
    }

    override fun endAnimations() {
        animatedScenes.keys.forEach(::exitScene)
        super.endAnimations()
    }

    override fun recordPreLayoutInformation(
        state: State,
        viewHolder: ViewHolder,
        changeFlags: Int,
        payloads: MutableList<Any>
    ): ItemHolderInfo {

        // A qualifying change must have the change flag on its own. The first InboxPayload whose
        // profile is a MiniProfileData becomes the banner data, and any remaining payloads are
        // ignored.
        if (FLAG_CHANGED == changeFlags) {
            payloads.filterIsInstance<InboxPayload>()
                .map(InboxPayload::profile)
                .filterIsInstance<MiniProfileData>()
                .forEach {
                    return PersonalizedUpgradeHolderInfo(toBannerProfileData(it))
                }
        }


        return super.recordPreLayoutInformation(state, viewHolder, changeFlags, payloads)
    }

    /**
     * While any row has a banner transition registered, default pending animations wait; the
     * transition end listener calls this again once the map empties.
     */
    override fun runPendingAnimations() {
        if (animatedScenes.isEmpty()) super.runPendingAnimations()
    }
}
