/*
 * Hosts a screen that edits either contact filters or partner preferences, chosen by the
 * "SCREENNAME" extra, and swaps child fragments and dialogs inside one container. onCreate binds
 * the layout, injects dependencies, picks the matching view model and starts observing its
 * screenEvents before showing the root RensaToScreenFragment. Each ScreenState the view model
 * emits is turned into a title change, a back-stack pop, a selection fragment or dialog, a confirm
 * dialog, or leaving the screen. Leaving can go to onboarding, to home, or back to the caller with
 * a result, and it writes shared flags in AppConstants and the companion's stoppageFlag.
 */
package com.zalvara.android.feature.match_pool_screens_soa.ui.components

import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.Toolbar
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import com.zalvara.android.feature.base.BaseActivity
import com.zalvara.android.feature.bulk_interest.repo.onboarding.OnboardingRepo
import com.zalvara.android.feature.match_pool_screens_soa.model.RensaToOptionUI
import com.zalvara.android.feature.match_pool_screens_soa.model.isSingleSelectionType
import com.zalvara.android.utils.ZalvaraUtils
import com.zalvara.android.utils.constants.AppConstants
import com.zalvara.android.utils.tracking.TrackingHelper
import databinding.ActivityMatchPoolBinding
import app.di4.InjectorHolder
import app.home.events.MainActivityIntents
import logging.AnalyticsLogger
import app.rensato.selections.BaseRensaToViewModel
import app.rensato.selections.BaseRensaToViewModel.ScreenState as ViewState
import app.rensato.selections.ContactFiltersViewModel
import app.rensato.selections.PartnerPreferencesViewModel
import onboarding.OnboardingLauncher
import app.veltavel.di.ElnoLiaViewModel
import app.notification5.ActivityUtils
import javax.inject.Inject

class RensaToScreensActivity : BaseActivity(){
    /**
     * Assigned in onCreate by setContentView; the lazy toolbar reads it, so nothing may touch
     * toolbar before that.
     */
    lateinit var binding: ActivityMatchPoolBinding 

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory 

    val toolbar: Toolbar by lazy { binding.toolbarLayout.toolbar }

    /**
     * Null when the intent has no extras; then screenTitle is "" and contactFilterFlag is false,
     * so the partner preferences view model is chosen.
     */
    private val screenName by lazy {
        this.intent?.extras?.getString("SCREENNAME")
    }

    private val contactFilterFlag by lazy { screenName == "CONTACTFILTER" }
    /**
     * Falls back to false when there are no extras or the key is missing.
     */
    private val regFlowFlag by lazy { this.intent?.extras?.getBoolean("isRegFlow") ?: false }

    /**
     * Maps the screen name to a title string: for example "SEARCH" gives the search title, and any
     * unknown or null name gives an empty title.
     */
    private val screenTitle by lazy {
        val screenType = screenName
        when (screenType) {
            "PARTNERPREFERENCES" -> getString(com.yadavshaadi.android.R.string.dorvania_os_event_partner_pref)
            "CONTACTFILTER" -> getString(com.yadavshaadi.android.R.string.dorvania_os_event_contact_filters)
            "SEARCH" -> getString(com.yadavshaadi.android.R.string.dorvania_os_event_search)
            else -> ""
        }
    }

    
    @Inject
    lateinit var homeActivityIntentSelector: MainActivityIntents

    private lateinit var elnoLiaViewModel: ElnoLiaViewModel

    private lateinit var baseRensaToViewModel: BaseRensaToViewModel

    
    @Inject
    lateinit var onboardingRepo: OnboardingRepo 

    /**
     * Clears the whole task and opens home, forwarding every extra this activity received so the
     * home screen sees the same values, "landing" included.
     */
    private fun startHomeActivity() {
        val intent = homeActivityIntentSelector.createMainActivityIntent(this)
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)

