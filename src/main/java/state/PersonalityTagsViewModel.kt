/*
 * Actions from the screen enter through dispatch, which either changes the UIState held in
 * stateFlow or sets a one-off event in eventFlow. Every state change goes through update, which
 * copies the current UIState. load and toggle both pass their result through withChecks, so each
 * hobby's checked flag always matches selectedHobbiesIds. The server is called twice: once for the
 * categories (Init) and once to save (Submit), each in viewModelScope. Events stay in eventFlow
 * until reset clears them.
 */
package state

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import apiresult.ApiSuccess
import app.hobbies.network.HobbiesApi
import app.profile.state.UIState
import app.viewmodel.FlowViewModel
import com.zalvara.android.data.preference.IPreferenceHelper
import hobbies.model.HobbiesCategoryUiModel
import hobbies.model.HobbyTagUiModel
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch

/**
 * The hobbies (personality tags) screen: loads the categories on offer, keeps the member's picks (five at most)
 * and saves them for the member. contentLoading is what the screen enables its submit button with: true once
 * the categories are on screen.
 */
class PersonalityTagsViewModel @Inject constructor(
    private val hobbiesApi: HobbiesApi,
    private val preferenceHelper: IPreferenceHelper,
) : ViewModel(), FlowViewModel<UIState, PersonalityTagsEvent> {

    private val stateFlow = MutableStateFlow(UIState())
    /**
     * A StateFlow does not emit a value equal to the one it holds, so reset must run between two
     * equal events (two HobbyLimitReached in a row) for the screen to see the second.
     */
    private val eventFlow = MutableStateFlow<PersonalityTagsEvent?>(null)

    override val state: Flow<UIState?> get() = stateFlow
    override val event: Flow<PersonalityTagsEvent?> get() = eventFlow

    override fun reset() {
        eventFlow.value = null
    }

    fun dispatch(action: PersonalityTagsAction) {
        when (action) {
            PersonalityTagsAction.Init -> load()
            is PersonalityTagsAction.CategoryClicked -> update {
                // Flips expanded only on the category with the matching id. If the categories have
                // not loaded (null), they stay null and the click does nothing.
                copy(categories = categories?.map { if (it.id == action.categoryId) it.copy(expanded = !it.expanded) else it })
            }
            is PersonalityTagsAction.HobbyToggled -> toggle(action.hobbyId, action.checked)
            is PersonalityTagsAction.Submit -> submit(action.selectedHobbyIds)
            // BackPressed and CancelClicked only set an event and leave the state as it is;
            // closing the screen is up to whoever collects the event.
            PersonalityTagsAction.BackPressed -> eventFlow.value = PersonalityTagsEvent.Finished
            PersonalityTagsAction.CancelClicked -> eventFlow.value = PersonalityTagsEvent.Cancelled
        }
    }

    private fun update(change: UIState.() -> UIState) {
        // Reads, changes and writes back in one step on the caller's thread; the copy keeps every
        // field the change does not name.
        stateFlow.value = stateFlow.value.change()
    }

    private fun load() {
        // The pronoun is set at once, before the categories arrive.
        update { copy(pronoun = PRONOUN) }
        viewModelScope.launch {
            // A failed fetch, or a null list, gives no categories rather than an error. Each null
            // id or text becomes an empty string.
            val categories = hobbiesApi.fetchDravoTro().getOrNull()?.dravoTro.orEmpty().map { category ->
                HobbiesCategoryUiModel(
                    id = category.categoryId.orEmpty(),
                    category = category.category.orEmpty(),
                    display = category.categoryDisplay.orEmpty(),
                    hobbies = category.tags.orEmpty().map {
                        HobbyTagUiModel(it.tagId.orEmpty(), it.tag.orEmpty(), it.tagDisplay.orEmpty())
                    },
                    expanded = false,
                )
            }
            // withChecks runs here too, so hobbies picked before the load show as checked. An
            // empty result leaves contentLoading false, which keeps submit off.
            update { withChecks(copy(categories = categories, contentLoading = categories.isNotEmpty())) }
        }
    }

    /** Picking a hobby past the limit is refused; unpicking always goes through. */
    private fun toggle(hobbyId: String, checked: Boolean) {
        val current = stateFlow.value
        // The limit is only checked for a new pick: re-checking a hobby already picked, or
        // unchecking one, skips it. hasEnoughHobbies on UIState decides when the limit is hit.
        if (checked && hobbyId !in current.selectedHobbiesIds && current.hasEnoughHobbies) {
            eventFlow.value = PersonalityTagsEvent.HobbyLimitReached
            return
        }
        // For example, with picks [a, b], toggling c on gives [a, b, c], and toggling a off gives
        // [b, c].
        val selected = if (checked) current.selectedHobbiesIds + hobbyId else current.selectedHobbiesIds - hobbyId
        update { withChecks(copy(selectedHobbiesIds = selected)) }
    }

    /**
     * Rebuilds every hobby's checked flag from the picked ids. For example, with picks [h2],
     * hobbies h1 and h2 become h1 unchecked and h2 checked. Null categories stay null.
     */
    private fun withChecks(state: UIState) = state.copy(categories = state.categories?.map { category ->
        category.copy(hobbies = category.hobbies.map { it.copy(checked = it.id in state.selectedHobbiesIds) })
    })

    private fun submit(hobbyIds: List<String>) {
        // The flag goes up before the request and comes down after it, on success and failure
        // alike.
        update { copy(submissionLoading = true) }
        viewModelScope.launch {
            // A member with no stored id is sent as an empty string. The ids sent are the ones the
            // screen passes, not selectedHobbiesIds.
            val result = hobbiesApi.saveHobbies(memberlogin = preferenceHelper.memberId.orEmpty(), hobbyIds = hobbyIds)
            update { copy(submissionLoading = false) }
            // Any result that is not ApiSuccess becomes a failure, carrying that result's message.
            eventFlow.value = if (result is ApiSuccess) PersonalityTagsEvent.SubmissionSucceeded
            else PersonalityTagsEvent.SubmissionFailed(result.message)
        }
    }

    private companion object {
        const val PRONOUN = "for you"
    }
}
