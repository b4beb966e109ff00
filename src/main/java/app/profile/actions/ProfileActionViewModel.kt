/*
 * Turns a profile screen's repository streams and user actions into one stream of ViewState2
 * values, plus re-posted profile and section-listing resources. initialize must run before any
 * LiveData here is read, because the lazy sources read profileId when they are first built. The
 * first read of actionEvents builds the mediator that subscribes to all four sources. Profile
 * results pass through account, gating and contact-status checks that pick the next state. Actions
 * arrive as strings in trackEvent, which posts states to the same mediator and dispatches tracking
 * maps. Accept actions seen in onResourceUpdate feed a profile id into the matchStatus stream.
 */
package app.profile.actions

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.switchMap
import androidx.lifecycle.ViewModel
import app.calrono.CalroNoState
import app.calrono.CalroNoStateSource
import app.preference.NudgeOnBoardingLauncher
import app.profile.tracking.ProfileActionSink
import app.profile.tracking.TrackingCallback
import app.rating.AppRatingLauncher
import app.tracking2.TrackerManager
import app.tracking8.EventContext
import com.zalvara.android.data.models.relationship.ACTIONS
import com.zalvara.android.data.models.relationship.ActionResponse
import com.zalvara.android.data.retrofitwrapper.Resource
import com.zalvara.android.feature.app_rating.AppRatingEvent
import com.zalvara.android.feature.profile.detail.data.ContactDetails
import com.zalvara.android.feature.profile.detail.data.Profile
import com.zalvara.android.feature.profile.detail.data.isRvGated
import com.zalvara.android.repo.profile.decorators.DECORATOR
import com.zalvara.android.tracking.TrackableEvent
import com.evvitix.helpers.arch.Status
import profile.detail.state.ResourceObserver
import java.util.Locale

/**
 * Acts as TrackingCallback, ResourceObserver and ProfileActionSink, so views push actions in and
 * observe states out through one object.
 */
