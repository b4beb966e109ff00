/*
 * Drives search by profile ID: a button click reads the ID text and hands it to
 * SearchByIdViewModel. This fragment turns the view model's LiveData view states into dialogs, a
 * toast, a progress dialog, a logout or a new screen. Dependencies are injected first in
 * onViewCreated because the view model is built from the injected factory. Observation uses
 * viewLifecycleOwner, so updates stop when the view is destroyed. A loaded profile opens a detail
 * screen through the injected intent factory, carrying that profile's login.
 */
package com.zalvara.android.feature.advanced_search.presentationLayer.ui.searchById

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.EditText
import android.widget.Toast
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.zalvara.android.data.parcelable_object.ServerDataState
import com.zalvara.android.feature.custom.CustomProgressDialog
import com.zalvara.android.feature.matches.BaseFragment
import com.zalvara.android.feature.my_profile.EditProfileActivity
import com.zalvara.android.feature.profile.detail.data.ProfileTypeConstants
import com.zalvara.android.tracking.metadata.SCREEN
import com.zalvara.android.utils.ZalvaraUtils
import com.zalvara.android.utils.constants.AppConstants
import com.zalvara.android.utils.tracking.FirebaseTracking
import com.yadavshaadi.android.R
import databinding.FragmentSearchByIdBinding
import app.di4.InjectorHolder
import app.profile.actions.ProfileDetailIntentFactory
import javax.inject.Inject
import vm.SearchByIdViewModel
import vm.SearchByIdViewState

class SearchByIdFragment : BaseFragment() {

    companion object {
        /**
         * Arguments are an empty Bundle; nothing here reads them.
         */
        fun newInstance(): SearchByIdFragment =
            SearchByIdFragment().apply {
                arguments = Bundle()
            }
    }

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory
    private lateinit var viewModel: SearchByIdViewModel
    /**
     * Null until setupProgressDialog runs; showProgress uses safe calls, so a Loading state that
     * arrives before then does nothing.
     */
    private var progressDialog: CustomProgressDialog? = null

    @Inject
    lateinit var profileDetailsIntentHandler: ProfileDetailIntentFactory

    private fun setupProgressDialog() {
        progressDialog = CustomProgressDialog(activity, R.drawable.bg_progress)
    }

    private fun injectDependencies() {
        InjectorHolder.getInjector().injectSearchById(this)
    }

    private fun setupListeners() {
        view?.run {
            val btnSearch = this.findViewById<Button>(R.id.btGotToProfile)
            // The listener is attached only if the layout contains btGotToProfile.
            btnSearch?.setOnClickListener { handleSearchClick(this@SearchByIdFragment, it) }
        }
    }

    private fun handleSearchClick(fragment: SearchByIdFragment, view: View) {
        // Sends the field text as it is; a blank or invalid entry comes back later as a Blank or
        // InvalidId view state, not as a return value.
        fragment.viewModel.searchProfile(fragment.view?.findViewById<EditText>(R.id.etSearchById)?.text.toString())
    }

    private fun initViewModel() {
        viewModel = ViewModelProvider(this, viewModelFactory).get(SearchByIdViewModel::class.java)
    }

    private fun observeViewModel() {
        viewModel.viewState().observe(viewLifecycleOwner, Observer {
            handleViewState(this, it)
        })
    }

