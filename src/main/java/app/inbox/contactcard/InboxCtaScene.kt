/*
 * Chooses which relationship call-to-action card the inbox shows for each relationship state and
 * decides when a change counts as a transition worth switching cards for. onStateChanged filters
 * incoming states through isAccessTransition and, when one passes, stops any running connect
 * animation of the previous finder before setState picks a scene finder by state type. A private
 * replay lock, shared with some finders, gates setState. Releasing the lock triggers the base
 * class replay. The inbox tab decides the incoming flag and whether super styling applies.
 */
package app.inbox.contactcard

import android.content.Context
import app.inbox.contactfilter.FilteredContactTracker
import app.profile.card.ActionStateListener
import app.profile.card.UiEffect
import app.profile.views.InboxRelationshipScene
import app.relationship.binders.Lockable
import app.relationship.cta2.ConnectAnimatable
import com.zalvara.android.feature.inbox.received.revamp.INBOX_SCREEN
import com.zalvara.android.feature.profile.detail.data.GenderEnum
import relationship.state.MemberAcceptedState
import relationship.state.MemberBlockedState
import relationship.state.MemberCancelledState
import relationship.state.MemberContactedPremiumState
import relationship.state.MemberContactedState
import relationship.state.MemberContactedVIPState
import relationship.state.MemberDeclinedState
import relationship.state.ProfileAcceptedState
import relationship.state.ProfileCancelledState
import relationship.state.ProfileContactedState
import relationship.state.ProfileDeclinedState
import relationship.state.ProfileHiddenState
import relationship.state.ProfileRelationshipPresenter
import relationship.state.RelationshipState2

