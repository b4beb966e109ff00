/*
 * Drives the partner-preference list screen by turning each IxbeNorEvent into a new PpState or a
 * one-off PpEffect. StartScreen loads the objects from the data source into two lists:
 * savedObjects stays as loaded, and editedObjects holds the user's working edits. Edits that come
 * back from other screens and accepted suggestions are merged into editedObjects through
 * addNorsaLioObject, which returns the list that replaces it. hasChanges compares the two lists to
 * choose the back effect and whether the confirm action shows. Every rendered state comes from
 * buildDisplayData, which groups the visible objects into ordered sections; Retry sends
 * editedObjects to updateIxbeNorData.
 */
package app.norsalio.rangeselection

import app.coroutines.AppCoroutineDispatchers2
import app.core.mvi.BaseViewModel
import app.partner.diet.PpDisplayFormatter
import app.partner.suggestions.NorsaLioDataSource
import com.zalvara.kmm.core.helpers.network.State
import com.zalvara.kmm.members.partner_preference.presentation.viewmodel.model.ObjectDataType
import com.zalvara.kmm.members.partner_preference.presentation.viewmodel.model.PPContentType
import com.zalvara.kmm.members.partner_preference.presentation.viewmodel.model.PpUIObjectData
import com.zalvara.kmm.members.partner_preference.presentation.viewmodel.model.PpUIObjectKey
import com.zalvara.kmm.members.partner_preference.presentation.viewmodel.model.PpUiObject
import com.zalvara.kmm.members.partner_preference.presentation.viewmodel.model.SelectionsWithParentMapping
import com.zalvara.kmm.members.partner_preference.presentation.viewmodel.model.UIType
import kotlinx.coroutines.launch
import javax.inject.Inject

/**
 * The state starts as Loading and stays there until StartScreen has fetched data or Retry gets a
 * failure reply, so the UI shows no list before the first load.
 */