class ProfileActionViewModel constructor(
    private val logic: ProfileDetailsRepository,
    private val calroNoUseCase: CalroNoStateSource,
    private val tracker: TrackerManager,
    private val appRatingLauncher: AppRatingLauncher,
    private val nudgeOnBoardingLauncher: NudgeOnBoardingLauncher
) : ViewModel(), TrackingCallback, ResourceObserver, ProfileActionSink {

    /**
     * Set only by initialize; any lazy source or tracking call made before that throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var profileId: String

    /**
     * Supplies eventSource and eventLocation to the photo-request state, and its tracking map is
     * appended to every dispatched event.
     */
    private lateinit var prinoVan: EventContext
    /**
     * Assigned on the first SUCCESS with data from profileDetailsSource; viewHoroscope and
     * viewContact read it, so they need that result to have arrived.
     */
    private lateinit var profile: Profile

    /**
     * While true, onResourceUpdate ignores every update, so no accepted ids or connect follow-ups
     * are produced.
     */
    var actionsSuppressed = false

    private val tag = ProfileActionViewModel::class.java.simpleName
    /**
     * Sent to the repository on each refreshProfile call.
     */
    var decorator: DECORATOR = DECORATOR.PROFILE_PAGE_2

    /**
     * Creating this also subscribes the mediator to all four sources; they only deliver while the
     * mediator has an active observer.
     */
    private val actionEventsData: MediatorLiveData<ViewState2> by lazy {
        return@lazy buildActionEvents()
    }
    private val profileDetailsLiveData: MutableLiveData<Resource<Profile>> by lazy {
        MutableLiveData<Resource<Profile>>()
    }
    private val sectionListingLiveData: MutableLiveData<Resource<Profile>> by lazy {
        MutableLiveData<Resource<Profile>>()
    }
    /**
     * Any posted value, not only true, makes contactDetailsSource fetch contact details again
     * through switchMap.
     */
    private val contactViewConfirm: MutableLiveData<Boolean> by lazy {
        MutableLiveData<Boolean>()
    }
    /**
     * Each posted id swaps matchStatusSource over to observing that profile's state.
     */
    private val acceptedProfileIds: MutableLiveData<String> by lazy {
        MutableLiveData<String>()
    }

    /**
     * Created once with the current profileId and then kept, so a later initialize with another id
     * does not change which profile this observes.
     */
    private val profileDetailsSource: LiveData<Resource<Profile>> by lazy {
        return@lazy logic.getProfileDetails(profileId)
    }
    private val sectionListingSource: LiveData<Resource<Profile>> by lazy {
        return@lazy logic.getProfileDetailsForSectionListing(profileId)
    }
    private val contactDetailsSource: LiveData<Resource<ContactDetails>> by lazy {
        contactViewConfirm.switchMap {
            logic.getContactDetails(profileId)
        }
    }

    private val matchStatusSource: LiveData<CalroNoState?> by lazy {
        acceptedProfileIds.switchMap {
            calroNoUseCase.observe(it)
        }
    }

    // Contact statuses that are handed on to the screen as they are
    private val blockedStatuses: Array<String> = arrayOf(
        "PROFILE_DECLINED",
        "PROFILE_HIDDEN",
        "MEMBER_BLOCKED",
        "PROFILE_CANCELLED"
    )

    /**
     * Filled only by the mediator, so it stays empty until actionEvents has an observer.
     */
    override val profileDetails: LiveData<Resource<Profile>>
        get() = profileDetailsLiveData

    override val sectionListing: LiveData<Resource<Profile>>
        get() = sectionListingLiveData

    override val actionEvents: MediatorLiveData<ViewState2>
        get() = actionEventsData

    val matchStatus: LiveData<CalroNoState?>
        get() = matchStatusSource

    val acceptedProfileIdsLiveData: MutableLiveData<String>
        get() = acceptedProfileIds

    private fun mutableActionEvents() =
        this.actionEventsData

    private fun buildActionEvents(): MediatorLiveData<ViewState2> {
        val mediator = MediatorLiveData<ViewState2>()
        mediator.addSource(profileDetailsSource) {
            if (it != null) {
                // Every status, including LOADING and ERROR, is forwarded; only SUCCESS with data
                // goes on to choose a state.
                profileDetailsLiveData.postValue(it)
                when (it.status) {
                    Status.SUCCESS -> {
                        it.data?.let { details ->
                            profile = details
                            // The first matching branch wins. For example, an active, visible,
                            // ungated profile with contactStatus "profile_declined" uppercases to
                            // PROFILE_DECLINED, misses the PROFILE_BLOCKED branch and posts
                            // HandleAsPerContactStatusState("PROFILE_DECLINED").
                            when {
                                // A null account status fails both status checks and falls through
                                // to the hidden check.
                                details.account.status?.equals("deactivate", ignoreCase = true) == true -> mediator.postValue(IdleState)
                                details.account.status?.equals("suspend", ignoreCase = true) == true -> mediator.postValue(IdleState)
                                details.account.hidden -> mediator.postValue(IdleState)
                                // Gating is tested only after the account checks, so a gated
                                // profile on a suspended account still yields IdleState.
                                details.profileFlags.isRvGated() -> mediator.postValue(ErrorState2)
                                details.relationshipActions.contactStatus.toUpperCase(Locale.ROOT) == "PROFILE_BLOCKED" -> mediator.postValue(DismissState)
                                blockedStatuses.contains(details.relationshipActions.contactStatus.toUpperCase(Locale.ROOT)) -> mediator.postValue(HandleAsPerContactStatusState(details.relationshipActions.contactStatus.toUpperCase(Locale.ROOT)))
                                else -> mediator.postValue(LoadingState2)
                            }
                        }
                    }
                    else -> {}
                }
            }
        }
        // Nothing arrives here until contactViewConfirm gets its first value, because switchMap
        // emits nothing before then. An error or unsuccessful result with a null errorModel posts
        // nothing.
        mediator.addSource(contactDetailsSource) {
            if (it != null) {
                when (it.status) {
                    Status.LOADING -> mediator.postValue(PlaceholderState)
                    Status.SUCCESS -> it.data?.let { contactDetails ->
                        mediator.postValue(ContactDetailsState(contactDetails))
                    }
                    Status.ERROR, Status.UNSUCCESSFUL -> {
                        val rawResponse = it.errorModel
                        if (rawResponse != null) {
                            mediator.postValue(ContactDetailsErrorState(rawResponse))
                        }
                    }
                }
            }
        }
        // Only the free state produces a payload; other states and null are dropped, so the last
        // posted state stays in place.
        mediator.addSource(matchStatusSource) { state ->
            if (state is CalroNoState.CalroNoFreeState) {
                mediator.postValue(CalroNoPayload(state.input))
            }
        }
        // Gated profiles are never forwarded, whether loading or successful, and other statuses
        // are dropped, so sectionListing observers only see ungated data.
        mediator.addSource(sectionListingSource) { state ->
            if (state != null) {
                when (state.status) {
                    Status.LOADING -> {
                        val profile = state.data
                        // A loading resource may already carry data; it is forwarded only when
                        // that data is present.
                        if (profile != null && !profile.profileFlags.isRvGated()) {
                            sectionListingLiveData.postValue(Resource.loading(profile))
                        }
                    }
                    Status.SUCCESS -> {
                        state.data?.let { profile ->
                            if (!profile.profileFlags.isRvGated()) {
                                sectionListingLiveData.postValue(Resource.success(profile))
                            }
                        }
                    }
                    else -> {}
                }
            }
        }
        return mediator
    }

    override fun clearActionEvents() {
        // Replaces the last state with null, so an observer that attaches later receives null
        // instead of the previous action again.
        mutableActionEvents().postValue(null)
    }

    /**
     * Only stores the values; the sources are built later, on first access.
     */
    override fun initialize(profileId: String, journey: EventContext) {
        this.profileId = profileId
        this.prinoVan = journey
    }

    override fun refreshProfile() {
        logic.refreshProfile(profileId, decorator)
    }

    /**
     * Handles action resources from elsewhere; null updates and suppressed mode both return
     * without effect.
     */
    override fun onResourceUpdate(state: Resource<*>?) {
        if (state == null) return
        if (!actionsSuppressed) {
            val action = state.data
            // Accepts are picked up on the LOADING update rather than on SUCCESS, so matchStatus
            // starts observing the accepted profile before the action completes.
            if (state.status == Status.LOADING && action is ActionResponse) {
                if (action.actions == ACTIONS.ACCEPT) {
                    acceptedProfileIds.postValue(action.profileId)
                }
            }
            when (state.status) {
                Status.SUCCESS -> {
                    if (action is ActionResponse) {
                        when (action.actions) {
                            // CONNECT is the only action with a success follow-up: a rating event
                            // first, then the onboarding nudge.
                            ACTIONS.CONNECT -> {
                                appRatingLauncher.dispatchEvent(AppRatingEvent.Connect)
                                nudgeOnBoardingLauncher.show()
                            }
                            else -> {}
                        }
                    }
                }
                else -> {}
            }
        }
    }

    /**
     * Unknown action types fall through and do nothing. The map, upgradeFlag and viewText
     * arguments are only used by "upgrade".
     */
    override fun trackEvent(actionType: String, map: Map<String, String>?, upgradeFlag: Boolean, viewText: String) {
        when (actionType) {
            "phoneAndPhotoRequest" -> mutableActionEvents().postValue(
                EmptyState
            )
            "phoneRequest" -> {
                mutableActionEvents().postValue(
                    ShowAddPhoneState(
                        mapOf("number_verification_reg_type" to 1002)
                    )
                )
                trackEvent(TrackableEvent.profile_view_phone_upload_by_request)
            }
            "photoRequest" -> {
                mutableActionEvents().postValue(
                    ShowAddPhotoState(
                        mapOf(
                            "evt_ref" to prinoVan.eventSource,
                            "evt_loc" to prinoVan.eventLocation
                        )
                    )
                )
                trackEvent(TrackableEvent.profile_view_photos_upload_by_request)
            }
            "addHoroscope" -> {
                // Adding a horoscope tracks the type before posting, while viewHoroscope tracks
                // only after posting, and only when a horoscope exists.
                trackEventType("horoscope_view")
                mutableActionEvents().postValue(
                    AddAstroState(
                        mapOf("FROM_PROFILE" to true)
                    )
                )
                trackEvent(TrackableEvent.profile_view_add_astro_details)
            }
            "viewHoroscope" -> {
                // A profile without a horoscope posts nothing and tracks nothing.
                profile.horoscope?.let { horoscope ->
                    mutableActionEvents().postValue(
                        ShowAstroPopupState(horoscope, profile.basic.displayName)
                    )
                    trackEventType("horoscope_view")
                }
            }
            "addFamily" -> {
                mutableActionEvents().postValue(
                    AddFamilyState(
                        mapOf("FROM_PROFILE" to true)
                    )
                )
                trackEvent(TrackableEvent.profile_view_add_family_details)
            }
            "ppReached" -> {
                trackEventType("profile_view_to_bottom")
            }
            "section_about_expanded" -> {
                trackEventType("profile_about_me")
            }
            "viewContactConfirm" -> {
                // Starts the contact fetch; its result comes back through contactDetailsSource as
                // PlaceholderState, ContactDetailsState or ContactDetailsErrorState.
                contactViewConfirm.postValue(true)
            }
            "viewContact" -> {
                mutableActionEvents().postValue(
                    ShowContactState(profile.basic.displayName)
                )
            }
            "upgrade" -> {
                mutableActionEvents().postValue(
                    ShowProfileUpgradeState(map, upgradeFlag, viewText)
                )
            }
        }
    }

    override fun openUrl(actionType: String) {
        // Uses the same switch with a null map, upgradeFlag false and empty text, so "upgrade"
        // passed here gives a ShowProfileUpgradeState with a null map.
        trackEvent(actionType, null, false, "")
    }

    override fun onTrackEventType(eventType: String) {
        trackEventType(eventType)
    }

    /**
     * The journey map is added on the right, so if it holds a key such as event_type or
     * profile_id, its value replaces the one set here.
     */
    private fun trackEvent(event: TrackableEvent) {
        val trackables = mapOf(
            "event_type" to event, "profile_id" to profileId
        )
        tracker.dispatch(trackables + prinoVan.toTrackingMap())
    }

    /**
     * Same as the enum overload, but with a raw string as the event type.
     */
    private fun trackEventType(eventType: String) {
        val trackables = mapOf(
            "profile_id" to profileId, "event_type" to eventType
        )
        tracker.dispatch(trackables + prinoVan.toTrackingMap())
    }
}
