/*
 * Hosts the redesigned partner-preference editing flow. It opens on RensaToRedesignScreenFragment
 * and then follows the view model's screenStateEvent: each selection state pushes a list, search,
 * income or range fragment, or shows a single-choice dialog. Idle and Closed states pop that stack
 * again. Back presses at the top screen compare the current choices with the first options
 * snapshot held in rensaToOptions and offer to save. A Reset state ends the flow in one of three
 * ways: onboarding for registration, home, or returning RESULT_OK to the caller.
 */
package com.zalvara.android.feature.match_pool_screens_soa.ui_redesign.components

import analytics.AnalyticsLogger
import android.content.DialogInterface
import android.content.Intent
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.MenuItem
import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.Toolbar
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import com.zalvara.android.feature.base.BaseActivity
import com.zalvara.android.feature.bulk_interest.repo.onboarding.OnboardingRepo
import com.zalvara.android.feature.match_pool_screens_soa.model.RensaToOptionUI
import com.zalvara.android.feature.match_pool_screens_soa.model.RensaToRedesignOptionsUIData
import com.zalvara.android.feature.match_pool_screens_soa.model.isSingleSelectionTypeRedesign
import com.zalvara.android.feature.match_pool_screens_soa.ui.components.RensaToScreensActivity
import com.zalvara.android.feature.match_pool_screens_soa.ui.components.RensaToSingleSelectionsDialogFragment
import com.zalvara.android.feature.match_pool_screens_soa.ui_redesign.components.l2.RensaToIncomeSelectionFragment
import com.zalvara.android.feature.match_pool_screens_soa.ui_redesign.components.l2.RensaToListSelectionFragment
import com.zalvara.android.feature.match_pool_screens_soa.ui_redesign.components.l2.RensaToRangeSelectionFragment
import com.zalvara.android.feature.match_pool_screens_soa.ui_redesign.components.l2.RensaToSearchSelectionsFragment
import com.zalvara.android.feature.profile.detail.data.Profile
import com.zalvara.android.utils.ZalvaraUtils
import com.zalvara.android.utils.constants.AppConstants
import com.zalvara.android.utils.tracking.TrackingHelper
import com.evvitix.helpers.arch.Status
import com.yadavshaadi.android.R
import databinding.OrderSummaryTotalBinding
import app.notification5.ActivityUtils
import app.di4.InjectorHolder
import javax.inject.Inject
import app.draveto.BaseRensaToRedesignViewModel
import app.draveto.BaseRensaToRedesignViewModel.ScreenState
import app.draveto.PartnerPreferencesRedesignViewModel
import app.home.events.MainActivityIntents
import onboarding.OnboardingLauncher
import app.veltavel.di.ElnoLiaViewModel

class RensaToRedesignScreensActivity : BaseActivity() {
    val toolbar: Toolbar get() = toolbarLazy.value
    /**
     * Read through binding, so toolbar must not be touched before onCreate assigns binding.
     */
    private val toolbarLazy: Lazy<Toolbar> = lazy { binding.toolbar }
    private val screenName: String? get() = screenNameLazy.value
    /**
     * Read once from the launching intent and forwarded to child fragments and used as the dialog
     * tag; null when the extra or the intent extras are absent.
     */
    private val screenNameLazy: Lazy<String?> = lazy { intent?.extras?.getString("SCREENNAME") }
    private fun isRegFlow(): Boolean = isRegFlowLazy.value
    /**
     * Bundle.getBoolean yields false for a missing key, and a null intent or extras also gives
     * false, so only an explicit true enables the registration variant.
     */
    private val isRegFlowLazy: Lazy<Boolean> = lazy { intent?.extras?.getBoolean("isRegFlow") ?: false }

    lateinit var binding: OrderSummaryTotalBinding

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    @Inject
    lateinit var homeActivityIntentSelector: MainActivityIntents

    private lateinit var elnoLiaViewModel: ElnoLiaViewModel

    private lateinit var baseRensaToViewModel: BaseRensaToRedesignViewModel

