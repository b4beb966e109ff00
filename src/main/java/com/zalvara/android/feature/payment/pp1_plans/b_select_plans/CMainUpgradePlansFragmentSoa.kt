package com.zalvara.android.feature.payment.pp1_plans.b_select_plans

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView
import android.widget.Toast
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import app.databinding.FragmentUpgradePlanSoaBinding
import app.payment.plans.CMainUpgradePlansPresenterSoa
import app.utils.getDensityFolder
import com.yadavshaadi.android.R
import com.zalvara.android.data.models.PaymentReferralModel
import com.zalvara.android.data.network.soa_api.pages.premiumbanner.model.ZalvaraCareData
import com.zalvara.android.data.network.soa_api.payment.PaymentPlansDataModel
import com.zalvara.android.data.preference.AppPreferenceHelper
import com.zalvara.payments.data.api.model.AddonsProducts
import payment.view.PlansView

/**
 * The plans page (pp1): CMainUpgradePlansPresenterSoa loads the plans for the page's payment source
 * and referral and drives the page through PlansView. PaymentPlansActivity and PaymentFlowLauncherImpl
 * (its control bucket) open it through newInstance. The plan rows of the first commit (PlansAdapter
 * and its delegates, with the order summary) are not in the build yet: the page lists each plan with
 * its sale price, and the add-ons, care and consultation answers have no row to show them in.
 */
class CMainUpgradePlansFragmentSoa : Fragment(), PlansView {

    companion object {
        private const val ARG_SOURCE = "source"
        private const val ARG_PROFILE_ID = "profile_id"
        private const val ARG_REFERRAL = "payment_referral"
        private const val ARG_TRIGGER_POINT = "triggerPoint"
        private const val ARG_SPECIAL_PROMO = "specialpromoname"
        private const val ARG_CONTEXTUAL_PITCH = "should_show_onboarding_contextual_pitch"
        private const val ARG_UI_PARAMS = "ui_params"

        fun newInstance(
            source: String?,
            profileId: String?,
            paymentReferralModel: PaymentReferralModel,
            triggerPoint: String?,
            specialPromoName: String?,
            showContextualPitch: Boolean,
            uiParams: UIParams
        ) = CMainUpgradePlansFragmentSoa().apply {
            arguments = bundleOf(
                ARG_SOURCE to source,
                ARG_PROFILE_ID to profileId,
                ARG_REFERRAL to paymentReferralModel,
                ARG_TRIGGER_POINT to triggerPoint,
                ARG_SPECIAL_PROMO to specialPromoName,
                ARG_CONTEXTUAL_PITCH to showContextualPitch,
                ARG_UI_PARAMS to uiParams
            )
        }
    }

    private var presenter: CMainUpgradePlansPresenterSoa? = null
    private lateinit var loading: ProgressBar
    private lateinit var plansList: LinearLayout

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        FragmentUpgradePlanSoaBinding.inflate(inflater, container, false).root

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        loading = view.findViewById(R.id.pb_upgrade_plans)
        plansList = view.findViewById(R.id.ll_upgrade_plans)
        val args = requireArguments()
        val context = requireContext()
        presenter = CMainUpgradePlansPresenterSoa(
            this,
            HashMap(),
            args.getString(ARG_SOURCE),
            args.getString(ARG_PROFILE_ID),
            AppPreferenceHelper.getInstance(context),
            context.getDensityFolder(),
            @Suppress("DEPRECATION") args.getParcelable<PaymentReferralModel>(ARG_REFERRAL) ?: PaymentReferralModel(),
            args.getString(ARG_SPECIAL_PROMO),
            context.applicationContext
        ).also { it.start() }
    }

    override fun onDestroyView() {
        presenter?.onDestroy()
        presenter = null
        super.onDestroyView()
    }

    override fun showLoading() {
        if (view != null) loading.visibility = View.VISIBLE
    }

    override fun hideLoading() {
        if (view != null) loading.visibility = View.GONE
    }

    override fun showPlans(paymentPlansDataModel: PaymentPlansDataModel) {
        if (view == null) return
        val data = paymentPlansDataModel.data
        plansList.removeAllViews()
        data.premium_memberships.orEmpty().forEach { plan ->
            plansList.addView(TextView(requireContext()).apply {
                text = listOfNotNull(plan.name, plan.duration_summary_subtext, "${data.currency} ${plan.saleprice}")
                    .joinToString(" ")
            })
        }
    }

    override fun showOfferTicker(isDailyCron: Boolean, validTillTime: String, currentTime: String) {}

    override fun showError() {
        context?.let { Toast.makeText(it, R.string.something_went_wrong_error, Toast.LENGTH_LONG).show() }
    }

    override fun showPtpRedirect() {}

    override fun showConsultationResult(isSuccess: Boolean, productType: String) {}

    override fun showAddons(addonsProducts: AddonsProducts) {}

    override fun showAddonsError() {}

    override fun showZalvaraCare(zalvaraCareData: ZalvaraCareData?) {}

    override fun showZalvaraCareError() {}
}
