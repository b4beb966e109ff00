/*
 * Builds its views in code, then loads the plan page using the String arguments as request
 * parameters and lists the page's premium plans as radio buttons. Checking a button stores its
 * ProductItem, and Continue turns that plan plus the loaded page's data into an
 * OrderSummaryDetails extra for PaymentModesActivity. Injection in onAttach must come before the
 * request in onViewCreated. While the page is loading, or after it fails, no plan is selected, so
 * Continue does nothing.
 */
package com.zalvara.payments.screens.pp1.ui

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.LinearLayout
import android.widget.RadioButton
import android.widget.RadioGroup
import android.widget.ScrollView
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import app.network.result.ApiFailure
import app.network.result.ApiSuccess
import app.payments.injection.getScreenInjector
import com.zalvara.android.feature.payment.pp2_modes.PaymentModesActivity
import com.zalvara.payments.data.api.model.PP1PageData
import com.zalvara.payments.data.api.model.ProductItem
import com.zalvara.payments.screens.order_summary.OrderSummaryDetails
import javax.inject.Inject
import kotlinx.coroutines.launch
import payments.api.ProductDetailsApi

/**
 * The product (plan) selection page that ProductsAndPaymentsActivity opens when no order is
 * chosen yet. Its arguments are the activity's extras (source, profile id, promo, tracking
 * parameters and the display flags); the String ones are the page request's parameters. The
 * member picks one of the page's plans and continues to the payment modes with the plan's order
 * summary.
 */
class ProductDetailFragment : Fragment() {

    /**
     * Set by the screen injector in onAttach; reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    @Inject
    lateinit var productDetailsApi: ProductDetailsApi

    /**
     * Null until a plan is checked; continueWithSelectedPlan returns early while it is null.
     */
    private var selectedProduct: ProductItem? = null
    /**
     * Source of the refund tooltip and layer colour in the order summary; both are passed as null
     * if the page never loaded.
     */
    private var page: PP1PageData? = null
    private lateinit var title: TextView
    private lateinit var plans: RadioGroup

    override fun onAttach(context: Context) {
        super.onAttach(context)
        context.getScreenInjector().injectProductDetail(this)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val context = requireContext()
        title = TextView(context)
        plans = RadioGroup(context)
        val continueButton = Button(context).apply {
            text = "Continue"
            setOnClickListener { continueWithSelectedPlan() }
        }
        val column = LinearLayout(context).apply {
            orientation = LinearLayout.VERTICAL
            addView(title)
            addView(plans)
            addView(continueButton)
        }
        return ScrollView(context).apply { addView(column) }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val args = arguments ?: Bundle()
        // Only String-valued arguments become request parameters and other extras are dropped, so
        // {source="home", a Boolean flag} gives {source=home}.
        val params = args.keySet().mapNotNull { key -> (args.get(key) as? String)?.let { key to it } }.toMap()
        // The request is cancelled with the view's lifecycle, so a late answer cannot write to a
        // destroyed view.
        viewLifecycleOwner.lifecycleScope.launch {
            when (val result = productDetailsApi.getProductDetails(params)) {
                is ApiSuccess -> showPage(result.data)
                is ApiFailure -> title.text = result.message ?: "Something went wrong. Please try again!"
                else -> Unit
            }
        }
    }

    /** The page's title and one choice per premium plan; the first plan starts selected. */
    private fun showPage(data: PP1PageData) {
        page = data
        title.text = data.title
        // Clears earlier buttons so a repeated load does not list the plans twice.
        plans.removeAllViews()
        data.premiumMembershipProducts.forEach { product ->
            plans.addView(RadioButton(requireContext()).apply {
                // Distinct ids let the RadioGroup keep at most one button checked.
                id = View.generateViewId()
                text = "${product.name}  ${product.formattedPrice}\n${product.durationSummarySubText}"
                // Only a button that becomes checked writes selectedProduct; the uncheck of the
                // previous button is ignored.
                setOnCheckedChangeListener { _, checked -> if (checked) selectedProduct = product }
            })
        }
        (plans.getChildAt(0) as? RadioButton)?.isChecked = true
    }

    /** The chosen plan's order summary (cart not yet submitted) opens the payment modes. */
    private fun continueWithSelectedPlan() {
        val product = selectedProduct ?: return
        val source = arguments?.getString("source") ?: ""
        // The trailing nulls, false flags and empty list are positional; what each one means
        // follows OrderSummaryDetails's parameter order.
        val orderSummaryDetails = OrderSummaryDetails(
            product.productCode,
            product.discountCode,
            source,
            page?.refundToolTip,
            page?.layerColor,
            product.formattedPrice,
            product.salePrice,
            null,
            null,
            false,
            false,
            false,
            emptyList()
        )
        startActivity(Intent(requireContext(), PaymentModesActivity::class.java).apply {
            putExtra("orderSummaryDetails", orderSummaryDetails)
        })
    }

    companion object {
        fun newInstance(args: Bundle): ProductDetailFragment =
            ProductDetailFragment().apply { arguments = Bundle(args) }
    }
}