    /**
     * Baseline for change detection, filled only by the first successful options load in
     * observeOptionsResource and never overwritten afterwards.
     */
    private var rensaToOptions: List<RensaToRedesignOptionsUIData> = emptyList()

    @Inject
    lateinit var onboardingRepo: OnboardingRepo

    /**
     * Leaves the flow for the main screen opened on the DAILY10 landing panel, clearing the task
     * so this activity cannot be returned to.
     */
    private fun navigateToLandingPanel() {

        // The stoppage flag and trigger are set before the main activity is launched, so the new
        // screen sees them.
        AppConstants.elnoLiaStoppageIsForNewUser = false
        elnoLiaViewModel.setStoppageTrigger(true)

        AppConstants.landingVisible = false
        ActivityUtils.prepareForLanding(this)
        val homeIntent = homeActivityIntentSelector.createMainActivityIntent(this)
        homeIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
        homeIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        homeIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
        homeIntent.putExtra("landing_panel", AppConstants.PANEL_ITEMS.DAILY10.ordinal)

        startActivity(homeIntent)
        finish()


    }

    /**
     * Opens the main activity in a cleared task and copies every extra of this activity's intent
     * into it; unlike navigateToLandingPanel it does not call finish itself.
     */
    private fun navigateToHome() {
        val intentForHome = homeActivityIntentSelector.createMainActivityIntent(this)
        intentForHome.run {
            addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
            addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
            intent?.run { extras?.run { intentForHome.putExtras(this) } }
            startActivity(this)
        }
    }

    // Offers to save only when the selections differ from the loaded options
    private fun handleBackWithChanges() {

        // With no baseline yet loaded, nothing can be compared, so back behaves as a plain back
        // press.
        if (rensaToOptions.isNotEmpty()) {
            // The cast holds because initViewModels always creates the view model as
            // PartnerPreferencesRedesignViewModel.
            val uiChanged = (baseRensaToViewModel as PartnerPreferencesRedesignViewModel).hasUiChanged(rensaToOptions)
            if (uiChanged) {
                showSaveChangesSheet()
            } else super.onBackPressed()
        } else super.onBackPressed()

    }

    private fun initViewModels() {

        InjectorHolder.getComponent().inject(this)

        elnoLiaViewModel = ViewModelProvider(this, viewModelFactory)[ElnoLiaViewModel::class.java]

        baseRensaToViewModel = ViewModelProvider(this, viewModelFactory)[PartnerPreferencesRedesignViewModel::class.java]

    }


