/*
 * Carries five nullable display fields and a mutable drawable resource id.
 */
package com.zalvara.android.feature.profile.detail.data

data class   SectionData(
    val  match: Boolean?,
    val  title: String?,
    val  type: String?,
    val  value: String?,
    val  icon: String?,
){
    /**
     * Declared outside the constructor, so equals, hashCode and copy ignore it.
     */
    var drawable:Int?=null
}
