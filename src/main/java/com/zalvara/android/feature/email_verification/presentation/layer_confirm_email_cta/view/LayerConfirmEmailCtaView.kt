/*
 * A frame-layout view that drives an email-confirmation prompt from a view model. The init block
 * injects dependencies. bindViewModel then swaps in an activity-scoped view model, attaches the
 * view to it and sends Confirm at once. The view model's states come back through onState into the
 * data binding, and the two click handlers are the only other way actions reach the view model.
 */
package com.zalvara.android.feature.email_verification.presentation.layer_confirm_email_cta.view

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider
import com.evvitix.helpers.view.BaseFrameLayout
import com.yadavshaadi.android.R
import app.databinding.ViewLayerConfirmEmailCtaBinding as LayerConfirmEmailCtaBinding
import app.di4.InjectorHolder
import javax.inject.Inject
import layerconfirm.LayerConfirmEmailCtaAction
import layerconfirm.LayerConfirmEmailCtaEvent
import layerconfirm.LayerConfirmEmailCtaState
import layerconfirm.LayerConfirmEmailCtaViewModel
import ui.binding.ViewBinder
import app.state2.StateListener

class LayerConfirmEmailCtaView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : BaseFrameLayout<LayerConfirmEmailCtaBinding>(context, attrs, defStyleAttr),
    StateListener<
            LayerConfirmEmailCtaState,
            LayerConfirmEmailCtaEvent> {

    @Inject lateinit var viewModelFactory: ViewModelProvider.Factory
    @Inject lateinit var viewModel: LayerConfirmEmailCtaViewModel
    @Inject lateinit var actions: LayerConfirmEmailCtaAction

    private var state: LayerConfirmEmailCtaState? = null

    override fun getLayoutId(): Int = R.layout.view_layer_confirm_email_cta

    init {
        // Injection must run first, because the lateinit fields stay unset until it does and any
        // read of them before then throws.
        injectDependencies()
        inflateBinding()
        setupListeners()
    }

    override fun getTAG(): String = "LayerConfirmEmailCtaView"

    private fun injectDependencies() {

        InjectorHolder.injector.inject(this)
    }

    private fun inflateBinding() {
    }

    private fun setupListeners() {
    }

    fun bindViewModel(context: Context?) {
        if (context is AppCompatActivity) {
            // With an activity context, the injected instance is replaced by the one from the
            // activity's ViewModelProvider, so other views asking the same activity for this class
            // get the same instance. Any other context keeps the injected instance and skips
            // ViewBinder.
            viewModel = ViewModelProvider(
                context,
                viewModelFactory
            )[LayerConfirmEmailCtaViewModel::class.java]

            ViewBinder(this, viewModel).bind(context)
        }
        // Confirm is sent on every bind, whatever the context, before any click happens.
        viewModel.handleAction(LayerConfirmEmailCtaAction.UserAction.Confirm)
    }

    override fun onState(state: LayerConfirmEmailCtaState) {
        this.state = state
        binding.setState(state)
    }

    override fun onEvent(event: LayerConfirmEmailCtaEvent) {
        // Events need no handling in this view
    }


    fun onEmailChangeClicked() {
        viewModel.handleAction(LayerConfirmEmailCtaAction.UserAction.ChangeEmail)
    }

    fun onConfirmClicked() {
        viewModel.handleAction(LayerConfirmEmailCtaAction.UserAction.Confirm)
    }

}
