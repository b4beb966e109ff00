package experiments

/**
 * The phone-verification counter strip above the home screen's bottom menu: when enabled, the
 * content sits above the strip instead of the menu.
 */
object PhoneVerifyCounterExperiment : Experiment("phone_verify_counter")