class IxbeNorViewModel @Inject constructor(
    private val appCoroutineDispatchers: AppCoroutineDispatchers2,
    private val ixbeNorRepository: NorsaLioDataSource,
    private val ppDisplayValueUseCase: PpDisplayFormatter
    ) : BaseViewModel<PpState, PpEffect, IxbeNorEvent>(
        initialState = PpState.Loading,
        dispatchers = appCoroutineDispatchers
    ) {

        /**
         * Baseline for hasChanges, replaced only when StartScreen loads a non-empty list.
         */
        private var savedObjects: MutableList<PpUiObject> = mutableListOf()
        /**
         * Working copy that every edit path replaces with the list returned by addNorsaLioObject.
         * It is empty until StartScreen succeeds.
         */
        private var editedObjects: MutableList<PpUiObject> = mutableListOf()
        /**
         * Taken from StartScreen's isFromRegistration. When true, Back pushes no effect, the
         * confirm flag stays on, and the header text changes.
         */
        private var hasSavedPreferences = false
        /**
         * Set to true only by the More row and never reset here. Once set, the More row is hidden
         * and the location, education and others sections are built.
         */
        private var isMoreClicked = false

        override fun handleAction(action: IxbeNorEvent) {
            when(action) {
                IxbeNorEvent.Back -> {
                    // With saved preferences, Back emits nothing here, so leaving the screen
                    // relies on another effect.
                    if (!hasSavedPreferences) {
                        // Unsaved edits close the screen as Dismissed; an untouched list closes it
                        // as Completed.
                        if (hasChanges()) {
                            pushEvent(event = PpEffect.Dismissed)
                        } else {
                            pushEvent(event = PpEffect.Completed)
                        }
                    }
                }
                is IxbeNorEvent.ItemClicked -> {
                    // Uses the latest edited version of the clicked object, so the next screen
                    // sees current selections; an unknown key falls back to the clicked object as
                    // given.
                    val selectedObject = editedObjects.find { it.key == action.ppUiObject.key }
                        ?: action.ppUiObject
                    when(val type = selectedObject.type) {
                        is UIType.INCOME -> {
                            // The income screen needs the country object as well. first throws
                            // NoSuchElementException if editedObjects has no COUNTRY entry, for
                            // example before StartScreen has loaded.
                            val countryObject = editedObjects.first {
                                it.key == PpUIObjectKey.COUNTRY
                            }
                            pushEvent(event = PpEffect.NavigateToIncomeScreen(selectedObject, countryObject))
                        }
                        is UIType.RANGE -> {
                            pushEvent(event = PpEffect.NavigateToRangeScreen(selectedObject))
                        }
                        UIType.HEADER -> {

                        }
                        UIType.TEXT -> {
                            // The whole edited list goes along, and RevisitedFromTextScreen later
                            // uses that list as its merge base.
                            pushEvent(event = PpEffect.NavigateToTextScreen(selectedObject, editedObjects))
                        }
                        UIType.SINGLESELECTION -> {
                            pushEvent(event = PpEffect.NavigateToSingleSelectionScreen(selectedObject))
                        }
                        UIType.MORE -> {
                            // Setting the flag before building makes buildDisplayData drop the
                            // More row and add the location, education and others sections.
                            isMoreClicked = true
                            val objects = buildDisplayData()
                            setState(PpState.Initialized(objects, (hasChanges() || hasSavedPreferences)))
                        }
                        else -> {}
                    }
                }
                is IxbeNorEvent.StartScreen -> {
                    viewModelScope.launch(appCoroutineDispatchers.io) {
                        setState(PpState.Loading)
                        // Assigned before buildDisplayData because the header text reads this
                        // flag.
                        hasSavedPreferences = action.isFromRegistration
                        val norsaLioObjects = ixbeNorRepository.getNorsaLioData()
                        if(norsaLioObjects.isNotEmpty()) {
                            savedObjects.clear()
                            // The two lists are separate copies, so replacing or mutating
                            // editedObjects later leaves the baseline untouched; hasChanges then
                            // compares them element by element with equals.
                            savedObjects = norsaLioObjects.toMutableList()
                            editedObjects = norsaLioObjects.toMutableList()
                            val objects = buildDisplayData()
                            // Both lists were just filled from the same data, so hasChanges is
                            // false and only hasSavedPreferences decides the confirm flag.
                            setState(PpState.Initialized(objects, canShowConfirm =  hasSavedPreferences))
                        } else {
                            // On an empty result the state stays Loading, and the error effect is
                            // pushed and then cleared.
                            pushEvent(event = PpEffect.Error("Something Went Wrong, Please try again!"))
                            clearEvent()
                        }
                    }
                }
                is IxbeNorEvent.Revisited -> {
                    viewModelScope.launch() {
                        setState(PpState.Loading)
                        // Merges the object returned from the range, income or single-selection
                        // screen into the current edits, and the returned list becomes the new
                        // working copy.
                        val updatedObjects = ixbeNorRepository.addNorsaLioObject(action.ppUiObject, editedObjects)
                        editedObjects.clear()
                        editedObjects = updatedObjects.toMutableList()
                        val objects = buildDisplayData()
                        setState(PpState.Initialized(objects, (hasChanges() || hasSavedPreferences)))
                    }
                }
                is IxbeNorEvent.RevisitedFromTextScreen -> {
                    viewModelScope.launch() {
                        setState(PpState.Loading)
                        // The merge base is the list the text screen returned, not editedObjects,
                        // so changes made there to other objects are kept too.
                        val savedPrefs = action.partnerPreferencesList.toMutableList()
                        val updatedObjects = ixbeNorRepository.addNorsaLioObject(action.ppUiObject, savedPrefs)
                        editedObjects.clear()
                        editedObjects = updatedObjects.toMutableList()
                        val objects = buildDisplayData()
                        setState(PpState.Initialized(objects, (hasChanges() || hasSavedPreferences)))
                    }
                }
                IxbeNorEvent.Retry -> {
                    // Shows Loading while editedObjects is sent; the state stays Loading for
                    // SUCCESS and for any other state not listed.
                    setState(PpState.Loading)
                    viewModelScope.launch {
                        val saveResponse = ixbeNorRepository.updateIxbeNorData(editedObjects)
                        when(saveResponse.state) {
                            State.ERROR -> {
                                // ERROR and UNSUCCESSFUL both restore the list with its edits and
                                // show the server message, or the fixed fallback text when the
                                // message is null.
                                setState(PpState.Initialized(buildDisplayData(), (hasChanges() || hasSavedPreferences)))
                                pushEvent(PpEffect.Error(saveResponse.message?: "Something Went Wrong, Please try again!"))
                            }
                            State.SUCCESS -> {
                                // On a successful save the screen closes through Cancelled without
                                // a new state.
                                pushEvent(PpEffect.Cancelled)
                            }
                            State.UNSUCCESSFUL -> {
                                setState(PpState.Initialized(buildDisplayData(), (hasChanges() || hasSavedPreferences)))
                                pushEvent(PpEffect.Error(saveResponse.message?: "Something Went Wrong, Please try again!"))
                            }
                            else -> {}
                        }
                    }
                }
                IxbeNorEvent.Done -> {
                    pushEvent(event = PpEffect.Completed)
                }
                is IxbeNorEvent.SuggestionItemClicked -> {
                    viewModelScope.launch() {
                        val suggestion = action.suggestions
                        val ppUIObjectKey = suggestion.ppUIObjectKey
                        val value = suggestion.value
                        // The object whose key matches the suggestion; if none matches, nothing is
                        // merged, but the list is still re-rendered and the confirm effect still
                        // fires.
                        val parentDependency = editedObjects.find { it.key == ppUIObjectKey }

                        if (parentDependency != null) {
                            val updatedObject = when(ppUIObjectKey) {
                                PpUIObjectKey.CASTE -> {
                                    val selectionsWithParentMapping = mutableListOf<SelectionsWithParentMapping>()
                                    val existingSelections = parentDependency.selectionsWithParentMapping.orEmpty()
                                    // CASTE keeps its values as value and parent pairs in
                                    // selectionsWithParentMapping rather than in plain selections.
                                    val selectionsWithParentMappingExists = existingSelections.filter { it.value == suggestion.value }
                                    // A mapping is added only when the same value is not already selected under the same parent
                                    if (selectionsWithParentMappingExists.firstOrNull { it.parentValue == suggestion.parentValue } == null) {
                                        // Example: existing [(A, P1)]; suggestion A under P2 gives
                                        // [(A, P2), (A, P1)], while A under P1 adds nothing and
                                        // keeps [(A, P1)]. A new pair always goes first.
                                        selectionsWithParentMapping.add(SelectionsWithParentMapping(suggestion.value, suggestion.parentValue, suggestion.grandParentValue, ppUIObjectKey))
                                    }
                                    selectionsWithParentMapping.addAll(existingSelections)
                                    // The display text is rebuilt from the full pair list, new
                                    // pair included.
                                    val displayValue: String = ppDisplayValueUseCase.formatParentSelections(ppUIObjectKey, selectionsWithParentMapping)
                                    parentDependency.copy(
                                        displayValue = displayValue,
                                        selectionsWithParentMapping = selectionsWithParentMapping
                                    )
                                }
                                else -> {
                                    // Every key other than CASTE adds the value to plain
                                    // selections without duplicating it; a null key leaves the
                                    // object unchanged.
                                    val selections = addSelection(parentDependency, value)
                                    ppUIObjectKey?.let {
                                        val displayValue: String = ppDisplayValueUseCase.formatSelections(it, selections)
                                        parentDependency.copy(
                                            displayValue = displayValue,
                                            selections = selections
                                        )
                                    } ?: parentDependency
                                }
                            }

                            // Select the suggestion's parent value and, if given, its grandparent value as well
                            suggestion.parentValue?.let { parentValue ->
                                parentDependency.parentDependency?.let { parentKey ->
                                    val parentObject = editedObjects.first { it.key == parentKey }
                                    // Also selects the suggestion's parent value in the object
                                    // named by parentDependency, so a child choice is backed by
                                    // its parent. first throws if that key is missing from
                                    // editedObjects.
                                    val parentSelections = addSelection(parentObject, parentValue)
                                    val displayValue: String = ppDisplayValueUseCase.formatSelections(parentKey, parentSelections)
                                    val parentSaved = ixbeNorRepository.addNorsaLioObject(
                                        parentObject.copy(
                                            displayValue = displayValue,
                                            selections = parentSelections
                                        ),
                                        editedObjects
                                    )
                                    // Replaced before the grandparent lookup so that step reads
                                    // the list with the parent already merged.
                                    editedObjects.clear()
                                    editedObjects = parentSaved.toMutableList()

                                    // Runs only when the suggestion carries a grandparent value
                                    // and the parent object names its own parentDependency key.
                                    suggestion.grandParentValue?.let { grandParentValue ->
                                        parentObject.parentDependency?.let { grandParentKey ->
                                            val grandParentObject = editedObjects.first { it.key == grandParentKey }
                                            // Uses addSelection, so a grandparent value that is
                                            // already selected is not added twice.
                                            val grandParentSelections = addSelection(grandParentObject, grandParentValue)
                                            val grandParentDisplayValue: String = ppDisplayValueUseCase.formatSelections(grandParentKey, grandParentSelections)
                                            val grandParentSaved = ixbeNorRepository.addNorsaLioObject(
                                                grandParentObject.copy(
                                                    displayValue = grandParentDisplayValue,
                                                    selections = grandParentSelections
                                                ),
                                                editedObjects
                                            )
                                            editedObjects.clear()
                                            editedObjects = grandParentSaved.toMutableList()
                                        }
                                    }
                                }
                            }

                            if (ppUIObjectKey != null) {
                                // Removes every suggestion whose value equals the accepted one, so
                                // it is not offered again. The object is merged last, after any
                                // parent and grandparent merges.
                                val saveObject = updatedObject.copy(suggestions = updatedObject.suggestions?.filter { it.value != value })
                                val savedPrefs = ixbeNorRepository.addNorsaLioObject(saveObject, editedObjects)
                                editedObjects.clear()
                                editedObjects = savedPrefs.toMutableList()
                            }
                        }
                        val objects = buildDisplayData()
                        // The confirm flag is recomputed because accepting a suggestion normally
                        // makes editedObjects differ from savedObjects.
                        setState(PpState.Initialized(objects, (hasChanges() || hasSavedPreferences)))
                        pushEvent(PpEffect.ConfirmSuggestionAdded(suggestion))
                    }
                }
            }
        }

        /**
         * Structural list equality: any field change, order change or added or removed object
         * counts as a change.
         */
        private fun hasChanges(): Boolean = savedObjects != editedObjects

    private fun buildHeaderItems(): List<PpUiObject> {
        // Three cases: saved preferences with no edits give "Recommended Partner Preferences"; no
        // saved preferences give an empty title; saved preferences with edits give "Your Partner
        // Preferences". The body text depends only on showRecent.
        val showRecent = hasSavedPreferences && !hasChanges()
        val headerObject =  PpUiObject(
            key = PpUIObjectKey.PLACEHOLDER,
            displayTitle = if (showRecent) {
                "Recommended Partner Preferences"
            } else if (!hasSavedPreferences) {
                ""
            } else {
                "Your Partner Preferences"
            },
            displayValue = if (showRecent) {
                "We have set these Preferences to show you the best Matches for your Profile."
            } else {
                "You will see Matches based on the Preferences you have set"
            },
            type = UIType.HEADER,
            contentType = PPContentType.HEADER
        )
        return listOf(headerObject)
    }

    private fun buildMoreItems(): List<PpUiObject> {
        // Placeholder row with UIType.MORE; clicking it reaches the MORE branch of ItemClicked,
        // which expands the list.
        val moreObject = PpUiObject(
            key = PpUIObjectKey.PLACEHOLDER,
            displayTitle = "",
            displayValue = "More",
            type = UIType.MORE,
            contentType = PPContentType.MORE
        )
        return listOf(moreObject)
    }

        /**
         * Returns a new list and leaves the object unchanged. Example: selections [a, b] with
         * value b give [a, b]; with value c they give [a, b, c]; null selections with value c give
         * [c].
         */
        private fun addSelection(parentObject: PpUiObject, value: String): List<String> {
            val selections = mutableListOf<String>()
            val parentSelections = parentObject.selections.orEmpty()
            if (parentSelections.contains(value)) {
                selections.addAll(parentSelections)
            } else {
                selections.addAll(parentSelections)
                selections.add(value)
            }
            return selections
        }

        private fun buildDisplayData(): List<PpUIObjectData> {

            // Hidden objects are dropped before grouping, so they never reach any section.
            val displayObjects = editedObjects.filter { it.isVisible }

            // Sets the final order of sections, so the More row (MORE_PREFERENCES) comes after the
            // community section even though it is added earlier.
            val priorityList = listOf(ObjectDataType.HEADER, ObjectDataType.BASIC_DETAILS, ObjectDataType.COMMUNITY, ObjectDataType.MORE_PREFERENCES, ObjectDataType.LOCATION, ObjectDataType.EDUCATION, ObjectDataType.OTHERS)

            val ppUIObjectDataList = mutableListOf<PpUIObjectData>()

            //build header
            val headerItems = buildHeaderItems()
            ppUIObjectDataList.add(PpUIObjectData(headerItems, ObjectDataType.HEADER))

            //more item
            if(!isMoreClicked) {
                val moreItems = buildMoreItems()
                // Only shown until clicked; after expansion the list holds more sections instead.
                ppUIObjectDataList.add(PpUIObjectData(moreItems, ObjectDataType.MORE_PREFERENCES))
            }

            //basicDetails Items
            val basicPriorityList = listOf(PpUIObjectKey.AGE, PpUIObjectKey.HEIGHT, PpUIObjectKey.MARITAL_STATUS, PpUIObjectKey.CHILDREN)
            // Keeps only keys in this list and orders them by their index in it. A section can be
            // empty and is still added, and an object whose key is in no list is never shown.
            val basicObjects = displayObjects.filter { basicPriorityList.contains(it.key) }.sortedWith(compareBy { basicPriorityList.indexOf(it.key) })
            ppUIObjectDataList.add(PpUIObjectData(basicObjects, ObjectDataType.BASIC_DETAILS))

            //community items
            val communityPriorityList = listOf(PpUIObjectKey.COMMUNITY, PpUIObjectKey.ETHNICITY, PpUIObjectKey.CASTE, PpUIObjectKey.MOTHER_TONGUE, PpUIObjectKey.MANGLIK, PpUIObjectKey.GOTRA)
            val communityObjects = displayObjects.filter { communityPriorityList.contains(it.key) }.sortedWith(compareBy { communityPriorityList.indexOf(it.key) })
            ppUIObjectDataList.add(PpUIObjectData(communityObjects, ObjectDataType.COMMUNITY))

            // Location, education and others appear only after the More row has been clicked.
            if(isMoreClicked) {
                //build location items
                val locationPriorityList = listOf(PpUIObjectKey.COUNTRY, PpUIObjectKey.STATE, PpUIObjectKey.DISTRICT, PpUIObjectKey.GREW_UP_IN, PpUIObjectKey.RESIDENCY_STATUS)
                val locationObjects = displayObjects.filter { locationPriorityList.contains(it.key) }.sortedWith(compareBy { locationPriorityList.indexOf(it.key) })
                ppUIObjectDataList.add(PpUIObjectData(locationObjects, ObjectDataType.LOCATION))

                //build education items
                val educationPriorityList = listOf(PpUIObjectKey.EDUCATION, PpUIObjectKey.WORKING_WITH, PpUIObjectKey.INDUSTRY, PpUIObjectKey.OCCUPATION, PpUIObjectKey.INCOME)
                val educationObjects = displayObjects.filter { educationPriorityList.contains(it.key) }.sortedWith(compareBy { educationPriorityList.indexOf(it.key) })
                ppUIObjectDataList.add(PpUIObjectData(educationObjects, ObjectDataType.EDUCATION))

                //build others items
                val otherPriorityList = listOf(PpUIObjectKey.RELATIONSHIP, PpUIObjectKey.DIET, PpUIObjectKey.DISABILITY)
                val othersObjects = displayObjects.filter { otherPriorityList.contains(it.key) }.sortedWith(compareBy { otherPriorityList.indexOf(it.key) })
                ppUIObjectDataList.add(PpUIObjectData(othersObjects, ObjectDataType.OTHERS))
            }

            // Sorts the sections by priorityList. Example: the build order HEADER,
            // MORE_PREFERENCES, BASIC_DETAILS, COMMUNITY becomes HEADER, BASIC_DETAILS, COMMUNITY,
            // MORE_PREFERENCES.
            return ppUIObjectDataList.filter { priorityList.contains(it.objectDataType) }.sortedWith(compareBy { priorityList.indexOf(it.objectDataType) })
        }

    }
