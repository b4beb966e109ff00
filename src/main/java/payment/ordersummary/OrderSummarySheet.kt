/*
 * Shows a bottom-sheet dialog that summarises a cart and lets the user toggle add-ons and profile
 * boosters before going on to payment. Constructing the sheet inflates the layout and builds and
 * shows the dialog. The show listener then starts rendering: it submits the cart, collects the
 * view model's state to build the rows once and refresh amounts later, and collects one-shot
 * effects. Checkbox toggles and the proceed button only send actions to the view model, and the
 * view changes in response to the state and effects that come back. paymentInitiated records
 * whether an effect opened the payment modes screen, and it decides which screen-time event fires
 * on dismiss.
 */
package payment.ordersummary

import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.TextView
import android.widget.Toast
import androidx.core.content.ContextCompat
import com.zalvara.android.feature.payment.pp2_modes.PaymentModesActivity
import com.zalvara.android.utils.tooltip.ToolTip
import com.zalvara.payments.tracking.ImprovedPaymentFunnelTracking
import com.zalvara.payments.tracking.PPEventType
import com.yadavshaadi.android.R
import app.payment.ui.OrderSummaryBasicItemBinding
import app.payment.ui.OrderSummaryCartBinding
import app.payment.ui.OrderSummarySelectableItemBinding
import app.viewscope.viewScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.launch
import logging.AnalyticsLogger
import app.family.di.PaymentScreen
import app.family.di.PaymentTrackingEvent
import app.family.di.TrackingEventDispatcher
import spans.span
import kotlin.math.absoluteValue

/**
 * Takes the funnel trackers, plus a source and product code that go with each funnel event. It
 * also takes the cart view model that holds the cart logic, and a callback that runs when the
 * dialog is cancelled and after a successful submit.
 */
