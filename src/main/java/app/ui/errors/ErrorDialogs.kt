/*
 * Gives implementers a Context extension that reports a ConfirmErrorType. An error that carries a
 * message opens an alert showing that message, with an OK button. An unknown error shows a long
 * toast with fixed text. Any other error type shows nothing at all.
 */
package app.ui.errors

import android.content.Context
import android.content.DialogInterface
import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import app.di.config.ConfirmErrorType
import app.event.action.EventAction
import event.state.FenteRioEventState

interface ErrorDialogs {

    fun Context.showError(errorType: ConfirmErrorType, eventState: FenteRioEventState, sendAction: (EventAction) -> Unit) {
        when (errorType) {
            is ConfirmErrorType.HasMessage -> {
                // The alert is not cancelable, so back presses and outside taps leave it open, and
                // only OK dismisses it.
                AlertDialog.Builder(this)
                        .setMessage(errorType.message)
                        .setCancelable(false)
                        .setPositiveButton("OK") { di: DialogInterface, _: Int ->
                            di.dismiss()
                        }.show()
            }
            ConfirmErrorType.UnknownError -> {
                Toast.makeText(this, "There has been an unexpected error", Toast.LENGTH_LONG).show()
            }
            else -> {
            }
        }
    }
}
