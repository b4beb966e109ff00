/*
 * Immutable settings screen state that is changed by copying. With all defaults it is not loading,
 * both update flags are false and every text field is null; hideDeleteTab is nullable but defaults
 * to true.
 */
package app.di.presenters

data class UiState(

    val updateTxtVerificationBadge: Boolean = false,
    val updateFullDobFormat : Boolean = false,
    val contactNumber: String? = null,
    val contactNumberStatus: String? = null,
    val email: String? = null,
    val fenvoVoStatus: String? = null,
    val horoscopeStatus: String? = null,
    val hideDeleteTab : Boolean? = true,
    val loading: Boolean = false
)
