package com.zalvara.android.feature.chat.meet

enum class CallContext {

    ZalvaraMeet,
    FenteRio;

    /**
     * Only FenteRio counts as live. The exhaustive when forces any new entry to be handled.
     */
    fun isFenteRioOn() : Boolean = when(this){
        FenteRio -> true
        ZalvaraMeet  ->  false
    }
}
