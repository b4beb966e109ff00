/*
 * Builds and shows the dialogs of a phone-number verification flow: an edit-number form with a
 * country picker, a timed error message, a phone privacy settings list and a self-closing success
 * card. Results go back through listener callbacks rather than return values. The edit form and
 * its country picker share the country label, the number field and a mutable length holder, so a
 * new pick re-limits the field the form later saves. Number validation and per-country lengths
 * come from the injected use case.
 */
package app.numberverification2

import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.content.DialogInterface
import android.graphics.Color
import android.graphics.PorterDuff
import android.graphics.drawable.ColorDrawable
import android.os.Handler
import android.text.InputFilter
import android.view.View
import android.view.Window
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatDialog
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.facebook.FacebookSdk
import com.google.android.material.snackbar.Snackbar
import com.zalvara.android.data.network.models.RequestGetSettingsData
import com.zalvara.android.data.network.models.privacyPhoneSetting.ListData
import com.zalvara.android.data.network.models.privacyPhoneSetting.PrivacyPhoneSettingsLayer
import com.zalvara.android.utils.ZalvaraUtils
import com.zalvara.android.utils.outline_provider.TweakedViewOutlineProvider
import com.yadavshaadi.android.R
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class NumberVerificationDialogs @javax.inject.Inject constructor() {

    /**
     * Field-injected, so it must be set before any edit dialog opens; reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    @javax.inject.Inject
    lateinit var numberVerificationLogic: NumberVerificationUseCase

    private fun showSnackbar(message: String, currentActivity: Activity) {
        val mSnackbar = Snackbar
                .make(currentActivity.findViewById(android.R.id.content), message, Snackbar.LENGTH_LONG)
        val snackBarView = mSnackbar.view
        // The cast with as throws if the message view is not found, rather than skipping the white
        // text color.
        val textView = snackBarView.findViewById<View>(com.cometchat.pro.R.id.snackbar_text) as TextView
        textView.setTextColor(Color.WHITE)
        mSnackbar.show()
    }

    /**
     * Returns the last entry in countryCode that matches, or null when the array is null or
     * nothing matches.
     */
    private fun findMatchingCountryCode(mobileCountry: String?, mobileCountryCode: String?, countryCode: Array<String>?): String? {
        // With mobileCountry "India" and mobileCountryCode "+91" this gives "India (+91)".
        val countryCodeMatch = "$mobileCountry ($mobileCountryCode)"
        var matchingCode: String? = null
        countryCode?.forEach {
            val res = when {
                // A known country name needs an exact, case-insensitive match of the whole entry;
                // the code alone is used only when the name is null.
                mobileCountry != null -> it.equals(countryCodeMatch, ignoreCase = true)
                // Case-sensitive substring test, so every entry containing the code matches and
                // the later ones overwrite earlier ones.
                mobileCountryCode != null -> it.contains(mobileCountryCode, false)
                else -> false
            }
            if (res) {
                matchingCode = it
            }
        }
        return matchingCode
    }

    // **************EDIT NUMBER RELATED DIALOGS**************
    fun showEditMobileDialog(currentActivity: Activity?, context: Context?, currentNumber: String?,
                             mobileCountry: String?, mobileCountryCode: String?, customMarquee: String?,
                             customButton: String?, customButtonUrl: String?, editNumberCAllback: DialogActionListener) {
        // Edit mobile Alert
        val factory = currentActivity?.layoutInflater
        // shared with the country picker, which updates it after a new selection
        val countryNumberLength = Ref.IntRef()
        // With a null context there is no builder, and every later call on myDialog is null-safe,
        // so nothing is shown.
        val myDialog = if (context == null) {
            null
        } else {
            AlertDialog.Builder(context, R.style.MyDialog)
        }
        val editMobileText = null
        val view = factory?.inflate(R.layout.settings_edit_mobile, editMobileText)
        val countryCodeText = view?.findViewById<TextView>(R.id.lbl_country_code)
        val mobileNumberTxt = view?.findViewById<EditText>(R.id.txt_mobile_number)

        val countryCode = context?.resources?.getStringArray(R.array.country_code)

        countryCodeText?.text = findMatchingCountryCode(mobileCountry, mobileCountryCode, countryCode)
        // The length is read from the label's text after it is set; a null label makes this the
        // string "null".
        countryNumberLength.element = this.numberVerificationLogic.getMobileLengthForCountry(countryCodeText?.text.toString())
        // The filter is set before setText, so a stored number longer than the country's limit is
        // cut to that limit when shown.
        mobileNumberTxt?.setFilters(arrayOf<InputFilter>(InputFilter.LengthFilter(countryNumberLength.element)))
        mobileNumberTxt?.setText(currentNumber)

        // Captured after the filter has applied, so the save check compares against the number as
        // displayed, not the raw argument.
        val oldNumber = mobileNumberTxt?.text.toString()
        val onClickListener = View.OnClickListener { clickedView ->
            showCountryPicker(countryCode, mobileCountry, mobileCountryCode, context, countryCodeText, countryNumberLength, this, mobileNumberTxt, clickedView)
        }

        // AlertDialog buttons dismiss the dialog after their handler runs, so a failed validation
        // shows a snackbar but still closes the form.
        myDialog?.setView(view)?.setPositiveButton("SAVE") { _dialog, which -> onSaveNumberClicked(this, customButton, mobileNumberTxt, oldNumber, currentActivity, editNumberCAllback, countryCodeText, _dialog, which) }?.setNegativeButton("CANCEL") { dialog, which ->
            onCancelEditClicked(editNumberCAllback, dialog, which)
        }
        countryCodeText?.setOnClickListener(onClickListener)
        // Both views share one listener, but showCountryPicker acts only on the country label, so
        // taps on the number field open nothing.
        mobileNumberTxt?.setOnClickListener(onClickListener)
        // Setting Dialog Title
        myDialog?.setTitle("Edit Mobile No.")
        // Showing Alert Message
        myDialog?.create()
        myDialog?.show()
    }

    companion object {
        /**
         * countryNumberLength is the same holder the edit form created, so the picker's update is
         * what the next save and typing see.
         */
        internal fun showCountryPicker(countryCode: Array<String>?, mobileCountry: String?, mobileCountryCode: String?, context: Context?, countryCodeText: TextView?, countryNumberLength: Ref.IntRef, dialogs: NumberVerificationDialogs, mobileNumberTxt: EditText?, view: View) {
            if (view.id == R.id.lbl_country_code) {
                // Preselects the entry for the caller's original country, not the label's current
                // text, so reopening after a pick still highlights the original; -1 means no
                // preselection.
                val checkedItem = run {
                    countryCode?.forEachIndexed { index, s ->
                        if (s.equals("$mobileCountry ($mobileCountryCode)", ignoreCase = true)) {
                            // Leaves the run block with the first matching index.
                            return@run index
                        }
                    }
                    -1
                }
                context?.let {
                    // No item click listener is set, so the choice is only read when OK is
                    // pressed.
                    AlertDialog.Builder(context)
                            .setSingleChoiceItems(countryCode as Array<CharSequence>?, checkedItem, null)
                            .setPositiveButton(R.string.dialog_btn_ok) { dialog, which -> onCountryPicked(countryCode, countryCodeText, countryNumberLength, dialogs, mobileCountryCode, mobileNumberTxt, checkedItem, dialog, which) }
                            .show()
                }
            }
        }

        private fun onCountryPicked(countryCode: Array<String>?, countryCodeText: TextView?, countryNumberLength: Ref.IntRef, dialogs: NumberVerificationDialogs, mobileCountryCode: String?, mobileNumberTxt: EditText?, checkedItem: Int, dialog: DialogInterface?, which: Int) {
            dialog?.dismiss()
            // The dialog's list keeps its checked position after dismiss, so it can still be read
            // here.
            val position = (dialog as AlertDialog).listView.checkedItemPosition
            // Nothing changes when no row is checked (position -1) or the position is outside the
            // array.
            if (countryCode != null && position >= 0 && position < countryCode.size) {
                countryCodeText?.text = countryCode[position]
                // The picked entry ("India (+91)") gives the number's length.
                countryNumberLength.element = dialogs.numberVerificationLogic.getMobileLengthForCountry(countryCode[position])
                mobileNumberTxt?.setFilters(arrayOf<InputFilter>(InputFilter.LengthFilter(countryNumberLength.element)))
                // The number is cleared only when the pick differs from the original preselected
                // index: with the original at index 5, picking 5 keeps the number and picking 3
                // clears it.
                if (checkedItem != position && mobileNumberTxt != null) {
                    mobileNumberTxt.setText("")
                }
            }
        }

        private fun onSaveNumberClicked(dialogs: NumberVerificationDialogs, customButton: String?, mobileNumberTxt: EditText?, oldNumber: String, currentActivity: Activity?, editNumberCAllback: DialogActionListener, countryCodeText: TextView?, d: DialogInterface, which: Int) {
            //Validate Number
            if (dialogs.numberVerificationLogic.isValidMobileNumber(customButton, mobileNumberTxt?.text.toString())) {
                if (oldNumber == mobileNumberTxt?.text.toString()) {
                    // An unchanged valid number is not sent on; the user is asked for a different
                    // one.
                    currentActivity?.let { dialogs.showSnackbar("Please Specify different phone number", it) }
                } else {
                    val countryCode = countryCodeText?.text.toString().trim()
                    val mobile = mobileNumberTxt?.text.toString().trim()
                    // Both values are trimmed before reaching the callback.
                    editNumberCAllback.onConfirm(mobile, countryCode)
                }
            } else {
                currentActivity?.let { dialogs.showSnackbar("Please specify correct Mobile no.", it) }
                // Tints the field's background red to mark the bad entry.
                mobileNumberTxt?.background?.setColorFilter(Color.RED, PorterDuff.Mode.SRC_ATOP)
            }
        }

        private fun onCancelEditClicked(editNumberCAllback: DialogActionListener, dialog: DialogInterface, which: Int) {
            editNumberCAllback.cancel()
        }
    }

    /**
     * Does nothing when context is null.
     */
    fun showErrorDialog(message: String, context: Context?) {
        if (context != null) {
            val verificationDialog = Dialog(context)
            verificationDialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
            verificationDialog.setContentView(R.layout.number_verification_error_mesage_dialog_subtitle_layout)
            val window = verificationDialog.window
            if (window != null) {
                window.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            }
            val textView = verificationDialog.findViewById<View>(R.id.txtSubtitle) as TextView
            textView.text = message
            // Not cancelable, so back and outside taps do not close it; only the timed dismiss
            // below does.
            verificationDialog.setCancelable(false)
            verificationDialog.show()
            // Handler() binds to the calling thread's looper, so this must run on a looper thread
            // such as the main thread; the dialog closes after 5000 ms.
            Handler().postDelayed({ dismissDialog(verificationDialog) }, 5000)
        }
    }

    private fun dismissDialog(dialog: Dialog) {
        dialog.dismiss()
    }

    // *****************CALL ROG PHONE SETTINGS RELATED*******************
    fun showPhoneSettingsDialog(currentActivity: Activity?, context: Context?, layer: PrivacyPhoneSettingsLayer?, privacySettingCallback: PrivacySettingListener) {
        val data = layer?.getList()
        val myDialog = if (context == null) {
            null
        } else {
            AlertDialog.Builder(context, R.style.MyDialog)
        }
        val factory = currentActivity?.layoutInflater
        val dialogView = if (currentActivity == null || factory == null) {
            null
        } else {
            factory.inflate(R.layout.alert_photo_setting, null)
        }
        val photoSettingRV = dialogView?.findViewById<RecyclerView>(R.id.rv_phone_settings)
        // The layout manager is built from the SDK's application context rather than the activity.
        val lm = LinearLayoutManager(FacebookSdk.getApplicationContext())
        photoSettingRV?.setLayoutManager(lm)
        val recyclerViewAdapter = PrivacyPhoneAdapter(data, context)
        photoSettingRV?.adapter = recyclerViewAdapter
        // Only OK reports a choice; CANCEL runs an empty handler and the dialog simply closes.
        myDialog?.setView(dialogView)?.setPositiveButton("OK") { _dialog, which -> onPrivacyItemSelected(recyclerViewAdapter, data, privacySettingCallback, _dialog, which) }?.setNegativeButton("CANCEL") { dialog, which ->
            ignoreClick(dialog, which)
        }
        // Setting Dialog Title
        myDialog?.setTitle("Phone Settings")
        // Showing Alert Message
        myDialog?.create()
        myDialog?.show()
    }

    /**
     * Writes the adapter's selection back into the shared data list, then reports it as a new
     * privacy setting item.
     */
    private fun onPrivacyItemSelected(recyclerViewAdapter: PrivacyPhoneAdapter, data: List<ListData>?, privacySettingCallback: PrivacySettingListener, _dialog: DialogInterface, which: Int) {
        val selectedItem = recyclerViewAdapter.getSelectedItem()
        val abc = recyclerViewAdapter.getSelectedPosition()

        if (data != null) {
            // Exactly one item ends selected when the position is in range: with three items and
            // position 1 the flags become false, true, false; an out-of-range position clears them
            // all.
            for (i in 0 until data.size) {
                data[i].setSelected(i == abc)
            }
        }
        // The item's text becomes the label and its id the value, and it is always marked
        // selected.
        val param = RequestGetSettingsData.PrivacySettingItem()
        param.setLabel(selectedItem.getText())
        param.setValue(selectedItem.getId())
        param.setSelected(true)
        privacySettingCallback.onPrivacySettingSelected(param)
    }

    private fun ignoreClick(dialog: DialogInterface, which: Int) {

    }
    // *****************CALL ROG PHONE SETTINGS RELATED*******************

    fun showVerificationSuccessDialog(context: Context, callback: CancelListener) {
        // context is cast to Activity below, so passing a non-Activity context throws
        // ClassCastException.
        val verificationD = AppCompatDialog(context, R.style.NumberVerificationDialog)
        verificationD.supportRequestWindowFeature(Window.FEATURE_NO_TITLE)
        // The transparent window background is applied only when this utility check returns true.
        if (ZalvaraUtils.isPhoneVerLolipop()) {
            val window = verificationD.window
            if (window != null) {
                window.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            }
        }
        verificationD.setContentView(R.layout.layout_number_verification_dialog)
        val card = verificationD.findViewById<LinearLayout>(R.id.cardview_opt_in)
        card?.outlineProvider = TweakedViewOutlineProvider(context.resources, 1.0f, .96f, 4, 15)
        verificationD.setCancelable(false)
        // Skips showing while the activity is finishing; then isShowing is false, no auto-close is
        // scheduled and callback.cancel() is never called.
        if (!(context as Activity).isFinishing)
            verificationD.show()

        try {
            if (verificationD.isShowing) {
                // close the dialog after a short delay
                CoroutineScope(Dispatchers.Main).launch {
                    delay(2000L)
                    // The callback fires first, after 2000 ms, even if the dialog is then left
                    // open because the activity is finishing.
                    callback.cancel()
                    if (!context.isFinishing) {
                        verificationD.cancel()
                    }
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }

    }
}
