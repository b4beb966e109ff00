/*
 * Maps the payment-plans API model into PP1PageData for the plan selection page. mapResponse
 * normalizes the currency once and builds the offer details from the first offer of the top
 * header. It then maps the premium and the personalised membership lists with the same offer type
 * and currency. Null header text, layer color and tooltip get fixed defaults, and a missing
 * product list becomes empty.
 */
package lordetor

import com.google.gson.reflect.TypeToken
import com.zalvara.payments.data.api.model.OfferDetails
import com.zalvara.payments.data.api.model.PP1PageData
import com.zalvara.payments.data.api.model.ProductBenefits
import com.zalvara.payments.data.api.model.ProductItem
import com.zalvara.android.data.network.soa_api.payment.PaymentPlansDataModel
import com.zalvara.android.data.network.soa_api.payment.Premium_memberships
import java.util.Locale
import kotlinx.datetime.Instant
import kotlinx.datetime.TimeZone
import kotlinx.datetime.toLocalDateTime

internal class PaymentPlansMapper : ResponseMapper<PaymentPlansDataModel, PP1PageData>() {

    override fun apiResponseType(): TypeToken<PaymentPlansDataModel> = PaymentPlansDataTypeToken()
    override fun finalResponseType(): TypeToken<PP1PageData> = PaymentPlansPageTypeToken()

    /**
     * currency is the display symbol, e.g. "₹", used for formatted prices, while data.currency
     * stays raw so that codes inside free text can still be found and replaced.
     */
    override fun mapResponse(apiResponse: PaymentPlansDataModel) = with(apiResponse) {
        val currency = normalizeCurrency(data.currency)
        val offerDetails = buildOfferDetails(this)
        PP1PageData(
            title = data.top_header_text ?: "Upgrade To Premium",
            isPTP = data.isPtpApplicable,
            bannerImageUrl = data.fgimage,
            layerColor = data.layer_color ?: "#FF5A60",
            offerDetails = offerDetails,
            refundToolTip = data.refund_tooltip ?: "",
            formattedCurrency = currency,
            unformattedCurrency = data.currency,
            premiumMembershipProducts = mapProducts(
                memberShipProducts = data.premium_memberships,
                offerType = offerDetails.type,
                currency = currency,
                actualCurrency = data.currency,
                isPersonalized = false
            ),
            personalizedMembershipProducts = mapProducts(
                memberShipProducts = data.personalised_memberships,
                offerType = offerDetails.type,
                currency = currency,
                actualCurrency = data.currency,
                isPersonalized = true
            ),
            discountCode = findTopOffer(this)?.discount_code
        )
    }

    /**
     * 11, 12 and 13 are checked first because they take "th" despite their last digit, e.g. 12
     * gives "12th" but 21 gives "21st" and 23 gives "23rd".
     */
    private fun Int.ordinalDayLabel(): String = when {
        this in 11..13 -> "${this}th"
        else -> when (this % 10) {
            1 -> "${this}st"
            2 -> "${this}nd"
            3 -> "${this}rd"
            else -> "${this}th"
        }
    }

    /**
     * Turns an enum-style name into title case, e.g. "MARCH" becomes "march" and then "March".
     */
    private fun String.formatDateLabel(): String =
        lowercase().replaceFirstChar { c ->
            if (c.isLowerCase()) c.titlecase(Locale.getDefault()) else c.lowercase()
        }

    /**
     * Every value here comes from findTopOffer, so with no top offer the timer is off, the type
     * comes from getOfferType(null), validTime is 0 and validTill is null.
     */
    private fun buildOfferDetails(apiResponse: PaymentPlansDataModel): OfferDetails {
        // When the top offer's show_ticker is true, a countdown timer is shown and the "Offer
        // valid till" text is left out. Without an offer the value defaults to false.
        val shouldBeHidden = findTopOffer(apiResponse)?.show_ticker ?: false

        val validTill = findTopOffer(apiResponse)?.valid_till
        // The label is built only with the ticker off and a valid_till present, e.g. "Offer valid
        // till 5th March". It ends empty after "till " if date formatting fails.
        val offerValidTill = if (!shouldBeHidden && validTill != null) {
            "Offer valid till ${validTill.toLong().formatValidTill()}"
        } else {
            null
        }

        return OfferDetails(
            showTimer = shouldBeHidden,
            type = OfferDetails.OfferType.getOfferType(findTopOffer(apiResponse)?.type),
            currentTime = apiResponse.data.current_time,
            validTime = findTopOffer(apiResponse)?.valid_till?.toLong() ?: 0,
            validTill = offerValidTill
        )
    }

