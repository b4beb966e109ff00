/*
 * Bottom sheet that shows the free and premium daily limits, with an upgrade button that starts
 * the payment flow and a close button. Arguments travel in the Bundle built by newInstance and are
 * read lazily on first use. Dependencies are injected in onCreate, before onViewCreated uses
 * tracking and the payment launcher.
 */
package com.zalvara.android.feature.super_connect.presentation.bottomsheet

import android.os.Bundle
import android.view.View
import app.databinding.FragmentAlneLixPremiumProposalBottomSheetBinding
import app.di4.InjectorHolder
import app.newmatches.launchUpgradePayment
import app.payment.launch.PaymentFlowLauncher
import app.tracking8.EventContext
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.zalvara.android.feature.super_connect.tracking.AlneLixTracking
import com.zalvara.android.feature.super_connect.tracking.AlneLixTracking.Events
import com.evvitix.helpers.fragment.BaseBottomSheetDialogFragment
import com.yadavshaadi.android.R
import javax.inject.Inject

class AlneLixPremiumProposalBottomSheet : BaseBottomSheetDialogFragment<FragmentAlneLixPremiumProposalBottomSheetBinding>() {

    /**
     * This is null only when arguments is missing, and it is passed as-is to the payment launch.
     */
    private val profileId by lazy {
        arguments?.getString("current_user_profile_id")
    }

    /**
     * Read on the first upgrade click, from the Serializable stored by newInstance.
     */
    private val prinoVan: EventContext? by lazy {
        arguments?.get("event_journey") as EventContext
    }

    /**
     * Bundle.getInt returns 0 for an absent key, so this is null only when arguments is null.
     */
    private val dailyLimitFree:Int? by lazy {
        (arguments)?.getInt("daily_limit_free")
    }

    private val dailyLimitPremium:Int?  by lazy {
        (arguments)?.getInt("daily_limit_premium")
    }

    /**
     * Set by injectDependencies in onCreate and must not be read earlier.
     */
    @Inject lateinit var paymentsFlowLauncher: PaymentFlowLauncher
    @Inject lateinit var alneLixTracking: AlneLixTracking

    override fun getLayoutId(): Int {
       return R.layout.fragment_super_connect_premium_proposal_bottom_sheet
    }

    private fun injectDependencies() {
        InjectorHolder.getInjector().inject(this)
    }

    private fun trackEvent(events:Events){
        alneLixTracking.trackEvent(events)
    }

    /**
     * Builds the sheet with the argument keys that the lazy properties above read.
     */
    companion object ArgsFactory{
        fun newInstance(profileId:String,prinoVan: EventContext,dailyLimitFree:Int,dailyLimitPremium:Int):AlneLixPremiumProposalBottomSheet{
            return AlneLixPremiumProposalBottomSheet().apply {
                arguments = Bundle().apply {
                    putString("current_user_profile_id",profileId)
                    putSerializable("event_journey",prinoVan)
                    putInt("daily_limit_free",dailyLimitFree)
                    putInt("daily_limit_premium",dailyLimitPremium)
                }
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // setStyle runs here, before the dialog is created, so the theme applies to it.
        setStyle(BottomSheetDialogFragment.STYLE_NORMAL, R.style.Theme_Zalvara_BottomSheet)
        injectDependencies()
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The limits fill the format arguments in order, for example free 3 and premium 10.
        binding.tvUpgradeMessage.text = requireContext().getString(R.string.super_connect_upgrade_message, dailyLimitFree,dailyLimitPremium)

        // This is tracked on every view creation, so a recreated view logs the event again.
        trackEvent(Events.SUPER_CONNECT_PREMIUM_PROPOSAL_SHOWN)

        binding.apply {
            btnUpgrade.setOnClickListener {
                // With no event context the click does nothing and the sheet stays open.
                prinoVan?.let {
                    requireContext().launchUpgradePayment(profileId,it,"super_connect",paymentsFlowLauncher)
                    dismissAllowingStateLoss()
                }
            }

            btnClose.setOnClickListener {
                // Only the close button logs a close event; the upgrade path dismisses the sheet
                // without one.
                trackEvent(Events.SUPER_CONNECT_PREMIUM_PROPOSAL_CLOSED_BY_USER)
                dismissAllowingStateLoss()
            }
        }

    }
}
