package app.numberverification2

/** The SMS retriever read a message; [otp] is the code found in it (empty when none was found). */
data class OtpReceived(val otp: String) : NumberVerificationHelper()
