package com.zalvara.payments.screens.consumption_screen

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.lifecycleScope
import app.payment.flow.PaymentFlowState
import app.payment.ui.ConsumptionPageBinding
import di.getScreenInjector
import app.resources.LayoutIds
import com.zalvara.kmm.core.helpers.fragment.BaseFragment
import com.zalvara.payments.data.api.model.ConsumptionData
import com.zalvara.payments.data.api.model.PPVisitRequestModel
import com.zalvara.payments.data.api.model.PaymentVisitLog
import com.zalvara.payments.usecase.ConsumptionPaymentFlowUseCase
import javax.inject.Inject
import kotlinx.coroutines.launch
import payment.consumption.ConsumptionFlowBinder
import payments.api.VisitReporter

/**
 * Full-page consumption screen. Its texts depend on consumptionPaymentFlowUseCase.flowPageType.
 */
class ConsumptionFlowFragment : BaseFragment<ConsumptionPageBinding>() {

    @Inject
    lateinit var consumptionPaymentFlowUseCase: ConsumptionPaymentFlowUseCase

    @Inject
    lateinit var paymentPreference: PaymentFlowState

    @Inject
    lateinit var trackPPVisit: VisitReporter

    lateinit var entryPoint: String
    lateinit var eventLocation: String
    lateinit var eventReference: String
    lateinit var eventLocationButton: String
    lateinit var source: String
    private var hideCrossCta: Boolean = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Each missing argument defaults to "", and hideCrossCta defaults to false.
        entryPoint = arguments?.getString("x-entpt") ?: ""
        eventLocation = arguments?.getString("x-evtloc") ?: ""
        eventReference = arguments?.getString("x-evtref") ?: ""
        eventLocationButton = arguments?.getString("x-evtlocbtn") ?: ""
        source = arguments?.getString("source") ?: ""
        hideCrossCta = arguments?.getBoolean("hide_cross_cta") ?: false

        // Injection must finish before onCreateView reads consumptionPaymentFlowUseCase.
        getScreenInjector(requireContext()).inject(this)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // binding is read only after super.onCreateView returns.
        val rootView = super.onCreateView(inflater, container, savedInstanceState)

        ConsumptionFlowBinder.bindFlowTexts(
            binding,
            consumptionPaymentFlowUseCase.flowPageType
        )

        // INVISIBLE keeps the icon's space, so the layout does not shift. When hidden, no close
        // listener is attached.
        binding.ivClose.visibility = if (hideCrossCta) View.INVISIBLE else View.VISIBLE
        if (!hideCrossCta) {
            binding.ivClose.setOnClickListener { onCloseClicked() }
        }

        return rootView
    }

    override fun getLayout() = LayoutIds.layout_consumption_page

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Builds the same visit payload as the bottom sheet, with only memberLogin and source
        // filled.
        lifecycleScope.launch {
            val payload = PPVisitRequestModel(
                data = ConsumptionData(
                    paymentVistAttributes = PaymentVisitLog(
                        contactId = "",
                        idplogID = "",
                        memberLogin = paymentPreference.memberLogin,
                        numericMatriId = "",
                        log_type = "consumption",
                        paywallEventReference = "",
                        paywallEventLocation = "",
                        paywallEntryPoint = source
                    ),
                    "payment-visit-log"
                )
            )
            trackPPVisit.postVisit(payload)
        }
    }

    private fun onCloseClicked() {
        // Closing ends the whole host activity, not just this fragment.
        requireActivity().finish()
    }
}
