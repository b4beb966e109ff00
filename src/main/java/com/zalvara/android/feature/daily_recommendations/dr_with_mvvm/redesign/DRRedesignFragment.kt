package com.zalvara.android.feature.daily_recommendations.dr_with_mvvm.redesign

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import app.callevia.LaunchTimeTracker
import app.di4.InjectorHolder
import app.tracking8.EventContext
import com.zalvara.android.data.models.daily_recommendation.DRRepo
import com.zalvara.android.data.models.relationship.ActionResponse
import com.zalvara.android.feature.profile.detail.data.ProfileTypeConstants
import com.zalvara.android.tracking.metadata.TAB
import kotlinx.coroutines.launch
import app.count.CountRepository
import app.count.ProfileCountViewModel
import app.databinding.FragmentDrV2Binding
import app.di6.AppExecutors
import app.home.main.PanelItemsMapper
import app.preference.NudgeOnBoardingLauncher
import app.tracking2.TrackerManager
import notificationpermission.PermissionLayerDisplay
import tracking.MatchesOnBoardingTracking

/**
 * The daily recommendations tab of the matches container. It asks [DRRepo] for the day's batch (fetched
 * from the daily-recommendation service when none is held or the held one has expired) and shows the
 * batch's profiles in the Daily pager (DRRedesignPagerFragment), its child fragment, from the first one;
 * results and shared-element returns from a profile page are passed on to the children, and the pager's
 * action answers come back here.
 */
class DRRedesignFragment : Fragment() {

    lateinit var analyticsHelper: AppExecutors
    lateinit var countRepository: CountRepository
    @javax.inject.Inject
    lateinit var drRepo: DRRepo
    @javax.inject.Inject
    lateinit var drAddonListManager: allenix.DrAddonListManager
    lateinit var contextualLayerLauncher: PermissionLayerDisplay
    lateinit var matchesOnBoardingTracking: MatchesOnBoardingTracking
    lateinit var matchesTabPositionUseCase: PanelItemsMapper
    lateinit var nudgeOnBoardingLauncher: NudgeOnBoardingLauncher
    lateinit var profileListCountRepo: ProfileCountViewModel
    lateinit var trackerManager: TrackerManager
    lateinit var viewModelFactory: ViewModelProvider.Factory

    private var binding: FragmentDrV2Binding? = null

    /** The ids the pager shows: a new batch replaces the pager, the same one keeps it. */
    private var shownIds: List<String> = emptyList()

    /** The pager's pages: the ids with the add-on cards among them. */
    private var shownPages: List<String> = emptyList()

    override fun onAttach(context: android.content.Context) {
        InjectorHolder.getInjector().inject(this)
        super.onAttach(context)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        savedInstanceState?.getStringArrayList("dr_shown_ids")?.let { shownIds = it }
        savedInstanceState?.getStringArrayList("dr_shown_pages")?.let { shownPages = it }
        // The pager, new or restored, hands each action on a page (a Connect) back here.
        childFragmentManager.addFragmentOnAttachListener { _, child ->
            if (child is DRRedesignPagerFragment) child.setOnActionResponse { onProfileAction(it) }
        }
    }

    /** The position of the profile acted on becomes the batch's last acted-on position. */
    private fun onProfileAction(response: ActionResponse) {
        drRepo.lastActionPosition = shownPages.lastIndexOf(response.profileId)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = FragmentDrV2Binding.inflate(inflater, container, false)
        this.binding = binding
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        drRepo.ids.observe(viewLifecycleOwner) { ids -> showRecommendations(ids.orEmpty()) }
        viewLifecycleOwner.lifecycleScope.launch { drRepo.checkAndRefresh() }
    }

    /** The day's profiles in the pager, the first one first; none leaves the tab empty. */
    private fun showRecommendations(ids: List<String>) {
        if (ids == shownIds || ids.isEmpty() || !isAdded) return
        shownIds = ids
        // The launch trace waits for the batch's first profile (the pages' loads are compared with it).
        LaunchTimeTracker.setLoadedProfileId(ids.first())
        // The day's add-on cards (email and ID verification) go in among the profiles.
        val pages = drAddonListManager.insertDrAddons(ids)
        shownPages = pages
        val pager = DRRedesignPagerFragment.newInstance(
            ProfileTypeConstants.daily_recommendations.toString(), ids.first(), 0, ArrayList(pages), true,
            EventContext(profileType = ProfileTypeConstants.daily_recommendations, tab = TAB.MATCHES)
        )
        // The layout's root (fragment_holder) holds the pager.
        childFragmentManager.beginTransaction().replace(requireView().id, pager).commitAllowingStateLoss()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putStringArrayList("dr_shown_ids", ArrayList(shownIds))
        outState.putStringArrayList("dr_shown_pages", ArrayList(shownPages))
    }

    override fun onDestroyView() {
        binding = null
        super.onDestroyView()
    }

    /**
     * The return from a profile page opened from this tab (the shared-element transition back):
     * every child that takes it gets it.
     */
    fun onActivityReenter(resultCode: Int, data: Intent?) {
        childFragmentManager.fragments.toList().forEach { child ->
            if (child is ReenterListener) child.onActivityReenter(resultCode, data)
        }
    }

    /** A child page that scrolls back to the profile the member returns from. */
    interface ReenterListener {
        fun onActivityReenter(resultCode: Int, data: Intent?)
    }

    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        @Suppress("DEPRECATION")
        super.onActivityResult(requestCode, resultCode, data)
        // toList copies the list, so children added or removed meanwhile do not disturb it.
        childFragmentManager.fragments.toList().forEach { child ->
            @Suppress("DEPRECATION")
            child.onActivityResult(requestCode, resultCode, data)
        }
    }
}
