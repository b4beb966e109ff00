/*
 * Turns the stored EMI options into the rows shown in the plans list. It passes the screen's
 * booster and ZalvaraCare flags straight to the repository and reads them back to choose each
 * option's price breakdown. setEmiOptions and both flag setters must run before getPlans, since
 * getPlans reads the options and both flags from the repository.
 */
package com.zalvara.android.feature.payment.pp2_modes.new_emi.emi_plans

import javax.inject.Inject

import com.zalvara.android.data.payment.Emi_options
import com.zalvara.android.data.payment.ShowBankModel

class EmiPlansLogicCases @Inject constructor(private var repo: IEmitPlans.Repo) : IEmitPlans.Logic {

    override fun setEmiOptions(listEmiPlans: List<Emi_options>) {
        repo.saveEmiOptions(listEmiPlans)
    }

    override fun setShowInterest(isItBooster: Boolean) {
        repo.setShowInterest(isItBooster)
    }

    override fun setShowTotal(isItZalvaraCare: Boolean) {
        repo.setShowTotal(isItZalvaraCare)
    }

    /**
     * Builds one row per stored option, in stored order; an empty option list yields an empty
     * result. Each row holds the per-month EMI, interest rate, tenure, total EMI, principal,
     * interest and the badge flag.
     */
    override fun getPlans(): MutableList<ShowBankModel> {
        val list = arrayListOf<ShowBankModel>()
        repo.getEmiOptions()?.forEach {
            // The badge flag is true only for a six-month tenure. For example, tenure 6 gives true
            // and tenure 12 gives false.
            val isHideBadge = it.tenure == 6

            // Use the price breakdown that matches the add-ons in the cart
            if (repo.getHasEmiOptions() && repo.getIsLoaded()) {
                // Both booster and ZalvaraCare flags are set. If the chosen breakdown is null, its
                // amount fields stay null, while the rate and tenure still come from the option.
                val allAddon = it.all_addon
                with(it) {
                    list.add(
                            ShowBankModel(
                                    allAddon?.per_month_emi,
                                    interest_rate,
                                    tenure,
                                    allAddon?.total_emi,
                                    allAddon?.principal_amount,
                                    allAddon?.interest,
                                    isHideBadge
                            )
                    )
                }
            } else if (repo.getIsLoaded()) {
                // Only ZalvaraCare is set here, since reaching this branch means the booster flag
                // is false.
                val zalvaraCareAddon = it.zalvara_care_addon
                with(it) {
                    list.add(
                            ShowBankModel(
                                    zalvaraCareAddon?.per_month_emi,
                                    interest_rate,
                                    tenure,
                                    zalvaraCareAddon?.total_emi,
                                    zalvaraCareAddon?.principal_amount,
                                    zalvaraCareAddon?.interest,
                                    isHideBadge
                            )
                    )
                }
            } else if (repo.getHasEmiOptions()) {
                // Only the booster flag is set.
                val profileBoosterAddon = it.profile_booster_addon
                with(it) {
                    list.add(
                            ShowBankModel(
                                    profileBoosterAddon?.per_month_emi,
                                    interest_rate,
                                    tenure,
                                    profileBoosterAddon?.total_emi,
                                    profileBoosterAddon?.principal_amount,
                                    profileBoosterAddon?.interest,
                                    isHideBadge
                            )
                    )
                }
            } else {
                // Neither flag is set, so the plain cart prices are used.
                val defaultCart = it.cart_default
                with(it) {
                    list.add(
                            ShowBankModel(
                                    defaultCart?.per_month_emi,
                                    interest_rate,
                                    tenure,
                                    defaultCart?.total_emi,
                                    defaultCart?.principal_amount,
                                    defaultCart?.interest,
                                    isHideBadge
                            )
                    )
                }
            }
        }
        return list
    }

}
