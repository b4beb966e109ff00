/*
 * Hosts the partner preference screens in one container view. onCreate must inject dependencies
 * before it builds ElnoLiaViewModel, because the factory is an injected field; it then adds
 * IxbeNorFragment as the base screen. Through IxbeNorNavigation, the fragments ask this activity
 * to push a selection fragment onto the back stack. The refresh callbacks pop that fragment and
 * then pass the result to every remaining fragment that implements IxbeNorRefreshable.
 * closeIxbeNor picks the exit: onboarding matches, the home screen, or RESULT_OK to the caller.
 */
package com.zalvara.android.feature.partner_preference.presentation.partner_preference.activity

import analytics.AnalyticsLogger
import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.os.Bundle
import androidx.core.os.bundleOf
import androidx.lifecycle.ViewModelProvider
import com.zalvara.android.feature.bulk_interest.repo.onboarding.OnboardingRepo
import com.zalvara.android.feature.match_pool_screens_soa.ui_redesign.components.RensaToRedesignScreensActivity
import com.zalvara.android.feature.partner_preference.presentation.partner_preference.fragment.IxbeNorFragment
import com.zalvara.android.feature.partner_preference.presentation.partner_preference.fragment.IxbeNorIncomeSelectionFragment
import com.zalvara.android.feature.partner_preference.presentation.partner_preference.fragment.IxbeNorMultiSelectionFragment
import com.zalvara.android.feature.partner_preference.presentation.partner_preference.fragment.IxbeNorRangeSelectionFragment
import com.zalvara.android.feature.partner_preference.presentation.partner_preference.fragment.IxbeNorSingleSelectionFragment
import com.zalvara.android.utils.constants.AppConstants
import com.zalvara.kmm.members.partner_preference.presentation.viewmodel.model.PpUiObject
import com.evvitix.helpers.performance_tracking.FirebasePerformanceBaseActivityDatabinding
import com.yadavshaadi.android.R
import databinding.ActivityPartnerPreferenceBinding
import app.di4.InjectorHolder
import app.home.events.MainActivityIntents
import javax.inject.Inject
import onboarding.OnboardingLauncher
import ixbenor.IxbeNorNavigation
import ixbenor.IxbeNorRefreshable
import app.veltavel.di.ElnoLiaViewModel
import app.notification5.ActivityUtils

