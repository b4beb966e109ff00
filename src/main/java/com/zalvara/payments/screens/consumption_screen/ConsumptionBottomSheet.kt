/*
 * Shows a bottom sheet that asks the user to pay on the website. Its text contains a tappable bold
 * domain that copies that domain to the clipboard, and a chat button that logs a click event and
 * then opens the payment screen if a network is available. newInstance packs the source, product
 * code and cart flag into the arguments, and onCreateView reads them back into fields. Those
 * fields, and the fields injected in onCreate, are then used by the visit log posted in
 * onViewCreated and by the click handlers. An animation starts one second after the view is built.
 */
package com.zalvara.payments.screens.consumption_screen

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.graphics.Color
import android.os.Bundle
import android.text.method.LinkMovementMethod
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.core.content.ContextCompat
import androidx.lifecycle.lifecycleScope
import app.callbacks.ResultCallback
import app.payment.flow.PaymentFlowState
import app.payment.ui.AnimatedChatNowBinding
import app.payments.injection.getScreenInjector
import app.resources.ColorResources
import app.resources.LayoutIds
import app.resources.StringResources
import resources.StyleIds as StyleResources
import app.utils.NetworkChecker
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.zalvara.payments.data.api.model.ConsumptionData
import com.zalvara.payments.data.api.model.PPVisitRequestModel
import com.zalvara.payments.data.api.model.PaymentVisitLog
import com.zalvara.payments.usecase.ConsumptionPaymentFlowUseCase
import paymentflow.PaymentScreenNavigator
import javax.inject.Inject
import kotlinx.coroutines.launch
import spans.span
import payments.api.VisitReporter

class ConsumptionBottomSheet : BottomSheetDialogFragment() {

    companion object {
        /**
         * The keys written here must match the keys read in onCreateView. If callers omit
         * isCartCreated, the cart flag is false.
         */
        fun newInstance(source: String, productCode:String, isCartCreated: Boolean = false): ConsumptionBottomSheet {
            return ConsumptionBottomSheet().apply {
                arguments = Bundle().apply {
                    putString("source", source)
                    putString("product_code", productCode)
                    putBoolean("is_cart_created", isCartCreated)
                }
            }
        }
    }

    lateinit var binding: AnimatedChatNowBinding
    lateinit var source: String
    lateinit var productCode: String
    /**
     * Passed unchanged to openPaymentScreen, and false unless the argument bundle sets it.
     */
    private var isCartCreated = false

    @Inject
    lateinit var consumptionPaymentFlowUseCase: ConsumptionPaymentFlowUseCase

    @Inject
    lateinit var paymentPreference: PaymentFlowState

    @Inject
    lateinit var trackPPVisit: VisitReporter

    @Inject
    lateinit var helpAndSupportLauncher: PaymentScreenNavigator

    @Inject
    lateinit var tracker: ResultCallback

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The style is set here in onCreate, before the sheet's dialog and view are built.
        setStyle(
            STYLE_NORMAL,
            StyleResources.Theme_Zalvara_BottomSheet
        )

        // Fills the @Inject fields, which onViewCreated and the click handlers read later.
        requireContext().getScreenInjector().injectConsumptionSheet(this)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Missing arguments become empty strings, so the lateinit fields are always set before
        // they are read. An empty source is sent as is in both the visit log and the click event.
        source = arguments?.getString("source") ?: ""
        productCode = arguments?.getString("product_code") ?: ""
        isCartCreated = arguments?.getBoolean("is_cart_created", false) ?: false

        // The binding wraps the inflated root, so the views below are reached through it.
        binding = AnimatedChatNowBinding.bind(inflater.inflate(
            LayoutIds.layout_consumption_bottom_sheet,
            container
        ))

        // Start the animation after a short delay
        binding.root.postDelayed({
            playAnimation()
        }, 1000)

        val descriptionTextView = binding.descriptionTextView
        val domain = getString(StringResources.domain)
        // Produces "Go to <domain> on your browser…", where only the domain is bold and clickable.
        val spannable = span {
            append("Go to ")
            // onclick handles the tap, and linkify styles the link with no underline and the red_2
            // colour.
            clickable(
                onclick = {
                    // Copies the domain to the clipboard
                    val clipboardManager =
                        requireContext().getSystemService(Context.CLIPBOARD_SERVICE) as? ClipboardManager
                    clipboardManager?.setPrimaryClip(ClipData.newPlainText(domain, domain))
                    Toast.makeText(
                        descriptionTextView.context,
                        descriptionTextView.context.getString(StringResources.link_copied_to_clipboard),
                        Toast.LENGTH_SHORT
                    ).show()
                },
                linkify = {
                    it.isUnderlineText = false
                    it.color = ContextCompat.getColor(descriptionTextView.context, ColorResources.red_2)
                }
            ) {
                bold { append(domain) }
            }
            append(" on your browser\n" +
                    "to pay & become a Premium member.\n" +
                    "\n" +
                    "Check your SMS/email for Offers\n" +
                    "& payment link.")
        }.build()
        descriptionTextView.text = spannable
        // The clickable span only receives taps with a LinkMovementMethod, and the transparent
        // highlight hides the tap background.
        descriptionTextView.movementMethod = LinkMovementMethod.getInstance()
        descriptionTextView.highlightColor = Color.TRANSPARENT

        binding.chatNowButton.setOnClickListener { onChatNowClick(it) }

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Posts one visit log each time the view is created. The coroutine is tied to the
        // fragment's lifecycle.
        lifecycleScope.launch {
            // Only memberlogin, pageName and source carry values, and the other log fields are
            // empty strings.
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

    private fun playAnimation() {
        binding.animationView.playAnimation()
    }

    private fun onChatNowClick(view: View) {
        val event = mapOf(
            "cta_clicked" to "chat_now",
            "memberlogin" to paymentPreference.memberLogin,
            "source" to source
        )
        // The event is recorded before the network check, so a click is logged even when nothing
        // opens.
        tracker.onResponse(
            response = event,
            status = "iglu:com.zalvara/semi_consumption_cta_click_tracking/jsonschema/1-0-0"
        )

        openHelpAndSupport()
    }

    private fun openHelpAndSupport() {
        // With no network, the user sees a long toast and no screen is opened.
        if (!NetworkChecker.isNetworkAvailable(requireContext())) {
            Toast.makeText(
                context,
                requireContext().getString(StringResources.please_check_your_network_connection),
                Toast.LENGTH_LONG
            ).show()
            return
        }

        helpAndSupportLauncher.openPaymentScreen(requireContext(), productCode, isCartCreated)
    }
}