class OrderSummarySheet(
    private val context: Context,
    private val funnelTracker: TrackingEventDispatcher,
    private val improvedPaymentFunnelTracking: ImprovedPaymentFunnelTracking,
    private val paymentSource: String,
    private val selectedProductCode: String,
    private val orderSummaryViewModel: CartViewModel,
    private val onDismiss: () -> Unit
) {
    /**
     * Set only in the SubmitCart effect branch. The dismiss listener reads it, so GenericPPPage
     * timing starts only when the sheet closes without starting payment.
     */
    private var paymentInitiated = false
    /**
     * Null until setupDialog runs from init, so callers see it set once construction returns.
     */
    var dialog: Dialog? = null
        private set

    /**
     * Assigned first thing in setupDialog. The checkbox extensions use this outer binding for
     * their coroutine scope, while the row builders use their own local row bindings.
     */
    lateinit var binding: OrderSummaryCartBinding

    /**
     * Runs after the properties above are initialised, so building and showing the dialog is a
     * side effect of constructing the sheet.
     */
    init {
        setupDialog()
    }

    /**
     * Called only for the first non-null state. Rows are added in list order: Basic items go to
     * cartContentsBasic, and Addons and ProfileBooster items go to cartContents. The containers
     * are never cleared, so later states go to updateSummary instead of coming back here.
     */
    private fun bindSummary(uiState: CartViewModel.UIState) {
        binding.tvOrderCartTitle.text = uiState.title
        binding.tvTotalAmountText.text = uiState.totalAmountText
        binding.tvTotalAmountValue.text = uiState.totalFormattedAmount
        uiState.items.forEach { item ->
            when (item) {
                is CartViewModel.UIState.CartItem.Basic -> addBasicItemRow(binding.cartContentsBasic, item)
                is CartViewModel.UIState.CartItem.Addons ->
                    addAddonRow(binding.cartContents, item, uiState.layerColor)

                is CartViewModel.UIState.CartItem.ProfileBooster ->
                    addProfileBoosterRow(binding.cartContents, item, uiState.layerColor)
            }
        }
    }

    /**
     * Passing true as the last inflate argument adds the row to itemContainer straight away. The
     * checked state is set before the listener is attached, so restoring it does not send an add
     * action.
     */
    private fun addProfileBoosterRow(
        itemContainer: ViewGroup,
        item: CartViewModel.UIState.CartItem.ProfileBooster,
        layerColor: String?
    ) {
        val binding = OrderSummarySelectableItemBinding.inflate(
            LayoutInflater.from(itemContainer.context),
            itemContainer,
            true
        )
        // updateCartItemAmount matches rows against this id later. For example, the code "AB"
        // hashes to 65*31+66 = 2081, which gives id 2081.
        binding.root.id = item.code.hashCode().absoluteValue
        binding.tvInfo.text = item.info
        binding.tvAmount.text = item.price
        binding.cbAddToCart.isChecked = item.isSelected
        binding.tvAmount.setAmountColor(item.isSelected)
        binding.cbAddToCart.addProfileBoosterToCartIfChecked(item)
        // An empty tooltip hides the icon, but the click listener is still attached.
        binding.ivTooltip.visibility = if (item.toolTip.isNotEmpty()) View.VISIBLE else View.GONE
        binding.ivTooltip.setOnClickListener {
            showTooltip(binding.ivTooltip, item.toolTip, layerColor)
        }
    }

    /**
     * The layout is inflated with no parent because the dialog provides the window. The window is
     * full width, as tall as its content and pinned to the bottom.
     */
    private fun setupDialog() {
        binding = OrderSummaryCartBinding.inflate(LayoutInflater.from(context), null, false)

        dialog = Dialog(context, R.style.Theme_Zalvara_MaterialDialogSheet).apply {
            setContentView(binding.root)
            setCancelable(true)
            window?.setLayout(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            )
            window?.setGravity(Gravity.BOTTOM)
            setOnShowListener {
                // Rendering waits until the dialog is actually shown.
                render()
            }
            // Cancelling calls onDismiss.
            setOnCancelListener { onDismiss() }
            setOnDismissListener { onDismiss() }
        }
        // At construction, before showing, the PP1PageSoa timer ends and the OrderSummaryPage
        // timer starts.
        funnelTracker.dispatchEvent(
            PaymentTrackingEvent.ScreenTimeTrackingEvent(
                PaymentScreen.PP1PageSoa,
                PPEventType.EventEnd
            )
        )
        funnelTracker.dispatchEvent(
            PaymentTrackingEvent.ScreenTimeTrackingEvent(
                PaymentScreen.OrderSummaryPage,
                PPEventType.EventStart
            )
        )
        // Replaces the dismiss listener set on the dialog above.
        dialog?.setOnDismissListener {
            funnelTracker.dispatchEvent(
                PaymentTrackingEvent.ScreenTimeTrackingEvent(
                    PaymentScreen.OrderSummaryPage,
                    PPEventType.EventEnd
                )
            )
            // Without a submit, the GenericPPPage timer starts. After a successful submit it does
            // not.
            if (paymentInitiated.not()) {
                funnelTracker.dispatchEvent(
                    PaymentTrackingEvent.ScreenTimeTrackingEvent(
                        PaymentScreen.GenericPPPage,
                        PPEventType.EventStart
                    )
                )
            }
        }

        // Showing the dialog triggers the show listener, which starts render.
        dialog?.show()
    }

    /**
     * Starts cart submission, wires the proceed button, and starts two collectors on the root view
     * scope: one for state and one for effects.
     */
    private fun render() {
        binding.root.viewScope.launch {
            orderSummaryViewModel.submitCart()
        }
        setUpSubmitCartAction(binding)
        // Main.immediate lets the collector start without re-dispatching when it is already on the
        // main thread.
        binding.root.viewScope.launch(Dispatchers.Main.immediate) {
            // Holds the last state seen; null means nothing has been bound yet. Example: for
            // states A, A, B, the first A is bound, the equal second A is skipped, and B goes to
            // updateSummary.
            var firstItems: CartViewModel.UIState? = null
            orderSummaryViewModel.state.filterNotNull().collect { uiState ->
                AnalyticsLogger.log("OrderSummarySheet", uiState.toString())
                val localUiState = firstItems
                if (localUiState == null) {
                    bindSummary(uiState)
                    improvedPaymentFunnelTracking.trackCartSummaryOpened(
                        paymentSource,
                        selectedProductCode
                    )
                } else if (localUiState != uiState) {
                    updateSummary(uiState)

                }
                // Updated after every emission, so each state is compared with the one just before
                // it.
                firstItems = uiState
            }
        }

        binding.root.viewScope.launch {
            // collectLatest cancels the handling of an effect if a newer one arrives. Null effects
            // are skipped, and reset is called before each non-null effect is handled.
            orderSummaryViewModel.event.collectLatest { uiEffect ->
                if (uiEffect != null) {
                    orderSummaryViewModel.reset()
                    when (uiEffect) {
                        is CartViewModel.CartEffect.SubmitCart -> {
                            orderSummaryViewModel.reset()
                            val intent = Intent(context, PaymentModesActivity::class.java).apply {
                                putExtra(
                                    "orderSummaryDetails",
                                    uiEffect.orderSummaryDetails
                                )
                            }
                            // Starts payment using the sheet's context, with the order details
                            // from the effect attached as an extra.
                            context.startActivity(intent)
                            improvedPaymentFunnelTracking.trackCartSubmitFromSummary(
                                paymentSource,
                                selectedProductCode
                            )
                            // Set before dismiss so the dismiss listener sees true and skips the
                            // GenericPPPage start event.
                            paymentInitiated = true
                            onDismiss()
                            dialog?.dismiss()
                        }

                        is CartViewModel.CartEffect.SubmitCartError -> {
                            // Restores the proceed listener, label and hidden loader that the
                            // Dismissed effect cleared, then shows the error message for a long
                            // toast.
                            setUpSubmitCartAction(binding)
                            binding.btnProceed.text = context.getString(R.string.proceed)
                            binding.loading.visibility = View.GONE
                            Toast.makeText(context, uiEffect.message, Toast.LENGTH_LONG).show()
                            improvedPaymentFunnelTracking.trackCartSubmitted(paymentSource, selectedProductCode)
                        }

                        // Clears the button's listener and label and shows the loader. The button
                        // cannot be tapped again until an error effect restores it or a submit
                        // closes the sheet.
                        CartViewModel.CartEffect.Dismissed -> {
                            binding.btnProceed.setOnClickListener(null)
                            binding.btnProceed.text = ""
                            binding.loading.visibility = View.VISIBLE
                        }
                    }
                }
            }
        }
    }

    /**
     * The click only sends ClearCart on the tapped view's scope. The button's label and loader
     * change only through the effects collected in render.
     */
    private fun setUpSubmitCartAction(binding: OrderSummaryCartBinding) {
        binding.btnProceed.setOnClickListener {
            it.viewScope.launch {
                orderSummaryViewModel.handleAction(CartViewModel.CartAction.ClearCart)
            }
        }
    }

    /**
     * Anchors a dark tooltip to the tapped icon, closes it on an outside touch, and passes
     * layerColor through for the status bar colour.
     */
    private fun showTooltip(view: View, tooltipText: String, layerColor: String?) {
        ToolTip(context)
            .setLayoutResourceId(R.layout.layout_tip_image_text, tooltipText)
            .setGravity(0)
            .setBackgroundColor(ContextCompat.getColor(context, R.color.colorTextPrimary))
            .setLocationByAttachedView(view)
            .setTouchOutsideDismiss(true, view)
            .setMatchParent(false)
            .setStatusBarColorForPayment(layerColor)
            .setMarginLeftAndRight(24, 14)
            .setStatusBarColorTransparent()
            .show()
    }


    /**
     * Refreshes only the total and the amount colours. Rows are matched by position among the
     * ProductItem2 items in the new state.
     */
    private fun updateSummary(uiState: CartViewModel.UIState) {
        binding.tvTotalAmountValue.text = uiState.totalFormattedAmount
        val cartItems = uiState.items.filterIsInstance<CartViewModel.UIState.CartItem.ProductItem2>()

        cartItems.forEachIndexed { index, item ->
            updateCartItemAmount(index, item)
        }
    }

    private fun updateCartItemAmount(
        index: Int,
        item: CartViewModel.UIState.CartItem.ProductItem2
    ) {
        // The child at the same index is recoloured only when its id equals the absolute hash of
        // the item's code. A row at a different position is left as it is.
        val child = binding.cartContents.getChildAt(index)
        if (child.id == item.code.hashCode().absoluteValue) {
            OrderSummarySelectableItemBinding.bind(child).let {
                it.tvAmount.setAmountColor(item.isSelected)
            }

        }
    }

    /**
     * Each toggle launches one add or remove action for the item code on the sheet's root view
     * scope. The row is then recoloured from the resulting state.
     */
    private fun CheckBox.addAddonsToCartIfChecked(item: CartViewModel.UIState.CartItem.Addons) {
        setOnCheckedChangeListener { _, isChecked ->
            if (isChecked) {
                binding.root.viewScope.launch {
                    orderSummaryViewModel.handleAction(
                        CartViewModel.CartAction.AddAddonProductsToCart(item.code)
                    )
                }
            } else {
                binding.root.viewScope.launch {
                    orderSummaryViewModel.handleAction(
                        CartViewModel.CartAction.RemoveAddonProductsToCart(item.code)
                    )
                }
            }
        }
    }

    /**
     * Same pattern as the add-on checkbox, but it sends the profile booster add and remove
     * actions.
     */
    private fun CheckBox.addProfileBoosterToCartIfChecked(item: CartViewModel.UIState.CartItem.ProfileBooster) {
        setOnCheckedChangeListener { _, isChecked ->
            if (isChecked) {
                binding.root.viewScope.launch {
                    orderSummaryViewModel.handleAction(
                        CartViewModel.CartAction.AddProfileBoosterToCart(item.code)
                    )
                }
            } else {
                binding.root.viewScope.launch {
                    orderSummaryViewModel.handleAction(
                        CartViewModel.CartAction.RemoveProfileBoosterToCart(item.code)
                    )
                }
            }
        }
    }


    /**
     * Selected amounts use grey_3 and unselected ones grey_6. It runs when a row is built and
     * again on each state update.
     */
    private fun TextView.setAmountColor(isSelected: Boolean) {
        val context = this.context
        val colorId = if (isSelected) R.color.grey_3 else R.color.grey_6
        setTextColor(ContextCompat.getColor(context, colorId))
    }

    /**
     * Uses the same layout and id scheme as profile booster rows, and adds a subtext line and a
     * struck-through original amount.
     */
    private fun addAddonRow(
        itemContainer: ViewGroup,
        item: CartViewModel.UIState.CartItem.Addons,
        layerColor: String?
    ) {
        val binding = OrderSummarySelectableItemBinding.inflate(
            LayoutInflater.from(itemContainer.context),
            itemContainer,
            true
        )
        binding.root.id = item.code.hashCode().absoluteValue
        binding.tvInfo.text = item.info
        binding.tvAmount.text = item.price
        binding.cbAddToCart.isChecked = item.isSelected
        binding.tvAmount.setAmountColor(item.isSelected)
        binding.cbAddToCart.addAddonsToCartIfChecked(item)
        binding.ivTooltip.visibility = if (item.toolTip.isNotEmpty()) View.VISIBLE else View.GONE
        binding.ivTooltip.setOnClickListener {
            showTooltip(binding.ivTooltip, item.toolTip, layerColor)
        }

        // Subtext is shown only when it is neither null nor empty.
        if (item.productSubtext.isNullOrEmpty().not()) {
            binding.tvInfo2.visibility = View.VISIBLE
            binding.tvInfo2.text = item.productSubtext
        } else {
            binding.tvInfo2.visibility = View.GONE
        }

        // The struck-through amount is hidden when it is null or empty.
        if (item.strikedAmount.isNullOrEmpty().not()) {
            binding.tvActualAmount.visibility = View.VISIBLE
            binding.tvActualAmount.text =
                span {
                    strikethrough {
                        text(item.strikedAmount)
                    }
                }.build()
        } else {
            binding.tvActualAmount.visibility = View.GONE
        }
    }

    /**
     * Basic rows get no id, checkbox or listener.
     */
    private fun addBasicItemRow(
        itemContainer: ViewGroup,
        item: CartViewModel.UIState.CartItem.Basic
    ) {
        val binding = OrderSummaryBasicItemBinding.inflate(
            LayoutInflater.from(itemContainer.context),
            itemContainer,
            true
        )
        binding.tvProductName.text = item.info
        binding.tvPrice.text = span {
            // A highlighted price is drawn bold in discountColor; otherwise it is plain text.
            if (item.isHighLighted) {
                bold {
                    foregroundColor(
                        ContextCompat.getColor(itemContainer.context, R.color.discountColor)
                    ) {
                        text(item.price)
                    }
                }
            } else {
                text(item.price)
            }

        }.build()
    }
}
