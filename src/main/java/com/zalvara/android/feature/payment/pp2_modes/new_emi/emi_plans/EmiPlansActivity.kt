/*
 * Shows the EMI plans offered by one chosen bank and passes a tapped plan on to card entry.
 * onCreate injects dependencies and creates the view model. It then reads the launch extras,
 * pushes the bank's options and the booster and ZalvaraCare flags into the view model, and asks it
 * to publish. The published state fills the expandable list. Tapping a plan starts
 * CardDetailsActivity with request code 222, carrying the cart context; its OK result with backTo
 * "paymentMethodsCollapsed" is passed up, while back or Up reports "paymentMethods". A footer
 * shows a stored IP address and an optional refund tooltip.
 */
package com.zalvara.android.feature.payment.pp2_modes.new_emi.emi_plans

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.Html
import android.view.MenuItem
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SimpleItemAnimator
import app.di4.InjectorHolder
import app.databinding.RecyclerLayoutBinding
import com.zalvara.android.data.network.soa_api.pages.premiumbanner.model.CartDetails
import com.zalvara.android.data.payment.Banks
import com.zalvara.android.data.payment.EMIDetailsModels
import com.zalvara.android.data.payment.ShowBankModel
import com.zalvara.android.data.preference.PreferenceUtil
import com.zalvara.android.feature.payment.pp2_modes.new_emi.emi_card_details.CardDetailsActivity
import com.zalvara.android.utils.ZalvaraUtils
import com.zalvara.android.utils.tooltip.ToolTip
import com.zalvara.android.utils.tracking.FirebaseTracking
import com.zalvara.payments.screens.order_summary.OrderSummaryDetails
import com.yadavshaadi.android.R
import javax.inject.Inject

class EmiPlansActivity : AppCompatActivity(), IEmitPlans.View {
    lateinit var viewModel: EmiPlansViewModel
    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory
    lateinit var binding: RecyclerLayoutBinding
    lateinit var recyclerView: RecyclerView
    private lateinit var emiDetailsModels: EMIDetailsModels
    /**
     * Bank name from the extras. It is matched exactly against bank_name to pick the bank model,
     * and it is also shown in the title.
     */
    private lateinit var selectedBank: String

