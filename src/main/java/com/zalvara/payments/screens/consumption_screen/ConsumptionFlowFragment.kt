/*
 * Shows the consumption page as a full fragment. onCreate reads the routing arguments and injects
 * dependencies, and onCreateView lets bindFlowTexts fill the texts for the use case's
 * flowPageType. It posts the same consumption visit log as the bottom sheet. Unless hide_cross_cta
 * is set, the close icon finishes the host activity.
 */
package com.zalvara.payments.screens.consumption_screen

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.lifecycleScope
import app.payment.flow.PaymentFlowState
import app.payment.ui.ConsumptionPageBinding
import app.payments.injection.getScreenInjector
import app.resources.LayoutIds
import com.zalvara.kmm.core.helpers.fragment.BaseFragment
import com.zalvara.payments.data.api.model.ConsumptionData
import com.zalvara.payments.data.api.model.PPVisitRequestModel
import com.zalvara.payments.data.api.model.PaymentVisitLog
import com.zalvara.payments.usecase.ConsumptionPaymentFlowUseCase
import javax.inject.Inject
import kotlinx.coroutines.launch
import payment.consumption.bindFlowTexts
import payments.api.VisitReporter

class ConsumptionFlowFragment : BaseFragment<ConsumptionPageBinding>() {

    @Inject
    lateinit var consumptionPaymentFlowUseCase: ConsumptionPaymentFlowUseCase

    @Inject
    lateinit var paymentPreference: PaymentFlowState

    @Inject
    lateinit var trackPPVisit: VisitReporter

    /**
     * These fields and source each default to an empty string when their argument is missing.
     */
    lateinit var entryPoint: String
    lateinit var eventLocation: String
    lateinit var eventReference: String
    lateinit var eventLocationButton: String
    lateinit var source: String
    private var hideCrossCta: Boolean = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        entryPoint = arguments?.getString("x-entpt") ?: ""
        eventLocation = arguments?.getString("x-evtloc") ?: ""
        eventReference = arguments?.getString("x-evtref") ?: ""
        eventLocationButton = arguments?.getString("x-evtlocbtn") ?: ""
        source = arguments?.getString("source") ?: ""
        // Defaults to false, so the close icon shows unless a caller asks to hide it.
        hideCrossCta = arguments?.getBoolean("hide_cross_cta") ?: false

        // Runs after the arguments are read and before onCreateView, which reads
        // consumptionPaymentFlowUseCase.
        requireContext().getScreenInjector().injectConsumptionFlow(this)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The binding is read only after the base class's onCreateView returns.
        val rootView = super.onCreateView(inflater, container, savedInstanceState)

        binding.bindFlowTexts(
            consumptionPaymentFlowUseCase.flowPageType
        )

        // INVISIBLE keeps the icon's space in the layout, and the listener is attached only while
        // the icon is visible.
        binding.iconImageView.visibility = if (hideCrossCta) View.INVISIBLE else View.VISIBLE
        if (!hideCrossCta) {
            binding.iconImageView.setOnClickListener { onCloseClicked() }
        }

        return rootView
    }

    /**
     * Gives BaseFragment the layout to inflate for this page.
     */
    override fun getLayoutId() = LayoutIds.layout_consumption_page

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Sends a visit log with pageName "consumption" and the source argument. The other text
        // fields are empty strings.
        lifecycleScope.launch {
            val payload = PPVisitRequestModel(
                data = ConsumptionData(
                    paymentVisitLog = PaymentVisitLog(
                        campaign = "",
                        memRenew = "",
                        memberlogin = paymentPreference.memberLogin,
                        offerCode = "",
                        pageName = "consumption",
                        priceCountry = "",
                        priceCurrency = "",
                        source = source
                    ),
                    "payment-visit-log"
                )
            )
            trackPPVisit.postVisit(payload)
        }
    }

    private fun onCloseClicked() {
        // Finishes the whole hosting activity, not just this fragment.
        requireActivity().finish()
    }
}
