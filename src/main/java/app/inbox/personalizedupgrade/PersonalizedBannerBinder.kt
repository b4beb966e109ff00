/*
 * Fills the inbox banner layout from a banner profile and wires its upgrade button to the payment
 * flow. The avatar loads first, and the supplied start-animation callback runs once the image is
 * set, whether the photo loads, fails or is replaced by a placeholder. The name, masked number,
 * gender-dependent next-step text and an offer line built from stored preferences follow, and an
 * empty number or offer line is hidden. The object at the end exposes the binding and the offer
 * text as plain functions for callers that do not use the extension form.
 */
package app.inbox.personalizedupgrade

import android.content.Context
import android.text.Html
import android.text.Spanned
import android.text.SpannedString
import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import app.databinding.InboxBannerBinding
import app.payment.launch.PaymentFlowLauncher
import com.zalvara.android.data.models.PaymentReferralModel
import com.zalvara.android.data.network.models.BannerProfileData
import com.zalvara.android.data.preference.PreferenceUtil
import com.zalvara.android.utils.Utils
import com.zalvara.android.utils.transformation.CircleCropTransformation
import com.squareup.picasso.Callback
import com.squareup.picasso.Picasso
import com.yadavshaadi.android.R
import java.util.Locale

fun InboxBannerBinding.bindPersonalizedBanner(
    bannerProfileData: BannerProfileData,
    trackPaymentFrom: String,
    paymentReferralModel: PaymentReferralModel,
    paymentsFlowLauncher: PaymentFlowLauncher,
    startAnimation: () -> Unit,
){
    // All strings and images are resolved through the context of the banner's own views.
    val context = nextStep.context
    val bannerIcon = cardBannerPersonalizedImgAvatar
    loadAvatar(bannerIcon, bannerProfileData, context, startAnimation)
    name.text = Utils.toWordCase(bannerProfileData.display_name)

    number.apply {
        // A null, empty or whitespace-only masked number hides the line entirely.
        if (bannerProfileData.contact_partial.isNullOrBlank()) {
            visibility = View.GONE
        } else {
            visibility = View.VISIBLE
            text = bannerProfileData.contact_partial
        }
    }

    nextStep.text = buildNextStepText(bannerProfileData, context)

    discount.apply {
        val offerInfo: Spanned? = buildOfferInfo(context)
        // An unknown or missing offer type yields an empty span, which counts as blank here and
        // hides the discount line.
        if (offerInfo.isNullOrBlank()) {
            visibility = View.GONE
        } else {
            visibility = View.VISIBLE
            text = offerInfo
        }
    }

    // The button is forced visible on every bind, and a button that is already visible is left
    // untouched.
    if (upgradeButton.visibility == View.INVISIBLE || upgradeButton.visibility == View.GONE) {
        upgradeButton.visibility = View.VISIBLE
    }

    // The listener captures the arguments of this bind, so a rebind replaces it with one using the
    // new referral model and tracking source.
    upgradeButton.setOnClickListener { view ->
        launchPaymentsFlow(paymentsFlowLauncher, context, trackPaymentFrom, paymentReferralModel, view)
    }
}

private fun launchPaymentsFlow(
    paymentsFlowLauncher: PaymentFlowLauncher,
    context: Context,
    trackPaymentFrom: String,
    paymentReferralModel: PaymentReferralModel,
    view: View,
) {
    // The launcher's extension runs with the banner's context as its receiver.
    with(paymentsFlowLauncher) { context.launchPaymentFlow(trackPaymentFrom, paymentReferralModel) }
}

private fun buildNextStepText(bannerMatchesData: BannerProfileData, context: Context): String {
    // Only a gender of "Female", in any letter case, picks the her pronoun; every other value,
    // including an empty one, picks him. Within each branch an empty masked number selects the
    // contact-directly wording and anything else selects the take-next-step wording, so a
    // whitespace-only number counts as present here even though the binder hides it.
    return if (bannerMatchesData.gender.equals("Female", ignoreCase = true)) {
        if (TextUtils.isEmpty(bannerMatchesData.contact_partial)) {
            context.getString(
                R.string.upgrade_card_info_next_step_to_contact_directly,
                context.getString(R.string.gender_her)
            )
        } else {
            context.getString(
                R.string.upgrade_card_info_take_next_step,
                context.getString(R.string.gender_her)
            )
        }
    } else {
        if (TextUtils.isEmpty(bannerMatchesData.contact_partial)) {
            context.getString(
                R.string.upgrade_card_info_next_step_to_contact_directly,
                context.getString(R.string.gender_him)
            )
        } else {
            context.getString(
                R.string.upgrade_card_info_take_next_step,
                context.getString(R.string.gender_him)
            )
        }
    }
}

