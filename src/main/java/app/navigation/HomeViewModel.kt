package app.navigation

import androidx.lifecycle.ViewModel
import app.viewmodel.FlowViewModel
import com.zalvara.android.feature.home_screen.presentation.home.viewmodel.IHomeViewModel
import com.zalvara.android.feature.main.EnumResurfaceOnboardingChecks
import com.zalvara.android.utils.tracking.FirebaseTracking
import home.HomeAction
import home.HomeEvent
import home.HomeState
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.receiveAsFlow
import javax.inject.Inject

/**
 * The home screen's view model: it keeps the launch intent's extras, the progress and back-press
 * state, and turns the screen's actions into the steps of the launch (set up, promotions, services)
 * and the navigation they lead to. Events are queued until the screen collects them, and each is
 * delivered once.
 */
class HomeViewModel @Inject constructor() : ViewModel(), IHomeViewModel, FlowViewModel<HomeState, HomeEvent> {

    private val stateFlow = MutableStateFlow<HomeState?>(HomeState())

    private val events = Channel<HomeEvent>(Channel.UNLIMITED)

    override val state: StateFlow<HomeState?> = stateFlow

    override val event: Flow<HomeEvent?> = events.receiveAsFlow()

    private var extras: Map<String, Any> = emptyMap()

    private var isNotificationLaunch = false

    private var isSetUp = false

    private var servicesStarted = false

    private var onboardingResurfaced = false

    /** Events are taken off the queue as they are delivered, so there is nothing to clear. */
    override fun reset() {}

    override fun onAction(action: HomeAction) {
        when (action) {
            is HomeAction.NewIntent -> updateExtras(action.extras)
            is HomeAction.HandleLaunchExtras -> {
                updateExtras(action.extras)
                send(HomeEvent.SetUpPromotions)
            }
            HomeAction.SetUp -> {
                isSetUp = true
                updateState { it.copy(isLoading = false) }
            }
            HomeAction.PromoLoaded -> send(HomeEvent.CheckOnDeckOrPromo)
            HomeAction.ScreenStarted -> {
                if (isSetUp && !servicesStarted) {
                    servicesStarted = true
                    send(HomeEvent.InitServices)
                }
            }
            is HomeAction.LaunchPanel -> {
                // A panel asked for while a promo page is up waits for the promo page to close.
                if (!action.isPromoPageVisible) {
                    send(HomeEvent.OpenLandingPanel(action.item, action.action))
                }
            }
            is HomeAction.NavigateToTab -> send(HomeEvent.AttemptAppRating(action.tab, action.subtab))
            is HomeAction.UpdateAvailable -> {
                val wasAvailable = stateFlow.value?.isUpdateAvailable == true
                updateState { it.copy(isUpdateAvailable = action.isAvailable) }
                if (action.isAvailable && !wasAvailable) {
                    send(HomeEvent.StartAppUpdate)
                }
            }
            is HomeAction.BackPressPending -> updateState { it.copy(isBackPressPending = action.isPending) }
            is HomeAction.BottomNavigationClicked -> send(HomeEvent.BottomNavigationSelected(action.item))
            is HomeAction.ResurfaceOnboarding -> resurfaceOnboarding(action)
            HomeAction.OpenRegMobileVerification -> send(HomeEvent.OpenRegMobileVerification)
            is HomeAction.ProfilesBack -> {
                val backTo = action.profilesBack
                if (!backTo.isNullOrBlank()) {
                    send(HomeEvent.TrackBackNavigation(backTo))
                }
            }
            HomeAction.ExitApp -> {
                servicesStarted = false
                updateState { it.copy(isBackPressPending = false) }
            }
            HomeAction.ScreenCreated,
            HomeAction.NoPromoShown,
            HomeAction.TabChanged,
            is HomeAction.ActivityResult -> {
            }
        }
    }

    /**
     * Onboarding comes back at most once a session, and never over a promo page, a chat
     * notification's entry or a landing the launch already handled.
     */
    private fun resurfaceOnboarding(action: HomeAction.ResurfaceOnboarding) {
        if (onboardingResurfaced || isNotificationLaunch) return
        if (action.promoPageShown == true || action.isChatNotificationEntry) return
        val landingHandled = if (action.check == EnumResurfaceOnboardingChecks.AFTER_PROMO_PAGE) {
            action.landingHandledBeforeResult
        } else {
            action.isLandingHandled
        }
        if (landingHandled) return
        onboardingResurfaced = true
        send(HomeEvent.ResurfaceOnboarding(action.check))
    }

    override fun updateExtras(extras: Map<String, Any>) {
        this.extras = extras
    }

    override fun trackNotificationOpen(extras: Map<String, Any>) {
        val data = HashMap<String, Any>()
        extras["source"]?.let { data["source"] = it }
        extras["landing_panel"]?.let { data["landing_panel"] = it }
        FirebaseTracking.trackEvent2("notification_open", data)
    }

    override fun handleDeepLinkIntent(extras: Map<String, Any>) {
        isNotificationLaunch = true
        updateExtras(extras)
    }

    override fun isDeepLinkAction(action: String?): Boolean =
        action != null && action.equals("android.intent.action.VIEW", ignoreCase = true)

    override fun shouldHandleAsNotification(extras: Map<String, Any>): Boolean =
        "notification" == extras["source"] || extras.containsKey("landing_panel")

    private fun updateState(change: (HomeState) -> HomeState) {
        stateFlow.value = change(stateFlow.value ?: HomeState())
    }

    private fun send(event: HomeEvent) {
        events.trySend(event)
    }
}
