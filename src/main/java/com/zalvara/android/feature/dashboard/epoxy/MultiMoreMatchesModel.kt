/*
 * A RecyclerView that lists groups of profiles, one row per profile type, and also serves as the
 * adapter's screen info, UI-effect listener and profile click listener. It injects its
 * dependencies on construction, and bindProfileTypes then drives setup. That setup expands each
 * type into API types for the repository, copies the types into the shared profiles list, and
 * attaches the layout manager and adapter. Card events from the adapter open profile details or
 * the matches screen, or remove a row. Action results show a rating dialog or onboarding, and UI
 * effects launch payment or chat.
 */
package com.zalvara.android.feature.dashboard.epoxy

import android.content.Context
import android.content.Intent
import android.util.AttributeSet
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.rating.AppRatingLauncher
import chat.ChatScreenLauncher
import com.zalvara.android.data.models.relationship.ACTIONS
import com.zalvara.android.data.models.relationship.ActionResponse
import com.zalvara.android.data.preference.AppPreferenceHelper
import com.zalvara.android.data.retrofitwrapper.Resource
import com.zalvara.android.feature.app_rating.AppRatingEvent
import com.zalvara.android.feature.matches.BaseFragment.Companion.addPrinoVan
import com.zalvara.android.feature.matches.revamp.MatchesActivity2
import com.zalvara.android.feature.matches.revamp.MatchesScreenInfo
import com.zalvara.android.feature.profile.detail.data.ProfileTypeConstants
import com.zalvara.android.tracking.metadata.SCREEN
import com.zalvara.android.tracking.metadata.TAB
import com.zalvara.android.utils.tracking.snow_plow.TrueViewTracking
import com.evvitix.helpers.arch.Status
import app.tracking8.EventContext
import app.prinovan.PrinoVanProvider
import di.Injector
import javax.inject.Inject
import more.matches.CardEvent
import more.matches.MatchesListAdapter
import more.matches.MatchesOpenAction
import more.matches.ProfileRemoved
import more.matches.ProfileSelected
import app.preference.NudgeOnBoardingLauncher
import app.payment.launch.PaymentFlowLauncher
import app.profile.card.ActionStateListener
import app.profile.card.ShowChatScreenState
import app.profile.card.ShowProfileUpgradeState
import app.profile.card.UiEffect
import app.matches.list.ProfileClickListener
import app.profile.actions.ProfileDetailIntentFactory
import app.profile.actions.ProfileRepository
import moreMatches.ProfileTypeMapper