/**
 * Reads the offer type and integer value saved under the banner offer keys and formats them into
 * HTML text. For example, type "perc" with value 20 fills the percent string with 20, and type
 * "days" with value 3 inserts the plural days phrase for quantity 3.
 */
fun buildOfferInfo(context: Context): Spanned? {
    val preferenceUtil = PreferenceUtil.getInstance(context)
    val type = preferenceUtil.getPreference("BannerOfferType")
    val value = preferenceUtil.getPreferenceInt("BannerOfferValue")

    if (type != null) {
        when(type) {
            "amount" -> return Html.fromHtml(context.getString(R.string.offer_info_rupees, value))
            "perc" -> return Html.fromHtml(context.getString(R.string.offer_info_percent, value))
            "days" -> return Html.fromHtml(context.getString(R.string.offer_info_days, context.resources.getQuantityString(R.plurals.upgrade_card_plurals_number_of_days, value)))
        }
    }
    // Reached for a null type or for any type other than the three above.
    return SpannedString("")
}

/**
 * Picks the placeholder by gender, compared case-insensitively; a gender that is neither male nor
 * female leaves the image unchanged and never calls startAnimation.
 */
private fun loadAvatar(view: ImageView, data: BannerProfileData, context: Context, startAnimation: () -> Unit) {
    if (data.gender.lowercase(Locale.getDefault()) == "Male".lowercase(Locale.getDefault())) {
        if (data.isPhotoDisplayable) {
            // Both Picasso outcomes start the animation, so a failed download does not stall the
            // banner; the loaded image is circle-cropped with a size argument of 156.
            Picasso.with(context)
                .load(data.photograph_medium_img_path)
                .transform(CircleCropTransformation(156))
                .into(view,
                    object : Callback {
                        override fun onError() {
                            startAnimation()
                        }
                        override fun onSuccess() {
                            startAnimation()
                        } })
        } else {
            view.setImageResource(R.drawable.wrapped_ic_male_round_placeholder)
            startAnimation()
        }
    } else if (data.gender.lowercase(Locale.getDefault()) == "Female".lowercase(Locale.getDefault())) {
        if (data.isPhotoDisplayable) {
            Picasso.with(context)
                .load(data.photograph_medium_img_path)
                .transform(CircleCropTransformation(156))
                .into(view,
                    object : Callback {
                        override fun onError() {
                            startAnimation()
                        }
                        override fun onSuccess() {
                            startAnimation()
                        } })
        } else {
            view.setImageResource(R.drawable.wrapped_ic_female_round_placeholder)
            startAnimation()
        }
    }
}

/**
 * The binder as its callers name it: the banner binding first, then the same arguments as the
 * extension above.
 */
object PersonalizedBannerBinder {
    /**
     * Forwards to the extension binder, with the binding as its receiver.
     */
    fun bindPersonalizedBanner(
        binding: InboxBannerBinding,
        bannerProfileData: BannerProfileData,
        trackPaymentFrom: String,
        paymentReferralModel: PaymentReferralModel,
        paymentsFlowLauncher: PaymentFlowLauncher,
        startAnimation: () -> Unit,
    ) = binding.bindPersonalizedBanner(
        bannerProfileData, trackPaymentFrom, paymentReferralModel, paymentsFlowLauncher, startAnimation
    )

    /**
     * Goes through the private offerInfo below, which resolves to the top-level buildOfferInfo, so
     * both names return the same text.
     */
    fun buildOfferInfo(context: Context): Spanned? = offerInfo(context)
}

private fun offerInfo(context: Context): Spanned? = buildOfferInfo(context)
