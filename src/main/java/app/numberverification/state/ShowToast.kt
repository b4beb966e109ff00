package app.numberverification.state

/** The toast event under the name the add-number step (AddPhoneNumberContinuation) uses. */
typealias ShowToast = ShowToastEvent
