/*
 * Shows a full-height bottom sheet of country codes that the user filters by typing and then picks
 * from. Search text goes to the view model as intents. The resulting list reaches the adapter both
 * through renderState, driven by the connector started in observeState, and through countriesFlow,
 * collected in setupView. A pick publishes two fragment results, a trimmed name and the serialized
 * Selection, then dismisses. The companion's isShowing flag, cleared in onDismiss, stops show()
 * from stacking a second sheet.
 */
package com.zalvara.android.feature.registration_redesign.presentation.mobile_country_code_options_layer.fragment

import adapters.CountryCodeAdapter
import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.appcompat.widget.SearchView
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.setFragmentResult
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.DividerItemDecoration
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.zalvara.kmm.core.helpers.view.FlowVMConnector
import app.lookup.options.Selection
import countrycode.CountryCodeEvent
import countrycode.CountryCodeIntent
import countrycode.CountryCodeState
import countrycode.CountryCodeViewModel
import app.databinding.MobileCountryCodeOptionsLayerBinding
import app.countrycode.createCountryCodeDelegate
import app.countrycode.CountryCodeDifferFactory
import app.di4.InjectorHolder
import app.advsearch.flow.FlowViewCallbacks
import javax.inject.Inject
import javax.inject.Provider
import kotlinx.serialization.json.Json
import app.resources4.ImageRotationUtil
import app.viewmodel3.ViewModelFactory

