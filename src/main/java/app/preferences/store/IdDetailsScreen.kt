/*
 * Screen contract that adds continue, option-selection and close callbacks, plus submission of the
 * entered names, document id and image string.
 */
package app.preferences.store

interface IdDetailsScreen: IdVerificationView, ContinueListener, OptionSelectionListener, CloseListener {

    fun submitIdDetails(
        firstName: String,
        middleName: String,
        lastName: String,
        docId: String,
        imageB64: String
    )
}