    private fun observeViewModelEvents() {
        baseRensaToViewModel.screenStateEvent.observe(this) {

            when (it) {
                is ScreenState.Idle -> {
                    // With exactly one entry left, that entry is popped, which uncovers the main
                    // screen; otherwise the main fragment is shown again.
                    if (supportFragmentManager.backStackEntryCount == 1)
                        popFragmentBackStack()
                    else showRedesignScreenFragment()
                }

                is ScreenState.Closed -> popFragmentBackStack()

                is ScreenState.RensaToChooseSelections2 -> {

                    // Both branches set the title here; only the option type string differs, and
                    // both go to the list fragment.
                    val type = if (it.rensaToOptionObj.isSingleSelectionTypeRedesign()) {
                        supportActionBar?.title = it.rensaToOptionObj.display_value
                        "SINGLESELECTIONTYPE"
                    } else {
                        supportActionBar?.title = it.rensaToOptionObj.display_value
                        "SELECTIONTYPE"
                    }

                    showListSelection(it.rensaToOptionObj, type)

                }

                is ScreenState.RensaToChooseSelections -> {

                    // Unlike the branch above, the title changes only for multi-selection, because
                    // single selection opens as a dialog over the current screen.
                    val sectionType = if (it.rensaToOptionObj.isSingleSelectionTypeRedesign()) {
                        "SINGLESELECTIONTYPE"
                    } else {
                        supportActionBar?.title = it.rensaToOptionObj.display_value
                        "SELECTIONTYPE"
                    }
                    showSearchOrSingleSelection(it.rensaToOptionObj, sectionType)
                }
                is ScreenState.PPAChooseSuggestions -> {
                    supportActionBar?.title = it.title
                    val sectionType = "SUGGESTIONTYPE"
                    showSearchOrSingleSelection(it.rensaToOptionObj, sectionType)
                }

                is ScreenState.PPACurrencySelection -> {
                    supportActionBar?.title = it.title
                    // The type comes from the state itself, so a currency state carrying
                    // "SINGLESELECTIONTYPE" would also open the dialog path.
                    showSearchOrSingleSelection(it.rensaToOptionObj, it.currencySelectionType)

                }
                is ScreenState.IncomeSelection -> {

                    supportActionBar?.title = it.rensaToOptionObj.display_value
                    showIncomeSelection(it.rensaToOptionObj)
                }
                is ScreenState.RangeSelection -> {

                    supportActionBar?.title = it.rensaToOptionObj.display_value
                    showRangeSelection(it.rensaToOptionObj)
                }
                is ScreenState.Reset -> {

                    // Marks the reset as consumed in the view model before navigating away.
                    baseRensaToViewModel.onResetHandled()

                    RensaToScreensActivity.Companion.setStoppageFlag(false)

                    // Registration takes precedence: the member is taken to onboarding matches
                    // even if a landing extra says "home".
                    if (intent != null && intent.extras != null && isRegFlow()) {

                        loadOnboardingMatches()

                    } else {

                        if (intent != null &&
                            intent.extras != null &&
                            "home" == (if (intent != null) intent.extras?.getString(RensaToRedesignScreensActivity.getLandingScreenName(), "") else null)
                        ) {
                            navigateToHome()
                            // Returns from the observer so setResult and finish below are skipped
                            // for the home case.
                            return@observe
                        }

                        val data = Intent()
                        // An empty intent with RESULT_OK is the caller's only signal that the
                        // preferences were reset and saved.
                        setResult(RESULT_OK, data) //Activity.RESULT_OK

                        finish()
                    }
                }
                is ScreenState.ShowCFUpdateWarningDialog -> showConfirmDialog(
                    "Review your changes",
                    it.updateResponse.msg
                )
                is ScreenState.Dismissed -> {
                    // Dismissed gives only this toast; the activity stays open on its current
                    // screen.
                    Toast.makeText(this, "Error! Try again!", Toast.LENGTH_SHORT).show()
                }
            }

        }
    }

    /**
     * Fetches onboarding profiles for the registration trigger. On success the onboarding flow
     * launches, with navigateToLandingPanel as its follow-up, and this activity finishes.
     */
    private fun loadOnboardingMatches() {
        onboardingRepo.fetchProfiles(
            { _: List<Profile>? ->
                AppConstants.landingVisible = false
                OnboardingLauncher.launch(
                    this,
                    { navigateToLandingPanel() },
                    false,
                    OnboardingRepo.TriggerType.reg
                )
                finish()
            },
            { _: String ->
                AnalyticsLogger.log("OnBoarding", "API Failure")
            },
            "onboardmatches",
            OnboardingRepo.TriggerType.reg
        )


    }

    private fun showSaveChangesSheet() {
        val beginFragmentTransaction = supportFragmentManager.beginTransaction()

        val saveChangesBottomSheet = RensaToSaveChangesBottomSheet()
        // Saving hands the decision to the view model; any resulting Reset or warning state comes
        // back through screenStateEvent.
        saveChangesBottomSheet.setOnSave {
            baseRensaToViewModel.onVisibilityChanged(isRegFlow())
        }

        saveChangesBottomSheet.setOnDiscard {
            // Calls the superclass directly so the overridden onBackPressed, which would show this
            // sheet again, is bypassed.
            super.onBackPressed()
        }


        // Added as a tagged fragment without a container or back stack entry, so a back press does
        // not pop it as a stack entry.
        beginFragmentTransaction.add(saveChangesBottomSheet, "Save Changes BottomSheet").commit()
    }

