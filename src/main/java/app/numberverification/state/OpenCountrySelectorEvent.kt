package app.numberverification.state

/**
 * Public VerificationEvent object with no data, shared as one instance.
 */
public object OpenCountrySelectorEvent : VerificationEvent()
