/*
 * Shows a bottom sheet that asks the user to become a verified member. Its close and verify taps
 * go to a view model as actions, and it reacts to the events the view model sends back. A flag in
 * the companion is shared by every instance: showLayer checks it, creating the view sets it, and
 * cancelling clears it, so further showLayer calls do nothing while it is set. Dependencies are
 * injected in onCreate, before the view model is first read, because the view model's factory is
 * the injected field. One event closes the sheet and opens the my_matches layer; the other only
 * closes it.
 */
package com.zalvara.android.feature.digital_id_verification.presentation.become_verified_member_layer.fragment

import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import ui.binding.ViewBinder
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.yadavshaadi.android.R
import databinding.BecomeVerifiedMemberLayerBinding
import app.di4.InjectorHolder
import javax.inject.Inject
import digitalid.navigation.DigitalIdVerificationNavigator
import search.AppRatingLauncher
import search.BaseSelectionViewModel
import search.BecomeVerifiedAction
import search.ChatMessageRepository
import search.IncomeUseCase
import search.LoginRepository
import app.state2.StateListener

class BecomeVerifiedMemberLayerFragment : BottomSheetDialogFragment(), StateListener<IncomeUseCase, ChatMessageRepository> {

    companion object {
        // Set once the layer is on screen so it is not shown twice
        private var layerShown = false

        /**
         * The instance is built before the flag is checked, so when the flag is set it is dropped
         * without ever being added to the manager.
         */
        fun showLayer(fragmentManger: FragmentManager) {
            val dialog = BecomeVerifiedMemberLayerFragment()
            if (!layerShown) {
                dialog.show(fragmentManger, "layer_become_verified_member")
            }
        }
    }

    private val logTag = "BecomeVerifiedMemberLayerFragment"

    private lateinit var binding: BecomeVerifiedMemberLayerBinding

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    /**
     * Created lazily on first access through the injected factory; reading it before
     * injectDependencies runs fails because viewModelFactory is a lateinit property.
     */
    val viewModel: BaseSelectionViewModel by viewModels {
        viewModelFactory
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NO_TITLE, R.style.DigitalIdBottomSheetTheme)
        injectDependencies()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = BecomeVerifiedMemberLayerBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Runs first, so the flag is set and Seen is sent as soon as the view exists, before the
        // binder and the click listeners are attached.
        markShown()
        bindViewModel()
        setupClickListeners()
    }

    private fun setupClickListeners() {
        binding.closeButton.setOnClickListener {
            viewModel.handleAction(
                BecomeVerifiedAction.Close
            )
        }
        binding.verifyButton.setOnClickListener {
            viewModel.handleAction(
                BecomeVerifiedAction.Verify
            )
        }
    }

    private fun injectDependencies() {
        InjectorHolder.injector.inject(this)
    }

    private fun bindViewModel() {
        // Passes this fragment, which is the StateListener for this view model's states and
        // events, together with the view's lifecycle owner.
        ViewBinder(this, viewModel).bind(viewLifecycleOwner)
    }

    override fun show(manager: FragmentManager, tag: String?) {
        try {
            super.show(manager, tag)
        } catch (e: Exception) {
            // Fall back to adding the dialog through a plain transaction
            val ft = manager.beginTransaction()
            ft.add(this, tag)
            // commitAllowingStateLoss lets the add go through even after the manager has saved its
            // state; the dialog is then lost if that state is restored later.
            ft.commitAllowingStateLoss()
        }
    }

    private fun markShown() {
        layerShown = true
        viewModel.handleAction(
            BecomeVerifiedAction.Seen
        )
    }

    /**
     * States are ignored; only events drive this sheet.
     */
    override fun onState(state: IncomeUseCase) {}

    override fun onEvent(event: ChatMessageRepository) {
        when (event) {
            is AppRatingLauncher -> {
                dismiss()
                navigateToMyMatches()
            }
            is LoginRepository -> {
                dismiss()
            }
        }
    }

    /**
     * Requires the host context to be an AppCompatActivity; the new layer goes onto the activity's
     * manager, not this dialog's.
     */
    private fun navigateToMyMatches() {
        DigitalIdVerificationNavigator.showDefaultLayer(
            (context as AppCompatActivity).supportFragmentManager,
            "my_matches"
        )
    }

    override fun onCancel(dialog: DialogInterface) {
        super.onCancel(dialog)
        // Clearing the flag here lets showLayer present the sheet again after the user cancels it.
        layerShown = false
    }
}