class MultiMoreMatchesModel @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : RecyclerView(context, attrs, defStyleAttr), MatchesScreenInfo,
    ActionStateListener<UiEffect>, ProfileClickListener {

    @Inject
    lateinit var typeFinder: ProfileTypeMapper

    @Inject
    lateinit var preferenceHelper: AppPreferenceHelper

    @Inject
    lateinit var appRatingLauncher: AppRatingLauncher

    @Inject
    lateinit var nudgeOnBoardingLauncher: NudgeOnBoardingLauncher

    @Inject
    lateinit var profileDetailsIntentHandler: ProfileDetailIntentFactory

    @Inject
    lateinit var trueViewTracking: TrueViewTracking

    @Inject
    lateinit var prinoVanCompat: PrinoVanProvider

    @Inject
    lateinit var repo: ProfileRepository

    @Inject
    lateinit var paymentsFlowLauncher: PaymentFlowLauncher

    /**
     * This same list instance is handed to the adapter, so every change made here must be followed
     * by a notify call for the list to redraw.
     */
    private val profiles: MutableList<ProfileTypeConstants> = ArrayList()

    init {
        Injector.component().inject(this)
        // Turns off nested scroll dispatch for this list.
        isNestedScrollingEnabled = false
    }

    /**
     * Reacts only to SUCCESS with non-null data. ACCEPT shows the congratulation dialog for the
     * responding profile, CONNECT dispatches a rating event and then launches onboarding, and any
     * other action is ignored.
     */
    private val resourceListener = object : ActionStateListener<Resource<ActionResponse>> {
        override fun onActionStateReceived(state: Resource<ActionResponse>): Boolean {
            logState(state.toString())
            if (state.status == Status.SUCCESS) {
                state.data?.let { response ->
                    when (response.actions) {
                        ACTIONS.ACCEPT -> {
                            appRatingLauncher.showCongratulationDialog(
                                (context as AppCompatActivity).supportFragmentManager,
                                response.profileId,
                                prinoVan
                            )
                        }
                        ACTIONS.CONNECT -> {
                            appRatingLauncher.dispatchEvent(AppRatingEvent.Connect)
                            nudgeOnBoardingLauncher.launch()
                        }
                        else -> {}
                    }
                }
            }
            // Always reports the state as not consumed, whatever branch ran above.
            return false
        }
    }

    private fun setupRecyclerView() {
        layoutManager = LinearLayoutManager(context)
        // With no item animator, removals from removeProfile take effect without animation.
        itemAnimator = null
        adapter = listAdapter
    }

    /**
     * This list spans several profile types, so it reports none.
     */
    override fun getProfileType(): ProfileTypeConstants? = null

    /**
     * Returns true for the three handled card events and false for any other, leaving those to
     * other handling.
     */
    private val stateListener = object : ActionStateListener<CardEvent> {
        override fun onActionStateReceived(state: CardEvent): Boolean {
            logState(state.toString())
            when (state) {
                is ProfileSelected -> {
                    openProfileDetails(state)
                    return true
                }
                is MatchesOpenAction -> {
                    openMatchesScreen(state)
                    return true
                }
                is ProfileRemoved -> {
                    removeProfile(state)
                    return true
                }
                else -> return false
            }
        }
    }

    /**
     * Tracks the view and then opens details for just this one profile, flagged static, with a
     * one-element profile list.
     */
    private fun openProfileDetails(event: ProfileSelected) {
        trackProfileView(event.profileId, event.eventContext)
        profileDetailsIntentHandler
            .createIntent()
            .apply {
                putExtra("profile_type", event.profileType.toString())
                putExtra("static", true)
                putExtra("profile_id", event.profileId)
                putStringArrayListExtra("profiles", arrayListOf(event.profileId))
                addPrinoVan(this, event.eventContext)
            }.also {
                context.startActivity(it)
            }
    }

    private fun openMatchesScreen(event: MatchesOpenAction) {
        Intent(context, MatchesActivity2::class.java)
            .apply {
                putExtra("profile_type", event.profileType.toString())
                putExtra("from_listing", true)
                // The tracker is attached to this view's own event context before it goes into the
                // intent.
                addPrinoVan(this, prinoVanCompat.withTracker(prinoVan, this@MultiMoreMatchesModel))
            }.also {
                context.startActivity(it)
            }
    }

    /**
     * The index is read before removal, because afterwards it can no longer be found. For example,
     * removing B from [A, B, C] gives index 1, leaves [A, C] and notifies position 1. A type not
     * in the list gives -1, and nothing is notified.
     */
    private fun removeProfile(event: ProfileRemoved) {
        val removedIndex = profiles.indexOf(event.profileType)
        profiles.remove(event.profileType)

        if (removedIndex >= 0) {
            adapter?.notifyItemRemoved(removedIndex)
        }
    }

    /**
     * Set only by prepareProfileApiCalls; refresh reads it to refill the rows.
     */
    lateinit var profileTypes: List<ProfileTypeConstants>

    // Intentionally a no-op hook for state logging.
    fun logState(s: String) {
    }

    override fun onActionStateReceived(state: UiEffect): Boolean {
        logState(state.toString())
        when (state) {
            is ShowProfileUpgradeState -> {
                // Null data is replaced by an empty value before the payment flow starts.
                with(paymentsFlowLauncher) { context.launchFromParams(state.data.orEmpty(), prinoVan) }
                return true
            }
            is ShowChatScreenState -> {
                // The chat screen gets a mutable map built from the effect's data.
                ChatScreenLauncher.openChatScreen(context, state.data.toMutableMap(), true)
                return true
            }
            else -> return false
        }
    }

    private fun trackProfileView(profileId: String, eventContext: EventContext?) {
        // With no event context nothing is tracked.
        eventContext?.let { it ->
            trueViewTracking.track(
                it,
                "profile_view_from_list",
                profileId
            )
        }
    }

    override fun onProfileClick(
        profileCard: View,
        profileId: String,
        position: Int,
        profileType: ProfileTypeConstants,
        eventContext: EventContext?,
        isVisible: Boolean,
    ) {
        // Unlike openProfileDetails, this passes the clicked position and sets neither the static
        // flag nor a profile list.
        trackProfileView(profileId, eventContext)
        profileDetailsIntentHandler
            .createIntent()
            .apply {
                putExtra("profile_type", profileType.toString())
                putExtra("profile_id", profileId)
                putExtra("selected_position", position)
                addPrinoVan(this, eventContext)
            }.also {
                context.startActivity(it)
            }
    }

    lateinit var profileApiCallList: List<ProfileTypeConstants>

    /**
     * Each type maps to its unviewed and then its viewed API type, and null mappings are dropped.
     * For [X, Y], where X maps to Xu and Xv but Y maps to Yu and null, the result is [Xu, Xv, Yu].
     */
    fun prepareProfileApiCalls(list: List<ProfileTypeConstants>) {
        this.profileTypes = list
        val apiCalls = mutableListOf<ProfileTypeConstants>()
        this.profileTypes.forEach {
            val apiTypes =
                typeFinder.run {
                    listOfNotNull(
                        toUnviewedType(it),
                        toViewedType(it)
                    )
                }
            apiCalls.addAll(apiTypes)
        }
        profileApiCallList = apiCalls
    }

    override fun getScreenID(): SCREEN = SCREEN.MORE_MATCHES
    override fun getTabID(): TAB = TAB.DORVANIA

    /**
     * Builds a new EventContext on every call.
     */
    override fun getPrinoVan(): EventContext = prinoVanCompat.withTracker(EventContext(), this)

    /**
     * Order matters: refresh needs the lists set by prepareProfileApiCalls, and refresh's first
     * use of listAdapter creates it before setupRecyclerView assigns it.
     */
    fun bindProfileTypes(profileTypes: List<ProfileTypeConstants>) {
        prepareProfileApiCalls(profileTypes)
        refresh()
        setupRecyclerView()
        requestLayout()
    }

    /**
     * Must follow prepareProfileApiCalls; both lateinit lists are read here and throw if still
     * unset.
     */
    fun refresh() {
        logState("refresh")
        repo.setProfileTypes(this.profileApiCallList)
        profiles.clear()
        profiles.addAll(profileTypes)
        // The whole list is replaced, so a full data-set change is signalled rather than
        // item-level updates.
        listAdapter.notifyDataSetChanged()
    }

    /**
     * Created once, on first access, over the shared profiles list. The prinoVan and tabID passed
     * here are fixed at that moment.
     */
    val listAdapter: MatchesListAdapter by lazy {
        MatchesListAdapter(
            profiles,
            this,
            stateListener,
            resourceListener,
            this,
            prinoVan,
            tabID
        )
    }
}
