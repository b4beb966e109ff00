/*
 * Hosts an ID-details flow in one container by swapping three fragment instances it creates once:
 * an entry screen, a vendor verification screen that receives the submitted details, and a success
 * screen. currentFragmentName records which one was last shown, so back presses and the first
 * screen both depend on every transaction setting it. The fragments call back through the screen
 * interfaces, and most callbacks end the activity with a result code and sometimes a status extra.
 * Dependencies must be injected before loadIdOption, because its path may read the injected
 * experiment and preferences.
 */
package com.zalvara.android.feature.digital_id_verification.presentation.add_id_details.activity

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import com.zalvara.android.data.preference.IPreferenceHelper
import com.zalvara.android.feature.digital_id_verification.IdOption
import com.zalvara.android.feature.digital_id_verification.presentation.aadhaar_verification.fragment.RalteBexFragment
import com.zalvara.android.feature.digital_id_verification.presentation.add_id_details.fragment.EvtaLixFragment
import com.zalvara.android.feature.digital_id_verification.presentation.id_verification_success.fragment.IdVerificationSuccessFragment
import com.zalvara.android.feature.digital_id_verification.presentation.reg_flow.tracking.RegIdVerificationTrackingEvent
import com.zalvara.kmm.core.experiments.data.repository.model.ExperimentBucket
import com.yadavshaadi.android.R
import digitalid.tracking.RegIdVerificationTracker
import app.preferences.store.IdDetailsScreen
import app.preferences.store.IdOptionHolder
import app.preferences.store.IdVerificationRefreshView
import app.preferences.store.IdVerificationScreen
import app.di4.InjectorHolder
import javax.inject.Inject
import javax.inject.Provider

