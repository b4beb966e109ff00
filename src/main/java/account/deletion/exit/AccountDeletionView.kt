/*
 * Declares what a deletion screen must provide: showing progress, errors and toasts, moving to the
 * next step, clearing and updating FieldEnum inputs, and handling the user's clicks and
 * selections.
 */
package account.deletion.exit

import com.zalvara.android.feature.account_deletion.logic.FieldEnum

interface AccountDeletionView {

    fun showErrorMessage(messageResId: Int)

    fun onTextChanged2(text: String)
    fun showProgress2()
    fun hideProgress()
    fun navigateNext()
    fun onScreenLoaded()
    fun onRetryClicked()
    fun onOptionSelected(optionId: Int)
    fun onBackClicked()

    fun updateField(field: FieldEnum, value: String)

    fun onSubmitClicked()

    fun clearInputs()
    fun showToast(message: String)

    fun onCancelClicked()


}
