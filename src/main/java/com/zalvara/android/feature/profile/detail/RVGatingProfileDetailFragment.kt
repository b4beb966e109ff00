/*
 * Builds a gated teaser from banner data cached in preferences. It shows up to three profile
 * photos, a visitor count, a message that depends on the count and the member's gender, and an
 * upgrade button that starts the payment flow. onCreate injects appPreferenceHelper and
 * paymentsFlowLauncher, and onCreateView reads appPreferenceHelper right away, so onCreate must
 * run first.
 */
package com.zalvara.android.feature.profile.detail

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import app.databinding.GatingProfileDetailFragmentBinding
import app.di4.InjectorHolder as AppInjector
import app.payment.launch.PaymentFlowLauncher

import com.zalvara.android.data.preference.AppPreferenceHelper
import com.zalvara.android.feature.matches.BaseFragment
import com.zalvara.android.feature.profile.detail.data.Photo
import com.zalvara.android.utils.PaymentUtils
import com.zalvara.android.utils.extensions.loadCircularImageOfProfile
import com.zalvara.kmm.engagement.profile.data.profile.repository.network.model.GenderEnum
import com.zalvara.kmm.members.registration.domain.usecase.label_providers.toGenderEnum
import com.yadavshaadi.android.R

import spans.span

import java.util.Locale
import javax.inject.Inject

class RVGatingProfileDetailFragment: BaseFragment() {

    @Inject
    lateinit var paymentsFlowLauncher: PaymentFlowLauncher
    @Inject
    lateinit var appPreferenceHelper: AppPreferenceHelper

    companion object {
        fun newInstance(): RVGatingProfileDetailFragment {
            return RVGatingProfileDetailFragment()
        }
    }

    private lateinit var binding: GatingProfileDetailFragmentBinding


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        AppInjector.component().injectRvGatingProfileDetailFragment(this)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = GatingProfileDetailFragmentBinding.inflate(inflater, container, false)
        val gated = appPreferenceHelper.rvGatedBannerData()
        // Each blurred profile adds one entry: its first photo, or null if it has none. With no
        // gated data or a null list, the list stays empty and no picture view is changed.
        var photo:ArrayList<Photo?> = arrayListOf()
        if (gated != null) {
            gated.blurredProfiles?.forEach { blurredProfile->
                photo.add(blurredProfile.photos.let { it.firstOrNull() })
            }
        }
        // With no banner data the count is 0, which selects the plural "they" message.
        val visitors = if (gated != null) gated.profilesCount else 0
        // Only indices 0 to 2 have views, so later entries are ignored. A null photo still makes
        // its view visible and passes a null URL to the loader.
        photo.mapIndexed { index, photo ->
            val imageurl = if (photo != null) photo.smallImage else null
            when (index) {
                0 -> {
                    binding.ivPic1.visibility = View.VISIBLE
                    binding.ivPic1.loadCircularImageOfProfile(imageurl)
                
                }
                1 -> {
                    binding.ivPic2.visibility = View.VISIBLE
                    binding.ivPic2.loadCircularImageOfProfile(imageurl)
                }
                2 -> {
                    binding.ivPic3.visibility = View.VISIBLE
                    binding.ivPic3.loadCircularImageOfProfile(imageurl)
                }
            }
        }
        // This formats with the default locale's grouping and no decimals. For example, 1234
        // becomes "1,234" in an English locale.
        val strValue = String.format("%,.0f", visitors.toFloat())
        binding.tvProfileVisitors.text = span {
            text("You have ")
            relativeSize(1.1f) { bold { text(strValue) } }
            text("\nmore Profile Visitors")
        }.build()
        val gender = AppPreferenceHelper.getInstance(context).memberInfo.gender
        // A null gender becomes an empty string before conversion. When visitors is 1, any result
        // other than MALE, including null, gets the "he" message.
        val activeGender:String = (gender ?: "").toUpperCase(Locale.ROOT) 
        val genderE:GenderEnum? = activeGender.toGenderEnum()
        binding.tvInterestedMessage.text = if (visitors == 1) {
            if (genderE == GenderEnum.MALE) {
                getString(R.string.she_maybe_interested_in_you)
            } else {
                getString(R.string.he_maybe_interested_in_you)
            }
        } else {
            getString(R.string.they_maybe_interested_in_you)
        }
        binding.btnUpgrade.setOnClickListener {
            // If the fragment has no context, the click does nothing. Otherwise the payment flow
            // starts with a fixed source label and a referral model built from prinoVan.
            context?.let {
                with(paymentsFlowLauncher) { it.launchPaymentFlow("app_rv_blockedprofile",PaymentUtils.getPaymentReferralModel(prinoVan)) }
            }
        }
        return binding.root
    }
}