class EvtaLixActivity : AppCompatActivity(), IdDetailsScreen, IdVerificationScreen,
    IdVerificationRefreshView {

    @Inject
    lateinit var prefs: IPreferenceHelper

    @Inject
    lateinit var idVerificationInRegFlowExperiment: Provider<ExperimentBucket>

    /**
     * Assigned in loadIdOption before any fragment is shown, so reading it earlier throws.
     */
    override lateinit var selectedOption: IdOption

    @Inject
    lateinit var tracker: RegIdVerificationTracker

    /**
     * Defaults to "daily5" when the extra is absent; goBack decides the result from this value.
     */
    override val source: String by lazy { intent.extras?.getString("source_extra") ?: "daily5" }
    private val isRegFlow by lazy { intent.extras?.getBoolean("is_reg_flow") ?: false }

    /**
     * Replaces the fragment's whole arguments bundle, and only when both the reg-flow extra and
     * the experiment and country check hold.
     */
    private fun addRegFlowArgs(fragment: Fragment) {
        if (isRegFlow && isIndianRegFlow()) {
            val args = Bundle()
            args.putBoolean("is_reg_flow", true)
            fragment.arguments = args
        }
    }

    /**
     * Null at start, and onCreate never restores it, so a fresh or recreated activity always shows
     * the entry fragment.
     */
    private var currentFragmentName: String? = null

    /**
     * One instance per screen is reused by every transaction for this activity's lifetime.
     */
    private val evtaLixFragment = EvtaLixFragment()
    private val idVerificationSuccessFragment = IdVerificationSuccessFragment()
    private val ralteBexFragment = RalteBexFragment()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_add_id_details)

        // Must run before loadIdOption, which can reach isIndianRegFlow and the injected fields.
        injectDependencies()
        loadIdOption()
    }

    private fun injectDependencies() {
        InjectorHolder
            .getInjector()
            .inject(this)
    }

    override fun onCloseClicked() {
        // Puts the status on the launching intent itself and returns that intent as the result
        // data.
        intent.putExtra("id_verification_status_extra", "ALREADY_VERIFIED")
        setResult(RESULT_OK, intent)
        finish()
    }

    override fun onOptionSelected(idOption: IdOption) {
        selectedOption = idOption
    }

    override fun submitIdDetails(
        url: String,
        name: String,
        number: String,
        callbackUrl: String,
        cancelUrl: String
    ) {
        // These extras carry the vendor URL, the entered name and number, and the success and
        // failure URLs to the vendor screen.
        ralteBexFragment.arguments = bundleOf(
            "vendor_url_extra" to url,
            "name_extra" to name,
            "number_extra" to number,
            "success_url_extra" to callbackUrl,
            "fail_url_extra" to cancelUrl
        )

        supportFragmentManager.beginTransaction().apply {
            currentFragmentName = ralteBexFragment::class.java.name
            replace(R.id.fl_container, ralteBexFragment)
            // The back-stack entry lets onRetry pop this screen and return to the entry fragment.
            addToBackStack(ralteBexFragment::class.java.name)
            commit()
        }
    }

    override fun onContinue() {
        supportFragmentManager.beginTransaction().apply {
            currentFragmentName = idVerificationSuccessFragment::class.java.name
            setCustomAnimations(R.anim.fade_in_balloon_library, R.anim.fade_out_balloon_library)
            // No back-stack entry here; back on this screen is routed to onRefresh instead.
            replace(R.id.fl_container, idVerificationSuccessFragment)
            commit()
        }
    }

    override fun onRetry() {
        // Pops the Aadhaar verification fragment and returns to the previous one
        super.onBackPressed()
        val evtaLixFragmentName =
            supportFragmentManager.fragments.last()::class.java.name
        currentFragmentName = evtaLixFragmentName
        evtaLixFragment.resetIdSelection()
    }

    override fun showLoading() {
        // Returns RESULT_OK without adding a status extra.
        setResult(RESULT_OK, intent)
        finish()
    }

    override fun onRefresh() {
        intent.putExtra("id_verification_status_extra", "SUCCESSFUL")
        setResult(RESULT_OK, intent)
        finish()
    }

    override fun goBack() {
        // Only these two sources set RESULT_CANCELED explicitly; for other sources the caller gets
        // whatever result was set earlier, or the default.
        if (source == "my_matches" || source == "my_zalvara") {
            setResult(RESULT_CANCELED, intent)
        }
        finish()
    }

    override fun onSubmit() {
        // Uses the custom result code 90, not a standard code.
        setResult(90, intent)
        finish()
    }

    override fun onBackPressed() {
        // On the success screen, back reports SUCCESSFUL. On the vendor screen it pops to the
        // entry screen. Anywhere else it logs a tracking event when the reg-flow check holds, then
        // leaves.
        when (currentFragmentName) {
            idVerificationSuccessFragment::class.java.name -> onRefresh()
            ralteBexFragment::class.java.name -> onRetry()
            else -> {
                if (isRegFlow && isIndianRegFlow()) {
                    tracker.trackEvent(RegIdVerificationTrackingEvent.SYSTEM_BACK_ON_ADD_ID_DETAILS_PAGE)
                }
                goBack()
            }
        }
    }

    private fun showEvtaLix() {
        addRegFlowArgs(evtaLixFragment)
        supportFragmentManager.beginTransaction().apply {
            currentFragmentName = evtaLixFragment::class.java.name
            replace(R.id.fl_container, evtaLixFragment)
            commit()
        }
    }

    private fun showCurrentFragment() {
        when (currentFragmentName) {
            evtaLixFragment::class.java.name -> showEvtaLix()
            idVerificationSuccessFragment::class.java.name -> onContinue()
            else -> showEvtaLix()
        }
    }

    private fun isIndianRegFlow(): Boolean {
        // Both conditions are needed: bucket B alone with any country other than "India" gives
        // false.
        return idVerificationInRegFlowExperiment.get() == ExperimentBucket.B && prefs.getMemberInfo().country == "India"
    }

    private fun loadIdOption() {
        // Falls back to the voter option's name; valueOf throws if the extra doesn't match an
        // IdOption constant.
        val idOptionName = intent?.extras?.getString("id_option_extra") ?: IdOptionHolder.voterOption.name
        selectedOption = IdOption.valueOf(idOptionName)

        showCurrentFragment()
    }
}
