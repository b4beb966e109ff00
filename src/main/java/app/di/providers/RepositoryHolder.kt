package app.di.providers

import androidx.lifecycle.viewModelScope
import app.profile.actions.ProfileRepository
import app.tracking5.SwipeTracker
import app.viewmodel.BaseFlowViewModel
import com.zalvara.android.feature.profile.detail.data.ProfileTypeConstants
import kotlinx.coroutines.launch
import onboarding.Finished
import onboarding.OnboardingEvent
import onboarding.OnboardingIntent
import onboarding.OnboardingState
import onboarding.ProfileItem
import onboarding.StartCoach

/**
 * The swipe demo's view model: puts two of the member's matches on the demo cards and starts the
 * coach; when the coach has played, ends it (the swipe container recorded the demo as shown when it
 * started it). With fewer than two matches there is nothing to demonstrate and the demo ends at once.
 * ProviderFactory builds it with the swipe view's tracker, which the demo does not use yet.
 */
class RepositoryHolder(
    private val profileRepository: ProfileRepository,
    private val swipeTracker: SwipeTracker,
) : BaseFlowViewModel<OnboardingState, OnboardingEvent>() {

    fun sendIntent(intent: OnboardingIntent) {
        when (intent) {
            OnboardingIntent.Started -> start()
            OnboardingIntent.Completed -> finish()
        }
    }

    private fun start() {
        viewModelScope.launch {
            val images = try {
                profileRepository.fetchMatches(ProfileTypeConstants.matches, DEMO_CARDS)
            } catch (e: Exception) {
                e.printStackTrace()
                mutableListOf()
            }
            if (images.size < DEMO_CARDS) {
                finish()
                return@launch
            }
            stateFlow.emit(OnboardingState.Loaded(images.take(DEMO_CARDS).map { ProfileItem(it) }))
            eventFlow.emit(StartCoach)
        }
    }

    private fun finish() {
        viewModelScope.launch {
            eventFlow.emit(Finished)
        }
    }

    private companion object {
        const val DEMO_CARDS = 2
    }
}
