/*
 * Lets the user pick an age or height range for one option passed in the arguments, using a
 * two-thumb range bar. onViewCreated injects dependencies and fetches the activity-scoped view
 * model before any binding, because later steps use the gender lookup and the view model. Dragging
 * changes the same option object in place and refreshes the labels. Apply sends that object with a
 * formatted range string to the view model, and Reset posts the Idle screen state.
 */
package com.zalvara.android.feature.match_pool_screens_soa.ui_redesign.components.l2

import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.res.ResourcesCompat
import androidx.lifecycle.ViewModelProvider
import databinding.FragmentMatchPoolRangeSelectionBinding
import app.di4.InjectorHolder
import app.draveto.BaseRensaToRedesignViewModel
import app.draveto.PartnerPreferencesRedesignViewModel
import com.zalvara.android.data.preference.AppPreferenceHelper
import com.zalvara.android.feature.custom.rangebarwithlabel.OnRangeChangedListener
import com.zalvara.android.feature.custom.rangebarwithlabel.RangeSeekBar
import com.zalvara.android.feature.match_pool_screens_soa.model.RensaToOptionUI
import com.evvitix.helpers.fragment.BaseFragment
import com.yadavshaadi.android.R
import formatter.RangeFormatter
import javax.inject.Inject
import rensato.fromDisplayValue
import rensato.fromValue2
import rensato.maxDisplayText
import rensato.maxValue2
import rensato.minDisplayText
import rensato.minValue2
import rensato.rangeDisplayText
import rensato.setFromValue2
import rensato.setToValue2
import rensato.toDisplayValue
import rensato.toValue2

class RensaToRangeSelectionFragment : BaseFragment<FragmentMatchPoolRangeSelectionBinding>() {

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    @Inject
    lateinit var preferenceHelper: AppPreferenceHelper

    /**
     * Resolved on first use, which must come after injection; a null gender becomes an empty
     * string.
     */
    private val gender by lazy { this.preferenceHelper.memberInfo.gender.orEmpty() }

    private val clickListener by lazy { ActionClickListener() }

    private val selectedOption by lazy {
        // Lazy, so every read returns the same instance; the range listener edits it and Apply
        // sends it.
        arguments?.getParcelable<RensaToOptionUI>("MATCHPOOLSELECTIONSVALUE")
    }

    private lateinit var baseRensaToViewModel: BaseRensaToRedesignViewModel

    override fun getLayoutId(): Int = R.layout.fragment_match_pool_range_selection

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // initViewModel must run first: bindOptionViews reads the lateinit view model and the
        // gender, and touching either earlier throws.
        initViewModel()
        setupToolbar()
        bindClickListeners()
        bindOptionViews()
    }

    private fun initViewModel() {
        InjectorHolder.injector.inject(this)
        // Scoped to the activity, so screens in the same activity share this instance; it is
        // stored as the base type.
        baseRensaToViewModel = ViewModelProvider(requireActivity(), viewModelFactory)
            .get(PartnerPreferencesRedesignViewModel::class.java)
    }

    private fun setupToolbar() {
        (activity as AppCompatActivity).supportActionBar?.hide()
        with(binding.toolbar) {
            title = selectedOption?.display_value
            navigationIcon = ResourcesCompat.getDrawable(resources, R.drawable.ic_back_arrow_toolbar, null)
            setNavigationOnClickListener { (activity as AppCompatActivity).onBackPressed() }
        }
    }

    private fun bindClickListeners() {
        with(binding) {
            btnApply.setOnClickListener(clickListener)
            btnReset.setOnClickListener(clickListener)
        }
    }

    private fun bindOptionViews() {
        val option = selectedOption ?: return
        // For age, the view model is told about the option before the views are bound; the cast
        // holds because initViewModel always creates PartnerPreferencesRedesignViewModel.
        if (option.key == "age") {
            (baseRensaToViewModel as PartnerPreferencesRedesignViewModel).applyOptionChange(option)
        }
        with(binding) {
            tvHeading.text = buildRangeHeading()
            tvSelectedLabel.text = buildSelectedRangeText()
            tvRangeValue.text = option.rangeDisplayText(gender)
            tvMinText.text = option.minDisplayText(gender)
            tvMaxText.text = option.maxDisplayText
            rangeBar.leftSeekBar?.setIndicatorText(option.fromDisplayValue(gender))
            rangeBar.rightSeekBar?.setIndicatorText(option.toDisplayValue)
            rangeBar.setRange(option.minValue2(gender), option.maxValue2, option.range.minRange)
            rangeBar.setProgress(option.fromValue2(gender), option.toValue2)
            // The listener receives the same option object, so edits made while dragging are what
            // Apply later sends.
            rangeBar.setOnRangeChangedListener(RangeChangeListener(option,this@RensaToRangeSelectionFragment, binding))
        }
    }

    private fun buildRangeHeading(): String {
        val option = selectedOption
        // Any key other than "age" is treated as height, here and in the two methods below.
        return if (option?.key == "age") {
            getString(R.string.age_range_heading, option?.range?.minRange)
        } else {
            getString(R.string.height_range_heading, option?.range?.minRange)
        }
    }

    private fun buildSelectedRangeText(): String {
        return if (selectedOption?.key == "age") {
            getString(R.string.selected_age_range_text)
        } else {
            getString(R.string.selected_height_range_text)
        }
    }

    private fun formatRange(option: RensaToOptionUI): String {
        // Checks the key of selectedOption, not of the parameter; Apply passes selectedOption
        // itself, so the two agree.
        return if (selectedOption?.key == "age") {
            RangeFormatter.ageRange(option.range.fromValue, option.range.toValue)
        } else {
            RangeFormatter.heightRange(option.range.fromValue, option.range.toValue)
        }
    }

    /**
     * Nested, not inner, so it takes the fragment explicitly to read its private gender.
     */
    private class RangeChangeListener(
        private val option: RensaToOptionUI,
        private val fragment: RensaToRangeSelectionFragment,
        private val binding: FragmentMatchPoolRangeSelectionBinding,
    ) : OnRangeChangedListener {

        override fun onRangeChanged(view: RangeSeekBar?, leftValue: Float, rightValue: Float, isFromUser: Boolean) {
            // Float positions are truncated by toInt, so 24.9 becomes 24; this also runs for
            // programmatic changes, because isFromUser is ignored.
            option.setFromValue2(leftValue.toInt())
            option.setToValue2(rightValue.toInt())
            view?.leftSeekBar?.setIndicatorText(option.fromDisplayValue(fragment.gender))
            view?.rightSeekBar?.setIndicatorText(option.toDisplayValue)
            binding.tvRangeValue.text = option.rangeDisplayText(fragment.gender)
        }

        override fun onStartTrackingTouch(view: RangeSeekBar?, isLeft: Boolean) {}
        override fun onStopTrackingTouch(view: RangeSeekBar?, isLeft: Boolean) {}
    }

    inner class ActionClickListener : View.OnClickListener {
        override fun onClick(v: View) {
            when (v.id) {
                binding.btnApply.id -> {
                    selectedOption?.let { baseRensaToViewModel.updateSelectionsFromSecondScreen(it, formatRange(it)) }
                }
                binding.btnReset.id -> {
                    // Only posts Idle; the option values and range bar set by dragging are left as
                    // they are.
                    baseRensaToViewModel.postScreenState(BaseRensaToRedesignViewModel.ScreenState.Idle)
                }
            }
        }
    }
}
