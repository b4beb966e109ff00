/*
 * Turns the get-cart API response, wrapped in GenericData, into the PP2PageData model for the cart
 * payment page. mapResponse first builds one CartDetails from the cart's price, currency and
 * discount fields. It then maps each mode-of-payment entry to the ModeOfPayment subclass for its
 * category, and every one of them holds that same CartDetails instance. Small helpers derive the
 * card and net-banking gateways and the auto-renewal settings from per-mode fields. Two nested
 * TypeToken subclasses supply the input and output generic types through the ResponseMapper
 * overrides.
 */
package lordetor

import com.google.gson.reflect.TypeToken
import com.zalvara.payments.data.api.model.AutoRenewalDetails
import com.zalvara.payments.data.api.model.CardPayment
import com.zalvara.payments.data.api.model.CartDetails
import com.zalvara.payments.data.api.model.CartOfferDetails
import com.zalvara.payments.data.api.model.EMIPayment
import com.zalvara.payments.data.api.model.GenericData
import com.zalvara.payments.data.api.model.ModeOfPayment
import com.zalvara.payments.data.api.model.NetBankingPayment
import com.zalvara.payments.data.api.model.PP2PageData
import com.zalvara.payments.data.api.model.PayPalPayment
import com.zalvara.payments.data.api.model.PaytmPayment
import com.zalvara.payments.data.api.model.UPIPayment
import com.zalvara.payments.data.api.model.api_response.FenvoVoDetails
import com.zalvara.payments.data.api.model.api_response.Category
import com.zalvara.payments.data.api.model.api_response.GetCartApiResponse
import com.zalvara.payments.data.api.model.api_response.Mode
import com.zalvara.payments.data.api.model.api_response.ModeOfPaymentApiResponse

internal class CartPageMapper : ResponseMapper<GenericData<GetCartApiResponse>, PP2PageData>() {

    /**
     * Subclassing TypeToken keeps the full parameterized type, such as
     * GenericData<GetCartApiResponse>, available at runtime for Gson, which a plain class literal
     * would lose.
     */
    override fun apiResponseType(): TypeToken<GenericData<GetCartApiResponse>> = CartDataTypeToken()
    override fun finalResponseType(): TypeToken<PP2PageData> = CartPageTypeToken()

    override fun mapResponse(apiResponse: GenericData<GetCartApiResponse>) =
        with(apiResponse) {

            // Cart details are built once, before the payment modes, so that every mode object
            // holds the same CartDetails value that PP2PageData exposes.
            val cartDetails = mapCartDetails(data)

            PP2PageData(
                customerIpAddress = data.customerDetails.ip,
                cartDetails = cartDetails,
                modeOfPayments = mapModeOfPayments(data, cartDetails)
            )
        }

    /**
     * Returns one ModeOfPayment per API entry, in the API's order, and an empty list when the
     * response has no entries.
     */
    private fun mapModeOfPayments(
        apiResponse: GetCartApiResponse,
        cartDetails: CartDetails
    ): List<ModeOfPayment> = with(apiResponse) {
        modeOfPaymentApiResponses.map {
            // This when has no else branch and is used as an expression, so the compiler needs a
            // branch for every Category value, and a new category fails to build until it is
            // mapped here.
            when (it.category) {
                // Credit and debit cards share one model. Only card and UPI entries carry
                // auto-renewal details, and only cards get a checkout id, a special message and a
                // gateway. mapCardGateway throws for an entry whose gateway flags are invalid, and
                // that aborts the whole mapping.
                Category.CREDIT_CARD,
                Category.DEBIT_CARD -> CardPayment(
                    id = it.id.toString(),
                    category = it.category,
                    type = it.type,
                    mode = it.mode,
                    cartDetails = cartDetails,
                    checkoutId = it.checkoutId,
                    specialMessage = it.specialMessage,
                    gatewayForCard = mapCardGateway(it),
                    autoRenewalDetails = mapAutoRenewal(it)
                )
                // EMI entries carry only the shared identity fields and the cart, with no gateway
                // or renewal data.
                Category.EMI -> EMIPayment(
                    id = it.id.toString(),
                    category = it.category,
                    type = it.type,
                    mode = it.mode,
                    cartDetails = cartDetails
                )
                // The net-banking gateway is chosen from the entry's mode by mapNetBankingGateway.
                Category.NET_BANKING -> NetBankingPayment(
                    id = it.id.toString(),
                    category = it.category,
                    type = it.type,
                    mode = it.mode,
                    gateway = mapNetBankingGateway(it),
                    cartDetails = cartDetails
                )
                // A null list of mandate VPA handles becomes an empty list, so consumers never see
                // null here.
                Category.UPI -> UPIPayment(
                    id = it.id.toString(),
                    type = it.type,
                    category = it.category,
                    mode = it.mode,
                    mandateSupportVpa = it.supportedMandateVpaHandles ?: emptyList(),
                    autoRenewalDetails = mapAutoRenewal(it),
                    cartDetails = cartDetails
                )
                // A cashback offer is built only when both paytmCashbackOffers and its details map
                // are present. The !! on text1, text2 and text3 throws NullPointerException if any
                // of those keys is missing, which fails the whole response mapping.
                Category.PAYTM -> PaytmPayment(
                    id = it.id.toString(),
                    category = it.category,
                    type = it.type,
                    mode = it.mode,
                    cashbackOffer = it.paytmCashbackOffers?.let { details ->
                        details.details?.let { offer ->
                            PaytmPayment.PaytmCashbackOffer(
                                text1 = offer["text1"]!!,
                                text2 = offer["text2"]!!,
                                text3 = offer["text3"]!!
                            )
                        }
                    },
                    cartDetails = cartDetails
                )
                // PayPal entries, like EMI, carry only the identity fields and the cart.
                Category.PAYPAL -> PayPalPayment(
                    id = it.id.toString(),
                    category = it.category,
                    type = it.type,
                    mode = it.mode,
                    cartDetails = cartDetails
                )
            }
        }
    }

