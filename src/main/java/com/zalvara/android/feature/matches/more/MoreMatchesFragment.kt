/*
 * Shows a list of profile-type sections in a RecyclerView with pull-to-refresh. When the view is
 * created it reads profile type names from the arguments and expands each into viewed and unviewed
 * request types. It hands those types to the repository and fills the adapter's backing list.
 * Taps, card events, rating results and UI effects come back through this fragment and its two
 * listener objects. These open profile details, the matches screen or the payment flow, or drop a
 * section. Broadcast events re-run the refresh, and on destroy every request type is reset in the
 * repository.
 */
package com.zalvara.android.feature.matches.more

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.core.app.ActivityOptionsCompat
import androidx.core.content.ContextCompat
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import app.databinding.RecyclerRefreshBaseBinding as FragmentMoreMatchesBinding
import app.prinovan.PrinoVanProvider
import app.matches.list.ProfileClickListener
import app.payment.launch.PaymentFlowLauncher
import app.preference.NudgeOnBoardingLauncher
import app.profile.actions.ProfileDetailIntentFactory
import app.profile.actions.ProfileRepository
import app.profile.card.ActionStateListener
import app.profile.card.ShowChatScreenState
import app.profile.card.ShowProfileUpgradeState
import app.profile.card.UiEffect
import app.rating.AppRatingLauncher
import app.tracking8.EventContext
import app.di4.InjectorHolder
import com.zalvara.android.data.models.relationship.ACTIONS
import com.zalvara.android.data.models.relationship.ActionResponse
import com.zalvara.android.data.preference.AppPreferenceHelper
import com.zalvara.android.data.retrofitwrapper.Resource
import com.zalvara.android.feature.app_rating.AppRatingEvent
import com.zalvara.android.feature.matches.BaseFragment
import com.zalvara.android.feature.matches.BaseFragment.Companion.addPrinoVan as putEventContext
import com.zalvara.android.feature.matches.revamp.MatchesActivity2
import com.zalvara.android.feature.profile.detail.data.ProfileTypeConstants
import com.zalvara.android.tracking.metadata.SCREEN
import com.zalvara.android.tracking.metadata.TAB
import com.zalvara.android.utils.AppCoroutineDispatchers
import com.zalvara.android.utils.tracking.snow_plow.TrueViewTracking
import com.evvitix.helpers.arch.Status
import analytics.AnalyticsTracker
import `in`.juspay.hypersdk.R
import javax.inject.Inject
import kotlinx.coroutines.launch
import member.events.MemberEventBus
import more.matches.CardEvent
import more.matches.MatchesListAdapter
import more.matches.MatchesOpenAction
import more.matches.ProfileRemoved
import more.matches.ProfileSelected
import moreMatches.ProfileTypeMapper

/**
 * Acts as the adapter's ProfileClickListener and as its UiEffect listener, so the adapter gets
 * `this` twice.
 */
class MoreMatchesFragment : BaseFragment(), ProfileClickListener, ActionStateListener<UiEffect> {
    lateinit var binding: FragmentMoreMatchesBinding
    @Inject
    lateinit var globalBroadcast: MemberEventBus
    @Inject
    lateinit var appCoroutineDispatchers: AppCoroutineDispatchers
    @Inject
    lateinit var typeFinder: ProfileTypeMapper
    @Inject
    lateinit var paymentsFlowLauncher: PaymentFlowLauncher
    @Inject
    lateinit var repo: ProfileRepository
    /**
     * Not injected; loadArguments assigns it, and refresh reads it, so loadArguments must run
     * first.
     */
    lateinit var profileTypes: List<ProfileTypeConstants>
    @Inject
    lateinit var appRatingLauncher: AppRatingLauncher
    @Inject
    lateinit var nudgeOnBoardingLauncher: NudgeOnBoardingLauncher
    @Inject
    lateinit var prinoVanCompat: PrinoVanProvider
    @Inject
    lateinit var appPreferenceHelper: AppPreferenceHelper
    @Inject
    lateinit var profileDetailsIntentHandler: ProfileDetailIntentFactory
    @Inject
    lateinit var trueViewTracking: TrueViewTracking
    override fun getTAG(): String = "MoreMatches"
    /**
     * Built lazily on first access, in setupRecyclerView, so `matches` and both listener objects
     * declared below are already initialised. The adapter keeps the same `matches` instance, so
     * later in-place edits show once it is notified.
     */
    val adapter: MatchesListAdapter by lazy {
        MatchesListAdapter(
            matches,
            this,
            cardEventListener,
            appRatingListener,
            this,
            prinoVan,
            tabID
        )
    }
    private val matches: ArrayList<ProfileTypeConstants> = arrayListOf()

