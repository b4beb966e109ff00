/*
 * Shows a two-thumb range picker for one partner preference item, using the age wording and a
 * "yrs" suffix when the item key is AGE and the height wording otherwise. The host must call
 * setUiObject before onCreate. onCreate then injects dependencies, starts observing the
 * activity-scoped view model and sends it a Started event, or finishes the activity when no item
 * was set. Thumb moves and the apply, cancel, back and toolbar home actions become RangeEvent
 * actions. The view model answers through renderState, which stores the loaded item and redraws
 * the bar, and onEvent, which navigates back or shows an error toast.
 */
package com.zalvara.android.feature.partner_preference.presentation.partner_preference.fragment

import android.annotation.SuppressLint
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.MenuItem
import android.view.View
import android.widget.Toast
import androidx.activity.addCallback
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import com.zalvara.android.feature.custom.rangebarwithlabel.OnRangeChangedListener
import com.zalvara.android.feature.custom.rangebarwithlabel.RangeSeekBar
import com.zalvara.android.feature.partner_preference.presentation.partner_preference.tracking.IxbeNorUiTracking
import com.zalvara.kmm.core.helpers.fragment.BaseFragment
import com.zalvara.kmm.core.helpers.view.v2.FlowVMConnector2
import com.zalvara.kmm.members.partner_preference.presentation.viewmodel.model.PpUIObjectKey
import com.zalvara.kmm.members.partner_preference.presentation.viewmodel.model.PpUiObject
import com.zalvara.kmm.members.partner_preference.presentation.viewmodel.model.UIType
import com.yadavshaadi.android.R
import databinding.PartnerPreferenceRangeSelectionBinding
import app.di4.InjectorHolder
import app.advsearch.flow.FlowViewCallbacks
import navigation.RangeSelectionNavigator
import app.norsalio.rangeselection.IxbeNorRangeSelectionViewModel
import app.norsalio.rangeselection.RangeDisplayValues
import app.norsalio.rangeselection.RangeEvent
import app.norsalio.rangeselection.RangeUiEffect
import app.norsalio.rangeselection.RangeViewUpdate
import app.viewmodel3.ViewModelFactory
import javax.inject.Inject
import javax.inject.Provider