    // Formats epoch seconds as e.g. "5th March" in the device time zone; empty on failure
    private fun Long.formatValidTill(): String =
        runCatching {
            val localDateTime = Instant.fromEpochSeconds(this).toLocalDateTime(TimeZone.currentSystemDefault())
            val dayLabel = localDateTime.dayOfMonth.ordinalDayLabel()
            val monthLabel = localDateTime.month.toString().formatDateLabel()
            "$dayLabel $monthLabel"
        }.getOrDefault("")

    /**
     * Returns null when top_header or offer_details is null or the offer list is empty, and
     * otherwise the first offer.
     */
    private fun findTopOffer(apiResponse: PaymentPlansDataModel) =
        apiResponse.data.top_header?.offer_details?.getOrNull(0)

    /**
     * True exactly when planBadgeText returns a non-null label, so the tag flag and the tag text
     * always agree.
     */
    private fun Premium_memberships.hasBadge() = topseller || best_value || your_plan

    /**
     * When several flags are set, YOUR PLAN wins over TOP SELLER, which wins over BEST VALUE.
     */
    private fun Premium_memberships.planBadgeText(): String? = when {
        your_plan -> "YOUR PLAN"
        topseller -> "TOP SELLER"
        best_value -> "BEST VALUE"
        else -> null
    }

    /**
     * Both calls pass the same offer type and currency and differ only in isPersonalized. A null
     * list yields an empty list.
     */
    private fun mapProducts(
        memberShipProducts: List<Premium_memberships>?,
        offerType: OfferDetails.OfferType,
        currency: String,
        actualCurrency: String,
        isPersonalized: Boolean
    ): List<ProductItem> = memberShipProducts?.map {
        // Prices are prefixed with the display symbol, e.g. 299 with "₹" becomes "₹299". Discount
        // text and benefit descriptions get the raw code in their text replaced by that symbol.
        ProductItem(
            name = it.name,
            productCode = it.product_code,
            productSubText = it.product_subtext,
            discountCode = it.discount_code,
            price = it.price,
            salePrice = it.saleprice,
            allowDiscount = it.allow_discount,
            offerType = offerType,
            isPersonalized = isPersonalized,
            showHighlightingTag = it.hasBadge(),
            highlightingTag = it.planBadgeText(),
            formattedSalePrice = it.saleprice.formatPriceWithCurrency(currency),
            formattedPrice = it.price.formatPriceWithCurrency(currency),
            discountText = it.discount_text.replaceCurrencySymbol(actualCurrency),
            showSpecialText = it.show_special_text,
            productSpecialText = it.product_special_text,
            durationSummarySubText = it.duration_summary_subtext.orEmpty(),
            pricePerMonth = it.pricepermonth,
            formattedPricePerMonth = "${it.pricepermonth.formatPriceWithCurrency(currency)} per month",
            defaultSelected = it.default_selected,
            currency = currency,
            productBenefits = it.benefits.map { benefit ->
                ProductBenefits(
                    description = benefit.description.replaceCurrencySymbol(actualCurrency),
                    isApplicable = benefit.applicable,
                    tooltip = benefit.tooltip,
                    featureIndicator = benefit.featureIndicator
                )
            }
        )
    } ?: emptyList()

    class PaymentPlansDataTypeToken : TypeToken<PaymentPlansDataModel>()
    class PaymentPlansPageTypeToken : TypeToken<PP1PageData>()
}
