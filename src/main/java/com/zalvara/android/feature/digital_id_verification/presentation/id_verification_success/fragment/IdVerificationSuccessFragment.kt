/*
 * Shows the ID verification success screen and drives it from IdVerificationSuccessViewModel
 * through the StateListener callbacks. onAttach keeps the host activity as refreshView when it
 * implements IdVerificationRefreshView, and onCreate injects the factory that the lazy viewModel
 * needs. In onViewCreated, setupAnimation sends LoadOption with the host's selected option and
 * starts the animation; then the view model is bound to the view lifecycle. Each state is logged
 * and pushed into the binding, while events are only logged.
 */
package com.zalvara.android.feature.digital_id_verification.presentation.id_verification_success.fragment

import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import app.state2.StateListener
import app.databinding.FragmentIdVerificationSuccessBinding as IdVerificationSuccessBinding
import app.preferences.store.IdVerificationRefreshView
import animation.initiateAnimation
import ui.binding.ViewBinder
import com.evvitix.helpers.fragment.BaseFragment
import app.di4.InjectorHolder
import verification.IdVerificationSuccessAction
import verification.IdVerificationSuccessEvent2
import verification.IdVerificationSuccessState
import verification.IdVerificationSuccessViewModel
import javax.inject.Inject
import com.yadavshaadi.android.R

class IdVerificationSuccessFragment : BaseFragment<IdVerificationSuccessBinding>(), StateListener<IdVerificationSuccessState, IdVerificationSuccessEvent2> {
    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory
    /**
     * Stays null when the host does not implement IdVerificationRefreshView; then LoadOption is
     * never sent and no refresh is requested, but Continue is still dispatched.
     */
    var refreshView: IdVerificationRefreshView? = null
        private set
    /**
     * Created lazily on first access, which comes in onViewCreated, after onCreate has set
     * viewModelFactory; an earlier access would throw because the factory is lateinit.
     */
    val viewModel: IdVerificationSuccessViewModel by viewModels { viewModelFactory }
    override val TAG = "IdVerificationSuccessFragment"
    private fun injectDependencies() {
        InjectorHolder.injector().inject(this)
    }

    private fun bindViewModel() {
        ViewBinder(this, viewModel).bind(getViewLifecycleOwner())
    }

    private fun setupAnimation() {
        // The source falls back to "daily5" when the host provides none
        refreshView?.let { viewModel.dispatch(IdVerificationSuccessAction.LoadOption(it.selectedOption, refreshView?.source ?: "daily5")) }
        // When initiateAnimation runs this lambda, Continue reaches the view model before the host
        // is told to refresh.
        binding.initiateAnimation {
            viewModel.dispatch(IdVerificationSuccessAction.Continue)
            refreshView?.onRefresh()
        }

    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // onAttach runs before onCreate and onViewCreated, so refreshView is already set when
        // setupAnimation reads it.
        if (context is IdVerificationRefreshView) refreshView = context
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        injectDependencies()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupAnimation()
        // Binding to the view lifecycle owner ties state delivery to the view rather than the
        // fragment, so onState does not touch a binding whose view is gone.
        bindViewModel()
    }

    override fun getLayoutId() = R.layout.fragment_id_verification_success

    override fun onState(state: IdVerificationSuccessState) {
        log("render: $state")
        binding.setState(state)
    }

    override fun onEvent(event: IdVerificationSuccessEvent2) {
        log("event: $event")
    }
}
