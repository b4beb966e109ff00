/*
 * Lets a user give a reason and ask the server to delete other profiles, then routes them by the
 * server's reply. Launch arguments are copied into extraParams once in onCreateView and merged
 * into every delete request built by buildRequestParams. The view model's deleteResult and
 * overviewResult LiveData drive the screen. A delete success runs a timed hand-off on handler,
 * from the button to an animation, before handleDeleteResponse chooses home, logout, a stop-page
 * fetch or the screening screen. A stop-page fetch feeds overviewResult, whose success opens the
 * stop page activity and finishes this one.
 */
package com.zalvara.android.feature.rog.multiple_profile

import android.content.Context
import android.content.Intent
import android.graphics.Rect
import android.graphics.drawable.Animatable
import android.os.Bundle
import android.os.Handler
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.view.inputmethod.InputMethodManager
import android.widget.ScrollView
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.lifecycle.ViewModelProvider
import com.google.gson.Gson
import com.zalvara.android.MyApplication
import com.zalvara.android.data.network.models.ROGMultplDeleteOtrModel
import com.zalvara.android.data.network.models.MireLixModel
import com.zalvara.android.data.preference.AppPreferenceHelper
import com.zalvara.android.data.preference.PreferenceUtil
import com.zalvara.android.feature.base.BaseFragment
import com.zalvara.android.feature.base.mvp.BaseActivity
import com.zalvara.android.feature.rog.ROGScreeningActivity
import com.zalvara.android.feature.rog.ROGStopPageActivity
import com.zalvara.android.utils.ZalvaraUtils
import com.zalvara.android.utils.Utility
import com.zalvara.android.utils.constants.AppConstants
import com.yadavshaadi.android.R
import databinding.ROGMultiplePrflOptnBinding
import app.di4.InjectorHolder
import app.notification5.ActivityUtils
import app.home.events.MainActivityIntents
import app.selfie.data.ResultState
import app.placeholders.StringUtils2
import viewmodel.ROGMultiplePrflOptnViewModel
import javax.inject.Inject

class ROGMultiplePrflOptnFragment : BaseFragment() {

    /**
     * Set in onCreateView; any access before that throws.
     */
    private lateinit var binding : ROGMultiplePrflOptnBinding
    private lateinit var viewModel: ROGMultiplePrflOptnViewModel

    /**
     * Hidden phone and tracking fields from the fragment arguments, filled once by
     * restoreArguments and appended to each delete request.
     */
    private val extraParams = hashMapOf<String, String>()

    /**
     * Last keyboard state seen by the layout listener; hideKeyboard also clears it, so taps and
     * onResume only hide once.
     */
    private var keyboardVisible = false
    /**
     * Set when the delete animation starts, so that a return to this screen can bring back the
     * submit button instead of the animation.
     */
    private var deleteInProgress = false

    /**
     * Runs the delayed animation and response steps; onDestroyView empties its queue so none of
     * them touch a destroyed view.
     */
    private val handler = Handler()

    companion object {
        private const val TAG = "ROgMultipleProfile"
    }

    /**
     * Filled by the injector in onCreateView before the view model is built from it.
     */
    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    /**
     * Builds the main screen intent used by navigateToHome.
     */
    @Inject
    lateinit var homeActivityIntentSelector: MainActivityIntents

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val rootView: View
        binding = ROGMultiplePrflOptnBinding.inflate(LayoutInflater.from(context))
        rootView = binding.root