        if (this.intent != null && this.intent.extras != null) {
            intent.putExtras(this.intent.extras!!)
        }
        startActivity(intent)
    }

    /**
     * Injection must run first because viewModelFactory is lateinit; reading it before inject
     * would throw.
     */
    private fun initViewModels() {
        InjectorHolder.injector.inject(this)

        elnoLiaViewModel = ViewModelProvider(this, viewModelFactory)[ElnoLiaViewModel::class.java]
        // Both concrete view models are used only through BaseRensaToViewModel, so the observer
        // below handles either screen the same way.
        baseRensaToViewModel = if (isContactFilter()) ViewModelProvider(this, viewModelFactory)[ContactFiltersViewModel::class.java]
        else ViewModelProvider(this, viewModelFactory)[PartnerPreferencesViewModel::class.java]
    }

    private fun isContactFilter() = contactFilterFlag
    private fun isRegFlow() = regFlowFlag

    /**
     * Passed to OnboardingLauncher as its completion callback. It resets the global flags, then
     * restarts home on a cleared task asking for the DAILY10 panel.
     */
    private fun finishElnoLiaFlow() {
        AppConstants.elnoLiaStoppageIsForNewUser = false
        elnoLiaViewModel.setStoppageTrigger(true)
        AppConstants.landingVisible = false
        ActivityUtils.prepareForHome(this)
        val intent = homeActivityIntentSelector.createMainActivityIntent(this)
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)

        // The panel is sent as an enum ordinal, so the receiver must read it back against the same
        // PANEL_ITEMS order.
        intent.putExtra("landing_panel", AppConstants.PANEL_ITEMS.DAILY10.ordinal)

        startActivity(intent)
        finish()
    }

    /**
     * Pops one back-stack entry; the title is restored only for partner preferences, since the
     * contact filter screen does not reset it here.
     */
    private fun resetBackStack() {
        if (!isContactFilter()) supportActionBar?.setTitle(screenTitle)
        supportFragmentManager.popBackStack()
    }

    /**
     * Routes by optionType: single selection opens a dialog, income range and all other types push
     * a fragment onto the back stack inside the container.
     */
    private fun showSelectionFragment(option: RensaToOptionUI, optionType: String, displayName: String) {
        val selectionBundle = Intent().apply {
            // The child receives a copy of the option rather than the instance the view model
            // emitted.
            putExtra("MATCHPOOLSELECTIONSVALUE", option.copy())
            putExtra("SCREENNAME", screenName)
            putExtra("OPTIONTYPE", optionType)
            putExtra("display_name", displayName)
        }

        // The income branch builds its own bundle so it can also copy the nested income and flags
        // objects, not just the outer option.
        if (optionType == "SINGLESELECTIONTYPE") {
            val dialog = RensaToSingleSelectionsDialogFragment().apply {
                arguments = selectionBundle.extras
            }
            // The dialog is tagged with the screen name, which may be null.
            dialog.show(supportFragmentManager, screenName)
        } else if (optionType == "INCOME_RANGE_SELECTION_TYPE") {
            val bundle = Intent().apply {
                putExtra("MATCHPOOLSELECTIONSVALUE", option.copy(
                    income = option.income?.copy(),
                    flags = option.flags.copy()
                ))
                putExtra("SCREENNAME", screenName)
                putExtra("OPTIONTYPE", optionType)
                putExtra("display_name", displayName)
            }
            setFragmentWithBackStack(RensaToIncomeRangeFragment(), binding.container.id, bundle)
        } else {
            setFragmentWithBackStack(RensaToSelectionsFragment(), binding.container.id, selectionBundle)
        }
    }

    private fun observeViewModelState() {
        // Bound to this activity's lifecycle, so events are delivered only while it is started and
        // the observer is removed on destroy.
        baseRensaToViewModel.screenEvents.observe(this) { state ->
            when (state) {
                is ViewState.Empty -> {
                    // With exactly one entry, a selection fragment sits over the root and is
                    // popped; otherwise the root fragment is shown again.
                    if (supportFragmentManager.backStackEntryCount == 1) resetBackStack()
                    else showRensaToScreenFragment()
                }

                is ViewState.Hidden -> {
                    resetBackStack()
                }

                is ViewState.Refresh -> {
                    resetBackStack()
                }

                is ViewState.RensaToChooseSelections -> {
                    // Checks run in order, so an income_range option that is also single-selection
                    // opens the dialog. Only the generic list type sets the title from
                    // display_value.
                    val selectionType = when {
                        state.rensaToOptionObj.isSingleSelectionType() -> "SINGLESELECTIONTYPE"
                        state.rensaToOptionObj.key == "income_range" -> "INCOME_RANGE_SELECTION_TYPE"
                        else -> { supportActionBar?.setTitle(state.rensaToOptionObj.display_value)
                            "SELECTIONTYPE" }
                    }
                    showSelectionFragment(state.rensaToOptionObj, selectionType, state.rensaToOptionObj.display_value)
                }

                is ViewState.PPAChooseSuggestions -> {
                    supportActionBar?.setTitle(state.title)
                    showSelectionFragment(state.rensaToOptionObj, "SUGGESTIONTYPE", state.rensaToOptionObj.display_value)
                }

                is ViewState.PPACurrencySelection -> {
                    supportActionBar?.setTitle(state.title)
                    showSelectionFragment(state.rensaToOptionObj, state.currencySelectionType, state.rensaToOptionObj.display_value)
                }

                is ViewState.ShowCFUpdateWarningDialog -> {
                    // Which button the user presses sets filters applied or not; Continue also
                    // reloads matches.
                    showConfirmDialog("Review your changes", state.updateResponse.msg)
                }

                is ViewState.ShowCFUpdateResponse -> {
                    // Closes without setting a result, after clearing stored match data.
                    baseRensaToViewModel.deleteAllMatchesData()
                    finish()
                }

                is ViewState.Nothing -> {
                    Toast.makeText(this@RensaToScreensActivity, "Error! Try again!", Toast.LENGTH_SHORT).show()
                }

                is ViewState.Dismiss -> {
                    baseRensaToViewModel.deleteAllMatchesData()
                    // stoppageFlag lives in the companion, so this reset is seen by every
                    // instance.
                    stoppageFlag = false
                    // Registration flow wins first, then a "landing" extra of "home"; only
                    // otherwise does the caller get RESULT_OK.
                    if (intent != null && intent.extras != null && isRegFlow()) {
                        requestOnboardingMatches()
                    } else if (intent != null && intent.extras != null && "home" == intent.extras?.getString(landingScreenName, "")) {
                        startHomeActivity()
                    } else {
                        setResult(RESULT_OK, Intent())
                        finish()
                    }
                }

                else -> {}
            }
        }
    }

    private fun showRensaToScreenFragment() {
        supportActionBar?.setTitle(screenTitle)
        setFragment(RensaToScreenFragment(), binding.container.id, Intent().apply {
            putExtra("SCREENNAME", screenName)
        })
    }

    private fun setupActionBar() {
        setSupportActionBar(toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.setHomeButtonEnabled(true)
    }

    private fun trackScreenFromCaller() {
        // Null only when there are no extras; if extras exist but the key is missing, getInt
        // returns 0, the first FRAGMENT_TYPE ordinal.
        val caller: Int? = intent.extras?.getInt("caller")
        caller?.let {
            when (AppConstants.FRAGMENT_TYPE.values()[it]) {
                AppConstants.FRAGMENT_TYPE.PARTNER_PREFENCES -> TrackingHelper.setCustomScreenLogName(TrackingHelper.SCREENLOGGER.PARTNERPREFERENCES)
                AppConstants.FRAGMENT_TYPE.CONTACT_FILTER -> TrackingHelper.setCustomScreenLogName(TrackingHelper.SCREENLOGGER.CONTACTFILTERS)
                else -> {}
            }
        }
    }

    /**
     * Not cancelable, so the user must choose one of the two buttons; isPhoneVerLolipop picks
     * between the MyDialog style and the default style.
     */
    private fun showConfirmDialog(title: String, message: String) = if (ZalvaraUtils.isPhoneVerLolipop()) {
        AlertDialog.Builder(this@RensaToScreensActivity, com.yadavshaadi.android.R.style.MyDialog)

    } else {
        AlertDialog.Builder(this@RensaToScreensActivity)
    }.apply {
        setCancelable(false)
        setTitle(title)
        setMessage(message)
        setNegativeButton("CANCEL") { dialog, which ->
            baseRensaToViewModel.setFiltersApplied(false)
        }
        setPositiveButton("Continue") { dialog, which ->
            baseRensaToViewModel.setFiltersApplied(true)
            baseRensaToViewModel.loadMatches()
        }
    }.show()


    /**
     * On success it opens onboarding with finishElnoLiaFlow as the callback and closes this
     * activity; on failure it only logs, leaving the user on this screen.
     */
    private fun requestOnboardingMatches() {
        onboardingRepo.fetchProfiles({
            AppConstants.landingVisible = false
            OnboardingLauncher.launch(this, { finishElnoLiaFlow() }, false, OnboardingRepo.TriggerType.reg)
            finish()
        }, {
            AnalyticsLogger.log("OnBoarding", "API Failure")
        }, "onboardmatches", OnboardingRepo.TriggerType.reg)
    }


    /**
     * While a RensaToSelectionsFragment tagged "label" is showing, back pops it instead of
     * leaving; contact filters report RESULT_CANCELED when closing.
     */
    override fun onBackPressed() {
        when (val currentFragment = supportFragmentManager.findFragmentByTag("label")) {
            is RensaToSelectionsFragment -> resetBackStack()
            else -> {
                if (isContactFilter()) setResult(RESULT_CANCELED, Intent())
                super.onBackPressed()
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, com.yadavshaadi.android.R.layout.activity_match_pool)

        initViewModels()
        // Observing needs baseRensaToViewModel, so it must come after initViewModels.
        observeViewModelState()
        // setupActionBar must run before showRensaToScreenFragment, or supportActionBar is still
        // null and the first title is skipped.
        trackScreenFromCaller()
        setupActionBar()
        setStatusBarColorForLollyPop()

        showRensaToScreenFragment()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            // The toolbar's up arrow takes the same path as the back button.
            android.R.id.home -> {
                onBackPressed()
                true
            }
            else -> super.onOptionsItemSelected(item)
        }
    }

    companion object {
        /**
         * Shared by all instances of the activity; callers set it through setStoppageFlag and a
         * Dismiss event clears it.
         */
        private var stoppageFlag = false

        // Extras key whose value "home" sends the user back to the home screen when done
        private const val landingScreenName = "landing"

        fun setStoppageFlag(flag: Boolean) {
            stoppageFlag = flag
        }
    }
}
