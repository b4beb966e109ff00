/*
 * A frame layout with three step items. Taps go to itemClickListener, and the selected step goes
 * through an ActionViewModel scoped to the host AppCompatActivity. initViewModel, or
 * setStepListener, must get that activity before selectItem or showStep is called. States the view
 * model sends reach onState, which pushes them into the data binding.
 */
package com.zalvara.android.feature.registration.presentation.reg2_step.view

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider
import ui.binding.ViewBinder
import com.evvitix.helpers.view.BaseFrameLayout
import com.yadavshaadi.android.R
import databinding.Reg2StepBinding
import app.di4.InjectorHolder
import listener.ItemClickListener
import app.rog.state.ActionHandler
import app.rog.state.ActionState
import app.rog.state.ActionViewModel
import app.rog.state.StateHolder
import app.state2.StateListener
import javax.inject.Inject

class Reg2StepView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : BaseFrameLayout<Reg2StepBinding>(context, attrs, defStyleAttr), StateListener<ActionState, StateHolder> {
    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    /**
     * Assigned only in initViewModel. Calling selectItem before that throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var viewModel: ActionViewModel
    private val tag = "Reg2StepViewView"
    /**
     * Holds the state most recently rendered by onState.
     */
    private var lastState : ActionState? = null
    /**
     * While null, taps on the step items do nothing.
     */
    var itemClickListener: ItemClickListener? = null
    @Inject
    lateinit var actions: ActionHandler

    /**
     * Injection runs at construction, so viewModelFactory is ready before any initViewModel call.
     */
    init {
        injectDependencies()
        setupDefaults()
        setupClickListeners()
    }

    private fun injectDependencies() {
        InjectorHolder.getComponent().injectReg2StepView(this)
    }

    private fun setupDefaults() {

    }

    private fun setupClickListeners() {
        binding.firstStepItem.setOnClickListener { itemClickListener?.onFirstStepClick() }
        binding.secondStepItem.setOnClickListener { itemClickListener?.onSecondStepClick() }
        binding.thirdStepItem.setOnClickListener { itemClickListener?.onThirdStepClick() }
    }

    override fun getLayoutId(): Int {
        return R.layout.view_reg2_step
    }

    override fun getTAG(): String {
        return tag
    }

    /**
     * index is zero-based. showStep(2), for example, sends Select(1).
     */
    fun selectItem(index : Int) {
        viewModel.handleAction(ActionHandler.Select(index))
    }


    /** Shows [step] (1 to 3, the host's page) as the current one. */
    fun showStep(step: Int) = selectItem(step - 1)

    /** The host's screen (an AppCompatActivity) that the bar's state lives in, as [initViewModel] takes it. */
    fun setStepListener(host: Context?) = initViewModel(host)

    /**
     * A null or non-activity context is ignored and leaves viewModel unset. Because the view model
     * is scoped to the activity, views in the same activity share one ActionViewModel.
     */
    fun initViewModel(context: Context?) {
        if (context != null && context is AppCompatActivity) {
            viewModel = ViewModelProvider(context, viewModelFactory).get(ActionViewModel::class.java)
            ViewBinder(this, viewModel).bind(context)
        }
    }

    override fun onState(state: ActionState) {
        getTAG()
        StringBuilder().append("render: ").append(state)
        // Pushes the state into the layout's binding variable and then records it in lastState.
        binding.setState(state)
        lastState = state
    }

    override fun onEvent(event: StateHolder) {
        getTAG()
        StringBuilder().append("event: ").append(event)
    }
}
