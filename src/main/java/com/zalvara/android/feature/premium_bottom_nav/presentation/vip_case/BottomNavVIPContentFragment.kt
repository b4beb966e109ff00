/*
 * Shows VIP membership content as a list below a header whose look depends on user type. onCreate
 * injects dependencies, then onViewCreated sets up the RecyclerView and binds the header from
 * premiumData. Each later UpdateState merges new data into the adapter items and binds the header
 * again. CartState events toggle the renew button's loading indicator or show an error toast.
 * Click handlers send tracking events, then open the payment flow for View Plans or ask the view
 * model for a VIP renewal.
 */
package com.zalvara.android.feature.premium_bottom_nav.presentation.vip_case

import android.graphics.Rect
import android.os.Bundle
import android.view.View
import android.widget.Toast
import androidx.core.content.res.ResourcesCompat
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.transition.TransitionManager
import com.zalvara.android.feature.premium_bottom_nav.constants.DrameVioCTA
import com.zalvara.android.feature.premium_bottom_nav.constants.UserType
import com.zalvara.android.feature.premium_bottom_nav.data.models.DrameVioData
import com.zalvara.android.feature.premium_bottom_nav.presentation.base.fragment.BaseDrameVioContentChildFragment
import com.zalvara.android.feature.premium_bottom_nav.usecase.get_premium_bottom_nav_payment_referral.RequestDTO
import com.zalvara.android.utils.extensions.dpToPx
import com.yadavshaadi.android.R
import databinding.FragmentPremiumBottomNavVipBinding
import app.di4.InjectorHolder
import kotlin.math.roundToInt
import payment.state.CartState
import payment.state.DrameVioState
import unnamed.spannable

class BottomNavVIPContentFragment : BaseDrameVioContentChildFragment<FragmentPremiumBottomNavVipBinding>() {

    override fun contentLayoutId(): Int = R.layout.fragment_premium_bottom_nav_vip

    override fun onState(state: DrameVioState) {
        // Only UpdateState is handled and other states are ignored. mergeMembershipState gets both
        // the new data and the current items, and its result replaces the adapter list before the
        // header is bound again from the same data.
        when (state) {
            is DrameVioState.UpdateState -> {
                state.drameVioData.let { premiumData ->
                    adapter.items =
                        viewModel
                            .mergeMembershipState(premiumData, adapter.items)

                    bindPremiumData(premiumData)
                }
            }
            else -> {
            }
        }

    }

    private fun requestRenewal() {
        viewModel.requestVIPRenewal()
    }

    /**
     * This runs on first view setup and on each UpdateState, so every run sets the click listeners
     * again and replaces the earlier ones.
     */
    private fun bindPremiumData(drameVioData: DrameVioData) {
        binding.setUserType(drameVioData.userType)
        // Both View Plans buttons share this lambda. Each click is tracked, then a RequestDTO with
        // the ViewPlans CTA goes to getReferralUseCase and the result goes to openPaymentFlow. The
        // trailing Unit lets the lambda serve as a click listener.
        val onViewPlanClick = { view: View ->
            ctaTracking.trackCtaClick(
                "module_premium_bottom_nav",
                "choose_other_plans_membership_card"
            )

            val mRequestDTO = RequestDTO(
                drameVioData.userType,
                drameVioData.membershipType,
                DrameVioCTA.ViewPlans
            )

            val action = getReferralUseCase.invoke(mRequestDTO)
            openPaymentFlow(action)
            Unit
        }
        binding.btnViewPlans.setOnClickListener(onViewPlanClick)
        binding.topbarLapsed.btnViewPlans.setOnClickListener(onViewPlanClick)
        binding.setIsVipRenewalRequested(drameVioData.isVipRenewalRequested)
        // The renew listener and title are set only for LAPSED, and the message only for
        // ABOUT_TO_LAPSE; for any other user type these views keep what an earlier bind left.
        if (drameVioData.userType == UserType.LAPSED) {
            binding.topbarLapsed.btnRenew.setOnClickListener {
                requestRenewal()
                ctaTracking.trackCtaClick(
                    "module_premium_bottom_nav",
                    "request_renewal_header"
                )
            }
            // Only "expired!" is colored red_14, and a line break comes before the second
            // sentence.
            binding.topbarLapsed.tvTitle.text = spannable {
                plainText("Your plan has ")
                foregroundColor(ResourcesCompat.getColor(resources, R.color.red_14, null)) {
                    text("expired!")
                }
                plainText("\nGet back the VIP advantage")
            }.build()
        } else if (drameVioData.userType == UserType.ABOUT_TO_LAPSE) {
            binding.topbarAboutToLapse.tvMessage.text = if (drameVioData.isVipRenewalRequested) {
                "Renewal for VIP Zalvara Membership has been requested."
            } else {
                spannable {
                    plainText("Your ${drameVioData.membershipData.name} Membership expires")
                    // " in " is added only for positive renewalDays, so 0 reads "expires Today!",
                    // 1 reads "expires in 1 day!" and 5 reads "expires in 5 days!", each followed
                    // by " Request a renewal now!".
                    if (drameVioData.membershipData.renewalDays > 0) {
                        plainText(" in ")
                    }
                    foregroundColor(ResourcesCompat.getColor(resources, R.color.red_14, null)) {
                        when (drameVioData.membershipData.renewalDays) {
                            0 -> {
                                text(" Today!")
                            }
                            1 -> {
                                text("${drameVioData.membershipData.renewalDays} day!")
                            }
                            else -> {
                                text("${drameVioData.membershipData.renewalDays} days!")
                            }
                        }
                    }
                    plainText(" Request a renewal now!")
                }.build()
            }
        }
    }