    /**
     * Reacts only to successful results: ACCEPT opens a congratulation dialog for the profile, and
     * CONNECT dispatches a rating event and shows the nudge. Any other action or status does
     * nothing.
     */
    private val appRatingListener = object : ActionStateListener<Resource<ActionResponse>> {
        override fun onActionStateReceived(state: Resource<ActionResponse>): Boolean {
            log(state.toString())
            if (state.status == Status.SUCCESS) {
                state.data?.let {
                    when (it.actions) {
                        ACTIONS.ACCEPT -> {
                            appRatingLauncher.showCongratulationDialog(
                                (context as AppCompatActivity).supportFragmentManager,
                                it.profileId,
                                prinoVan
                            )
                        }
                        ACTIONS.CONNECT -> {
                            appRatingLauncher.dispatchEvent(AppRatingEvent.Connect)
                            nudgeOnBoardingLauncher.show()
                        }
                        else -> {
                            return@let
                        }
                    }
                }
            }
            // Returns false in every case, including the handled ones.
            return false
        }
    }

    /**
     * Returns true for the three event types it routes and false for any other CardEvent.
     */
    private val cardEventListener = object : ActionStateListener<CardEvent> {
        override fun onActionStateReceived(state: CardEvent): Boolean {
            log(state.toString())
            when (state) {
                is ProfileSelected -> {
                    openProfileDetails(state)
                    return true
                }
                is MatchesOpenAction -> {
                    openMatchesActivity(state)
                    return true
                }
                is ProfileRemoved -> {
                    removeMatch(state)
                    return true
                }
                else -> {
                    return false
                }
            }
        }
    }
    override fun getScreenID(): SCREEN = SCREEN.MORE_MATCHES
    override fun getTabID(): TAB = TAB.MATCHES
    /**
     * Passed with the intents started below; onActivityResult does not branch on either code.
     */
    private val profileRequestCode: Int = 23
    private val matchesRequestCode: Int = 232
    /**
     * Holds the request types from loadArguments; it stays uninitialised if the view is never
     * created, hence the check in onDestroy.
     */
    private lateinit var profileApiCallList: List<ProfileTypeConstants>

    private fun setupRecyclerView() {
        binding.recyclerView.layoutManager = LinearLayoutManager(requireContext())
        // With no animator, removals and full reloads change rows without animation.
        binding.recyclerView.itemAnimator = null
        binding.recyclerView.adapter = adapter
    }

    private fun setupSwipeRefresh() {
        binding.swipeRefreshLayout.setColorSchemeColors(
            ContextCompat.getColor(
                requireContext(),
                R.color.colorPrimary
            )
        )
        binding.swipeRefreshLayout.setOnRefreshListener { refresh() }
    }

    /**
     * Opens a single profile: "static" is set and "profiles" holds only this id, unlike
     * onProfileClick, which passes a list position instead.
     */
    private fun openProfileDetails(state: ProfileSelected) {
        trackProfileView(state.profileId, state.eventContext)
        val intent: Intent = profileDetailsIntentHandler.createIntent()
        intent.putExtra(
            "profile_type",
            state.profileType.toString()
        )
        intent.putExtra("static", true)
        intent.putExtra("profile_id", state.profileId)
        intent.putStringArrayListExtra(
            "profiles",
            arrayListOf(state.profileId)
        )
        putEventContext(intent, state.eventContext)
        val options = ActivityOptionsCompat.makeSceneTransitionAnimation(requireActivity())
        startActivityForResult(intent, profileRequestCode, options.toBundle(), false)
    }

    private fun openMatchesActivity(state: MatchesOpenAction) {
        val intent = Intent(requireContext(), MatchesActivity2::class.java)
        intent.putExtra("profile_type", state.profileType.toString())
        intent.putExtra("from_listing", true)
        // The event context is built from this fragment's own tracker, not from the card that
        // raised the event.
        putEventContext(
            intent,
            prinoVanCompat.withTracker(prinoVan, this)
        )
        startActivityForResult(intent, matchesRequestCode, false)
    }

    /**
     * The index is taken before removal so the notification targets the row the item occupied. For
     * example, with [A, B, C], removing B gives index 1 and leaves [A, C]. If the type is absent,
     * indexOf gives -1, remove changes nothing and no notification is sent. With duplicates, both
     * calls act on the first match.
     */
    private fun removeMatch(state: ProfileRemoved) {
        val index = matches.indexOf(state.profileType)
        matches.remove(state.profileType)
        if (index >= 0)
            adapter.notifyItemRemoved(index)
    }

