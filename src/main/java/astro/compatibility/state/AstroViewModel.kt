/*
 * Turns each AstroAction into a coroutine on the network dispatcher that calls the repository and
 * reports the outcome. Screen changes are posted to state as AstroScreenState values. Only a save
 * that returns horoscope data is posted to event, as an AstroEditFlowAction. Every failure branch
 * falls back to Idle.
 */
package astro.compatibility.state

import androidx.lifecycle.viewModelScope
import app.viewmodel.BaseLiveViewModel
import com.zalvara.android.feature.astro_profile_compatibility.repo.AstroCompatibilityRepository2
import com.zalvara.android.utils.AppCoroutineDispatchers
import com.evvitix.helpers.arch.Status
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class AstroViewModel(
    private val appCoroutineDispatchers: AppCoroutineDispatchers,
    private val astroCompatibilityRepo: AstroCompatibilityRepository2
) : BaseLiveViewModel<AstroScreenState, AstroEditFlowAction>() {
    /**
     * Each call launches its own coroutine in viewModelScope and nothing orders them, so two quick
     * actions can post their results in either order.
     */
    fun handleAction(action: AstroAction) {
        when (action) {
            is AstroAction.SaveAstroDataAPI -> {
                viewModelScope.launch(appCoroutineDispatchers.networkIO) {
                    val astroHoroscopeDataResponse = astroCompatibilityRepo
                        .saveAstroDataAPI(action.astroCalculatingData)
                    // A null response means the save gave no horoscope data, so no event is posted
                    // and the state is reset to Idle instead.
                    astroHoroscopeDataResponse?.let {
                        event.postValue(
                            AstroEditFlowAction.EditScreenFlowUpdatedData(
                                it
                            )
                        )
                    } ?: kotlin.run {
                        state.postValue(AstroScreenState.Idle)
                    }
                }
            }
            is AstroAction.SaveUpdatedAstroDataAPI -> {
                viewModelScope.launch(appCoroutineDispatchers.networkIO) {
                    // The loader is posted before a fixed one-second pause, so it is visible
                    // before the save request starts.
                    state.postValue(AstroScreenState.ShowLoading())
                    delay(1000)
                    val saveUpdatedResponse = astroCompatibilityRepo
                        .saveUpdatedAstroDataAPI(action.astroEditMemberDetails)
                    if (saveUpdatedResponse.isSuccessful) {
                        //once the change is saved successfully, fire the screen close event
                        state.postValue(AstroScreenState.Close)
                    } else
                        state.postValue(AstroScreenState.Idle)
                }
            }
            is AstroAction.GetMemberDetails -> {
                viewModelScope.launch(appCoroutineDispatchers.networkIO) {
                    // Passing true sets showTracker, unlike the loader posts of the other actions.
                    state.postValue(AstroScreenState.ShowLoading(true))
                    delay(1000)
                    val memberDetails = astroCompatibilityRepo
                        .getAstroCompleteProfile(action.profileID)
                    // A success whose data is null posts nothing further, so the state stays on
                    // ShowLoading.
                    if (memberDetails.status == Status.SUCCESS) {
                        memberDetails.data?.let {
                            val astroType = it.member?.astro_score?.astro_type
                            // Only the exact string "ashtakoot" selects the main screen. Any other
                            // value, or a null member, score or type, falls through to the Tamil
                            // screen.
                            if (astroType == "ashtakoot") {
                                state.postValue(AstroScreenState.LoadAstroMainScreen(it))
                            } else {
                                state.postValue(AstroScreenState.LoadAstroTamilScreen(it))
                            }
                        }
                    } else {
                        state.postValue(AstroScreenState.Idle)
                    }
                }
            }

            is AstroAction.GetUpdatedMemberDetails -> {
                viewModelScope.launch(appCoroutineDispatchers.networkIO) {
                    // Unlike GetMemberDetails, this shows the loader without the tracker and
                    // without the one-second pause.
                    state.postValue(AstroScreenState.ShowLoading())
                    val memberDetails = astroCompatibilityRepo
                        .getUpdatedAstroCompleteProfile(action.profileID)
                    if (memberDetails.status == Status.SUCCESS) {
                        memberDetails.data?.let {
                            val astroType = it.member?.astro_score?.astro_type
                            // The String?.equals extension acts like == here: a null astroType
                            // gives false and leads to the Tamil screen.
                            if (astroType.equals("ashtakoot")) {
                                state.postValue(AstroScreenState.LoadAstroMainScreen(it))
                            } else {
                                state.postValue(AstroScreenState.LoadAstroTamilScreen(it))
                            }
                        }
                    } else {
                        state.postValue(AstroScreenState.Idle)
                    }
                }
            }
        }
    }

    /**
     * Gives callers the same repository instance that the actions use.
     */
    fun getRepository(): AstroCompatibilityRepository2 {
        return astroCompatibilityRepo
    }
}
