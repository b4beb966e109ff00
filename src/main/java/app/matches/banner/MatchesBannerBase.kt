/*
 * Shared base for the match banners: each subclass supplies its inflated root view and context,
 * createScene wraps that view in a transition Scene, and cancelTimers lets each subclass stop its
 * own timers. openMyMatches and openSearch switch tabs in the ProfileListContainerFragment
 * instances of the hosting activity, and only when the context is a MainScreenBase.
 */
package app.matches.banner

import android.content.Context
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.transition.Scene
import com.zalvara.android.feature.matches.revamp.ProfileListContainerFragment
import com.zalvara.android.utils.constants.AppConstants
import app.home.main.MainScreenBase
import app.home.main.PanelItemsMapper

abstract class MatchesBannerBase(private val context: Context, private val matchesTabPositionUseCase: PanelItemsMapper) {
    abstract fun getRootView(): View

    abstract fun getContext(): Context

    /**
     * The scene uses whatever getRootView returns, so the subclass binding must be inflated first.
     */
    open fun createScene(sceneRoot: ViewGroup): Scene = Scene(sceneRoot, getRootView())

    abstract fun cancelTimers()

    protected fun openMyMatches() {
        // Does nothing for any other context; the cast assumes the MainScreenBase is an
        // AppCompatActivity.
        if (getContext() is MainScreenBase) {
            (getContext() as AppCompatActivity)
                .supportFragmentManager
                .fragments
                .filterIsInstance<ProfileListContainerFragment>()
                .forEach {
                    // Selects the My Matches position in the first container fragment and returns;
                    // if the panel is unsupported, no tab is selected.
                    if (matchesTabPositionUseCase.isSupportedPanel(AppConstants.PANEL_ITEMS.MY_MATCHES)) {
                        it.selectTab(matchesTabPositionUseCase.getPanelPosition(AppConstants.PANEL_ITEMS.MY_MATCHES))
                        return
                    }
                }
        }
    }

    protected fun openSearch() {
        if (getContext() is MainScreenBase) {
            (getContext() as AppCompatActivity)
                .supportFragmentManager
                .fragments
                .filterIsInstance<ProfileListContainerFragment>()
                .forEach {
                    // There is no early return here, so the Search tab is selected in every
                    // container fragment found.
                    if (matchesTabPositionUseCase.isSupportedPanel(AppConstants.PANEL_ITEMS.SEARCH)) {
                        it.selectTab(matchesTabPositionUseCase.getPanelPosition(AppConstants.PANEL_ITEMS.SEARCH))
                    }
                }
        }
    }
}
