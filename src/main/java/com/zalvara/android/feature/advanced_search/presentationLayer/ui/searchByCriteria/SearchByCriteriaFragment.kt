/*
 * Builds a search form from the states that AdvancedSearchViewModel pushes through LiveData, and
 * writes the user's edits back into viewModel.selectedCriteria. Section states decide which rows
 * show and attach this fragment as their click listener. searchFilters states fill in the row
 * texts, slider labels and thumbs, and switch states. Tapping a row opens PPMultiselectActivity
 * with an option id and the current selection. The result comes back through onActivityResult, is
 * stored in selectedCriteria, and the view model is asked to reload, which sends fresh text
 * states. The search button copies selectedCriteria into advanceSearch and passes it to
 * searchProfiles, and an OpenListingState result then opens MatchesActivity2. Injection, view
 * model creation and observer registration all happen in onCreateView before binding is set, so
 * every view access goes through the nullable binding.
 */
package com.zalvara.android.feature.advanced_search.presentationLayer.ui.searchByCriteria

import advancedsearch.viewmodel.AdvancedSearchViewModel
import advancedsearch.viewmodel.ErrorState2
import advancedsearch.viewmodel.FilterState
import advancedsearch.viewmodel.LoadingState2
import advancedsearch.viewmodel.OpenListingState
import advancedsearch.viewmodel.SearchFilter
import advancedsearch.viewmodel.SectionState
import android.app.Activity
import android.content.Intent
import android.graphics.Rect
import android.os.Bundle
import android.view.LayoutInflater
import android.view.TouchDelegate
import android.view.View
import android.view.View.GONE
import android.view.View.VISIBLE
import android.view.ViewGroup
import android.widget.CompoundButton
import android.widget.Toast
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import databinding.FragmentSearchByCriteriaBinding
import app.di4.InjectorHolder
import app.entities.IncomeEntity
import app.veltavel.di.NoStickerState
import app.veltavel.di.ElnoLiaViewModel
import app.veltavel.di.ShowStickerLayerViewState
import com.zalvara.android.MyApplication
import com.zalvara.android.data.preference.AppPreferenceHelper
import com.zalvara.android.feature.advanced_search.dataLayer.database.LookupDbHandler
import com.zalvara.android.feature.advanced_search.dataLayer.entities.last_searched.Caste
import com.zalvara.android.feature.advanced_search.dataLayer.entities.search.AdvanceSearch
import com.zalvara.android.feature.advanced_search.dataLayer.entities.search.Caste_
import com.zalvara.android.feature.advanced_search.dataLayer.entities.suggestions.District
import com.zalvara.android.feature.advanced_search.presentationLayer.ui.SecondScreen.PPMultiselectActivity
import com.zalvara.android.feature.matches.BaseFragment
import com.zalvara.android.feature.matches.revamp.MatchesActivity2
import com.zalvara.android.feature.profile.detail.data.ProfileTypeConstants
import com.zalvara.android.tracking.metadata.SCREEN
import com.zalvara.android.utils.ZalvaraUtils
import app.extensions.toBundle
import com.zalvara.android.utils.tooltip.ToolTip
import com.zalvara.android.utils.tracking.FirebaseTracking
import com.yadavshaadi.android.R
import java.io.Serializable
import javax.inject.Inject

/**
 * Hosts the criteria form and acts as the shared View.OnClickListener for every selectable row.
 * onClick maps each row's view id to a numeric option id, and onActivityResult /
 * handleMultiSelectResult map that id back to a selectedCriteria field.
 */
class SearchByCriteriaFragment : BaseFragment(), View.OnClickListener {

    companion object {
        /**
         * Attaches an empty arguments bundle; the fragment reads no arguments.
         */
        fun newInstance(): SearchByCriteriaFragment {
            val fragment = SearchByCriteriaFragment()
            val bundle = Bundle()
            fragment.arguments = bundle
            return fragment
        }
    }

    /**
     * Assigned in onCreateView. Every method reaches views through it with safe calls, so a call
     * made while it is null does nothing.
     */
    private var binding: FragmentSearchByCriteriaBinding? = null

    //region Injection
    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    /**
     * Assigned by createViewModel, so it cannot be read before onCreateView has run.
     */
    private lateinit var viewModel: AdvancedSearchViewModel

    /**
     * Built on first access, which happens in observeViewModels after injectDependencies has
     * filled viewModelFactory. It is scoped to this fragment like the main view model.
     */
    private val elnoLiaViewModel: ElnoLiaViewModel by lazy {
        ViewModelProvider(this, viewModelFactory).get(ElnoLiaViewModel::class.java)
    }
    /**
     * Request code for every PPMultiselectActivity launch; onActivityResult handles nothing else.
     * The matches screen is started with 208, so its result is ignored here.
     */
    private val searchRequestCode = 1
    /**
     * Returned by getTAG.
     */
    private val screenTag = "SearchByCriteria"
    /**
     * One instance is reused for every search. collectAdvanceSearch overwrites its fields in place
     * on each call instead of building a new object.
     */
    private var advanceSearch = AdvanceSearch()
    /**
     * Starts true and becomes false only when "more options" is tapped; nothing sets it back. It
     * decides whether collectAdvanceSearch fills the advanced fields and which tracking event
     * trackSearchClick sends.
     */
    private var basicSearch: Boolean = true

    //endregion

