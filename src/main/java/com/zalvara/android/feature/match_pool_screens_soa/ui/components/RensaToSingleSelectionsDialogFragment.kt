/*
 * Builds a dialog of radio buttons from sub-values published by a per-dialog selection view model,
 * and passes the chosen option to an activity-scoped screen view model when OK is pressed.
 * onCreate picks both view models from the "SCREENNAME" and "OPTIONTYPE" arguments. onCreateDialog
 * then hands the "MATCHPOOLSELECTIONSVALUE" option to the selection view model and starts
 * observing it. Each LoadState rebuilds the buttons, and each click reports the button's position,
 * tag and checked state back. The radioButtons list is kept in the same order as the container's
 * children, so a button's index equals its sub-value's position in the last load.
 */
package com.zalvara.android.feature.match_pool_screens_soa.ui.components

import android.app.Dialog
import android.os.Bundle
import android.view.View
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import android.view.ViewGroup.LayoutParams.WRAP_CONTENT
import android.widget.LinearLayout
import android.widget.RadioButton
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import com.zalvara.android.feature.chat.meet.utils.toDp
import com.zalvara.android.feature.match_pool_screens_soa.data.db.entity.ContactFilterSubValueModel
import com.zalvara.android.feature.match_pool_screens_soa.model.RensaToOptionUI
import com.yadavshaadi.android.R
import databinding.SelectionsDialogBinding
import app.di4.InjectorHolder
import javax.inject.Inject
import kotlin.math.roundToInt
import app.rensato.selections.BaseRensaToViewModel
import app.rensato.selections.ContactFilterViewModel
import app.rensato.selections.ContactFiltersViewModel
import app.rensato.selections.RensaToSelectionsViewModel
import app.rensato.selections.RensaToSingleSelectionViewModel
import app.rensato.selections.IxbeNorIncomeViewModel
import app.rensato.selections.IxbeNorSuggestionsViewModel
import app.rensato.selections.PartnerPreferencesViewModel

class RensaToSingleSelectionsDialogFragment : DialogFragment() {

    /**
     * Finds the clicked button by its generated id and ignores views not in radioButtons. For
     * example, clicking the third button sends position 2, with that button's display_value as
     * keyName.
     */
    inner class OptionClickListener : View.OnClickListener {
        override fun onClick(v: View) {
            radioButtons
                .find { it.id == v.id }
                ?.let {
                    baseRensaToSelectionsViewModel.updateSubValueSelection(
                            position = radioButtons.indexOf(it),
                            keyName = it.tag.toString(),
                            isSelected = it.isChecked
                    )
                }

        }
    }

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory
    /**
     * Scoped to this fragment, so it lasts only as long as the dialog; setupViewModel assigns it
     * one of four subtypes based on optionType.
     */
    private lateinit var baseRensaToSelectionsViewModel: ContactFilterViewModel
    /**
     * Scoped to the activity, so the screen that opened the dialog receives onOptionSelected.
     */
    private lateinit var baseRensaToViewModel: BaseRensaToViewModel
    lateinit var binding: SelectionsDialogBinding

    private val clickListener by lazy { OptionClickListener() }

    private val optionValue by lazy {
        arguments?.getParcelable<RensaToOptionUI>("MATCHPOOLSELECTIONSVALUE")
    }

    private val optionType: String by lazy {
        // The default "SELECTIONTYPE" matches no named branch in setupViewModel, so it gets
        // RensaToSelectionsViewModel.
        arguments?.getString("OPTIONTYPE") ?: "SELECTIONTYPE"
    }

    private val screenName: String by lazy {
        arguments?.getString("SCREENNAME") ?: "CONTACTFILTER"
    }

    /**
     * Cleared together with the container on each LoadState, so indexOf matches a sub-value's
     * position.
     */
    private val radioButtons = mutableListOf<RadioButton>()

    private fun addButtonToContainer(button: RadioButton) {
        binding.optionsContainer
            .addView(button, LinearLayout.LayoutParams(
                MATCH_PARENT,
                WRAP_CONTENT
            ).apply {
                // Converts 10 with toDp and rounds it to whole pixels for the gap below each row.
                bottomMargin = toDp(requireContext(), 10).roundToInt()
            })
    }

    private fun createRadioButton(
            model: ContactFilterSubValueModel
    ): RadioButton {
        return RadioButton(requireContext()).apply {
            isChecked = model.selected
            text = model.display_value
            // The tag becomes keyName on click, so two sub-values with the same display_value send
            // the same keyName.
            tag = model.display_value
            // A unique id lets OptionClickListener match the clicked view back to its button.
            id = View.generateViewId()
            setOnClickListener(this@RensaToSingleSelectionsDialogFragment.clickListener)
            // Adds the button to radioButtons as a side effect, so callers must not add it a
            // second time.
            radioButtons.add(this)
        }
    }