    private fun setupRecyclerView() {
        // If drameVioData is null, the list gets no layout manager, adapter or decoration,
        // and the header is not bound.
        premiumData?.let { drameVioData ->
            binding.recyclerView.run {

                layoutManager =
                    LinearLayoutManager(context)

                adapter = this@BottomNavVIPContentFragment.adapter

                // The first row gets 8 dp plus the gutter dimension above it and 20 dp below it;
                // every other row gets 20 dp on both sides, so two neighbouring rows sit 40 dp
                // apart.
                addItemDecoration(object : RecyclerView.ItemDecoration() {
                    override fun getItemOffsets(
                        outRect: Rect,
                        view: View,
                        parent: RecyclerView,
                        state: RecyclerView.State
                    ) {
                        super.getItemOffsets(outRect, view, parent, state)
                        val position = parent.getChildAdapterPosition(view)
                        // super leaves the rect empty, so a view with no adapter position, such as
                        // one being removed, gets no offset.
                        if (position != RecyclerView.NO_POSITION) {
                            if (position == 0) {
                                outRect.top =
                                    parent.dpToPx(8f) + resources.getDimension(
                                        R.dimen.one_touch_premium_gutter_size
                                    ).roundToInt()
                                outRect.bottom = parent.dpToPx(20f)
                            } else {
                                outRect.top =
                                    parent.dpToPx(20f)
                                outRect.bottom =
                                    parent.dpToPx(20f)
                            }
                        }
                    }
                })

                // Returning true makes RecyclerView rebind the same holder when an item changes,
                // instead of cross-fading to a new one, so merged updates do not flicker.
                itemAnimator = object : DefaultItemAnimator() {
                    override fun canReuseUpdatedViewHolder(
                        viewHolder: RecyclerView.ViewHolder
                    ) = true
                }
            }

            bindPremiumData(drameVioData)

        }
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Injection happens here, before onViewCreated builds the list and header.
        initInjection()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupRecyclerView()
    }

    override fun onEvent(event: CartState) {
        if (event is CartState.ShowVIPLoading) {
            // Animates the swap below; INVISIBLE keeps each view's space, so the header does not
            // shift while loading.
            TransitionManager.beginDelayedTransition(binding.rootLayout)

            binding.topbarLapsed.progressBar.visibility = if (event.isLoading) View.VISIBLE else View.INVISIBLE
            binding.topbarLapsed.btnRenew.visibility = if (event.isLoading) View.INVISIBLE else View.VISIBLE
        } else if (event == CartState.Dismiss) {
            Toast.makeText(
                requireContext(),
                "Sorry, your request could not be processed. Please try again.",
                Toast.LENGTH_LONG
            ).show()
        }
    }

    private fun initInjection() {
        InjectorHolder.getInjector().inject(this)
    }

    companion object {

        /**
         * The data is stored as a Parcelable in the fragment arguments under a fixed key, so it
         * survives fragment re-creation; code that reads it back must use the same key.
         */
        fun newInstance(
            drameVioData: DrameVioData
        ): BottomNavVIPContentFragment {
            val fragment = BottomNavVIPContentFragment()
            val bundle = Bundle()
            bundle.putParcelable("ONE_TOUCH_PREMIUM_DATA", drameVioData)
            fragment.arguments = bundle
            return fragment
        }
    }
}