    // Reloads the list on the main thread whenever a global broadcast arrives
    private fun subscribeToBroadcast() {
        viewLifecycleOwner.lifecycleScope.launch(appCoroutineDispatchers.diskIO) {
            // Every event, whatever its content, starts its own refresh; events are neither merged
            // nor filtered.
            globalBroadcast.events
                .collect {
                    // Started as a child of the collecting coroutine, so it is cancelled together
                    // with it when the view's lifecycleScope ends.
                    launch(appCoroutineDispatchers.main) { refresh() }
                }
        }
    }

    private fun trackProfileView(profileId: String, eventContext: EventContext?) {
        // Nothing is tracked when the card carries no event context.
        eventContext?.let { trueViewTracking.track(it, "profile_view_from_list", profileId) }
    }

    /**
     * Sends the tapped position as "selected_position" and sets neither "static" nor "profiles".
     */
    override fun onProfileClick(
        profileCard: View,
        profileId: String,
        position: Int,
        profileType: ProfileTypeConstants,
        eventContext: EventContext?,
        isSecondHeaderPresentOnScreen: Boolean
    ) {
        trackProfileView(profileId, eventContext)
        val intent = profileDetailsIntentHandler.createIntent()
        intent.putExtra(
            "profile_type",
            profileType.toString()
        )
        intent.putExtra("profile_id", profileId)
        intent.putExtra("selected_position", position)
        putEventContext(intent, eventContext)
        val options = ActivityOptionsCompat.makeSceneTransitionAnimation(requireActivity())
        startActivityForResult(intent, profileRequestCode, options.toBundle(), false)
    }

    fun loadArguments() {
        val tabId = arguments?.getInt("tab_index")
        val tabTitle = arguments?.getString("tab_title")
        val bundle = arguments?.getBundle("data")
        // The top-level "profile_types" list wins; the one nested in the "data" bundle is used
        // only when it is missing.
        val types = arguments?.getStringArrayList("profile_types")
            ?: bundle?.getStringArrayList("profile_types")

        profileTypes =
            types?.let {
                types.map {
                    // valueOf throws IllegalArgumentException for a name that matches no constant.
                    ProfileTypeConstants.valueOf(it)
                }
            }
                ?: listOf()

        // Each profile type adds up to two request types in unviewed-then-viewed order, and null
        // mappings are dropped. For example, [X, Y], where Y has no viewed mapping, yields
        // [X-unviewed, X-viewed, Y-unviewed].
        profileApiCallList = profileTypes.flatMap {
            listOfNotNull(
                typeFinder.toUnviewedType(it),
                typeFinder.toViewedType(it)
            )
        }
    }

    override fun onActionStateReceived(state: UiEffect): Boolean {
        log(state.toString())
        when (state) {
            is ShowProfileUpgradeState -> {
                // launchFromParams is an extension inside the launcher, so `with` brings it into
                // scope; null data is sent as an empty map.
                with(paymentsFlowLauncher) { requireContext().launchFromParams(
                    state.data ?: mapOf(),
                    prinoVan
                ) }
                return true
            }
            is ShowChatScreenState -> {
                AnalyticsTracker.track(requireContext(), state.data, true)
                return true
            }
            else -> return false
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Injection happens here, before onViewCreated reads any injected field.
        InjectorHolder.injector.inject(this)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FragmentMoreMatchesBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroy() {
        if (::profileApiCallList.isInitialized) profileApiCallList.forEach {
            // Every request type registered by refresh is reset and then selected, in that order,
            // before the fragment goes away.
            repo.resetProfiles(it)
            repo.selectProfileType(it)
        }
        super.onDestroy()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // loadArguments must come first because refresh reads both lists it assigns. The broadcast
        // subscription starts only after the first refresh.
        loadArguments()
        setupRecyclerView()
        setupSwipeRefresh()
        refresh()
        subscribeToBroadcast()
    }
    fun refresh() {
        log("Refreshed")
        // The repository gets the request types on every refresh, not just the first.
        repo.setProfileTypes(profileApiCallList)
        binding.swipeRefreshLayout.isRefreshing = false
        // The list is rebuilt in place from profileTypes, so sections removed by ProfileRemoved
        // come back after a refresh.
        matches.clear()
        matches.addAll(profileTypes)
        adapter.notifyDataSetChanged()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Only calls super; results from both request codes are not handled here.
        super.onActivityResult(requestCode, resultCode, data)
    }
}
