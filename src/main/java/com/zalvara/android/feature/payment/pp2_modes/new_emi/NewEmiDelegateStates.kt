/*
 * Lists the states the EMI details fetch can emit: a success that carries a bank list which may be
 * null, two kinds of error that carry a message, and a loader flag.
 */
package com.zalvara.android.feature.payment.pp2_modes.new_emi

sealed class NewEmiDelegateStates {

    data class fetchEmiDetailsSuccess(var listOfBanks:ArrayList<String>?) :NewEmiDelegateStates()
    data class fetchEmiDetailsError (var errorMessage:String):NewEmiDelegateStates()
    data class fetchEmiDetailsUndefinedError(var errorMessage: String):NewEmiDelegateStates()

    data class fetchEmiDetailsLoader(var loading:Boolean):NewEmiDelegateStates()

}