    //region Lifecycle
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Must run before createViewModel and before the first access to elnoLiaViewModel, since
        // both read the lateinit viewModelFactory.
        injectDependencies()
        // Comes before observeViewModels, which reads viewModel.
        createViewModel()
        // Observers are registered before the binding exists. LiveData delivers values only once
        // the view lifecycle is started, which is after binding has been assigned below.
        observeViewModels()
        // Opens the lookup database synchronously before the layout is inflated.
        initDatabase()
        // Inflates without attaching to the container; the fragment manager adds the returned
        // root. binding is assigned in also, before root is returned.
        return DataBindingUtil.inflate<FragmentSearchByCriteriaBinding>(
            inflater,
            R.layout.fragment_search_by_criteria,
            container,
            false
        ).also {
            binding = it
        }.root
    }


    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {
        super.onViewCreated(
            view,
            savedInstanceState
        )
        // Needs the binding created in onCreateView, so it runs here and not earlier.
        setupViews()
    }



    //endregion

    //region Setup
    private fun setupViews() {
        // Each setup call reads views through binding and registers listeners that write into
        // viewModel.selectedCriteria.
        setupAgeSlider()
        setupHeightSlider()
        setupAdvancedSearchToggle()
        setupIncomeToggles()
        // Also attaches the search button handler that builds the AdvanceSearch and starts the
        // search.
        setupClickListeners()


        // Handles one search result at a time. After any non-null state, clearResults runs so the
        // same state is not handled again when the view is recreated and observes again.
        viewModel.searchResultLiveData.observe(this.viewLifecycleOwner, Observer { resultState ->

            when (resultState) {
                is OpenListingState -> {
                    // Hides the loader before the matches screen is opened.
                    setLoadingState(false)
                    openMatchesScreen(resultState)
                }

                is LoadingState2 -> {
                    // The same loader is also driven by section and filter loading states, so
                    // whichever arrives last decides what is shown.
                    setLoadingState(resultState.isLoading)
                }

                is ErrorState2 -> {
                    setLoadingState(false)
                    // A null message becomes empty, and onError ignores blank text, so no toast
                    // appears.
                    onError(resultState.message ?: "")
                }

                // clearResults' null: nothing to show (and nothing to clear again).
                null -> return@Observer
            }

            // Skipped only for the null state, through the early return above.
            viewModel.clearResults()
        })
    }

    /**
     * Scoped to this fragment through the injected factory, so the same instance survives
     * configuration changes while the fragment lives.
     */
    private fun createViewModel() {
        viewModel = ViewModelProvider(this, viewModelFactory).get(AdvancedSearchViewModel::class.java)
    }

    /**
     * Fills viewModelFactory; any earlier read of the lateinit field throws.
     */
    private fun injectDependencies() {
        InjectorHolder.injector.inject(this)
    }

    /**
     * Uses the application context, so the handler does not hold on to this fragment.
     */
    private fun  initDatabase() {
        //Pre - load database on the main thread
        LookupDbHandler.getDB(MyApplication.getAppContext()).myDbHelper.openDataBase()
    }


    /**
     * Registers four observers: sticker state, section visibility, filter visibility, and
     * per-field values. All four are bound to the view lifecycle.
     */
    private fun observeViewModels() {
        // A ShowStickerLayerViewState runs the motion layout to its end state, and NoStickerState
        // runs it back to the start. Any other state leaves it where it is.
        elnoLiaViewModel.observeStickerState().observe(
            this.viewLifecycleOwner, Observer { state ->

            if (state is ShowStickerLayerViewState) {
                binding?.motionLayout?.transitionToEnd()

            } else if (state == NoStickerState) {
                binding?.motionLayout?.transitionToStart()
            }
        })

        //Section visibility
        viewModel.sectionStates.observe(this.viewLifecycleOwner, Observer { sectionState ->
            val binding = this.binding ?: return@Observer
            // Each section state carries a ready-made View visibility constant, which is applied
            // as given. The Show* rows also register this fragment as click listener, so taps go
            // through onClick. Registering it again replaces the same listener.
            when (sectionState) {
                is SectionState.Loading -> {
                    // Shares the loader with search and filter loading.
                    setLoadingState(sectionState.isLoading)
                }
                is SectionState.Error -> {
                    // An error hides the loader, the search button and the whole motion layout
                    // that holds the form, so no search can be started after it.
                    binding.loadingLayout.root.visibility = GONE
                    binding.btnSearch.visibility = GONE
                    binding.motionLayout.visibility = GONE

                    // Blank or null messages show no toast.
                    onError(sectionState.message ?: "")
                }
                is SectionState.AgeSectionVisibility -> {
                    // The title, both labels and the slider share one visibility.
                    binding.tvAgeTitle.visibility = sectionState.visibility
                    binding.tvMinAge.visibility = sectionState.visibility
                    binding.tvMaxAge.visibility = sectionState.visibility
                    binding.ageSlider.visibility = sectionState.visibility
                }
                is SectionState.AgeSliderRange -> {
                    // Range is set before the thumbs receive their values from searchFilters.
                    // Setting it first keeps thumb values within the intended bounds.
                    binding.ageSlider.setMin(sectionState.min, true)
                    binding.ageSlider.setMax(sectionState.max, true)
                    // Limits how close the two thumbs may get, in slider steps.
                    binding.ageSlider.setStepsThumbsApart(sectionState.stepsThumbsApart)
                }
                is SectionState.HeightSectionVisibility ->{
                    binding.tvHeightTitle.visibility = sectionState.visibility
                    binding.tvMaxHeight.visibility = sectionState.visibility
                    binding.tvMinHeight.visibility = sectionState.visibility
                    binding.heightSlider.visibility = sectionState.visibility
                }
                is SectionState.HeightSliderRange ->{
                    // Height values are in inches; setupHeightSlider converts them for display.
                    binding.heightSlider.setMin(sectionState.min, true)
                    binding.heightSlider.setMax(sectionState.max, true)
                    binding.heightSlider.setStepsThumbsApart(sectionState.stepsThumbsApart)
                }
                is SectionState.ShowMaritalStatus ->{
                    // The marital row's listener is also set in setupClickListeners, so it is
                    // clickable even before this state arrives.
                    binding.llMaritalStatus.visibility = sectionState.visibility
                    binding.llMaritalStatus.setOnClickListener(this)
                }
                is SectionState.ShowChildren ->{
                    binding.llChildren.visibility = sectionState.visibility
                    binding.llChildren.setOnClickListener(this)
                }
                is SectionState.ShowReligion ->{
                    binding?.llReligion?.visibility = sectionState.visibility
                    binding?.llReligion?.setOnClickListener(this)
                }
                is SectionState.ShowCommunity -> {
                    binding.llCommunity.visibility = sectionState.visibility
                    binding.llCommunity.setOnClickListener(this)

                }
                is SectionState.ShowMotherTongue -> {
                    binding.llMothertongue.visibility = sectionState.visibility
                    binding.llMothertongue.setOnClickListener(this)

                }
                is SectionState.ShowManglikChevvaiDosham -> {
                    binding.llManglikChevvaiDosham.visibility = sectionState.visibility
                    // The include-manglik checkbox and its label share this visibility.
                    // ShowIncludeManglikProfile and FilterShowManglikChevvaiDosham also set them,
                    // and the last state received wins.
                    binding.cbIncludeManglikProfile.visibility = sectionState.visibility
                    binding.includeManglikProfileLabel.visibility = sectionState.visibility

                    binding.llManglikChevvaiDosham.setOnClickListener(this)

                }
                is SectionState.ShowCountryLivingIn -> {
                    // Selections made in this row become the parent list for the state picker
                    // (option 7).
                    binding.llCountryLivingIn.visibility = sectionState.visibility
                    binding.llCountryLivingIn.setOnClickListener(this)
                }
                is SectionState.ShowCountryGrewUpIn -> {
                    binding.llCountryGrewUpIn.visibility = sectionState.visibility
                    binding.llCountryGrewUpIn.setOnClickListener(this)
                }
                is SectionState.ShowCity -> {
                    // Opens the district picker, whose parent list is the chosen states.
                    binding.llCity.visibility = sectionState.visibility
                    binding.llCity.setOnClickListener(this)
                }
                is SectionState.ShowState -> {
                    // Opens the state picker with the chosen countries as its parent list.
                    binding.llState.visibility = sectionState.visibility
                    binding.llState.setOnClickListener(this)
                }
                is SectionState.ShowEducation -> {
                    binding.llEducation.visibility = sectionState.visibility
                    binding.llEducation.setOnClickListener(this)
                }
                is SectionState.ShowEducationArea -> {
                    binding.llEducationArea.visibility = sectionState.visibility
                    binding.llEducationArea.setOnClickListener(this)
                }
                is SectionState.ShowWorkingWith ->{
                    binding.llWorkingWith.visibility = sectionState.visibility
                    binding.llWorkingWith.setOnClickListener(this)
                }
                is SectionState.ShowProfessionArea -> {

                    binding.llProfessionArea.visibility = sectionState.visibility
                    binding.llProfessionArea.setOnClickListener(this)

                }
                is SectionState.ShowWorkingAs ->{
                    // Opens the picker with the chosen profession areas as its parent list.
                    binding.llWorkingAs.visibility = sectionState.visibility
                    binding.llWorkingAs.setOnClickListener(this)
                }
                is SectionState.IncomeSectionVisibility -> {
                    // incomeRangeLayout is also toggled by the two income radio buttons and by
                    // setAnnualIncomeDoesntMatter, so the latest of these writes decides whether
                    // it shows.
                    binding.tvIncomeTitle.visibility = sectionState.visibility
                    binding.rbIncomeDoesntMatter.visibility = sectionState.visibility
                    binding.rbIncomeSpecifyRange.visibility = sectionState.visibility
                    binding.incomeRangeLayout.visibility = sectionState.visibility
                }
                is SectionState.IncomeCheckboxVisibility -> {
                    // The checkbox's listener writes "Y" or "N" into includeNotspecifiedIncome.
                    binding.cbIncome.visibility = sectionState.visibility
                    binding.incomeCheckboxLabel.visibility = sectionState.visibility
                }
                is SectionState.ShowResidencyStatus -> {
                    binding.llResidencyStatus.visibility = sectionState.visibility
                    binding.llResidencyStatus.setOnClickListener(this)
                }
                is SectionState.ShowProfileCreatedBy -> {
                    binding.llProfileCreatedBy.visibility = sectionState.visibility
                    binding.llProfileCreatedBy.setOnClickListener(this)
                }
                is SectionState.ShowHoroscope ->{
                    // The eggetarian checkbox and its label follow this state too, as well as
                    // FilterShowEggeterian.
                    binding.llHasHoroscope.visibility = sectionState.visibility
                    binding.llHasHoroscope.setOnClickListener(this)
                    binding.cbEggetarian.visibility = sectionState.visibility
                    binding.eggetarianLabel.visibility = sectionState.visibility
                }
                is SectionState.ShowAlreadyViewed -> {
                    // Switch, label and divider share one visibility.
                    binding.switchAlreadyViewed.visibility = sectionState.visibility
                    binding.alreadyViewedLabel.visibility = sectionState.visibility
                    binding.alreadyViewedDivider.visibility = sectionState.visibility
                }
                is SectionState.ShowFilteredMeOut ->{
                    binding.switchFilteredMeOut.visibility = sectionState.visibility
                    binding.filteredMeOutLabel.visibility = sectionState.visibility
                    binding.filteredMeOutDivider.visibility = sectionState.visibility

                }
                is SectionState.ShowDiet ->{
                    binding.llDiet.visibility = sectionState.visibility
                    binding.llDiet.setOnClickListener(this)
                }
                is SectionState.ShowSmoke -> {
                    binding.llSmoke.visibility = sectionState.visibility
                    binding.llSmoke.setOnClickListener(this)
                }
                is SectionState.ShowDrink ->{
                    binding.llDrink.visibility = sectionState.visibility
                    binding.llDrink.setOnClickListener(this)
                }
                is SectionState.ShowBodyType -> {

                    binding.llBodyType.visibility = sectionState.visibility
                    binding.llBodyType.setOnClickListener(this)
                }
                is SectionState.ShowSkinTone -> {

                    binding.llSkinTone.visibility = sectionState.visibility
                    binding.llSkinTone.setOnClickListener(this)
                }
                is SectionState.ShowIncludeManglikProfile -> {
                    binding.cbIncludeManglikProfile.visibility = sectionState.visibility
                    binding.includeManglikProfileLabel.visibility = sectionState.visibility
                }
                is SectionState.SmartIncomeVisibility -> {
                    // Hides or shows only the radio group; the range layout keeps its own
                    // visibility.
                    binding.rgIncome.visibility = sectionState.visibility
                }
                is SectionState.ShowPhotograph -> {
                    binding.tvPhotograph.visibility = sectionState.visibility
                }
                is SectionState.ShowLocation -> {
                    // Shows the location row and makes it clickable.
                    binding.llLocation.visibility = sectionState.visibility
                    binding.llLocation.setOnClickListener(this)
                }
            }

        })

        //Filter about state
        viewModel.filterStates.observe(this.viewLifecycleOwner, Observer { filterState ->
            when (filterState) {
                is FilterState.FilterLoading -> {
                    // The same loader as the section and search states.
                    setLoadingState(filterState.isLoading)
                }
                is FilterState.FilterError -> {
                    // Blank or null messages show no toast.
                    onError(filterState.errorMessage ?: "")
                }
                is FilterState.FilterException -> {
                    val errorBundle = HashMap<String, String>()
                    errorBundle["error"]= filterState.errorMessage
                }

                is FilterState.FilterHaveChildren -> {
                    // The Filter* states take booleans and go through the set*Visible helpers,
                    // which map true to VISIBLE and false to GONE.
                    setHaveChildrenVisible(filterState.have)
                }
                is FilterState.FilterShowCommunity -> {
                    setCommunityVisible(filterState.showCommunity)
                }
                is FilterState.FilterShowManglikChevvaiDosham -> {
                    setManglikChevvaiDoshamVisible(filterState.showManglikChevvaiDosham)
                }
                is FilterState.FilterShowIncludeManglikProfile -> {
                    // Sets the checkbox that collectAdvanceSearch reads when it decides whether to
                    // add "Dont Know" to the manglik list.
                    setIncludeManglikChecked(filterState.showIncludeManglikProfile)
                }
                is FilterState.FilterShowState -> {
                    setStateVisible(filterState.showState)

                }
                is FilterState.FilterShowCity -> {
                    setCityVisible(filterState.showCity)

                }
                is FilterState.FilterShowIncludeProfileSalaryNotSpecifiedRange -> {
                    // Checking the box programmatically fires its listener, so this also writes
                    // "Y" or "N" into selectedCriteria.includeNotspecifiedIncome.
                    setIncomeSpecifiedChecked(filterState.showIncludeProfileSalaryNotSpecifiedRange)
                }
                is FilterState.FilterShowSalaryRangeOfSelectedCountry -> {
                    setSalaryRangeVisible(filterState.showSalaryRangeOfSelectedCountry)
                }

                is FilterState.FilterShowWorkingAs -> {
                    setWorkingAsVisible(filterState.showWorkingAs)
                }
                is FilterState.FilterShowEggeterian -> {
                    setEggetarianVisible(filterState.showEggeterian)
                }
                is FilterState.FilterAnnualIncomeDoesntMatter -> {
                    // Selects one of the two income radio buttons and sets the range layout to
                    // match.
                    setAnnualIncomeDoesntMatter(filterState.annualIncomeDoesntMatter)
                }


            }
        })

        // Pushes current criteria values into the views. Age uses displayValue for both the label
        // and the thumb, so it must be a plain integer string for the thumb to move. Height uses
        // displayValue for the label and the numeric value for the thumb; for example, value "67"
        // puts the thumb at 67.
        viewModel.searchFilters.observe(this.viewLifecycleOwner, Observer { filter ->
            when (filter) {
                is SearchFilter.AgeFrom -> {
                    setMinAgeLabel(filter.displayValue)
                    // A displayValue that does not parse as an integer leaves the thumb where it
                    // is, because setAgeFromThumb catches the exception.
                    setAgeFromThumb(filter.displayValue)
                }
                is SearchFilter.AgeTo -> {
                    setMaxAgeLabel(filter.displayValue)
                    setAgeToThumb(filter.displayValue)
                }
                is SearchFilter.HeightFrom -> {
                    setHeightFromLabel(filter.displayValue)
                    // The thumb takes the inch value, while the label above takes the preformatted
                    // text.
                    setHeightFromThumb(filter.value)
                }
                is SearchFilter.HeightTo -> {
                    setHeightToLabel(filter.displayValue)
                    setHeightToThumb(filter.value)
                }
                is SearchFilter.MaritalStatus2 -> {
                    // Row texts use truncatedText, which fits the selection into the row.
                    setMaritalStatusText(filter.truncatedText)
                }

                is SearchFilter.Children2 -> {
                    setChildrenText(filter.truncatedText)
                }
                is SearchFilter.Religion2 -> {
                    setReligionText(filter.truncatedText)
                }
                is SearchFilter.Caste2 -> {
                    setCasteText(filter.truncatedText)
                }
                is SearchFilter.MotherTongue2 -> {
                    setMotherTongueText(filter.truncatedText)
                }
                is SearchFilter.Manglik2 -> {
                    setManglikText(filter.truncatedText)
                }
                is SearchFilter.Horoscope2 -> {
                    setHoroscopeText(filter.truncatedText)
                }
                is SearchFilter.CountryLivingIn -> {
                    setCountryLivingInText(filter.truncatedText)
                }
                is SearchFilter.CountryGrewUpIn -> {
                    setCountryGrewUpInText(filter.truncatedText)
                }
                is SearchFilter.State2 -> {
                    setStateText(filter.truncatedText)
                }
                is SearchFilter.City -> {
                    setCityText(filter.truncatedText)
                }
                is SearchFilter.Photograph -> {
                    setPhotographText(filter.truncatedText)
                }
                is SearchFilter.EducationArea -> {
                    setEducationAreaText(filter.truncatedText)
                }
                is SearchFilter.Education2 -> {
                    setEducationText(filter.truncatedText)
                }
                is SearchFilter.WorkingWith2 -> {
                    setWorkingWithText(filter.truncatedText)
                }
                is SearchFilter.ProfessionalArea -> {
                    setProfessionalAreaText(filter.truncatedText)
                }
                is SearchFilter.ProfileCreatedBy -> {
                    setProfileCreatedByText(filter.truncatedText)
                }
                is SearchFilter.WorkingAs -> {
                    setWorkingAsText(filter.truncatedText)
                }

                is SearchFilter.SkinTone -> {
                    setSkinToneText(filter.truncatedText)
                }
                is SearchFilter.Smoke2 -> {
                    setSmokeText(filter.truncatedText)
                }
                is SearchFilter.ResidencyStatus2 -> {
                    // Written directly instead of through a helper setter.
                    binding?.tvResidencyStatus?.text =filter.truncatedText
                }
                is SearchFilter.Diet2 -> {
                    setDietText(filter.truncatedText)
                }
                is SearchFilter.Drink2 -> {
                    setDrinkText(filter.truncatedText)
                }
                is SearchFilter.BodyType2 -> {
                    setBodyTypeText(filter.truncatedText)
                }
                is SearchFilter.AlreadyViewed -> {
                    // Setting the switch fires its listener, which writes viewed as null when
                    // checked and "N" when unchecked.
                    setAlreadyViewedChecked(filter.select)
                }
                is SearchFilter.FilteredMeOut -> {
                    setFilteredMeOutChecked(filter.select)
                }
                is SearchFilter.IncomeFrom -> {
                    // Income fields use the raw from/to values, not truncated text.
                    this.setIncomeFromText(filter.from)
                }
                is SearchFilter.IncomeTo -> {
                    this.setIncomeToText(filter.to)
                }
                is SearchFilter.Currency ->{
                    // The currency field shows truncatedText.
                    this.setCurrencyText(filter.truncatedText)
                }
            }
        })
    }

    //endregion
    private fun asArrayList(list: List<String>?): ArrayList<String> = if (list == null) ArrayList() else list as ArrayList<String>

    /**
     * Turns the single astro value into the list shape the picker expects. Null or "" gives an
     * empty list, and "X" gives ["X"]. Case 30 in handleMultiSelectResult reverses this by keeping
     * only the first entry.
     */
    private fun astroProfileToList(astroProfile: String?): ArrayList<String> {
        val nullData: ArrayList<String> =ArrayList<String>()
        if(astroProfile == null || astroProfile.isEmpty()) return nullData
        else {
            return arrayListOf<String>(astroProfile)
        }
    }
    /**
     * Null becomes an empty ArrayList, which launchDistrictSelection's cast to ArrayList accepts.
     */
    private fun asDistrictList(list: List<District>?): List<District> = list ?: ArrayList<District>()
    /**
     * Converts picker caste entries into the Caste type kept in selectedCriteria, copying only
     * religion and caste. Null input gives an empty list, and order is preserved.
     */
    private fun toCastes(casteFilters: List<Caste_>?): ArrayList<Caste> {
        val nCasteList= ArrayList<Caste>()
        if (casteFilters != null) {
            casteFilters.forEach {
                val nCaste = Caste()
                nCaste.religion = it.religion
                nCaste.caste = it.caste
                nCasteList.add(nCaste)
            }
            return nCasteList
        }
        return ArrayList<Caste>()
    }
    /**
     * Inverse of toCastes, used to preselect castes when the picker opens. Null gives an empty
     * list.
     */
    private fun toCasteFilters(castes: List<Caste>?):ArrayList<Caste_> {
        val nCasteList= ArrayList<Caste_>()
        if (castes != null) {
            castes.forEach {
                nCasteList.add(Caste_(it.religion, it.caste))
            }
            return nCasteList
        }
        return ArrayList<Caste_>()
    }

    /**
     * Writes picked income values into selectedCriteria.incomeRange. For each picked string, every
     * range is visited: "currency" sets basecurrency, while "from" and "to" change only ranges
     * whose currency equals basecurrency. For example, with ranges [{A}, {B}], basecurrency A and
     * list ["10"], key "from" sets only the first range's from to "10". When the list has several
     * strings, the last one is kept. A null or empty incomeRange means nothing is written,
     * including basecurrency.
     */
    private fun applyIncomeRangeValues(nString: List<String>?, key: String) {
        if (nString != null) {
            nString.forEach {
                // Applied to every income range whose currency matches the base currency
                viewModel.selectedCriteria.incomeRange?.withIndex()?.forEach { indexedRange ->
                    when(key) {
                        "currency" -> viewModel.selectedCriteria.basecurrency= it
                        "from" -> {
                            val existingInCurrence = viewModel.selectedCriteria.incomeRange?.get(indexedRange.index)?.currency
                            // This is String?.equals, so a range whose currency is null matches a
                            // null basecurrency.
                            if (existingInCurrence.equals(viewModel.selectedCriteria.basecurrency)) {
                                viewModel.selectedCriteria.incomeRange?.get(indexedRange.index)?.from=it
                            }

                        }
                        "to" ->{
                            val existingInCurrence = viewModel.selectedCriteria.incomeRange?.get(indexedRange.index)?.currency
                            if (existingInCurrence.equals(viewModel.selectedCriteria.basecurrency)) {
                                viewModel.selectedCriteria.incomeRange?.get(indexedRange.index)?.to=it

                            }
                        }


                    }
                }

            }
        }

    }

    /**
     * Start the Revamp Matches Activity with necessary info
     */
    private fun openMatchesScreen(resultState: OpenListingState){
        // Result extras are added after the two fixed extras, so a key of the same name inside
        // resultState.extras replaces them. The 208 request code is not handled by
        // onActivityResult.
        val intent = Intent(context, MatchesActivity2::class.java)
        intent.putExtra("profile_type", ProfileTypeConstants.search_by_criteria.toString())
        intent.putExtra("from_listing", true)
        intent.putExtras(resultState.extras.toBundle())
        startActivityForResult(intent, 208)
    }

    /**
     * Returns early when the view is not inflated yet. Otherwise it wires the tooltip, the search
     * button, the income fields, the switches and the checkboxes.
     */
    private fun setupClickListeners() {
        val tempBinding = binding ?: return
        // Builds a new tooltip on each tap, anchored to the info icon; a touch outside the tooltip
        // dismisses it.
        tempBinding.ivIncomeInfo.setOnClickListener {



            val backgroundColor = ContextCompat.getColor(
                requireContext(),
                R.color.colorTextPrimary
            )
            val toolTip: ToolTip =
                ToolTip(requireActivity()).setLayoutResourceId(R.layout.layout_tip_image_text,
                    resources.getString(R.string.pp_tooltip_income_range) // set layout by resource layout id
                )
                    .setGravity(0)
                    .setBackgroundColor(backgroundColor)
                    .setLocationByAttachedView(tempBinding.ivIncomeInfo)
                    .setTouchOutsideDismiss(true,tempBinding.ivIncomeInfo) // set outside touch dismiss
                    .setMatchParent(false)
                    .setMarginLeftAndRight(24, 14) // margin left and right


            toolTip.show() // show tooltip
        }


        // Tracks first, then builds the request from the current selectedCriteria. The result
        // arrives through searchResultLiveData.
        binding?.btnSearch?.setOnClickListener {

            trackSearchClick()
            viewModel.searchProfiles(collectAdvanceSearch())

        }
        binding?.llMaritalStatus?.setOnClickListener(this)
        // The currency and income fields go through onClick to launchIncomeSelection instead of
        // accepting typed input here.
        binding?.etCurrencyType?.setOnClickListener(this)
        binding?.etIncomeFrom?.setOnClickListener(this)
        binding?.etIncomeTo?.setOnClickListener(this)

        // Checked stores null and unchecked stores "N"; collectAdvanceSearch copies the value as
        // it is. The listener also runs when setFilteredMeOutChecked changes the switch
        // programmatically.
        binding?.switchFilteredMeOut?.setOnCheckedChangeListener {buttonView: CompoundButton?, isChecked: Boolean ->
            if(isChecked) {
                viewModel.selectedCriteria.isFilteredMember = null
            } else {
                viewModel.selectedCriteria.isFilteredMember = "N"
            }
        }
        // Same mapping as the switch above: checked gives null and unchecked gives "N". It also
        // runs when setAlreadyViewedChecked changes the switch.
        binding?.switchAlreadyViewed?.setOnCheckedChangeListener {buttonView: CompoundButton?, isChecked: Boolean ->
            if(isChecked) {
                viewModel.selectedCriteria.viewed = null
            } else {
                viewModel.selectedCriteria.viewed = "N"
            }
        }


        // Lets taps anywhere in each checkbox's parent toggle it.
        expandViewHitArea(tempBinding.cbIncome)
        expandViewHitArea(tempBinding.cbIncludeManglikProfile)

        // Stored as "Y" or "N". collectAdvanceSearch uses it only when a specific income range is
        // chosen.
        binding?.cbIncome?.setOnCheckedChangeListener {buttonView: CompoundButton?, isChecked: Boolean ->
            if(isChecked) {
                viewModel.selectedCriteria.includeNotspecifiedIncome ="Y"
            } else {
                viewModel.selectedCriteria.includeNotspecifiedIncome ="N"
            }
        }

        // Edits selectedCriteria.diet in place, creating and storing an empty list first if it is
        // null. remove drops only the first "Eggetarian", and the cast requires the stored list to
        // be an ArrayList.
        binding?.cbEggetarian?.setOnCheckedChangeListener { buttonView, isChecked ->
            val dietlist = (viewModel.selectedCriteria.diet ?: ArrayList<String>().also { viewModel.selectedCriteria.diet = it }) as ArrayList<String>
            if (isChecked) dietlist.add("Eggetarian") else dietlist.remove("Eggetarian")
        }


    }
    // Lets the whole parent area act as the touch target of the view
    private fun expandViewHitArea(view: View) {
        // Runs after layout through post so both hit rects have real sizes. The delegate rect is
        // then set to the parent's full size at (0,0), in parent coordinates. A parent holds one
        // TouchDelegate, so calling this for two children of the same parent leaves only the last
        // one active.
        val parent = view.parent as View
        parent.post {
            val rect = Rect()
            val hitRect = Rect()
            parent.getHitRect(rect)
            view.getHitRect(hitRect)
            hitRect.left = 0
            hitRect.top = 0

            hitRect.right = rect.width()
            hitRect.bottom = rect.height()

            parent.setTouchDelegate(TouchDelegate(hitRect, view))
        }
    }
    /**
     * Thumb 0 is the lower bound and thumb 1 the upper. The integer value is stored as a decimal
     * string, and collectAdvanceSearch later parses it back with toInt.
     */
    private fun setupAgeSlider() {
        binding?.ageSlider?.setOnThumbValueChangeListener { multiSlider, thumb, thumbIndex, value ->
            if (thumbIndex == 0) {
                this.setMinAgeLabel("${value}")
                viewModel.selectedCriteria.ageFrom ="${value}"
            } else {

                this.setMaxAgeLabel("${value}")
                viewModel.selectedCriteria.ageTo ="${value}"
            }
        }
    }
    /**
     * Slider values are inches and are stored unconverted; only the label shows feet and
     * centimetres.
     */
    private fun setupHeightSlider() {
        binding?.heightSlider?.setOnThumbValueChangeListener { multiSlider, thumb, thumbIndex, value ->
            // The same form as the looked-up labels shown at the start: 5' 7" (170 cm).
            val formatedHeight = "${ZalvaraUtils.inchesToFeetConvert(value)} (${Math.round(value * 2.54)} cm)"

            // Thumb 0 sets the lower bound and thumb 1 the upper.
            if (thumbIndex == 0) {

                this.setHeightFromLabel(formatedHeight)
                viewModel.selectedCriteria.heightFrom =  "${value}"
            } else {

                viewModel.selectedCriteria.heightTo = "${value}"

                this.setHeightToLabel(formatedHeight)
            }
        }
    }
    /**
     * In a radio group both listeners fire on a switch, one unchecked and one checked, and both
     * compute the same visibility for the range layout.
     */
    private fun setupIncomeToggles() {
        binding?.rbIncomeDoesntMatter?.setOnCheckedChangeListener { buttonView, isChecked ->
            binding?.incomeRangeLayout?.visibility= if(isChecked) GONE else VISIBLE
        }
        binding?.rbIncomeSpecifyRange?.setOnCheckedChangeListener { buttonView, isChecked ->
            binding?.incomeRangeLayout?.visibility= if(isChecked) VISIBLE else GONE
        }
    }
    /**
     * Hides the advanced section at start. Tapping "more options" reveals it for good and switches
     * the view model and this fragment to advanced mode; nothing switches back.
     */
    private fun setupAdvancedSearchToggle() {
        binding?.tvMoreOptions?.visibility = VISIBLE
        binding?.moreOptionsDivider?.visibility = VISIBLE
        binding?.advancedSearchLayout?.visibility = GONE
        binding?.tvMoreOptions?.setOnClickListener {
            viewModel.searchType = IAdvanceSearch.SearchType.ADVANCED
            basicSearch = false
            binding?.tvMoreOptions?.visibility = GONE
            binding?.moreOptionsDivider?.visibility = GONE
            binding?.advancedSearchLayout?.visibility = VISIBLE

        }

    }


    /**
     * Copies selectedCriteria into the reused advanceSearch, replacing null lists with empty ones.
     * In basic mode the advanced fields are not touched, so they keep the defaults of
     * AdvanceSearch(). Age and height strings must be integers, because toInt throws on anything
     * else; the sliders write only whole numbers.
     */
    private fun collectAdvanceSearch(): AdvanceSearch {

        advanceSearch.ageFrom = viewModel.selectedCriteria.ageFrom?.toInt()
        advanceSearch.ageTo =  viewModel.selectedCriteria.ageTo?.toInt()
        advanceSearch.heightFrom = viewModel.selectedCriteria.heightFrom?.toInt()
        advanceSearch.heightTo = viewModel.selectedCriteria.heightTo?.toInt()
        // Non-null lists are shared with selectedCriteria, not copied. Only manglik and district
        // get fresh lists below.
        advanceSearch.maritalStatus = viewModel.selectedCriteria.maritalStatus  ?: ArrayList<String>()
        advanceSearch.children =  viewModel.selectedCriteria.children ?: ArrayList<String>()
        // The religion field is filled from selectedCriteria.community.
        advanceSearch.religion = viewModel.selectedCriteria.community ?: ArrayList<String>()
        advanceSearch.caste =  viewModel.selectedCriteria.caste ?: ArrayList<Caste>()
        // Copied so that adding "Dont Know" below never changes selectedCriteria.manglik. For
        // example, ["A"] with the checkbox ticked is sent as ["A", "Dont Know"], and unticked as
        // ["A"] with every "Dont Know" removed.
        advanceSearch.manglik =  ArrayList<String>(viewModel.selectedCriteria.manglik ?: ArrayList<String>())
        if(!advanceSearch.manglik.isNullOrEmpty()) {
            val includeManglik= binding?.cbIncludeManglikProfile?.isChecked == true
            if(includeManglik) (advanceSearch.manglik as ArrayList<String>).add("Dont Know") else (advanceSearch.manglik as ArrayList<String>).removeAll(listOf("Dont Know"))
        }
        else
            (advanceSearch.manglik as ArrayList<String>).removeAll(listOf("Dont Know"))


        advanceSearch.country =  viewModel.selectedCriteria.country ?: ArrayList<String>()
        advanceSearch.grewupIn =  viewModel.selectedCriteria.grewupIn ?: ArrayList<String>()
        advanceSearch.residencyStatus =  viewModel.selectedCriteria.residencyStatus ?: ArrayList<String>()
        advanceSearch.photograph =  viewModel.selectedCriteria.photograph ?: ArrayList<String>()

        advanceSearch.motherTongue = viewModel.selectedCriteria.motherTongue ?: ArrayList<String>()
        // Falls back to the member's stored gender when no gender is in the criteria.
        advanceSearch.gender =   viewModel.selectedCriteria.gender ?: AppPreferenceHelper.getInstance(context).memberInfo.gender
        // Null while the matching switch is on, "N" while it is off.
        advanceSearch.viewed =  viewModel.selectedCriteria.viewed
        advanceSearch.filteredMember = viewModel.selectedCriteria.isFilteredMember
        advanceSearch.state =  viewModel.selectedCriteria.state ?: ArrayList<String>()
        // Copies the district names into a new list; a null district list gives an empty one.
        val temderr = ArrayList<String>()
        val layeredDistricts= viewModel.selectedCriteria.district
        layeredDistricts?.forEach {
            temderr.add(it)
        }

        advanceSearch.district =temderr

        // Filled only after "more options" has been tapped.
        if(!basicSearch) {

            advanceSearch.educationArea=viewModel.selectedCriteria.educationArea ?: ArrayList<String>()
            advanceSearch.education=viewModel.selectedCriteria.education ?: ArrayList<String>()
            advanceSearch.workingWith=viewModel.selectedCriteria.workingWith ?: ArrayList<String>()
            advanceSearch.industry=viewModel.selectedCriteria.industry ?: ArrayList<String>()//profession Area, Working Industry
            advanceSearch.occupation=viewModel.selectedCriteria.occupation ?: ArrayList<String>()
            advanceSearch.smoke=viewModel.selectedCriteria.smoke ?: ArrayList<String>()
            advanceSearch.drink=viewModel.selectedCriteria.drink ?: ArrayList<String>()
            advanceSearch.diet=viewModel.selectedCriteria.diet ?: ArrayList<String>()
            advanceSearch.relationship=viewModel.selectedCriteria.relationship ?: ArrayList<String>()
            advanceSearch.bodyType=viewModel.selectedCriteria.bodyType ?: ArrayList<String>()
            advanceSearch.complexion=viewModel.selectedCriteria.complexion ?: ArrayList<String>()

            // "Doesn't matter" clears all income fields. The other branch, also taken when the
            // binding is null, sends the view model's single incomeRange with its currency as base
            // and smartIncomeSearch "Y".
            val incomeRange = binding?.rbIncomeDoesntMatter
            if(incomeRange != null && incomeRange.isChecked) {
                advanceSearch.incomeRange = emptyList()
                advanceSearch.basecurrency=null
                advanceSearch.includeNotspecifiedIncome = null
                advanceSearch.smartIncomeSearch = null
            } else {
                advanceSearch.incomeRange = listOf(viewModel.incomeRange)
                advanceSearch.basecurrency=viewModel.incomeRange.currency
                advanceSearch.includeNotspecifiedIncome = viewModel.selectedCriteria.includeNotspecifiedIncome
                advanceSearch.smartIncomeSearch = "Y"


            }

            // A single string, possibly null, not a list.
            advanceSearch.astroProfile= viewModel.selectedCriteria.astroProfile

        }

        return advanceSearch
    }
    /**
     * The picker echoes optionClicked back in its result, and onActivityResult dispatches on that
     * id. parentList is passed only for dependent lists, such as states under countries or
     * working-as under profession areas, and is left out when null.
     */
    private fun launchMultiSelection(id:Int, selectedList: ArrayList<String>, parentList: ArrayList<String>?) {
        val intent = Intent(activity, PPMultiselectActivity::class.java)
        intent.putExtra("optionClicked", id)
        intent.putExtra("is_from_search", true)
        intent.putExtra("selectedList", selectedList)
        parentList?.let { intent.putExtra("parentList", parentList) }
        startActivityForResult(
            intent,
            searchRequestCode
        )
    }


    /**
     * Sends Caste_ objects as a Serializable; toCasteFilters always returns an ArrayList. Unlike
     * the other launchers it does not set is_from_search, and it always puts parentList (the
     * chosen communities).
     */
    private fun launchCasteSelection(id:Int, selectedList: List<Caste_>?, parentList: ArrayList<String>?) {
        val intent = Intent(activity, PPMultiselectActivity::class.java)
        intent.putExtra("optionClicked", id)
        intent.putExtra("selectedList", selectedList as Serializable)
        intent.putExtra("parentList", parentList)
        startActivityForResult(
            intent,
            searchRequestCode
        )

    }

    /**
     * The cast needs an ArrayList. tempDistricts is stored from the picker's own ArrayList result,
     * and asDistrictList's fallback is an ArrayList.
     */
    private fun launchDistrictSelection(id:Int, selectedList: List<District>?, parentList: ArrayList<String>?) {
        val intent = Intent(activity, PPMultiselectActivity::class.java)
        intent.putExtra("optionClicked", id)
        intent.putExtra("is_from_search", true)

        intent.putExtra("selectedList", selectedList as ArrayList<District>)

        parentList?.let { intent.putExtra("parentList",  parentList) }
        startActivityForResult(
            intent,
            searchRequestCode
        )
    }


    /**
     * Passes the current income's currency and ordinal so the picker can start at the existing
     * value. Both are left out when currentIncome is null.
     */
    private fun launchIncomeSelection(id:Int, selectedList: ArrayList<String>, currentIncome: IncomeEntity?,parentList: ArrayList<String>? = null) {
        val intent = Intent(activity, PPMultiselectActivity::class.java)
        intent.putExtra("optionClicked", id)
        intent.putExtra("is_from_search", true)

        intent.putExtra("selectedList", selectedList)
        parentList?.let { intent.putExtra("parentList",  parentList) }
        currentIncome?.let {
            intent.putExtra("selected_currency", currentIncome.currency)
            intent.putExtra("selected_min_ordinal", currentIncome.ordinal)

        }
        startActivityForResult(
            intent,
            searchRequestCode
        )
    }




    /**
     * Swaps the loader with the footer and search button so that no search can start while
     * something is loading.
     */
    fun setLoadingState(isLoading: Boolean) {
        if (isLoading) {
            binding?.loadingLayout?.root?.visibility = VISIBLE
            binding?.searchFooter?.visibility = GONE
            binding?.btnSearch?.visibility = GONE
        } else {
            binding?.loadingLayout?.root?.visibility = GONE
            binding?.searchFooter?.visibility = VISIBLE
            binding?.btnSearch?.visibility = VISIBLE

        }
    }


    /**
     * Formats the value into the label resource; the age slider listener and AgeFrom states both
     * call it.
     */
    fun setMinAgeLabel(from: String?) {
        binding?.tvMinAge?.setText(resources.getString(R.string.pp_label_min_age, from))
    }
    fun setMaxAgeLabel(to: String?) {
        binding?.tvMaxAge?.setText(resources.getString(R.string.pp_label_max_age, to))
    }

    /**
     * Receives the formatted height text, not raw inches.
     */
    fun setHeightFromLabel(from: String?) {
        binding?.tvMinHeight?.setText(resources.getString(R.string.pp_label_min_height, from))

    }
    fun setHeightToLabel(to: String?) {
        binding?.tvMaxHeight?.setText(resources.getString(R.string.pp_label_max_height, to))
    }


    /**
     * Null is treated as 0. A string that is not an integer throws inside the try and is ignored,
     * leaving the thumb unchanged; for example, "25" moves thumb 0 to 25.
     */
    private fun setAgeFromThumb(from: String?) {
        try {
            binding?.ageSlider?.getThumb(0)?.setValue((from ?: "0").toInt(),true)
        } catch (e: Exception) {

        }

    }
    /**
     * Same rule as setAgeFromThumb, for thumb 1.
     */
    private fun setAgeToThumb(to: String?) {
        try {
            binding?.ageSlider?.getThumb(1)?.setValue((to ?: "0").toInt(),true)
        } catch (e: Exception) {

        }
    }

    /**
     * Expects an inch count as an integer string.
     */
    private fun setHeightFromThumb(from: String?) {
        try {
            binding?.heightSlider?.getThumb(0)?.setValue((from ?: "0").toInt(),true)
        } catch (e: Exception) {

        }

    }
    /**
     * Same rule as setHeightFromThumb, for the upper thumb.
     */
    private fun setHeightToThumb(to: String?) {
        try {
            binding?.heightSlider?.getThumb(1)?.setValue((to ?: "0").toInt(),true)
        } catch (e: Exception) {

        }
    }

    /**
     * Maps each tapped row to a picker option id and the current selection. A null selection
     * becomes an empty list through asArrayList, which casts any non-null list to ArrayList. Ids 3
     * and 8 use their own launchers because their results are objects rather than strings. The
     * option id returned by the picker chooses the criteria field that receives the result.
     */
    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.ll_marital_status -> launchMultiSelection(1, asArrayList(viewModel.selectedCriteria.maritalStatus), null)
            R.id.ll_children -> launchMultiSelection(10, asArrayList(viewModel.selectedCriteria.children), null)
            R.id.ll_religion -> launchMultiSelection(2, asArrayList(viewModel.selectedCriteria.community), null)
            // Preselects the stored castes and limits choices to the chosen communities.
            R.id.ll_community ->launchCasteSelection(3,  toCasteFilters(viewModel.selectedCriteria.caste), asArrayList(viewModel.selectedCriteria.community))
            R.id.ll_manglik_chevvai_dosham -> launchMultiSelection(32, asArrayList(viewModel.selectedCriteria.manglik), null)
            R.id.ll_mothertongue -> launchMultiSelection(4, asArrayList(viewModel.selectedCriteria.motherTongue), null)
            R.id.ll_country_living_in -> launchMultiSelection(6, asArrayList(viewModel.selectedCriteria.country), null)
            R.id.ll_country_grew_up_in -> launchMultiSelection(9, asArrayList(viewModel.selectedCriteria.grewupIn), null)
            R.id.ll_state -> launchMultiSelection(7,  asArrayList(viewModel.selectedCriteria.state), asArrayList(viewModel.selectedCriteria.country))
            // Preselects from tempDistricts, the full District objects, not the name-only district
            // list.
            R.id.ll_city -> launchDistrictSelection(8, asDistrictList(viewModel.selectedCriteria.tempDistricts), asArrayList(viewModel.selectedCriteria.state))
            R.id.ll_photo_settings -> launchMultiSelection(24, asArrayList(viewModel.selectedCriteria.photograph), null)
            R.id.ll_education -> launchMultiSelection(11, asArrayList(viewModel.selectedCriteria.education), null)
            R.id.ll_education_area -> launchMultiSelection(25, asArrayList(viewModel.selectedCriteria.educationArea), null)
            R.id.ll_working_with -> launchMultiSelection(12, asArrayList(viewModel.selectedCriteria.workingWith), null)
            R.id.ll_profession_area -> launchMultiSelection(13, asArrayList(viewModel.selectedCriteria.industry), null)
            // Preselection comes from the view model's working-as names instead of
            // selectedCriteria.occupation.
            R.id.ll_working_as ->launchMultiSelection(14, viewModel.getWorkingAsNames(), asArrayList(viewModel.selectedCriteria.industry))
            R.id.ll_residency_status -> launchMultiSelection(33, asArrayList(viewModel.selectedCriteria.residencyStatus), null)

            R.id.ll_diet -> launchMultiSelection(15, asArrayList(viewModel.selectedCriteria.diet), null)
            R.id.ll_smoke ->launchMultiSelection(26, asArrayList(viewModel.selectedCriteria.smoke), null)
            R.id.ll_drink ->launchMultiSelection(27, asArrayList(viewModel.selectedCriteria.drink), null)
            R.id.ll_body_type ->launchMultiSelection(28, asArrayList(viewModel.selectedCriteria.bodyType), null)
            R.id.ll_skin_tone ->launchMultiSelection(29, asArrayList(viewModel.selectedCriteria.complexion), null)

            R.id.ll_profile_created_by ->launchMultiSelection(31, asArrayList(viewModel.selectedCriteria.relationship), null)
            R.id.ll_has_horoscope ->launchMultiSelection(30,  astroProfileToList(viewModel.selectedCriteria.astroProfile), null)

            // "From" and "to" send the current value as a one-item list (an empty string when
            // null) along with that bound's income entity.
            R.id.etIncomeFrom ->launchIncomeSelection(22,  arrayListOf(viewModel.minData.value.orEmpty()), viewModel.minData)
            R.id.etIncomeTo ->launchIncomeSelection(21,  arrayListOf(viewModel.maxData.value.orEmpty()), viewModel.maxData)
            // The currency picker preselects the currency of minData but passes maxData as current
            // income, with the view model's currency list as parent.
            R.id.etCurrencyType ->launchIncomeSelection(23,  arrayListOf(viewModel.minData.currency.orEmpty()), viewModel.maxData, viewModel.currencyList)


        }
    }

    /**
     * Acts only on the picker request code with RESULT_OK. When data is null, requestType is null
     * and falls to the else branch, where handleMultiSelectResult ignores null data. So the 8 and
     * 3 branches always have data.
     */
    override fun onActivityResult(
        requestCode: Int,
        resultCode: Int,
        data: Intent?
    ) {
        super.onActivityResult(
            requestCode,
            resultCode,
            data
        )

        if (requestCode == searchRequestCode) {
            if (resultCode == Activity.RESULT_OK) {
                val requestType = data?.getIntExtra("optionClicked", 0)



                when (requestType) {
                    8 -> {
                        // District results come back as Serializable objects rather than a string
                        // list.
                        val result = data?.getSerializableExtra("checklist")  as ArrayList<District>
                        val tempResult = ArrayList<String>()
                        result.forEach {
                            tempResult.add(it.value)
                        }
                        // Names go into district, which collectAdvanceSearch sends. The full
                        // objects go into tempDistricts so the picker can reopen with them
                        // selected.
                        viewModel.selectedCriteria.district = tempResult
                        viewModel.selectedCriteria.tempDistricts = result
                        viewModel.loadSelectedCriteriaData()

                    }
                    3 -> {
                        // Converted to the Caste type before storing; loadSelectedCriteriaData
                        // then refreshes the texts.
                        val casteFilters = data?.getSerializableExtra("checklist")  as ArrayList<Caste_>
                        viewModel.selectedCriteria.caste = toCastes(casteFilters)
                        viewModel.loadSelectedCriteriaData()

                    }
                    else -> {
                        // Every other option id returns a string list.
                        this.handleMultiSelectResult(
                            data
                        )
                    }
                }
            }
        }


    }
    /**
     * Stores the picked strings into the field matching the option id and asks the view model to
     * reload, which sends fresh text states. A missing checklist stores null, which
     * collectAdvanceSearch replaces with an empty list. Unknown ids are ignored.
     */
    private fun handleMultiSelectResult(data: Intent?) {
        // Get data of result
        if (data != null) {
            val requestType = data.getIntExtra("optionClicked", 0)
            val list = data.getStringArrayListExtra("checklist")
            when (requestType) {
                1 -> {
                    viewModel.selectedCriteria.maritalStatus = list
                    viewModel.loadSelectedCriteriaData()
                }
                2 -> {
                    viewModel.selectedCriteria.community = list
                    viewModel.loadSelectedCriteriaData()

                }
                10 -> {
                    viewModel.selectedCriteria.children = list
                    viewModel.loadSelectedCriteriaData()

                }

                4 -> {
                    viewModel.selectedCriteria.motherTongue = list
                    viewModel.loadSelectedCriteriaData()
                }
                // A country change calls refreshSearchResults instead of loadSelectedCriteriaData.
                6 -> {
                    viewModel.selectedCriteria.country = list
                    viewModel.refreshSearchResults()
                }
                7 -> {
                    viewModel.selectedCriteria.state = list
                    viewModel.loadSelectedCriteriaData()

                }
                32 -> {
                    viewModel.selectedCriteria.manglik = list
                    viewModel.loadSelectedCriteriaData()

                }
                9 -> {
                    viewModel.selectedCriteria.grewupIn = list
                    viewModel.loadSelectedCriteriaData()

                }
                12 -> {
                    viewModel.selectedCriteria.workingWith = list
                    viewModel.loadSelectedCriteriaData()
                }
                13 -> {
                    viewModel.selectedCriteria.industry = list
                    viewModel.loadSelectedCriteriaData()

                }
                14 -> {
                    viewModel.selectedCriteria.occupation = list
                    viewModel.loadSelectedCriteriaData()

                }

                15 -> {
                    viewModel.selectedCriteria.diet = list
                    viewModel.loadSelectedCriteriaData()
                }
                26 -> {
                    viewModel.selectedCriteria.smoke = list
                    viewModel.loadSelectedCriteriaData()
                }
                25 -> {
                    viewModel.selectedCriteria.educationArea = list
                    viewModel.loadSelectedCriteriaData()
                }
                11 -> {
                    viewModel.selectedCriteria.education = list
                    viewModel.loadSelectedCriteriaData()

                }

                27 -> {
                    viewModel.selectedCriteria.drink = list
                    viewModel.loadSelectedCriteriaData()
                }

                31 -> {
                    viewModel.selectedCriteria.relationship = list
                    viewModel.loadSelectedCriteriaData()
                }
                33 -> {
                    viewModel.selectedCriteria.residencyStatus = list
                    viewModel.loadSelectedCriteriaData()

                }

                24 -> {
                    viewModel.selectedCriteria.photograph = list
                    viewModel.loadSelectedCriteriaData()

                }

                29 -> {
                    viewModel.selectedCriteria.complexion = list
                    viewModel.loadSelectedCriteriaData()

                }
                28 -> {
                    viewModel.selectedCriteria.bodyType = list
                    viewModel.loadSelectedCriteriaData()

                }

                30 -> {
                    // The picker returns a list, but only its first entry is stored; an empty or
                    // null list stores null.
                    viewModel.selectedCriteria.astroProfile = if(list.isNullOrEmpty()) null else list.firstOrNull()
                    viewModel.loadSelectedCriteriaData()

                }

                // Income results go through applyIncomeRangeValues and refresh only the matching
                // count. 21 updates "to", 22 updates "from", and 23 sets the base currency.
                21 -> {
                    applyIncomeRangeValues(list, "to")
                    viewModel.refreshMatchingCount()

                }

                22 -> {
                    applyIncomeRangeValues(list, "from")
                    viewModel.refreshMatchingCount()

                }
                23 -> {
                    applyIncomeRangeValues(list, "currency")
                    // A currency change refreshes through refreshBaseCurrencyAsync instead of the
                    // matching count.
                    viewModel.refreshBaseCurrencyAsync()


                }

            }
        }
    }

    /**
     * Blank messages are dropped, so callers may pass "" to show nothing.
     */
    override fun onError(message: String) {
        if (!message.isBlank()) {
            Toast.makeText(
                activity,
                message,
                Toast.LENGTH_LONG
            ).show()
        }
    }

    //region Overrides
    override fun getScreenID(): SCREEN = SCREEN.SEARCH
    /**
     * Fixed tag "SearchByCriteria".
     */
    override fun getTAG(): String = screenTag
    /**
     * The same profile type that openMatchesScreen puts in the intent.
     */
    override fun getProfileType(): ProfileTypeConstants =  ProfileTypeConstants.search_by_criteria

    //endregion

    private fun trackSearchClick() {
        // The event name depends on whether "more options" has been tapped.
        if(basicSearch) FirebaseTracking.trackEvent("search_basic_click")
        else FirebaseTracking.trackEvent("search_advance_click")
    }

    /**
     * Text only; the stored value lives in selectedCriteria.incomeRange.
     */
    fun setIncomeFromText(text: String?) {
        binding?.etIncomeFrom?.setText(text)
    }

    fun setIncomeToText(text: String?) {
        binding?.etIncomeTo?.setText(text)
    }

    /**
     * Changing the state fires the cbIncome listener, which writes "Y" or "N" into
     * selectedCriteria.
     */
    fun setIncomeSpecifiedChecked(checked: Boolean) {
        binding?.cbIncome?.isChecked=checked
    }

    fun setSalaryRangeVisible(visible: Boolean) {

    }

    /**
     * Checking a radio button also fires both income radio listeners, which set the same layout
     * visibility written here, so the two agree.
     */
    fun setAnnualIncomeDoesntMatter(visible: Boolean) {
         binding?.let { binding ->
             if(visible)
             {
                 binding.rgIncome.check(R.id.rbIncomeDoesntMatter)
                 binding.incomeRangeLayout.visibility= View.GONE
             }
             else {
                 binding.incomeRangeLayout.visibility= View.VISIBLE
                 binding.rgIncome.check(R.id.rbIncomeSpecifyRange)
             }
         }

    }



    /**
     * True shows the row, false removes it from layout.
     */
    fun setWorkingAsVisible(visible: Boolean) {
        binding?.llWorkingAs?.setVisibility(if(visible) View.VISIBLE else View.GONE)

    }

    fun setWorkingAsText(text: String?) {
        binding?.tvWorkingAs?.setText(text)

    }

    fun setWorkingWithText(text: String?) {
        binding?.tvWorkingWith?.setText(text)
    }

    fun setStateVisible(visible: Boolean) {
        binding?.llState?.setVisibility(if(visible) View.VISIBLE else View.GONE)
    }

    fun setStateText(text: String?){
        binding?.tvState?.setText(text)
    }
    /**
     * Toggles the checkbox and its label together; ShowHoroscope also sets them.
     */
    fun setEggetarianVisible(visible: Boolean) {
        binding?.cbEggetarian?.setVisibility(if(visible) View.VISIBLE else View.GONE)
        binding?.eggetarianLabel?.setVisibility(if(visible) View.VISIBLE else View.GONE)
    }

    fun setCasteText(text: String?) {
        binding?.tvCaste?.setText(text)

    }

    fun setReligionText(text: String?) {
        binding?.tvReligion?.setText(text)
    }

    fun setSkinToneText(text: String?) {

        binding?.tvSkinTone?.setText(text)

    }

    fun setCurrencyText(text: String?) {
        binding?.etCurrencyType?.setText(text)
    }

    fun setProfileCreatedByText(text: String?) {

        binding?.tvProfileCreatedBy?.setText(text)
    }

    fun setPhotographText(text: String?) {
        binding?.tvPhotograph?.setText(text)
    }

    /**
     * cbIncludeManglikProfile has no change listener; collectAdvanceSearch reads its state when a
     * search starts.
     */
    fun setIncludeManglikChecked(checked: Boolean) {

        binding?.cbIncludeManglikProfile?.isChecked=checked
    }

    fun setManglikText(text: String?) {
        binding?.tvManglik?.setText(text)
    }

    fun setMotherTongueText(text: String?) {
        binding?.tvMotherTongue?.setText(text)
    }

    fun setProfessionalAreaText(text: String?) {
        binding?.tvProfessionArea?.setText(text)
    }

    /**
     * Changing the state fires the switch listener, so true stores null and false stores "N" in
     * selectedCriteria.viewed.
     */
    fun setAlreadyViewedChecked(checked: Boolean) {
        binding?.switchAlreadyViewed?.isChecked=checked
    }

    /**
     * Changing the state fires the switch listener, so true stores null and false stores "N" in
     * isFilteredMember.
     */
    fun setFilteredMeOutChecked(checked: Boolean) {
        binding?.switchFilteredMeOut?.isChecked=checked
    }

    fun setSmokeText(text: String?) {
        binding?.tvSmoke?.setText(text)
    }

    fun setDrinkText(text: String?) {
        binding?.tvDrink?.setText(text)


    }

    fun setDietText(text: String?) {
        binding?.tvDiet?.setText(text)
    }

    fun setEducationAreaText(text: String?) {

        binding?.tvEducationArea?.setText(text)
    }

    fun setEducationText(text: String?) {
        binding?.tvEducation?.setText(text)
    }

    fun setMaritalStatusText(text: String?) {

        binding?.tvMaritalStatus?.setText(text)

    }


    /**
     * The row also receives section visibility from ShowChildren; the last state received wins.
     */
    fun setHaveChildrenVisible(visible: Boolean) {
        binding?.llChildren?.setVisibility(if(visible) View.VISIBLE else View.GONE)
    }

    fun setCommunityVisible(visible: Boolean) {
        binding?.llCommunity?.setVisibility(if(visible) View.VISIBLE else View.GONE)

    }

    fun setChildrenText(text: String?) {
        binding?.tvChildren?.setText(text)
    }

    fun setCityVisible(visible: Boolean) {
        binding?.llCity?.setVisibility(if(visible) View.VISIBLE else View.GONE)

    }

    fun setCityText(text: String?) {
        binding?.tvCity?.setText(text)
    }

    fun setHoroscopeText(text: String?) {
        binding?.tvHoroscope?.setText(text)
    }

    /**
     * The same three views that ShowManglikChevvaiDosham controls.
     */
    fun setManglikChevvaiDoshamVisible(visible: Boolean) {

        binding?.llManglikChevvaiDosham?.setVisibility(if(visible) View.VISIBLE else View.GONE)
        binding?.cbIncludeManglikProfile?.setVisibility(if(visible) View.VISIBLE else View.GONE)
        binding?.includeManglikProfileLabel?.setVisibility(if(visible) View.VISIBLE else View.GONE)

    }

    fun setCountryGrewUpInText(text: String?) {

        binding?.tvCountryGrewUpIn?.setText(text)
    }


    fun setCountryLivingInText(text: String?) {
        binding?.tvCountryLivingIn?.setText(text)
    }

    /**
     * Shows truncated body type text sent by BodyType2 states.
     */
    fun setBodyTypeText(text: String?) {
        binding?.tvBodyType?.setText(text)
    }
}