open class InboxCtaScene(
  context: Context,
  relationshipViewModel: ProfileRelationshipPresenter,
  currentUserGender: GenderEnum,
  private val inboxParentActionListener: ActionStateListener<RelationshipState2>,
  parentActionListener: ActionStateListener<UiEffect>?,
  private val focUsecase: FilteredContactTracker) :
    InboxRelationshipScene(context, relationshipViewModel, currentUserGender, inboxParentActionListener, parentActionListener, focUsecase) {


  /**
   * Gate shared with the contacted, remind-accept and remind finders; while locked, setState
   * ignores every state.
   */
  private val replayLock: Lockable = object: Lockable {

    private var locked: Boolean = false

    override fun isLocked(): Boolean {
      return locked
    }

    override fun lock() {
      locked = true
    }

    override fun release() {
      locked = false
      // Releasing also replays through the outer scene, so a state blocked while locked can be
      // shown.
      this@InboxCtaScene.replay()
    }
  }

  /**
   * True only when a profile-contacted state is followed by any of the three member-contacted
   * variants.
   */
  private fun isRedirectTransition(lastViewState: RelationshipState2, newViewState: RelationshipState2): Boolean {
    return lastViewState is ProfileContactedState && (newViewState is MemberContactedState ||
        newViewState is MemberContactedPremiumState || newViewState is MemberContactedVIPState)
  }

  /**
   * Super styling is limited to these list tabs; setState combines this with the state's own super
   * flag.
   */
  private fun isInboxListScreen(): Boolean {
    return when (inboxScreen) {
      INBOX_SCREEN.RECEIVED, INBOX_SCREEN.ACCEPTED, INBOX_SCREEN.SENT -> true
      else -> false
    }
  }

  /**
   * Only finders that implement ConnectAnimatable have an animation to cancel; other finder types
   * are left alone.
   */
  private fun cancelLastScene() {
   val lastSceneFinder = lastSceneFinder
    if (lastSceneFinder != null && lastSceneFinder is ConnectAnimatable) {
      lastSceneFinder.cancel()
    }
  }

  /**
   * Because && binds tighter than ||, each of the first three clauses requires the same contacted
   * variant on both sides with the remind flag turning from false to true. Example:
   * MemberContactedState going from isRemindActive false to true returns true before the equality
   * check is reached. Identical states return false. Cancelled going to contacted or
   * premium-contacted returns true. Anything else defers to the base rule.
   */
  override fun isAccessTransition(lastViewState: RelationshipState2, newViewState: RelationshipState2): Boolean {

    return if ((lastViewState is MemberContactedState && newViewState is MemberContactedState)
        && (!(lastViewState as MemberContactedState).isRemindActive
            && (newViewState as MemberContactedState).isRemindActive)
      ||
      (lastViewState is MemberContactedPremiumState && newViewState is MemberContactedPremiumState)
      && (!(lastViewState as MemberContactedPremiumState).isRemindActive
          && (newViewState as MemberContactedPremiumState).isRemindActive)
      ||
      (lastViewState is MemberContactedVIPState && newViewState is MemberContactedVIPState)
      && (!(lastViewState as MemberContactedVIPState).isRemindActive &&
          (newViewState as MemberContactedVIPState).isRemindActive)
      ||
      isRedirectTransition(lastViewState, newViewState)) {
      true
    } else if (lastViewState == newViewState) {
      false
    } else if (lastViewState is MemberCancelledState && newViewState is MemberContactedState) {
      true
    } else if (lastViewState is MemberCancelledState && newViewState is MemberContactedPremiumState) {
      true
    } else {
      super.isAccessTransition(lastViewState, newViewState)
    }
  }

  /**
   * Same three-part test as onStateChanged, reused by finders that animate or notify only on a
   * real transition.
   */
  protected fun canTransitionToCta(ctaViewState: RelationshipState2): Boolean {
    return isLastStateInitialized() && isSameViewState(lastViewState, ctaViewState)
        && isAccessTransition(lastViewState!!, ctaViewState)
  }

  /**
   * A null state is ignored entirely.
   */
  override fun onStateChanged(state: RelationshipState2?) {
    state?.let {
      if (isLastStateInitialized() && isSameViewState(lastViewState, it)
          && isAccessTransition(lastViewState!!, it)) {

        if (lastViewState != null) {
          cancelLastScene()
        }

        setState(state)

      } else {
        // A rejected state does not reach setState; it only unlocks and replays.
        replayLock.release()
      }
    }
  }

  /**
   * Each branch picks one finder; the super flag passed to finders is the state's flag and, in
   * addition, the current screen being a list tab.
   */
  override fun setState(ctaViewState: RelationshipState2) {
    if (!replayLock.isLocked()) {
      // Incoming means the received or accepted tabs, not the sent tab.
      val incoming =  inboxScreen == INBOX_SCREEN.RECEIVED || inboxScreen == INBOX_SCREEN.ACCEPTED

      if (ctaViewState is ProfileContactedState) {
          if (ctaViewState.isSuper) {
            go(ctaViewState, AlneLixContactedCard(replayLock))
          } else {
            go(ctaViewState, ContactedCard(replayLock))
          }
      } else if (ctaViewState is MemberDeclinedState) {
        // The parent listener hears about a decline only on an accepted transition, but the
        // remind-accept card is shown either way.
        if (canTransitionToCta(ctaViewState)) {
          inboxParentActionListener.onActionStateReceived(ctaViewState)
        }
        go(ctaViewState, RemindAcceptScene(isMale, replayLock, ctaViewState.isSuper && isInboxListScreen()))
      } else if (ctaViewState is MemberAcceptedState) {
        go(ctaViewState, WhatsappCtaFinder(canTransitionToCta(ctaViewState), isMale, ctaViewState.isSuper && isInboxListScreen()))
      } else if (ctaViewState is ProfileAcceptedState) {
        go(ctaViewState, InboxCardScene(canTransitionToCta(ctaViewState), isMale, ctaViewState.isSuper && isInboxListScreen()))
      } else if (ctaViewState is MemberContactedState) {
        go(ctaViewState, WhatsappFreeScene(isMale, focUsecase, canTransitionToCta(ctaViewState), ctaViewState.isSuper && isInboxListScreen()))
      } else if (ctaViewState is MemberContactedPremiumState) {
        go(ctaViewState, WhatsappPremiumScene(isMale, focUsecase, canTransitionToCta(ctaViewState), ctaViewState.isSuper && isInboxListScreen()))
      } else if (ctaViewState is ProfileDeclinedState) {
        go(ctaViewState, DeclinedInvitationCard(isMale, incoming, ctaViewState.isSuper && isInboxListScreen()))
      } else if (ctaViewState is MemberCancelledState) {
        go(ctaViewState, RemindScene(replayLock, ctaViewState.isSuper && isInboxListScreen()))
      } else if (ctaViewState is ProfileCancelledState) {
        go(ctaViewState, CancelledScene(isMale, incoming, ctaViewState.isSuper && isInboxListScreen()))
      } else if (ctaViewState is ProfileHiddenState) {
        go(ctaViewState, HiddenProfileCard(isMale, ctaViewState.hiddenReason, incoming, ctaViewState.isSuper && isInboxListScreen()))
      } else if (ctaViewState is MemberBlockedState) {
        go(ctaViewState, BlockedMemberSceneFinder(isMale, incoming, ctaViewState.isSuper && isInboxListScreen()))
      }
      else {
        super.onStateChanged(ctaViewState)
      }
    }
  }

}
