/*
 * Lists the ways a banner can act and maps type strings onto them: only exact "form" and "native"
 * match, and any other string, including null, gives EXTERNAL_LINK.
 */
package com.zalvara.android.feature.advertisement_banner.data.advertisemen_banner.model

enum class Type {
    FORM,
    EXTERNAL_LINK,
    NATIVE;

    companion object {
        fun getType(type: String?): Type{
            return if(type == "form"){
                FORM
            } else if(type == "native"){
                NATIVE
            } else {
                EXTERNAL_LINK
            }
        }
    }
}
