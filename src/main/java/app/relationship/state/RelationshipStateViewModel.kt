/*
 * Turns the relationship model's contact status into relationship view states and exposes them as
 * LiveData for the call-to-action view. The status stream is mapped through createViewState on
 * executors.relationshipIO. On first access, the resulting LiveData is added once as the source of
 * a MediatorLiveData. ContactStatusObserver takes each mapped state, posts it to the mediator and
 * then calls handlePendingAction through the companion. createViewState records the status before
 * building a state and checks connect blocking before it looks at the status.
 */
package app.relationship.state

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import app.di6.AppExecutors
import livedata.mapOnExecutor
import app.profile.actions.ProfileRepository
import app.tracking2.TrackerManager
import com.zalvara.android.data.models.profile.menu.IProfileOption
import com.zalvara.android.data.models.relationship.MembershipTagEnum
import com.zalvara.android.data.models.relationship.RelationshipModel
import com.zalvara.android.data.models.relationship.RelationshipStatus
import com.zalvara.android.feature.profile.PendingAction
import relationship.state.ConnectBlockedState
import relationship.state.ConnectDataSource
import relationship.state.MemberAcceptedState
import relationship.state.MemberBlockedState
import relationship.state.MemberCancelledState
import relationship.state.MemberContactedState
import relationship.state.MemberDeclinedState
import relationship.state.MemberHiddenState
import relationship.state.NotContactedState
import relationship.state.ProfileAcceptedState
import relationship.state.ProfileBlockedState
import relationship.state.ProfileCancelledState
import relationship.state.ProfileContactedState
import relationship.state.ProfileDeclinedState
import relationship.state.ProfileHiddenState
import relationship.state.ProfileRelationshipPresenter
import relationship.state.RelationshipState2
import relationship.state.SameGenderState
import relationship.state.SelfProfileState

class RelationshipStateViewModel(private val relationshipModel: RelationshipModel,
                                 private val profileOptionsUseCase: IProfileOption.UseCase,
                                 private val profileRepo: ProfileRepository,
                                 private val tracker: TrackerManager,
                                 private val connectQueue: ConnectDataSource,
                                 private val membershipTagEnum: MembershipTagEnum,
                                 private val pendingAction: PendingAction,
                                 private val executors: AppExecutors
) : ProfileRelationshipPresenter(
    relationshipModel,
    profileOptionsUseCase,
    profileRepo,
    tracker,
    connectQueue,
    membershipTagEnum,
    pendingAction,
    executors) {

    /**
     * Lazy, so the source and observer are attached exactly once, on the first getViewState call;
     * a MediatorLiveData only pulls from its source while it has active observers.
     */
    private val viewStateLiveData: MediatorLiveData<RelationshipState2> by lazy {
        val mediatorLiveData = MediatorLiveData<RelationshipState2>()
        // The observer gets both the mediator and this view model, so each state is posted and
        // then passed to pending-action handling.
        mediatorLiveData.addSource(contactStatusLiveData(), ContactStatusObserver(mediatorLiveData, this))
        mediatorLiveData
    }

    /**
     * createViewState is the mapping function, and relationshipIO is the executor it is handed to
     * run on.
     */
    override fun contactStatusLiveData()  =
        relationshipModel.contactStatus.mapOnExecutor(
                { input -> createViewState(input) },
                executors.relationshipIO
        )

    fun isCurrentUserPremium(): Boolean {
        return relationshipModel.isCurrentUserPremium()
    }

    override fun getViewState(): LiveData<RelationshipState2> = viewStateLiveData

    override fun createViewState(relationshipStatus: RelationshipStatus): RelationshipState2 {
        // Stores the status on the presenter before any state object is built from it.
        setRelationshipStatus(relationshipStatus)
        // Example: MEMBER_ACCEPTED for a non-premium user with connect blocked yields
        // ConnectBlockedState, while a premium user with the same status gets MemberAcceptedState.
        return if (relationshipModel.isConnectBlocked() && !isCurrentUserPremium()) {
            ConnectBlockedState(this, profileId = getProfileId())
        } else when (relationshipStatus) {
            RelationshipStatus.PROFILE_BLOCKED -> ProfileBlockedState(this, profileId = getProfileId())
            RelationshipStatus.MEMBER_HIDDEN -> MemberHiddenState(this, profileId = getProfileId())
            // Filtered statuses with no contact yet are all shown as not contacted.
            RelationshipStatus.NOT_CONTACTED,
            RelationshipStatus.MEMBER_FILTERED,
            RelationshipStatus.PROFILE_FILTERED -> NotContactedState(this, profileId = getProfileId())
            RelationshipStatus.PROFILE_CONTACTED,
            RelationshipStatus.PROFILE_FILTERED_CONTACTED -> ProfileContactedState(this, profileId = getProfileId())
            // These three statuses share one state with the default remind and filter flags plus
            // the global membership tag.
            RelationshipStatus.MEMBER_CONTACTED_TODAY,
            RelationshipStatus.MEMBER_CONTACTED,
            RelationshipStatus.MEMBER_REMINDER_SENT -> MemberContactedState(
                    this,
                    profileId = getProfileId(),
                    membershipTag = relationshipModel.getGlobalMembershipTag()
            )
            RelationshipStatus.MEMBER_ACCEPTED -> MemberAcceptedState(this, profileId = getProfileId())
            RelationshipStatus.PROFILE_ACCEPTED -> ProfileAcceptedState(this, profileId = getProfileId())
            RelationshipStatus.MEMBER_DECLINED -> MemberDeclinedState(this, profileId = getProfileId())
            RelationshipStatus.MEMBER_CANCELLED -> MemberCancelledState(this, profileId = getProfileId())
            RelationshipStatus.PROFILE_DECLINED -> ProfileDeclinedState(this, false, profileId = getProfileId())
            RelationshipStatus.PROFILE_CANCELLED -> ProfileCancelledState(this, profileId = getProfileId())
            // Unlike the plain contacted statuses, this one turns reminding off and marks the
            // contact as filtered out.
            RelationshipStatus.MEMBER_FILTERED_CONTACTED -> MemberContactedState(
                    this,
                    isRemindActive = false,
                    isFilteredOut = true,
                    profileId = getProfileId(),
                    membershipTag = relationshipModel.getGlobalMembershipTag()
            )
            RelationshipStatus.MEMBER_BLOCKED -> MemberBlockedState(this, profileId = getProfileId())
            RelationshipStatus.PROFILE_HIDDEN -> ProfileHiddenState(this,
                    profileId = getProfileId(), hiddenReason = relationshipModel.hiddenReason())
            RelationshipStatus.SAME_GENDER -> SameGenderState(this, profileId = getProfileId())
            // The only state built without this presenter; RelationshipCtaView has no branch for
            // it and draws nothing.
            RelationshipStatus.SELF_PROFILE -> SelfProfileState(getProfileId())
        }
    }

    companion object {

        /**
         * Called by ContactStatusObserver right after postValue. Because postValue only schedules
         * delivery to the main thread, handlePendingAction runs before the mediator's observers
         * receive that state.
         */
        fun notifyStateFromObserver(viewModel: RelationshipStateViewModel, viewState: RelationshipState2) {
            viewModel.handlePendingAction(viewState)
        }
    }
}
