/*
 * Maps each relationship state to a SceneFinder and passes both to go(), publishing the last
 * received state on animationChannel when scenes change. start() also observes the male PA status
 * and re-renders the last state on every emission after the first. animationLock is handed only to
 * the finder for NotContactedPremiumState.
 */
package app.relationship.binders

import app.relationship.cta.AccessTypeLayoutFactory
import app.relationship.cta.RelationshipViewBinder
import android.content.Context
import androidx.transition.Fade
import androidx.transition.Transition
import androidx.transition.TransitionListenerAdapter
import androidx.transition.TransitionSet
import app.channel.EventChannel
import app.di4.InjectorHolder
import app.inbox.contactfilter.FilteredContactTracker
import app.profile.card.ActionStateListener
import app.profile.card.UiEffect
import relationship.state.MemberAcceptedState
import relationship.state.MemberAcceptedVIPState
import relationship.state.MemberBlockedState
import relationship.state.MemberCancelledState
import relationship.state.MemberContactedPremiumState
import relationship.state.MemberContactedState
import relationship.state.MemberContactedVIPState
import relationship.state.MemberDeclinedState
import relationship.state.MemberHiddenState
import relationship.state.NotContactedPremiumState
import relationship.state.NotContactedState
import relationship.state.ProfileAcceptedState
import relationship.state.ProfileCancelledState
import relationship.state.ProfileContactedState
import relationship.state.ProfileDeclinedState
import relationship.state.ProfileHiddenState
import relationship.state.ProfileRelationshipPresenter
import relationship.state.RelationshipState2
import relationship.state.SameGenderState
import relationship.state.SelfProfileState
import com.zalvara.android.data.models.relationship.RelationshipStatus
import com.zalvara.android.feature.profile.detail.data.GenderEnum
import app.profile.views.BlockedStateBinder as BlockedViewFinder
import com.zalvara.android.feature.relationship.views.CancelledViewFinder
import com.zalvara.android.feature.relationship.views.DeclinedViewFinder
import com.zalvara.android.feature.relationship.views.HiddenProfileViewFinder
import com.zalvara.android.feature.relationship.views.RelationshipCtaBaseView
import gamification.malepa.MalePaStatusManager
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.drop
import kotlinx.coroutines.launch

open class RelationshipViewManager(
		private val context: Context,
		relationshipViewModel: ProfileRelationshipPresenter,
		currentUserGender: GenderEnum,
		open val coroutineScope: CoroutineScope,
		animationChannel: EventChannel<RelationshipState2>,
		val focUsecase: FilteredContactTracker,
		private val malePaStatusUsecase: MalePaStatusManager,
		parentActionListener: ActionStateListener<UiEffect>)
		: RelationshipCtaBaseView(context, relationshipViewModel, currentUserGender, parentActionListener) {

	/**
	 * Exposes the constructor argument as an open property; getTransitionForScene reads this
	 * property, so a subclass override decides which channel receives states.
	 */
	open val animationChannel = animationChannel

	/**
	 * A plain flag: lock() marks an animation running, and release() clears it and then calls the
	 * view's replay().
	 */
	protected val animationLock = object : Lockable {
		private var isAnimating = false

		override fun isLocked(): Boolean = isAnimating

		override fun lock() {
			isAnimating = true
		}

		override fun release() {
			isAnimating = false
			replay()
		}
	}

	/**
	 * Runs during construction, so injected members are filled before start() is called.
	 */
	init {
		InjectorHolder.injector.inject(this)
	}

	override fun getTransitionForScene(): TransitionSet {
		// A contacted state skips the base transition: it sends the state right away and uses only
		// a 500 ms fade-in.
		if (lastReceivedCTAViewState is MemberContactedState) {
			// The local copy keeps the value read now, so the launched send is not affected by
			// later changes to the property.
			lastReceivedCTAViewState?.let { lastReceivedCTAViewState ->
				coroutineScope.launch {
					animationChannel.send(lastReceivedCTAViewState)
				}
			}
			return TransitionSet().addTransition(
					Fade(Fade.IN).setDuration(500))
		}

		// Other states keep the base transition and send the state only when it starts, reading
		// lastReceivedCTAViewState at that moment rather than now.
		return super.getTransitionForScene().apply {
			addListener(object : TransitionListenerAdapter() {
				override fun onTransitionStart(transition: Transition) {
					lastReceivedCTAViewState?.let { state ->
						coroutineScope.launch {
							animationChannel.send(state)
						}
					}
				}
			})
		}
	}

	override fun onStateChanged(viewState: RelationshipState2?) {
		// A new finder is built on every call; null and unlisted states render nothing, and the
		// finder receives gender and allowMalePa flags where it needs them.
		when (viewState) {
			is NotContactedState -> go(viewState, FreeAccessViewFactory(isMale, null))
			is MemberContactedState ->
				go(viewState, RelationshipBindingFinder(isMale, false, false, focUsecase, allowMalePa))
			is MemberCancelledState -> go(viewState, SimpleSceneFinder())
			is ProfileContactedState -> go(viewState, AccessTypeSceneFinder(isMale))
			is MemberDeclinedState -> go(viewState, ConfiguredRelationshipInflater(isMale))
			is MemberAcceptedState -> go(viewState, AccessTypeLayoutFactory(isMale, false, allowMalePa))
			is ProfileAcceptedState -> go(viewState, RelationshipViewBinder(isMale, false, allowMalePa))
			is ProfileDeclinedState -> go(viewState, DeclinedViewFinder(isMale))
			is MemberBlockedState -> go(viewState, BlockedViewFinder(isMale))
			is MemberHiddenState -> go(viewState, RelationshipViewInflater())
			is NotContactedPremiumState -> go(viewState, CtaViewFinder(animationLock))
			is MemberContactedPremiumState -> go(viewState, TooltipViewFactory(isMale, false, allowMalePa))
			is ProfileCancelledState -> go(viewState, CancelledViewFinder(isMale))
			is SelfProfileState -> RelationshipStatus.NOT_CONTACTED
			is SameGenderState -> go(viewState, SameGenderCtaViewFactory(isMale))
			is MemberContactedVIPState -> go(viewState, MutableMembershipBindingFinder(isMale))
			is MemberAcceptedVIPState -> go(viewState, LegacyMemberSceneFinder(isMale))
			is ProfileHiddenState -> go(viewState, HiddenProfileViewFinder(isMale))
			else -> {}
		}
	}

	private fun observeMalePaStatus() {
		// Collected on the main dispatcher because the collector calls onStateChanged, which
		// builds views.
		coroutineScope.launch(Dispatchers.Main) {
			// drop(1) skips the first emitted value, so only later emissions trigger a re-render
			// of the last state.
			malePaStatusUsecase.observeStatus().drop(1).collect(MalePaStatusCollector(this@RelationshipViewManager))
		}
	}

	override fun start() {
		// The base start() runs before observation begins.
		super.start()
		observeMalePaStatus()
	}
}
