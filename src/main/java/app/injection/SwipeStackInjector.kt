package app.injection

import com.zalvara.android.feature.matches_stack.presentation.matches_stack_component.fragment.MatchesStackComponentFragment
import com.zalvara.android.feature.matches_stack.presentation.swipe_matches_container.fragment.SwipeMatchesContainerFragment

/** Members injection of the matches swipe stack's screens (AppComponent extends it). */
interface SwipeStackInjector {
    fun inject(fragment: SwipeMatchesContainerFragment)

    fun inject(fragment: MatchesStackComponentFragment)
}
