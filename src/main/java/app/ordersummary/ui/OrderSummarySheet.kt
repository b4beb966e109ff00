/*
 * Shows an order summary as a bottom-anchored dialog and passes the user's cart choices to an
 * OrderSummaryViewModel. Building the object injects dependencies, creates and shows the dialog,
 * and records screen-time events. When the dialog appears, render asks the view model for a
 * summary and collects its state and one-off events in the view's scope. The first summary after
 * the idle state inflates one row per cart item, and later changed summaries only refresh the
 * total and row colours. Checkbox and pay-button clicks go back to the view model, and submit
 * events open the payment flow or a consumption sheet before the dialog closes.
 */
package app.ordersummary.ui

import android.app.Dialog
import android.content.Context
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.CompoundButton
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import app.cart.CartState
import app.cart.CartState.CartSummary
import app.cart.CartState.CartSummary.CartItem
import app.cart.CartSubmitState
import app.family.di.PaymentScreen
import app.family.di.PaymentTrackingEvent
import app.family.di.TrackingEventDispatcher
import app.payment.ui.OrderSummaryBasicItemBinding
import app.payment.ui.OrderSummaryCartBinding
import app.payment.ui.OrderSummarySelectableItemBinding
import paymentflow.PaymentFlowLauncher
import app.payments.di.OrderSummaryViewModel
import app.payments.injection.getScreenInjector
import app.resources.ColorResources
import app.resources.LayoutIds
import app.resources.StringResources
import com.yadavshaadi.android.R.style as StyleResources
import spans.span
import utils.TooltipBuilder
import app.viewscope.viewScope
import com.zalvara.payments.data.api.model.AddonsProducts
import com.zalvara.payments.data.api.model.ProductItem
import com.zalvara.payments.screens.consumption_screen.ConsumptionBottomSheet
import com.zalvara.payments.tracking.ImprovedPaymentFunnelTracking
import com.zalvara.payments.tracking.PPEventType
import kotlin.math.absoluteValue
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch

/**
 * The context must be an AppCompatActivity, because starting the payment flow and showing the
 * consumption sheet both cast it to one.
 */
