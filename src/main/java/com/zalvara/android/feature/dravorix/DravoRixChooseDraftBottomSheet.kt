/*
 * Hosts the choose-draft bottom sheet. It injects its dependencies in onCreate, then in
 * onCreateView it inflates the binding, wires the pay and close buttons, and collects the view
 * model's list flow through a DraftStateCollector while the sheet is started. Paying launches the
 * payment flow from the hosting activity and then dismisses the sheet, while closing only
 * dismisses it. Every dismissal saves the free draft setting as false.
 */
package com.zalvara.android.feature.dravorix

import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import app.databinding.DravoRixChooseDraftBinding
import app.di4.InjectorHolder
import app.dravorix.DravoRixDraftViewModel
import app.payment.launch.PaymentFlowLauncher
import app.tracking8.EventContext
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.zalvara.android.utils.PaymentUtils
import com.yadavshaadi.android.R
import javax.inject.Inject

class DravoRixChooseDraftBottomSheet : BottomSheetDialogFragment() {
    /**
     * This must be assigned before the pay button is clicked, because onPayClicked reads it to
     * build the payment referral model.
     */
    lateinit var prinoVan: EventContext

    lateinit var binding: DravoRixChooseDraftBinding

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    @Inject
    lateinit var paymentsFlowLauncher: PaymentFlowLauncher

    /**
     * The view model is created on first access using viewModelFactory, so it must not be read
     * before inject has run in onCreate.
     */
    internal val viewModel: DravoRixDraftViewModel by lazy {
        ViewModelProvider(this, viewModelFactory).get(DravoRixDraftViewModel::class.java)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(DialogFragment.STYLE_NO_TITLE, R.style.ConnectBottomSheetTheme)
        InjectorHolder.getInjector().inject(this)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DravoRixChooseDraftBinding.inflate(inflater, container, false)
        binding.btnPay.setOnClickListener {
            onPayClicked(it)
        }
        binding.btnClose.setOnClickListener {
            onCloseClicked(it)
        }

        // launchWhenStarted suspends collection while the lifecycle is below STARTED and resumes
        // it once it is started again. The scope belongs to the fragment, not to its view.
        lifecycleScope.launchWhenStarted {
            viewModel.subscribeToGetList().collect(DraftStateCollector(binding, this@DravoRixChooseDraftBottomSheet))
        }
        return binding.root
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        viewModel.saveFreeDraftSettings(false)
    }

    private fun onPayClicked(view: View) {
        with(paymentsFlowLauncher) { requireActivity().launchPaymentFlow(
            "f2f_draft_layer",
            PaymentUtils.getPaymentReferralModel(prinoVan)
        ) }
        dismissAllowingStateLoss()
    }

    private fun onCloseClicked(view: View) {
        dismissAllowingStateLoss()
    }

    companion object {
    }
}