class IxbeNorRangeSelectionFragment :
    BaseFragment<PartnerPreferenceRangeSelectionBinding>(),
    FlowViewCallbacks<RangeViewUpdate, RangeUiEffect> {

private val tag = "IxbeNorRangeSelectionFragment"
    /**
     * Creates a view model only when the activity's ViewModelStore has none of this class yet. It
     * is filled by injectDependencies, which must run before viewModel is first read.
     */
    @Inject
    lateinit var viewModelProvider: Provider<IxbeNorRangeSelectionViewModel>

    @Inject
    lateinit var ixbeNorUiTracking: IxbeNorUiTracking

    /**
     * Scoped to the activity through requireActivity(), so every fragment of that activity that
     * asks for this class gets the same instance; reading it before the fragment is attached
     * throws.
     */
    private val viewModel: IxbeNorRangeSelectionViewModel by lazy {
        ViewModelProvider(requireActivity(), ViewModelFactory {
            viewModelProvider.get()
        }).get(IxbeNorRangeSelectionViewModel::class.java)

    }

    /**
     * Built on first use in observeViewModel with this fragment passed as the FlowViewCallbacks
     * receiver, which is how renderState and onEvent are tied to the view model.
     */
    private val connector: FlowVMConnector2<RangeViewUpdate, RangeUiEffect, RangeEvent> by lazy {
        FlowVMConnector2(this, viewModel)
    }

    /**
     * Set by the host through setUiObject and replaced by each UpdateUi state. While it is null,
     * onCreate finishes the activity and the heading, selected text and title fall back to their
     * non-age or empty forms.
     */
    private var uiObject: PpUiObject? = null

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupViews()
        // Stays visible until the first UpdateUi state reaches bindRangeState, which hides it.
        binding.clProgressViewContainer.visibility = View.VISIBLE

    }

    private fun setupViews() {
        setupToolbar()
        binding.btnApply.setOnClickListener {
            onApplyClicked(it)
        }

        binding.btnCancel.setOnClickListener {
            onCancelClicked(it)
        }

        // Tied to the view lifecycle, so it is removed when the view is destroyed. While
        // registered it takes the back press in place of the default handling and sends Apply.
        activity?.onBackPressedDispatcher?.addCallback(viewLifecycleOwner) {
            viewModel.onAction(RangeEvent.Apply)
            ixbeNorUiTracking.trackEvent(IxbeNorUiTracking.IxbeNorUiEvents.RANGE_SELECTION_BACK_PRESSED)
        }

        binding.rangeSeekBar.setOnRangeChangedListener(object : OnRangeChangedListener {
            override fun onRangeChanged(view: RangeSeekBar, leftValue: Float, rightValue: Float, isFromUser: Boolean) {
                // isFromUser is not checked and the floats are truncated, so values 25.7 and 30.2
                // arrive as RangeChanged(25, 30).
                viewModel.onAction(RangeEvent.RangeChanged(leftValue.toInt(), rightValue.toInt()))
            }

            override fun onStartTrackingTouch(view: RangeSeekBar, isLeft: Boolean) {
                // no-op
            }

            override fun onStopTrackingTouch(view: RangeSeekBar, isLeft: Boolean) {
                // no-op
            }
        })

        // Both texts read uiObject as it was set before onCreate, not the data from later UpdateUi
        // states.
        binding.rangeHeading.text = buildRangeHeading()
        binding.selectedTitle.text = getSelectedRangeText()

    }

    /**
     * Builds range heading with current minimum range value.
     * Uses the age heading for AGE key, the height heading for others.
     */
    private fun buildRangeHeading(): String {
        if (uiObject?.key == PpUIObjectKey.AGE) {
            val ageRange = (uiObject?.type as? UIType.RANGE)?.minRange
            return getString(R.string.age_range_heading, ageRange)
        }

        val heightRange = (uiObject?.type as? UIType.RANGE)?.minRange
        return getString(R.string.height_range_heading, heightRange)
    }

    /**
     * Returns the selected age range text for AGE key, the selected height range text for others.
     */
    private fun getSelectedRangeText(): String {
        if (uiObject?.key == PpUIObjectKey.AGE) {
            return getString(R.string.selected_age_range_text)
        }
        return getString(R.string.selected_height_range_text)
    }


    /**
     * The Apply button sends Reset, while Cancel, back and toolbar home send Apply; what each
     * event does is decided by the view model.
     */
    private fun onApplyClicked(view: View) {
        viewModel.onAction(RangeEvent.Reset)
        ixbeNorUiTracking.trackEvent(
            IxbeNorUiTracking.IxbeNorUiEvents.RANGE_SELECTION_APPLY_CLICKED,
        )
    }

    private fun onCancelClicked(view: View) {
        viewModel.onAction(RangeEvent.Apply)
        ixbeNorUiTracking.trackEvent(
            IxbeNorUiTracking.IxbeNorUiEvents.RANGE_SELECTION_CANCEL_CLICKED,
        )
    }

    private fun showProgressBar() {
        binding.progressBar.visibility = View.VISIBLE
    }

    private fun hideProgressBar() {
        binding.progressBar.visibility = View.GONE
    }

    private fun setupToolbar() {
        (activity as? AppCompatActivity)?.setSupportActionBar(binding.toolbar)
        setupActionBar()
        // Lets onOptionsItemSelected receive the toolbar home click.
        setHasOptionsMenu(true)
    }

    private fun setupActionBar() {
        val supportActionBar = (activity as? AppCompatActivity)?.supportActionBar
        supportActionBar?.apply {
            setDisplayHomeAsUpEnabled(true)
            setHomeButtonEnabled(true)
            setDisplayShowHomeEnabled(true)
            // Uses uiObject as it stands when the view is created, and an empty title when none
            // was set.
            title = uiObject?.displayTitle ?: ""
            context?.let {
                setBackgroundDrawable(ColorDrawable(ContextCompat.getColor(it, R.color.white)))
            }
            invalidateOptionsMenu()
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_partner_preference_range_selection
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Must run before viewModel or ixbeNorUiTracking is touched, since both rely on fields
        // filled here.
        injectDependencies()
        // If setUiObject was not called first, nothing is observed, no Started event is sent and
        // the hosting activity is finished.
        uiObject?.let {
            observeViewModel()
            viewModel.onAction(RangeEvent.Started(it))
            ixbeNorUiTracking.trackScreen(it.displayTitle)
        } ?: activity?.finish()
    }

    private fun injectDependencies(){
        InjectorHolder.getInjector().inject(this)
    }

    override fun renderState(state: RangeViewUpdate) {
        when (state) {
            // Idle shows only the small progress bar; the full progress container shown in
            // onViewCreated is hidden only by UpdateUi.
            RangeViewUpdate.Idle -> showProgressBar()
            is RangeViewUpdate.UpdateUi -> {
                // Stored before binding because bindRangeState reads the new key and RANGE type.
                uiObject = state.loadedData
                bindRangeState(state.rangeDisplayValues)
                hideProgressBar()
            }
        }
    }
    @SuppressLint("SetTextI18n")
    private fun bindRangeState(state: RangeDisplayValues) {
        binding.clProgressViewContainer.visibility = View.GONE
        // Example: for AGE with minValue 18 and maxValue 70 the labels read 18yrs and 70yrs; for
        // any other key the numbers are shown bare.
        val keyText = if(uiObject?.key == PpUIObjectKey.AGE) "yrs" else ""
        binding.tvFeetSelection.text = state.displayText.toString() +keyText

        binding.tvMinHeight.text = state.minValue.toString() +keyText
        binding.tvMaxHeight.text = state.maxValue.toString() +keyText

        val rangeSeekBar = binding.rangeSeekBar
        // Thumb labels come from the display values, whereas the bar's limits and thumb positions
        // below come from the RANGE type of the stored item. When that type is not RANGE, only the
        // labels change.
        rangeSeekBar.leftSeekBar?.setIndicatorText(state.fromSelectedValue)
        rangeSeekBar.rightSeekBar?.setIndicatorText(state.toSelectedValue)

        // Configure the range seekbar from the RANGE type
        (uiObject?.type as? UIType.RANGE)?.let { rangeType ->
            rangeSeekBar.setRange(rangeType.minValue, rangeType.maxValue, rangeType.minRange)
            rangeSeekBar.setProgress(rangeType.fromSelectedValue, rangeType.toSelectedValue)
        }
    }

    private fun observeViewModel() {
        connector.observe(lifecycleScope)
    }

    override fun onEvent(event: RangeUiEffect) {
        // Navigation happens only when the hosting activity implements RangeSelectionNavigator;
        // otherwise the effect is dropped. Errors are toasted only while the fragment has a
        // context.
        when (event) {
            is RangeUiEffect.NavigateToPreviousScreen -> {
                (activity as? RangeSelectionNavigator)?.navigateToPreviousScreen(event.latestData)

            }

            is RangeUiEffect.Error -> {
                context?.let {
                    Toast.makeText(it, event.message, Toast.LENGTH_SHORT).show()
                }
            }
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // The home click is consumed and sent as Apply in place of default up navigation; every
        // other item goes to the superclass.
        return if (item.itemId == android.R.id.home) {
            viewModel.onAction(RangeEvent.Apply)
            ixbeNorUiTracking.trackEvent(
                IxbeNorUiTracking.IxbeNorUiEvents.RANGE_SELECTION_CLOSE_CLICKED,
            )
            true
        } else {
            super.onOptionsItemSelected(item)
        }
    }


    /******************************** Public API ******************************************************/

    fun setUiObject(
        uiObject: PpUiObject?,
    ) {
        // Must be called before onCreate to take effect there. It only stores the value and
        // redraws nothing.
        this.uiObject = uiObject
    }


}
