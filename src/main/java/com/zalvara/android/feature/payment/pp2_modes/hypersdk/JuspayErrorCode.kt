/*
 * Maps each payment SDK error code to a readable reason and a flag for whether the failure is
 * suited to showing the user. Every constant overrides both abstract methods with a constant
 * value, so a caller holding a constant gets both answers without a when branch. Only JP_002,
 * JP_005, JP_006, JP_009, JP_011 and JP_012 return true from reportToUser; the rest,
 * UndefinedError included, return false.
 */
package com.zalvara.android.feature.payment.pp2_modes.hypersdk

/**
 * Constant names stand as they are, so valueOf("JP_005") returns JP_005 and an unknown code string
 * throws IllegalArgumentException.
 */
enum class JuspayErrorCode {
    JP_000 {
        override fun reason(): String = "Reason not available"
        override fun reportToUser(): Boolean = false
    },
    JP_001 {
        override fun reason(): String {
            return "Unable to parse response"
        }

        override fun reportToUser(): Boolean {
            return false
        }
    },
    JP_002 {
        override fun reason(): String {
            return "Transaction Cancelled."
        }

        override fun reportToUser(): Boolean {
            return true
        }
    },
    JP_003 {
        override fun reason(): String {
            return "parameter Type mismatch"
        }

        override fun reportToUser(): Boolean {
            return false
        }
    },
    JP_004 {
        override fun reason(): String {
            return "Chrome custom tabs not found. Please add it to your dependencies"
        }

        override fun reportToUser(): Boolean {
            return false
        }
    },
    JP_005 {
        override fun reason(): String {
            return "No internet"
        }

        override fun reportToUser(): Boolean {
            return true
        }
    },
    JP_006 {
        override fun reason(): String {
            return "Transaction status is awaited"
        }

        override fun reportToUser(): Boolean {
            return true
        }
    },
    JP_007 {
        override fun reason(): String {
            return "Page not found"
        }

        override fun reportToUser(): Boolean {
            return false
        }
    },
    JP_008 {
        override fun reason(): String {
            return "Card params not found, Sdk params not found etc. Mandatory configurations on Juspay dashboard are incorrect/incomplete"
        }

        override fun reportToUser(): Boolean {
            return false
        }
    },
    JP_009 {
        override fun reason(): String {
            return "Exceeded the limit of incorrect OTP submissions"
        }

        override fun reportToUser(): Boolean {
            return true
        }
    },
    JP_010 {
        override fun reason(): String {
            return "Gpay fallback feature is unsupported"
        }

        override fun reportToUser(): Boolean {
            return false
        }
    },
    JP_011 {
        override fun reason(): String {
            return "Internal server error"
        }

        override fun reportToUser(): Boolean {
            return true
        }
    },
    JP_012 {
        override fun reason(): String {
            return "Transaction Failed at bank end."
        }

        override fun reportToUser(): Boolean {
            return true
        }
    },
    JP_014 {
        override fun reason(): String {
            return "Start Activity in background failed, CCT activity timeout."
        }

        override fun reportToUser(): Boolean {
            return false
        }
    },
    JP_015 {
        override fun reason(): String {
            return "Cred App is not present in device "
        }

        override fun reportToUser(): Boolean {
            return false
        }
    },
    JP_016 {
        override fun reason(): String {
            return "initiate method can only be called once without terminate method call"
        }

        override fun reportToUser(): Boolean {
            return false
        }
    },
    /**
     * UndefinedError is the only constant outside the JP_ naming, so valueOf on a JP_ code string
     * never yields it; its reason is generic and it is not reported to the user.
     */
    UndefinedError {
        override fun reason(): String = "Undefined error occurred"
        override fun reportToUser(): Boolean = false
    }
    /**
     * The semicolon closes the constant list; without it the abstract members below would not
     * compile, and every constant body must implement both of them.
     */
    ;

    /**
     * Fixed text per constant; some entries describe SDK setup or dashboard configuration rather
     * than anything the user did.
     */
    abstract fun reason(): String

    /**
     * True for failures whose reason is meant for display, such as a cancelled transaction or no
     * internet; false for the others.
     */
    abstract fun reportToUser(): Boolean
}