    private fun showIncomeSelection(uA: RensaToOptionUI) {
        val optionIntent = Intent()
        optionIntent.putExtra(
            "MATCHPOOLSELECTIONSVALUE",
            uA.copy(income = uA.income?.copy(), flags = uA.flags.copy())
        )
        addFragmentWithBackStack(
            RensaToIncomeSelectionFragment(),
            binding.fragmentContainer.id,
            optionIntent
        )
    }

    private fun showRangeSelection(uA: RensaToOptionUI) {
        val optionIntent = Intent()
        optionIntent.putExtra(
            "MATCHPOOLSELECTIONSVALUE",
            uA.copy(range = uA.range.copy())
        )
        addFragmentWithBackStack(
            RensaToRangeSelectionFragment(),
            binding.fragmentContainer.id,
            optionIntent
        )
    }

    private fun showSearchOrSingleSelection(uA: RensaToOptionUI, sectionType: String) {
        val optionIntent = Intent()
        optionIntent.putExtra("MATCHPOOLSELECTIONSVALUE", uA.copy())
        optionIntent.putExtra("SCREENNAME", screenName)
        optionIntent.putExtra("OPTIONTYPE", sectionType)

        // Single choice is shown as a dialog tagged with screenName and is not added to the back
        // stack; every other type becomes a back-stacked fragment.
        if (sectionType == "SINGLESELECTIONTYPE") {
            val singleSelectionDialogFragment = RensaToSingleSelectionsDialogFragment()
            singleSelectionDialogFragment.arguments = optionIntent.extras
            singleSelectionDialogFragment.show(
                supportFragmentManager,
                screenName
            )
        } else {
            addFragmentWithBackStack(
                RensaToSearchSelectionsFragment(),
                binding.fragmentContainer.id,
                optionIntent
            )
        }
    }

    private fun showListSelection(uA: RensaToOptionUI, sectionType: String) {
        val optionIntent = Intent()
        optionIntent.putExtra("MATCHPOOLSELECTIONSVALUE", uA.copy())
        optionIntent.putExtra("SCREENNAME", screenName)
        optionIntent.putExtra("OPTIONTYPE", sectionType)
        addFragmentWithBackStack(
            RensaToListSelectionFragment(),
            binding.fragmentContainer.id,
            optionIntent
        )
    }

    /**
     * The action bar is reset to the base title before popping, so a child screen's title does not
     * remain on the main screen.
     */
    private fun popFragmentBackStack() {
        updateActionBar(isRegFlow())
        supportFragmentManager.popBackStackImmediate()
    }

    override fun onBackPressed() {
        // The main screen is recognised by the fragment stored under the "label" tag; on any other
        // screen back simply pops one level.
        if (supportFragmentManager.findFragmentByTag("label") is RensaToRedesignScreenFragment) {
            handleBackWithChanges()
        } else {
            popFragmentBackStack()
        }

    }

    private fun showRedesignScreenFragment() {
        val redesignFragment = RensaToRedesignScreenFragment()
        val optionIntent = Intent()
        optionIntent.putExtra("SCREENNAME", screenName)
        // Passes the registration flag on so the main fragment can adapt to the same flow as the
        // toolbar.
        optionIntent.putExtra("isRegFlow", isRegFlow())
        setFragment(
            redesignFragment,
            binding.fragmentContainer.id,
            optionIntent
        )
    }

    private fun setupToolbar() {
        setSupportActionBar(toolbar)
        supportActionBar?.run {
            // Registration shows the logo without an up arrow; other flows get up navigation and a
            // visible title.
            if (isRegFlow()) {
                setLogo(R.drawable.logo_toolbar)
                setDisplayUseLogoEnabled(true)
            } else {
                setDisplayHomeAsUpEnabled(true)
                setDisplayShowHomeEnabled(true)
                setDisplayShowTitleEnabled(true)
            }
        }
        updateActionBar(isRegFlow())
    }


