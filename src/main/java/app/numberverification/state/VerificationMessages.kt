package app.numberverification.state

import com.zalvara.kmm.members.number_verification.presentation.viewmodel.model.PrivacySelection

/** Show [message] in the verification error dialog. */
data class ShowErrorDialogEvent(val message: String) : VerificationEvent()

/** Show [message] in a snackbar. */
data class ShowSnackbarEvent(val message: String) : VerificationEvent()

/** Show [message] in a plain message dialog. */
data class ShowMessageDialogEvent(val message: String) : VerificationEvent()

/** Show [message] in a toast. */
data class ShowToastEvent(val message: String) : VerificationEvent()

/** The screen closes with the privacy choice [selection] (null when none was made). */
data class PrivacySelectionResult(val selection: PrivacySelection?) : VerificationEvent()
