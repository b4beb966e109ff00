/*
 * Inflates the EMI section into a host view group, injects itself, and gets a view model tied to
 * the hosting activity. It then observes that view model's states and starts the bank-details
 * fetch. When the fetch succeeds, the bank names fill a spinner. Clicks on the three bank cards or
 * their radio buttons only move the spinner selection. The spinner listener then updates the cards
 * and stores the bank in the view model, so all three controls stay in step. The select-plan
 * button asks the view model whether a bank is chosen, then either opens the EMI plans screen with
 * the payment data as extras or shows an error.
 */
package com.zalvara.android.feature.payment.pp2_modes.new_emi

import android.content.Context
import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.SpinnerAdapter
import android.widget.Toast
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import app.databinding.NewEmiBinding
import app.di4.InjectorHolder
import com.zalvara.android.data.network.soa_api.pages.premiumbanner.model.CartDetails
import com.zalvara.android.data.payment.EMIDetailsModels
import com.zalvara.android.feature.base.BaseActivity
import com.zalvara.android.feature.payment.pp2_modes.PaymentModesActivity
import com.zalvara.android.feature.payment.pp2_modes.new_emi.emi_plans.EmiPlansActivity
import com.zalvara.android.feature.payment.pp2_modes.new_emi.utils.setAccentBackground
import com.zalvara.android.feature.payment.pp2_modes.new_emi.utils.setDarkGreyBackground
import com.zalvara.android.utils.handlers.IInflateLayouts
import com.zalvara.android.utils.tracking.FirebaseTracking
import com.zalvara.payments.screens.order_summary.OrderSummaryDetails
import com.yadavshaadi.android.R
import javax.inject.Inject

/**
 * The total amount and discount flag are passed as functions, so startEmiPlans reads their values
 * at launch time rather than at construction. The context must be an activity: it is cast to
 * BaseActivity and PaymentModesActivity.
 */
