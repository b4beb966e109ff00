/*
 * Lists the Juspay error codes as an enum. Each constant overrides two abstract methods: one
 * returns a fixed reason text and the other says whether the error should be shown to the user.
 * The constants hold no fields, so both answers come from each constant's own method bodies.
 * UndefinedError is the constant for an error that no listed code describes.
 */
package com.zalvara.payments.screens.pp2.payments_processor.juspay

/**
 * The constants are named after the SDK's code strings, so the enum's valueOf works only on an
 * exact match such as "JP_005" and throws for any other string.
 */
internal enum class JuspayErrorCode{
    JP_000{
        override fun reason() = "Reason not available"
        override fun reportToUser() = false
    },
    JP_001{
        override fun reason() = "Unable to parse response"
        override fun reportToUser() = false
    },
    /**
     * Cancellation is shown to the user, while setup and integration problems such as JP_004 or
     * JP_008 are not.
     */
    JP_002{
        override fun reason() = "Transaction Cancelled."
        override fun reportToUser() = true
    },
    JP_003{
        override fun reason() = "parameter Type mismatch"
        override fun reportToUser() = false
    },
    JP_004{
        override fun reason() = "Chrome custom tabs not found. Please add it to your dependencies"
        override fun reportToUser() = false
    },
    JP_005{
        override fun reason() = "No internet"
        override fun reportToUser() = true
    },
    JP_006{
        override fun reason() = "Transaction status is awaited"
        override fun reportToUser() = true
    },
    JP_007{
        override fun reason() = "Page not found"
        override fun reportToUser() = false
    },
    JP_008{
        // The two string parts are joined into a single reason text.
        override fun reason() = "Card params not found, Sdk params not found etc. " +
                "Mandatory configurations on Juspay dashboard are incorrect/incomplete"
        override fun reportToUser() = false
    },
    JP_009{
        override fun reason() = "Exceeded the limit of incorrect OTP submissions"
        override fun reportToUser() = true
    },
    JP_010{
        override fun reason() = "Gpay fallback feature is unsupported"
        override fun reportToUser() = false
    },
    JP_011{
        override fun reason() = "Internal server error"
        override fun reportToUser() = true
    },
    JP_012{
        override fun reason() = "Transaction Failed at bank end."
        override fun reportToUser() = true
    },
    JP_014{
        override fun reason() = "Start Activity in background failed, CCT activity timeout."
        override fun reportToUser() = false
    },
    JP_015{
        override fun reason() = "Cred App is not present in device "
        override fun reportToUser() = false
    },
    JP_016{
        override fun reason() = "initiate method can only be called once without terminate method call"
        override fun reportToUser() = false
    },
    /**
     * A catch-all with a generic reason that is not shown to the user.
     */
    UndefinedError{
        override fun reason() = "Undefined error occurred"
        override fun reportToUser() = false
    };

    /**
     * Getter function to fetch reason for this error
     */
    abstract fun reason(): String

    /**
     * Getter function to identify if we should report this to user or not.
     */
    abstract fun reportToUser(): Boolean
}