    private fun dialogTitle(): String {
        return when {
            // The "manglik" key gets a fixed title; otherwise the option's display_value is used,
            // or an empty title if there are no arguments.
            optionValue?.key == "manglik" -> "Manglik"
            else -> optionValue?.display_value ?: ""
        }

    }

    private fun setupViewModel() {
        InjectorHolder.injector.inject(this)
        // Any screen name other than "PARTNERPREFERENCES", including the default, uses
        // ContactFiltersViewModel.
        baseRensaToViewModel = if(screenName == "PARTNERPREFERENCES"){
            ViewModelProvider(requireActivity(), viewModelFactory)
                .get(PartnerPreferencesViewModel::class.java)
        } else{
            ViewModelProvider(requireActivity(), viewModelFactory)
                .get(ContactFiltersViewModel::class.java)
        }

        when (optionType) {
            "SINGLESELECTIONTYPE" -> {
                baseRensaToSelectionsViewModel = ViewModelProvider(this, viewModelFactory)
                    .get(RensaToSingleSelectionViewModel::class.java)
            }
            "CURRENCYSELECTIONTYPE",
            "INCOMEFROMSELECTIONTYPE",
            "INCOMETOSELECTIONTYPE" -> {
                // All three income types share one view model, and selectDelegate receives the
                // exact type string.
                baseRensaToSelectionsViewModel = ViewModelProvider(this, viewModelFactory)
                    .get(IxbeNorIncomeViewModel::class.java)
                (baseRensaToSelectionsViewModel as IxbeNorIncomeViewModel).selectDelegate(optionType)
            }
            "SUGGESTIONTYPE" -> {
                baseRensaToSelectionsViewModel = ViewModelProvider(this, viewModelFactory)
                    .get(IxbeNorSuggestionsViewModel::class.java)
            }
            else -> {
                baseRensaToSelectionsViewModel = ViewModelProvider(this, viewModelFactory)
                    .get(RensaToSelectionsViewModel::class.java)
            }
        }
    }

    private fun onCancelClicked() {
        dismiss()
    }

    // Passes a copy of the selected option, with copied values, to the screen's shared view model
    private suspend fun onOkClicked() {
        val selectedOption = baseRensaToSelectionsViewModel.fetchSelectedOption()
        // If fetchSelectedOption returns null, nothing is sent and the screen keeps its previous
        // state.
        selectedOption?.let { option ->
            val selectedValues = option.selectedValues?.map { it.copy() }
            baseRensaToViewModel.onOptionSelected(option.copy(selectedValues = selectedValues))
        }
    }

    private fun observeState() {
        baseRensaToSelectionsViewModel.state.observe(this, { state ->
            when (state) {
                is ContactFilterViewModel.ContactFilterState.LoadState -> {
                    // Clearing both the views and the list before rebuilding keeps indices
                    // aligned; without it, a second LoadState would add duplicate rows.
                    binding.optionsContainer.removeAllViews()
                    radioButtons.clear()
                    state.subValues
                        .map { it.copy() }
                        .forEach { addButtonToContainer(button = createRadioButton(model = it)) }
                }
                else -> Unit
            }
        })

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Done in onCreate because onCreateDialog, which runs later, already uses
        // baseRensaToSelectionsViewModel.
        setupViewModel()
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        binding = SelectionsDialogBinding
            .inflate(layoutInflater, null, false)
        baseRensaToSelectionsViewModel.filterTag = this.screenName
        // Keys "country_of_birth" and "country" pass isSelected false; every other key passes
        // true.
        val shouldFetch = optionValue?.key != "country_of_birth" && optionValue?.key != "country"
        // With no option argument, selectOption is never called and the dialog opens with whatever
        // state the view model already holds.
        optionValue?.let {
            baseRensaToSelectionsViewModel.selectOption(
                rensaToOptionObj = it,
                isSelected = shouldFetch
            )
        }
        // Observing after selectOption still delivers the latest state, because LiveData sends the
        // current value once the owner is started.
        observeState()
        return AlertDialog.Builder(requireActivity(), R.style.MyDialog)
            .setTitle(dialogTitle())
            .setView(binding.root)
            .setNegativeButton("CANCEL") { _, _ -> onCancelClicked() }
            .setPositiveButton("OK") { _, _ -> requireActivity().lifecycleScope.launchWhenStarted { onOkClicked() } }
            .create()
    }
}
