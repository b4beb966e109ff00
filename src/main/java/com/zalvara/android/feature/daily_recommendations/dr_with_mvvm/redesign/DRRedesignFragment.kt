package com.zalvara.android.feature.daily_recommendations.dr_with_mvvm.redesign

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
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
 * The daily recommendations tab of the matches container. Its page (the profile pager of the
 * day's recommendations) lives in its child fragments; results and shared-element returns from a
 * profile page are passed on to them.
 */
class DRRedesignFragment : Fragment() {

    lateinit var analyticsHelper: AppExecutors
    lateinit var countRepository: CountRepository
    lateinit var contextualLayerLauncher: PermissionLayerDisplay
    lateinit var matchesOnBoardingTracking: MatchesOnBoardingTracking
    lateinit var matchesTabPositionUseCase: PanelItemsMapper
    lateinit var nudgeOnBoardingLauncher: NudgeOnBoardingLauncher
    lateinit var profileListCountRepo: ProfileCountViewModel
    lateinit var trackerManager: TrackerManager
    lateinit var viewModelFactory: ViewModelProvider.Factory

    private var binding: FragmentDrV2Binding? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = FragmentDrV2Binding.inflate(inflater, container, false)
        this.binding = binding
        return binding.root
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
