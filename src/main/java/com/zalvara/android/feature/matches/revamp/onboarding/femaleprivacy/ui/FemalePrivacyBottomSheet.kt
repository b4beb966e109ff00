/*
 * Bottom sheet that asks for one of two phone privacy choices and sends the choice through the
 * view model. A click on the start button records tracking events and dispatches an update action.
 * The view model's states then drive the progress bar and, on success, notify the listener and
 * close the sheet, while error events open an alert. Injection must finish in onCreate before the
 * view model is created, and the state binding follows the view's lifecycle.
 */
package com.zalvara.android.feature.matches.revamp.onboarding.femaleprivacy.ui

import android.content.DialogInterface
import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.ViewModelProvider
import ui.binding.ViewBinder
import com.zalvara.android.feature.matches.revamp.onboarding.femaleprivacy.repo.PrivacyType
import com.evvitix.helpers.fragment.BaseBottomSheetDialogFragment
import com.yadavshaadi.android.R
import app.databinding.FemalePrivacyBottomSheetBinding
import app.di4.InjectorHolder
import femaleprivacy.FemalePrivacyEvent
import femaleprivacy.FemalePrivacyListener
import femaleprivacy.FemalePrivacyState
import femaleprivacy.FemalePrivacyViewModel
import femaleprivacy.PrivacyAction
import javax.inject.Inject
import app.state2.StateListener
import tracking.MatchesOnBoardingTracking

class FemalePrivacyBottomSheet : BaseBottomSheetDialogFragment<FemalePrivacyBottomSheetBinding>(), StateListener<FemalePrivacyState, FemalePrivacyEvent> {

    /**
     * Optional callback told when the update succeeds; if it is null, success only closes the
     * sheet. Nothing saves it in the instance state.
     */
    private var listener: FemalePrivacyListener? = null

    /**
     * Assigned in onCreate; because it is lateinit, reading it earlier throws.
     */
    lateinit var viewModel: FemalePrivacyViewModel

    @Inject
    lateinit var iMatchesOnBoardingTracking: MatchesOnBoardingTracking

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    override fun getLayoutId(): Int = R.layout.bottomsheet_female_privacy

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Set in onCreate so the style is in place before the dialog is built.
        setStyle(DialogFragment.STYLE_NORMAL, R.style.Theme_Zalvara_BottomSheet_ZalvaraMeet)
        // Must run before the next line, since viewModelFactory is a lateinit field filled by this
        // injection.
        InjectorHolder.getInjector().inject(this)
        viewModel = ViewModelProvider(this, viewModelFactory)[FemalePrivacyViewModel::class.java]
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        observeState()
        with(binding) {
            getStartedButton.setOnClickListener(::onGetStartedClicked)
            closeButton.setOnClickListener(::onCloseClicked)
            maximumPrivacyOption.setOnClickListener(::uncheckRestrictedOption)
            restrictedPrivacyOption.setOnClickListener(::uncheckMaximumOption)
        }
    }

    private fun observeState() {
        val binder = ViewBinder(this, viewModel)
        // Uses the view's lifecycle owner, not the fragment's, so the binding follows the view
        // that onState and onEvent touch.
        binder.bind(viewLifecycleOwner)
    }

    private fun onGetStartedClicked(view: View) {
        // Logged on every click, before the option-specific event.
        iMatchesOnBoardingTracking.track("get_started_cta_clicked")
        // Only the restricted option decides the branch: with neither option checked, the else
        // branch still logs female_privacy_maximum and sends ShowAll.
        if (binding.restrictedPrivacyOption.isChecked) {
            iMatchesOnBoardingTracking.track("female_privacy_restricted")
            viewModel.handleAction(PrivacyAction.UpdatePrivacy(PrivacyType.WhenIContact))
        } else {
            iMatchesOnBoardingTracking.track("female_privacy_maximum")
            viewModel.handleAction(PrivacyAction.UpdatePrivacy(PrivacyType.ShowAll))
        }
    }

    private fun onCloseClicked(view: View) {
        dismiss()
    }

    // The two privacy options are mutually exclusive.
    private fun uncheckRestrictedOption(view: View) {
        binding.restrictedPrivacyOption.isChecked = false
    }

    private fun uncheckMaximumOption(view: View) {
        binding.maximumPrivacyOption.isChecked = false
    }

    /**
     * Closes only the alert; the sheet stays open so the user can try again.
     */
    private fun onAlertOkClicked(dialog: DialogInterface, which: Int) {
        dialog.dismiss()
    }

    private fun showAlertPopup(title: String?, message: String) {
        // If the fragment is detached, context is null and no alert is shown.
        context?.let {
            AlertDialog.Builder(it)
                .setTitle(title)
                .setMessage(message)
                .setCancelable(true)
                .setPositiveButton(R.string.dialog_btn_ok, this::onAlertOkClicked)
                .show()
        }
    }

    override fun onState(state: FemalePrivacyState) {
        when (state) {
            is FemalePrivacyState.Loading -> {
                // Skips the change when the bar is already on screen.
                if (!binding.progressBar.isShown) {
                    binding.progressBar.visibility = View.VISIBLE
                }
            }
            is FemalePrivacyState.Loaded -> {
                if (binding.progressBar.isShown) {
                    // INVISIBLE keeps the bar's layout space, so the sheet's layout does not shift
                    // when it hides.
                    binding.progressBar.visibility = View.INVISIBLE
                }
            }
            is FemalePrivacyState.Success -> {
                // The listener is called before dismiss, while the sheet is still attached.
                listener?.onPrivacyUpdated()
                dismiss()
            }
        }
    }

    override fun onEvent(event: FemalePrivacyEvent) {
        when (event) {
            is FemalePrivacyEvent.ShowError -> {
                // Every error event shows the same generic title and message.
                showAlertPopup(getString(R.string.dialog_error), getString(R.string.something_went_wrong_error))
            }
        }
    }

    fun setListener(listener: FemalePrivacyListener?) {
        this.listener = listener
    }

    companion object {
    }
}
