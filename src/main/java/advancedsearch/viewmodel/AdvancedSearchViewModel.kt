/*
 * Drives an advanced profile search form. On creation it fetches, on the network executor, the
 * field-validation settings that decide which sections show and the slider ranges, then the last
 * saved search criteria. Those criteria, held in selectedCriteria, are matched field by field
 * against local lookup rows on the io executor and handed to helper objects that receive this
 * ViewModel as their view. The helpers answer through the overridden callbacks, most of which post
 * a SearchFilter event or a FilterState on the main executor. Section visibility goes out on
 * sectionStates, field summaries on searchFilters, loading and cascade flags on filterStates, and
 * search outcomes on searchResultLiveData, while selectedCriteria and incomeRange are read and
 * written from the main, io and network threads alike.
 */
package advancedsearch.viewmodel

import advancedsearch.viewmodel.FilterState.*
import advancedsearch.viewmodel.SearchFilter.*
import advancedsearch.viewmodel.SectionState.*
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.ViewModel
import app.entities.IncomeEntity
import app.filter.MaritalStatusFilterPresenter
import app.filter.SelectionSummaryPresenter
import app.filter.SummaryCallback
import app.advancedsearch.repository.SearchLookupRepository
import app.di6.AppExecutors
import app.education.EducationPresenter
import app.education.EducationView
import app.search.country.CountryGrewUpFilter
import app.search.country.CountryListener
import app.search.country.CountryStatePresenter
import app.search.country.CountryView
import app.search.diet.DietListener
import app.search.diet.DietPresenter
import app.search.income.IncomeRangeManager
import app.search.income.IncomeRangeView
import app.search.mapper.SearchFilterMapper
import app.search.mothertongue.MotherTongueFilter
import app.search.mothertongue.MotherTongueListener
import search.religion.ReligionFilter
import search.religion.ReligionView
import app.search3.SearchFieldKeys
import app.search3.SearchResultFilters
import app.search3.SingleLiveEvent
import app.survey.ProfileFieldPresenter
import app.survey.ProfileFieldView
import advancedsearch.HeightView
import advancedsearch.SearchHeightController
import search.agerange.AgeRangePresenter
import search.agerange.AgeRangeView
import solrorio.RelationshipSummaryListener
import solrorio.RelationshipSummaryUseCase
import residency.ResidencyFormatter
import residency.ResidencyListener
import com.zalvara.android.data.preference.IPreferenceHelper
import com.zalvara.android.data.retrofitwrapper.Resource
import com.zalvara.android.feature.advanced_search.dataLayer.entities.field_validation.FieldValidationEntity
import com.zalvara.android.feature.advanced_search.dataLayer.entities.last_searched.IncomeRange
import com.zalvara.android.feature.advanced_search.dataLayer.entities.last_searched.LastSearchedEntity
import com.zalvara.android.feature.advanced_search.dataLayer.entities.last_searched.SelectedCriteria
import com.zalvara.android.feature.advanced_search.dataLayer.entities.preference_load.QueryResponseModel
import com.zalvara.android.feature.advanced_search.dataLayer.entities.search.AdvanceSearch
import com.zalvara.android.feature.advanced_search.dataLayer.entities.suggestions.District
import com.zalvara.android.feature.advanced_search.presentationLayer.ui.searchByCriteria.IAdvanceSearch
import com.zalvara.kmm.core.experiments.data.repository.model.ExperimentBucket
import com.evvitix.helpers.arch.Status

/**
 * Implements the view and listener interfaces the helpers below are built against, so a helper
 * created with this reports back into the overriding callbacks instead of to a screen.
 */
