/*
 * Shows a fixed list of terms as strings in a RecyclerView inside a bottom sheet. It renders them
 * with a TabItem adapter that has a single string delegate. It reuses
 * BlueTickVerificationBottomSheet's string diff callback. The caller-supplied trackEvent lambda
 * reports when the sheet is created. The close icon dismisses the sheet.
 */
package com.zalvara.android.feature.reg_blue_tick.presentation.bottomsheets

import app.ui.delegates.DelegatingListAdapter
import android.os.Bundle
import android.view.View
import com.evvitix.helpers.fragment.BaseBottomSheetDialogFragment
import com.yadavshaadi.android.R
import databinding.BlueTickTermsConditionBottomsheetBinding
import app.adapter.strings.createStringDelegate
import adapter.TabItem

class BlueTickTermsConditionBottomSheet(
    private val trackEvent: (String) -> Unit
) : BaseBottomSheetDialogFragment<BlueTickTermsConditionBottomsheetBinding>() {


    override fun getLayoutId(): Int = R.layout.blue_tick_terms_condition_bottomsheet

    /**
     * Lazy because requireContext throws until the fragment is attached; the adapter is first
     * built in setupViews, after the view exists.
     */
    private val adapterLazy = lazy {
        TabItem(
            DelegatingListAdapter.buildDiffConfig(
                BlueTickVerificationBottomSheet.getDiffCallback(),
                requireContext()
            ),
            listOf(
                createStringDelegate()
            )
        )
    }
    private val adapter get() = adapterLazy.value


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(
            STYLE_NO_TITLE,
            R.style.ConnectBottomSheetTheme
        )
        // Reported from onCreate, so the event fires when the fragment is created, before its view
        // is drawn.
        trackEvent("payment_option_terms_condition_shown")
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupViews()
    }

    private fun setupViews() {
        binding.recyclerView.adapter = adapter
        // Items are assigned after the adapter is attached; the shared callback compares strings
        // by equality, so an unchanged list produces no updates.
        adapter.items = TERMS
        // The method reference fits View.OnClickListener because dismissOnClick takes the clicked
        // View, which it ignores.
        binding.closeIcon.setOnClickListener(::dismissOnClick)
    }

    private fun dismissOnClick(view: View) {
        dismiss()
    }

    companion object {
        /**
         * Rendered top to bottom in this order, one row per string.
         */
        private val TERMS = listOf(
            "It is a one time verification payment for the profile.",
            "After completion of payment you would be required to submit one Govt. issued ID.",
            "Valid IDs are Pan Card, Aadhaar Card, Passport.",
            "We follow standard Govt. issued guidelines on storing, sharing & privacy of your personal information and ID.",
            "Blue tick on profile and all benefits will be applicable only after we have verified the submitted ID.",
            "It may take us up to 7 working days to verify the ID.",
            "If the verification fails due to non submission of ID or any other issues, money will be refunded in full within 14 working days to the original mode of payment."
        )
    }

}