class MobileCountryCodeOptionsLayerFragment :
    BottomSheetDialogFragment(), FlowViewCallbacks<CountryCodeState, CountryCodeEvent> {

    private lateinit var binding: MobileCountryCodeOptionsLayerBinding

    @Inject
    lateinit var viewModelProvider: Provider<CountryCodeViewModel>

    /**
     * Lazy, so it is first read after onCreate has injected the provider. The factory is asked for
     * an instance only when this fragment's ViewModelStore has none stored.
     */
    private val viewModel by lazy {
        ViewModelProvider(
            this,
            ViewModelFactory { viewModelProvider.get() }
        )[CountryCodeViewModel::class.java]
    }

    /**
     * Links this fragment, as FlowViewCallbacks, to the view model. Nothing reaches renderState or
     * onEvent until connect is called.
     */
    private val viewModelConnector: FlowVMConnector<CountryCodeState, CountryCodeEvent> by lazy { FlowVMConnector(this,viewModel) }

    override fun renderState(state: CountryCodeState) {
        ImageRotationUtil.e("render: $state")
        // Replaces the adapter's items with the state's country list.
        countryAdapter.setItems(state.countries)
    }

    override fun onEvent(event: CountryCodeEvent) {
        // Events are only logged; no event changes the UI.
        ImageRotationUtil.e("event: $event")
    }

    /**
     * One delegate renders every row, and tapping a row calls onSelection.
     */
    private val countryAdapter: CountryCodeAdapter<Selection> by lazy {
        CountryCodeAdapter(
            CountryCodeDifferFactory.createDiffer(),
            listOf(createCountryCodeDelegate(::onSelection))
        )
    }

    companion object {
        /**
         * Shared by all instances. It is set before show() and cleared only in onDismiss. A second
         * show() while a sheet is open builds an instance but never shows it.
         */
        private var isShowing = false
        fun show(fragmentManger: FragmentManager) {
            val fragment = MobileCountryCodeOptionsLayerFragment()
            if (!isShowing) {
                isShowing = true
                fragment.show(fragmentManger, "layer_mobile_country_code")
            }
        }
    }

    private fun setupBottomSheet() {
        // Stretches the sheet container to match its parent and sets the peek height to the full
        // screen height, so the sheet opens fully expanded.
        dialog?.let { dialog ->
            val bottomSheet = dialog.findViewById<FrameLayout>(com.cometchat.pro.R.id.design_bottom_sheet)
            bottomSheet?.let {
                val layoutParams = it.layoutParams
                layoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT
                val behavior = BottomSheetBehavior.from(it)
                behavior.peekHeight = resources.displayMetrics.heightPixels
                behavior.state = BottomSheetBehavior.STATE_EXPANDED
                behavior.addBottomSheetCallback(object : BottomSheetBehavior.BottomSheetCallback() {
                    override fun onSlide(bottomSheet: View, slideOffset: Float) {
                    }

                    override fun onStateChanged(bottomSheet: View, newState: Int) {
                        // Close the bottom sheet when it's dragged down to the collapsed state
                        if (newState == BottomSheetBehavior.STATE_COLLAPSED) {
                            dismiss()
                        }
                    }
                })
            }
        }
    }

    private fun observeState(){
        // Collection runs in the fragment's lifecycleScope, so it ends when the fragment is
        // destroyed.
        viewModelConnector.connect(lifecycleScope)
    }

    private fun onSelection(selection: Selection) {

        // The first result is the display value up to its first "(", trimmed. For example, "Kenya
        // (+254)" gives "Kenya". A value with no "(" is returned whole, trimmed.
        setFragmentResult(
            "country_code_layer_request_key",
            bundleOf("country_code_layer_result_key" to selection.displayValue.split("(").first().trim())
        )

        // The second result carries the whole Selection as JSON, for listeners that need more than
        // the name.
        setFragmentResult(
            "country_code_layer_request_selection_key",
            bundleOf("country_code_layer_result_selection_key" to Json.encodeToString(Selection.serializer(), selection))
        )
        // Dismissing runs onDismiss, which clears isShowing for the next show().
        this.dismiss()
    }

    private fun setupView() {
        setupBottomSheet()
        binding.setTitle("country code")
        binding.setSearchHint("country name/code")
        // Add a divider to the RecyclerView
        val dividerItemDecoration =
            DividerItemDecoration(requireContext(), DividerItemDecoration.VERTICAL)
        // The !! throws if the divider drawable cannot be loaded.
        dividerItemDecoration.setDrawable(
            ContextCompat.getDrawable(
                requireContext(),
                com.yadavshaadi.android.R.drawable.divider_recycler_view_custom_2
            )!!
        )
        binding.recyclerView.addItemDecoration(dividerItemDecoration)
        binding.recyclerView.adapter = countryAdapter
        // Set up the SearchView listener
        binding.searchView.setOnQueryTextListener(object : SearchView.OnQueryTextListener {
            // Both listeners return true to mark the query as handled. Null text sends no intent.
            override fun onQueryTextSubmit(query: String?): Boolean {
                query?.let {
                    // called when user hits enter or the keyboard search button
                    viewModel.sendIntent(CountryCodeIntent.SubmitQuery(query))
                }
                return true
            }

            override fun onQueryTextChange(newText: String?): Boolean {
                newText?.let {
                    // called as the user types
                    viewModel.sendIntent(CountryCodeIntent.SearchQuery(it, true))
                }
                return true
            }
        })

        // Runs while the fragment is at least started. This is a second path into the adapter,
        // alongside renderState.
        lifecycleScope.launchWhenStarted {
            viewModel.countriesFlow.collect {
                countryAdapter.setItems(it)
            }
        }

        binding.closeButton.setOnClickListener { dismiss() }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = MobileCountryCodeOptionsLayerBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // setStyle must run here, before the dialog is created, for the theme and no-title style
        // to apply.
        setStyle(
            DialogFragment.STYLE_NO_TITLE,
            com.yadavshaadi.android.R.style.DigitalIdBottomSheetTheme
        )
        injectDependencies()
    }

    private fun injectDependencies() {
        InjectorHolder.getInjector().inject(this)
    }

    /**
     * Reached for every way the sheet closes: the close button, a selection, a collapse or a
     * cancel. Each path resets the flag.
     */
    override fun onDismiss(dialog: DialogInterface) {
        isShowing = false
        super.onDismiss(dialog)
    }

    /**
     * The view, adapter and listeners are set up before state delivery starts.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupView()
        observeState()
    }
}
