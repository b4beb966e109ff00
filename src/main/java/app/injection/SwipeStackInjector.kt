package app.injection

import com.zalvara.android.feature.matches_stack.presentation.matches_stack_component.fragment.MatchesStackComponentFragment
import com.zalvara.android.feature.matches_stack.presentation.swipe_matches_container.fragment.SwipeMatchesContainerFragment
import matches.upgrade.UpgradeCardStackViewModel

/** Members injection of the matches swipe stack's screens (AppComponent extends it). */
interface SwipeStackInjector {
    fun inject(fragment: SwipeMatchesContainerFragment)

    fun inject(fragment: MatchesStackComponentFragment)

    /** A new view model for each upgrade card holder of the stack (MatchesStackDelegates). */
    fun provideUpgradeCardStackViewModel(): UpgradeCardStackViewModel
}
