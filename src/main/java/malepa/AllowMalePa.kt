package malepa

import app.viewconfig.gate.Allowed
import app.viewconfig.gate.ShowCounterRequest
import app.viewconfig.gate.ViewConfigGate

/** The male phone-verification (PA) gate. */
typealias AllowMalePa = ViewConfigGate

/** Asks the gate whether the phone-verify counter may be shown. */
typealias MalePaCheck = ShowCounterRequest

/** The gate's answer that it may. */
typealias MalePaAllowed = Allowed
