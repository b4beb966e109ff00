/*
 * Sealed base listing what each add-on variant supplies: code, texts, an integer amount with
 * currency, an optional struck amount, and selection flags.
 */
package com.zalvara.payments.data.api.model

sealed class IAddons {
    abstract val code: String
    abstract val productSubtext : String?
    abstract val description : String
    abstract val strikedAmount : String?
    abstract val isActiveAddon : Boolean
    abstract val isSelectedByDefault : Boolean
    abstract val amount : Int
    abstract val toolTipText : String
    abstract val currency : String
}