class AdvancedSearchViewModel(private val repository: SearchLookupRepository,
                              private val executors: AppExecutors,
                              private val preferenceHelper: IPreferenceHelper,
                              private val inActiveUserSeparatorExperiment: ExperimentBucket) : ViewModel(),
        ProfileFieldView,
        EducationView,
        DietListener,
        SummaryCallback,
        ReligionView,
        MotherTongueListener,
        CountryListener,
        IncomeRangeView,
        RelationshipSummaryListener, CountryView,
        ResidencyListener,
        AgeRangeView, HeightView {
    /**
     * Each DB list holds all lookup rows for one field as read from the repository. Its Server
     * partner is the result of matching those rows against the saved criteria, and the code treats
     * an empty result as nothing chosen. All of them are lateinit and are first assigned in
     * loadAllDropdowns or loadCountryStateCity, so reading one earlier throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var mMaritalStatusDBList: List<QueryResponseModel>
    private lateinit var mMaritalStatusServerList: List<QueryResponseModel>

    private lateinit var mChildrenDBList: List<QueryResponseModel>
    private lateinit var mChildrenServerList: List<QueryResponseModel>

    private lateinit var mReligionDBList: List<QueryResponseModel>
    private lateinit var mReligionServerList: List<QueryResponseModel>

    private lateinit var mCasteDBList: List<QueryResponseModel>
    private lateinit var mCasteServerList: List<QueryResponseModel>

    private lateinit var mManglikDBList: List<QueryResponseModel>
    private lateinit var mManglikServerList: List<QueryResponseModel>

    private lateinit var mMotherTongueDBList: List<QueryResponseModel>
    private lateinit var mMotherTongueServerList: List<QueryResponseModel>

    private lateinit var mCountryDBList: List<QueryResponseModel>
    private lateinit var mCountryServerList: List<QueryResponseModel>

    private lateinit var mStateDBList: List<QueryResponseModel>
    private lateinit var mStateServerList: List<QueryResponseModel>

    private lateinit var mCityDBList: List<QueryResponseModel>
    private lateinit var mCityServerList: List<QueryResponseModel>

    private lateinit var mPhotographDBList: List<QueryResponseModel>
    private lateinit var mPhotographServerList: List<QueryResponseModel>

    private lateinit var mEducationDBList: List<QueryResponseModel>
    private lateinit var mEducationServerList: List<QueryResponseModel>

    private lateinit var mEducationAreaDBList: List<QueryResponseModel>
    private lateinit var mEducationAreaServerList: List<QueryResponseModel>

    private lateinit var mWorkingWithDBList: List<QueryResponseModel>
    private lateinit var mWorkingWithServerList: List<QueryResponseModel>

    private lateinit var mProfessionalAreaDBList: List<QueryResponseModel>
    private lateinit var mProfessionalAreaServerList: List<QueryResponseModel>

    private lateinit var mWorkingAsDBList: List<QueryResponseModel>
    private lateinit var mWorkingAsServerList: List<QueryResponseModel>

    private lateinit var mDietDBList: List<QueryResponseModel>
    private lateinit var mDietServerList: List<QueryResponseModel>

    private lateinit var mSkinToneDBList: List<QueryResponseModel>
    private lateinit var mSkinToneServerList: List<QueryResponseModel>

    private lateinit var mSmokeDBList: List<QueryResponseModel>
    private lateinit var mSmokeServerList: List<QueryResponseModel>

    private lateinit var mDrinkDBList: List<QueryResponseModel>
    private lateinit var mDrinkServerList: List<QueryResponseModel>

    /**
     * Astro profile rows are loaded without a matched partner list. The saved astroProfile value
     * goes straight to profileFlagUpdater.
     */
    private lateinit var mAstroProfileDBList: List<QueryResponseModel>

    private lateinit var mBodyTypeDBList: List<QueryResponseModel>
    private lateinit var mBodyTypeServerList: List<QueryResponseModel>

    /**
     * Set by showFromRange and showToRange when the income helper reports a bound. Reading either
     * one before that callback throws UninitializedPropertyAccessException.
     */
    lateinit var minData: IncomeEntity
    lateinit var maxData: IncomeEntity

    /**
     * Created on first access. searchProfiles attaches repository LiveData to it as sources and
     * posts loading, error and listing states into it, and clearResults posts null.
     */
    private val resultLiveData: MediatorLiveData<UiState> by lazy { MediatorLiveData<UiState>() }
    val searchResultLiveData: MediatorLiveData<UiState>
        get() = resultLiveData

    /**
     * Property initializers run in declaration order, so these helpers already exist when the init
     * block below starts loading. Each helper receives this as the object it reports to.
     */
    private val maritalStatusUpdater = MaritalStatusFilterPresenter(this)
    private val childrenUpdater = SelectionSummaryPresenter(this)
    private val religionUpdater = ReligionFilter(this)
    private val motherTongueUpdater = MotherTongueFilter(this)
    private val countryStateUpdater = CountryStatePresenter(this)
    private val profileFlagUpdater = ProfileFieldPresenter(this)
    private val educationUpdater = EducationPresenter(this)
    private val dietUpdater = DietPresenter(this)
    /**
     * One-shot streams. sectionStatesLiveData carries section visibility and slider bounds,
     * statusLiveData carries loading, error and cascade flags, and eventLiveData carries the
     * summary text of each field.
     */
    private val sectionStatesLiveData = SingleLiveEvent<SectionState>()
    private val statusLiveData = SingleLiveEvent<FilterState>()
    private val eventLiveData = SingleLiveEvent<SearchFilter>()

    /**
     * Holds the income bounds and currency reported by the income helper. resolveCurrency reads it
     * when the saved base currency is empty.
     */
    val incomeRange = IncomeRange()
    private var selectedCurrency = QueryResponseModel()
    var selectedCriteria = SelectedCriteria()
        private set

    /**
     * Starts with no validation and is replaced in applyFieldValidation by an instance that
     * carries the server's incomeRange validation. Code that uses it before the field-validation
     * result reaches the main thread works with this first instance. The swap happens on the main
     * thread, while io tasks may still hold the earlier reference.
     */
    private var incomeUpdater = IncomeRangeManager(this, repository, null)
    private val relationshipUpdater = RelationshipSummaryUseCase(this, repository)
    private val grewUpInUpdater = CountryGrewUpFilter(this, repository)
    private val residencyStatusUpdater = ResidencyFormatter(this, repository)
    private val ageRangeUpdater = AgeRangePresenter(this, repository)
    private val heightRangeUpdater = SearchHeightController(this, repository)

    /**
     * Runs after the properties above are initialized but before currencyList and searchType below
     * are, so loadInitialData must not touch those two synchronously. The network task it starts
     * runs on another thread.
     */
    init {
        loadInitialData()
    }

    /**
     * Replaced wholesale by setCurrencyOptions with the list the income helper supplies.
     */
    var currencyList: ArrayList<String> = ArrayList()
        private set

    /**
     * Written into every map that postSearchTypeMap and postDividerIndexMap post, under the
     * search_type key.
     */
    var searchType = IAdvanceSearch.SearchType.BASIC

    val searchFilters: LiveData<SearchFilter>
        get() = eventLiveData

    val sectionStates: LiveData<SectionState>
        get() = sectionStatesLiveData

    val filterStates: LiveData<FilterState>
        get() = statusLiveData

    /**
     * The loading flag is set with value, so the ViewModel has to be created on the main thread. A
     * single network task then runs both fetches one after the other and blocks on each. The
     * field-validation result is queued on the main executor before the last-search request even
     * starts.
     */
    private fun loadInitialData() {
        statusLiveData.value = FilterLoading(true)

        executors.networkExecutor.execute {
            handleFieldValidation(repository.getFieldValidationValues())
            loadLastSearched()
        }
    }

    /**
     * Runs on the network thread, hence postValue instead of value.
     */
    private fun loadLastSearched() {
        statusLiveData.postValue(FilterLoading(true))
        handleLastSearched(repository.getLastSearchedValues())
    }

    // An empty base currency falls back to the currency of a valid income range.
    private fun resolveCurrency(): String? {
        // A null base currency is not treated as empty, because isEmpty() == true is then false
        // and null is returned unchanged. An empty base currency with a valid range returns the
        // range's currency, and with an invalid range it is returned as it is.
        val currency: String? = if (selectedCriteria.basecurrency?.isEmpty() == true) {
            if (incomeRange.isValid()) {
                incomeRange.currency
            } else {
                selectedCriteria.basecurrency
            }
        } else {
            selectedCriteria.basecurrency
        }
        return currency
    }

    /**
     * Builds District objects from plain district names only when no District objects exist yet.
     * For example, district ["A","B"] with tempDistricts null or empty gives two Districts whose
     * values are "A" and "B". A non-empty tempDistricts is returned untouched even if district
     * differs, and a null or empty district returns tempDistricts as given.
     */
    private fun mergeDistricts(district: List<String>?, tempDistricts: List<District>?): List<District>? {
        var tempDistricts1 = tempDistricts
        if (district != null && district.isNotEmpty()) {
            if (tempDistricts1 == null || tempDistricts1.isEmpty()) {
                tempDistricts1 = ArrayList()
                for (districtItem in district) {
                    val item = District().apply { value = districtItem }
                    tempDistricts1.add(item)
                }
            }
        }
        return tempDistricts1
    }

    /**
     * Tells the result observer to open the listing, carrying only the search type.
     */
    private fun postSearchTypeMap() {
        val statusMap = mapOf("search_type" to searchType.toString())
        resultLiveData.postValue(OpenListingState(statusMap))
    }

    /**
     * Same as postSearchTypeMap, plus the divider index returned by the bucket B search.
     */
    private fun postDividerIndexMap(mIndex: Int) {
        val statusMap = mapOf("matches_listing_divider_index" to mIndex,
                "search_type" to searchType.toString())
        resultLiveData.postValue(OpenListingState(statusMap))
    }

    /**
     * Called from the network thread, but the handler writes LiveData with value, so it runs on
     * the main executor.
     */
    private fun handleFieldValidation(response: Resource<FieldValidationEntity>) {
        executors.mainExecutor.execute {
            handleFieldValidationResult(response)
        }
    }

    /**
     * LOADING and ERROR only touch section state. Setting value dispatches at once, so the two
     * writes in ERROR reach active observers one after the other. SUCCESS requires result.data to
     * be present, or the !! throws on the main thread.
     */
    private fun handleFieldValidationResult(result: Resource<FieldValidationEntity>) {
        when (result.status) {
            Status.LOADING -> {
                sectionStatesLiveData.value = SectionState.Loading(true)
            }

            Status.ERROR -> {
                sectionStatesLiveData.value = SectionState.Loading(false)
                sectionStatesLiveData.value = SectionState.Error(result.message)
            }

            Status.SUCCESS -> {
                val entity = result.data!!

                applyFieldValidation(entity)
            }

            else -> {
                // no-op
            }
        }
    }

    /**
     * The income helper is rebuilt first so that later income calls use the server's incomeRange
     * validation. Each section then gets a visibility that profileFlagUpdater.visibilityFor
     * derives from a displayMode. Some sections take another field's mode: ShowCommunity uses
     * caste, ShowCity uses district, ShowProfessionArea uses industry, ShowWorkingAs uses
     * occupation and ShowHoroscope uses astroProfile.
     */
    private fun applyFieldValidation(entity: FieldValidationEntity) {
        val properties = entity.data?.smartSearch?.properties
        incomeUpdater = IncomeRangeManager(view = this,
                repository = repository,
                validation = entity.data?.smartSearch?.properties?.incomeRange)

        sectionStatesLiveData.value =
                SectionState.AgeSectionVisibility(profileFlagUpdater.visibilityFor(properties?.age?.displayMode))
        // The age constraint must exist with a range of at least two entries and a minRange,
        // otherwise the !! or the index throws. Once this chain passes its !!, properties is
        // smart-cast to non-null, which is why the following lines use properties. without a safe
        // call.
        sectionStatesLiveData.value =
                SectionState.AgeSliderRange(properties?.age?.valueConstraint?.range!![0],
                        properties.age?.valueConstraint?.range!![1],
                        properties.age?.valueConstraint?.minRange!!)
        sectionStatesLiveData.value =
                SectionState.HeightSectionVisibility(profileFlagUpdater.visibilityFor(properties.height?.displayMode))
        // Same preconditions as the age range, applied to height: range[0] and range[1] are the
        // slider ends and minRange is passed third.
        sectionStatesLiveData.value =
                SectionState.HeightSliderRange(properties.height?.valueConstraint?.range!![0],
                        properties.height?.valueConstraint?.range!![1],
                        properties.height?.valueConstraint?.minRange!!)
        sectionStatesLiveData.value =
                SectionState.ShowMaritalStatus(profileFlagUpdater.visibilityFor(properties.maritalStatus?.displayMode))
        sectionStatesLiveData.value =
                SectionState.ShowChildren(profileFlagUpdater.visibilityFor(properties.children?.displayMode))
        sectionStatesLiveData.value =
                SectionState.ShowReligion(profileFlagUpdater.visibilityFor(properties.religion?.displayMode))
        sectionStatesLiveData.value =
                SectionState.ShowCommunity(profileFlagUpdater.visibilityFor(properties.caste?.displayMode))
        sectionStatesLiveData.value =
                SectionState.ShowMotherTongue(profileFlagUpdater.visibilityFor(properties.motherTongue?.displayMode))
        sectionStatesLiveData.value =
                SectionState.ShowManglikChevvaiDosham(profileFlagUpdater.visibilityFor(properties.manglik?.displayMode))
        sectionStatesLiveData.value =
                SectionState.ShowCountryGrewUpIn(profileFlagUpdater.visibilityFor(properties.country?.displayMode))
        // The grew-up and living-in sections both follow the country displayMode, so this code
        // cannot show or hide them independently.
        sectionStatesLiveData.value =
                SectionState.ShowCountryLivingIn(profileFlagUpdater.visibilityFor(properties.country?.displayMode))
        sectionStatesLiveData.value =
                SectionState.ShowState(profileFlagUpdater.visibilityFor(properties.state?.displayMode))
        sectionStatesLiveData.value =
                SectionState.ShowCity(profileFlagUpdater.visibilityFor(properties.district?.displayMode))
        sectionStatesLiveData.value =
                SectionState.ShowEducation(profileFlagUpdater.visibilityFor(properties.education?.displayMode))
        sectionStatesLiveData.value =
                SectionState.ShowEducationArea(profileFlagUpdater.visibilityFor(properties.educationArea?.displayMode))
        sectionStatesLiveData.value =
                SectionState.ShowWorkingWith(profileFlagUpdater.visibilityFor(properties.workingWith?.displayMode))
        sectionStatesLiveData.value =
                SectionState.ShowProfessionArea(profileFlagUpdater.visibilityFor(properties.industry?.displayMode))
        sectionStatesLiveData.value =
                SectionState.ShowWorkingAs(profileFlagUpdater.visibilityFor(properties.occupation?.displayMode))
        sectionStatesLiveData.value =
                SectionState.IncomeSectionVisibility(profileFlagUpdater.visibilityFor(properties.incomeRange?.displayMode))
        sectionStatesLiveData.value =
                SectionState.SmartIncomeVisibility(profileFlagUpdater.visibilityFor(properties.smartIncomeSearch?.displayMode))
        sectionStatesLiveData.value =
                SectionState.IncomeCheckboxVisibility(profileFlagUpdater.visibilityFor(properties.includeNotspecifiedIncome?.displayMode))
        sectionStatesLiveData.value =
                SectionState.ShowProfileCreatedBy(profileFlagUpdater.visibilityFor(properties.relationship?.displayMode))
        sectionStatesLiveData.value =
                SectionState.ShowPhotograph(profileFlagUpdater.visibilityFor(properties.photograph?.displayMode))
        sectionStatesLiveData.value =
                SectionState.ShowDiet(profileFlagUpdater.visibilityFor(properties.diet?.displayMode))
        sectionStatesLiveData.value =
                SectionState.ShowAlreadyViewed(profileFlagUpdater.visibilityFor(properties.viewed?.displayMode))
        sectionStatesLiveData.value =
                SectionState.ShowFilteredMeOut(profileFlagUpdater.visibilityFor(properties.isFilteredMember?.displayMode))
        sectionStatesLiveData.value =
                SectionState.ShowSmoke(profileFlagUpdater.visibilityFor(properties.smoke?.displayMode))
        sectionStatesLiveData.value =
                SectionState.ShowDrink(profileFlagUpdater.visibilityFor(properties.drink?.displayMode))
        sectionStatesLiveData.value =
                SectionState.ShowSkinTone(profileFlagUpdater.visibilityFor(properties.complexion?.displayMode))
        sectionStatesLiveData.value =
                SectionState.ShowBodyType(profileFlagUpdater.visibilityFor(properties.bodyType?.displayMode))
        sectionStatesLiveData.value =
                SectionState.ShowHoroscope(profileFlagUpdater.visibilityFor(properties.astroProfile?.displayMode))
        sectionStatesLiveData.value =
                SectionState.ShowResidencyStatus(profileFlagUpdater.visibilityFor(properties.residencyStatus?.displayMode))
    }

    /**
     * Same main-thread hop as handleFieldValidation.
     */
    private fun handleLastSearched(apiResponse: Resource<LastSearchedEntity>) {
        executors.mainExecutor.execute { handleLastSearchedResult(apiResponse) }
    }

    /**
     * Only the first record's selectedCriteria is used. An empty record list throws
     * IndexOutOfBoundsException and missing criteria throw through !!. Both are caught below and
     * reported as FilterException after the loading flag is cleared.
     */
    private fun handleLastSearchedResult(result: Resource<LastSearchedEntity>) {
        when (result.status) {
            Status.LOADING -> {
                statusLiveData.value = FilterLoading(true)
            }

            Status.ERROR -> {
                statusLiveData.value = FilterLoading(false)
                statusLiveData.value = FilterError(result.message)
            }

            Status.SUCCESS -> {
                try {
                    // The new criteria object replaces the old one before either loader starts, so
                    // both loaders read this instance.
                    selectedCriteria = result.data?.data?.get(0)?.selectedCriteria!!

                    // Income setup runs on the io executor. loadSelectedCriteriaData applies the
                    // two profile flags here on the main thread and queues the dropdown loading on
                    // the io executor as well.
                    executors.ioExecutor.execute { loadPreferencesCriteria() }
                    loadSelectedCriteriaData()
                } catch (e: java.lang.Exception) {
                    e.printStackTrace()
                    statusLiveData.value = FilterLoading(false)
                    statusLiveData.value = FilterException(e.toString())
                }
            }
            else -> {}
        }
    }

    /**
     * Makes sure an income range exists on the criteria before applying it against the member's
     * own country from preferences.
     */
    private fun loadPreferencesCriteria() {
        incomeUpdater.ensureIncomeRange(selectedCriteria)
        incomeUpdater.applyCriteria(selectedCriteria, preferenceHelper.memberInfo.country)
    }

    /**
     * Can be called from a worker thread, because the write is moved onto the main executor.
     */
    private fun hideLoading() {
        executors.mainExecutor.execute {
            statusLiveData.value = FilterLoading(false)
        }
    }

    /**
     * Passes the saved base currency to the income helper. In this class it runs only through
     * refreshBaseCurrencyAsync.
     */
    private fun refreshBaseCurrency() = incomeUpdater.selectCurrency(selectedCriteria,
            selectedCriteria.basecurrency)

    fun refreshBaseCurrencyAsync() {
        executors.ioExecutor.execute { refreshBaseCurrency() }
    }

    /**
     * Recomputes income off the main thread, using the currency from resolveCurrency instead of
     * the raw base currency.
     */
    fun refreshMatchingCount() {
        executors.ioExecutor.execute {
            incomeUpdater.updateFromRange(selectedCriteria, resolveCurrency())
        }
    }

    /**
     * Rebuilds the country, state and city selection on the io executor, then reinitializes the
     * income criteria for the member's country.
     */
    fun refreshSearchResults() {
        executors.ioExecutor.execute {
            refreshCountryAndStates()
        }
    }

    private fun refreshCountryAndStates() {
        loadCountryStateCity()

        val country = preferenceHelper.memberInfo
                .country
        incomeUpdater.initCriteria(selectedCriteria, country)
    }

    /**
     * Cascades from country to state to city. When no country matches the saved list, the saved
     * states are dropped before states are matched, and when no state matches, clearDistricts
     * drops the saved districts. Candidate states are those whose parent is a matched country, and
     * candidate cities are those under a matched state. The cities are then filtered by the saved
     * districts and by the states those districts belong to.
     */
    private fun loadCountryStateCity() {
        mCountryDBList = repository.getDBData(SearchFieldKeys.countryKey)
        mCountryServerList = SearchResultFilters.selectMaritalStatuses(dbList = mCountryDBList,
                checkedList = selectedCriteria.country)
        countryStateUpdater.setCountryOptions(SearchFilterMapper.toCountryEntities(mCountryServerList))
        if (mCountryServerList.isEmpty())
            selectedCriteria.state = ArrayList()
        // State and city rows come from their own tables, not from getDBData by key.
        mStateDBList = repository.getDataFromStateTable()
        mStateServerList = SearchResultFilters.matchChildrenByParentId(parents = mCountryServerList,
                children = mStateDBList)

        mStateServerList = SearchResultFilters.selectMaritalStatuses(dbList = mStateServerList,
                checkedList = selectedCriteria.state)
        if (mStateServerList.isEmpty())
            clearDistricts()
        // These value lists go to the state filter below, which pairs the selected states with the
        // selected countries.
        val countries = mCountryServerList.mapTo(ArrayList()) { it.value }
        val states = mStateServerList.mapTo(ArrayList()) { it.value }
        mCityDBList = repository.getDataFromCityTable()

        // tempDistricts is filled from the plain district names first when it is empty.
        // extractStateNames then collects the state of each District for the repository lookup.
        selectedCriteria.tempDistricts = mergeDistricts(selectedCriteria.district, selectedCriteria.tempDistricts)
        val selectedStates = repository.getState(extractStateNames(selectedCriteria.tempDistricts))
        mCityServerList = SearchResultFilters.matchChildrenByParentId(parents = mStateServerList,
                children = mCityDBList)
        mCityServerList = SearchResultFilters.filterDistrictsByState(dbDistricts = mCityServerList,
                checkedDistricts = selectedCriteria.tempDistricts,
                checkedStates = selectedStates)

        // setStates receives the same values as the states list computed above.
        countryStateUpdater.setStates(mStateServerList.mapTo(ArrayList()) { it.value }, countries)
        countryStateUpdater.setStateFilter(filters = states, countries = countries)
        countryStateUpdater.setStateOptions(SearchFilterMapper.toStateEntities(mStateServerList))
        countryStateUpdater.setCityOptions(SearchFilterMapper.toCityEntities(mCityServerList))
    }

    /**
     * The two profile flags are applied on the calling thread. Everything else is loaded on the io
     * executor.
     */
    fun loadSelectedCriteriaData() {
        profileFlagUpdater.applySecondaryFlag(selectedCriteria.isFilteredMember)
        profileFlagUpdater.applyFlag(selectedCriteria.viewed)
        executors.ioExecutor.execute {
            loadAllDropdowns()
        }
    }

    /**
     * Runs on the io executor. For each field it reads all lookup rows, matches them against the
     * saved criteria and gives the result to the helper for that field, which reports summary text
     * back through the callbacks. Some fields cascade: an empty religion match drops the saved
     * castes, and an empty industry match drops the saved occupations, before the child rows are
     * matched.
     */
    private fun loadAllDropdowns() {
        ageRangeUpdater.applyAgeRange(selectedCriteria.ageFrom, selectedCriteria.ageTo)
        heightRangeUpdater
                .applyHeightRange(selectedCriteria.heightFrom, selectedCriteria.heightTo)
        residencyStatusUpdater.updateResidency(selectedCriteria.residencyStatus)
        mMaritalStatusDBList = repository.getDBData(SearchFieldKeys.maritalStatusKey)
        mMaritalStatusServerList = SearchResultFilters.selectMaritalStatuses(dbList = mMaritalStatusDBList,
                checkedList = selectedCriteria.maritalStatus)
        mMaritalStatusDBList = repository.getDBData(SearchFieldKeys.maritalStatusKey)
        mMaritalStatusServerList = SearchResultFilters.selectMaritalStatuses(dbList = mMaritalStatusDBList,
                checkedList = selectedCriteria.maritalStatus)
        // Marital status goes to its helper twice: the plain values drive the filter and the
        // mapped entities drive the summary.
        maritalStatusUpdater.applyMaritalFilter(mMaritalStatusServerList.map { it.value })
        maritalStatusUpdater.updateSummary(SearchFilterMapper.toMaritalEntities(mMaritalStatusServerList))
        mChildrenDBList = repository.getDBData(SearchFieldKeys.childrenKey)
        mChildrenServerList = SearchResultFilters.selectMaritalStatuses(dbList = mChildrenDBList,
                checkedList = selectedCriteria.children)
        childrenUpdater.updateSummary(SearchFilterMapper.toChildrenEntities(mChildrenServerList))
        mReligionDBList = repository.getDBData(SearchFieldKeys.religionKey)
        mReligionServerList = SearchResultFilters.selectMaritalStatuses(dbList = mReligionDBList,
                checkedList = selectedCriteria.community)
        // Clearing castes here means distinctCastesByValue below gets an empty checked list
        // whenever no religion matched.
        if (mReligionServerList.isEmpty()) selectedCriteria.caste = ArrayList()
        religionUpdater.applyReligion(mReligionServerList.map { it.value })
        religionUpdater.applyProfessionText(SearchFilterMapper.toReligionEntities(mReligionServerList))
        // Caste rows are kept only under a matched religion and are then narrowed by the saved
        // caste names.
        mCasteDBList = repository.getDataFromCasteTable()
        mCasteServerList = SearchResultFilters.matchChildrenByParentId(parents = mReligionServerList,
                children = mCasteDBList)
        mCasteServerList = SearchResultFilters.distinctCastesByValue(dbList = mCasteServerList,
                checkedItems = selectedCriteria.caste?.map { it?.caste })

        religionUpdater.applyReligionText(SearchFilterMapper.toCasteEntities(mCasteServerList))
        mManglikDBList = repository.getDBData(SearchFieldKeys.manglikKey)
        mManglikServerList = SearchResultFilters.selectMaritalStatuses(dbList = mManglikDBList,
                checkedList = selectedCriteria.manglik)
        // Manglik entities go to religionUpdater together with the whole criteria object, not only
        // the manglik list.
        religionUpdater.applyFoodFilter(SearchFilterMapper.toManglikEntities(mManglikServerList), selectedCriteria)
        mMotherTongueDBList = repository.getDBData(SearchFieldKeys.motherTongueKey)
        mMotherTongueServerList = SearchResultFilters.selectMaritalStatuses(dbList = mMotherTongueDBList,
                checkedList = selectedCriteria.motherTongue)
        motherTongueUpdater.setMotherTongueList(SearchFilterMapper.toMotherTongueEntities(mMotherTongueServerList))
        // Country, state and city go through the same cascade that refreshSearchResults uses.
        loadCountryStateCity()
        // The grew-up country and the include-unspecified-income flag are taken straight from the
        // criteria without any lookup rows.
        grewUpInUpdater.applyCountryFilter(selectedCriteria.grewupIn)
        incomeUpdater.setCurrencyVisible(selectedCriteria.includeNotspecifiedIncome)
        mPhotographDBList = repository.getDBData(SearchFieldKeys.photographKey)
        mPhotographServerList = SearchResultFilters.selectMaritalStatuses(dbList = mPhotographDBList,
                checkedList = selectedCriteria.photograph)
        profileFlagUpdater.applyPhotos(SearchFilterMapper.toPhotographEntities(mPhotographServerList).orEmpty())
        // The loading flag is cleared here. Education, profession, diet, body type, skin tone,
        // smoke, drink, relationship and horoscope summaries can therefore still arrive after
        // observers have seen loading end.
        hideLoading()
        mEducationDBList = repository.getDBData(SearchFieldKeys.educationKey)
        mEducationServerList = SearchResultFilters.selectMaritalStatuses(dbList = mEducationDBList,
                checkedList = selectedCriteria.education)
        educationUpdater.updateInstitutes(SearchFilterMapper.toEducationEntities(mEducationServerList))
        mEducationAreaDBList = repository.getDBData(SearchFieldKeys.educationAreaKey)
        mEducationAreaServerList = SearchResultFilters.selectMaritalStatuses(dbList = mEducationAreaDBList,
                checkedList = selectedCriteria.educationArea)
        educationUpdater.updateDegrees(SearchFilterMapper.toEducationAreaEntities(mEducationAreaServerList))
        mWorkingWithDBList = repository.getDBData(SearchFieldKeys.workingWithKey)
        mWorkingWithServerList = SearchResultFilters.selectMaritalStatuses(dbList = mWorkingWithDBList,
                checkedList = selectedCriteria.workingWith)
        educationUpdater.updateSubjects(SearchFilterMapper.toWorkingWithEntities(mWorkingWithServerList))
        mProfessionalAreaDBList = repository.getDBData(SearchFieldKeys.industryKey)
        mProfessionalAreaServerList = SearchResultFilters.selectMaritalStatuses(dbList = mProfessionalAreaDBList,
                checkedList = selectedCriteria.industry)
        // With no matched industry the saved occupations are dropped, so repository.getOccupation
        // below is called with an empty list.
        if (mProfessionalAreaServerList.isEmpty()) selectedCriteria.occupation = ArrayList()
        educationUpdater.updateSpecializations(SearchFilterMapper.toProfessionalAreaEntities(mProfessionalAreaServerList))
        educationUpdater.updateProfessionalArea(mProfessionalAreaServerList.map { it.value })
        // Candidate occupation rows come from repository.getOccupation for the saved occupations
        // and are kept only when their parent is a matched industry.
        mWorkingAsDBList = repository.getOccupation(selectedCriteria.occupation)
        mWorkingAsServerList = SearchResultFilters.matchChildrenByParentId(parents = mProfessionalAreaServerList,
                children = mWorkingAsDBList)
        mWorkingAsServerList = SearchResultFilters.selectMaritalStatuses(dbList = mWorkingAsServerList,
                checkedList = selectedCriteria.occupation)
        educationUpdater.updateCareers(SearchFilterMapper.toWorkingAsEntities(mWorkingAsServerList))
        mDietDBList = repository.getDBData(SearchFieldKeys.dietKey)
        mDietServerList = SearchResultFilters.selectMaritalStatuses(dbList = mDietDBList,
                checkedList = selectedCriteria.diet)
        // The same diet entities go to both setDiets and setDietOptions.
        dietUpdater.setDiets(SearchFilterMapper.toDietEntities(mDietServerList))
        dietUpdater.setDietOptions(SearchFilterMapper.toDietEntities(mDietServerList))
        mBodyTypeDBList = repository.getDBData(SearchFieldKeys.bodyTypeKey)
        mBodyTypeServerList = SearchResultFilters.selectMaritalStatuses(dbList = mBodyTypeDBList,
                checkedList = selectedCriteria.bodyType)
        dietUpdater.setBodyTypes(SearchFilterMapper.toBodyTypeEntities(mBodyTypeServerList))
        mSkinToneDBList = repository.getDBData(SearchFieldKeys.complexionKey)
        mSkinToneServerList = SearchResultFilters.selectMaritalStatuses(dbList = mSkinToneDBList,
                checkedList = selectedCriteria.complexion)
        dietUpdater.setSkinTones(SearchFilterMapper.toSkinToneEntities(mSkinToneServerList))
        mSmokeDBList = repository.getDBData(SearchFieldKeys.smokeKey)
        mSmokeServerList = SearchResultFilters.selectMaritalStatuses(dbList = mSmokeDBList,
                checkedList = selectedCriteria.smoke)
        dietUpdater.setSmokes(SearchFilterMapper.toSmokeEntities(mSmokeServerList))
        mDrinkDBList = repository.getDBData(SearchFieldKeys.drinkKey)
        mDrinkServerList = SearchResultFilters.selectMaritalStatuses(dbList = mDrinkDBList,
                checkedList = selectedCriteria.drink)
        dietUpdater.setDrinks(SearchFilterMapper.toDrinkEntities(mDrinkServerList))
        // The relationship summary is produced only when the saved relationship is not null.
        selectedCriteria.relationship?.let {
            relationshipUpdater.summarize(it)
        }

        // The astro rows are stored, but the horoscope text is driven only by the saved
        // astroProfile value.
        mAstroProfileDBList = repository.getDBData(SearchFieldKeys.astroProfileKey)
        profileFlagUpdater.applyPreference(selectedCriteria.astroProfile)
    }

    /**
     * Returns an empty list for a null input, one entry per District with duplicates kept.
     */
    private fun extractStateNames(district: List<District>?): List<String> {
        val list = ArrayList<String>()
        district?.forEach { list.add(it.state) }
        return list
    }

    /**
     * Experiment bucket B uses the search that returns a pair of result and divider index, and any
     * other bucket uses the plain search. A source is removed only on SUCCESS, so LOADING and
     * ERROR emissions leave it attached. Each call adds a fresh source, so a second call before
     * the first succeeds leaves two sources feeding resultLiveData.
     */
    fun searchProfiles(searchObject: AdvanceSearch) {
        if (inActiveUserSeparatorExperiment == ExperimentBucket.B) {
            val liveData = repository.loadProfilesMatchingCriteriaAndInActiveDividerIndex(searchObject)
            resultLiveData.addSource(liveData) { result ->
                when (result.first.status) {
                    Status.SUCCESS -> {
                        resultLiveData.removeSource(liveData)
                        postDividerIndexMap(result.second)
                    }
                    Status.LOADING -> resultLiveData.postValue(LoadingState2(true))
                    // ERROR and UNSUCCESSFUL are reported the same way. The header and message
                    // come from errorModel and are null when it is absent.
                    Status.ERROR, Status.UNSUCCESSFUL ->
                        resultLiveData.postValue(ErrorState2(result.first.errorModel?.header,
                                result.first.errorModel?.message))
                    else -> {}
                }
            }
        } else {
            val liveData = repository.loadProfilesMatchingCriteria(searchObject)
            resultLiveData.addSource(liveData) { result ->
                when (result.status) {
                    Status.SUCCESS -> {
                        resultLiveData.removeSource(liveData)
                        postSearchTypeMap()
                    }
                    Status.LOADING -> resultLiveData.postValue(LoadingState2(true))
                    Status.ERROR, Status.UNSUCCESSFUL ->
                        resultLiveData.postValue(ErrorState2(result.errorModel?.header,
                                result.errorModel?.message))
                    else -> {}
                }
            }
        }
    }

    /**
     * Observers of searchResultLiveData must accept a null UiState.
     */
    fun clearResults() {
        resultLiveData.postValue(null)
    }

    /**
     * Helpers call back from the io thread while loadAllDropdowns runs, so this and most callbacks
     * below write their LiveData on the main executor.
     */
    override fun setMaxAge(s: String?, value: String?) {
        executors.mainExecutor.execute { eventLiveData.value = AgeTo(s, value) }
    }

    override fun setBodyTypeText(s: String) {
        executors.mainExecutor.execute { eventLiveData.value = BodyType2(s) }
    }

    override fun onSummaryChanged(summary: String) {
        executors.mainExecutor.execute { eventLiveData.value = Children2(summary) }
    }

    /**
     * incomeRange.to and maxData are updated on the calling thread at once, and only the event is
     * deferred. A null displayValue posts a null event.
     */
    override fun showToRange(maxData: IncomeEntity) {
        incomeRange.to = maxData.value
        this.maxData = maxData

        executors.mainExecutor.execute { eventLiveData.value = maxData.displayValue?.let { IncomeTo(it) } }
    }

    /**
     * The text argument is ignored, and only the flag reaches observers.
     */
    override fun setFlagWithText(flag: Boolean, text: String?) {
        executors.mainExecutor.execute { eventLiveData.value = AlreadyViewed(flag) }
    }

    /**
     * A visibility from this callback is always applied to the religion section.
     */
    override fun setVisibility(visibility: Int) {
        executors.mainExecutor.execute { sectionStatesLiveData.value = SectionState.ShowReligion(visibility) }
    }

    /**
     * Posted as Caste2, while setSelectedProfession posts Religion2. Observers pick the field by
     * event type, not by callback name.
     */
    override fun setSelectedReligion(s: String) {
        executors.mainExecutor.execute { eventLiveData.value = Caste2(s) }
    }

    override fun setSecondaryFlagWithText(flag: Boolean, text: String?) {
        executors.mainExecutor.execute { eventLiveData.value = FilteredMeOut(flag) }
    }

    override fun setCareers(s: String) {
        executors.mainExecutor.execute { eventLiveData.value = WorkingAs(s) }
    }

    /**
     * Visibility-style flags like this one go to filterStates, not searchFilters.
     */
    override fun setManglikSelected(flag: Boolean) {
        executors.mainExecutor.execute { statusLiveData.value = FilterShowIncludeManglikProfile(flag) }
    }

    override fun setDegrees(s: String) {
        executors.mainExecutor.execute { eventLiveData.value = EducationArea(s) }
    }

    override fun onSummary(s: String) {
        executors.mainExecutor.execute { eventLiveData.value = ProfileCreatedBy(s) }
    }

    override fun setMotherTongueText(truncatedText: String) {
        executors.mainExecutor.execute { eventLiveData.value = MotherTongue2(truncatedText) }
    }

    override fun setCityVisible(bool: Boolean) {
        executors.mainExecutor.execute { statusLiveData.value = FilterShowCity(bool) }
    }

    override fun setProfessionalAreaSelected(flag: Boolean) {
        executors.mainExecutor.execute { statusLiveData.value = FilterShowWorkingAs(flag) }
    }

    override fun setStateVisible(bool: Boolean) {
        executors.mainExecutor.execute { statusLiveData.value = FilterShowState(bool) }
    }

    override fun setSmokeText(s: String) {
        executors.mainExecutor.execute { eventLiveData.value = Smoke2(s) }
    }

    override fun showResidency(s: String) {
        executors.mainExecutor.execute { eventLiveData.value = ResidencyStatus2(s) }
    }

    /**
     * Decides whether the option to include profiles with an unspecified salary range is shown.
     */
    override fun setCurrencyEnabled(flag: Boolean) {
        executors.mainExecutor.execute { statusLiveData.value = FilterShowIncludeProfileSalaryNotSpecifiedRange(flag) }
    }

    override fun setSpecializations(s: String) {
        executors.mainExecutor.execute { eventLiveData.value = ProfessionalArea(s) }
    }

    override fun setDrinkText(s: String) {
        executors.mainExecutor.execute { eventLiveData.value = Drink2(s) }
    }

    /**
     * Always posts true. No callback here posts false for this state.
     */
    override fun onAnnualIncomeDoesntMatter() {
        executors.mainExecutor.execute { statusLiveData.value = FilterAnnualIncomeDoesntMatter(true) }
    }

    override fun setMaxHeight(s: String?, value: String?) {
        executors.mainExecutor.execute { eventLiveData.value = HeightTo(s, value) }
    }

    override fun setInstitutes(s: String) {
        executors.mainExecutor.execute { eventLiveData.value = Education2(s) }
    }

    /**
     * The range currency is taken from the lower bound only and is stored immediately, together
     * with from and minData. A null displayValue posts a null event.
     */
    override fun showFromRange(minData: IncomeEntity) {
        incomeRange.from = minData.value
        incomeRange.currency = minData.currency
        this.minData = minData
        executors.mainExecutor.execute { eventLiveData.value = minData.displayValue?.let { IncomeFrom(it) } }
    }

    override fun setFilterEnabled(flag: Boolean) {
        executors.mainExecutor.execute { statusLiveData.value = FilterHaveChildren(flag) }
    }

    override fun setSkinToneText(s: String) {
        executors.mainExecutor.execute { eventLiveData.value = SkinTone(s) }
    }

    override fun setCasteEnabled(flag: Boolean) {
        executors.mainExecutor.execute { statusLiveData.value = FilterShowCommunity(flag) }
    }

    /**
     * The chosen currency is stored on the calling thread before its display value is posted.
     */
    override fun setCurrencyValue(currency: QueryResponseModel) {
        selectedCurrency = currency
        executors.mainExecutor.execute { eventLiveData.value = Currency(currency.display_value) }
    }

    override fun setStateText(truncatedText: String) {
        executors.mainExecutor.execute { eventLiveData.value = State2(truncatedText) }
    }

    override fun setCityText(truncatedText: String) {
        executors.mainExecutor.execute { eventLiveData.value = City(truncatedText) }
    }

    override fun setEggetarianVisible(bool: Boolean) {
        executors.mainExecutor.execute { statusLiveData.value = FilterShowEggeterian(bool) }
    }

    override fun setSelectedProfession(s: String) {
        executors.mainExecutor.execute { eventLiveData.value = Religion2(s) }
    }

    /**
     * Changes only the saved criteria, on the calling thread, and posts nothing.
     */
    override fun clearState() {
        selectedCriteria.state = ArrayList()
    }

    override fun setPreferenceText(s: String?) {
        executors.mainExecutor.execute { eventLiveData.value = Horoscope2(s.orEmpty()) }
    }

    override fun setSubjects(s: String) {
        executors.mainExecutor.execute { eventLiveData.value = WorkingWith2(s) }
    }

    override fun setSelectedFood(s: String) {
        executors.mainExecutor.execute { eventLiveData.value = Manglik2(s) }
    }

    override fun setPhotoText(s: String?) {
        executors.mainExecutor.execute { eventLiveData.value = Photograph(s.orEmpty()) }
    }

    /**
     * loadCountryStateCity also calls this directly when no state matched. Both the names and the
     * District objects are emptied, so mergeDistricts has nothing to rebuild from.
     */
    override fun clearDistricts() {
        selectedCriteria.district = ArrayList()
        selectedCriteria.tempDistricts = ArrayList()
    }

    override fun showSelectedCountry(countryGrewUpInData: String) {
        executors.mainExecutor.execute { eventLiveData.value = CountryGrewUpIn(countryGrewUpInData) }
    }

    override fun setCountryLivingInText(truncatedText: String) {
        executors.mainExecutor.execute { eventLiveData.value = CountryLivingIn(truncatedText) }
    }

    /**
     * No income range applies (none saved, or the currencies were rebuilt): the bounds picked so
     * far are dropped.
     */
    override fun clearRanges() {
        incomeRange.from = null
        incomeRange.to = null
    }

    /**
     * The cast requires the helper to pass an ArrayList, and any other List throws
     * ClassCastException. The list is kept by reference.
     */
    override fun setCurrencyOptions(list: List<String>) {
        currencyList = list as ArrayList<String>
    }

    /**
     * Posted as FilterShowManglikChevvaiDosham, not as a caste state.
     */
    override fun setCasteVisible(bool: Boolean) {
        executors.mainExecutor.execute { statusLiveData.value = FilterShowManglikChevvaiDosham(bool) }
    }

    override fun setMinAge(s: String?, value: String?) {
        executors.mainExecutor.execute { eventLiveData.value = AgeFrom(s, value) }
    }

    override fun setDietText(s: String) {
        executors.mainExecutor.execute { eventLiveData.value = Diet2(s) }
    }

    override fun showSummary(summary: String) {
        executors.mainExecutor.execute { eventLiveData.value = MaritalStatus2(summary) }
    }

    override fun setMinHeight(s: String?, value: String?) {
        executors.mainExecutor.execute { eventLiveData.value = HeightFrom(s, value) }
    }

    /**
     * Requires loadAllDropdowns to have assigned mWorkingAsServerList. Rows with a null value are
     * left out.
     */
    fun getWorkingAsNames(): ArrayList<String> {
        return mWorkingAsServerList.mapNotNullTo(ArrayList()) { it.value }
    }
}
