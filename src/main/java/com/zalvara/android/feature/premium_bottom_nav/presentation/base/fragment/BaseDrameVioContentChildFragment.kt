/*
 * Base for child fragments that show premium content as a list of mixed item types, fed by a view
 * model shared with the parent fragment. When the view is created, the binder connects the view
 * model to the view lifecycle, and the parcelable argument is turned into items that go into the
 * adapter. Clicks inside the list come back through delegate callbacks. Addon changes and renewal
 * requests go to the view model; renew opens an order summary sheet, view contacts starts a
 * details activity and view all plans launches the payment flow. Subclasses supply the layout id
 * and handle cart events.
 */
package com.zalvara.android.feature.premium_bottom_nav.presentation.base.fragment

import android.annotation.SuppressLint
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.AsyncDifferConfig
import androidx.recyclerview.widget.DiffUtil
import ui.binding.ViewBinder
import com.zalvara.android.data.preference.AppPreferenceHelper
import com.zalvara.android.feature.payment.presentation.order_summary_bottom_sheet_dialog.fragment.OrderSummaryBottomSheetDialogFragment
import com.zalvara.android.feature.premium_bottom_nav.data.models.DrameVioData
import com.zalvara.android.feature.premium_bottom_nav.presentation.base.adapter.AddonsListState
import com.zalvara.android.feature.premium_bottom_nav.presentation.base.adapter.DrameVioDisplayableItem
import com.zalvara.android.feature.premium_bottom_nav.presentation.base.adapter.delegates.AddonsListDelegateEvents
import com.zalvara.android.feature.premium_bottom_nav.presentation.base.adapter.delegates.OneTouchPremiumDelegateEvents
import com.zalvara.android.feature.premium_bottom_nav.presentation.base.adapter.delegates.addonsListDelegate
import com.zalvara.android.feature.premium_bottom_nav.presentation.base.adapter.delegates.oneTouchBannersDelegate
import com.zalvara.android.feature.premium_bottom_nav.presentation.base.adapter.delegates.oneTouchContactsDataDelegate
import com.zalvara.android.feature.premium_bottom_nav.presentation.base.adapter.delegates.oneTouchFutureMembershipDataDelegate
import com.zalvara.android.feature.premium_bottom_nav.presentation.base.adapter.delegates.oneTouchMembershipDataDelegate
import com.zalvara.android.feature.premium_bottom_nav.presentation.base.adapter.delegates.oneTouchPremiumAssistDelegate
import com.zalvara.android.feature.premium_bottom_nav.presentation.details_screen_container.activity.OneTouchPremiumDetailsContainerActivity
import com.zalvara.android.feature.premium_bottom_nav.presentation.details_screen_container.activity.ScreenContentType
import com.zalvara.android.feature.premium_bottom_nav.usecase.get_premium_bottom_nav_payment_referral.IGetDrameVioPaymentReferral
import com.zalvara.android.utils.PaymentUtils
import com.evvitix.helpers.fragment.BaseFragment
import com.yadavshaadi.android.R
import paymentflow.PaymentFlowLauncher as ActivityIntentProvider
import java.util.concurrent.Executors
import javax.inject.Inject
import adapter.TabItem
import app.state2.StateListener
import app.payment.launch.PaymentFlowLauncher
import paymentsource.PaymentSourceHelper
import app.family.di.TrackingEventDispatcher
import payment.state.DrameVioViewModel
import payment.state.CartState
import payment.state.DrameVioState
import threads.NamedThreadFactory
import threads.ThreadNameCounter
import app.tracking8.CtaTracker
import app.tracking8.EventContext

/**
 * Subclasses choose the binding type and must implement contentLayoutId and onEvent; the rest of
 * the screen behaviour is shared here.
 */