        // Injection must come before the ViewModelProvider call below, which reads
        // viewModelFactory.
        InjectorHolder.getInjector().inject(this)
        activity?.window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN)

        // Each expected argument key must be present, or the matching !! in restoreArguments
        // throws.
        restoreArguments(arguments)
        viewModel = ViewModelProvider(this, viewModelFactory)[ROGMultiplePrflOptnViewModel::class.java]
        setupKeyboardListener()

        return rootView
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.btnSubmit.setOnClickListener { submitForm() }
        // Both observers use viewLifecycleOwner, so they stop with the view and are added again
        // for each new view.
        observeDeleteResult()
        observeOverviewResult()
        // Tapping the scroll area outside the field closes an open keyboard.
        binding.scrollView.setOnClickListener {
            if (keyboardVisible) {
                hideKeyboard(binding.edtReason)
            }
        }
    }

    override fun onResume() {
        super.onResume()
        if (keyboardVisible) {
            hideKeyboard(binding.edtReason)
        }

        // Coming back after the delete animation began restores the submit button, removes the
        // animation and clears the flag, so this runs once per delete.
        if (deleteInProgress) {
            binding.btnSubmit.isEnabled = true
            binding.btnSubmit.visibility = View.VISIBLE
            binding.imgAnimation.visibility = View.GONE
            binding.btnSubmit.hideProgress()
            deleteInProgress = false
        }
    }

    override fun onDestroyView() {
        // Drops pending animation and response callbacks so none run after the view is gone.
        handler.removeCallbacksAndMessages(null)
        super.onDestroyView()
    }

    // Tracks the keyboard state on layout passes and scrolls to the bottom or the top when it changes
    private fun setupKeyboardListener() {
        binding.scrollView.viewTreeObserver.addOnGlobalLayoutListener {
            val rect = Rect()
            binding.root.getWindowVisibleDisplayFrame(rect)
            // IME visibility comes from the root window insets; when no insets are attached yet,
            // the keyboard counts as hidden.
            val visible = ViewCompat.getRootWindowInsets(binding.root)?.isVisible(WindowInsetsCompat.Type.ime()) ?: false
            // Global layout fires on every layout pass, so only a real change of state triggers a
            // scroll.
            if (visible == keyboardVisible) return@addOnGlobalLayoutListener
            keyboardVisible = visible
            if (keyboardVisible) {
                binding.scrollView.smoothScrollTo(0, binding.scrollView.bottom)
            } else {
                binding.scrollView.fullScroll(ScrollView.FOCUS_UP)
            }
        }
    }

    /**
     * Sends the delete request only when the network check passes; offline, it shows a toast and
     * sends nothing. The result arrives through deleteResult.
     */
    private fun submitForm() {
        hideKeyboard(binding.edtReason)

        if (ZalvaraUtils.checkInternetAvailable(activity)) {
            viewModel.deleteProfiles(
                ZalvaraUtils.addDefaultParameter(
                    activity?.applicationContext, buildRequestParams()
                )
            )
        } else {
            if (activity is BaseActivity) (activity as BaseActivity).showMessage(getString(R.string.toast_internet_unavailable))
        }
    }

    /**
     * Fixed fields plus the login, the reason text and the arguments; extraParams is added last,
     * so an argument with the same key overrides a fixed value.
     */
    private fun buildRequestParams(): Map<String, String> {
        val requestParams = hashMapOf<String, String>()

        requestParams["memberlogin"] = PreferenceUtil.getInstance(activity?.applicationContext).getPreference("memberlogin")
        // The random key goes only when the device holds one (a form field can't be null).
        PreferenceUtil.getInstance(activity?.applicationContext).getPreference("randomkey")?.let { requestParams["randomkey"] = it }
        requestParams["regmode"] = "native-app"
        requestParams["mobile_country_code"] = "+91|India"
        // The reason is sent exactly as typed, empty text included.
        requestParams["remarks"] = binding.edtReason.text.toString()
        requestParams["confirm_action"] = "multiple-profiles"
        requestParams["format"] = "mobile"
        requestParams.putAll(extraParams)

        return requestParams
    }

    /**
     * Copies eleven named string arguments. A null bundle leaves extraParams empty, but a bundle
     * that lacks any one of the keys throws on its !!.
     */
    private fun restoreArguments(bundle: Bundle?) {
        bundle?.let {
            extraParams["mobile_country_code_hidden"] = it.getString("mobile_country_code_hidden")!!
            extraParams["mobile_contact_std_hidden"] = it.getString("mobile_contact_std_hidden")!!
            extraParams["mobile_contact_number_hidden"] = it.getString("mobile_contact_number_hidden")!!
            extraParams["tpe_phone_track"] = it.getString("tpe_phone_track")!!
            extraParams["tpe_phone_bucket"] = it.getString("tpe_phone_bucket")!!
            extraParams["tpe_phone_entry_point_referrer"] = it.getString("tpe_phone_entry_point_referrer")!!
            extraParams["tpe_phone_previous_page_url"] = it.getString("tpe_phone_previous_page_url")!!
            extraParams["tpe_phone_landing_page_url"] = it.getString("tpe_phone_landing_page_url")!!
            extraParams["tpe_phone_landing_page_name"] = it.getString("tpe_phone_landing_page_name")!!
            extraParams["tpe_phone_type"] = it.getString("tpe_phone_type")!!
            extraParams["tpe_phone_platform"] = it.getString("tpe_phone_platform")!!
        }
    }

    private fun observeDeleteResult() {
        // Loading shows the spinner. Success hides it and starts the delete hand-off. Error hides
        // it and shows a generic message when the host is a BaseActivity. Any other state is
        // ignored.
        viewModel.deleteResult.observe(viewLifecycleOwner) { state ->
            when (state) {
                is ResultState.Loading    -> setLoading(true)
                is ResultState.Success    -> { setLoading(false); onDeleteResponse(state.data!!) }
                is ResultState.Error      -> { setLoading(false)
                    if (activity is BaseActivity) (activity as BaseActivity).showMessage(getString(R.string.something_went_wrong_error)) }
                else -> Unit
            }
        }
    }

    private fun observeOverviewResult() {
        // Same handling as deleteResult, except that success opens the stop page with the returned
        // overview.
        viewModel.overviewResult.observe(viewLifecycleOwner) { state ->
            when (state) {
                is ResultState.Loading    -> setLoading(true)
                is ResultState.Success    -> { setLoading(false); openStopPage(state.data!!) }
                is ResultState.Error      -> { setLoading(false)
                    if (activity is BaseActivity) (activity as BaseActivity).showMessage(getString(R.string.something_went_wrong_error)) }
                else -> Unit
            }
        }
    }

    private fun onDeleteResponse(response: ROGMultplDeleteOtrModel) {
        // Delay slightly before starting the delete animation
        binding.btnSubmit.showProgress()
        handler.postDelayed({
            (binding.imgAnimation.drawable as Animatable).start()
            startDeleteAnimation(response)
        }, 300)
    }

    private fun startDeleteAnimation(deleteResponse: ROGMultplDeleteOtrModel) {
        // Set before the button is hidden so that onResume can undo this swap.
        deleteInProgress = true
        binding.btnSubmit.visibility = View.INVISIBLE
        binding.imgAnimation.visibility = View.VISIBLE
        // Raises the animation above the views around it.
        ViewCompat.setElevation(binding.imgAnimation, 5f)
        handler.postDelayed({ handleDeleteResponse(deleteResponse) }, 800)
    }

    fun handleDeleteResponse(response: ROGMultplDeleteOtrModel) {
        // Cases are checked in order. A login token wins. Next, a stop page matching deactivated
        // logs out, and any other stop page fetches stop-page data. With neither a token nor a
        // stop page, the screening activity opens. Example: doLogin null and stopPage
        // "deactivated" leads to logout.
        when {
            response.rogDltOtrData.doLogin != null -> {
                // Stores the returned token and drops reg_logger before moving to home.
                AppPreferenceHelper.getInstance(activity).setAbcToken(response.rogDltOtrData.doLogin)
                PreferenceUtil.getInstance(activity).removePreferences("reg_logger")
                navigateToHome()
            }
            response.rogDltOtrData.stopPage != null && StringUtils2.isEqual(response.rogDltOtrData.stopPage, "deactivated", true) ->
                ZalvaraUtils.logout(MyApplication.getAppContext())
            response.rogDltOtrData.stopPage != null -> retryFetch()
            else -> activity?.startActivity(Intent(requireContext(), ROGScreeningActivity::class.java))
        }
    }

    /**
     * Builds the stop-page request from the stored enc and reg_logger values, each added only when
     * present, and passes it to loadOverview. The answer comes back through overviewResult.
     */
    private fun fetchStopPage() {
        if (!Utility.checkInternetAvailable(activity)) {
            (activity as BaseActivity).showMessage(getString(R.string.toast_internet_unavailable))
            return
        }
        val params = hashMapOf<String, String>()
        params["regmode"] = "native-app"
        params["format"] = "mobile"
        if (AppPreferenceHelper.getInstance(activity).getPreference("enc") != null)
            params["enc"] = AppPreferenceHelper.getInstance(activity).getPreference("enc")
        if (AppPreferenceHelper.getInstance(activity).getPreference("reg_logger") != null)
            params["reg_logger"] = AppPreferenceHelper.getInstance(activity).getPreference("reg_logger")
        viewModel.loadOverview(ZalvaraUtils.addDefaultParameter(activity, params))
    }

    fun openStopPage(overviewModel: MireLixModel) {
        // Passes the overview as JSON under rogData and finishes the host, so back does not return
        // here.
        val intent = Intent(activity, ROGStopPageActivity::class.java)
        intent.putExtra("rogData", Gson().toJson(overviewModel))
        startActivity(intent)
        activity?.finish()
    }

    /**
     * Runs a fresh stop-page fetch when the delete reply names a stop page.
     */
    fun retryFetch() = fetchStopPage()

    /**
     * Marks login success, then opens the main screen on the DAILY10 panel as a new, cleared task.
     * It also pops this back stack entry and finishes the host.
     */
    fun navigateToHome() {
        ActivityUtils.onLoginSuccess(activity)
        val intent = homeActivityIntentSelector.createMainActivityIntent(requireContext())
        // setFlags replaces any existing flags, and the two addFlags calls combine with it, so the
        // old task is cleared.
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
        intent.putExtra("landing_panel", AppConstants.PANEL_ITEMS.DAILY10.ordinal)
        startActivity(intent)
        activity?.supportFragmentManager?.popBackStack()
        activity?.finish()
    }

    fun setLoading(isLoading: Boolean) {
        // Only the spinner changes; the submit button is left to the delete flow.
        binding.progressBar.visibility = if (isLoading) View.VISIBLE else View.GONE
    }

    private fun hideKeyboard(view: View) {
        val imm = activity?.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        imm.hideSoftInputFromWindow(view.windowToken, InputMethodManager.HIDE_NOT_ALWAYS)
        // Cleared at once rather than waiting for the layout listener to see the change.
        keyboardVisible = false
    }
}
