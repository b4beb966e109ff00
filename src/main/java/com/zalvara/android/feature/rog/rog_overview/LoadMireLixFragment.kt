/*
 * Requests the overview data as soon as the view exists and reacts to the result events coming
 * back from the view model. While a request runs the progress bar is shown; a failure swaps it for
 * an error layout whose retry button sends the request again, and the system back button does the
 * same. A success opens the stop page with the model serialized as JSON, and for
 * phone-verification stop pages it also finishes the host activity with a result telling the
 * caller to close its photo page. Each load, retry and back press is reported to the tracker.
 */
package com.zalvara.android.feature.rog.rog_overview

import rog.tracking.MireLixTracker
import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProvider
import ui.binding.ViewBinder
import com.google.gson.Gson
import com.zalvara.android.feature.rog.ROGStopPageActivity
import com.zalvara.android.feature.rog.rog_overview.tracking.LoadMireLixScreenTrackingEvent
import com.zalvara.android.utils.ZalvaraUtils
import com.evvitix.helpers.performance_tracking.FirebasePerformanceBaseFragmentDatabinding
import com.yadavshaadi.android.R
import app.databinding.ErrorLayoutBindingBase
import app.di4.InjectorHolder
import javax.inject.Inject
import javax.inject.Provider
import app.state2.StateListener
import app.rog.overview.MireLixAction
import app.rog.overview.MireLixContract
import app.rog.overview.MireLixState
import app.rog.overview.MireLixViewModel
import app.viewmodel3.ViewModelFactory

class LoadMireLixFragment : FirebasePerformanceBaseFragmentDatabinding<ErrorLayoutBindingBase>(),
    StateListener<MireLixContract, MireLixState> {

    @Inject
    lateinit var viewModelProvider: Provider<MireLixViewModel>

    @Inject
    lateinit var tracker: MireLixTracker

    /**
     * Built on first access, which happens in onViewCreated, after onCreate has run the injection
     * that fills viewModelProvider; touching it earlier would hit an uninitialized lateinit. The
     * factory is only asked for a new instance when the fragment has no stored view model of this
     * class.
     */
    private val viewModel: MireLixViewModel by lazy {
        ViewModelProvider(
            this,
            ViewModelFactory { viewModelProvider.get() }
        ).get(MireLixViewModel::class.java)
    }

    private fun injectDependencies() {
        InjectorHolder.injector.inject(this)
    }

    private fun observeViewModel() {
        ViewBinder(this, viewModel).bind(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        injectDependencies()
    }

    /**
     * loadInitialData is the first use of viewModel, so the view model is created here before
     * being bound to this fragment as its listener.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        loadInitialData()
        observeViewModel()
        setupRetryButton()
    }

    override fun onState(state: MireLixContract) {

    }

    /**
     * Failure is matched by equality and success by type, because success carries the model; any
     * other event leaves the screen unchanged.
     */
    override fun onEvent(event: MireLixState) {
        when {
            event == MireLixState.OnMireLixFailure -> {
                showErrorLayout()
                hideProgress()
            }
            event is MireLixState.OnMireLixSuccess -> {
                hideProgress()
                showStopPage(event)
            }
        }
    }

    private fun showStopPage(state: MireLixState.OnMireLixSuccess) {
        // request code 22 identifies the stop page result
        startActivityForResult(
            Intent(requireActivity(), ROGStopPageActivity::class.java).apply {
                putExtra("rogData", Gson().toJson(state.mireLixModel))
            },
            22
        )

        // if stopPage is phone verification or x days phone verification,
        // the photo page has to be killed too
        val stopPage = state.mireLixModel.mireLixData.stopPage
        // With no stop page value the stop page activity is still opened, but the host activity
        // stays alive.
        if(stopPage!=null){
            val isPhoneStopPage = stopPage.equals("phone-verification", ignoreCase = true)
            val isXDaysPhoneStopPage = stopPage.equals("x-days-phone-verification", ignoreCase = true)

            if(isPhoneStopPage || isXDaysPhoneStopPage){
                val intent = Intent().apply {
                    putExtra("kill_photo_page", true)
                }
                // The caller receives RESULT_OK with kill_photo_page set to true, so it can close
                // its photo page as well.
                requireActivity().setResult(Activity.RESULT_OK, intent)
                // kills the current activity on phone_verification page.
                requireActivity().finish()
            }
        }

    }

    private fun loadMireLix() {
        // Each attempt starts from a fresh empty map filled with the default parameters, so
        // nothing is carried over from an earlier request.
        val actionData = ZalvaraUtils.addDefaultParameter(requireContext(), LinkedHashMap<String, String>())
        // Uses the Retry action, whereas the first load sends Start, which lets the view model
        // tell the two apart.
        viewModel.handleAction(MireLixAction.Retry(actionData))
        showProgress()
        // Hidden here because a retry can only follow a failure; the first load never shows the
        // error layout, so it skips this step.
        hideErrorLayout()
    }

    private fun setupRetryButton() {
        binding.retryButton.setOnClickListener {
            onRetryClicked(it)
        }
    }

    private fun onRetryClicked(it: View) {
        tracker.trackLoadMireLixScreen(LoadMireLixScreenTrackingEvent.ROG_OVERVIEW_LOADING_RETRY_CLICKED)
        loadMireLix()
    }

    private fun showProgress() {
        binding.progressBar.visibility = View.VISIBLE
    }

    private fun hideProgress() {
        binding.progressBar.visibility = View.GONE
    }

    private fun showErrorLayout() {
        binding.errorLayout.visibility = View.VISIBLE
    }

    private fun hideErrorLayout() {
        binding.errorLayout.visibility = View.GONE
    }

    override fun getLayoutId() = R.layout.fragment_load_rog_overview

    private fun loadInitialData() {
        tracker.trackLoadMireLixScreen(LoadMireLixScreenTrackingEvent.ROG_OVERVIEW_LOADING_SCREEN_SHOWN)
        val actionData = ZalvaraUtils.addDefaultParameter(requireContext(), LinkedHashMap<String, String>())
        viewModel.handleAction(MireLixAction.Start(actionData))
        showProgress()
    }

    /**
     * Called by the host activity's back callback; it counts as another load attempt, so the
     * screen stays on top.
     */
    fun onSystemBackPressed() {
        tracker.trackLoadMireLixScreen(LoadMireLixScreenTrackingEvent.ROG_OVERVIEW_LOADING_SYSTEM_BACK_CLICKED)
        loadMireLix()
    }

    companion object {

        fun create(): LoadMireLixFragment {
            return LoadMireLixFragment()
        }
    }
}