    private fun handleViewState(fragment: SearchByIdFragment, state: SearchByIdViewState) {
        // Each state maps to one UI reaction; the dialog states differ only in where the title and
        // message come from: fixed text, string resources or the state itself.
        when (state) {
            is SearchByIdViewState.Blank -> {
                ZalvaraUtils.showTitleAndMessageDialog(fragment.activity, null, "Profile ID cannot be blank.")
            }
            is SearchByIdViewState.OpenEditProfile -> {
                // Opens the edit profile screen with a plain intent that carries no extras.
                val intent = Intent(fragment.activity, EditProfileActivity::class.java)
                fragment.activity?.startActivity(intent)
            }
            is SearchByIdViewState.Loading ->
                fragment.showProgress(state.isLoading)
            is SearchByIdViewState.Error -> {
                // A null message becomes an empty string, which onError skips, so no toast
                // appears.
                fragment.onError(state.message ?: "")
            }
            is SearchByIdViewState.ProfileLoaded -> {
                // The click is tracked only after the profile has loaded, not when the button is
                // pressed.
                FirebaseTracking.trackEvent("search_by_id_click")
                ServerDataState().source =
                    AppConstants.PANEL_ITEMS.SEARCH_BY_ID.ordinal
                fragment.openProfileDetails(state)
            }
            is SearchByIdViewState.InvalidId -> {
                ZalvaraUtils.showTitleAndMessageDialog(
                    fragment.activity,
                    fragment.getString(R.string.search_dialog_header_invalid_id),
                    fragment.getString(R.string.dialog_msg_enter_valid_id)
                )
            }
            is SearchByIdViewState.Logout -> {
                ZalvaraUtils.logout(fragment.activity)
            }
            is SearchByIdViewState.Deactivated -> {
                ZalvaraUtils.showTitleAndMessageDialog(
                    fragment.activity, "Profile Deactivated", state.message
                )
            }
            is SearchByIdViewState.Hidden -> {
                ZalvaraUtils.showTitleAndMessageDialog(
                    fragment.activity,
                    fragment.getString(R.string.search_dialog_header_hidden_profile), state.message
                )
            }
            is SearchByIdViewState.TitleMessage -> {
                ZalvaraUtils.showTitleAndMessageDialog(
                    fragment.activity,
                    state.title,
                    state.message
                )
            }
            is SearchByIdViewState.HiddenDialog -> {
                ZalvaraUtils.showTitleAndMessageDialog(
                    fragment.activity,
                    fragment.getString(R.string.search_dialog_header_hidden_profile),
                    state.message
                )
            }
        }
    }


    private fun openProfileDetails(state: SearchByIdViewState.ProfileLoaded) {
        // memberlogin fills both the one-item profiles list and profile_id, so the detail screen
        // receives a list holding only the searched profile; static is set to true.
        val memberlogin = state.response.data.profileData.memberlogin
        val profileDetailIntent = profileDetailsIntentHandler.createIntent()
        profileDetailIntent.putExtra(
            "profile_type",
            ProfileTypeConstants.search_by_id.toString()
        )
        profileDetailIntent.putExtra("static", true)
        profileDetailIntent.putExtra("profiles", arrayListOf(memberlogin))
        profileDetailIntent.putExtra("profile_id", memberlogin)
        startActivity(profileDetailIntent)
    }

    private fun requestSearchFocus() {
        view?.findViewById<EditText>(R.id.etSearchById)?.requestFocus()
    }

    fun showProgress(show: Boolean) {
        if (show) {
            progressDialog?.show()
        } else {
            progressDialog?.dismiss()
        }
    }

    /**
     * Both overrides describe this screen to BaseFragment: profile type search_by_id and screen
     * LISTING.
     */
    override fun getProfileType(): ProfileTypeConstants = ProfileTypeConstants.search_by_id

    override fun getScreenID(): SCREEN {
        return SCREEN.LISTING
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val binding = DataBindingUtil.inflate<FragmentSearchByIdBinding>(inflater, R.layout.fragment_search_by_id, container, false)
        return binding.root
    }

    override fun onError(message: String) {
        // Blank messages, such as an empty string or only spaces, show nothing.
        if (!message.isBlank()) {
            Toast.makeText(activity, message, Toast.LENGTH_LONG).show()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        injectDependencies()
        // initViewModel needs viewModelFactory from injectDependencies, and observeViewModel needs
        // the view model, so these three calls must keep this order.
        initViewModel()
        observeViewModel()
        requestSearchFocus()
        setupProgressDialog()
        // Listeners are attached last, after the view model exists, so a click always has a view
        // model to call.
        setupListeners()
    }
}
