/*
 * Hosts a redirection screen that sends actions to its view model and passes the resulting effects
 * to the hosting activity. Dependencies are injected in onCreate before the view model is first
 * read, because the viewModels delegate needs the injected factory. Once the view exists, the
 * click listener and the flow connection are set up and then a DelayedAction is sent. Tapping the
 * loader sends an ImmediateAction instead. Redirect calls onConfirm and Proceed calls onDismiss on
 * an activity that implements ICanRedirect; other effects and all states are ignored.
 */
package com.zalvara.android.feature.profile.detail.redirection

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import com.zalvara.android.feature.profile.detail.ICanRedirect
import com.evvitix.helpers.fragment.BaseFragment
import com.zalvara.kmm.core.helpers.view.FlowVMConnector
import com.yadavshaadi.android.R
import app.databinding.RedirectionProfileDetailBinding
import di.Injector
import app.state2.StateListener
import javax.inject.Inject
import app.profile.di.RedirectionAction
import app.profile.di.RedirectionEffect
import app.profile.di.RedirectionProfileDetailViewModel
import app.profile.di.RedirectionUiState

class RedirectionProfileDetailFragment : BaseFragment<RedirectionProfileDetailBinding>(),
    StateListener<RedirectionUiState, RedirectionEffect> {

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    val viewModel: RedirectionProfileDetailViewModel by viewModels { viewModelFactory }

    private fun injectDependencies() {
        Injector.component().inject(this)
    }

    private fun observeViewModel() {
        val connector = FlowVMConnector(this, viewModel)
        connector.connect(lifecycleScope, FlowVMConnector.LaunchWhen.CREATED)
    }

    private fun setupClickListeners() {
        // The whole progress loader serves as the tap target.
        binding.progressLoader.setOnClickListener { v ->
            onBottomButtonClicked(v)
        }
    }

    private fun onBottomButtonClicked(v: View) {
        viewModel.handleAction(RedirectionAction.ImmediateAction)
    }

    override fun getLayoutId(): Int = R.layout.fragment_redirection_profile_detail

    override fun onEvent(event: RedirectionEffect) {
        when (event) {
            RedirectionEffect.Redirect -> {
                // If the activity does not implement ICanRedirect, the effect is dropped without
                // any call.
                if (activity is ICanRedirect) {
                    (activity as ICanRedirect).onConfirm()
                }
            }

            RedirectionEffect.Proceed -> {
                if (activity is ICanRedirect) {
                    (activity as ICanRedirect).onDismiss()
                }
            }

            else -> Unit
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        injectDependencies()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupClickListeners()
        observeViewModel()
        // This runs after the connection is made, so an effect produced by the action can reach
        // onEvent.
        viewModel.handleAction(RedirectionAction.DelayedAction)
    }

    override fun onState(state: RedirectionUiState) {
        // No implementation needed
    }

    companion object {
        fun newInstance() = RedirectionProfileDetailFragment()
    }
}