class NewEmiDelegate(
    private val context: Context,
    private val parentView: IInflateLayouts,
    private val mopid: String,
    private val mode: String,
    private val isBooster: Boolean,
    private val isZalvaraCare: Boolean,
    private val layerColor: String?,
    private val refundTooltip: String?,
    private val cartDetails: CartDetails?,
    private val isDiscountApplied: () -> Boolean,
    private val totalPayableAmount: () -> String,
    private val boosterAmount: String?,
    private val zalvaraCareAmount: String?,
    private val orderSummaryDetails: OrderSummaryDetails?
) : View.OnClickListener, INewEmiDelegate.View, IInflateLayouts {

  /**
   * Assigned only in addLayout; any method that touches it earlier throws
   * UninitializedPropertyAccessException.
   */
  private lateinit var binding: NewEmiBinding
  /**
   * Set in addLayout after injection, so observeStates, onClick and startEmiPlans depend on
   * addLayout having run.
   */
  lateinit var viewModel: INewEmiDelegate.Actions
  /**
   * Filled by InjectorHolder.injector.inject(this); it must not be read before that call.
   */
  @Inject lateinit var viewModelFactory: ViewModelProvider.Factory

  override fun addLayout(viewGroup: ViewGroup) {
    // Inflated with no parent and attachToRoot false, so the layout params come from the later
    // addView call.
    binding = NewEmiBinding.inflate(
        context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater, null, false)
    // Index 0 puts the EMI section before any children the group already has.
    viewGroup.addView(binding.root, 0)
    // Injection has to happen before the factory is read on the next lines.
    InjectorHolder.injector.inject(this)
    setClickListeners()
    // Keyed on the activity, so every delegate in that activity shares the same
    // NewEmiDelegateViewModel instance, and the instance outlives configuration changes.
    viewModel = ViewModelProvider(context as BaseActivity, viewModelFactory)
        .get(NewEmiDelegateViewModel::class.java)
    // The observer is registered before the fetch starts, so the resulting state reaches
    // populateBanks.
    observeStates()
    viewModel.fetchEmiDetails()
  }

  private fun observeStates() {
    // The activity is the lifecycle owner, so updates pause while it is stopped. Only the success
    // state changes the UI; loader and error states leave it as it is.
    viewModel.getEmiDelegateStates().observe(context as BaseActivity, Observer {
      when (it) {
        is NewEmiDelegateStates.fetchEmiDetailsLoader -> {
        }
        is NewEmiDelegateStates.fetchEmiDetailsUndefinedError -> {
        }
        is NewEmiDelegateStates.fetchEmiDetailsError -> {
        }
        is NewEmiDelegateStates.fetchEmiDetailsSuccess -> {
          populateBanks(it.listOfBanks)
        }
      }
    })
  }

  override fun setClickListeners() {
    binding.btnSelectPlan.setOnClickListener(this)
    binding.rbSbi.setOnClickListener(this)
    binding.llSbi.setOnClickListener(this)
    binding.rbIcici.setOnClickListener(this)
    binding.llIcici.setOnClickListener(this)
    binding.rbHdfc.setOnClickListener(this)
    binding.llHdbc.setOnClickListener(this)
  }

  override fun populateBanks(banks: ArrayList<String>?) {

    // A null list becomes an empty adapter, so the spinner still has an adapter and selectBank can
    // run safely.
    val dataAdapter = ArrayAdapter(context, R.layout.spinner_row, banks ?: ArrayList<String>())
    dataAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item)
    binding.spBank.adapter = dataAdapter

    binding.spBank.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
      override fun onItemSelected(adapterView: AdapterView<*>, spinnerView: View?, position: Int, id: Long) {
        // The chosen text is compared with string resources. Any other name, such as the prompt
        // entry at position 0, falls through to deselectAll.
        val text = adapterView.selectedItem.toString()
        // Mirror the spinner choice on the bank cards
        when (text) {
          context.getString(R.string.icici_bank) -> selectIcici()
          context.getString(R.string.hdfc_bank) -> selectHdbc()
          context.getString(R.string.state_bank_of_india) -> selectSbi()
          else -> deselectAll()
        }
        // Every selection, including the prompt, hides the bank error and hands the displayed name
        // to the view model.
        binding.tvCcBankError.visibility=View.GONE
        viewModel.setSelectedBank(adapterView.selectedItem.toString())
      }

      override fun onNothingSelected(adapterView: AdapterView<*>) {
      }
    }
  }

  /**
   * Each select helper checks exactly one card and clears the other two; deselectAll clears all
   * three.
   */
  private fun selectSbi() {
    setSbiSelected(true)
    setIciciSelected(false)
    setHdbcSelected(false)
  }

  private fun selectIcici() {
    setSbiSelected(false)
    setIciciSelected(true)
    setHdbcSelected(false)
  }

  private fun selectHdbc() {
    setSbiSelected(false)
    setIciciSelected(false)
    setHdbcSelected(true)
  }

  private fun deselectAll() {
    setSbiSelected(false)
    setIciciSelected(false)
    setHdbcSelected(false)
  }

  /**
   * The radio state and the card background are set together, so a card never looks selected while
   * its radio is unchecked.
   */
  private fun setHdbcSelected(selected: Boolean) {
    binding.rbHdfc.isChecked=selected
    if(selected){
      binding.llHdbc.setAccentBackground()
    }else{
      binding.llHdbc.setDarkGreyBackground()
    }
  }

  private fun setIciciSelected(selected: Boolean) {
    binding.rbIcici.isChecked=selected
    if(selected){
      binding.llIcici.setAccentBackground()
    }else{
      binding.llIcici.setDarkGreyBackground()
    }
  }

  private fun setSbiSelected(selected: Boolean) {
    binding.rbSbi.isChecked=selected
    if(selected){
      binding.llSbi.setAccentBackground()
    }else{
      binding.llSbi.setDarkGreyBackground()
    }

  }

  /**
   * A card container and its radio button send the same bank name. Neither changes the cards
   * directly: the change goes through selectBank, then the spinner, then onItemSelected.
   */
  override fun onClick(v: View?) {
    when (v?.id) {
      R.id.ll_sbi -> {
        selectBank(context.getString(R.string.state_bank_of_india))
      }
      R.id.rb_sbi -> {
        selectBank(context.getString(R.string.state_bank_of_india))
      }
      R.id.ll_icici -> {
        selectBank(context.getString(R.string.icici_bank))
      }
      R.id.rb_icici -> {
        selectBank(context.getString(R.string.icici_bank))
      }
      R.id.ll_hdbc -> {
        selectBank(context.getString(R.string.hdfc_bank))
      }
      R.id.rb_hdfc -> {
        selectBank(context.getString(R.string.hdfc_bank))
      }
      R.id.btn_select_plan -> {
        // For example, tapping the button before any bank is chosen shows the inline error and a
        // long toast. With a bank chosen, it logs the event and opens the plans screen.
        if (viewModel.isBankSelected()) {
          FirebaseTracking.trackEvent("emi_plans_visible")
          startEmiPlans()
        } else {
          binding.tvCcBankError.visibility=View.VISIBLE
          Toast.makeText(context, context.getString(R.string.select_bank_alert), Toast.LENGTH_LONG)
              .show()
        }
      }
    }
  }

  /**
   * The item must match a spinner entry exactly. A name that is not in the list gives -1 from
   * ArrayAdapter.getPosition.
   */
  override fun selectBank(item: String) {
    // The spinner has no adapter until the bank list has been loaded
    val adapter: SpinnerAdapter? = binding.spBank.adapter
    if (adapter != null) {
      binding.spBank.setSelection((adapter as ArrayAdapter<String>).getPosition(item))
    }
  }

  /**
   * Only the order summary and the EMI details are optional and are added only when present. The
   * other values are always put in, even when null. The result returns to PaymentModesActivity
   * under request code 111.
   */
  override fun startEmiPlans() {
    val intent = Intent(context, EmiPlansActivity::class.java)
    intent.putExtra("mopid", mopid)
    intent.putExtra("mode", mode)
    intent.putExtra("isZalvaraCare", isZalvaraCare)
    intent.putExtra("isBooster", isBooster)
    intent.putExtra("boosterAmount", boosterAmount)
    intent.putExtra("zalvaraCareAmount", zalvaraCareAmount)
    intent.putExtra("totalPayableAmount", totalPayableAmount.invoke())
    if (orderSummaryDetails != null) intent.putExtra("orderSummaryDetails", orderSummaryDetails)
    intent.putExtra("extra_discount_applied", isDiscountApplied.invoke())
    intent.putExtra("cartDetails", cartDetails)
    intent.putExtra("selectedBank", viewModel.getSelectedBank())
    intent.putExtra("refundTooltip", refundTooltip)
    intent.putExtra("layer_color", layerColor)
    val emiDetailsModels = viewModel.getEmiDetails()
    emiDetailsModels?.let { intent.putExtra("emiDetailsModels", it) }
    (context as PaymentModesActivity).startActivityForResult(intent, 111)
  }
}