abstract class BaseDrameVioContentChildFragment<Binding : ViewDataBinding> : BaseFragment<Binding>(),
    StateListener<DrameVioState, CartState> {

    @Inject
    lateinit var ctaTracking: CtaTracker

    @Inject
    lateinit var getReferralUseCase: IGetDrameVioPaymentReferral

    /**
     * The viewModels delegate reads this factory only when the view model is first accessed, so
     * injection has to happen before that first access.
     */
    @Inject
    lateinit var factory: ViewModelProvider.Factory

    @Inject
    lateinit var appPreferenceHelper: AppPreferenceHelper

    @Inject
    lateinit var paymentsFlowLauncher: PaymentFlowLauncher

    @Inject
    lateinit var pp2ActivityIntentProvider: ActivityIntentProvider

    /**
     * Read once, on first access, from the fragment arguments. It is null when there are no
     * arguments or the key is absent, and then renderItems and openOrderSummaryDialog do nothing.
     */
    protected val premiumData: DrameVioData? by lazy {
        arguments?.getParcelable("ONE_TOUCH_PREMIUM_DATA")
    }

    abstract fun contentLayoutId(): Int

    override fun getLayoutId(): Int = contentLayoutId()

    /**
     * The owner is the parent fragment, so every child fragment under the same parent gets the
     * same view model instance. requireParentFragment throws if this fragment is attached directly
     * to an activity.
     */
    protected val viewModel: DrameVioViewModel by viewModels(
        ownerProducer = { requireParentFragment() },
        factoryProducer = { factory }
    )

    /**
     * Created on the first onViewCreated and then reused across view recreations of this fragment.
     */
    private val binder by lazy {
        ViewBinder(this, viewModel)
    }
    abstract override fun onEvent(event: CartState)

    /**
     * Built lazily, so the injected use case and tracker are captured when the adapter is first
     * touched, not when the fragment is constructed. The two callbacks route item clicks back into
     * onOneTouchEvent and onAddonsEvent.
     */
    val adapter by lazy {
        TabItem<DrameVioDisplayableItem>(
            diffCallback = DiffConfigHolder.create(),
            delegates = listOf(
                oneTouchContactsDataDelegate(getReferralUseCase, ctaTracking) { events: OneTouchPremiumDelegateEvents -> onOneTouchEvent(events) },
                oneTouchMembershipDataDelegate(getReferralUseCase, ctaTracking) { events: OneTouchPremiumDelegateEvents -> onOneTouchEvent(events) },
                oneTouchBannersDelegate(ctaTracking),
                oneTouchFutureMembershipDataDelegate(),
                oneTouchPremiumAssistDelegate(ctaTracking),
                addonsListDelegate { events ->
                    onAddonsEvent(events)
                }
            )
        )
    }

    /**
     * Only translates list events into view model mutations; any resulting state change reaches
     * the screen through the binder, not through this method.
     */
    private fun onAddonsEvent(events: AddonsListDelegateEvents) {
        when(events) {
            is AddonsListDelegateEvents.AddonAdded -> viewModel.addAddon(events.addonsData)
            is AddonsListDelegateEvents.AddonRemoved -> viewModel.removeAddon(events.addonsData)
        }
    }

    private fun onOneTouchEvent(events: OneTouchPremiumDelegateEvents) {
        when (events) {
            is OneTouchPremiumDelegateEvents.OnRenewClick -> openOrderSummaryDialog(events.paymentReferral)
            is OneTouchPremiumDelegateEvents.OnViewContactsClicked -> openContactsScreen()
            // Matched without is because this case is a single object rather than a class carrying
            // data.
            OneTouchPremiumDelegateEvents.OnRequestRenewalClick -> viewModel.requestVIPRenewal()
            is OneTouchPremiumDelegateEvents.OnViewAllPlansClick -> openPaymentFlow(events.paymentReferral)
        }
    }

    /**
     * Runs on every view creation, so a recreated view always gets a freshly built list from the
     * same argument data.
     */
    private fun renderItems() {
        premiumData?.let {
            val itemList = viewModel.buildDisplayableItems(it)
            // toList hands the adapter a new list, so later changes to itemList do not alter what
            // the differ compares.
            adapter.setItems(itemList.toList())
            // Visibility is tracked at most once per render, and only when the built list contains
            // at least one addons item.
            itemList.filterIsInstance<AddonsListState>().firstOrNull()
                ?.let {
                    viewModel.trackAddonsListVisibility()
                }
        }
    }

    private fun openContactsScreen() {
        val intent = Intent(requireContext(), OneTouchPremiumDetailsContainerActivity::class.java).apply {
            Bundle().apply {
                putParcelable("SCREEN_CONTENT_TYPE", ScreenContentType.PhoneBook)
            }.also(this::putExtras)
        }
        startActivity(intent)
        // Called after startActivity so the slide animation applies to the transition that was
        // just started.
        requireActivity().overridePendingTransition(
            R.anim.slide_in_right_default, R.anim.slide_out_left_default
        )
    }

    /**
     * Clicks from the list use the default false. The flag is passed into the screen data, which
     * lets callers mark a sheet that was opened without a click.
     */
    fun openOrderSummaryDialog(paymentReferral: String, isOpenedAutomatically: Boolean = false) {
        premiumData?.let { data ->
            val screenData = data.mapToOrderSummaryScreenData(paymentReferral, isOpenedAutomatically)
            OrderSummaryBottomSheetDialogFragment
                .newInstance(screenData, data.userType)
                .also { fragment ->
                childFragmentManager.beginTransaction()
                    .add(fragment, "order_summary")
                    .commit()
            }
        }
    }

    fun openPaymentFlow(paymentReferral: String) {
        // Clears the stored payment source before the static dispatcher field is set to the new
        // referral. The tracking that follows then sees only this launch's source.
        PaymentSourceHelper.reset(appPreferenceHelper)
        TrackingEventDispatcher.paymentSource = paymentReferral
        with(paymentsFlowLauncher) { requireActivity().launchPaymentFlow(
            paymentReferral,
            PaymentUtils.getPaymentReferralModel(EventContext()),
            null,
            null,
            false,
            true,
            false,
            0
        ) }
    }


    /**
     * The binder is tied to viewLifecycleOwner, so observation stops when the view is destroyed,
     * while the fragment itself may outlive it.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binder.bind(viewLifecycleOwner)
        renderItems()
    }

    object DiffConfigHolder {
        /**
         * Created lazily on the first create call and held by the object, so every adapter from
         * this base class computes its diffs on these same two threads.
         */
        private val sharedExecutor by lazy { Executors.newFixedThreadPool(2, NamedThreadFactory(ThreadNameCounter())) }

        fun create(): AsyncDifferConfig<DrameVioDisplayableItem> {
            // Every adapter computes its diffs off the main thread on one shared pool of two
            // threads.
            val executor = sharedExecutor
            return AsyncDifferConfig.Builder(DrameVioDiffCallback())
                .setBackgroundThreadExecutor(executor)
                .build()
        }
    }

    companion object {
        /**
         * Items are matched by key, so an item whose content changed but kept its key is updated
         * in place rather than removed and inserted.
         */
        class DrameVioDiffCallback : DiffUtil.ItemCallback<DrameVioDisplayableItem>() {
            /**
             * The suppression covers lint's warning about comparing contents with equals; correct
             * updates depend on the item types implementing equality.
             */
            @SuppressLint("DiffUtilEquals")
            override fun areContentsTheSame(oldItem: DrameVioDisplayableItem, newItem: DrameVioDisplayableItem): Boolean = oldItem == newItem

            override fun areItemsTheSame(oldItem: DrameVioDisplayableItem, newItem: DrameVioDisplayableItem): Boolean = oldItem.key == newItem.key

        }
    }
}
