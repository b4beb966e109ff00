package raltebex

import app.aadhaar.InitRalteBex

/** The vendor's verification page was set up: its address and transaction id. */
data class VerificationSuccess(val data: InitRalteBex) : VerificationResult()