    /**
     * Stays null when no bank matches selectedBank, and then no EMI options are sent to the view
     * model.
     */
    private var selectedBankModel: Banks? = null
    private var orderSummaryDetails: OrderSummaryDetails? = null
    lateinit var mopid: String
    lateinit var mode: String
    private lateinit var cartDetails: CartDetails
    private lateinit var totalPayableAmount: String
    private var boosterAmount: String? = null
    private var zalvaraCareAmount: String? = null
    /**
     * Raw add-on flags from the extras. Read them through isBoosterIncluded and
     * isZalvaraCareIncluded, which also consult orderSummaryDetails.
     */
    private var _isZalvaraCare = false
    private var _isBooster = false
    /**
     * Both are set from the extras in setupFooter, and the tooltip shows only when both are
     * non-null.
     */
    private var refundTooltip: String? = null
    private var layerColor: String? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_emi_plans)
        // Injection must happen before the next step, which reads the lateinit viewModelFactory.
        InjectorHolder.getInjector().inject(this)
        viewModel = ViewModelProvider(this, viewModelFactory).get(EmiPlansViewModel::class.java)
        setupActionBar()
        // Must run after the view model exists, because it pushes options and flags into it and
        // requests a publish.
        readIntentExtras()
        observeViewModel()
        setupFooter()
    }

    private fun setBankTitle(bankName: String) {
        binding.mEmptyView.text = "EMI Plans for $bankName"
    }

    private fun readIntentExtras() {
        intent?.let {
            // These as-casts throw if either extra is missing, so callers must supply
            // emiDetailsModels and cartDetails. Missing string extras become empty strings.
            emiDetailsModels = it.getSerializableExtra("emiDetailsModels") as EMIDetailsModels
            cartDetails = it.getSerializableExtra("cartDetails") as CartDetails
            totalPayableAmount = it.getStringExtra("totalPayableAmount") ?: ""
            selectedBank = it.getStringExtra("selectedBank") ?: ""
            mopid = it.getStringExtra("mopid") ?: ""
            mode = it.getStringExtra("mode") ?: ""
            boosterAmount = it.getStringExtra("boosterAmount")
            zalvaraCareAmount = it.getStringExtra("zalvaraCareAmount")
            _isZalvaraCare = it.getBooleanExtra("isZalvaraCare", false)
            _isBooster = it.getBooleanExtra("isBooster", false)
            orderSummaryDetails = it.getParcelableExtra("orderSummaryDetails")
        }

        // The bank lookup needs both emiDetailsModels and selectedBank, so it runs only after the
        // extras are read.
        findSelectedBankModel()
        selectedBankModel?.emi_options?.let { emiOptions -> viewModel.setEmiOptions(emiOptions) }
        // The double negation cancels out, so this passes isBoosterIncluded() unchanged; the same
        // holds for the ZalvaraCare call below.
        viewModel.setShowInterest(!isBoosterIncluded().not())
        viewModel.setShowTotal(!isZalvaraCareIncluded().not())
        setBankTitle(selectedBank)
        // Publishing comes after the options and both flags are set, because the plan rows depend
        // on all three.
        viewModel.publishEmiPlans()
    }

    private fun findSelectedBankModel() {
        // There is no early exit, so if several banks share the name the last one wins. For
        // example, banks A, B, A with selectedBank A picks the second A.
        emiDetailsModels.data?.banks?.forEach {
            if (it.bank_name == selectedBank) selectedBankModel = it
        }
    }

    /**
     * Elvis binds tighter than ||, so this is true when the extra flag is set or the order summary
     * marks the booster selected. A null summary counts as not selected.
     */
    private fun isBoosterIncluded() = _isBooster || orderSummaryDetails?.isProfileBoosterSelected ?: false

    private fun isZalvaraCareIncluded() = _isZalvaraCare || orderSummaryDetails?.isZalvaraCaresSelected ?: false

    private fun observeViewModel() {
        viewModel.getEmiPlansStates().observe(this) { states -> onStatesChanged(states) }
    }

    private fun onStatesChanged(states: EmiPlansStates) {
        when (states) {
            is EmiPlansStates.EmiPlansListFormed ->
                showEmiPlansList(states.listOfBankModelToShow)
        }
    }

    /**
     * A null list leaves the recycler untouched. Each call builds a new adapter that replaces the
     * previous one.
     */
    private fun showEmiPlansList(list: List<ShowBankModel>?) {
        val currencySign = ZalvaraUtils.getFormattedCurrency(cartDetails.display_currency)
        list?.let {
            val adapter = ExpandableRecyclerViewAdapter(currencySign, it, this, this)
            binding.mRecyclerView.also {
                (it.itemAnimator as SimpleItemAnimator).supportsChangeAnimations = false
                it.layoutManager = LinearLayoutManager(this)
                it.adapter = adapter
                it.setHasFixedSize(false)
            }
        }
    }

    private fun setupActionBar() {
        supportActionBar?.let {
            it.setDisplayHomeAsUpEnabled(true)
            it.setHomeButtonEnabled(true)
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        when (requestCode) {
            // 222 is the request code that showPlanDetails uses.
            222 -> {
                if (resultCode == Activity.RESULT_OK) {
                    data?.let {
                        val backTo = it.getStringExtra("backTo")
                        // Any other backTo value, a non-OK result or null data keeps this screen
                        // open.
                        if (backTo == "paymentMethodsCollapsed") {
                            finishWithResult("paymentMethodsCollapsed")
                        }
                    }
                }
            }
        }
    }

    private fun setupFooter() {
        if (intent.hasExtra("refundTooltip")) {
            refundTooltip = intent.getStringExtra("refundTooltip")
        }
        if (intent.hasExtra("layer_color")) {
            layerColor = intent.getStringExtra("layer_color")
        }
        // The footer text is followed by the stored ipAddress preference and a closing bold tag,
        // and the whole string is rendered as HTML.
        val footer = getString(R.string.footer_text) + PreferenceUtil.getInstance(this).getPreference("ipAddress") + "</b>"
        val tvIP = binding.mTopLayout.findViewById(R.id.tvIp) as TextView
        tvIP.text = Html.fromHtml(footer)
        // If the layout has no tooltip icon, no click listener is set.
        val tooltipView = binding.mTopLayout.findViewById<View>(R.id.iv_tooltip)
        tooltipView?.apply {
            setOnClickListener {
                showRefundTooltip(it)
            }
        }
    }

    private fun showRefundTooltip(view: View) {
        // Needs both tooltip extras; otherwise the tap does nothing.
        if (refundTooltip != null && layerColor != null) {
            ToolTip(this).setLayoutResourceId(R.layout.layout_tip_image_text, refundTooltip)
                    .setGravity(0)
                    .setBackgroundColor(ContextCompat.getColor(this, R.color.colorTextPrimary))
                    .setLocationByAttachedView(view)
                    .setTouchOutsideDismiss(true, binding.mTopLayout)
                    .setMatchParent(false)
                    .setStatusBarColorForPayment(layerColor)
                    .setMarginLeftAndRight(24, 14)
                    .show()
        }
    }

    /**
     * The caller reads backTo from this OK result to decide where to return.
     */
    private fun finishWithResult(backTo: String) {
        val intent = Intent()
        intent.putExtra("backTo", backTo)
        setResult(RESULT_OK, intent)
        finish()
    }

    /**
     * Back always finishes with RESULT_OK and backTo "paymentMethods", never with a cancel.
     */
    override fun onBackPressed() {
        finishWithResult("paymentMethods")
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            android.R.id.home -> {
                // Up is routed through back, so it returns the same result.
                onBackPressed()
                true
            }
            else -> super.onOptionsItemSelected(item)
        }
    }

    override fun showPlanDetails(showBankModel: ShowBankModel) {
        FirebaseTracking.trackEvent("emi_card_details_page_visible")
        val intent = Intent(this, CardDetailsActivity::class.java)
        intent.run {
            // Sends the combined add-on flags rather than the raw extras, so card details also
            // sees a selection that came only through orderSummaryDetails.
            putExtra("selectedBankModel", selectedBankModel)
            putExtra("showBankModel", showBankModel)
            putExtra("mopid", mopid)
            putExtra("mode", mode)
            putExtra("isZalvaraCare", isZalvaraCareIncluded())
            putExtra("isBooster", isBoosterIncluded())
            putExtra("refundTooltip", refundTooltip)
            putExtra("layer_color", layerColor)
            putExtra("boosterAmount", boosterAmount)
            putExtra("boosterAmount", boosterAmount)
            putExtra("zalvaraCareAmount", zalvaraCareAmount)
            putExtra("totalPayableAmount", totalPayableAmount)
            putExtra("cartDetails", cartDetails)
            putExtra("orderSummaryDetails", orderSummaryDetails)
        }
        startActivityForResult(intent, 222)
    }
}
