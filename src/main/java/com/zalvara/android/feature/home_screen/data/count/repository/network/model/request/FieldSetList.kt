/*
 * Wraps a list of field set names, serialized under the key fieldset.
 */
package com.zalvara.android.feature.home_screen.data.count.repository.network.model.request

data class FieldSetList(
    val fieldset: List<String>
)