    /**
     * Builds the cart summary. Currency fields are shown as display symbols through
     * normalizeCurrency, e.g. "INR" becomes "₹", and productDurationFormatted for a duration of 12
     * reads "12 Months".
     */
    private fun mapCartDetails(
        apiResponse: GetCartApiResponse
    ) = with(apiResponse) {
        // Unparseable prices fall back to 0
        val price = cartDetails.price.toDoubleOrNull()?.toInt() ?: 0
        // price is truncated, e.g. "1499.99" -> 1499. formattedPrice is those digits passed
        // through replaceCurrencySymbol, so it comes out as a plain "1499", while the discounted
        // and extra prices get a symbol and grouping, e.g. "₹1,299" for 1299 in INR.
        // isAlleZaApplicable is false for zero or negative amounts.
        CartDetails(
            id = cartDetails.id.toString(),
            productDurationFormatted = "${cartDetails.duration} Months",
            productDuration = cartDetails.duration,
            productPrice = price,
            discountedAmount = cartDetails.discountedAmount,
            productCode = cartDetails.productCode,
            productName = cartDetails.productName,
            currency = normalizeCurrency(cartDetails.actualCurrency),
            country = cartDetails.country,
            formattedProductPrice = price.toString().replaceCurrencySymbol(
                cartDetails.actualCurrency
            ),
            formattedDiscountedAmount = cartDetails.discountedAmount.formatPriceWithCurrency(
                cartDetails.actualCurrency
            ),
            offerDetails = cartDetails.offerDetails.map {
                // Each offer is copied field by field into the page model, keeping the API's
                // order.
                CartOfferDetails(
                    value = it.value,
                    type = it.type,
                    discount = it.discount
                )
            },
            extraDiscountAmount = cartDetails.extraDiscountAmount,
            formattedExtraDiscountAmount = cartDetails.extraDiscountAmount.formatPriceWithCurrency(
                cartDetails.actualCurrency
            ),
            extraDiscountText = cartDetails.extraDiscountText,
            isAlleZaApplicable = cartDetails.extraDiscountAmount > 0,
            extraDiscountButtonText = cartDetails.extraDiscountButtonText
        )
    }

    /**
     * Exactly one of checkoutPayment and juspayPayment must be true. If both are true or both are
     * false, the else branch throws IllegalStateException with the given message.
     */
    private fun mapCardGateway(modeOfPaymentApiResponse: ModeOfPaymentApiResponse) =
        when {
            modeOfPaymentApiResponse.checkoutPayment && modeOfPaymentApiResponse.juspayPayment.not() -> CardPayment.GatewayForCard.CHECKOUT
            modeOfPaymentApiResponse.juspayPayment && modeOfPaymentApiResponse.checkoutPayment.not() -> CardPayment.GatewayForCard.JUSPAY
            else -> error("Invalid Gateway! Both checkout and juspay gateway can't be enabled at the same time")
        }

    /**
     * Only NETBANKING_BILL_DESK selects Bill Desk. Every other mode value falls through to JUSPAY.
     */
    private fun mapNetBankingGateway(modeOfPaymentApiResponse: ModeOfPaymentApiResponse) =
        when (modeOfPaymentApiResponse.mode) {
            Mode.NETBANKING_BILL_DESK -> NetBankingPayment.GatewayForNetBanking.BILL_DESK
            else -> NetBankingPayment.GatewayForNetBanking.JUSPAY
        }

    // No auto-renewal details when they are absent or of type NONE
    private fun mapAutoRenewal(
        modeOfPaymentApiResponse: ModeOfPaymentApiResponse
    ): AutoRenewalDetails? = modeOfPaymentApiResponse.autoRenewalDetails
        ?.takeIf { it.fenvoVoType != FenvoVoDetails.FenvoVoType.NONE }
        ?.let { renewalDetails ->
            AutoRenewalDetails(
                type = when (renewalDetails.fenvoVoType) {
                    // The API's MANDATORY, OPTIN and OPTOUT values map one to one onto the page
                    // model's renewal types, and checkBoxDefaultCheck decides whether the opt box
                    // starts ticked.
                    FenvoVoDetails.FenvoVoType.MANDATORY -> AutoRenewalDetails.AutoRenewalType.MANDATORY
                    FenvoVoDetails.FenvoVoType.OPTIN -> AutoRenewalDetails.AutoRenewalType.OPT_IN
                    FenvoVoDetails.FenvoVoType.OPTOUT -> AutoRenewalDetails.AutoRenewalType.OPT_OUT
                    FenvoVoDetails.FenvoVoType.NONE -> AutoRenewalDetails.AutoRenewalType.NONE
                },
                text = renewalDetails.text,
                checkboxTickedByDefault = renewalDetails.checkBoxDefaultCheck
            )
        }

    /**
     * Concrete subclasses returned by the type overrides above.
     */
    class CartDataTypeToken : TypeToken<GenericData<GetCartApiResponse>>()
    class CartPageTypeToken : TypeToken<PP2PageData>()
}