class OrderSummarySheet(
    private val context: Context,
    private val selectedProduct: ProductItem,
    addonsProducts: AddonsProducts,
    private val paymentSource: String,
    refundTooltipText: String,
    private val themeColor: String,
    private val funnelTracker: TrackingEventDispatcher,
    private val improvedPaymentFunnelTracking: ImprovedPaymentFunnelTracking,
    private val pp2ActivityIntentProvider: PaymentFlowLauncher,
    private val onDismiss: () -> Unit,

    ) {

    /**
     * Inflated in setupDialog before the dialog is shown, so every later use sees it initialised.
     */
    lateinit var binding: OrderSummaryCartBinding


    /**
     * Set only when a SubmitCart event arrives. The dismiss listener reads it to decide whether to
     * restart GenericPPPage timing.
     */
    private var isSubmitted = false


    /**
     * Filled by injectCheckout in setupDialog and must be set before orderSummaryViewModel is
     * first read.
     */
    lateinit var orderSummaryViewModelFactory: OrderSummaryViewModel.Factory

    /**
     * Built on first use, which happens in render after injection. The NONE mode skips locking, so
     * it expects to be accessed from one thread.
     */
    private val orderSummaryViewModel: OrderSummaryViewModel by lazy(LazyThreadSafetyMode.NONE) {
        orderSummaryViewModelFactory.create(
            selectedProduct,
            addonsProducts,
            paymentSource,
            refundTooltipText
        )
    }
    /**
     * Null until setupDialog assigns it; outside code can read it but cannot replace it.
     */
    var dialog: Dialog? = null
        private set


    /**
     * The dialog is created and shown as soon as the object is constructed.
     */
    init {
        setupDialog()
    }

    /**
     * Inflates a read-only row and attaches it straight to the container.
     */
    private fun addBasicItem(container: ViewGroup, item: CartItem.BasicItem) {
        val itemBinding =
            OrderSummaryBasicItemBinding.inflate(LayoutInflater.from(container.context),
                container,
                true)
        itemBinding.tvProductName.text = item.info
        // A highlighted price is drawn bold in the discount colour; any other price is appended
        // plain.
        itemBinding.tvPrice.text = span {
            if (item.isHighlighted) bold {
                foregroundColor(
                    ContextCompat.getColor(container.context, ColorResources.discountColor),

                    ) {
                    append(item.price)
                }
            } else append(item.price)

        }.build()
    }


    /**
     * Rows are appended to the containers, not replaced, so a second call would duplicate them.
     * For that reason render calls this only on the idle-to-summary change.
     */
    private fun renderSummary(summary: CartSummary) {
        binding.apply {
            tvOrderCartTitle.text = summary.title
            tvTotalAmountText.text = summary.totalAmountText
            tvTotalAmountValue.text = summary.totalFormattedAmount

            // Basic items go to cartContentsBasic. Addon and profile-booster items become
            // selectable rows in cartContents.
            summary.items.forEach { item ->
                when (item) {
                    is CartItem.BasicItem -> {
                        addBasicItem(cartContentsBasic, item)
                    }

                    is CartItem.AddonItem -> addCartItem(cartContents, item)
                    is CartItem.ProfileBoosterItem -> {
                        addAddonItem(cartContents, item)
                    }
                }
            }

        }
    }

    private fun addAddonItem(cartContents: ViewGroup, item: CartItem.ProfileBoosterItem) {
        val inflater = LayoutInflater.from(cartContents.context)
        val itemBinding = OrderSummarySelectableItemBinding.inflate(inflater, cartContents, true)
        // The view id is the absolute hash of the item code, so refreshItemAmount can later check
        // that a row belongs to the item it expects.
        itemBinding.root.id = item.code.hashCode().absoluteValue
        itemBinding.apply {
            tvInfo.text = item.info
            tvAmount.text = item.price
            // The checked state is set before the listener is attached, so filling the row does
            // not trigger an add or remove call on the view model.
            cbAddToCart.isChecked = item.isSelected
            setAmountColor(tvAmount, item.isSelected)
            bindAddonCheckbox(cbAddToCart, item)
            ivTooltip.apply {
                // The tooltip icon is shown only when the item has tooltip text.
                visibility =
                    if (item.toolTip.isNotEmpty()) View.VISIBLE else View.GONE
                setOnClickListener { onAddonTooltipClick(itemBinding, item, it) }
            }


        }
    }

    private fun onAddonTooltipClick(
        itemBinding: OrderSummarySelectableItemBinding, item: CartItem.ProfileBoosterItem, it: View
    ) {
        showTooltip(itemBinding.ivTooltip, item.toolTip)
    }


    /**
     * Order matters here: injection, then inflation, then the dialog, then tracking, then show.
     */
    private fun setupDialog() {
        // Supplies orderSummaryViewModelFactory, which the lazy view model needs.
        context.getScreenInjector().injectCheckout(this)
        // Inflated without a parent because the dialog takes the root as its content view.
        binding = OrderSummaryCartBinding.inflate(LayoutInflater.from(context), null, false)
        dialog = Dialog(
            context,
            StyleResources.Theme_Zalvara_MaterialDialogSheet
        ).apply {
            setContentView(binding.root)

            setCancelable(true)
            // Full width, content height and bottom gravity make the dialog look like a sheet.
            window?.apply {
                setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                setGravity(Gravity.BOTTOM)
            }
            // Rendering waits until the dialog is actually shown.
            setOnShowListener { render(binding) }
            setOnCancelListener { onDismiss() }
            setOnDismissListener { onDismiss() }
        }
        // setup screen time
        funnelTracker.dispatchEvent(
            PaymentTrackingEvent.ScreenTimeTrackingEvent(
                PaymentScreen.PP1Page,
                PPEventType.EventEnd
            )
        )
        // Together with the PP1Page end event above, this moves screen-time tracking from the
        // previous page to the order summary.
        funnelTracker.dispatchEvent(
            PaymentTrackingEvent.ScreenTimeTrackingEvent(
                PaymentScreen.OrderSummaryPage,
                PPEventType.EventStart
            )
        )

        dialog?.setOnDismissListener {
            // on dismiss, submission success or failure
            funnelTracker.dispatchEvent(
                PaymentTrackingEvent.ScreenTimeTrackingEvent(
                    PaymentScreen.OrderSummaryPage,
                    PPEventType.EventEnd
                )
            )
            // After a cancel, or after the consumption-sheet path, isSubmitted is still false, so
            // GenericPPPage timing starts again.
            if (!isSubmitted) {
                funnelTracker.dispatchEvent(
                    PaymentTrackingEvent.ScreenTimeTrackingEvent(
                        PaymentScreen.GenericPPPage,
                        PPEventType.EventStart
                    )
                )
            }
        }

        dialog?.show()
    }


    /**
     * Requests a summary, enables the pay button, and starts two collectors that both live in the
     * root view's scope.
     */
    private fun render(binding: OrderSummaryCartBinding) {

        // Observe cart state
        orderSummaryViewModel.generateCartSummary()
        bindPayButton(binding)

        val viewModel = orderSummaryViewModel
        viewModel.run {
            this@OrderSummarySheet.binding.root.viewScope.launch {
                // Holds the previous emission so that each new state can be compared with it.
                var updated: CartState? = null
                viewModel.state.collectLatest { summary ->
                    val old = updated
                    updated = summary
                    summary.toString()
                    when (summary) {
                        is CartState.CartSummary -> {
                            // The full rows are built only when the previous value was IdleState.
                            // If the first value collected is already a summary, old is null, so
                            // only the totals are refreshed.
                            if (old is CartState.IdleState) {
                                this@OrderSummarySheet.renderSummary(summary)
                                improvedPaymentFunnelTracking.trackCartSummaryOpened(
                                    paymentSource,
                                    selectedProduct.productCode
                                )
                            } else if (summary != old) {
                                // A changed summary after the first render updates only the total
                                // and the row colours.
                                this@OrderSummarySheet.updateTotals(summary)
                            }
                        }

                        CartState.IdleState -> {}
                    }
                }
            }
            // Events are read as a flow from the view model's channel, so each event is handled by
            // this collector alone.
            viewModel.events.receiveAsFlow().onEach { event ->
                when (event) {
                    is CartSubmitState.SubmitCart -> {
                        improvedPaymentFunnelTracking.trackCartSubmitFromSummary(
                            paymentSource,
                            selectedProduct.productCode
                        )
                        with(pp2ActivityIntentProvider) {
                            (context as AppCompatActivity).startPaymentFlowForOrder(event.orderSummaryDetails)
                        }

                        // The flag is set before dismiss so that the dismiss listener does not
                        // restart GenericPPPage timing.
                        isSubmitted = true
                        onDismiss()
                        dialog?.dismiss()
                    }

                    is CartSubmitState.SubmitCartError -> {
                        // The loading state removed the click listener, so it is bound again here
                        // to allow a retry.
                        bindPayButton(binding)
                        binding.btnProceed.text = context.getString(StringResources.proceed)
                        binding.loading.visibility = View.GONE
                        Toast.makeText(context, event.message, Toast.LENGTH_LONG).show()
                        improvedPaymentFunnelTracking.trackCartSubmitted(
                            paymentSource,
                            selectedProduct.productCode
                        )
                    }

                    is CartSubmitState.SubmitCartLoading -> {
                        // Removing the listener stops repeated submits while the request is
                        // running, and the blank text leaves room for the spinner.
                        binding.btnProceed.setOnClickListener(null)
                        binding.btnProceed.text = ""
                        binding.loading.visibility = View.VISIBLE
                    }

                    is CartSubmitState.ShowConsumptionBottomSheet -> {
                        // Opens the consumption sheet and then closes this dialog. isSubmitted
                        // stays false on this path.
                        showConsumptionSheet(
                            event.paymentSource,
                            event.membershipProductCode,
                            event.isCartCreated
                        )
                        onDismiss()
                        dialog?.dismiss()
                    }
                }
                // Tells the view model that the event has been handled, after every event type.
                orderSummaryViewModel.clearEvent()
            }.launchIn(binding.root.viewScope)
        }

    }

    /**
     * Can be called more than once: on first render and again after a submit error.
     */
    private fun bindPayButton(binding: OrderSummaryCartBinding) {
        binding.apply {
            btnProceed.setOnClickListener { onPayClick(it) }
        }
    }

    private fun onPayClick(it: View) {
        // Passes themeColor along with the cart submission.
        orderSummaryViewModel.submitCart(themeColor)

    }

    /**
     * Builds a tooltip anchored to the icon that was tapped, with no overlay and fixed margins.
     */
    private fun showTooltip(targetView: View, text: String) {
        TooltipBuilder(context).content(
            LayoutIds.layout_tip_image_text_payments, text
        ).position(0).color(
            ContextCompat.getColor(
                context, ColorResources.colorTextPrimary
            )
        ).anchor(targetView).target(true, targetView).overlay(false).margins(24, 14).build().show()
    }

    private fun showConsumptionSheet(
        paymentSource: String,
        membershipProductCode: String,
        isCartCreated: Boolean
    ) {
        // The sheet is given the source, product code and cart flag that came with the event.
        val consumptionSheet = ConsumptionBottomSheet.newInstance(
            source = paymentSource,
            productCode = membershipProductCode,
            isCartCreated = isCartCreated
        )

        // Obtain the FragmentManager
        val fragmentManager = (context as AppCompatActivity).supportFragmentManager


        // Added as a fragment with no container view, under a fixed tag.
        fragmentManager.beginTransaction().add(consumptionSheet, "consumption_bottom_sheet")
            .commit()
    }

    /**
     * Uses the position i in the filtered list to pick child i of cartContents. The row is
     * recoloured only if its id equals the absolute hash of the item code, so a row that belongs
     * to another item is left unchanged.
     */
    private fun refreshItemAmount(i: Int, it: CartItem.ProductItem2) {
        val child = binding.cartContents.getChildAt(i)
        if (child.id == it.code.hashCode().absoluteValue) {
            val itemView = OrderSummarySelectableItemBinding.bind(child)
            setAmountColor(itemView.tvAmount, it.isSelected)
        }
    }

    private fun updateTotals(summary: CartSummary) {
        binding.tvTotalAmountValue.text = summary.totalFormattedAmount
        // Only ProductItem2 entries are recoloured. Their index in the filtered list is used as
        // the child position, so for example the second ProductItem2 is checked against
        // cartContents child 1.
        val list = summary.items.filterIsInstance<CartItem.ProductItem2>()
        list.forEachIndexed { i, it ->
            refreshItemAmount(i, it)
        }
    }

    /**
     * Binds an addon row's checkbox to the cart add and remove calls.
     */
    private fun bindCartCheckbox(
        cb: CheckBox,
        item: CartItem.AddonItem,
    ) {
        cb.setOnCheckedChangeListener { button, checked ->
            onCartCheckedChanged(item, button, checked)
        }
    }

    private fun onCartCheckedChanged(
        item: CartItem.AddonItem, button: CompoundButton, checked: Boolean
    ) {
        // Checking the box adds the item code to the cart, and unchecking it removes the code.
        if (checked) {
            orderSummaryViewModel.addAddonProductsToCart(item.code)
        } else {
            orderSummaryViewModel.removeAddonProductsToCart(item.code)
        }
    }

    /**
     * Same wiring as bindCartCheckbox, but for profile-booster rows.
     */
    private fun bindAddonCheckbox(
        cb: CheckBox,
        item: CartItem.ProfileBoosterItem,
    ) {
        cb.setOnCheckedChangeListener { button, checked ->
            onAddonCheckedChanged(item, button, checked)
        }
    }

    private fun onAddonCheckedChanged(
        item: CartItem.ProfileBoosterItem, button: CompoundButton, checked: Boolean
    ) {
        // Checking the box adds the profile booster by its code, and unchecking it removes it.
        if (checked) {
            orderSummaryViewModel.addProfileBoosterToCart(item.code)
        } else {
            orderSummaryViewModel.removeProfileBoosterToCart(item.code)
        }
    }

    /**
     * A selected item's amount uses grey_3 and an unselected one uses grey_6.
     */
    private fun setAmountColor(tvAmount: TextView, selected: Boolean) {
        tvAmount.setTextColor(
            ContextCompat.getColor(
                tvAmount.context, if (selected) ColorResources.grey_3 else ColorResources.grey_6
            )
        )
    }

    /**
     * Builds a selectable addon row. Unlike profile-booster rows, it can also show a subtext and a
     * struck-through original price.
     */
    private fun addCartItem(
        container: ViewGroup,
        item: CartItem.AddonItem,
    ) {
        val itemBinding =
            OrderSummarySelectableItemBinding.inflate(LayoutInflater.from(container.context),
                container,
                true)
        itemBinding.root.id = item.code.hashCode().absoluteValue
        itemBinding.apply {
            tvInfo.text = item.info
            tvAmount.text = item.price
            cbAddToCart.isChecked = item.isSelected
            setAmountColor(tvAmount, item.isSelected)
            bindCartCheckbox(cbAddToCart, item)
            ivTooltip.apply {
                visibility =
                    if (item.toolTip.isNotEmpty()) View.VISIBLE else View.GONE
                setOnClickListener { onCartTooltipClick(itemBinding, item, it) }
            }
            // The subtext line is hidden when the subtext is null or empty.
            val productSubtext = item.productSubtext
            if (!productSubtext.isNullOrEmpty()) {
                itemBinding.tvInfo2.visibility = View.VISIBLE
                itemBinding.tvInfo2.text = item.productSubtext
            } else itemBinding.tvInfo2.visibility = View.GONE
            // The original amount is shown struck through only when it is present; otherwise its
            // view is hidden.
            val strikedAmount = item.strikedAmount
            if (!strikedAmount.isNullOrEmpty()) {
                itemBinding.tvActualAmount.visibility = View.VISIBLE
                itemBinding.tvActualAmount.text =
                    span { strikethrough { append(item.strikedAmount) } }.build()
            } else itemBinding.tvActualAmount.visibility = View.GONE

        }
    }

    /**
     * Shows the addon's tooltip anchored to the row's icon.
     */
    private fun onCartTooltipClick(
        itemBinding: OrderSummarySelectableItemBinding, item: CartItem.AddonItem, it: View
    ) {
        showTooltip(itemBinding.ivTooltip, item.toolTip)
    }

}
