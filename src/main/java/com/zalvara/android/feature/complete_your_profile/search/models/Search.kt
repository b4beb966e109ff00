/*
 * One row of search data; id and isHeader may be left out when constructing it.
 */
package com.zalvara.android.feature.complete_your_profile.search.models

data class Search(
        val data : String,
        val id : String = "" ,
        val isHeader : Boolean = false
)
