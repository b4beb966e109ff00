/*
 * Shows a premium upsell stoppage screen that greets the member by their stored display name and
 * shows an avatar picked from photo status and gender. onCreateView inflates the data-binding
 * layout and injects the preference helper and payment launcher. It then wires both buttons to
 * this fragment's onClick and fills in the views. Skip finishes the activity, and view plans
 * launches the payment flow with a fixed event context before finishing it.
 */
package com.zalvara.android.feature.stoppage

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.res.ResourcesCompat
import androidx.databinding.DataBindingUtil
import com.zalvara.android.data.preference.AppPreferenceHelper
import com.zalvara.android.feature.matches.BaseFragment
import com.zalvara.android.utils.PaymentUtils
import com.zalvara.android.utils.ZalvaraUtils
import com.squareup.picasso.Picasso
import com.yadavshaadi.android.R
import app.databinding.PremiumStopPageBinding
import app.di4.InjectorHolder
import javax.inject.Inject
import app.payment.launch.PaymentFlowLauncher
import app.tracking8.EventContext

class PremiumStopPageFrag : BaseFragment(), View.OnClickListener {

    /**
     * Filled by injection in onCreateView, and read only by setupGreeting and setupAvatar.
     */
    @Inject
    public lateinit var iPreferenceHelper: AppPreferenceHelper

    @Inject
    lateinit var paymentsFlowLauncher: PaymentFlowLauncher

    lateinit var binding: PremiumStopPageBinding

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        binding = DataBindingUtil.inflate(
            inflater, R.layout.fragment_premium_stop_page, container,
            false
        )

        val view = binding.root
        // Must run before setupViews, which reads iPreferenceHelper; injecting any later would
        // throw on the uninitialized lateinit.
        InjectorHolder.getInjector().inject(this)

        // Both views share this fragment as their listener, and onClick tells them apart by view
        // id.
        binding.viewPlansButton.setOnClickListener(this)
        binding.skipLayout.setOnClickListener(this)

        setupViews()

        return view
    }

    private fun setupViews() {
        setupGreeting()
        setupAvatar()

    }

    /**
     * The same drawable is used as the loading placeholder and the error image, so a null or
     * failing URL still shows it. The image is centre-cropped into an 80-unit square that
     * getPixels converts.
     */
    private fun loadAvatar(placeholder: Int, imageUrl: String?) {
        Picasso.with(context)
                .load(imageUrl)
                .placeholder(placeholder)
                .error(placeholder)
                .centerCrop()
                .resize(ZalvaraUtils.getPixels(80f), ZalvaraUtils.getPixels(80f))
                .into(binding.avatarImage)
    }

    private fun setupGreeting() {
        var memberName = iPreferenceHelper.memberInfo.displayName
        // A null name falls back, so the text reads "Hi User, ".
        if (memberName == null) {
            memberName = "User"
        }

        val userInfo = "Hi $memberName, "
        binding.greetingText.text = userInfo
    }

    private fun setupAvatar() {
        val actualGenderIconDrawable = context?.let {
            ResourcesCompat.getDrawable(it.resources, R.drawable.dashboard_female_icon, null)
        }
        val actualMaleGenderIconDrawable = context?.let {
            ResourcesCompat.getDrawable(it.resources, R.drawable.dashboard_male_icon, null)
        }
        val placeholderLowResId: Int


        // Gender is compared case-sensitively with "Female"; any other value, null included, takes
        // the male drawables below.
        val gender = iPreferenceHelper.memberInfo.gender
        val userProfilePicture = iPreferenceHelper.memberInfo.imagePath
        val photographyStatus = iPreferenceHelper.memberInfo.photoGraphStatus

        // The status match ignores case, so "ADD_PHOTO" also matches. This branch loads the
        // placeholder's resource id as text rather than userProfilePicture.
        if (photographyStatus.equals("none", true) || photographyStatus.equals("add_photo", true)
                || photographyStatus.equals("photo_request", true)
        ) {
            placeholderLowResId =
                    if (gender == "Female") R.drawable.wrapped_ic_female_round_placeholder else R.drawable.wrapped_ic_male_round_placeholder
            loadAvatar(placeholderLowResId, placeholderLowResId.toString())

        } else if (photographyStatus.equals(
                        "comingsoon",
                        true
                ) || photographyStatus.equals("coming_soon", true)
        ) {
            // For coming-soon statuses, in either spelling, the accepted drawable shows while the
            // stored picture loads.
            placeholderLowResId =
                    if (gender == "Female") R.drawable.accepted_female else R.drawable.accepted_male
            loadAvatar(placeholderLowResId, userProfilePicture)
        } else {
            // Any other status loads the stored picture over the dashboard icon.
            placeholderLowResId =
                    if (gender == "Female") R.drawable.dashboard_female_icon else R.drawable.dashboard_male_icon
            loadAvatar(placeholderLowResId, userProfilePicture)
        }
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.clSkip -> {
                activity?.finish()
            }

            R.id.btnViewPlans -> {
                val eventContext = EventContext(
                        eventSource = "premium-proposition-stoppage",
                        eventLocation = "app_stoppage",
                        actionSource = "app_stoppage",
                        paymentSource = "premium-proposition-stoppage"
                )
                with(paymentsFlowLauncher) {
                    // launchPaymentFlow is called on the Context inside the with scope, using the
                    // referral model built from the event context above.
                    requireContext().launchPaymentFlow("premium-proposition-stoppage", PaymentUtils.getPaymentReferralModel(eventContext))
                }
                // Finishing after the launch means leaving the payment flow does not return to
                // this stoppage screen.
                activity?.finish()
            }
        }
    }
}
