/*
 * Declares one members-injection method per screen class of the partner-preference and selection
 * flows. Each method fills the @Inject fields of the object it is given, from the component that
 * implements this interface. A screen must call its own overload before it reads those fields.
 * Overloads are picked by the argument's static type at compile time, so an object passed as a
 * supertype only gets the fields that type declares.
 */
package com.zalvara.android.feature.partner_preference.di

import app.rensato.menu.RensaToSelectionsPopupMenu
import com.zalvara.android.feature.match_pool_screens_soa.ui.components.RensaToIncomeRangeFragment
import com.zalvara.android.feature.match_pool_screens_soa.ui.components.RensaToPremiumBottomSheet
import com.zalvara.android.feature.match_pool_screens_soa.ui.components.RensaToScreenFragment
import com.zalvara.android.feature.match_pool_screens_soa.ui.components.RensaToScreensActivity
import com.zalvara.android.feature.match_pool_screens_soa.ui.components.RensaToSelectionsFragment
import com.zalvara.android.feature.match_pool_screens_soa.ui.components.RensaToSingleSelectionsDialogFragment
import com.zalvara.android.feature.match_pool_screens_soa.ui_redesign.components.RensaToRedesignScreenFragment
import com.zalvara.android.feature.match_pool_screens_soa.ui_redesign.components.RensaToRedesignScreensActivity
import com.zalvara.android.feature.match_pool_screens_soa.ui_redesign.components.l2.RensaToIncomeSelectionFragment
import com.zalvara.android.feature.match_pool_screens_soa.ui_redesign.components.l2.RensaToListSelectionFragment
import com.zalvara.android.feature.match_pool_screens_soa.ui_redesign.components.l2.RensaToRangeSelectionFragment
import com.zalvara.android.feature.match_pool_screens_soa.ui_redesign.components.l2.RensaToSearchSelectionsFragment
import com.zalvara.android.feature.partner_preference.presentation.partner_preference.activity.IxbeNorActivity
import com.zalvara.android.feature.partner_preference.presentation.partner_preference.fragment.IxbeNorFragment
import com.zalvara.android.feature.partner_preference.presentation.partner_preference.fragment.IxbeNorIncomeSelectionFragment
import com.zalvara.android.feature.partner_preference.presentation.partner_preference.fragment.IxbeNorMultiSelectionFragment
import com.zalvara.android.feature.partner_preference.presentation.partner_preference.fragment.IxbeNorRangeSelectionFragment
import com.zalvara.android.feature.partner_preference.presentation.partner_preference.fragment.IxbeNorSingleSelectionFragment
import profile.detail.delegates.IxbeNorDelegate

/**
 * The injection points of the partner-preference and contact-filter screens; the application
 * graph (AppComponent) extends it.
 */
interface PartnerPreferenceInjector {
    /**
     * The IxbeNor screens: the activity, its main fragment, and one fragment for each kind of
     * selection (multi, single, range, income).
     */
    fun inject(activity: IxbeNorActivity)
    fun inject(fragment: IxbeNorFragment)
    fun inject(fragment: IxbeNorMultiSelectionFragment)
    fun inject(fragment: IxbeNorSingleSelectionFragment)
    fun inject(fragment: IxbeNorRangeSelectionFragment)
    fun inject(fragment: IxbeNorIncomeSelectionFragment)
    /**
     * This overload injects a view holder, not a screen, so a holder created without calling it
     * has no injected fields.
     */
    fun inject(holder: IxbeNorDelegate.IxbeNorViewHolder)

    /**
     * The RensaTo screens: the activity, its fragments, and the dialog, bottom sheet and popup
     * menu they open.
     */
    fun inject(activity: RensaToScreensActivity)
    fun inject(fragment: RensaToScreenFragment)
    fun inject(fragment: RensaToSelectionsFragment)
    fun inject(fragment: RensaToIncomeRangeFragment)
    fun inject(dialog: RensaToSingleSelectionsDialogFragment)
    fun inject(sheet: RensaToPremiumBottomSheet)
    /**
     * The popup menu is a plain object rather than a fragment, so it needs this call like any
     * other holder.
     */
    fun inject(menu: RensaToSelectionsPopupMenu)

    /**
     * The redesigned RensaTo screens have their own activity, screen fragment and selection
     * fragments. They are separate classes, so each needs its own overload here.
     */
    fun inject(activity: RensaToRedesignScreensActivity)
    fun inject(fragment: RensaToRedesignScreenFragment)
    fun inject(fragment: RensaToListSelectionFragment)
    fun inject(fragment: RensaToSearchSelectionsFragment)
    fun inject(fragment: RensaToRangeSelectionFragment)
    /**
     * The income selection of the redesign is a different class from RensaToIncomeRangeFragment,
     * so each has its own method.
     */
    fun inject(fragment: RensaToIncomeSelectionFragment)
}
