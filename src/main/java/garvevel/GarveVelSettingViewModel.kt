/*
 * Tracks which privacy option the user has picked on a settings screen and publishes it as one
 * immutable state. The private flows hold the working values, and invalidate rebuilds the state
 * from them on the main dispatcher. Load fetches the options and the stored selection on the io
 * dispatcher. Save writes the choice through the preference source unless it is unchanged, then
 * pushes either a labels event or a message event, always followed by Dismiss. The visible count
 * shows every option after Confirm; otherwise it shows enough options to reach the selection.
 */
package garvevel

import apiresult.ApiResult
import apiresult.ApiSuccess
import com.zalvara.android.utils.AppCoroutineDispatchers
import app.lookup.repository.LookupRepository
import app.member.privacy.PrivacyPreferenceSource
import app.viewmodel3.MviViewModel
import com.zalvara.kmm.members.member_photo.presentation.photo_privacy_setting.viewmodel.IGarveVelSettingViewModel
import app.lookup.options.Selection
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch

class GarveVelSettingViewModel @javax.inject.Inject constructor(
    appCoroutineDispatchers: AppCoroutineDispatchers,
    private val lookupRepository: LookupRepository,
    private val preferenceRepository: PrivacyPreferenceSource
) : MviViewModel<GarveVelState, GarveVelEvent>(
    appCoroutineDispatchers
) {
    override val logTag: String
        get() = "GarveVelSettingViewModel"
    override fun createInitialState(): GarveVelState {
        return GarveVelState(isSaving = false)
    }

    /**
     * These flows are read only inside invalidate, so changing one without calling invalidate
     * leaves the published state as it was.
     */
    private val isSavingFlow = MutableStateFlow(false)
    private val privacyOptionsFlow = MutableStateFlow<List<Selection>>(emptyList())
    private val currentSelectionAtStartFlow = MutableStateFlow<String?>(null)
    private val userSelectedFlow = MutableStateFlow<String?>(null)
    private val showConfirmFlow = MutableStateFlow<Boolean>(false)

    fun onAction(action: GarveVelAction) {
        when (action) {
            GarveVelAction.Load -> {
                viewModelScope.launch(dispatchers.io) {
                    lookupRepository.hasLookupData()
                    val list = lookupRepository.observeGarveVelOptions().first()
                    privacyOptionsFlow.value = list.map {
                        Selection(it.displayValue, it.value)
                    }
                    // The starting selection is kept so Reset can restore it and Save can detect
                    // an unchanged value.
                    currentSelectionAtStartFlow.value = preferenceRepository.getGarveVelSelection()
                    userSelectedFlow.value = currentSelectionAtStartFlow.value
                    invalidate()
                }
            }

            is GarveVelAction.Select -> {
                // No invalidate follows, so the published userSelected stays stale until a later
                // action rebuilds the state.
                userSelectedFlow.value = action.value
            }

            GarveVelAction.Confirm -> {
                showConfirmFlow.value = true
                invalidate()
            }

            GarveVelAction.Reset -> {
                userSelectedFlow.value = currentSelectionAtStartFlow.value
                invalidate()
            }

            is GarveVelAction.Save -> {
                userSelectedFlow.value = action.value
                // The saving flag is published before the background write begins.
                isSavingFlow.value = true
                invalidate()
                viewModelScope.launch(dispatchers.io) {
                    // An unchanged selection is treated as a successful save without calling the repository
                    val apiResult: ApiResult<Any> = if (action.value == currentSelectionAtStartFlow.value) {
                        ApiSuccess("Same Value")
                    } else {
                        preferenceRepository.updateGarveVelSelection(action.value)
                    }

                    if (apiResult is ApiSuccess) {
                        pushEvent(
                            GarveVelEvent.ShowLabels(
                            IGarveVelSettingViewModel.Label.SETTINGS,
                            IGarveVelSettingViewModel.Label.SETTINGS_UPDATE_SUCCESS
                        ))
                    } else {
                        // A failure whose message is null or blank shows no message, but Dismiss
                        // is still pushed.
                        if (!apiResult.message.isNullOrBlank()) {
                            pushEvent(
                                GarveVelEvent.ShowMessage(
                                IGarveVelSettingViewModel.Label.SETTINGS,
                                apiResult.message ?: ""
                            ))
                        }
                    }
                    // Dismiss is pushed after both success and failure.
                    pushEvent(GarveVelEvent.Dismiss)
                    isSavingFlow.value = false
                    invalidate()
                }
            }
        }
    }

    private fun invalidate() {
        // Launching on main keeps setState on that dispatcher even when invalidate is called from
        // io coroutines.
        viewModelScope.launch(dispatchers.main) {
            setState(GarveVelState(
                isSaving = isSavingFlow.value,
                privacyOptions = privacyOptionsFlow.value,
                userSelected = userSelectedFlow.value,
                visibleCount = if (showConfirmFlow.value) {
                    privacyOptionsFlow.value.size
                } else {
                    computeVisibleCount()
                }
            ))
        }
    }

    // At least two options are visible, more if needed to reach the selected one
    private fun computeVisibleCount(): Int {
        // With five options and the selection at index 3, endIndex is 4 and the result is maxOf(2,
        // 4) = 4. If no option matches, indexOfFirst gives -1 and endIndex 0, so the result falls
        // back to minCount: 2, or 1 with one option, or 0 with none.
        val minCount = minOf(2, privacyOptionsFlow.value.size)
        val selectedIndex = privacyOptionsFlow.value.indexOfFirst {
            it.value == userSelectedFlow.value
        }
        val endIndex = selectedIndex + 1
        return maxOf(minCount, endIndex)
    }
}
