/*
 * Shows the payment options for a blue tick order in five collapsible sections: credit card, debit
 * card, payTm, UPI and net banking. It checks what the user enters and, on success, shows a
 * progress dialog for a fixed time before opening BlueTickVerificationBottomSheet. onViewCreated
 * injects dependencies, wires every listener, spinner and price text, and logs a screen event
 * through trackEvent, which every button and both bottom sheets also use. The net banking spinner
 * is filled from a bundled JSON asset on a background coroutine and kept in step both ways with
 * six radio buttons. The expand*Section methods share expandedLayout, so opening one section
 * collapses the one opened before it.
 */
package com.zalvara.android.feature.reg_blue_tick.presentation.fragment

import app.ui.actions.ScreenActions
import android.animation.ObjectAnimator
import android.app.Activity
import android.content.Context
import android.graphics.Point
import android.os.Bundle
import android.text.Editable
import android.text.Spannable
import android.text.SpannableString
import android.text.TextPaint
import android.text.TextUtils
import android.text.TextWatcher
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.View
import android.view.ViewGroup
import android.view.ViewParent
import android.view.inputmethod.InputMethodManager
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.TextView
import android.widget.Toast
import androidx.core.content.ContextCompat
import androidx.core.widget.NestedScrollView
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.whenResumed
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.zalvara.android.data.network.soa_api.pages.premiumbanner.model.banks.NetbankingBank
import com.zalvara.android.feature.custom.CustomDimProgressDialog
import com.zalvara.android.feature.reg_blue_tick.presentation.bottomsheets.BlueTickTermsConditionBottomSheet
import com.zalvara.android.feature.reg_blue_tick.presentation.bottomsheets.BlueTickVerificationBottomSheet
import com.zalvara.android.utils.ZalvaraUtils
import com.zalvara.android.utils.constants.AppConstants
import com.zalvara.android.utils.constants.PaymentConstant
import com.zalvara.android.utils.handlers.expandablelayout.ExpandableLayout2
import com.zalvara.kmm.core.experiments.data.repository.model.ExperimentBucket
import com.evvitix.helpers.fragment.BaseFragment
import com.yadavshaadi.android.R
import databinding.FragmentRegistrationBlueTickOrderSummaryBinding
import app.di4.InjectorHolder
import app.extensions.ContextHolder
import extensions.readAssetText
import java.util.Calendar
import java.util.regex.Matcher
import java.util.regex.Pattern
import javax.inject.Inject
import javax.inject.Named
import javax.inject.Provider
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import app.tracking3.CtaTracker
import app.tracking3.TrackingData

/**
 * Every successful path, on any of the five sections, ends in openBottomSheet. openBottomSheet
 * takes no arguments, so no card number, UPI address or bank choice leaves this class through it.
 */
