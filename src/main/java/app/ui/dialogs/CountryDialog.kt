/*
 * Builds three AlertDialogs from an Activity: a single-choice country list, a mobile-number editor
 * and a privacy-option list. Each dialog reports back only through lambdas passed in by the
 * caller, and only from its positive button. The cancel buttons add nothing to the default
 * dismissal. The mobile dialog hands back its whole view binding, so callers read or rewrite its
 * fields themselves. The country and privacy dialogs pass back the chosen value instead.
 */
package app.ui.dialogs

import android.app.Activity
import android.content.DialogInterface
import android.text.InputFilter
import android.view.View
import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.LinearLayoutManager
import app.databinding.DialogMobileBinding
import app.databinding.DialogPrivacyBinding
import com.hannesdorfmann.adapterdelegates4.AsyncListDifferDelegationAdapter
import com.zalvara.kmm.members.number_verification.presentation.viewmodel.model.PrivacySelection
import com.yadavshaadi.android.R
import privacy.selection.adapter.createPrivacySelectionAdapter

fun showCountryPicker(
    activity: Activity,
    countryList: List<String>,
    checkedItem: Int,
    onCountrySelected: ((String, Int) -> Unit)
) {
    val alertDialogBuilder = AlertDialog.Builder(activity)
    // With a null listener, a tap only moves the check mark; the choice is read later, when OK is
    // pressed.
    alertDialogBuilder.setSingleChoiceItems(countryList.toTypedArray(), checkedItem, null)
    alertDialogBuilder.setPositiveButton(R.string.dialog_btn_ok) { di: DialogInterface, which: Int ->
        onCountryItemClick(onCountrySelected, countryList, di, which)
    }
    alertDialogBuilder.show()
}

private fun onCountryItemClick(
    onCountrySelected: (String, Int) -> Unit,
    countryList: List<String>,
    di: DialogInterface,
    which: Int
) {
    val dialog: AlertDialog = di as AlertDialog
    // The checked row comes from the ListView because which holds the positive button's id here,
    // not a list index.
    val selectedCountryPosition = dialog.listView.checkedItemPosition
    // If no row is checked, for example checkedItem was -1 and nothing was tapped, the position is
    // -1 and the callback is skipped.
    if (selectedCountryPosition < 0) return
    onCountrySelected.invoke(countryList[selectedCountryPosition], selectedCountryPosition)
}


fun showMobileNumberDialog(
    activity: Activity,
    mobileNo: String,
    countryCode: String,
    countryName: String,
    maxLength: Long,
    selectCountryCallback: (DialogMobileBinding) -> Unit,
    mobileSelectCallback: (DialogMobileBinding) -> Unit
) {
    val alertDialogBinding = DialogMobileBinding.inflate(
        activity.layoutInflater
    )
    val phoneEditDialog = AlertDialog.Builder(
        activity,
        R.style.MyDialog
    )
    phoneEditDialog.setView(alertDialogBinding.root)
    phoneEditDialog.setTitle(R.string.edit_mobile_no)
    // show() below creates its own dialog from the builder, so the buttons set after this line
    // still take effect.
    phoneEditDialog.create()
    phoneEditDialog.setPositiveButton(R.string.save) { di: DialogInterface, which: Int ->
        onMobileSaveClick(mobileSelectCallback, alertDialogBinding, di, which)
    }
    phoneEditDialog.setNegativeButton(R.string.dialog_btn_cancel) { di: DialogInterface, which: Int ->
        onDialogCancelClick(di, which)
    }
    phoneEditDialog.show()
    // The fields are filled after show(); this works because the binding's views are the ones the
    // dialog displays.
    alertDialogBinding.countryText.text = "$countryName ($countryCode)"
    alertDialogBinding.mobileNumberInput.text = mobileNo
    // maxLength is narrowed to Int for LengthFilter, and the call replaces any filters the field
    // already had.
    alertDialogBinding.mobileNumberInput.setFilters(arrayOf<InputFilter>(InputFilter.LengthFilter(maxLength.toInt())))
    alertDialogBinding.countryText.setOnClickListener { view: View ->
        onMobileCountryClick(selectCountryCallback, alertDialogBinding, view)
    }
}

/**
 * Does nothing; the button's default behaviour dismisses the dialog.
 */
private fun onDialogCancelClick(di: DialogInterface, which: Int) {}

private fun onMobileCountryClick(
    selectCountryCallback: (DialogMobileBinding) -> Unit,
    alertDialogBinding: DialogMobileBinding,
    view: View
) {
    selectCountryCallback.invoke(alertDialogBinding)
}

private fun onMobileSaveClick(
    mobileSelectCallback: (DialogMobileBinding) -> Unit,
    alertDialogBinding: DialogMobileBinding,
    di: DialogInterface,
    which: Int
) {
    mobileSelectCallback.invoke(alertDialogBinding)
}


fun showPrivacyDialog(
    activity: Activity,
    list: List<PrivacySelection>?,
    onPrivacyItemSelected: (PrivacySelection?) -> Unit
) {
    val alertDialogBinding = DialogPrivacyBinding.inflate(activity.layoutInflater)
    // The adapter is declared nullable and assigned afterwards so that the click lambda can refer
    // to the adapter it is passed to.
    var privacyListAdapter: AsyncListDifferDelegationAdapter<PrivacySelection>? = null
    privacyListAdapter =
        createPrivacySelectionAdapter { clickedItem: PrivacySelection ->
            privacyListAdapter?.items?.forEach { it.isSelected = (it == clickedItem) }
            // isSelected is changed in place without submitting a new list, so the rows are
            // redrawn with a full notify.
            privacyListAdapter?.notifyDataSetChanged()
        }.apply {
            items = list
        }

    alertDialogBinding.privacyList.apply {
        layoutManager = LinearLayoutManager(activity)
        this.adapter = privacyListAdapter
    }
    val privacyDialog = AlertDialog.Builder(activity, R.style.MyDialog)
    privacyDialog.setView(alertDialogBinding.root)
        .setPositiveButton(R.string.dialog_btn_ok) { di: DialogInterface, which: Int ->
            onPrivacySaveClick(privacyListAdapter, onPrivacyItemSelected, di, which)
        }
        .setNegativeButton(R.string.dialog_btn_cancel) { di: DialogInterface, which: Int ->
            onPrivacyCancelClick(di, which)
        }
    privacyDialog.setTitle(R.string.phone_setting)
    privacyDialog.create()
    privacyDialog.show()
}

private fun onPrivacySaveClick(
    privacyListAdapter: AsyncListDifferDelegationAdapter<PrivacySelection>,
    onPrivacyItemSelected: (PrivacySelection?) -> Unit,
    di: DialogInterface,
    which: Int
) {
    // Gets the first item whose isSelected is true, or null if none is selected or the list is
    // null; the callback receives that null as well.
    val selectedItem = privacyListAdapter.items?.find { it.isSelected == true }
    onPrivacyItemSelected.invoke(selectedItem)
}

private fun onPrivacyCancelClick(di: DialogInterface, which: Int) {}
