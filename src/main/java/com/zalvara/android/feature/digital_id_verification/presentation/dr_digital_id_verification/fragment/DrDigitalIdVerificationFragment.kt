/*
 * Shows the digital ID verification screen, with its layout bound to a view model's state and its
 * select-ID button sent to that view model as an action. Injection happens in onCreate. Once the
 * view exists, the fragment sets the window's input mode, sends Initialize, registers itself as
 * listener and attaches the click handler. Each state is written into the data binding as it
 * arrives, and the select-ID event opens the daily5 layer on the activity's fragment manager. A
 * Seen action is also sent each time the fragment's menu becomes visible.
 */
package com.zalvara.android.feature.digital_id_verification.presentation.dr_digital_id_verification.fragment

import android.os.Bundle
import android.view.View
import android.view.WindowManager
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import databinding.DrDigitalIdVerificationBinding
import app.di4.InjectorHolder
import app.digitalid.DigitalIdAction
import app.digitalid.DigitalIdEvent
import app.digitalid.DigitalIdUiState
import app.digitalid.DigitalIdVerificationViewModel
import app.digitalid.SelectIdCtaEvent
import app.state2.StateListener
import ui.binding.ViewBinder
import ui.layout.BottomMenuLayout
import com.evvitix.helpers.fragment.BaseFragment
import com.yadavshaadi.android.R
import javax.inject.Inject
import digitalid.navigation.DigitalIdVerificationNavigator

class DrDigitalIdVerificationFragment : BaseFragment<DrDigitalIdVerificationBinding>(),
    StateListener<DigitalIdUiState, DigitalIdEvent> {

    private val logTag = "DrDigitalIdVerificationFragment"

    override val TAG: String = logTag
    override fun getLayoutId(): Int = R.layout.fragment_dr_digital_id_verification

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    val viewModel: DigitalIdVerificationViewModel by viewModels { viewModelFactory }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        injectDependencies()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupView()
        bindViewModel()
        setupClickListeners()
    }

    override fun setMenuVisibility(menuVisible: Boolean) {
        // setMenuVisibility can be called before onCreate, so the isInitialized check keeps the
        // lazy viewModel from being built before its factory is injected; a call that early sends
        // no Seen.
        if (menuVisible && ::viewModelFactory.isInitialized) {
            viewModel.handleAction(DigitalIdAction.Seen)
        }
        super.setMenuVisibility(menuVisible)
    }

    private fun injectDependencies() {
        InjectorHolder.injector.inject(this)
    }

    private fun bindViewModel() {
        ViewBinder(this, viewModel).bind(viewLifecycleOwner)
    }

    private fun setupClickListeners() {
        binding.selectIdButton.setOnClickListener {
            viewModel.handleAction(DigitalIdAction.SelectIdCta)
        }
    }

    override fun onState(state: DigitalIdUiState) {
        log("render: $state")
        // The layout reads its content from this binding variable; each new state replaces the
        // previous one.
        binding.state = state
    }

    override fun onEvent(event: DigitalIdEvent) {
        log("event: $event")
        when (event) {
            is SelectIdCtaEvent -> {
                showDaily5()
            }
        }
    }

    private fun showDaily5() {
        // Requires the host context to be an AppCompatActivity.
        DigitalIdVerificationNavigator.showDefaultLayer(
            (context as AppCompatActivity).supportFragmentManager,
            "daily5"
        )
    }

    private fun setupView() {
        // Resize lets the layout shrink around the keyboard, and always-hidden keeps the keyboard
        // closed when the screen opens.
        activity?.window?.setSoftInputMode(
            WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE or WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN
        )
        // Initialize is sent here, before bindViewModel registers this fragment as listener.
        viewModel.handleAction(DigitalIdAction.Initialize)
        binding.bottomMenu.layoutParams = BottomMenuLayout.createLayoutParams()
    }
}