class RegistrationBlueTickOrderSummaryFragment :
    BaseFragment<FragmentRegistrationBlueTickOrderSummaryBinding>() {

    /**
     * Experiment bucket, injected under the given name. Bucket B selects the price strings without
     * a suffix; any other bucket selects the _99 strings. It is read through get() when
     * bindClickListeners sets the price texts.
     */
    @Inject
    @field:Named("CA001142")
    lateinit var blueTickRatExperimentFor149: Provider<ExperimentBucket>

    /**
     * Receives every event sent by trackEvent, including those forwarded from both bottom sheets.
     */
    @Inject
    lateinit var blueTickTracking: CtaTracker

    /**
     * The section that was toggled most recently, whether it ended up expanded or collapsed. It is
     * null until the first header tap, and each expand*Section method collapses it when a
     * different section is opened.
     */
    private var expandedLayout: ExpandableLayout2? = null
    /**
     * The latest dialog shown by openBottomSheet or validateDebitCard. It is kept so that the next
     * call can dismiss it before showing its own.
     */
    private var progressDialog: CustomDimProgressDialog? = null

    /**
     * Maps each bank name from the asset to its bank code. It is filled on the IO dispatcher
     * inside loadBankList. If two entries share a name, the code read last wins.
     */
    private val bankCodeMap = HashMap<String, String>()

    override fun getLayoutId(): Int =
        R.layout.fragment_registration_blue_tick_order_summary

    /**
     * The order matters. The lateinit fields are read by bindClickListeners (the experiment
     * bucket) and by trackEvent (the tracker), and reading them before injection throws
     * UninitializedPropertyAccessException.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        injectDependencies()
        bindClickListeners()
        trackEvent("payment_option_page_shown")
    }

    private fun injectDependencies() {
        // Fills the @Inject fields of this fragment from the shared injector.
        InjectorHolder.getInjector().inject(this)
    }

    /**
     * Sets the spinners first and starts the asynchronous bank load before the radio buttons are
     * wired. A radio button tapped before that load finishes finds no adapter and shows a toast
     * instead.
     */
    private fun bindClickListeners() {
        setupMonthSpinners()
        loadBankList()
        bindBankChips()

        with(binding) {

            // Credit Card
            cc.btnNext.setOnClickListener {
                trackEvent("payment_option_cc_next_click")
                // Runs every credit card check and opens the bottom sheet only if all of them
                // pass.
                validateCreditCard()
            }

            // Debit card
            dc.btnNext.setOnClickListener {
                trackEvent("payment_option_dc_next_click")
                // Same checks as the credit card path, plus an extra 2000 ms progress dialog
                // before the bottom sheet.
                validateDebitCard()
            }

            // Paytm
            payTm.btnNext.setOnClickListener {
                trackEvent("payment_option_paytm_next_click")
                // The payTm option has no input to check, so it goes straight to the bottom sheet.
                openBottomSheet()
            }

            // UPI
            upiLayout.btnNext.setOnClickListener {
                trackEvent("payment_option_upi_next_click")
                // Opens the bottom sheet only when the typed address matches the pattern in
                // validateUpi.
                validateUpi()
            }

            // The payTm section is toggled from its container, paytmHeader. Its arrow icon,
            // however, is drawn on tvPaytm.
            paytmHeader.setOnClickListener {
                expandPaytmSection()
            }

            // UPI intent
            upiLayout.btnUpiIntent.setOnClickListener {
                // The UPI intent button skips the address check and opens the bottom sheet
                // directly.
                trackEvent("payment_option_upi_intent_next_click")
                openBottomSheet()
            }

            tvUpi.setOnClickListener {
                expandUpiSection()
            }

            tvDebitcard.setOnClickListener {
                expandDcSection()
            }

            tvCreditcard.setOnClickListener {
                expandCcSection()
            }

            tvNetbanking.setOnClickListener {
                expandNbSection()
            }

            // Asks the host activity to refresh, if it implements ScreenActions. With any other
            // host, the tap does nothing.
            reloadPage.setOnClickListener {
                (activity as? ScreenActions)?.onRefresh()
            }

            // Only the terms phrase inside the text is clickable; buildTermsText attaches the
            // span.
            tvTncTextCc.setText(buildTermsText(), TextView.BufferType.SPANNABLE)
            // Without LinkMovementMethod, the ClickableSpan would still be drawn but would never
            // receive taps.
            tvTncTextCc.movementMethod = LinkMovementMethod.getInstance()

            // Net banking
            nb.btnNext.setOnClickListener {
                trackEvent("payment_option_nb_next_click")
                // Position 0 is the "All Banks" entry that loadBankList always puts first, so it
                // counts as no bank chosen. It shows the error text and recolors the underline.
                if (nb.spnBank.selectedItemPosition == 0) {
                    nb.tvBankError.visibility = View.VISIBLE
                    nb.bankUnderline.setBackgroundColor(resources.getColor(R.color.nav_circular_notify_pending))
                } else {
                    openBottomSheet()
                }
            }

            // Attaches listeners that update the card icon and the card type error on every
            // keystroke.
            addCardTextWatchers()

            // Each of the three price strings is chosen by the same test: bucket B gives the
            // unsuffixed resource, and every other bucket gives the _99 variant.
            val discountAmount = if (blueTickRatExperimentFor149.get() == ExperimentBucket.B) {
                R.string.offer_blue_tick_discount_amount
            } else {
                R.string.offer_blue_tick_discount_amount_99
            }

            val originalAmount = if (blueTickRatExperimentFor149.get() == ExperimentBucket.B) {
                R.string.offer_blue_tick_original_amount
            } else {
                R.string.offer_blue_tick_original_amount_99
            }

            val totalAmount = if (blueTickRatExperimentFor149.get() == ExperimentBucket.B) {
                R.string.blue_tick_total_amount_text
            } else {
                R.string.blue_tick_total_amount_text_99
            }

            // The headline shows the discount amount string and offerPrice shows the original
            // amount string.
            tvTotalAmount.setText(discountAmount)
            offerPrice.setText(originalAmount)

            // All five sections show the same total amount string next to their next buttons.
            cc.tvAmount.setText(totalAmount)
            dc.tvAmount.setText(totalAmount)
            payTm.tvAmount.setText(totalAmount)
            upiLayout.tvAmount.setText(totalAmount)
            nb.tvAmount.setText(totalAmount)
        }
    }

    /**
     * The credit card and debit card month spinners share a single adapter built from the
     * months_payment2 array. The validators treat position 0 as not chosen.
     */
    private fun setupMonthSpinners() {
        val spnMonth = ArrayAdapter(
            requireContext(),
            R.layout.spinner_item_monthyr,
            requireContext().resources.getStringArray(R.array.months_payment2)
        )
        // The closed spinner uses spinner_item_monthyr, while the open list uses the platform's
        // simple dropdown row.
        spnMonth.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item)
        binding.cc.spnMonth.adapter = spnMonth
        binding.dc.spnMonth.adapter = spnMonth

        setupYearSpinner()
    }

    /**
     * Builds the spinner list in this order: "All Banks", then the popular banks in the order of
     * getNetBankingCodes, then every other bank sorted by name. For example, if the asset holds
     * banks with codes NB_HDFC, NB_XYZ and NB_SBI, the list becomes "All Banks", then the NB_SBI
     * bank, then the NB_HDFC bank, then the NB_XYZ bank.
     */
    fun loadBankList() {
        val bank = ArrayList<String>()
        val subView = binding.nb
        // The context is captured here, before the coroutine starts, so the IO block does not call
        // requireContext itself.
        val context = ContextHolder(requireContext())

        // Reading and parsing the asset run on the IO dispatcher. Only the adapter setup switches
        // back to the main thread.
        lifecycleScope.launch(Dispatchers.IO) {

            // A read or parse failure here is not caught, so an asset that is not a JSON array of
            // NetbankingBank leaves the spinner without an adapter.
            val rawJson = context.getContext().readAssetText("blue_tick/bank_list.json")
            val typeToken = object : TypeToken<List<NetbankingBank>>() {}
            val bankList: List<NetbankingBank> =
                Gson().fromJson(rawJson, typeToken.type)

            val mPopularBankList: MutableList<String> = ArrayList()
            val mBankList: MutableList<String> = ArrayList()
            val mPopularBankCodeList = getNetBankingCodes()
            // First pass: every bank name goes into the general list, and its code is recorded in
            // bankCodeMap.
            for (i in bankList.indices) {
                mBankList.add(bankList[i].bankName)
                bankCodeMap[bankList[i].bankName] = bankList[i].bankCode
            }

            // Each popular code moves at most one matching bank from the general list to the
            // popular list. A code with no match adds nothing, and the Boolean result is ignored.
            for (popularCode in mPopularBankCodeList) {
                addMatchingBanks(bankList, popularCode, mPopularBankList, mBankList)
            }
            // Index 0 is always "All Banks"; the next button and the radio sync both rely on this
            // placeholder position.
            bank.add(0, "All Banks")
            // Only the remaining banks are sorted. The popular ones keep the order of the code
            // array.
            mBankList.sort()
            bank.addAll(mPopularBankList)
            bank.addAll(mBankList)
            // Views and the adapter must be touched on the main thread, so the UI work is switched
            // there.
            withContext(Dispatchers.Main) {
            val spinnerBank = ArrayAdapter(
                requireContext(),
                R.layout.spinner_item,
                R.id.option_title,
                bank
            )
            spinnerBank.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item)
            subView.spnBank.adapter = spinnerBank

            // Spinner to radio sync: choosing one of the six named banks checks only its button.
            // Any other entry, including "All Banks", clears all six.
            subView.spnBank.onItemSelectedListener =
                object : AdapterView.OnItemSelectedListener {
                    override fun onItemSelected(
                        parent: AdapterView<*>,
                        view: View,
                        position: Int,
                        id: Long
                    ) {
                        // The match is on the displayed name, so these strings must equal the
                        // bankName values in the asset exactly.
                        val bankName = parent.selectedItem.toString()
                        when (bankName) {
                            "State Bank of India" -> {
                                subView.rbHdfc.isChecked = false
                                subView.rbIcici.isChecked = false
                                subView.rbAxis.isChecked = false
                                subView.rbSbi.isChecked = true
                                subView.rbIdbi.isChecked = false
                                subView.rbPnb.isChecked = false
                            }
                            "Axis Bank" -> {
                                subView.rbHdfc.isChecked = false
                                subView.rbIcici.isChecked = false
                                subView.rbAxis.isChecked = true
                                subView.rbSbi.isChecked = false
                                subView.rbIdbi.isChecked = false
                                subView.rbPnb.isChecked = false
                            }
                            "IDBI Bank" -> {
                                subView.rbHdfc.isChecked = false
                                subView.rbIcici.isChecked = false
                                subView.rbAxis.isChecked = false
                                subView.rbSbi.isChecked = false
                                subView.rbIdbi.isChecked = true
                                subView.rbPnb.isChecked = false
                            }
                            "HDFC Bank" -> {
                                subView.rbHdfc.isChecked = true
                                subView.rbIcici.isChecked = false
                                subView.rbAxis.isChecked = false
                                subView.rbSbi.isChecked = false
                                subView.rbIdbi.isChecked = false
                                subView.rbPnb.isChecked = false
                            }
                            "Punjab National Bank" -> {
                                subView.rbHdfc.isChecked = false
                                subView.rbIcici.isChecked = false
                                subView.rbAxis.isChecked = false
                                subView.rbSbi.isChecked = false
                                subView.rbIdbi.isChecked = false
                                subView.rbPnb.isChecked = true
                            }
                            "ICICI Bank" -> {
                                subView.rbHdfc.isChecked = false
                                subView.rbIcici.isChecked = true
                                subView.rbAxis.isChecked = false
                                subView.rbSbi.isChecked = false
                                subView.rbIdbi.isChecked = false
                                subView.rbPnb.isChecked = false
                            }
                            else -> {
                                // This branch handles "All Banks" and any bank without a radio
                                // button.
                                subView.rbHdfc.isChecked = false
                                subView.rbIcici.isChecked = false
                                subView.rbAxis.isChecked = false
                                subView.rbSbi.isChecked = false
                                subView.rbIdbi.isChecked = false
                                subView.rbPnb.isChecked = false
                            }
                        }
                    }

                    // Nothing changes here, so the radio buttons keep whatever state they had.
                    override fun onNothingSelected(parent: AdapterView<*>?) {}
                }
            }
        }
    }

    /**
     * Radio to spinner sync, the reverse of the listener in loadBankList. Each button checks
     * itself, unchecks the other five, and selects its bank's name in the spinner. That selection
     * fires onItemSelected, which sets the same single button again.
     */
    private fun bindBankChips() {
        val subView = binding.nb
        subView.rbHdfc.setOnClickListener {
            subView.rbHdfc.isChecked = true
            subView.rbIcici.isChecked = false
            subView.rbAxis.isChecked = false
            subView.rbSbi.isChecked = false
            subView.rbIdbi.isChecked = false
            subView.rbPnb.isChecked = false
            // The adapter stays null until loadBankList's main-thread block has run, so an early
            // tap shows a generic error toast.
            if (subView.spnBank.adapter != null) {
                val spinnerBank = subView.spnBank.adapter as ArrayAdapter<String?>
                // getPosition looks the name up in the adapter's list by equality, so this must
                // match the bank name text in the asset.
                val bankValue: Int = spinnerBank.getPosition("HDFC Bank")
                subView.spnBank.setSelection(bankValue)
            } else {
                Toast.makeText(context, AppConstants.SOMETHING_WENT_ERNG, Toast.LENGTH_LONG)
                    .show()
            }
        }

        // Same pattern as rbHdfc, for the rbAxis button and its bank name.
        subView.rbAxis.setOnClickListener {
            subView.rbHdfc.isChecked = false
            subView.rbIcici.isChecked = false
            subView.rbAxis.isChecked = true
            subView.rbSbi.isChecked = false
            subView.rbIdbi.isChecked = false
            subView.rbPnb.isChecked = false
            if (subView.spnBank.adapter != null) {
                val spinnerBank = subView.spnBank.adapter as ArrayAdapter<String?>
                val bankValue: Int = spinnerBank.getPosition("Axis Bank")
                subView.spnBank.setSelection(bankValue)
            } else {
                Toast.makeText(context, AppConstants.SOMETHING_WENT_ERNG, Toast.LENGTH_LONG)
                    .show()
            }
        }

        // Same pattern as rbHdfc, for the rbIcici button and its bank name.
        subView.rbIcici.setOnClickListener {
            subView.rbHdfc.isChecked = false
            subView.rbIcici.isChecked = true
            subView.rbAxis.isChecked = false
            subView.rbSbi.isChecked = false
            subView.rbIdbi.isChecked = false
            subView.rbPnb.isChecked = false

            if (subView.spnBank.adapter != null) {
                val spinnerBank = subView.spnBank.adapter as ArrayAdapter<String?>
                val bankValue: Int = spinnerBank.getPosition("ICICI Bank")
                subView.spnBank.setSelection(bankValue)
            } else {
                Toast.makeText(context, AppConstants.SOMETHING_WENT_ERNG, Toast.LENGTH_LONG)
                    .show()
            }
        }

        // Same pattern as rbHdfc, for the rbIdbi button and its bank name.
        subView.rbIdbi.setOnClickListener {
            subView.rbHdfc.isChecked = false
            subView.rbIcici.isChecked = false
            subView.rbAxis.isChecked = false
            subView.rbSbi.isChecked = false
            subView.rbIdbi.isChecked = true
            subView.rbPnb.isChecked = false
            if (subView.spnBank.adapter != null) {
                val spinnerBank = subView.spnBank.adapter as ArrayAdapter<String?>
                val bankValue: Int = spinnerBank.getPosition("IDBI Bank")
                subView.spnBank.setSelection(bankValue)
            } else {
                Toast.makeText(context, AppConstants.SOMETHING_WENT_ERNG, Toast.LENGTH_LONG)
                    .show()
            }
        }

        // Same pattern as rbHdfc, for the rbPnb button and its bank name.
        subView.rbPnb.setOnClickListener {
            subView.rbHdfc.isChecked = false
            subView.rbIcici.isChecked = false
            subView.rbAxis.isChecked = false
            subView.rbSbi.isChecked = false
            subView.rbIdbi.isChecked = false
            subView.rbPnb.isChecked = true
            if (subView.spnBank.adapter != null) {
                val spinnerBank = subView.spnBank.adapter as ArrayAdapter<String?>
                val bankValue: Int = spinnerBank.getPosition("Punjab National Bank")
                subView.spnBank.setSelection(bankValue)
            } else {
                Toast.makeText(context, AppConstants.SOMETHING_WENT_ERNG, Toast.LENGTH_LONG)
                    .show()
            }
        }

        // Same pattern as rbHdfc, for the rbSbi button and its bank name.
        subView.rbSbi.setOnClickListener {
            subView.rbHdfc.isChecked = false
            subView.rbIcici.isChecked = false
            subView.rbAxis.isChecked = false
            subView.rbSbi.isChecked = true
            subView.rbIdbi.isChecked = false
            subView.rbPnb.isChecked = false
            if (subView.spnBank.adapter != null) {
                val spinnerBank = subView.spnBank.adapter as ArrayAdapter<String?>
                val bankValue: Int = spinnerBank.getPosition("State Bank of India")
                subView.spnBank.setSelection(bankValue)
            } else {
                Toast.makeText(context, AppConstants.SOMETHING_WENT_ERNG, Toast.LENGTH_LONG)
                    .show()
            }
        }
    }

    /**
     * The ten codes whose banks are listed first, in this order, right after "All Banks". Codes
     * are compared case-insensitively in addMatchingBanks.
     */
    private fun getNetBankingCodes(): Array<String> = arrayOf(
        "NB_SBI",
        "NB_HDFC",
        "NB_ICICI",
        "NB_AXIS",
        "NB_IDBI",
        "NB_KOTAK",
        "NB_PNB",
        "NB_UBI",
        "NB_BOB",
        "NB_IOB"
    )

    /**
     * Moves the first bank whose code equals value, ignoring case, from allBank to topBank. It
     * returns true on a match and false otherwise.
     */
    private fun addMatchingBanks(
        netBankingData: List<NetbankingBank>,
        value: String,
        topBank: MutableList<String>,
        allBank: MutableList<String>
    ): Boolean {
        for (i in netBankingData.indices) {
            if (netBankingData[i].bankCode.equals(
                    value,
                    ignoreCase = true
                )
            ) {
                topBank.add(netBankingData[i].bankName)
                // remove drops only the first entry with that name, so a second bank sharing the
                // name stays in the general list.
                allBank.remove(netBankingData[i].bankName)
                // Returns on the first match, so at most one bank per code is promoted.
                return true
            }
        }

        return false
    }

    /**
     * Index 0 holds the exp_year_p2 placeholder. Index i, for i from 1 to 20, holds the current
     * year plus i minus 1, so index 1 is the current year and index 20 is nineteen years ahead.
     */
    private fun setupYearSpinner() {
        val years = arrayOfNulls<String>(21)
        years[0] =
            requireContext().resources.getString(R.string.exp_year_p2)
        for (i in 1..20) {
            // Adding the year to an empty string turns the number into its decimal text.
            years[i] = "" + (Calendar.getInstance()[Calendar.YEAR] + i - 1)
        }
        // As with the months, a single adapter is shared by the credit card and debit card year
        // spinners.
        val spnYear = ArrayAdapter(
            requireContext(),
            R.layout.spinner_item_monthyr, years
        )
        spnYear.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item)
        binding.cc.spnYear.adapter = spnYear
        binding.dc.spnYear.adapter = spnYear
    }

    private fun addCardTextWatchers() {
        // On each change, the error and the icon are both recomputed from the whole text, not just
        // the typed delta.
        binding.cc.etCardNumber.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(
                s: CharSequence,
                start: Int,
                count: Int,
                after: Int
            ) {
            }

            override fun onTextChanged(
                s: CharSequence,
                start: Int,
                before: Int,
                count: Int
            ) {
                showCcCardError(s)
                // The card type comes from ZalvaraUtils.getCardType with "cc"; its result chooses
                // the icon on the right.
                updateCcCardIcon(
                    ZalvaraUtils.getCardType(
                        s.toString(),
                        "cc",
                        false
                    )
                )
            }

            override fun afterTextChanged(s: Editable) {}
        })

        // Debit card counterpart of the watcher above, passing "dc" as the type.
        binding.dc.etCardNumber.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(
                s: CharSequence,
                start: Int,
                count: Int,
                after: Int
            ) {
            }

            override fun onTextChanged(
                s: CharSequence,
                start: Int,
                before: Int,
                count: Int
            ) {
                showDcCardError(s)
                updateDcCardIcon(
                    ZalvaraUtils.getCardType(
                        s.toString(),
                        "dc",
                        false
                    )
                )
            }

            override fun afterTextChanged(s: Editable) {}
        })
    }

    /**
     * True only when ZalvaraUtils.getCardType reports the amex type for this number and card kind.
     */
    private fun isAmexCard(
        cardNumText: String,
        cardType: String
    ): Boolean {
        val type = ZalvaraUtils.getCardType(
            cardNumText,
            cardType,
            false
        )
        return type == PaymentConstant.CARD_TYPE.amex
    }

    /**
     * The icon goes in the right-hand drawable slot of the number field. Visa, master and maestro
     * each get their icon, and any other type, including null, clears the slot.
     */
    fun updateCcCardIcon(type: PaymentConstant.CARD_TYPE?) {
        val binding = binding.cc

        when (type) {
            PaymentConstant.CARD_TYPE.visa -> {
                binding.etCardNumber.setCompoundDrawablesWithIntrinsicBounds(
                    0,
                    0,
                    R.drawable.visa_svg_p2,
                    0
                )
            }
            PaymentConstant.CARD_TYPE.master -> {
                binding.etCardNumber.setCompoundDrawablesWithIntrinsicBounds(
                    0,
                    0,
                    R.drawable.mastercard_svg_p2,
                    0
                )
            }
            PaymentConstant.CARD_TYPE.maestro -> {
                binding.etCardNumber.setCompoundDrawablesWithIntrinsicBounds(
                    0,
                    0,
                    R.drawable.maestro_svg_p2,
                    0
                )
            }
            else -> {
                // All four zeros remove every compound drawable from the field.
                binding.etCardNumber.setCompoundDrawablesWithIntrinsicBounds(
                    0,
                    0,
                    0,
                    0
                )
            }
        }
    }

    /**
     * Debit card counterpart of updateCcCardIcon, with the same mapping from type to icon.
     */
    fun updateDcCardIcon(type: PaymentConstant.CARD_TYPE?) {
        val binding = binding.dc

        when (type) {
            PaymentConstant.CARD_TYPE.visa -> {
                binding.etCardNumber.setCompoundDrawablesWithIntrinsicBounds(
                    0,
                    0,
                    R.drawable.visa_svg_p2,
                    0
                )
            }
            PaymentConstant.CARD_TYPE.master -> {
                binding.etCardNumber.setCompoundDrawablesWithIntrinsicBounds(
                    0,
                    0,
                    R.drawable.mastercard_svg_p2,
                    0
                )
            }
            PaymentConstant.CARD_TYPE.maestro -> {
                binding.etCardNumber.setCompoundDrawablesWithIntrinsicBounds(
                    0,
                    0,
                    R.drawable.maestro_svg_p2,
                    0
                )
            }
            else -> {
                binding.etCardNumber.setCompoundDrawablesWithIntrinsicBounds(
                    0,
                    0,
                    0,
                    0
                )
            }
        }
    }

    /**
     * Live check while typing. Below 4 characters the error is always cleared; from 4 on, it is
     * shown only when the number is detected as amex. For example, a number of 3 characters is
     * never flagged, whatever its digits.
     */
    private fun showCcCardError(s: CharSequence) {
        val subView = binding.cc
        if (s.toString().length >= 4) {
            if (isAmexCard(
                    s.toString(),
                    "cc"
                )
            ) {
                subView.tilCardNumber.isErrorEnabled = true
                subView.tilCardNumber.error =
                    getString(R.string.payment_card_not_supported)
            } else {
                subView.tilCardNumber.isErrorEnabled = false
                subView.tilCardNumber.error = null
            }
        } else {
            subView.tilCardNumber.isErrorEnabled = false
            subView.tilCardNumber.error = null
        }
    }

    /**
     * Debit card counterpart of showCcCardError, using "dc" for detection.
     */
    private fun showDcCardError(s: CharSequence) {
        val subView = binding.dc
        if (s.toString().length >= 4) {
            if (isAmexCard(
                    s.toString(),
                    "dc"
                )
            ) {
                subView.tilCardNumber.isErrorEnabled = true
                subView.tilCardNumber.error =
                    getString(R.string.payment_card_not_supported)
            } else {
                subView.tilCardNumber.isErrorEnabled = false
                subView.tilCardNumber.error = null
            }
        } else {
            subView.tilCardNumber.isErrorEnabled = false
            subView.tilCardNumber.error = null
        }
    }

    /**
     * Each field is checked and marked on its own, without stopping at the first failure, so every
     * error appears at once. isValid ends true only if all four checks pass.
     */
    private fun validateCreditCard() {
        val subView = binding.cc
        var isValid = true

        // card number
        val cardNumber = subView.etCardNumber.text.toString()
        // An empty number fails, and so does a number made only of zeros, such as "0000", even
        // though it would pass the Luhn check.
        if (TextUtils.isEmpty(cardNumber) || Regex(
                "^[0]+$"
            ).matches(cardNumber)
        ) {
            subView.tilCardNumber.isErrorEnabled = true
            subView.tilCardNumber.error =
                "Please enter a valid Card Number"
            isValid = false
            // After an empty or all-zero number, the field's card icon is also removed.
            subView.etCardNumber.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0)
        } else {
            // An amex number is rejected as not supported before the Luhn test runs.
            if (isAmexCard(
                    cardNumber,
                    "cc"
                )
            ) {
                isValid = false
                subView.tilCardNumber.isErrorEnabled = true
                subView.tilCardNumber.error =
                    getString(R.string.payment_card_not_supported)
            } else {
                // Failing the checksum in ZalvaraUtils.validateLuhn marks the number invalid.
                if (!ZalvaraUtils.validateLuhn(cardNumber) || TextUtils.isEmpty(
                        cardNumber
                    )
                ) {
                    subView.tilCardNumber.isErrorEnabled = true
                    subView.tilCardNumber.error =
                        "Please enter a valid Card Number"
                    isValid = false
                } else {
                    subView.tilCardNumber.isErrorEnabled = false
                    subView.tilCardNumber.error = null
                }
            }
        }

        // card name
        val name = subView.etCardName.text.toString().trim { it <= ' ' }
        // The emptiness test uses the name with leading and trailing control characters and spaces
        // removed. ZalvaraUtils.isValidUsername, below, receives the untrimmed text.
        if (TextUtils.isEmpty(name)) {
            subView.tilCardName.isErrorEnabled = true
            subView.tilCardName.error =
                "Please enter Name of the Card Holder"
            isValid = false
        } else {
            if (!ZalvaraUtils.isValidUsername(
                    subView.etCardName.text.toString()
                )
            ) {
                subView.tilCardName.isErrorEnabled = true
                subView.tilCardName.error =
                    "Please enter valid Name of the Card Holder"
                isValid = false
            } else {
                subView.tilCardName.isErrorEnabled = false
                subView.tilCardName.error = null
            }
        }

        // exp month, year
        if (subView.spnMonth.selectedItemPosition != 0 && subView.spnYear.selectedItemPosition != 0 && (subView.spnYear.selectedItemPosition != 1 || subView.spnMonth.selectedItemPosition > Calendar.getInstance()[Calendar.MONTH])
        ) {
            // Expiry passes when both spinners are past their placeholder and, if the year is the
            // current one (index 1), the month position is greater than Calendar.MONTH, which
            // counts from 0. For example, with Calendar.MONTH at 2, month positions 1 and 2 fail
            // in the current year and 3 or more pass, while any later year accepts every month.
            subView.tvExpiryError.visibility = View.GONE
            subView.monthUnderline.setBackgroundColor(resources.getColor(R.color.spinner_underline))
            subView.yearUnderline.setBackgroundColor(resources.getColor(R.color.spinner_underline))
        } else {
            // On failure, the shared expiry message is shown and both underlines turn to the
            // pending color.
            subView.tvExpiryError.visibility = View.VISIBLE
            subView.monthUnderline.setBackgroundColor(
                resources.getColor(
                    R.color.nav_circular_notify_pending
                )
            )
            subView.yearUnderline.setBackgroundColor(
                resources.getColor(
                    R.color.nav_circular_notify_pending
                )
            )
            isValid = false
        }

        // cvv
        if (TextUtils.isEmpty(subView.etCvv.text)) {
            subView.tilCvv.isErrorEnabled = true
            subView.tilCvv.error = "Invalid CVV"
            isValid = false
        } else {
            // Only a minimum is enforced here: "12" fails and "123" passes, after trimming. The
            // field's own limits are set elsewhere.
            if (subView.etCvv.text.toString().trim { it <= ' ' }.length < 3) {
                subView.tilCvv.isErrorEnabled = true
                subView.tilCvv.error = "Invalid CVV"
                isValid = false
            } else {
                subView.tilCvv.isErrorEnabled = false
                subView.tilCvv.error = null
            }
        }

        // The credit card path opens the bottom sheet directly, without the extra delay used for
        // debit cards.
        if (isValid) {
            openBottomSheet()
        }
    }

    /**
     * The same four checks as validateCreditCard, run against the debit card views. On success
     * there is an extra dialog step before the bottom sheet.
     */
    private fun validateDebitCard() {
        val subView = binding.dc
        var isValid = true

        // card number
        val cardNumber = subView.etCardNumber.text.toString()
        if (TextUtils.isEmpty(cardNumber) || Regex(
                "^[0]+$"
            ).matches(cardNumber)
        ) {
            subView.tilCardNumber.isErrorEnabled = true
            subView.tilCardNumber.error =
                "Please enter a valid Card Number"
            isValid = false
            subView.etCardNumber.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0)
        } else {
            // The amex test here passes "cc" as the card kind, while the live check in
            // showDcCardError passes "dc".
            if (isAmexCard(
                    cardNumber,
                    "cc"
                )
            ) {
                isValid = false
                subView.tilCardNumber.isErrorEnabled = true
                subView.tilCardNumber.error =
                    getString(R.string.payment_card_not_supported)
            } else {
                if (!ZalvaraUtils.validateLuhn(cardNumber) || TextUtils.isEmpty(
                        cardNumber
                    )
                ) {
                    subView.tilCardNumber.isErrorEnabled = true
                    subView.tilCardNumber.error =
                        "Please enter a valid Card Number"
                    isValid = false
                } else {
                    subView.tilCardNumber.isErrorEnabled = false
                    subView.tilCardNumber.error = null
                }
            }
        }

        // card name
        val name = subView.etCardName.text.toString().trim { it <= ' ' }
        if (TextUtils.isEmpty(name)) {
            subView.tilCardName.isErrorEnabled = true
            subView.tilCardName.error =
                "Please enter Name of the Card Holder"
            isValid = false
        } else {
            if (!ZalvaraUtils.isValidUsername(
                    subView.etCardName.text.toString()
                )
            ) {
                subView.tilCardName.isErrorEnabled = true
                subView.tilCardName.error =
                    "Please enter valid Name of the Card Holder"
                isValid = false
            } else {
                subView.tilCardName.isErrorEnabled = false
                subView.tilCardName.error = null
            }
        }

        // exp month, year
        if (subView.spnMonth.selectedItemPosition != 0 && subView.spnYear.selectedItemPosition != 0 && (subView.spnYear.selectedItemPosition != 1 || subView.spnMonth.selectedItemPosition > Calendar.getInstance()[Calendar.MONTH])
        ) {
            subView.tvExpiryError.visibility = View.GONE
            subView.monthUnderline.setBackgroundColor(resources.getColor(R.color.spinner_underline))
            subView.yearUnderline.setBackgroundColor(resources.getColor(R.color.spinner_underline))
        } else {
            subView.tvExpiryError.visibility = View.VISIBLE
            subView.monthUnderline.setBackgroundColor(
                resources.getColor(
                    R.color.nav_circular_notify_pending
                )
            )
            subView.yearUnderline.setBackgroundColor(
                resources.getColor(
                    R.color.nav_circular_notify_pending
                )
            )
            isValid = false
        }

        // cvv
        if (TextUtils.isEmpty(subView.etCvv.text)) {
            subView.tilCvv.isErrorEnabled = true
            subView.tilCvv.error = "Invalid CVV"
            isValid = false
        } else {
            if (subView.etCvv.text.toString().trim { it <= ' ' }.length < 3) {
                subView.tilCvv.isErrorEnabled = true
                subView.tilCvv.error = "Invalid CVV"
                isValid = false
            } else {
                subView.tilCvv.isErrorEnabled = false
                subView.tilCvv.error = null
            }
        }

        if (isValid) {

            // The user sees a dialog for 2000 ms here, then a new one for 4000 ms inside
            // openBottomSheet, about 6 seconds in all before the sheet appears.
            lifecycleScope.launch {
                progressDialog?.dismiss()
                // The local dialog shadows the field of the same name, so the field is set through
                // the qualified this on the next lines.
                val progressDialog = CustomDimProgressDialog(requireContext())
                progressDialog.setCancelable(false)
                progressDialog.show()
                this@RegistrationBlueTickOrderSummaryFragment.progressDialog = progressDialog
                // The coroutine belongs to lifecycleScope, so it is cancelled if the fragment's
                // lifecycle is destroyed during the wait.
                delay(2000)
                this@RegistrationBlueTickOrderSummaryFragment.progressDialog?.dismiss()
                openBottomSheet()
            }
        }
    }

    /**
     * A match needs 2 to 256 letters, digits, dots or hyphens, then @, then a letter followed by 2
     * to 64 letters. For example, "name.1@abc" passes, "a@abc" fails because the part before @ is
     * one character, and "ab@a1" fails because the handle contains a digit.
     */
    private fun validateUpi() {
        val UPI_PATTERN = "^[a-zA-Z0-9.-]{2,256}@[a-zA-Z][a-zA-Z]{2,64}$"
        val pattern: Pattern = Pattern.compile(UPI_PATTERN)
        val matcher: Matcher = pattern.matcher(binding.upiLayout.etVpa.text.toString())
        // matches() tests the whole text against the pattern, so leading or trailing spaces make
        // it fail.
        if (matcher.matches()) {
            binding.upiLayout.tilVpa.error = null
            openBottomSheet()
        } else {
            binding.upiLayout.tilVpa.error = getString(R.string.txt_enter_valid_upi_addr)
        }
    }

    /**
     * The shared exit for all five payment options, including the net banking next button.
     */
    private fun openBottomSheet() {

        lifecycleScope.launch {
            // Dismisses any dialog from a previous call, so repeated taps do not stack dialogs.
            progressDialog?.dismiss()
            val progressDialog = CustomDimProgressDialog(requireContext())
            // The dialog cannot be cancelled, so the user waits out the full delay.
            progressDialog.setCancelable(false)
            progressDialog.show()
            // Stored in the field so the next openBottomSheet or validateDebitCard call can
            // dismiss it.
            this@RegistrationBlueTickOrderSummaryFragment.progressDialog = progressDialog
            // A fixed wait of 4000 ms; nothing is awaited during it.
            delay(4000)
            this@RegistrationBlueTickOrderSummaryFragment.progressDialog?.dismiss()
            // whenResumed holds the transaction until the fragment is resumed. A commit after the
            // state has been saved would throw IllegalStateException.
            whenResumed {
                // The sheet is added with the tag "bottomS", the same tag the terms sheet uses.
                // Events it reports are forwarded to trackEvent.
                childFragmentManager.beginTransaction()
                    .add(
                        BlueTickVerificationBottomSheet { event ->
                            trackEvent(event)
                        },
                        "bottomS"
                    )
                    .commit()
            }
        }
    }

    /**
     * Records which section was toggled last; the next expand*Section call uses it to decide what
     * to collapse.
     */
    private fun updateExpandedLayout(layout: ExpandableLayout2) {
        expandedLayout = layout
    }

    /**
     * Each of the five expand*Section methods follows the same steps: toggle its own section,
     * reset the other four header arrows to down, collapse the previously recorded section if it
     * is a different one, record this section, and set its own arrow from isExpanded. It then
     * hides the keyboard and scrolls its header into view.
     */
    private fun expandPaytmSection() {
        binding.expandablePaytm.toggle()
        // The other headers always get a down arrow, because any section other than this one ends
        // up collapsed.
        binding.tvCreditcard.setCompoundDrawablesWithIntrinsicBounds(
            R.drawable.creditcard_svgnew,
            0,
            R.drawable.arrow_down_svg,
            0
        )
        binding.tvUpi.setCompoundDrawablesWithIntrinsicBounds(
            R.drawable.upi_svg,
            0,
            R.drawable.arrow_down_svg,
            0
        )
        binding.tvDebitcard.setCompoundDrawablesWithIntrinsicBounds(
            R.drawable.debitcard_svg_p2,
            0,
            R.drawable.arrow_down_svg,
            0
        )
        binding.tvNetbanking.setCompoundDrawablesWithIntrinsicBounds(
            R.drawable.netbanking_svg,
            0,
            R.drawable.arrow_down_svg,
            0
        )

        // Tapping the same header twice skips the collapse, so the toggle alone opens or closes
        // it.
        if (expandedLayout != null) {
            if (expandedLayout != binding.expandablePaytm) {
                expandedLayout?.collapse()
            }
        }
        updateExpandedLayout(binding.expandablePaytm)
        // isExpanded is read after toggle(), so the arrow follows the new state: up when open,
        // down when closed.
        if (binding.expandablePaytm.isExpanded) {
            binding.tvPaytm.setCompoundDrawablesWithIntrinsicBounds(
                R.drawable.ic_paytm,
                0,
                R.drawable.arrow_up_svg,
                0
            )
        } else {
            binding.tvPaytm.setCompoundDrawablesWithIntrinsicBounds(
                R.drawable.ic_paytm,
                0,
                R.drawable.arrow_down_svg,
                0
            )
        }

        // Closes any soft keyboard left open from a field in another section.
        hideKeyboard()
        // The scroll runs after 200 ms, so the header's offset is measured after the toggle and
        // collapse have had that long to change the layout.
        lifecycleScope.launch {
            delay(200)
            // The target leaves the header 75 px below the top of scTop.
            scrollToView(binding.scTop, binding.tvPaytm, 75)
        }
    }

    /**
     * UPI version of the steps described for expandPaytmSection.
     */
    private fun expandUpiSection() {
        binding.expandableUpi.toggle()
        binding.tvCreditcard.setCompoundDrawablesWithIntrinsicBounds(
            R.drawable.creditcard_svgnew,
            0,
            R.drawable.arrow_down_svg,
            0
        )
        binding.tvPaytm.setCompoundDrawablesWithIntrinsicBounds(
            R.drawable.ic_paytm,
            0,
            R.drawable.arrow_down_svg,
            0
        )
        binding.tvDebitcard.setCompoundDrawablesWithIntrinsicBounds(
            R.drawable.debitcard_svg_p2,
            0,
            R.drawable.arrow_down_svg,
            0
        )
        binding.tvNetbanking.setCompoundDrawablesWithIntrinsicBounds(
            R.drawable.netbanking_svg,
            0,
            R.drawable.arrow_down_svg,
            0
        )


        if (expandedLayout != null) {
            if (expandedLayout != binding.expandableUpi) {
                expandedLayout?.collapse()
            }
        }
        updateExpandedLayout(binding.expandableUpi)
        if (binding.expandableUpi.isExpanded) {
            binding.tvUpi.setCompoundDrawablesWithIntrinsicBounds(
                R.drawable.upi_svg,
                0,
                R.drawable.arrow_up_svg,
                0
            )
        } else {
            binding.tvUpi.setCompoundDrawablesWithIntrinsicBounds(
                R.drawable.upi_svg,
                0,
                R.drawable.arrow_down_svg,
                0
            )
        }

        hideKeyboard()
        lifecycleScope.launch {
            delay(200)
            scrollToView(binding.scTop, binding.tvUpi, 75)
        }
    }

    /**
     * Net banking version of the steps described for expandPaytmSection.
     */
    private fun expandNbSection() {
        binding.expandableNb.toggle()
        binding.tvDebitcard.setCompoundDrawablesWithIntrinsicBounds(
            R.drawable.debitcard_svg_p2,
            0,
            R.drawable.arrow_down_svg,
            0
        )
        binding.tvCreditcard.setCompoundDrawablesWithIntrinsicBounds(
            R.drawable.creditcard_svgnew,
            0,
            R.drawable.arrow_down_svg,
            0
        )
        binding.tvUpi.setCompoundDrawablesWithIntrinsicBounds(
            R.drawable.upi_svg,
            0,
            R.drawable.arrow_down_svg,
            0
        )
        binding.tvPaytm.setCompoundDrawablesWithIntrinsicBounds(
            R.drawable.ic_paytm,
            0,
            R.drawable.arrow_down_svg,
            0
        )

        if (expandedLayout != null) {
            if (expandedLayout != binding.expandableNb) {
                expandedLayout?.collapse()
            }
        }
        updateExpandedLayout(binding.expandableNb)
        if (binding.expandableNb.isExpanded) {
            binding.tvNetbanking.setCompoundDrawablesWithIntrinsicBounds(
                R.drawable.netbanking_svg,
                0,
                R.drawable.arrow_up_svg,
                0
            )
        } else {
            binding.tvNetbanking.setCompoundDrawablesWithIntrinsicBounds(
                R.drawable.netbanking_svg,
                0,
                R.drawable.arrow_down_svg,
                0
            )
        }

        hideKeyboard()
        lifecycleScope.launch {
            delay(200)
            scrollToView(binding.scTop, binding.tvNetbanking, 75)
        }
    }

    /**
     * Debit card version of the steps described for expandPaytmSection.
     */
    private fun expandDcSection() {
        binding.expandableDc.toggle()
        binding.tvCreditcard.setCompoundDrawablesWithIntrinsicBounds(
            R.drawable.creditcard_svgnew,
            0,
            R.drawable.arrow_down_svg,
            0
        )
        binding.tvUpi.setCompoundDrawablesWithIntrinsicBounds(
            R.drawable.upi_svg,
            0,
            R.drawable.arrow_down_svg,
            0
        )
        binding.tvNetbanking.setCompoundDrawablesWithIntrinsicBounds(
            R.drawable.netbanking_svg,
            0,
            R.drawable.arrow_down_svg,
            0
        )
        binding.tvPaytm.setCompoundDrawablesWithIntrinsicBounds(
            R.drawable.ic_paytm,
            0,
            R.drawable.arrow_down_svg,
            0
        )

        if (expandedLayout != null) {
            if (expandedLayout != binding.expandableDc) {
                expandedLayout?.collapse()
            }
        }
        updateExpandedLayout(binding.expandableDc)
        if (binding.expandableDc.isExpanded) {
            binding.tvDebitcard.setCompoundDrawablesWithIntrinsicBounds(
                R.drawable.debitcard_svg_p2,
                0,
                R.drawable.arrow_up_svg,
                0
            )
        } else {
            binding.tvDebitcard.setCompoundDrawablesWithIntrinsicBounds(
                R.drawable.debitcard_svg_p2,
                0,
                R.drawable.arrow_down_svg,
                0
            )
        }

        hideKeyboard()
        lifecycleScope.launch {
            delay(200)
            scrollToView(binding.scTop, binding.tvDebitcard, 75)
        }
    }

    /**
     * Credit card version of the steps described for expandPaytmSection.
     */
    private fun expandCcSection() {
        binding.expandableCc.toggle()
        binding.tvUpi.setCompoundDrawablesWithIntrinsicBounds(
            R.drawable.upi_svg,
            0,
            R.drawable.arrow_down_svg,
            0
        )
        binding.tvDebitcard.setCompoundDrawablesWithIntrinsicBounds(
            R.drawable.debitcard_svg_p2,
            0,
            R.drawable.arrow_down_svg,
            0
        )
        binding.tvPaytm.setCompoundDrawablesWithIntrinsicBounds(
            R.drawable.ic_paytm,
            0,
            R.drawable.arrow_down_svg,
            0
        )
        binding.tvNetbanking.setCompoundDrawablesWithIntrinsicBounds(
            R.drawable.netbanking_svg,
            0,
            R.drawable.arrow_down_svg,
            0
        )

        if (expandedLayout != null) {
            if (expandedLayout != binding.expandableCc) {
                expandedLayout?.collapse()
            }
        }
        updateExpandedLayout(binding.expandableCc)
        if (binding.expandableCc.isExpanded) {
            binding.tvCreditcard.setCompoundDrawablesWithIntrinsicBounds(
                R.drawable.creditcard_svgnew,
                0,
                R.drawable.arrow_up_svg,
                0
            )
        } else {
            binding.tvCreditcard.setCompoundDrawablesWithIntrinsicBounds(
                R.drawable.creditcard_svgnew,
                0,
                R.drawable.arrow_down_svg,
                0
            )
        }

        hideKeyboard()
        lifecycleScope.launch {
            delay(200)
            scrollToView(binding.scTop, binding.tvCreditcard, 75)
        }
    }

    /**
     * Uses the focused view's window token. When nothing has focus, it falls back to a newly
     * created View.
     */
    fun hideKeyboard() {
        val view2 =
            (context as Activity).currentFocus ?: View(
                context
            )
        val inputManager =
            requireContext().getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        // The 0 flag asks the input method to hide with no special conditions.
        inputManager.hideSoftInputFromWindow(view2.windowToken, 0)
    }

    /**
     * getDeepChildOffset starts from view.parent, so view must lie somewhere inside
     * scrollViewParent. For example, a header whose offset adds up to 900 px, scrolled with pixels
     * 75, animates scrollY to 825.
     */
    private fun scrollToView(
        scrollViewParent: NestedScrollView,
        view: View,
        pixels: Int
    ) {
        val childOffset = Point()
        getDeepChildOffset(
            scrollViewParent,
            view.parent,
            view,
            childOffset
        )
        // Scroll the parent so the view ends up the given pixels below its top
        val objectAnimator = ObjectAnimator.ofInt(
            scrollViewParent,
            "scrollY", childOffset.y - pixels
        )
        // The scroll animates over 500 ms instead of jumping.
        objectAnimator.duration = 500
        objectAnimator.start()
    }

    // Sums the child's offsets up the view tree until mainParent is reached
    private fun getDeepChildOffset(
        mainParent: ViewGroup,
        parent: ViewParent,
        child: View,
        accumulatedOffset: Point
    ) {
        // The cast fails if the walk passes the view hierarchy's root without ever meeting
        // mainParent.
        val parentGroup = parent as ViewGroup
        accumulatedOffset.x = accumulatedOffset.x + child.left
        accumulatedOffset.y = accumulatedOffset.y + child.top
        // The check comes after the child's offsets are added, so the offset of mainParent's
        // direct child is included. The result is therefore measured in mainParent's scrolled
        // content.
        if (parentGroup == mainParent) {
            return
        }
        // Recurses with the parent as the new child until the parent is mainParent.
        getDeepChildOffset(mainParent, parentGroup.parent, parentGroup, accumulatedOffset)
    }

    /**
     * All screen events and those reported by both bottom sheets are sent as MelneNexCta with
     * the given name.
     */
    fun trackEvent(eventName: String) {
        blueTickTracking.trackCta(TrackingData.MelneNexCta(eventName))
    }

    /**
     * Returns the full terms text with a clickable, underlined span over the terms phrase. Tapping
     * the span opens BlueTickTermsConditionBottomSheet.
     */
    private fun buildTermsText(): SpannableString {
        val sourceString = getString(R.string.blue_tick_terms_condition_text)
        val sourceSubString = getString(R.string.blue_tick_terms_condition)

        // The full text must contain the phrase. If it does not, indexOf returns -1 and setSpan
        // below throws an IndexOutOfBoundsException.
        val from = sourceString.indexOf(sourceSubString)
        // The end is exclusive. For example, a phrase of 20 characters starting at 30 spans
        // indices 30 to 49.
        val to = from + getString(R.string.blue_tick_terms_condition).length

        val spannableString = SpannableString(sourceString)

        val clickableSpan: ClickableSpan = object : ClickableSpan() {
            override fun onClick(widget: View) {
                // Commits at once, not through whenResumed. The sheet's events go to trackEvent
                // like all others.
                childFragmentManager.beginTransaction()
                    .add(
                        BlueTickTermsConditionBottomSheet { event ->
                            trackEvent(event)
                        },
                        "bottomS"
                    )
                    .commit()
            }

            // Draws the phrase underlined, in the onboarding bottom sheet text color, instead of
            // the default link style.
            override fun updateDrawState(ds: TextPaint) {
                super.updateDrawState(ds)
                ds.isUnderlineText = true
                ds.color = ContextCompat.getColor(requireContext(), R.color.on_boarding_bottom_sheet_text_color)
            }
        }

        // SPAN_EXCLUSIVE_EXCLUSIVE keeps the span from growing if text is inserted at either edge.
        spannableString.setSpan(clickableSpan, from, to, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        return spannableString
    }
}