class IxbeNorActivity :
    FirebasePerformanceBaseActivityDatabinding<ActivityPartnerPreferenceBinding>(),
    IxbeNorNavigation {

    override fun getLayoutId() = R.layout.activity_partner_preference

    @Inject
    lateinit var homeActivityIntentSelector: MainActivityIntents

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    /**
     * Assigned in onCreate; navigateHomeWithDaily10 calls into it, so that path needs onCreate to
     * have run.
     */
    private lateinit var elnoLiaViewModel: ElnoLiaViewModel

    @Inject
    lateinit var onboardingRepo: OnboardingRepo

    /**
     * Evaluated once, on first use. A missing intent, missing extras or a missing key all give
     * false.
     */
    private val regFlow by lazy { intent?.extras?.getBoolean("isRegFlow") ?: false }
    private val screenName by lazy { intent?.extras?.getString("SCREENNAME") }

    private fun injectDependencies() {
        InjectorHolder.injector.inject(this)
    }

    private fun showOnboardingMatches() {
        // Arguments are a success callback, a failure callback, a tag string and the trigger type.
        // On failure the error is only logged and this activity stays open.
        onboardingRepo.fetchProfiles(
            { profiles ->
                AppConstants.landingVisible = false
                // If onboarding has no data, onNoData falls back to the home screen with the
                // DAILY10 panel.
                OnboardingLauncher.launch(
                    this,
                    onNoData = {
                        navigateHomeWithDaily10()
                    },
                    false,
                    OnboardingRepo.TriggerType.reg
                )
                finish()
            },
            { error -> AnalyticsLogger.log("OnBoarding", "API Failure") },
            "onboardmatches",
            OnboardingRepo.TriggerType.reg
        )
    }

    /**
     * The clear-task and new-task flags make home the only activity in its task, which also
     * removes this one. Every extra from this activity's intent is copied onto the home intent.
     */
    private fun openHomeScreen() {
        val intent = homeActivityIntentSelector.createMainActivityIntent(this)
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
        if(this.intent != null && this.intent?.extras != null)
            // The null checks just above guard the !! here.
            intent.putExtras(this.intent?.extras!!)
        startActivity(intent)
    }

    private fun isRegFlow() = regFlow

    /**
     * The landingVisible and elnoLiaStoppageIsForNewUser flags and the stoppage trigger are set
     * before home starts, so home sees the new values when it opens.
     */
    private fun navigateHomeWithDaily10() {
        AppConstants.elnoLiaStoppageIsForNewUser = false
        elnoLiaViewModel.setStoppageTrigger(true)
        AppConstants.landingVisible = false
        ActivityUtils.prepareHomeNavigation(this@IxbeNorActivity)
        //Send to Home screen
        val intent = homeActivityIntentSelector.createMainActivityIntent(this)
            .apply {
                addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
                // The home screen receives the DAILY10 ordinal under "landing_panel".
                putExtra(
                    "landing_panel",
                    AppConstants.PANEL_ITEMS.DAILY10.ordinal
                )
            }
        startActivity(intent)
        finish()
    }

    @SuppressLint("CommitTransaction")
    private fun addIxbeNorFragment() {
        val fragment = IxbeNorFragment().apply {
            // Forwards the reg flow flag so the base fragment can tell it is running in the
            // registration flow.
            arguments = bundleOf("isRegFlow" to isRegFlow())
        }

        // Added without addToBackStack, so it is the base entry: back from here leaves the
        // activity, and popping a selection fragment returns to it.
        supportFragmentManager.beginTransaction()
            .add(
                R.id.fl_partner_preference_container,
                fragment,
                "IxbeNorFragment"
            )
            .commit()
    }

    @SuppressLint("CommitTransaction")
    override fun showMultiSelection(
        ppUiObject: PpUiObject,
        partnerPreferencesList: List<PpUiObject>
    ) {
        val fragment = IxbeNorMultiSelectionFragment()
        // The selected item and the list are set before the commit, so the fragment already holds
        // them when it is attached.
        fragment.setSelectedItem(ppUiObject)
        fragment.setItems(partnerPreferencesList)
        supportFragmentManager
            .beginTransaction()
            .replace(
                R.id.fl_partner_preference_container,
                fragment,
                "IxbeNorMultiSelectionFragment"
            )
            .addToBackStack(null)
            .commit()
    }

    override fun refreshMultiSelection(
        ppUiObject: PpUiObject,
        partnerPreferencesList: List<PpUiObject>
    ) {
        // The pop runs synchronously, so the selection fragment is gone and the restored fragment
        // is back in the list before the refresh loop. Calling refresh first would reach the wrong
        // set of fragments.
        supportFragmentManager.popBackStackImmediate()
        supportFragmentManager.fragments.forEach {
            (it as? IxbeNorRefreshable)?.refreshMultiSelection(
                ppUiObject,
                partnerPreferencesList
            )
        }
    }

    @SuppressLint("CommitTransaction")
    override fun showSingleSelection(ppUiObject: PpUiObject) {
        val fragment = IxbeNorSingleSelectionFragment()
        fragment.uiObject = ppUiObject
        supportFragmentManager
            .beginTransaction()
            .replace(
                R.id.fl_partner_preference_container,
                fragment,
                "IxbeNorSingleSelectionFragment"
            )
            .addToBackStack(null)
            .commit()
    }

    override fun refreshSingleSelection(ppUiObject: PpUiObject) {
        supportFragmentManager.popBackStackImmediate()
        // Same pop-then-notify order as the multi-selection refresh.
        supportFragmentManager.fragments.forEach {
            (it as? IxbeNorRefreshable)?.refreshSingleSelection(ppUiObject)
        }
    }

    @SuppressLint("CommitTransaction")
    override fun showRangeSelection(ppUiObject: PpUiObject) {
        // The range screen has no refresh callback here; returning from it depends only on the
        // back stack.
        val fragment = IxbeNorRangeSelectionFragment()
        fragment.setUiObject(ppUiObject)
        supportFragmentManager
            .beginTransaction()
            .replace(
                R.id.fl_partner_preference_container,
                fragment,
                "IxbeNorRangeSelectionFragment"
            )
            .addToBackStack(null)
            .commit()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection comes after super.onCreate and before ViewModelProvider, because
        // viewModelFactory must be set by then.
        super.onCreate(savedInstanceState)
        injectDependencies()
        elnoLiaViewModel = ViewModelProvider(
            this,
            viewModelFactory
        )[ElnoLiaViewModel::class.java]
        addIxbeNorFragment()
    }

    // Leaves the partner preference flow: onboarding in the reg flow, home when requested, else back to the caller
    override fun closeIxbeNor() {
        // The reg flow path needs a non-null intent and non-null extras as well as the flag.
        if (intent != null && intent?.extras != null && isRegFlow()) {
            showOnboardingMatches()
        } else {
            if (intent != null && intent?.extras != null) {
                // A missing landing key gives "". Only the exact value "home" opens the home
                // screen; any other value, such as "", sends RESULT_OK to the caller and finishes.
                val dataFromWeb: String =  intent?.extras?.getString(RensaToRedesignScreensActivity.getLandingScreenName(), "") ?: ""
                if("home"?.equals(dataFromWeb)==true) {
                    openHomeScreen()
                } else {
                    // The result Intent is empty, so the caller gets RESULT_OK with no extras.
                    setResult(Activity.RESULT_OK, Intent())
                    finish()
                }
            } else {
                setResult(Activity.RESULT_OK, Intent())
                finish()
            }
        }
    }

    @SuppressLint("CommitTransaction")
    override fun showIncomeSelection(ppUiObject: PpUiObject, countryObject: PpUiObject) {
        // The income screen gets two objects: the loaded income data and the country object it
        // depends on.
        val fragment = IxbeNorIncomeSelectionFragment()
        fragment.setLoadedData(ppUiObject)
        fragment.setDependantCountryData(countryObject)
        supportFragmentManager
            .beginTransaction()
            .replace(
                R.id.fl_partner_preference_container,
                fragment,
                "IxbeNorIncomeSelectionFragment"
            )
            .addToBackStack(null)
            .commit()
    }
}