    private fun setupScreenTracking() {
        // Bundle.getInt returns 0 for a missing key, so the value is null only when the intent has
        // no extras at all; otherwise a missing "caller" maps to ordinal 0.
        val fragCaller = intent.extras?.getInt("caller")

        fragCaller?.let { it ->

            when (AppConstants.FRAGMENT_TYPE.values()[it]) {

                AppConstants.FRAGMENT_TYPE.PARTNER_PREFENCES ->
                    TrackingHelper.setCustomScreenLogName(TrackingHelper.SCREENLOGGER.PARTNERPREFERENCES)
                AppConstants.FRAGMENT_TYPE.CONTACT_FILTER ->
                    TrackingHelper.setCustomScreenLogName(TrackingHelper.SCREENLOGGER.CONTACTFILTERS)
                else -> {
                }
            }
        }

    }

    private fun showConfirmDialog(title: String, message: String) {

        (if (ZalvaraUtils.isPhoneVerLolipop()) AlertDialog.Builder(
            this@RensaToRedesignScreensActivity,
            R.style.MyDialog
        ) else
            AlertDialog.Builder(this@RensaToRedesignScreensActivity))
            .setCancelable(false)
            .setTitle(title)
            .setMessage(message)
            .setNegativeButton(
                "CANCEL",
                { di: DialogInterface, _: Int -> this.onCancelClicked(di) })
            .setPositiveButton(
                "Continue",
                { di: DialogInterface, _: Int -> this.onContinueClicked(di) })
            .show()

    }

    private fun onCancelClicked(di: DialogInterface) {

        // Clearing loadingMore abandons the pending update; the dialog closes on its own after the
        // click.
        baseRensaToViewModel.loadingMore = false
    }


    private fun onContinueClicked(di: DialogInterface) {

        // loadingMore is raised before onVisibilityChanged is called again, so the view model can
        // carry on with the update it warned about.
        baseRensaToViewModel.loadingMore = true
        baseRensaToViewModel.onVisibilityChanged(isRegFlow())
    }


    private fun observeOptionsResource() {
        baseRensaToViewModel.optionsLiveData.observe(this) {
            when (it.status) {
                Status.SUCCESS -> {
                    it.data?.let {
                        // Only the first success is kept, so later reloads do not move the
                        // baseline used by hasUiChanged.
                        if (rensaToOptions.isEmpty()) {
                            rensaToOptions =
                                baseRensaToViewModel.optionsList
                        }
                    }
                }
                else -> {
                }
            }
        }
    }

    private fun updateActionBar(isRegFlow: Boolean) {
        supportActionBar?.run {
            show()
            // The title is empty in registration because the toolbar then shows the logo instead.
            title = if (isRegFlow) "" else getString(R.string.pp_header_your_preference)
            setBackgroundDrawable(ColorDrawable(ContextCompat.getColor(this@RensaToRedesignScreensActivity, `in`.juspay.hypersdk.R.color.white)))
        }

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val lbinding =
            DataBindingUtil.setContentView<OrderSummaryTotalBinding>(
                this,
                R.layout.activity_match_pool_redesign
            )
        binding = lbinding
        // The order matters: binding must exist before the toolbar and fragments use it, and the
        // view models must exist before anything observes them.
        initViewModels()
        observeViewModelEvents()
        observeOptionsResource()
        setupScreenTracking()
        setupToolbar()
        this.setStatusBarColorForLollyPop(resources.getColor(R.color.black_overlay_thirty_alpha))
        // The main fragment is shown on every creation, including re-creation with a saved state.
        showRedesignScreenFragment()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            // Up navigation goes through onBackPressed so it gets the same unsaved-changes check
            // as the back button.
            android.R.id.home -> {
                onBackPressed()
                true
            }
            else -> super.onOptionsItemSelected(item)
        }
    }

    companion object {
        /**
         * Used as the intent extras key checked on Reset for the "home" value.
         */
        private const val landingScreenName: String = "landing"

        /** Extras key of the screen that opened the preferences; "home" sends the member home when done. */
        const val SOURCE_FOR_REVISION: String = landingScreenName
        /**
         * Accessor for the same key, read by the Reset handling in observeViewModelEvents.
         */
        fun getLandingScreenName(): String {
            return landingScreenName
        }
    }
}
